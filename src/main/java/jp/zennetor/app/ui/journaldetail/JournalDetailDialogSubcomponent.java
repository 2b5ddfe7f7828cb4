/*
 * Dagger-Android injector for JournalDetailDialogFragment, whose nested Builder serves as the
 * factory that creates it.
 */
package jp.zennetor.app.ui.journaldetail;

import dagger.android.AndroidInjector;

public interface JournalDetailDialogSubcomponent extends AndroidInjector<JournalDetailDialogFragment> {
  interface Builder extends AndroidInjector.Factory<JournalDetailDialogFragment> {
  }
}
