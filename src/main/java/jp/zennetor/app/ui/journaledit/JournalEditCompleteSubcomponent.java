/*
 * Dagger-Android injector for JournalEditFragment, with a Builder acting as its factory.
 */
package jp.zennetor.app.ui.journaledit;

import dagger.android.AndroidInjector;

public interface JournalEditCompleteSubcomponent extends AndroidInjector<JournalEditFragment> {
  interface Builder extends AndroidInjector.Factory<JournalEditFragment> {
  }
}
