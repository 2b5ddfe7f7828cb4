/*
 * Declares the AndroidInjector for HashtagActivity, with a nested Builder that serves as its
 * AndroidInjector.Factory.
 */
package jp.zennetor.app.ui.journaledit.hashtag;

import dagger.android.AndroidInjector;

public abstract interface HashtagActivitySubcomponent extends AndroidInjector<HashtagActivity> {

    interface Builder extends AndroidInjector.Factory<HashtagActivity> {

    }
}
