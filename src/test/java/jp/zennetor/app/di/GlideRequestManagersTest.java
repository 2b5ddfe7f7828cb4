/*
 * Checks that GlideRequestManagers.with, given the Robolectric application, returns
 * AppRequestManager itself, and that asBitmap and loadString both yield AppRequestBuilder;
 * assertSame on the classes rejects subclasses too.
 */
package jp.zennetor.app.di;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlideRequestManagersTest {
  @Test
  public void glideHandsOutTheAppsRequestManagerAndBuilders() {
    AppRequestManager manager = GlideRequestManagers.with(RuntimeEnvironment.getApplication());

    assertSame(AppRequestManager.class, manager.getClass());
    assertSame(AppRequestBuilder.class, manager.asBitmap().getClass());
    assertSame(AppRequestBuilder.class, manager.loadString("https://api.example/x.jpg").getClass());
  }
}
