/*
 * Declares a Dagger Android injector for RegisterActivity and a matching Builder factory.
 */
package jp.zennetor.app.ui.register;

public interface RegisterActivitySubcomponent extends dagger.android.AndroidInjector<RegisterActivity> {
  interface Builder extends dagger.android.AndroidInjector.Factory<RegisterActivity> {}
}
