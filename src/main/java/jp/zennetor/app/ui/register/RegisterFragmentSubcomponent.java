package jp.zennetor.app.ui.register;

/**
 * Declares no members of its own. Everything comes from the extended type, bound to
 * RegisterFragment.
 */
public interface RegisterFragmentSubcomponent extends dagger.android.b_2<RegisterFragment> {
  interface Builder extends dagger.android.b_2.b_3<RegisterFragment> {}
}
