package jp.zennetor.app.di;

import dagger.android.AndroidInjector;

import jp.zennetor.app.ui.register.RegisterActivity;

/**
 * Dagger-Android injector for RegisterActivity; Builder is the AndroidInjector factory that
 * produces it.
 */
public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {

    interface Builder extends AndroidInjector.Factory<RegisterActivity> {
    }
}
