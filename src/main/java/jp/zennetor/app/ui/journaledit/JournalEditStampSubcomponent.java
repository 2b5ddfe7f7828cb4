/*
 * Dagger-Android injector for JournalEditStampFragment from the stamp subpackage; its nested
 * Builder is the factory that creates it.
 */
package jp.zennetor.app.ui.journaledit;

import dagger.android.AndroidInjector;

import jp.zennetor.app.ui.journaledit.stamp.JournalEditStampFragment;

public interface JournalEditStampSubcomponent extends AndroidInjector<JournalEditStampFragment> {
  interface Builder extends AndroidInjector.Factory<JournalEditStampFragment> {
  }
}
