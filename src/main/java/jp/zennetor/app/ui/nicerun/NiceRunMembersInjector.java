/*
 * Writes NiceRunFragment's injected ViewModelFactory and AnalyticsTracker straight into its
 * fields. Each method sets one field, and the two calls may run in either order.
 */
package jp.zennetor.app.ui.nicerun;

import jp.zennetor.app.di.ViewModelFactory;
import jp.zennetor.app.util.AnalyticsTracker;

public final class NiceRunMembersInjector {

  public static void injectViewModelFactory(NiceRunFragment niceRunFragment, ViewModelFactory factory) {
    niceRunFragment.viewModelFactory = factory;
  }

  public static void injectTracker(NiceRunFragment niceRunFragment, AnalyticsTracker tracker) {
    niceRunFragment.tracker = tracker;
  }
}
