/*
 * Feeds hand-built push messages straight to the service's onMessageReceived and reads back what
 * the shadow NotificationManager recorded. Each test expects at most one posted notification. It
 * checks that notification through its channel and the data URI of the intent its content
 * PendingIntent saved.
 */
package jp.zennetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import com.google.firebase.messaging.RemoteMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message becomes a system notification that opens its screen by deep link. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationServiceTest {
  /**
   * Built and created through Robolectric so the service's onCreate has run before any message
   * arrives.
   */
  private final PushNotificationService service =
      Robolectric.buildService(PushNotificationService.class).create().get();
  /**
   * The application's NotificationManager; its shadow keeps every notification posted during the
   * test.
   */
  private final NotificationManager manager = (NotificationManager)
      RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

  /**
   * Title and body go under the keys RemoteMessage reads its notification part from, while type
   * and id travel as plain data entries. A null body leaves the body key out entirely, which is
   * how the drop test builds a message with no body.
   */
  private static RemoteMessage message(String type, String id, String body) {
    Bundle bundle = new Bundle();
    bundle.putString("gcm.n.title", "Zennetor");
    if (body != null) {
      bundle.putString("gcm.n.body", body);
    }
    bundle.putString("type", type);
    bundle.putString("id", id);
    return new RemoteMessage(bundle);
  }

  @Test
  public void journalPushIsShownAndOpensTheJournalDeepLink() {
    // Type 12 is expected to pick the journal channel, with type 12 and id 5 carried into the deep
    // link as query parameters.
    service.onMessageReceived(message("12", "5", "Your journal got a nice run"));

    // get(0) is the single notification this test posted, since Robolectric gives each test a
    // fresh application.
    Notification notification = shadowOf(manager).getAllNotifications().get(0);
    assertEquals("channel_journal", notification.getChannelId());
    assertEquals("exampleapp://app/journal?type=12&id=5",
        shadowOf(notification.contentIntent).getSavedIntent().getDataString());
  }

  @Test
  public void userPushOpensTheUserDeepLink() {
    service.onMessageReceived(message("5", "7", "You have a new follower"));

    Notification notification = shadowOf(manager).getAllNotifications().get(0);
    assertEquals("exampleapp://app/user?type=5&id=7",
        shadowOf(notification.contentIntent).getSavedIntent().getDataString());
  }

  @Test
  public void messagesWithoutBodyOrOfUnknownTypeAreDropped() {
    // Type 12 with no body, then the unmapped type 99 with a body: neither is expected to post
    // anything.
    service.onMessageReceived(message("12", "5", null));
    service.onMessageReceived(message("99", "5", "text"));

    assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
  }
}
