package jp.zennetor.app.di;

import dagger.android.AndroidInjector;

import jp.zennetor.app.ui.splash.SplashActivity;

/**
 * Dagger-Android injector for SplashActivity; the nested Builder creates instances of it.
 */
public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

    interface Builder extends AndroidInjector.Factory<SplashActivity> {
    }
}
