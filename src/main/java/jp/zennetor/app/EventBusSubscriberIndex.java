/*
 * Gives the greenrobot EventBus library a precomputed table of which classes receive which events,
 * so it can find subscriber methods without scanning each class. A static initializer fills one
 * shared map when the class loads, keyed by subscriber class, before any lookup can run.
 * getSubscriberInfo then only reads that map, which is written nowhere else.
 */
package jp.zennetor.app;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class EventBusSubscriberIndex implements SubscriberInfoIndex {

    /**
     * Maps each subscriber class to its method table. putSubscriberInfo replaces any earlier entry
     * under the same class key, so each class must be listed once with all of its handlers.
     */
    private static final Map<Class<?>, SubscriberInfo> subscriberInfoByClass = new HashMap<>();

    static {

        // Each entry names the subscriber class and passes true so the library also consults that
        // class's superclass. It then lists handler method names, each with the one event type it
        // accepts. Name and parameter type must match a method declared on the class, because the
        // library looks the method up by both. AuthHolder is the event type for onLoggedInEvent in
        // eight entries, so one posted AuthHolder reaches every registered instance of all eight
        // classes.
        putSubscriberInfo(new SimpleSubscriberInfo(jp.zennetor.app.ui.nicerun.NiceRunViewModel.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onLoggedInEvent", jp.zennetor.app.ui.login.AuthHolder.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(jp.zennetor.app.ui.mypage.MypageViewModel.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onLoggedInEvent", jp.zennetor.app.ui.login.AuthHolder.class),
                new SubscriberMethodInfo("onJournalDetailDeleteEvent", jp.zennetor.app.ui.journaldetail.JournalDetailDeleteEvent.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(jp.zennetor.app.ui.main.journal.JournalViewModel.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onJournalDetailNiceRunEvent", jp.zennetor.app.ui.journaldetail.JournalWrapper.class),
                new SubscriberMethodInfo("onJournalListNiceRunEvent", jp.zennetor.app.ui.main.journal.JournalListNiceRunEvent.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(jp.zennetor.app.ui.block.BlockUsersViewModel.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onBlockUnregisteredEvent", jp.zennetor.app.ui.block.BlockUnregisteredEvent.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(jp.zennetor.app.ui.journaldetail.JournalDetailViewModel.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onPostReplyEvent", jp.zennetor.app.ui.journaldetail.PostReplyEvent.class),
                new SubscriberMethodInfo("onDeletedReplyEvent", jp.zennetor.app.ui.journaldetail.DeletedReplyEvent.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(jp.zennetor.app.ui.main.navigation.NavigationViewModel.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onLoggedInEvent", jp.zennetor.app.ui.login.AuthHolder.class),
        }));

        // Handlers for the same event are not named alike across classes. LoggedOutEvent goes to
        // onLoggedOut here and in JournalViewModel2, but to onLoggedOutEvent in PostPresenter, so
        // each string must follow its own class.
        putSubscriberInfo(new SimpleSubscriberInfo(jp.zennetor.app.ui.main.journal.JournalPresenter.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onNotificationClosedEvent", jp.zennetor.app.ui.notification.NotificationUtils.class),
                new SubscriberMethodInfo("onLoggedInEvent", jp.zennetor.app.ui.login.AuthHolder.class),
                new SubscriberMethodInfo("onLoggedOut", jp.zennetor.app.ui.login.LoggedOutEvent.class),
        }));

        // PostReplyEvent and DeletedReplyEvent are also listed for JournalDetailViewModel, and
        // JournalListNiceRunEvent for JournalViewModel. One post of any of these reaches
        // registered instances of both classes.
        putSubscriberInfo(new SimpleSubscriberInfo(jp.zennetor.app.ui.journaldetail.JournalCommentViewModel.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onFailedEvent", jp.zennetor.app.ui.journaldetail.ErrorMessage.class),
                new SubscriberMethodInfo("onDeletedCommentEvent", jp.zennetor.app.ui.journaldetail.DeletedCommentEvent.class),
                new SubscriberMethodInfo("onDeletedReplyEvent", jp.zennetor.app.ui.journaldetail.DeletedReplyEvent.class),
                new SubscriberMethodInfo("onPostCommentEvent", jp.zennetor.app.ui.journaldetail.PostCommentEvent.class),
                new SubscriberMethodInfo("onPostReplyEvent", jp.zennetor.app.ui.journaldetail.PostReplyEvent.class),
                new SubscriberMethodInfo("onLoggedInEvent", jp.zennetor.app.ui.login.AuthHolder.class),
                new SubscriberMethodInfo("onJournalListNiceRunEvent", jp.zennetor.app.ui.main.journal.JournalListNiceRunEvent.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(jp.zennetor.app.ui.main.journal.injection.PostPresenter.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onLoggedInEvent", jp.zennetor.app.ui.login.AuthHolder.class),
                new SubscriberMethodInfo("onLoggedOutEvent", jp.zennetor.app.ui.login.LoggedOutEvent.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(jp.zennetor.app.ui.main.journal.JournalViewModel2.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onLoggedInEvent", jp.zennetor.app.ui.login.AuthHolder.class),
                new SubscriberMethodInfo("onLoggedOut", jp.zennetor.app.ui.login.LoggedOutEvent.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(jp.zennetor.app.ui.follow.FollowListViewModel.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onLoggedInEvent", jp.zennetor.app.ui.login.AuthHolder.class),
        }));

    }

    /**
     * Takes the key from the info itself, so the key cannot disagree with the entry it points to.
     */
    private static void putSubscriberInfo(SubscriberInfo subscriberInfo) {
        subscriberInfoByClass.put(subscriberInfo.getSubscriberClass(), subscriberInfo);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Any class not in the table yields null, which tells the library this index has no entry
        // for it.
        SubscriberInfo info = subscriberInfoByClass.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
