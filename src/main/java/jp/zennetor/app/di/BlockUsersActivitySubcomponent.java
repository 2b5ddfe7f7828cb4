/*
 * Dagger Android injector for BlockUsersActivity, created through its nested Builder factory.
 */
package jp.zennetor.app.di;

import dagger.android.AndroidInjector;
import jp.zennetor.app.ui.block.BlockUsersActivity;

public interface BlockUsersActivitySubcomponent extends AndroidInjector<BlockUsersActivity> {

    interface Builder extends AndroidInjector.Factory<BlockUsersActivity> {}
}
