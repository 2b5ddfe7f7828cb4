/*
 * Checks how the component's bindings are scoped by reading each provider field twice on one
 * component. The event bus, OkHttp client, Retrofit, Moshi and the repository must return the same
 * object both times, and the analytics tracker must return a new one.
 */
package jp.zennetor.app.di;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import jp.zennetor.app.App;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DaggerAppComponentTest {
  @Test
  public void singletonsAreSharedAndOthersAreNot() {
    // The cast narrows the builder's result to the concrete component whose provider fields are
    // read.
    DaggerAppComponent component =
        (DaggerAppComponent) DaggerAppComponent.builder().create((App) RuntimeEnvironment.getApplication());

    assertSame(component.eventBusProvider.get(), component.eventBusProvider.get());
    assertSame(component.okHttpClientProvider.get(), component.okHttpClientProvider.get());
    assertSame(component.retrofitProvider.get(), component.retrofitProvider.get());
    assertSame(component.moshiProvider.get(), component.moshiProvider.get());
    assertSame(component.appRepositoryProvider.get(), component.appRepositoryProvider.get());
    // This holds only for an unscoped binding; a scoped one would return the same instance and
    // fail.
    assertNotSame(component.analyticsTrackerProvider.get(), component.analyticsTrackerProvider.get());
  }
}
