package jp.zennetor.app;

/**
 * Ids of the bindable variables, which the bindings' setters and setVariable report and match.
 */
public class BR {
    public static final int _all = 0;

    public static final int itemViewModel = 1;

    public static final int journal = 2;

    public static final int stamp = 3;

    public static final int title = 4;

    public static final int viewModel = 5;
}
