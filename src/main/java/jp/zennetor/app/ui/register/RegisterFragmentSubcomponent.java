/*
 * Declares a Dagger Android injector for RegisterFragment and its Builder factory.
 */
package jp.zennetor.app.ui.register;

public interface RegisterFragmentSubcomponent extends dagger.android.AndroidInjector<RegisterFragment> {
  interface Builder extends dagger.android.AndroidInjector.Factory<RegisterFragment> {}
}
