/*
 * Dagger Android injector for FollowActivity, built by the nested Builder factory.
 */
package jp.zennetor.app.di;

import dagger.android.AndroidInjector;
import jp.zennetor.app.ui.follow.FollowActivity;

public interface FollowActivitySubcomponent extends AndroidInjector<FollowActivity> {

    interface Builder extends AndroidInjector.Factory<FollowActivity> {}
}
