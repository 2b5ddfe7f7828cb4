/*
 * Puts a LoadStateView in an activity and steps it through START, FAILED, EMPTY and SUCCEEDED.
 * After each state it checks which of the loading bar, the retry button and the empty message are
 * on screen. The main looper is idled after every state change and before the checks. isShown
 * holds only when a view and all of its ancestors are visible.
 */
package jp.zennetor.app.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.atomic.AtomicInteger;

import jp.zennetor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The loading, error and empty states that every list shows over itself, and its retry. */
@RunWith(RobolectricTestRunner.class)
public class LoadStateViewTest {

    @Test
    public void showsTheLayerOfItsStateAndRetriesFromTheErrorLayer() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LoadStateView view = new LoadStateView(activity);
        activity.setContentView(view);
        AtomicInteger retries = new AtomicInteger();
        // The listener counts clicks on the retry button.
        view.setOnRetryClickListener(retries::incrementAndGet);
        View loading = view.findViewById(R.id.loading_progress_bar);
        View retry = view.findViewById(R.id.retry_button);
        View empty = view.findViewById(R.id.empty_message);

        view.setLoadState(LoadState.START);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loading.isShown());
        assertFalse(retry.isShown());

        view.setLoadState(LoadState.FAILED);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShown());
        assertTrue(retry.isShown());
        retry.performClick();
        // One click calls the retry listener exactly once.
        assertEquals(1, retries.get());

        view.setLoadState(LoadState.EMPTY);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(empty.isShown());
        assertFalse(retry.isShown());

        view.setLoadState(LoadState.SUCCEEDED);
        shadowOf(Looper.getMainLooper()).idle();
        // A successful load hides all three layers.
        assertFalse(loading.isShown() || retry.isShown() || empty.isShown());
    }
}
