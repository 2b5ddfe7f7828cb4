/*
 * Checks that starting the manifest's application wires its injector, plants a crash-reporting log
 * tree, loads remote-config defaults and installs the RxJava error handler.
 */
package jp.zennetor.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.android.DispatchingAndroidInjector;
import io.reactivex.plugins.RxJavaPlugins;
import jp.zennetor.app.util.CrashlyticsTree;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import timber.log.Timber;

/** The manifest's App is created and its onCreate runs whole. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
  @Test
  public void appBuildsItsGraphAndSetsUpLoggingRemoteConfigAndErrorHandler() {
    // Robolectric has already created the manifest's application and run its onCreate before this
    // line, so the cast also proves App is that application.
    App app = (App) RuntimeEnvironment.getApplication();

    assertTrue(app.androidInjector() instanceof DispatchingAndroidInjector);
    assertTrue(Timber.forest().stream().anyMatch(tree -> tree instanceof CrashlyticsTree));
    // The value is non-empty only once defaults were loaded into remote config during start-up.
    assertFalse(FirebaseRemoteConfig.getInstance().getString("pickup_tags").isEmpty());
    assertSame(ErrorLogger.INSTANCE, RxJavaPlugins.getErrorHandler());
  }
}
