/*
 * Covers two Kotlin extension functions, called from Java through UiExtensionsKt. setOnScrollEnd
 * is tried on a real RecyclerView, built by list with fixed-height rows inside an activity.
 * scrollEndsAfterLayout counts how often the action runs once the main looper has idled.
 * mapApiClientError is tried on failing Singles and checked through RxJava's test observer.
 */
package jp.zennetor.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Single;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import jp.zennetor.app.infra.api.client.ApiClientException;
import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import retrofit2.HttpException;
import retrofit2.Response;

/** The paging trigger of the lists and the API error mapping of the repositories. */
@RunWith(RobolectricTestRunner.class)
public class UiExtensionsTest {

    @Test
    public void scrollEndFiresOnlyWhenTheLastItemIsShown() {
        // A hundred rows of 100 pixels do not fit in the window, so the last row is not shown and
        // the action never runs.
        assertEquals(0, scrollEndsAfterLayout(100));
        // Three rows fit, so the action runs at least once.
        assertTrue(scrollEndsAfterLayout(3) > 0);
        // The bindings pass a null action while they have no view model.
        UiExtensionsKt.setOnScrollEnd(list(3), null);
        // Laying out the list with a null action must not throw.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void httpErrorsBecomeApiClientErrorsAndOthersPassUnchanged() {
        HttpException http = new HttpException(Response.error(500, ResponseBody.create(MediaType.get("text/plain"), "")));
        // The HTTP error arrives wrapped in an ApiClientException that keeps the original
        // exception as its cause.
        Throwable mapped = UiExtensionsKt.mapApiClientError(Single.error(http)).test().errors().get(0);
        assertTrue(mapped instanceof ApiClientException);
        assertSame(http, mapped.getCause());

        IOException io = new IOException();
        // Any other error passes through as the same instance.
        assertSame(io, UiExtensionsKt.mapApiClientError(Single.error(io)).test().errors().get(0));
    }

    private static int scrollEndsAfterLayout(int itemCount) {
        AtomicInteger ends = new AtomicInteger();
        RecyclerView list = list(itemCount);
        // A Kotlin lambda that returns Unit must return Unit.INSTANCE when written in Java.
        UiExtensionsKt.setOnScrollEnd(list, () -> {
            ends.incrementAndGet();
            return Unit.INSTANCE;
        });
        // The action is counted only after the main looper has idled and the list has been laid
        // out.
        shadowOf(Looper.getMainLooper()).idle();
        return ends.get();
    }

    private static RecyclerView list(int itemCount) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Each row is an empty view 100 pixels high, and binding does nothing, since only the row
        // count and row sizes matter.
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return itemCount;
            }
        });
        // Setting the list as the content view attaches it to a window, so it gets laid out.
        activity.setContentView(list);
        return list;
    }
}
