package jp.zennetor.app.data

import android.app.Application
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.UUID
import jp.zennetor.app.R
import jp.zennetor.app.activity.map.NotificationType
import jp.zennetor.app.domain.usecase.auth.RegisterBySnsUseCaseFactory
import jp.zennetor.app.domain.usecase.auth.SignInByProviderUseCaseFactory
import jp.zennetor.app.domain.usecase.auth.SignInUseCaseFactory
import jp.zennetor.app.domain.usecase.auth.SignOutUseCaseFactory
import jp.zennetor.app.domain.usecase.journal.AddJournalUseCaseFactory
import jp.zennetor.app.domain.usecase.journal.FetchJournalCollectionUseCaseFactory
import jp.zennetor.app.domain.usecase.journal.FetchJournalNiceRunUserCollectionUseCaseFactory
import jp.zennetor.app.domain.usecase.journal.GetJournalBannerUseCaseFactory
import jp.zennetor.app.domain.usecase.journal.RecommendedTagsUseCaseFactory
import jp.zennetor.app.domain.usecase.journal.StoreJournalCommentReplyUseCaseFactory
import jp.zennetor.app.domain.usecase.journal.StoreJournalCommentUseCaseFactory
import jp.zennetor.app.domain.usecase.journal.TagHistoryUseCaseFactory
import jp.zennetor.app.infra.api.client.ApiClientException
import jp.zennetor.app.journal.comment.usecase.FetchJournal
import jp.zennetor.app.journal.comment.usecase.FetchJournalCollectionUseCaseInput
import jp.zennetor.app.journal.comment.usecase.FetchJournalCommentCollectionUseCase
import jp.zennetor.app.journal.comment.usecase.FetchJournalCommentCollectionUseCaseInput
import jp.zennetor.app.journal.comment.usecase.FetchJournalCommentReplyCollectionUseCase
import jp.zennetor.app.journal.comment.usecase.FetchJournalCommentReplyCollectionUseCaseInput
import jp.zennetor.app.journal.comment.usecase.FetchJournalNiceRunUserCollectionUseCaseInput
import jp.zennetor.app.journal.comment.usecase.HandleNiceRunToJournalUseCase
import jp.zennetor.app.journal.comment.usecase.HandleNiceRunToJournalUseCaseInput
import jp.zennetor.app.journal.comment.usecase.JournalFilterType
import jp.zennetor.app.journal.comment.usecase.StoreJournalCommentReplyUseCaseInput
import jp.zennetor.app.journal.comment.usecase.StoreJournalCommentUseCaseInput
import jp.zennetor.app.journal.comment.usecase.StoreJournalUseCaseInput
import jp.zennetor.app.magazine.usecase.FetchMagazineCollectionUseCase
import jp.zennetor.app.model.account.Provider
import jp.zennetor.app.model.account.ProviderType
import jp.zennetor.app.magazine.usecase.FetchMagazineCollectionUseCaseInput
import jp.zennetor.app.model.domain.entity.journal.JournalVisibility
import jp.zennetor.app.notification.usecase.ClearNotificationsUseCase
import jp.zennetor.app.notification.usecase.FetchNotificationCollectionUseCase
import jp.zennetor.app.notification.usecase.FetchNotificationCollectionUseCaseInput
import jp.zennetor.app.notification.usecase.FetchNotificationCountUseCase
import jp.zennetor.app.relation.factory.BlockUserUseCase
import jp.zennetor.app.relation.factory.FetchUserCollectionUseCase
import jp.zennetor.app.relation.factory.FetchUserCollectionUseCaseInput
import jp.zennetor.app.relation.factory.FollowUserUseCase
import jp.zennetor.app.relation.factory.RelationType
import jp.zennetor.app.subscription.usecase.FetchSubscriptionPreferenceUseCase
import jp.zennetor.app.subscription.usecase.FetchSubscriptionStatusUseCase
import jp.zennetor.app.subscription.usecase.UpdateSubscriptionPreferenceUseCase
import jp.zennetor.app.subscription.usecase.UpdateSubscriptionSettingUseCase
import jp.zennetor.app.timeline.cache.RegisterByEmailUseCase
import jp.zennetor.app.timeline.cache.RegisterMembershipByEmailUseCaseInput
import jp.zennetor.app.user.Email
import jp.zennetor.app.user.Password
import jp.zennetor.app.user.Prefecture
import jp.zennetor.app.user.UserName
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import stubs.api.ApiStandIn

/**
 * The use cases as the app builds them, against the API stand-in: each test is one job of the data
 * layer, from the use case through its repository and client to the server and back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class UseCasesApiTest {
    private lateinit var server: ApiStandIn
    private lateinit var graph: DataGraph
    private var runnerId = 0

    /**
     * Blocks the test thread until the Single emits, returning its value or rethrowing its error.
     */
    private fun <T : Any> Single<T>.get(): T = subscribeOn(Schedulers.io()).blockingGet()
    /**
     * The same for a Completable: it returns once the Completable completes and throws if it
     * fails.
     */
    private fun Completable.run() = subscribeOn(Schedulers.io()).blockingAwait()

    @Before
    fun setUp() {
        // The app's sign-out also signs out of the Facebook SDK, which must be initialized first.
        FacebookSdk.setApplicationId("0")
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication())
        server = ApiStandIn.start(0)
        // Built after the server starts, because the graph reads the server's base URL in its own
        // constructor.
        graph = DataGraph(RuntimeEnvironment.getApplication(), server)
        runnerId = server.addUser("runner", "runner@example.com", "runnerpass1", Prefecture.OSAKA.code)
    }

    @After
    fun tearDown() {
        graph.database.close()
        server.stop()
    }

    /**
     * Registers a new user and returns its id; the tests expect this registration to make that
     * user's session the current one.
     */
    private fun signUp(): Int = RegisterByEmailUseCase(graph.auth).execute(
        RegisterMembershipByEmailUseCaseInput(
            userName = UserName("hanako"),
            email = Email("hanako@example.com"),
            password = Password("hanakopass1"),
            prefecture = Prefecture.TOKYO
        )
    ).get().userId

    /**
     * Passes a new random UUID on each call and returns the signed-in auth, which the tests then
     * expect to be current.
     */
    private fun signIn(email: String, password: String) =
        SignInUseCaseFactory.newInstance(graph.auth).signIn(UUID.randomUUID(), email, password).get()

    /**
     * Posts a public journal as whoever holds the session and returns its id; everything except
     * the description and tags is a fixed input.
     */
    private fun postJournal(description: String, tags: List<String>): Int =
        AddJournalUseCaseFactory.newInstance(graph.journals, graph.auth, graph.tags).addJournal(
            StoreJournalUseCaseInput("aGVsbG8=", description, "2026-12-01", JournalVisibility.PUBLIC, tags)
        ).get().id

    @Test
    fun signUpThenSignOutAndSignInAgain() {
        val userId = signUp()
        assertTrue(graph.auth.currentAuth().hasAccessToken())
        assertEquals(userId, graph.auth.currentAuth().userId)

        SignOutUseCaseFactory.newInstance(graph.auth).signOut()
        assertFalse(graph.auth.currentAuth().hasAccessToken())

        // Signing back in with the same credentials yields the same user id and restores the
        // stored name.
        val auth = signIn("hanako@example.com", "hanakopass1")
        assertEquals(userId, auth.userId)
        assertEquals("hanako", graph.auth.currentAuth().userName)
    }

    @Test
    fun wrongPasswordIsRefusedAndNoSessionIsStored() {
        signUp()
        SignOutUseCaseFactory.newInstance(graph.auth).signOut()
        // test() captures the error instead of throwing it, and awaitTerminalEvent is needed
        // because subscribeOn moves the work to another thread.
        val observer = SignInUseCaseFactory.newInstance(graph.auth)
            .signIn(UUID.randomUUID(), "hanako@example.com", "wrongpass11")
            .subscribeOn(Schedulers.io()).test()
        observer.awaitTerminalEvent()
        // Any 4xx code is accepted, not one exact code.
        observer.assertError { it is HttpException && it.code() in 400..499 }
        // A refused sign-in must leave the signed-out state as it was.
        assertFalse(graph.auth.currentAuth().hasAccessToken())
    }

    @Test
    fun snsSignUpThenSignInByTheSameProviderAccount() {
        val auth = RegisterBySnsUseCaseFactory.newInstance(graph.auth).execute(
            UUID.randomUUID(), ProviderType.FACEBOOK, "fb-42", "taro@example.com", "fb-token", 3600, "taro", true
        ).get()
        assertTrue(graph.auth.currentAuth().isAccessTokenValid())
        SignOutUseCaseFactory.newInstance(graph.auth).signOut()

        // The same provider type and account id with a new provider token still resolves to the
        // user registered above.
        val again = SignInByProviderUseCaseFactory.newInstance(graph.auth)
            .signInByProvider(UUID.randomUUID(), Provider(ProviderType.FACEBOOK, "fb-42", accessToken = "fb-token-2", accessTokenExpires = 3600))
            .get()
        assertEquals(auth.userId, again.userId)
        assertEquals("taro", graph.auth.currentAuth().userName)
        assertTrue(graph.auth.currentAuth().isAccessTokenValid())
    }

    @Test
    fun journalPostedThenListedWithItsImageAndTagsKept() {
        val userId = signUp()
        val journalId = postJournal("ten easy kilometres", listOf("trail", "morning"))

        // The pre-added user posts nothing here, so the newest page of up to 20 from offset 0
        // holds exactly this journal, and single() fails on any other count.
        val output = FetchJournalCollectionUseCaseFactory.newInstance(graph.journals, graph.users)
            .fetchJournalCollection(FetchJournalCollectionUseCaseInput(mutableListOf(), JournalFilterType.NEWEST, 20, 0))
            .get()
        val journal = output.journals.single()
        assertEquals(journalId, journal.id)
        assertEquals(userId, journal.userId)
        assertEquals("ten easy kilometres", journal.description)
        assertEquals(listOf("trail", "morning"), journal.tags)
        assertTrue(journal.firstImageUrl.isNotEmpty())

        val mine = FetchJournalCollectionUseCaseFactory.newInstance(graph.journals, graph.users)
            .fetchJournalCollection(FetchJournalCollectionUseCaseInput(mutableListOf(), JournalFilterType.USER, 20, 0, userId = userId))
            .get()
        assertEquals(listOf(journalId), mine.journals.map { it.id })
        // Posting also records the tags in the local tag history; they are compared as sets
        // because this test does not fix their order there.
        assertEquals(listOf("trail", "morning").toSet(), TagHistoryUseCaseFactory.newInstance(graph.tags).fetchTagHistory().get().toSet())
    }

    @Test
    fun tagHistoryKeepsEachTagOnceNewestFirst() {
        // Worked case: trail is saved at 1 s and again at 2 s, morning only at 1 s and rain at 2
        // s. The expected result has three entries: rain and trail first in either order, then
        // morning, with trail kept once.
        graph.tags.saveTags(listOf("trail", "morning"), Date(1_000L)).run()
        graph.tags.saveTags(listOf("rain", "trail"), Date(2_000L)).run()

        val tags = TagHistoryUseCaseFactory.newInstance(graph.tags).fetchTagHistory().get()
        assertEquals("morning", tags.last())
        assertEquals(setOf("rain", "trail"), tags.take(2).toSet())
        assertEquals(3, tags.size)
    }

    @Test
    fun tagHistoryKeepsTheNewestHundredTags() {
        (1..101).forEach { graph.tags.saveTags(listOf("tag$it"), Date(it * 1_000L)).run() }

        // After tag1 to tag101 are saved one second apart, the expected list is tag101 down to
        // tag2: 100 entries, newest first, with the oldest dropped.
        val tags = TagHistoryUseCaseFactory.newInstance(graph.tags).fetchTagHistory().get()
        assertEquals((101 downTo 2).map { "tag$it" }, tags)
    }

    @Test
    fun niceRunLikedThenUnliked() {
        // The pre-added user signs in and posts, then signUp switches the session to a new user,
        // so the nice-run below comes from that new user on the other's journal.
        signIn("runner@example.com", "runnerpass1")
        val journalId = postJournal("hill repeats", emptyList())
        val hanakoId = signUp()
        val niceRun = HandleNiceRunToJournalUseCase(graph.journals, graph.auth)

        niceRun.handleNiceRun(HandleNiceRunToJournalUseCaseInput(journalId, true)).run()
        val liked = FetchJournal(graph.journals).execute(journalId).get()
        assertTrue(liked.doneNiceRun)
        assertEquals(1, liked.likeCount)
        val likers = FetchJournalNiceRunUserCollectionUseCaseFactory.newInstance(graph.journals)
            .fetchJournalNiceRunUserCollection(FetchJournalNiceRunUserCollectionUseCaseInput(mutableListOf(), journalId, 20, 0))
            .get()
        // One liker against a page size of 20, so no further page is expected.
        assertEquals(listOf(hanakoId), likers.users.map { it.userId })
        assertFalse(likers.hasMore())

        // Passing false withdraws the nice-run, and both the flag and the count go back.
        niceRun.handleNiceRun(HandleNiceRunToJournalUseCaseInput(journalId, false)).run()
        val unliked = FetchJournal(graph.journals).execute(journalId).get()
        assertFalse(unliked.doneNiceRun)
        assertEquals(0, unliked.likeCount)
    }

    @Test
    fun commentAndReplyArePostedAndPaged() {
        signIn("runner@example.com", "runnerpass1")
        val journalId = postJournal("long run", emptyList())
        // The same switch of session as above, so both the comment and the reply are written by
        // the newly signed-up user.
        signUp()

        StoreJournalCommentUseCaseFactory.newInstance(graph.auth, graph.journals)
            .storeJournalComment(StoreJournalCommentUseCaseInput(journalId, "great pace")).run()
        val comments = FetchJournalCommentCollectionUseCase(graph.journals)
            .fetchJournalComments(FetchJournalCommentCollectionUseCaseInput(mutableListOf(), journalId, 20, 0)).get()
        assertEquals(1, comments.total)
        val comment = comments.journalComments.single()
        assertEquals("great pace", comment.description)

        StoreJournalCommentReplyUseCaseFactory.newInstance(graph.auth, graph.journals)
            .storeJournalCommentReply(StoreJournalCommentReplyUseCaseInput(journalId, comment.id, "thanks")).run()
        val replies = FetchJournalCommentReplyCollectionUseCase(graph.journals)
            .execute(FetchJournalCommentReplyCollectionUseCaseInput(mutableListOf(), journalId, comment.id, 20, 0)).get()
        assertEquals(1, replies.total)
        assertEquals("thanks", replies.journalCommentReplies.single().description)
        // The reply must point back at the comment it was posted under.
        assertEquals(comment.id, replies.journalCommentReplies.single().journalCommentId)
    }

    @Test
    fun followAndBlockListsShowTheRightUsers() {
        val hanakoId = signUp()
        // The newly signed-up user, who holds the session, follows the pre-added user.
        FollowUserUseCase(graph.users, graph.auth).updateFollow(runnerId, true).run()
        // list reads the first page of 20 of one relation for a user id and keeps only the user
        // ids.
        val relations = FetchUserCollectionUseCase(graph.users)
        fun list(type: RelationType, userId: Int) =
            relations.execute(FetchUserCollectionUseCaseInput(mutableListOf(), type, 20, 0, userId)).get().users.map { it.userId }

        assertEquals(listOf(runnerId), list(RelationType.FOLLOWING, hanakoId))
        assertEquals(listOf(hanakoId), list(RelationType.FOLLOWER, runnerId))
        // Following is one-way: the new user gains no followers from it.
        assertEquals(emptyList<Int>(), list(RelationType.FOLLOWER, hanakoId))

        // Blocking and then unblocking the pre-added user first adds it to the block list and then
        // removes it.
        BlockUserUseCase(graph.users, graph.auth).updateBlock(runnerId, true).run()
        assertEquals(listOf(runnerId), list(RelationType.BLOCK, 0))
        BlockUserUseCase(graph.users, graph.auth).updateBlock(runnerId, false).run()
        assertEquals(emptyList<Int>(), list(RelationType.BLOCK, 0))
    }

    @Test
    fun notificationOfAFollowThenMarkedRead() {
        val hanakoId = signUp()
        FollowUserUseCase(graph.users, graph.auth).updateFollow(runnerId, true).run()

        // Signing in as the followed user reads that user's notifications, where the follow is
        // expected as the one unread item.
        signIn("runner@example.com", "runnerpass1")
        val count = FetchNotificationCountUseCase(graph.auth, graph.notifications)
        assertEquals(1, count.execute().get())
        val inbox = FetchNotificationCollectionUseCase(graph.notifications, graph.auth)
            .execute(FetchNotificationCollectionUseCaseInput(mutableListOf(), "", 20)).get()
        val notification = inbox.notifications.single()
        assertEquals(NotificationType.FOLLOW_USER, notification.type)
        assertEquals(hanakoId, notification.actionUserId)
        assertTrue(inbox.loadingMore)

        // Clearing is expected to reset the unread count, which is read again through the same use
        // case.
        ClearNotificationsUseCase(graph.auth, graph.notifications).execute().run()
        assertEquals(0, count.execute().get())
    }

    @Test
    fun mailAndPushSettingsRoundTrip() {
        signUp()
        val mail = FetchSubscriptionPreferenceUseCase(graph.subscriptions, graph.auth).execute().get()
        // Flipping two mail flags guarantees the update differs from what the server held, and
        // data-class equality then checks that the whole object came back.
        val changedMail = mail.copy(magazine = !mail.magazine, newFollower = !mail.newFollower)
        UpdateSubscriptionPreferenceUseCase(graph.subscriptions, graph.auth).execute(changedMail).run()
        assertEquals(changedMail, FetchSubscriptionPreferenceUseCase(graph.subscriptions, graph.auth).execute().get())

        val push = FetchSubscriptionStatusUseCase(graph.subscriptions, graph.auth).execute().get()
        // The same round trip for push settings, with one flag flipped.
        val changedPush = push.copy(followerPostJournal = !push.followerPostJournal)
        UpdateSubscriptionSettingUseCase(graph.subscriptions, graph.auth).execute(changedPush).run()
        assertEquals(changedPush, FetchSubscriptionStatusUseCase(graph.subscriptions, graph.auth).execute().get())
    }

    @Test
    fun magazinePagesNewestFirst() {
        // Three articles are added oldest first, and the fetch is expected to return them newest
        // first.
        server.addArticle("first", "https://example.com/1.jpg", "https://example.com/1", "2026-10-01 09:00:00")
        server.addArticle("second", "https://example.com/2.jpg", "https://example.com/2", "2026-11-01 09:00:00")
        server.addArticle("third", "https://example.com/3.jpg", "https://example.com/3", "2026-12-01 09:00:00")
        val magazines = FetchMagazineCollectionUseCase(graph.magazines)
        // This list is passed into both fetches and accumulates: page two at first.lastPosition
        // appends the oldest after third and second, so the second output holds all three.
        val list = mutableListOf<jp.zennetor.app.magazine.Magazine>()

        val first = magazines.execute(FetchMagazineCollectionUseCaseInput(list, 2, 0)).get()
        assertEquals(listOf("third", "second"), first.magazines.map { it.title })
        assertFalse(first.loadingMore)
        val second = magazines.execute(FetchMagazineCollectionUseCaseInput(list, 2, first.lastPosition)).get()
        assertEquals(listOf("third", "second", "first"), second.magazines.map { it.title })
        assertTrue(second.loadingMore)
    }

    @Test
    fun recommendedTagsAndBannerAreReadFromRemoteConfig() {
        // As App.onCreate sets them up.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)

        assertEquals(
            listOf("morningrun", "marathon", "trail"),
            RecommendedTagsUseCaseFactory.newInstance(graph.journals).fetchRecommendedTags().get()
        )
        // The default banner is blank: no banner.
        assertNull(GetJournalBannerUseCaseFactory.newInstance(graph.journals).getJournalBanner())
    }

    @Test
    fun signedOutUseCasesFailOrStayEmpty() {
        // No sign-up or sign-in has run, so there is no session; test() subscribes on this thread,
        // so the error has to be present as soon as it returns.
        val comment = StoreJournalCommentUseCaseFactory.newInstance(graph.auth, graph.journals)
            .storeJournalComment(StoreJournalCommentUseCaseInput(1, "hello")).test()
        comment.assertErrorMessage("do not login")
        // The count does not fail when signed out; it is expected to answer 0.
        assertEquals(0, FetchNotificationCountUseCase(graph.auth, graph.notifications).execute().get())
    }

    @Test
    fun apiErrorsReachTheCallerAsApiClientException() {
        signUp()
        val observer = FetchJournal(graph.journals).execute(9999).subscribeOn(Schedulers.io()).test()
        observer.awaitTerminalEvent()
        observer.assertError { it is ApiClientException && (it.cause as HttpException).code() == 404 }
    }
}
