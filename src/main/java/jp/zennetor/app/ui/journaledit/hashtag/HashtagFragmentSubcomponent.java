/*
 * Declares the AndroidInjector for HashtagFragment, with a nested Builder that serves as its
 * AndroidInjector.Factory.
 */
package jp.zennetor.app.ui.journaledit.hashtag;

import dagger.android.AndroidInjector;

public interface HashtagFragmentSubcomponent extends AndroidInjector<HashtagFragment> {
    interface Builder extends AndroidInjector.Factory<HashtagFragment> {
    }
}
