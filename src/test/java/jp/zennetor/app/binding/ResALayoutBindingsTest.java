/*
 * Inflates each listed layout, binds it through its generated class's (component, root)
 * constructor, and checks that every view field the binding declares is set and that its bindings
 * run clean. Further tests drive single pieces the screens rest on: the email register form's
 * two-way binding with its view model, the tag field's backspace hook, and the click listener that
 * passes a source id to a handler. One AppCompatActivity, set up for each test instance, serves as
 * inflation context and lifecycle owner.
 */
package jp.zennetor.app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import jp.zennetor.app.R;
import jp.zennetor.app.listener.ItemClickListener;
import jp.zennetor.app.repository.AuthRepository;
import jp.zennetor.app.timeline.cache.RegisterByEmailUseCase;
import jp.zennetor.app.ui.register.RegisterViewModel;
import jp.zennetor.app.ui.view.JournalTagEditText;

import com.facebook.FacebookSdk;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

/**
 * The layouts 1-38 of the data binder mapper that are in the build, each bound by its binding class,
 * and the views the bindings and the screens rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ResALayoutBindingsTest {

    // Layout and the binding class DataBinderMapperImpl creates for it.
    private static final Object[][] LAYOUTS = {
        {R.layout.activity_area_setting, ToolbarContainerBinding.class},
        {R.layout.activity_follow, FollowFragmentBindingImpl.class},
        {R.layout.activity_journal_edit_tag, MainLayoutBinding.class},
        {R.layout.activity_journaledit_complete, ActivityJournaleditCompleteBinding.class},
        {R.layout.activity_journaledit_image, ActivityJournaleditImageBinding.class},
        {R.layout.activity_login, LoginBindingImpl.class},
        {R.layout.activity_mypage, ActivityMypageBindingImpl.class},
        {R.layout.activity_onboarding, OnboardingRegisterBinding.class},
        {R.layout.activity_register, RegisterFragmentBindingImpl.class},
        {R.layout.activity_register_select_type, RegisterBinding2.class},
        {R.layout.activity_share_mypage, ShareMypageBindingImpl.class},
        {R.layout.dialog_fragment_saved_image, DialogFragmentSavedImageBindingImpl.class},
        {R.layout.footer_journal, ProgressFrameBindingImpl.class},
        {R.layout.footer_journal_comment, FooterJournalCommentBindingImpl.class},
        {R.layout.footer_journal_nice_runs, FooterJournalNiceRunsBindingImpl.class},
        {R.layout.footer_journal_reply, JournalReplyFooterBindingImpl.class},
        {R.layout.fragment_area_setting, AreaSettingFragmentBindingImpl.class},
        {R.layout.fragment_email_register, EmailRegisterBindingImpl.class},
        {R.layout.fragment_first_post_journal, FirstPostJournalBindingImpl.class},
        {R.layout.fragment_following_journal, JournalListBinding.class},
        {R.layout.fragment_group_journal, JournalRefreshBinding.class},
        {R.layout.fragment_journal, FragmentJournalBindingImpl.class},
        {R.layout.fragment_journal_detail, JournalDetailBinding.class},
        {R.layout.fragment_journal_nice_runs, JournalNiceRunsBindingImpl.class},
        {R.layout.fragment_journal_reply, LoadStateBinding.class},
        {R.layout.fragment_navigation_drawer, NavigationDrawerBindingImpl.class},
        {R.layout.fragment_journal_edit_tag, FragmentJournalEditTagBinding.class},
    };

    // A FragmentActivity, because the layouts hold FragmentContainerViews.
    private final AppCompatActivity context = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void eachLayoutBindsEveryFieldToAViewAndRunsItsBindings() throws Exception {
        // The sign-in layouts hold Facebook's LoginButton, which needs the SDK initialized.
        FacebookSdk.setApplicationId("0");
        FacebookSdk.sdkInitialize(context.getApplicationContext());
        for (Object[] row : LAYOUTS) {
            int layoutId = (Integer) row[0];
            Class<?> bindingClass = (Class<?>) row[1];
            // The resource entry name prefixes every assertion message, so a failure names the
            // layout it happened in.
            String name = context.getResources().getResourceEntryName(layoutId);

            // Inflated against a throwaway FrameLayout parent without attaching, so the root gets
            // layout params from its XML but stays free to be bound.
            View root = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
            // The data binding build writes this tag on the root of each layout it processes, so
            // an unprocessed layout fails here before its constructor is tried.
            assertEquals(name, "layout/" + name + "_0", root.getTag());
            // Mirrors the mapper: reflection finds the (DataBindingComponent, View) constructor,
            // and a class lacking it throws NoSuchMethodException and fails the test.
            ViewDataBinding binding = (ViewDataBinding) bindingClass
                    .getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(DataBindingUtil.getDefaultComponent(), root);

            assertSame(name, root, binding.getRoot());
            List<Field> views = viewFields(bindingClass);
            // Guards against a binding class with no view fields, which would pass the null checks
            // below without checking anything.
            assertTrue(name + " binds no view", !views.isEmpty());
            for (Field field : views) {
                field.setAccessible(true);
                assertNotNull(name + "." + field.getName(), field.get(binding));
            }
            // Runs every binding expression once with no variables set, so an expression that
            // throws on absent values fails here, and nothing may still be pending afterwards.
            binding.executePendingBindings();
            assertTrue(name, !binding.hasPendingBindings());
        }
    }

    @Test
    public void registerFormFollowsItsViewModelBothWays() {
        // A proxy whose every method throws, naming the method, so the test fails loudly if
        // filling in the form reaches the repository.
        AuthRepository unused = (AuthRepository) Proxy.newProxyInstance(AuthRepository.class.getClassLoader(),
                new Class<?>[] {AuthRepository.class}, (proxy, method, args) -> {
                    throw new UnsupportedOperationException(method.getName());
                });
        RegisterViewModel viewModel = new RegisterViewModel(new EventBus(), new RegisterByEmailUseCase(unused),
                context.getResources());
        View root = LayoutInflater.from(context).inflate(R.layout.fragment_email_register, new FrameLayout(context), false);
        EmailRegisterBinding binding = new EmailRegisterBindingImpl(DataBindingUtil.getDefaultComponent(), root);
        context.setContentView(root);
        // Without a lifecycle owner the binding does not observe the view model's LiveData, so the
        // later setValue would never reach the switch.
        binding.setLifecycleOwner(context);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.progressBar.getVisibility());
        assertFalse(binding.agreementSwitch.isChecked());

        viewModel.getAgreed().setValue(true);
        // setValue only marks the binding dirty; idling the main looper runs the rebind it
        // scheduled, which is what moves the switch.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binding.agreementSwitch.isChecked());

        // The reverse direction needs no idling: the switch's change listener writes back into the
        // LiveData at once.
        binding.agreementSwitch.setChecked(false);
        assertEquals(Boolean.FALSE, viewModel.getAgreed().getValue());
    }

    @Test
    public void tagFieldHearsBackspaceBeforeTheFieldDeletes() {
        JournalTagEditText field = new JournalTagEditText(context);
        field.setText("runnab");
        // The cursor sits after "runn", so one backspace removes the second n and "runnab" becomes
        // "runab".
        field.setSelection(4);
        List<String> heard = new ArrayList<>();
        field.setOnKeyboardListener(view -> heard.add(view.getText().toString()));

        // The listener is expected to fire from onKeyDown before the deletion is applied, so it
        // sees the text still whole.
        field.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));

        assertEquals(List.of("runnab"), heard);
        assertEquals("runab", field.getText().toString());
    }

    @Test
    public void clickReachesTheBindingsHandlerWithItsSourceId() {
        List<Integer> sources = new ArrayList<>();
        View view = new View(context);
        // The id 1 handed to the listener is expected to reach the handler unchanged on each
        // click.
        view.setOnClickListener(new ItemClickListener(
                (ItemClickListener.ClickHandler) (sourceId, v) -> sources.add(sourceId), 1));

        view.performClick();

        assertEquals(List.of(1), sources);
    }

    /**
     * Walks from the binding class up through its superclasses and stops before ViewDataBinding,
     * so only fields the generated classes declare are collected. getDeclaredFields includes
     * private fields, which is why the caller opens each one with setAccessible.
     */
    private static List<Field> viewFields(Class<?> bindingClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = bindingClass; c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (View.class.isAssignableFrom(field.getType())) {
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}
