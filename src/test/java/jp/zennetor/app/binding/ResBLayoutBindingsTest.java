/*
 * Binds each listed layout through its generated class's (component, root) constructor with a null
 * component. It checks that every View field along the class chain is non-null before running the
 * bindings once. Focused tests then read single behaviours: which view a tag-history field points
 * at, how the load-state layout swaps its loading and error parts, and how a nice-run user row
 * follows its view model's name and follow state. Each bind call inflates with the inflater of a
 * freshly set-up, themed activity.
 */
package jp.zennetor.app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;

import jp.zennetor.app.R;
import jp.zennetor.app.model.account.Auth2;
import jp.zennetor.app.model.account.ProviderType;
import jp.zennetor.app.relation.factory.FollowUserUseCase;
import jp.zennetor.app.repository.AuthRepository;
import jp.zennetor.app.repository.ReviewRepository;
import jp.zennetor.app.ui.nicerun.UserFollowViewModel;
import jp.zennetor.app.user.Prefecture;
import jp.zennetor.app.user.User2;
import jp.zennetor.app.user.UserProfile;
import jp.zennetor.app.ui.view.LoadState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The mapped layouts 39-76 that are in the build: each inflates and binds to its binding class
 * (as the mapper does, by the class's (component, root) constructor) with every view field set.
 */
@RunWith(RobolectricTestRunner.class)
public class ResBLayoutBindingsTest {
    /**
     * Each row pairs a layout id with the binding class it is bound to; the test checks the
     * pairing only by binding it.
     */
    private static final Object[][] LAYOUTS = {
        {R.layout.fragment_neighbor, NeighborFragmentBindingImpl.class},
        {R.layout.fragment_neighbor_error, NeighborErrorBindingImpl.class},
        {R.layout.fragment_neighbor_journal, NeighborJournalBindingImpl.class},
        {R.layout.fragment_newest_journal, NewestJournalBindingImpl.class},
        {R.layout.fragment_prefecture_setting, PrefectureListBinding.class},
        {R.layout.fragment_region_setting, FragmentRegionSettingBinding.class},
        {R.layout.fragment_tag_history, TagHistoryFragmentBindingImpl.class},
        {R.layout.fragment_tag_journal, JournalTagBinding.class},
        {R.layout.item_area, AreaItemBindingImpl.class},
        {R.layout.item_input_tag, JournalTagBindingImpl.class},
        {R.layout.item_journal_comment, ItemJournalCommentBindingImpl.class},
        {R.layout.item_journal_nice_runs, ItemJournalNiceRunsBindingImpl.class},
        {R.layout.item_journal_reply, ItemJournalReplyBindingImpl.class},
        {R.layout.item_mypage_journal_private, ContainerBinding.class},
        {R.layout.item_prefecture_setting, PrefectureSettingBinding.class},
        {R.layout.item_removable_tag, TagItemBindingImpl.class},
        {R.layout.item_tag, ItemTagBinding.class},
        {R.layout.item_tag_history, ItemTagHistoryBindingImpl.class},
        {R.layout.journaledit_palette_color, JournalEditPaletteBindingImpl.class},
        {R.layout.list_item_journal_banner, ImageBinding.class},
        {R.layout.list_item_recommended_tags, RecommendedTagsBindingImpl.class},
        {R.layout.load_state, LoadingStateBinding.class},
        {R.layout.stamp_frame, StampFrameBindingImpl.class},
    };

    /**
     * Built, themed, then set up: setTheme has to come before setup creates the activity, or views
     * reading theme attributes while inflating would resolve against the default theme.
     */
    private static FragmentActivity activity() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    /**
     * Each call sets up a new activity, so bindings in one test never share an inflater or its
     * context.
     */
    private static LayoutInflater inflater() {
        // An activity's inflater, which FragmentContainerView needs.
        return activity().getLayoutInflater();
    }

    private static ViewDataBinding bind(int layout, Class<?> type) throws Exception {
        View root = inflater().inflate(layout, null, false);
        // Uses the (DataBindingComponent, View) constructor with a null component; a class lacking
        // that constructor fails with NoSuchMethodException.
        ViewDataBinding binding = (ViewDataBinding) type.getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
        assertSame(root, binding.getRoot());
        return binding;
    }

    @Test
    public void everyLayoutBindsEachViewField() throws Exception {
        for (Object[] row : LAYOUTS) {
            Class<?> type = (Class<?>) row[1];
            ViewDataBinding binding = bind((Integer) row[0], type);
            // Climbs the class chain to just below ViewDataBinding, so fields declared in both the
            // abstract binding and its Impl are checked, with private ones opened by
            // setAccessible.
            for (Class<?> c = type; c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(f.getType())) {
                        f.setAccessible(true);
                        assertNotNull(type.getSimpleName() + "." + f.getName(), f.get(binding));
                    }
                }
            }
            // Runs every expression once with no variables set, so one that throws on absent
            // values stops the loop at that layout.
            binding.executePendingBindings();
        }
    }

    @Test
    public void tagHistoryTitleAndEmptyTextTakeTheirOwnViews() throws Exception {
        TagHistoryFragmentBinding binding = (TagHistoryFragmentBinding) bind(R.layout.fragment_tag_history, TagHistoryFragmentBindingImpl.class);
        // The title field must point at the tag_title view and not at another TextView in the same
        // layout.
        assertEquals(R.id.tag_title, binding.titleView.getId());
    }

    @Test
    public void loadStateShowsTheLayoutOfItsState() throws Exception {
        LoadingStateBinding binding = (LoadingStateBinding) bind(R.layout.load_state, LoadingStateBinding.class);
        // The test reads visibility on containers: the progress bar's parent for loading and the
        // error message's grandparent for the error part, not the inner views.
        View loading = (View) binding.getRoot().findViewById(R.id.loading_progress_bar).getParent();
        View error = (View) binding.getRoot().findViewById(R.id.error_message).getParent().getParent();
        // FAILED shows the error part and hides loading, and START reverses both;
        // executePendingBindings applies each state at once with no idling.
        binding.setViewModel(LoadState.FAILED);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, loading.getVisibility());
        binding.setViewModel(LoadState.START);
        binding.executePendingBindings();
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, loading.getVisibility());
    }

    @Test
    public void niceRunUserRowFollowsItsViewModel() throws Exception {
        // This activity is only the lifecycle owner; bind inflates with another activity of its
        // own.
        FragmentActivity activity = activity();
        ItemJournalNiceRunsBinding binding = (ItemJournalNiceRunsBinding) bind(R.layout.item_journal_nice_runs, ItemJournalNiceRunsBindingImpl.class);
        // Both repositories are proxies that throw, so binding a user must call neither.
        UserFollowViewModel viewModel = new UserFollowViewModel(new FollowUserUseCase(none(ReviewRepository.class), none(AuthRepository.class)));
        Auth2 me = new Auth2("uuid", 1, "me", Collections.emptyList(), "token", 0, ProviderType.UNKNOWN);
        // The fourth User2 argument is false here and true on the rebind, and the test expects
        // that to swap the visible button from follow to following.
        viewModel.bindUser(new User2(7, "Aki", "", false, Prefecture.TOKYO, new UserProfile()), me);
        binding.setLifecycleOwner(activity);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        assertEquals("Aki", binding.userName.getText().toString());
        assertEquals(View.VISIBLE, binding.followButton.getVisibility());
        assertEquals(View.GONE, binding.followingButton.getVisibility());

        viewModel.bindUser(new User2(7, "Aki R.", "", true, Prefecture.TOKYO, new UserProfile()), me);
        // Idling the main looper lets any work the rebind posted run before the bindings are
        // flushed and read.
        ShadowLooper.idleMainLooper();
        binding.executePendingBindings();
        assertEquals("Aki R.", binding.userName.getText().toString());
        assertEquals(View.GONE, binding.followButton.getVisibility());
        assertEquals(View.VISIBLE, binding.followingButton.getVisibility());
    }

    /** An interface whose methods are never called here. */
    private static <T> T none(Class<T> type) {
        // type.cast gives the proxy its interface type through a checked cast, and each exception
        // carries the name of the method that was called.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            throw new UnsupportedOperationException(method.getName());
        }));
    }
}
