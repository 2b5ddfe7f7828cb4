/*
 * Assigns the given ViewModelFactory to a MainActivity's viewModelFactory field by direct
 * assignment.
 */
package jp.zennetor.app.ui.main;

import jp.zennetor.app.di.ViewModelFactory;

public final class MainActivityInjector {
	public static void injectAndroidInjector(
			MainActivity instance,
			ViewModelFactory androidInjector) {
		instance.viewModelFactory = androidInjector;
	}
}
