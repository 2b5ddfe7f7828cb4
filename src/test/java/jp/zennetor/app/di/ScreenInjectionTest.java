/*
 * Creates RegisterActivity and RegisterFragment through their constructors, without starting
 * either, and injects each one through the App's androidInjector. The asserts then read what was
 * injected: the activity's factory and its own injector are non-null, and the fragment's factory
 * creates a RegisterViewModel of exactly that class.
 */
package jp.zennetor.app.di;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import jp.zennetor.app.App;
import jp.zennetor.app.ui.register.RegisterActivity;
import jp.zennetor.app.ui.register.RegisterFragment;
import jp.zennetor.app.ui.register.RegisterViewModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's injector reaches an activity and a fragment through their subcomponents. */
@RunWith(RobolectricTestRunner.class)
public class ScreenInjectionTest {
  private final App app = (App) RuntimeEnvironment.getApplication();

  @Test
  public void activityAndFragmentGetTheirFieldsInjected() {
    // Not driven through a lifecycle, so any injected fields come only from the explicit call
    // below.
    RegisterActivity activity = new RegisterActivity();
    app.androidInjector().inject(activity);
    RegisterFragment fragment = new RegisterFragment();
    app.androidInjector().inject(fragment);

    assertNotNull(activity.getViewModelFactory());
    assertNotNull(activity.androidInjector());
    assertSame(RegisterViewModel.class,
        fragment.getViewModelFactory().create(RegisterViewModel.class).getClass());
  }
}
