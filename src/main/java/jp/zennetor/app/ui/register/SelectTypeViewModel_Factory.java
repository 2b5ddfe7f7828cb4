/*
 * Dagger factory for SelectTypeViewModel, which takes no dependencies; get() simply constructs a
 * new instance.
 */
package jp.zennetor.app.ui.register;

public final class SelectTypeViewModel_Factory implements dagger.internal.Factory<SelectTypeViewModel> {

  public SelectTypeViewModel_Factory() {
  }

  @Override
  public SelectTypeViewModel get() {
    return newInstance();
  }

  public static SelectTypeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectTypeViewModel newInstance() {
    return new SelectTypeViewModel();
  }

  /**
   * Lazy holder: the shared factory is created on the first create() call, thread-safely through
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final SelectTypeViewModel_Factory INSTANCE = new SelectTypeViewModel_Factory();
  }
}
