/*
 * Declares the AndroidInjector for JournalTagActivity, with a nested Builder acting as its
 * factory.
 */
package jp.zennetor.app.ui.journaltag;

import dagger.android.AndroidInjector;

public interface JournalTagSubcomponent extends AndroidInjector<JournalTagActivity> {

  interface Builder extends AndroidInjector.Factory<JournalTagActivity> {
  }
}
