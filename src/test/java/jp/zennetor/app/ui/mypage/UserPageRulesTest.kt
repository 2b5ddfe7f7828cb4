package jp.zennetor.app.ui.mypage

import android.content.Intent
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import io.reactivex.Single
import java.lang.reflect.Proxy
import jp.zennetor.app.AppTestSupport
import jp.zennetor.app.R
import jp.zennetor.app.journal.comment.usecase.FetchJournalCollectionUseCase
import jp.zennetor.app.model.account.Auth2
import jp.zennetor.app.model.account.ProviderType
import jp.zennetor.app.model.domain.entity.journal.Journal2
import jp.zennetor.app.model.domain.entity.journal.JournalCollection2
import jp.zennetor.app.model.domain.entity.journal.JournalStatus
import jp.zennetor.app.model.domain.entity.journal.JournalVisibility
import jp.zennetor.app.relation.factory.BlockUserUseCase
import jp.zennetor.app.relation.factory.FetchUserUseCase
import jp.zennetor.app.relation.factory.FollowUserUseCase
import jp.zennetor.app.repository.AuthRepository
import jp.zennetor.app.repository.JournalRepository
import jp.zennetor.app.repository.ReviewRepository
import jp.zennetor.app.timeline.cache.GetCurrentAuthUseCase
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The rules the user page rests on: the rows while the user is still loading, and a page opened
 * without a user.
 */
@RunWith(RobolectricTestRunner::class)
class UserPageRulesTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * A dynamic proxy for interface T. Each call hands only the method name to answer, and the
     * arguments are ignored. A null answer throws UnsupportedOperationException naming the method,
     * so any call the test did not plan fails.
     */
    private inline fun <reified T> repository(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name) ?: throw UnsupportedOperationException(method.name)
        } as T

    /**
     * The author id 7 matches the user the view model is initialised with below, and the id is
     * also written into the title, e.g. "run 2".
     */
    private fun journal(id: Int) = Journal2(
        id, 7, "Kai", "", "2026-12-0$id", "", "", "run $id", JournalVisibility.PUBLIC, JournalStatus.OPENED,
        0, 0, 0, false, listOf(), listOf()
    )

    @Test
    fun whileTheUserIsLoadingTheJournalsTakeEveryRow() {
        // The user never arrives; the journals do.
        val users = repository<ReviewRepository> {
            // getUser gives a Single that never emits, while getUserJournals gives a two-journal
            // collection at once.
            when (it) {
                "getUser" -> Single.never<Any>()
                "getUserJournals" -> Single.just(JournalCollection2(listOf(journal(1), journal(2)), 2, ""))
                else -> null
            }
        }
        // Only currentAuth answers, with a signed-in user whose id is not the page's 7.
        val auth = repository<AuthRepository> {
            if (it == "currentAuth") Auth2("uuid", 3, "Ren", listOf(), "token", 3600, ProviderType.UNKNOWN) else null
        }
        // Every use case shares the same proxies; the JournalRepository proxy answers nothing, so
        // any call on it throws.
        val viewModel = MypageViewModel(
            context, FetchUserUseCase(users), BlockUserUseCase(users, auth), FollowUserUseCase(users, auth),
            FetchJournalCollectionUseCase(repository<JournalRepository> { null }, users), EventBus(), GetCurrentAuthUseCase(auth)
        )
        // init sets the user id before load starts fetching.
        viewModel.init(7)
        viewModel.load()
        // Waits on the journals alone, since the user never arrives.
        assertTrue(AppTestSupport.idleUntil { viewModel.journals.value != null })

        // A bare LifecycleOwner whose registry is never moved past its initial state.
        val owner = object : LifecycleOwner {
            private val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        // The adapter gets a fresh ViewModelProvider and a click listener whose methods do
        // nothing.
        val adapter = MyPageAdapter(
            context, ViewModelProvider(ViewModelStore(), ViewModelProvider.NewInstanceFactory()), owner, viewModel,
            object : MyPageAdapter.ClickListener {
                override fun onJournalClick() {}
                override fun onBackgroundClick(imageView: ImageView, url: String) {}
                override fun onIconClick(imageView: ImageView, url: String) {}
            }
        )
        // Two journal rows and no header row, the first journal at the top.
        assertEquals(2, adapter.itemCount)
        assertEquals(adapter.getItemViewType(1), adapter.getItemViewType(0))
    }

    @Test
    fun aPageWithoutAUserClosesWithAMessage() {
        val intent = Intent(context, MyPageActivity::class.java).putExtra("user_id", 0)
        val page = Robolectric.buildActivity(MyPageActivity::class.java, intent).setup().get()
        // The activity is already finishing straight after setup.
        assertTrue(page.isFinishing)
        assertEquals(page.getString(R.string.mypage_user_not_exist_message), ShadowToast.getTextOfLatestToast())
    }
}
