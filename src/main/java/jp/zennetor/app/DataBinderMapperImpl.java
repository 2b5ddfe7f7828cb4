/*
 * Builds data binding objects for this app's layouts by mapping each R.layout id to a local number
 * from 1 to 76. getDataBinder looks up that number, requires a tag on the root view, and sends the
 * view to one of two switch methods: numbers 1 to 50 go to the first and 51 to 76 to the second.
 * The switch method builds the binding paired with that layout only if the tag matches exactly. An
 * unknown layout id gives null, while a known id with a missing or mismatched tag throws. Two
 * lookup tables, filled on first use, translate BR ids to names and root tags back to layout ids.
 */
package jp.zennetor.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.zennetor.app.binding.ToolbarContainerBinding;
import jp.zennetor.app.binding.FollowFragmentBindingImpl;
import jp.zennetor.app.binding.MainLayoutBinding;
import jp.zennetor.app.binding.ActivityJournaleditCompleteBinding;
import jp.zennetor.app.binding.ActivityJournaleditImageBinding;
import jp.zennetor.app.binding.ActivityJournaleditTextBinding;
import jp.zennetor.app.binding.LoginBindingImpl;
import jp.zennetor.app.binding.ActivityMypageBindingImpl;
import jp.zennetor.app.binding.OnboardingRegisterBinding;
import jp.zennetor.app.binding.RegisterFragmentBindingImpl;
import jp.zennetor.app.binding.RegisterBinding2;
import jp.zennetor.app.binding.ShareMypageBindingImpl;
import jp.zennetor.app.binding.MemberLicenseDialogBindingImpl;
import jp.zennetor.app.binding.DialogFragmentSavedImageBindingImpl;
import jp.zennetor.app.binding.BlockProgressBinding;
import jp.zennetor.app.binding.FooterFollowBindingImpl;
import jp.zennetor.app.binding.ProgressFrameBindingImpl;
import jp.zennetor.app.binding.FooterJournalCommentBindingImpl;
import jp.zennetor.app.binding.FooterJournalNiceRunsBindingImpl;
import jp.zennetor.app.binding.JournalReplyFooterBindingImpl;
import jp.zennetor.app.binding.ProgressBinding;
import jp.zennetor.app.binding.NotificationProgressBinding;
import jp.zennetor.app.binding.AreaSettingFragmentBindingImpl;
import jp.zennetor.app.binding.BlockUserBinding;
import jp.zennetor.app.binding.EmailRegisterBindingImpl;
import jp.zennetor.app.binding.FirstPostJournalBindingImpl;
import jp.zennetor.app.binding.FragmentFollowBindingImpl;
import jp.zennetor.app.binding.JournalListBinding;
import jp.zennetor.app.binding.JournalRefreshBinding;
import jp.zennetor.app.binding.FragmentJournalBindingImpl;
import jp.zennetor.app.binding.JournalDetailBinding;
import jp.zennetor.app.binding.FragmentJournalEditTagBinding;
import jp.zennetor.app.binding.JournalNiceRunsBindingImpl;
import jp.zennetor.app.binding.LoadStateBinding;
import jp.zennetor.app.binding.JournalEditMenuBindingImpl;
import jp.zennetor.app.binding.MagazineFragmentBindingImpl;
import jp.zennetor.app.binding.MypageJournalBinding;
import jp.zennetor.app.binding.NavigationDrawerBindingImpl;
import jp.zennetor.app.binding.NeighborFragmentBindingImpl;
import jp.zennetor.app.binding.NeighborErrorBindingImpl;
import jp.zennetor.app.binding.NeighborJournalBindingImpl;
import jp.zennetor.app.binding.NewestJournalBindingImpl;
import jp.zennetor.app.binding.NotificationFragmentBindingImpl;
import jp.zennetor.app.binding.PrefectureListBinding;
import jp.zennetor.app.binding.FragmentRegionSettingBinding;
import jp.zennetor.app.binding.RegisterFormBindingImpl;
import jp.zennetor.app.binding.SubscriptionSettingBinding;
import jp.zennetor.app.binding.SubscriptionNotificationSettingBindingImpl;
import jp.zennetor.app.binding.TagHistoryFragmentBindingImpl;
import jp.zennetor.app.binding.JournalTagBinding;
import jp.zennetor.app.binding.AreaItemBindingImpl;
import jp.zennetor.app.binding.BlockUserItemBinding;
import jp.zennetor.app.binding.FollowUserBinding;
import jp.zennetor.app.binding.JournalTagBindingImpl;
import jp.zennetor.app.binding.JournalItemBindingImpl;
import jp.zennetor.app.binding.ItemJournalCommentBindingImpl;
import jp.zennetor.app.binding.ItemJournalNiceRunsBindingImpl;
import jp.zennetor.app.binding.ItemJournalReplyBindingImpl;
import jp.zennetor.app.binding.MagazineItemBindingImpl;
import jp.zennetor.app.binding.ContainerBinding;
import jp.zennetor.app.binding.MypageHeaderBindingImpl;
import jp.zennetor.app.binding.MypageDetailBinding;
import jp.zennetor.app.binding.NotificationItemBinding;
import jp.zennetor.app.binding.NotificationStatusBinding;
import jp.zennetor.app.binding.PrefectureSettingBinding;
import jp.zennetor.app.binding.RecordStampBinding;
import jp.zennetor.app.binding.TagItemBindingImpl;
import jp.zennetor.app.binding.StampImageBinding;
import jp.zennetor.app.binding.ItemStampCategoryBindingImpl;
import jp.zennetor.app.binding.ItemTagBinding;
import jp.zennetor.app.binding.ItemTagHistoryBindingImpl;
import jp.zennetor.app.binding.JournalEditPaletteBindingImpl;
import jp.zennetor.app.binding.ImageBinding;
import jp.zennetor.app.binding.RecommendedTagsBindingImpl;
import jp.zennetor.app.binding.LoadingStateBinding;
import jp.zennetor.app.binding.StampFrameBindingImpl;

/**
 * Holds no instance state. Every table is static and is written only inside its static
 * initializer, so all instances answer the same way and each call only reads the shared maps.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as a layout this mapper does not handle. The initial capacity of 76
     * matches the 76 entries put below.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(76);

    static {
        // Each R.layout id gets its own consecutive local number, and that number selects the
        // switch case. So the number given here, the case label and the tag string the case
        // compares must all name the same layout. Adding a layout takes three entries: one here, a
        // case in the range method its number falls into, and a tag in InnerLayoutIdLookup.
        layoutIds.put(R.layout.activity_area_setting, 1);
        layoutIds.put(R.layout.activity_follow, 2);
        // activity_journal_edit_tag and fragment_journal_edit_tag (local number 32) get separate
        // numbers. Each case checks its own tag, so a view from one layout is never bound with the
        // other's class.
        layoutIds.put(R.layout.activity_journal_edit_tag, 3);
        layoutIds.put(R.layout.activity_journaledit_complete, 4);
        layoutIds.put(R.layout.activity_journaledit_image, 5);
        layoutIds.put(R.layout.activity_journaledit_text, 6);
        layoutIds.put(R.layout.activity_login, 7);
        layoutIds.put(R.layout.activity_mypage, 8);
        layoutIds.put(R.layout.activity_onboarding, 9);
        layoutIds.put(R.layout.activity_register, 10);
        layoutIds.put(R.layout.activity_register_select_type, 11);
        layoutIds.put(R.layout.activity_share_mypage, 12);
        layoutIds.put(R.layout.dialog_fragment_member_license, 13);
        layoutIds.put(R.layout.dialog_fragment_saved_image, 14);
        layoutIds.put(R.layout.footer_block_users, 15);
        layoutIds.put(R.layout.footer_follow, 16);
        layoutIds.put(R.layout.footer_journal, 17);
        layoutIds.put(R.layout.footer_journal_comment, 18);
        layoutIds.put(R.layout.footer_journal_nice_runs, 19);
        layoutIds.put(R.layout.footer_journal_reply, 20);
        layoutIds.put(R.layout.footer_magazine, 21);
        layoutIds.put(R.layout.footer_notification, 22);
        layoutIds.put(R.layout.fragment_area_setting, 23);
        layoutIds.put(R.layout.fragment_block_users, 24);
        layoutIds.put(R.layout.fragment_email_register, 25);
        layoutIds.put(R.layout.fragment_first_post_journal, 26);
        layoutIds.put(R.layout.fragment_follow, 27);
        layoutIds.put(R.layout.fragment_following_journal, 28);
        layoutIds.put(R.layout.fragment_group_journal, 29);
        layoutIds.put(R.layout.fragment_journal, 30);
        layoutIds.put(R.layout.fragment_journal_detail, 31);
        layoutIds.put(R.layout.fragment_journal_edit_tag, 32);
        layoutIds.put(R.layout.fragment_journal_nice_runs, 33);
        layoutIds.put(R.layout.fragment_journal_reply, 34);
        layoutIds.put(R.layout.fragment_journaledit_menu, 35);
        layoutIds.put(R.layout.fragment_magazine, 36);
        layoutIds.put(R.layout.fragment_mypage, 37);
        layoutIds.put(R.layout.fragment_navigation_drawer, 38);
        layoutIds.put(R.layout.fragment_neighbor, 39);
        layoutIds.put(R.layout.fragment_neighbor_error, 40);
        layoutIds.put(R.layout.fragment_neighbor_journal, 41);
        layoutIds.put(R.layout.fragment_newest_journal, 42);
        layoutIds.put(R.layout.fragment_notification, 43);
        layoutIds.put(R.layout.fragment_prefecture_setting, 44);
        layoutIds.put(R.layout.fragment_region_setting, 45);
        layoutIds.put(R.layout.fragment_register, 46);
        layoutIds.put(R.layout.fragment_subscription_mail_setting, 47);
        layoutIds.put(R.layout.fragment_subscription_notification_setting, 48);
        layoutIds.put(R.layout.fragment_tag_history, 49);
        // Number 50 is the last one sent to createBindingFirstRange, because (50 - 1) / 50 = 0 in
        // getDataBinder.
        layoutIds.put(R.layout.fragment_tag_journal, 50);
        // From here on, layouts go to createBindingSecondRange, because (51 - 1) / 50 = 1.
        layoutIds.put(R.layout.item_area, 51);
        layoutIds.put(R.layout.item_block_users, 52);
        layoutIds.put(R.layout.item_follow, 53);
        layoutIds.put(R.layout.item_input_tag, 54);
        layoutIds.put(R.layout.item_journal, 55);
        layoutIds.put(R.layout.item_journal_comment, 56);
        layoutIds.put(R.layout.item_journal_nice_runs, 57);
        layoutIds.put(R.layout.item_journal_reply, 58);
        layoutIds.put(R.layout.item_magazine, 59);
        layoutIds.put(R.layout.item_mypage_journal_private, 60);
        layoutIds.put(R.layout.item_mypage_journal_public, 61);
        layoutIds.put(R.layout.item_mypage_user, 62);
        layoutIds.put(R.layout.item_notification_content, 63);
        layoutIds.put(R.layout.item_notification_follow, 64);
        layoutIds.put(R.layout.item_prefecture_setting, 65);
        layoutIds.put(R.layout.item_record_stamp, 66);
        layoutIds.put(R.layout.item_removable_tag, 67);
        layoutIds.put(R.layout.item_stamp, 68);
        layoutIds.put(R.layout.item_stamp_category, 69);
        layoutIds.put(R.layout.item_tag, 70);
        layoutIds.put(R.layout.item_tag_history, 71);
        layoutIds.put(R.layout.journaledit_palette_color, 72);
        layoutIds.put(R.layout.list_item_journal_banner, 73);
        layoutIds.put(R.layout.list_item_recommended_tags, 74);
        layoutIds.put(R.layout.load_state, 75);
        // 76 is the highest number in use, and (76 - 1) / 50 = 1 keeps it in the second range.
        // Numbers up to 100 would also land there, but 101 gives block 2, which has no case, so
        // getDataBinder would return null for it.
        layoutIds.put(R.layout.stamp_frame, 76);
    }

    /**
     * Builds the binding for local numbers 1 to 50. In each case the root view's tag must equal
     * exactly "layout/<layout name>_0". String.equals returns false for a non-String tag or a
     * different name, so a view inflated from another layout throws IllegalArgumentException. The
     * message names the expected layout and prints the tag it received. The tag is never null
     * here, because getDataBinder rejects a null tag before calling this.
     */
    private final ViewDataBinding createBindingFirstRange(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // layoutId is the local number taken from layoutIds, not the R.layout id, which is why the
        // case labels run from 1 to 50.
        switch (layoutId) {
            // Example: R.layout.activity_area_setting maps to 1. A view tagged
            // "layout/activity_area_setting_0" gets a ToolbarContainerBinding. The same view
            // tagged "layout/activity_follow_0" throws instead, because its tag names a different
            // layout from the one the id asked for.
            case 1:
                if ("layout/activity_area_setting_0".equals(tag)) {
                    // The binding receives the same bindingComponent passed to getDataBinder,
                    // together with the root view whose tag was just checked.
                    return new ToolbarContainerBinding(bindingComponent, view);
                }
                // The throw ends the case, so a bad tag never falls through into the next layout's
                // check.
                throw new IllegalArgumentException("The tag for activity_area_setting is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_follow_0".equals(tag)) {
                    return new FollowFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_follow is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_journal_edit_tag_0".equals(tag)) {
                    return new MainLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_journal_edit_tag is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_journaledit_complete_0".equals(tag)) {
                    return new ActivityJournaleditCompleteBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_journaledit_complete is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_journaledit_image_0".equals(tag)) {
                    return new ActivityJournaleditImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_journaledit_image is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_journaledit_text_0".equals(tag)) {
                    return new ActivityJournaleditTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_journaledit_text is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_login_0".equals(tag)) {
                    return new LoginBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            case 8:
                if ("layout/activity_mypage_0".equals(tag)) {
                    return new ActivityMypageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_mypage is invalid. Received: " + tag);
            case 9:
                if ("layout/activity_onboarding_0".equals(tag)) {
                    return new OnboardingRegisterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
            case 10:
                if ("layout/activity_register_0".equals(tag)) {
                    return new RegisterFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
            case 11:
                if ("layout/activity_register_select_type_0".equals(tag)) {
                    return new RegisterBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_register_select_type is invalid. Received: " + tag);
            case 12:
                if ("layout/activity_share_mypage_0".equals(tag)) {
                    return new ShareMypageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_share_mypage is invalid. Received: " + tag);
            case 13:
                if ("layout/dialog_fragment_member_license_0".equals(tag)) {
                    return new MemberLicenseDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_member_license is invalid. Received: " + tag);
            case 14:
                if ("layout/dialog_fragment_saved_image_0".equals(tag)) {
                    return new DialogFragmentSavedImageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_saved_image is invalid. Received: " + tag);
            case 15:
                if ("layout/footer_block_users_0".equals(tag)) {
                    return new BlockProgressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for footer_block_users is invalid. Received: " + tag);
            case 16:
                if ("layout/footer_follow_0".equals(tag)) {
                    return new FooterFollowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for footer_follow is invalid. Received: " + tag);
            case 17:
                if ("layout/footer_journal_0".equals(tag)) {
                    return new ProgressFrameBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for footer_journal is invalid. Received: " + tag);
            case 18:
                if ("layout/footer_journal_comment_0".equals(tag)) {
                    return new FooterJournalCommentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for footer_journal_comment is invalid. Received: " + tag);
            case 19:
                if ("layout/footer_journal_nice_runs_0".equals(tag)) {
                    return new FooterJournalNiceRunsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for footer_journal_nice_runs is invalid. Received: " + tag);
            case 20:
                if ("layout/footer_journal_reply_0".equals(tag)) {
                    return new JournalReplyFooterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for footer_journal_reply is invalid. Received: " + tag);
            case 21:
                if ("layout/footer_magazine_0".equals(tag)) {
                    return new ProgressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for footer_magazine is invalid. Received: " + tag);
            case 22:
                if ("layout/footer_notification_0".equals(tag)) {
                    return new NotificationProgressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for footer_notification is invalid. Received: " + tag);
            case 23:
                if ("layout/fragment_area_setting_0".equals(tag)) {
                    return new AreaSettingFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_area_setting is invalid. Received: " + tag);
            case 24:
                if ("layout/fragment_block_users_0".equals(tag)) {
                    return new BlockUserBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_block_users is invalid. Received: " + tag);
            case 25:
                if ("layout/fragment_email_register_0".equals(tag)) {
                    return new EmailRegisterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_email_register is invalid. Received: " + tag);
            case 26:
                if ("layout/fragment_first_post_journal_0".equals(tag)) {
                    return new FirstPostJournalBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_first_post_journal is invalid. Received: " + tag);
            case 27:
                if ("layout/fragment_follow_0".equals(tag)) {
                    return new FragmentFollowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
            case 28:
                if ("layout/fragment_following_journal_0".equals(tag)) {
                    return new JournalListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_following_journal is invalid. Received: " + tag);
            case 29:
                if ("layout/fragment_group_journal_0".equals(tag)) {
                    return new JournalRefreshBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_group_journal is invalid. Received: " + tag);
            case 30:
                if ("layout/fragment_journal_0".equals(tag)) {
                    return new FragmentJournalBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_journal is invalid. Received: " + tag);
            case 31:
                if ("layout/fragment_journal_detail_0".equals(tag)) {
                    return new JournalDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_journal_detail is invalid. Received: " + tag);
            case 32:
                if ("layout/fragment_journal_edit_tag_0".equals(tag)) {
                    return new FragmentJournalEditTagBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_journal_edit_tag is invalid. Received: " + tag);
            case 33:
                if ("layout/fragment_journal_nice_runs_0".equals(tag)) {
                    return new JournalNiceRunsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_journal_nice_runs is invalid. Received: " + tag);
            case 34:
                if ("layout/fragment_journal_reply_0".equals(tag)) {
                    return new LoadStateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_journal_reply is invalid. Received: " + tag);
            case 35:
                if ("layout/fragment_journaledit_menu_0".equals(tag)) {
                    return new JournalEditMenuBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_journaledit_menu is invalid. Received: " + tag);
            case 36:
                if ("layout/fragment_magazine_0".equals(tag)) {
                    return new MagazineFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_magazine is invalid. Received: " + tag);
            case 37:
                if ("layout/fragment_mypage_0".equals(tag)) {
                    return new MypageJournalBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mypage is invalid. Received: " + tag);
            case 38:
                if ("layout/fragment_navigation_drawer_0".equals(tag)) {
                    return new NavigationDrawerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_navigation_drawer is invalid. Received: " + tag);
            case 39:
                if ("layout/fragment_neighbor_0".equals(tag)) {
                    return new NeighborFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_neighbor is invalid. Received: " + tag);
            case 40:
                if ("layout/fragment_neighbor_error_0".equals(tag)) {
                    return new NeighborErrorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_neighbor_error is invalid. Received: " + tag);
            case 41:
                if ("layout/fragment_neighbor_journal_0".equals(tag)) {
                    return new NeighborJournalBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_neighbor_journal is invalid. Received: " + tag);
            case 42:
                if ("layout/fragment_newest_journal_0".equals(tag)) {
                    return new NewestJournalBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_newest_journal is invalid. Received: " + tag);
            case 43:
                if ("layout/fragment_notification_0".equals(tag)) {
                    return new NotificationFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
            case 44:
                if ("layout/fragment_prefecture_setting_0".equals(tag)) {
                    return new PrefectureListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_prefecture_setting is invalid. Received: " + tag);
            case 45:
                if ("layout/fragment_region_setting_0".equals(tag)) {
                    return new FragmentRegionSettingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_region_setting is invalid. Received: " + tag);
            case 46:
                if ("layout/fragment_register_0".equals(tag)) {
                    return new RegisterFormBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
            case 47:
                if ("layout/fragment_subscription_mail_setting_0".equals(tag)) {
                    return new SubscriptionSettingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_subscription_mail_setting is invalid. Received: " + tag);
            case 48:
                if ("layout/fragment_subscription_notification_setting_0".equals(tag)) {
                    return new SubscriptionNotificationSettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_subscription_notification_setting is invalid. Received: " + tag);
            case 49:
                if ("layout/fragment_tag_history_0".equals(tag)) {
                    return new TagHistoryFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tag_history is invalid. Received: " + tag);
            case 50:
                if ("layout/fragment_tag_journal_0".equals(tag)) {
                    return new JournalTagBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tag_journal is invalid. Received: " + tag);
            // A number outside 1 to 50 gives null. getDataBinder only passes numbers whose block
            // is 0, and layoutIds fills every number from 1 to 50, so the table above never
            // reaches this branch.
            default:
                return null;
        }
    }

    /**
     * Builds the binding for local numbers 51 to 76 with the same exact-tag rule as
     * createBindingFirstRange. It throws IllegalArgumentException when the root view's tag is not
     * "layout/<layout name>_0" for the requested layout.
     */
    private final ViewDataBinding createBindingSecondRange(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        switch (layoutId) {
            // Example: R.layout.item_area has local number 51, and (51 - 1) / 50 = 1 routes it
            // here. A tag of "layout/item_area_0" then yields an AreaItemBindingImpl.
            case 51:
                if ("layout/item_area_0".equals(tag)) {
                    return new AreaItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_area is invalid. Received: " + tag);
            case 52:
                if ("layout/item_block_users_0".equals(tag)) {
                    return new BlockUserItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_block_users is invalid. Received: " + tag);
            case 53:
                if ("layout/item_follow_0".equals(tag)) {
                    return new FollowUserBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_follow is invalid. Received: " + tag);
            case 54:
                if ("layout/item_input_tag_0".equals(tag)) {
                    return new JournalTagBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_input_tag is invalid. Received: " + tag);
            case 55:
                if ("layout/item_journal_0".equals(tag)) {
                    return new JournalItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_journal is invalid. Received: " + tag);
            case 56:
                if ("layout/item_journal_comment_0".equals(tag)) {
                    return new ItemJournalCommentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_journal_comment is invalid. Received: " + tag);
            case 57:
                if ("layout/item_journal_nice_runs_0".equals(tag)) {
                    return new ItemJournalNiceRunsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_journal_nice_runs is invalid. Received: " + tag);
            case 58:
                if ("layout/item_journal_reply_0".equals(tag)) {
                    return new ItemJournalReplyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_journal_reply is invalid. Received: " + tag);
            case 59:
                if ("layout/item_magazine_0".equals(tag)) {
                    return new MagazineItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_magazine is invalid. Received: " + tag);
            case 60:
                if ("layout/item_mypage_journal_private_0".equals(tag)) {
                    // item_mypage_journal_private and item_mypage_journal_public have their own
                    // numbers, tags and binding classes. A public item view reaching the private
                    // case would throw rather than be bound with the wrong class.
                    return new ContainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_mypage_journal_private is invalid. Received: " + tag);
            case 61:
                if ("layout/item_mypage_journal_public_0".equals(tag)) {
                    return new MypageHeaderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_mypage_journal_public is invalid. Received: " + tag);
            case 62:
                if ("layout/item_mypage_user_0".equals(tag)) {
                    return new MypageDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_mypage_user is invalid. Received: " + tag);
            case 63:
                if ("layout/item_notification_content_0".equals(tag)) {
                    return new NotificationItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_notification_content is invalid. Received: " + tag);
            case 64:
                if ("layout/item_notification_follow_0".equals(tag)) {
                    return new NotificationStatusBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_notification_follow is invalid. Received: " + tag);
            case 65:
                if ("layout/item_prefecture_setting_0".equals(tag)) {
                    return new PrefectureSettingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_prefecture_setting is invalid. Received: " + tag);
            case 66:
                if ("layout/item_record_stamp_0".equals(tag)) {
                    return new RecordStampBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_record_stamp is invalid. Received: " + tag);
            case 67:
                if ("layout/item_removable_tag_0".equals(tag)) {
                    return new TagItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_removable_tag is invalid. Received: " + tag);
            case 68:
                if ("layout/item_stamp_0".equals(tag)) {
                    return new StampImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_stamp is invalid. Received: " + tag);
            case 69:
                if ("layout/item_stamp_category_0".equals(tag)) {
                    return new ItemStampCategoryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_stamp_category is invalid. Received: " + tag);
            case 70:
                if ("layout/item_tag_0".equals(tag)) {
                    return new ItemTagBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
            case 71:
                if ("layout/item_tag_history_0".equals(tag)) {
                    return new ItemTagHistoryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_tag_history is invalid. Received: " + tag);
            case 72:
                if ("layout/journaledit_palette_color_0".equals(tag)) {
                    return new JournalEditPaletteBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for journaledit_palette_color is invalid. Received: " + tag);
            case 73:
                if ("layout/list_item_journal_banner_0".equals(tag)) {
                    return new ImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_journal_banner is invalid. Received: " + tag);
            case 74:
                if ("layout/list_item_recommended_tags_0".equals(tag)) {
                    return new RecommendedTagsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_recommended_tags is invalid. Received: " + tag);
            case 75:
                if ("layout/load_state_0".equals(tag)) {
                    return new LoadingStateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for load_state is invalid. Received: " + tag);
            case 76:
                if ("layout/stamp_frame_0".equals(tag)) {
                    return new StampFrameBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for stamp_frame is invalid. Received: " + tag);
            // Numbers 77 to 100 would also be routed here by the block formula. Without a case of
            // their own they end here with null rather than an exception.
            default:
                return null;
        }
    }

    /**
     * Returns a new one-entry list on every call, holding the data binding library's base adapters
     * mapper, so that mapper is consulted as well as this one. Because the list is fresh each
     * time, changing it does not affect later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> mappers = new ArrayList<>(1);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return mappers;
    }

    /**
     * Gets its result in three steps: translate layoutId to a local number, require a tag on the
     * root view, then pick the range method by block. Example: R.layout.fragment_tag_journal has
     * local number 50, and (50 - 1) / 50 = 0, so createBindingFirstRange builds a
     * JournalTagBinding if the tag is "layout/fragment_tag_journal_0". An id not in layoutIds
     * gives local number 0, and the method returns null without reading the view at all.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, which is why no layout was given the
        // local number 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // The tag is read only for layouts known here, so an unknown id never requires the view to
        // carry a tag.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be matched to a binding, so this
            // throws rather than returning null. A tag with the wrong value is caught later, in
            // the range method, with a message naming the layout.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in blocks of 50 per creation method.
            switch ((localizedLayoutId - 1) / 50) {
                // Block 0 covers local numbers 1 through 50.
                case 0:
                    return createBindingFirstRange(bindingComponent, view, localizedLayoutId, tag);
                // Block 1 covers local numbers 51 through 100, of which 51 to 76 are in use.
                case 1:
                    return createBindingSecondRange(bindingComponent, view, localizedLayoutId, tag);
            }
        }
        // Reached for an unknown layout id, or for a block with no case. The current numbering, at
        // most 76, never produces such a block.
        return null;
    }

    /**
     * Returns null on every path and never builds a binding from several root views. Its only
     * check applies to a non-empty array and a layout known here: if the first view has no tag, it
     * throws the same RuntimeException as the single-view form. A null or empty array, or an
     * unknown id, skips the check.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The conditions are ordered so views[0] is read only after views is known to be non-null
        // and non-empty. With any other order, a null or empty array would throw
        // NullPointerException or ArrayIndexOutOfBoundsException before the layout test.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * The name of a BR id, for the binding's error messages. Null for an id this module does not
     * define.
     */
    public String convertBrIdToString(int localId) {
        // The first use of InnerBrLookup.sKeys runs that class's static initializer, so the name
        // table is built on the first call. Example: localId 2 returns "journal".
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * The R.layout id of a root view tag "layout/<name>_0", or 0 for a tag this mapper does not
     * know.
     */
    public int getLayoutId(String tag) {
        // Checked before the lookup so that a null tag and an unknown tag get the same answer, 0.
        if (tag == null) {
            return 0;
        }
        // The first access loads InnerLayoutIdLookup and fills all 76 of its entries.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check must come before unboxing, because returning a missing Integer straight
        // as int would throw NullPointerException. 0 works as the "not found" value because
        // Android never assigns 0 as a resource id.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Java initializes a nested class only when it is first used, so this table costs nothing
     * until convertBrIdToString runs.
     */
    private static class InnerBrLookup {
        /**
         * Holds six entries, ids 0 to 5, and the capacity is sized to match.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(6);

        static {
            // Id 0 is named "_all". Ids 1 to 5 map to the names below, and convertBrIdToString
            // returns these strings as they are, with no prefix or change.
            sKeys.put(0, "_all");
            sKeys.put(1, "itemViewModel");
            sKeys.put(2, "journal");
            sKeys.put(3, "stamp");
            sKeys.put(4, "title");
            sKeys.put(5, "viewModel");
        }
    }

    /**
     * Maps root view tags back to R.layout ids, the reverse of the path layoutIds plus the range
     * methods take. Each key must equal the string its matching case compares. Otherwise
     * getLayoutId would accept a tag that getDataBinder rejects, or the other way round.
     */
    private static class InnerLayoutIdLookup {
        /**
         * HashMap rounds the initial capacity of 76 up to a 128-slot table. Its threshold of 96
         * (128 × 0.75) is above the 76 keys, so filling the map never triggers a resize.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(76);

        static {
            // Keys have the same "layout/<name>_0" form as the tag checks, and this first entry
            // pairs with local number 1.
            sKeys.put("layout/activity_area_setting_0", R.layout.activity_area_setting);
            sKeys.put("layout/activity_follow_0", R.layout.activity_follow);
            sKeys.put("layout/activity_journal_edit_tag_0", R.layout.activity_journal_edit_tag);
            sKeys.put("layout/activity_journaledit_complete_0", R.layout.activity_journaledit_complete);
            sKeys.put("layout/activity_journaledit_image_0", R.layout.activity_journaledit_image);
            sKeys.put("layout/activity_journaledit_text_0", R.layout.activity_journaledit_text);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_mypage_0", R.layout.activity_mypage);
            sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
            sKeys.put("layout/activity_register_0", R.layout.activity_register);
            sKeys.put("layout/activity_register_select_type_0", R.layout.activity_register_select_type);
            sKeys.put("layout/activity_share_mypage_0", R.layout.activity_share_mypage);
            sKeys.put("layout/dialog_fragment_member_license_0", R.layout.dialog_fragment_member_license);
            sKeys.put("layout/dialog_fragment_saved_image_0", R.layout.dialog_fragment_saved_image);
            sKeys.put("layout/footer_block_users_0", R.layout.footer_block_users);
            sKeys.put("layout/footer_follow_0", R.layout.footer_follow);
            sKeys.put("layout/footer_journal_0", R.layout.footer_journal);
            sKeys.put("layout/footer_journal_comment_0", R.layout.footer_journal_comment);
            sKeys.put("layout/footer_journal_nice_runs_0", R.layout.footer_journal_nice_runs);
            sKeys.put("layout/footer_journal_reply_0", R.layout.footer_journal_reply);
            sKeys.put("layout/footer_magazine_0", R.layout.footer_magazine);
            sKeys.put("layout/footer_notification_0", R.layout.footer_notification);
            sKeys.put("layout/fragment_area_setting_0", R.layout.fragment_area_setting);
            sKeys.put("layout/fragment_block_users_0", R.layout.fragment_block_users);
            sKeys.put("layout/fragment_email_register_0", R.layout.fragment_email_register);
            sKeys.put("layout/fragment_first_post_journal_0", R.layout.fragment_first_post_journal);
            sKeys.put("layout/fragment_follow_0", R.layout.fragment_follow);
            sKeys.put("layout/fragment_following_journal_0", R.layout.fragment_following_journal);
            sKeys.put("layout/fragment_group_journal_0", R.layout.fragment_group_journal);
            sKeys.put("layout/fragment_journal_0", R.layout.fragment_journal);
            sKeys.put("layout/fragment_journal_detail_0", R.layout.fragment_journal_detail);
            sKeys.put("layout/fragment_journal_edit_tag_0", R.layout.fragment_journal_edit_tag);
            sKeys.put("layout/fragment_journal_nice_runs_0", R.layout.fragment_journal_nice_runs);
            sKeys.put("layout/fragment_journal_reply_0", R.layout.fragment_journal_reply);
            sKeys.put("layout/fragment_journaledit_menu_0", R.layout.fragment_journaledit_menu);
            sKeys.put("layout/fragment_magazine_0", R.layout.fragment_magazine);
            sKeys.put("layout/fragment_mypage_0", R.layout.fragment_mypage);
            sKeys.put("layout/fragment_navigation_drawer_0", R.layout.fragment_navigation_drawer);
            sKeys.put("layout/fragment_neighbor_0", R.layout.fragment_neighbor);
            sKeys.put("layout/fragment_neighbor_error_0", R.layout.fragment_neighbor_error);
            sKeys.put("layout/fragment_neighbor_journal_0", R.layout.fragment_neighbor_journal);
            sKeys.put("layout/fragment_newest_journal_0", R.layout.fragment_newest_journal);
            sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
            sKeys.put("layout/fragment_prefecture_setting_0", R.layout.fragment_prefecture_setting);
            sKeys.put("layout/fragment_region_setting_0", R.layout.fragment_region_setting);
            sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
            sKeys.put("layout/fragment_subscription_mail_setting_0", R.layout.fragment_subscription_mail_setting);
            sKeys.put("layout/fragment_subscription_notification_setting_0", R.layout.fragment_subscription_notification_setting);
            sKeys.put("layout/fragment_tag_history_0", R.layout.fragment_tag_history);
            sKeys.put("layout/fragment_tag_journal_0", R.layout.fragment_tag_journal);
            // These keys belong to the layouts handled by createBindingSecondRange, but this map
            // ignores the 50-per-method split and holds all 76 tags together.
            sKeys.put("layout/item_area_0", R.layout.item_area);
            sKeys.put("layout/item_block_users_0", R.layout.item_block_users);
            sKeys.put("layout/item_follow_0", R.layout.item_follow);
            sKeys.put("layout/item_input_tag_0", R.layout.item_input_tag);
            sKeys.put("layout/item_journal_0", R.layout.item_journal);
            sKeys.put("layout/item_journal_comment_0", R.layout.item_journal_comment);
            sKeys.put("layout/item_journal_nice_runs_0", R.layout.item_journal_nice_runs);
            sKeys.put("layout/item_journal_reply_0", R.layout.item_journal_reply);
            sKeys.put("layout/item_magazine_0", R.layout.item_magazine);
            sKeys.put("layout/item_mypage_journal_private_0", R.layout.item_mypage_journal_private);
            sKeys.put("layout/item_mypage_journal_public_0", R.layout.item_mypage_journal_public);
            sKeys.put("layout/item_mypage_user_0", R.layout.item_mypage_user);
            sKeys.put("layout/item_notification_content_0", R.layout.item_notification_content);
            sKeys.put("layout/item_notification_follow_0", R.layout.item_notification_follow);
            sKeys.put("layout/item_prefecture_setting_0", R.layout.item_prefecture_setting);
            sKeys.put("layout/item_record_stamp_0", R.layout.item_record_stamp);
            sKeys.put("layout/item_removable_tag_0", R.layout.item_removable_tag);
            sKeys.put("layout/item_stamp_0", R.layout.item_stamp);
            sKeys.put("layout/item_stamp_category_0", R.layout.item_stamp_category);
            sKeys.put("layout/item_tag_0", R.layout.item_tag);
            sKeys.put("layout/item_tag_history_0", R.layout.item_tag_history);
            sKeys.put("layout/journaledit_palette_color_0", R.layout.journaledit_palette_color);
            sKeys.put("layout/list_item_journal_banner_0", R.layout.list_item_journal_banner);
            sKeys.put("layout/list_item_recommended_tags_0", R.layout.list_item_recommended_tags);
            sKeys.put("layout/load_state_0", R.layout.load_state);
            // This is the last of the 76 keys. Any tag not listed, such as one with a suffix other
            // than _0 or with a name this module lacks, makes getLayoutId return 0.
            sKeys.put("layout/stamp_frame_0", R.layout.stamp_frame);
        }
    }
}
