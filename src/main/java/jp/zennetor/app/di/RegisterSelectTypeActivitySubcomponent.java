package jp.zennetor.app.di;

import dagger.android.AndroidInjector;

import jp.zennetor.app.ui.register.RegisterSelectTypeActivity;

/**
 * Dagger-Android injector interface for RegisterSelectTypeActivity, paired with a nested Builder
 * that serves as its injector factory.
 */
public interface RegisterSelectTypeActivitySubcomponent extends AndroidInjector<RegisterSelectTypeActivity> {

    interface Builder extends AndroidInjector.Factory<RegisterSelectTypeActivity> {
    }
}
