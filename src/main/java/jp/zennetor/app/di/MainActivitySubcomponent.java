/*
 * Dagger Android injector for MainActivity, built by its nested Builder factory.
 */
package jp.zennetor.app.di;

import dagger.android.AndroidInjector;
import jp.zennetor.app.ui.main.MainActivity;

public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

    interface Builder extends AndroidInjector.Factory<MainActivity> {}
}
