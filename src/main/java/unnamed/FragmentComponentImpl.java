/*
 * Holds one fragment's dependency graph: the Builder fixes the app component, the retained module
 * and the activity component, takes the fragment, and build() constructs this object. The
 * constructor creates the web module and the photo picker at once. Each other dependency is
 * wrapped in a lambda Provider that builds a new object on every get(), so those two are the only
 * cached values. View model factories come straight from the activity component, and of the inject
 * methods only the voice upload one writes a field.
 */
package unnamed;

import com.pk.feature.voice_room.chat.VoiceRoomChatEntryBottomSheetFragment;
import com.pk.feature.voice_room.chat.VoiceRoomChatEntryBottomSheetFragment_GeneratedInjector;
import dagger.hilt.internal.GeneratedComponent;

import androidx.fragment.app.Fragment;

import com.pk.feature.album.album.AlbumFragment;
import com.pk.feature.album.album.album_recording.AlbumRecordingFragment;
import com.pk.feature.album.album.album_recording.AlbumRecordingFragment_GeneratedInjector;
import com.pk.feature.noble.NobleFragment;
import com.pk.feature.noble.NobleFragment_GeneratedInjector;
import com.pk.feature.voice_room.ui.room_create.VoiceRoomCreateFragment;
import com.pk.feature.voice_room.ui.room_create.VoiceRoomCreateFragment_GeneratedInjector;
import com.pk.feature.voice_room.ui.user_profile.VoiceRoomUserProfileDialog;
import com.pk.feature.voice_room.ui.user_profile.VoiceRoomUserProfileDialog_GeneratedInjector;
import com.pk.feature.voice_room.ui.gift.VoiceRoomGiftPanelFragment;
import com.pk.feature.voice_room.ui.gift.VoiceRoomGiftPanelFragment_GeneratedInjector;
import com.pk.feature.album.album.AlbumFragment_GeneratedInjector;
import com.pk.feature.album.album.album_title.AlbumTitleFragment;
import com.pk.feature.album.album.album_title.AlbumTitleFragment_GeneratedInjector;
import com.pk.feature.album.album_list.AlbumListFragment;
import com.pk.feature.decoration.DecorationFragment;
import com.pk.feature.decoration.DecorationFragment_GeneratedInjector;
import com.pk.feature.album.album_list.AlbumListFragment_GeneratedInjector;
import com.pk.feature.block.BlocklistFragment;
import com.pk.feature.block.BlocklistFragment_GeneratedInjector;
import com.pk.feature.chat_group.ChatGroupFragment;
import com.pk.feature.chat_group.ChatGroupFragment_GeneratedInjector;
import com.pk.feature.chat_group.global_chat_group.GlobalChatGroupListFragment;
import com.pk.feature.chat_group.global_chat_group.GlobalChatGroupListFragment_GeneratedInjector;
import com.pk.feature.chat_group.chat_group_list.create_chat_group.CreateChatGroupFragment;
import com.pk.feature.chat_group.chat_group_list.create_chat_group.CreateChatGroupFragment_GeneratedInjector;
import com.pk.feature.chat_group.chat_group_list.create_chat_group.group_talk_topic.GroupTalkTopicFragment;
import com.pk.feature.chat_group.chat_group_list.create_chat_group.group_talk_topic.GroupTalkTopicFragment_GeneratedInjector;
import com.pk.feature.chat_group.chat_group_list.create_chat_group.group_topic_picker.GroupTopicPickerFragment;
import com.pk.feature.chat_group.chat_group_list.create_chat_group.group_topic_picker.GroupTopicPickerFragment_GeneratedInjector;
import com.pk.feature.chat_group.chat_group_list.create_chat_group.set_announcement.GroupAnnouncementEditorFragment;
import com.pk.feature.chat_group.chat_group_list.create_chat_group.set_announcement.GroupAnnouncementEditorFragment_GeneratedInjector;
import com.pk.feature.chat_group.welcome_setting.GroupWelcomeSettingFragment;
import com.pk.feature.chat_group.member_manage.presentation.GroupMemberManageFragment;
import com.pk.feature.chat_group.member_manage.presentation.GroupMemberManageFragment_GeneratedInjector;
import com.pk.feature.chat_group.chat_group_profile.ChatGroupUserProfileDialog;
import com.pk.feature.chat_group.chat_group_profile.ChatGroupUserProfileDialog_GeneratedInjector;
import com.pk.feature.chat_group.red_envelope.setting.RedEnvelopeSettingDialog;
import com.pk.feature.chat_group.owner_menu.OwnerMenuDialog;
import com.pk.feature.chat_group.owner_menu.OwnerMenuDialog_GeneratedInjector;
import com.pk.feature.chat_group.red_envelope.setting.RedEnvelopeSettingDialog_GeneratedInjector;
import com.pk.feature.chat_group.welcome_setting.GroupWelcomeSettingFragment_GeneratedInjector;
import com.pk.feature.coupon.CouponFragment;
import com.pk.feature.my_profile.exchange.DiamondExchangeFragment;
import com.pk.feature.my_profile.exchange.DiamondExchangeFragment_GeneratedInjector;
import com.pk.feature.my_profile.wallet.WalletFragment;
import com.pk.feature.my_profile.wallet.WalletFragment_GeneratedInjector;
import com.pk.feature.my_profile.withdraw.WithdrawFragment;
import com.pk.feature.my_profile.withdraw.WithdrawFragment_GeneratedInjector;
import com.pk.feature.coupon.CouponFragment_GeneratedInjector;
import com.pk.feature.feed.feed_details.video_preview.VideoPreviewFragment;
import com.pk.feature.feed.feed_publish.FeedPublishFragment;
import com.pk.feature.feed.liked_users.LikedUsersFragment;
import com.pk.feature.feed.liked_users.LikedUsersFragment_GeneratedInjector;
import com.pk.feature.feed.feed_publish.FeedPublishFragment_GeneratedInjector;
import com.pk.feature.chat.room.ChatRoomFragment;
import com.pk.feature.chat.room.ChatRoomFragment_GeneratedInjector;
import com.pk.feature.chat.room.gift_panel.ChatRoomGiftPanelFragment;
import com.pk.feature.chat.room.gift_panel.ChatRoomGiftPanelFragment_GeneratedInjector;
import com.pk.playone.dialog.gift.GiftPanelFragment;
import com.pk.playone.dialog.gift.GiftPanelFragment_GeneratedInjector;
import usercard.UserCardFragment;
import usercard.UserCardFragment_GeneratedInjector;
import com.pk.feature.players.PlayersFragment;
import com.pk.feature.players.PlayersFragment_GeneratedInjector;
import com.pk.feature.feed.feed_details.FeedDetailsFragment;
import com.pk.feature.feed.feed_details.FeedDetailsFragment_GeneratedInjector;
import com.pk.feature.order.OrderFragment;
import com.pk.feature.order.OrderFragment_GeneratedInjector;
import com.pk.feature.order.skill.OrderSkillFragment;
import com.pk.feature.order.skill.OrderSkillFragment_GeneratedInjector;
import com.pk.feature.feed.feed_nested_comment.FeedNestedCommentFragment;
import com.pk.feature.feed.feed_nested_comment.FeedNestedCommentFragment_GeneratedInjector;
import com.pk.feature.gift_transaction.GiftTransactionFragment;
import com.pk.feature.gift_transaction.GiftTransactionFragment_GeneratedInjector;
import com.pk.feature.gift_transfer.GiftTransferFragment;
import com.pk.feature.cabin.CabinFragment;
import com.pk.feature.cabin.CabinFragment_GeneratedInjector;
import com.pk.feature.my_profile.bag_gift_catalog.BagGiftCatalogCardListFragment;
import com.pk.feature.my_profile.bag_gift_catalog.BagGiftCatalogCardListFragment_GeneratedInjector;
import com.pk.feature.gacha.gacha.GachaFragment;
import com.pk.feature.gacha.gacha.GachaFragment_GeneratedInjector;
import com.pk.feature.gacha.result_dialog.PrizeResultDialogFragment;
import com.pk.feature.gacha.result_dialog.PrizeResultDialogFragment_GeneratedInjector;
import com.pk.feature.gift_transfer.GiftTransferFragment_GeneratedInjector;
import com.pk.feature.quick_order.QuickOrderFragment;
import com.pk.feature.quick_order.QuickOrderFragment_GeneratedInjector;
import com.pk.feature.feed.feed_details.video_preview.VideoPreviewFragment_GeneratedInjector;
import com.pk.feature.gacha.content_dialog.PrizeContentDialogFragment;
import com.pk.feature.gacha.content_dialog.PrizeContentDialogFragment_GeneratedInjector;
import com.pk.feature.game.GameFragment;
import com.pk.feature.game.GameFragment_GeneratedInjector;
import com.pk.feature.guild.guild_info.GuildInfoFragment;
import com.pk.feature.guild.guild_info.GuildInfoFragment_GeneratedInjector;
import com.pk.feature.guild.guild_list.GuildListFragment;
import com.pk.feature.guild.guild_list.GuildListFragment_GeneratedInjector;
import com.pk.feature.login.account_login.AccountLoginFragment;
import com.pk.feature.login.account_migration.email_verification.AccountMigrationMailVerifyFragment;
import com.pk.feature.login.account_migration.email_verification.AccountMigrationMailVerifyFragment_GeneratedInjector;
import com.pk.feature.login.account_migration.signup.AccountMigrationSignUpFragment;
import com.pk.feature.login.account_migration.signup.AccountMigrationSignUpFragment_GeneratedInjector;
import com.pk.feature.login.account_migration.login.AccountMigrationLoginFragment;
import com.pk.feature.login.account_migration.login.AccountMigrationLoginFragment_GeneratedInjector;
import com.pk.feature.login.account_login.AccountLoginFragment_GeneratedInjector;
import com.pk.feature.login.email_verification.EmailVerificationFragment;
import com.pk.feature.login.email_verification.EmailVerificationFragment_GeneratedInjector;
import com.pk.feature.login.password_reset.PasswordResetFragment;
import com.pk.feature.login.password_reset.PasswordResetFragment_GeneratedInjector;
import com.pk.feature.login.password_reset.verification.PasswordResetVerificationFragment;
import com.pk.feature.login.password_reset.verification.PasswordResetVerificationFragment_GeneratedInjector;
import com.pk.feature.login.security_validation.SecurityValidationFragment;
import com.pk.feature.login.security_validation.SecurityValidationFragment_GeneratedInjector;
import com.pk.feature.match.home.HomeMatchFragment;
import com.pk.feature.match.home.HomeMatchFragment_GeneratedInjector;
import com.pk.feature.my_profile.MyProfileFragment;
import com.pk.feature.my_profile.MyProfileFragment_GeneratedInjector;
import com.pk.feature.my_profile.notif_settings.NotifSettingsFragment;
import com.pk.feature.my_profile.notif_settings.NotifSettingsFragment_GeneratedInjector;
import com.pk.feature.my_profile.official_channel.OfficialAccountFragment;
import com.pk.feature.my_profile.official_channel.OfficialAccountFragment_GeneratedInjector;
import com.pk.feature.my_profile.promote.PromoteFragment;
import com.pk.feature.my_profile.promote.auto_reply.AutoReplyFragment;
import com.pk.feature.my_profile.promote.auto_reply.AutoReplyFragment_GeneratedInjector;
import com.pk.feature.my_profile.promote.fast_reply.FastReplyFragment;
import com.pk.feature.my_profile.promote.fast_reply.FastReplyFragment_GeneratedInjector;
import com.pk.feature.my_profile.promote.PromoteFragment_GeneratedInjector;
import com.pk.feature.my_profile.system_settings.SystemSettingsFragment;
import com.pk.feature.dev_tools.dev_tools.DevToolsFragment;
import com.pk.feature.dev_tools.dev_tools.DevToolsFragment_GeneratedInjector;
import com.pk.feature.my_profile.system_settings.SystemSettingsFragment_GeneratedInjector;
import com.pk.feature.my_profile.system_settings.account_deletion.AccountDeletionFragment;
import com.pk.feature.my_profile.system_settings.account_deletion.AccountDeletionFragment_GeneratedInjector;
import com.pk.feature.player_profile.PlayerProfileFragment;
import com.pk.feature.player_profile.PlayerProfileFragment_GeneratedInjector;
import com.pk.feature.player_profile.badge_wall.BadgeWallFragment;
import com.pk.feature.player_profile.badge_wall.BadgeWallFragment_GeneratedInjector;
import com.pk.feature.player_profile.gift_wall.annual_gift_wall.OwnedGiftInfoDialogFragment;
import com.pk.feature.player_profile.gift_wall.annual_gift_wall.OwnedGiftInfoDialogFragment_GeneratedInjector;
import com.pk.feature.player_profile.gift_wall.rank_bottom_sheet.GiftWallRankBottomSheetFragment;
import com.pk.feature.player_profile.gift_wall.rank_bottom_sheet.GiftWallRankBottomSheetFragment_GeneratedInjector;
import com.pk.feature.player_profile.info.hobby.HobbyPickerFragment;
import com.pk.feature.player_profile.info.hobby.HobbyPickerFragment_GeneratedInjector;
import com.pk.feature.player_profile.leaderboard.LeaderBoardSettingFragment;
import com.pk.feature.player_profile.leaderboard.LeaderBoardSettingFragment_GeneratedInjector;
import com.pk.feature.player_profile.milestone.MilestoneFragment;
import com.pk.feature.player_profile.milestone.MilestoneFragment_GeneratedInjector;
import com.pk.feature.player_profile.setting.noble_setting.NobleSettingFragment;
import com.pk.feature.player_profile.setting.noble_setting.NobleSettingFragment_GeneratedInjector;
import com.pk.feature.record_voice.RecordVoiceDialogFragment;
import com.pk.feature.record_voice.RecordVoiceDialogFragment_GeneratedInjector;
import com.pk.feature.skill.steam.SteamSkillBottomSheetFragment;
import com.pk.feature.skill.steam.SteamSkillBottomSheetFragment_GeneratedInjector;
import com.pk.feature.spin_wheel.game_record.SpinWheelGameRecordFragment;
import com.pk.feature.spin_wheel.game_record.SpinWheelGameRecordFragment_GeneratedInjector;
import com.pk.feature.spin_wheel.start_game.SpinWheelStartGameBottomSheetDialog;
import com.pk.feature.spin_wheel.start_game.SpinWheelStartGameBottomSheetDialog_GeneratedInjector;
import com.pk.feature.voice_room.ui.topic_picker.VoiceRoomTopicFragment;
import com.pk.feature.voice_room.ui.topic_picker.VoiceRoomTopicFragment_GeneratedInjector;
import com.pk.feature.free_trial.FreeTrialFragment;
import com.pk.feature.skill.skill_management.skill_modify.SkillModifyFragment;
import com.pk.feature.skill.skill_management.skill_modify.SkillModifyFragment_GeneratedInjector;
import com.pk.feature.skill.skill_apply.SkillApplyStepFragment;
import com.pk.feature.skill.skill_apply.SkillApplyStepFragment_GeneratedInjector;
import com.pk.feature.skill.skill_apply.avatar.SkillApplyStepAvatarFragment;
import com.pk.feature.skill.skill_apply.avatar.SkillApplyStepAvatarFragment_GeneratedInjector;
import com.pk.feature.skill.steam.SteamSkillFragment;
import com.pk.feature.skill.steam.SteamSkillFragment_GeneratedInjector;
import com.pk.feature.skill.user_skills.UserSkillsFragment;
import com.pk.feature.skill.user_skills.UserSkillsFragment_GeneratedInjector;
import com.pk.feature.skill.skill_management.SkillManagementFragment;
import com.pk.feature.skill.skill_management.SkillManagementFragment_GeneratedInjector;
import com.pk.feature.my_profile.apply_player.ApplyPlayerFragment;
import com.pk.feature.my_profile.apply_player.ApplyPlayerFragment_GeneratedInjector;
import com.pk.feature.free_trial.FreeTrialFragment_GeneratedInjector;
import com.pk.feature.skill.all_skills.AllSkillsFragment;
import com.pk.feature.skill.all_skills.AllSkillsFragment_GeneratedInjector;
import com.pk.playone.ui.home_voice_room_list_tab.on_air.OnAirVoiceRoomListFragment;
import com.pk.playone.ui.home_voice_room_list_tab.on_air.OnAirVoiceRoomListFragment_GeneratedInjector;
import com.pk.feature.voice_room.ui.manager_setup.VoiceRoomManagerSetupFragment;
import com.pk.feature.voice_room.ui.manager_setup.VoiceRoomManagerSetupFragment_GeneratedInjector;
import com.pk.feature.voice_room.ui.manager_setup.search.VoiceRoomManagerSearchFragment;
import com.pk.feature.voice_room.ui.manager_setup.search.VoiceRoomManagerSearchFragment_GeneratedInjector;
import com.pk.feature.voice_room.ui.member_list.VoiceRoomMemberManagerDialog;
import com.pk.feature.voice_room.ui.member_list.VoiceRoomMemberManagerDialog_GeneratedInjector;
import com.pk.feature.voice_room.ui.member_list.management.VoiceRoomMemberManagementDialog;
import com.pk.feature.voice_room.ui.member_list.management.VoiceRoomMemberManagementDialog_GeneratedInjector;
import com.pk.feature.voice_room.ui.voice_room_invitation.VoiceRoomInvitationBottomSheetDialog;
import com.pk.feature.voice_room.ui.voice_room_invitation.VoiceRoomInvitationBottomSheetDialog_GeneratedInjector;
import com.pk.feature.coupon.selectable.SelectableCouponFragment;
import com.pk.feature.coupon.selectable.SelectableCouponFragment_GeneratedInjector;
import com.pk.feature.decoration.preview.OneTimeAnimatedResourcePreviewDialog;
import com.pk.feature.decoration.preview.OneTimeAnimatedResourcePreviewDialog_GeneratedInjector;
import com.pk.feature.login.account_setup.AccountSetupFragment;
import com.pk.feature.login.account_setup.AccountSetupFragment_GeneratedInjector;
import com.pk.feature.login.basic_user_info_setup.BasicUserInfoSetupFragment;
import com.pk.feature.login.basic_user_info_setup.BasicUserInfoSetupFragment_GeneratedInjector;
import com.pk.feature.login.recommend_player.RecommendPlayerFragment;
import com.pk.feature.login.purpose_survey.PurposeSurveyFragment;
import com.pk.feature.login.purpose_survey.PurposeSurveyFragment_GeneratedInjector;
import com.pk.feature.login.region_settings.RegionSettingsDialog;
import com.pk.feature.login.region_settings.RegionSettingsDialog_GeneratedInjector;
import com.pk.feature.login.recommend_player.RecommendPlayerFragment_GeneratedInjector;
import com.pk.feature.login.account_security.AccountSecurityFragment;
import com.pk.feature.login.account_security.AccountSecurityFragment_GeneratedInjector;
import com.pk.feature.login.change_password.ChangePasswordFragment;
import com.pk.feature.login.change_password.ChangePasswordFragment_GeneratedInjector;
import com.pk.feature.login.otp_validation.OtpValidationFragment;
import com.pk.feature.login.otp_validation.OtpValidationFragment_GeneratedInjector;
import com.pk.feature.login.account_binding.AccountBindingFragment;
import com.pk.feature.login.account_binding.AccountBindingFragment_GeneratedInjector;
import com.pk.feature.login.phone_binding.PhoneBindingFragment;
import com.pk.feature.login.phone_binding.PhoneBindingFragment_GeneratedInjector;
import com.pk.feature.login.phone_binding.region_code.RegionCodeFragment;
import com.pk.feature.login.phone_binding.region_code.RegionCodeFragment_GeneratedInjector;
import com.pk.feature.order.order_center.review.ReviewFragment;
import com.pk.feature.order.order_center.review.ReviewFragment_GeneratedInjector;
import com.pk.feature.order.order_center.detail_case.CaseDetailHistoryFragment;
import com.pk.feature.order.order_center.detail_case.CaseDetailHistoryFragment_GeneratedInjector;
import com.pk.feature.order.order_center.detail_case.CaseDetailOngoingFragment;
import com.pk.feature.order.order_center.detail_case.CaseDetailOngoingFragment_GeneratedInjector;
import com.pk.feature.order.order_center.all_order.AllOrderFragment;
import com.pk.feature.order.order_center.all_order.AllOrderFragment_GeneratedInjector;
import com.pk.feature.order.order_center.detail_order.OrderDetailHistoryFragment;
import com.pk.feature.order.order_center.detail_order.OrderDetailHistoryFragment_GeneratedInjector;
import com.pk.feature.order.order_center.detail_order.OrderDetailOngoingFragment;
import com.pk.feature.order.order_center.detail_order.OrderDetailOngoingFragment_GeneratedInjector;
import com.pk.feature.report.ReportDialog;
import com.pk.feature.player_profile.profile_menu.ProfileMenuDialog;
import com.pk.feature.player_profile.profile_menu.ProfileMenuDialog_GeneratedInjector;
import com.pk.feature.player_profile.relationship.RelationshipFragment;
import com.pk.feature.player_profile.info.UserInfoFragment;
import com.pk.feature.player_profile.info.UserInfoFragment_GeneratedInjector;
import com.pk.feature.player_profile.info.edit.EditFormFragment;
import com.pk.feature.player_profile.info.edit.EditFormFragment_GeneratedInjector;
import com.pk.feature.my_profile.promote.greetings.GreetingsSettingsFragment;
import com.pk.feature.my_profile.promote.greetings.GreetingsSettingsFragment_GeneratedInjector;
import com.pk.feature.player_profile.setting.noble_trial_invitation.NobleTrialInvitationFragment;
import com.pk.feature.player_profile.setting.noble_trial_invitation.NobleTrialInvitationFragment_GeneratedInjector;
import com.pk.feature.player_profile.relationship.RelationshipFragment_GeneratedInjector;
import com.pk.feature.report.ReportDialog_GeneratedInjector;
import com.pk.feature.request_song.my_member_plan.MyRequestSongMemberPlanFragment;
import com.pk.feature.request_song.my_member_plan.MyRequestSongMemberPlanFragment_GeneratedInjector;
import com.pk.feature.my_profile.recommend_game.RecommendGameFragment;
import com.pk.feature.my_profile.recommend_game.RecommendGameFragment_GeneratedInjector;
import com.pk.feature.my_profile.promote.powerful_exposure.PowerfulExposureFragment;
import com.pk.feature.my_profile.promote.powerful_exposure.PowerfulExposureFragment_GeneratedInjector;
import com.pk.feature.request_song.my_playlist.MyPlaylistFragment;
import com.pk.feature.request_song.my_playlist.MyPlaylistFragment_GeneratedInjector;
import com.pk.feature.web.WebDialog;
import com.pk.feature.web.WebDialog_GeneratedInjector;
import com.pk.feature.my_profile.invite.InvitationCenterFragment;
import com.pk.feature.my_profile.invite.InvitationCenterFragment_GeneratedInjector;
import com.pk.playone.ui.home_chat_tab.exclusive_recommended_player_list.ExclusiveRecommendedPlayerListFragment;
import com.pk.playone.ui.home_chat_tab.exclusive_recommended_player_list.ExclusiveRecommendedPlayerListFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The fragment component, built per fragment under its activity component. Each Hilt_ base reads
 * the providers it needs from here (appComponent, activityComponent) and sets its screen's fields
 * itself in its own injectMembers, so the generated injector methods below have nothing left to
 * set; the two bases that call theirs (GroupTalkTopic, GroupTopicPicker) have no fields to inject.
 */
public final class FragmentComponentImpl implements GeneratedComponent, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
        VoiceRoomChatEntryBottomSheetFragment_GeneratedInjector,
        com.pk.feature.player_profile.guardian.GuardianBottomSheetDialogFragment_GeneratedInjector,
        com.pk.feature.guardian_seat.GuardianSeatPurchaseBottomSheetDialogFragment_GeneratedInjector,
        com.pk.feature.game.GameEntryBottomSheetDialogFragment_GeneratedInjector,
        AlbumTitleFragment_GeneratedInjector,
        AlbumListFragment_GeneratedInjector,
        AlbumFragment_GeneratedInjector,
        AlbumRecordingFragment_GeneratedInjector,
        com.pk.feature.decoration.user_profile.DecorationPreviewUserProfileDialog_GeneratedInjector,
        com.pk.feature.player_profile.info.voice_upload.VoiceUploadFragment_GeneratedInjector,
        NobleFragment_GeneratedInjector,
        VoiceRoomCreateFragment_GeneratedInjector,
        VoiceRoomUserProfileDialog_GeneratedInjector,
        VoiceRoomGiftPanelFragment_GeneratedInjector,
        DecorationFragment_GeneratedInjector,
        BlocklistFragment_GeneratedInjector,
        WalletFragment_GeneratedInjector,
        DiamondExchangeFragment_GeneratedInjector,
        WithdrawFragment_GeneratedInjector,
        GroupTalkTopicFragment_GeneratedInjector,
        ChatGroupFragment_GeneratedInjector,
        GlobalChatGroupListFragment_GeneratedInjector,
        CreateChatGroupFragment_GeneratedInjector,
        GroupTopicPickerFragment_GeneratedInjector,
        GroupAnnouncementEditorFragment_GeneratedInjector,
        GroupWelcomeSettingFragment_GeneratedInjector,
        GroupMemberManageFragment_GeneratedInjector,
        ChatGroupUserProfileDialog_GeneratedInjector,
        RedEnvelopeSettingDialog_GeneratedInjector,
        OwnerMenuDialog_GeneratedInjector,
        CouponFragment_GeneratedInjector,
        VideoPreviewFragment_GeneratedInjector,
        FeedPublishFragment_GeneratedInjector,
        FeedDetailsFragment_GeneratedInjector,
        FeedNestedCommentFragment_GeneratedInjector,
        GiftTransactionFragment_GeneratedInjector,
        GiftTransferFragment_GeneratedInjector,
        CabinFragment_GeneratedInjector,
        BagGiftCatalogCardListFragment_GeneratedInjector,
        GachaFragment_GeneratedInjector,
        PrizeResultDialogFragment_GeneratedInjector,
        QuickOrderFragment_GeneratedInjector,
        OrderFragment_GeneratedInjector,
        OrderSkillFragment_GeneratedInjector,
        ChatRoomFragment_GeneratedInjector,
        ChatRoomGiftPanelFragment_GeneratedInjector,
        GiftPanelFragment_GeneratedInjector,
        UserCardFragment_GeneratedInjector,
        PlayersFragment_GeneratedInjector,
        LikedUsersFragment_GeneratedInjector,
        PrizeContentDialogFragment_GeneratedInjector,
        GuildListFragment_GeneratedInjector,
        GuildInfoFragment_GeneratedInjector,
        GameFragment_GeneratedInjector,
        AccountLoginFragment_GeneratedInjector,
        AccountMigrationLoginFragment_GeneratedInjector,
        AccountMigrationMailVerifyFragment_GeneratedInjector,
        AccountMigrationSignUpFragment_GeneratedInjector,
        EmailVerificationFragment_GeneratedInjector,
        PasswordResetFragment_GeneratedInjector,
        PasswordResetVerificationFragment_GeneratedInjector,
        SecurityValidationFragment_GeneratedInjector,
        HomeMatchFragment_GeneratedInjector,
        MyProfileFragment_GeneratedInjector,
        NotifSettingsFragment_GeneratedInjector,
        OfficialAccountFragment_GeneratedInjector,
        PromoteFragment_GeneratedInjector,
        FastReplyFragment_GeneratedInjector,
        AutoReplyFragment_GeneratedInjector,
        AccountDeletionFragment_GeneratedInjector,
        SystemSettingsFragment_GeneratedInjector,
        DevToolsFragment_GeneratedInjector,
        PlayerProfileFragment_GeneratedInjector,
        BadgeWallFragment_GeneratedInjector,
        OwnedGiftInfoDialogFragment_GeneratedInjector,
        GiftWallRankBottomSheetFragment_GeneratedInjector,
        HobbyPickerFragment_GeneratedInjector,
        LeaderBoardSettingFragment_GeneratedInjector,
        MilestoneFragment_GeneratedInjector,
        NobleSettingFragment_GeneratedInjector,
        RecordVoiceDialogFragment_GeneratedInjector,
        SteamSkillBottomSheetFragment_GeneratedInjector,
        AllSkillsFragment_GeneratedInjector,
        SkillModifyFragment_GeneratedInjector,
        SkillApplyStepFragment_GeneratedInjector,
        SkillApplyStepAvatarFragment_GeneratedInjector,
        SteamSkillFragment_GeneratedInjector,
        UserSkillsFragment_GeneratedInjector,
        SkillManagementFragment_GeneratedInjector,
        ApplyPlayerFragment_GeneratedInjector,
        FreeTrialFragment_GeneratedInjector,
        OnAirVoiceRoomListFragment_GeneratedInjector,
        SpinWheelGameRecordFragment_GeneratedInjector,
        SpinWheelStartGameBottomSheetDialog_GeneratedInjector,
        VoiceRoomTopicFragment_GeneratedInjector,
        VoiceRoomManagerSetupFragment_GeneratedInjector,
        VoiceRoomManagerSearchFragment_GeneratedInjector,
        VoiceRoomMemberManagerDialog_GeneratedInjector,
        VoiceRoomMemberManagementDialog_GeneratedInjector,
        VoiceRoomInvitationBottomSheetDialog_GeneratedInjector,
        SelectableCouponFragment_GeneratedInjector,
        OneTimeAnimatedResourcePreviewDialog_GeneratedInjector,
        AccountSetupFragment_GeneratedInjector,
        BasicUserInfoSetupFragment_GeneratedInjector,
        RecommendPlayerFragment_GeneratedInjector,
        PurposeSurveyFragment_GeneratedInjector,
        RegionSettingsDialog_GeneratedInjector,
        ChangePasswordFragment_GeneratedInjector,
        AccountSecurityFragment_GeneratedInjector,
        OtpValidationFragment_GeneratedInjector,
        AccountBindingFragment_GeneratedInjector,
        PhoneBindingFragment_GeneratedInjector,
        RegionCodeFragment_GeneratedInjector,
        ReviewFragment_GeneratedInjector,
        CaseDetailOngoingFragment_GeneratedInjector,
        CaseDetailHistoryFragment_GeneratedInjector,
        OrderDetailOngoingFragment_GeneratedInjector,
        OrderDetailHistoryFragment_GeneratedInjector,
        AllOrderFragment_GeneratedInjector,
        ReportDialog_GeneratedInjector,
        ProfileMenuDialog_GeneratedInjector,
        RelationshipFragment_GeneratedInjector,
        UserInfoFragment_GeneratedInjector,
        EditFormFragment_GeneratedInjector,
        GreetingsSettingsFragment_GeneratedInjector,
        NobleTrialInvitationFragment_GeneratedInjector,
        WebDialog_GeneratedInjector,
        MyPlaylistFragment_GeneratedInjector,
        PowerfulExposureFragment_GeneratedInjector,
        RecommendGameFragment_GeneratedInjector,
        MyRequestSongMemberPlanFragment_GeneratedInjector,
        InvitationCenterFragment_GeneratedInjector,
        ExclusiveRecommendedPlayerListFragment_GeneratedInjector,
        com.pk.feature.player_profile.gift_wall.gift_wall_summary.GiftWallSummaryFragment_GeneratedInjector,
        com.pk.feature.player_profile.gift_wall.annual_gift_wall.AnnualGiftWallFragment_GeneratedInjector,
        com.pk.feature.player_profile.setting.PrivacySettingFragment_GeneratedInjector,
        com.pk.feature.admiration.AdmirersListFragment_GeneratedInjector,
        com.pk.feature.player_profile.gift_wall.annual_gift_wall.GiftWallPresentDialogFragment_GeneratedInjector,
        com.pk.feature.spin_wheel.game.SpinWheelGameFragment_GeneratedInjector {
    // The app-wide graph; the constructor and the provider lambdas pull shared objects such as the
    // auth keeper, the JSON instance and the order sync from its providers.
    public final AppComponent appComponent;
    // Passed unchanged from the Builder; in this class it is read only by the voice upload
    // injection, for its audio recorder.
    public final Module retainedComponent;
    // Supplies the hosting activity for the OTP navigator and the view model factory setup
    // returned by getHiltInternalFactoryFactory.
    public final ActivityComponentImpl activityComponent;
    // The fragment this component was built for; the profile card factory, the gift wall navigator
    // and the comment factory lambdas all capture it.
    public final Fragment fragment;
    // Built once, in the constructor, for every fragment component, so creating any fragment's
    // component reads the auth keeper, JSON and user repository providers even if no web page is
    // ever opened.
    public final WebModule webModule;
    // The fields typed Provider are lambdas over dagger's Provider interface. None caches its
    // result, so two get() calls give two distinct objects.
    public final Provider<OtpValidationNavigator> otpValidationNavigatorProvider;
    public final Provider<SkillEventListener> skillEventListenerProvider;
    public final Provider<ReviewViewModelFactory> reviewViewModelFactoryProvider;
    // The name differs from the type; the value produced is a CommentViewModelFactory.
    public final Provider<CommentViewModelFactory> commentActionHandlerProvider;
    // A plain instance rather than a Provider: one picker per component, shared by every reader of
    // this field.
    public final PhotoPickerProvider photoPickerProvider;
    // Each get() builds a new ProfileCardFactory over this component's fragment.
    public final Provider<ProfileCardFactory> scopedDependencyProvider;
    public final Provider<GiftWallNavigator> annualGiftWallNavigatorProvider;

    // All four arguments come from the Builder; the fragment has already been null-checked there.
    public FragmentComponentImpl(AppComponent appComponent, Module retainedComponent, ActivityComponentImpl activityComponent, Fragment fragment) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
        // Each provider result is cast to its type, so a provider bound to another type fails here
        // with ClassCastException as soon as the component is built.
        this.webModule = new WebModule((AuthKeeper) appComponent.authKeeperProvider.get(), (kotlinx.serialization.json.Json) appComponent.jsonProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get());
        // Unscoped: every get() makes a new navigator on the hosting activity.
        this.otpValidationNavigatorProvider = () -> new OtpValidationNavigator(ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activityComponent.activity));
        // Unscoped: the all-skills screen's listener on the app's event channel.
        this.skillEventListenerProvider = () -> new SkillEventListener((EventChannelHolder) appComponent.interactionSourceProvider.get());
        // Unscoped: the review screen's assisted factory, with the arguments FragmentViewModelFactory
        // case 16 gives the review view model (the order sync, an action scope on the app context).
        this.reviewViewModelFactoryProvider = () -> (orderData, labels) -> new OrderReviewModel(orderData, labels,
                (OrderSync) appComponent.orderSyncProvider.get(),
                new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appContextHolder)));
        // Unscoped: the comment thread's view-model factory, on the thread fragment's arguments and
        // what FragmentViewModelFactory case 7 gives its view model (the comment repository, the user).
        this.commentActionHandlerProvider = () -> new CommentViewModelFactory((FeedNestedCommentFragment) fragment,
                (BagGiftRepository) appComponent.bindingy2.get(), (AuthStateHolder) appComponent.authStateHolderProvider.get());
        // The fragment's photo helpers (BasicUserInfoSetup): one picker, its taker and clipper.
        this.photoPickerProvider = new PhotoPickerProvider(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appContextHolder));
        // Unscoped: the gift wall's way to a person's profile, over this fragment's container.
        this.scopedDependencyProvider = () -> new ProfileCardFactory(fragment);
        // Unscoped: the annual gift wall's web pages, on this fragment.
        this.annualGiftWallNavigatorProvider = () -> new GiftWallNavigator(fragment);
    }

    // Required by DefaultViewModelFactories.FragmentEntryPoint, through which a Hilt fragment
    // looks up its default view model factory.
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to the activity component, so a fragment uses its activity's view model
        // factory setup and nothing fragment-specific is added here.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    // Like the next four methods, this one names its parameter type by full package path because
    // that class is not imported; the body writes nothing.
    @Override
    public void injectGiftWallPresentDialogFragment(com.pk.feature.player_profile.gift_wall.annual_gift_wall.GiftWallPresentDialogFragment giftWallPresentDialogFragment) {
    }

    @Override
    public void injectAdmirersListFragment(com.pk.feature.admiration.AdmirersListFragment admirersListFragment) {
    }

    @Override
    public void injectPrivacySettingFragment(com.pk.feature.player_profile.setting.PrivacySettingFragment privacySettingFragment) {
    }

    // Writes nothing; annualGiftWallNavigatorProvider stays on the component, and each get()
    // builds a new GiftWallNavigator on the same fragment.
    @Override
    public void injectAnnualGiftWallFragment(com.pk.feature.player_profile.gift_wall.annual_gift_wall.AnnualGiftWallFragment annualGiftWallFragment) {
    }

    // Writes nothing; scopedDependencyProvider, the profile route kept for the gift wall, is made
    // anew over the fragment on each get().
    @Override
    public void injectGiftWallSummaryFragment(com.pk.feature.player_profile.gift_wall.gift_wall_summary.GiftWallSummaryFragment giftWallSummaryFragment) {
    }

    @Override
    public void injectAlbumTitleFragment(AlbumTitleFragment albumTitleFragment) {
    }

    @Override
    public void injectAlbumListFragment(AlbumListFragment albumListFragment) {
    }

    @Override
    public void injectAlbumFragment(AlbumFragment albumFragment) {
    }

    @Override
    public void injectAlbumRecordingFragment(AlbumRecordingFragment albumRecordingFragment) {
    }

    @Override
    public void injectNobleFragment(NobleFragment nobleFragment) {
    }

    @Override
    public void injectDecorationPreviewUserProfileDialog(com.pk.feature.decoration.user_profile.DecorationPreviewUserProfileDialog decorationPreviewUserProfileDialog) {
    }

    // The only inject method here that writes a field. Each call builds a new VoiceRecorder, so
    // injecting the same fragment twice replaces its recorder with a second one.
    @Override
    public void injectVoiceUploadFragment(com.pk.feature.player_profile.info.voice_upload.VoiceUploadFragment voiceUploadFragment) {
        // audioRecorder() is called again on each injection; whether it returns the same recorder
        // each time is up to the retained module.
        voiceUploadFragment.recorder = new VoiceRecorder(retainedComponent.audioRecorder());
    }

    @Override
    public void injectVoiceRoomCreateFragment(VoiceRoomCreateFragment voiceRoomCreateFragment) {
    }

    @Override
    public void injectVoiceRoomUserProfileDialog(VoiceRoomUserProfileDialog voiceRoomUserProfileDialog) {
    }

    @Override
    public void injectVoiceRoomGiftPanelFragment(VoiceRoomGiftPanelFragment voiceRoomGiftPanelFragment) {
    }

    @Override
    public void injectChatRoomGiftPanelFragment(ChatRoomGiftPanelFragment chatRoomGiftPanelFragment) {
    }

    @Override
    public void injectGiftPanelFragment(GiftPanelFragment giftPanelFragment) {
    }

    @Override
    public void injectUserCardFragment(UserCardFragment userCardFragment) {
    }

    @Override
    public void injectDecorationFragment(DecorationFragment decorationFragment) {
    }

    @Override
    public void injectBlocklistFragment(BlocklistFragment blocklistFragment) {
    }

    @Override
    public void injectGroupTalkTopicFragment(GroupTalkTopicFragment groupTalkTopicFragment) {
    }

    @Override
    public void injectChatGroupFragment(ChatGroupFragment chatGroupFragment) {
    }

    @Override
    public void injectCreateChatGroupFragment(CreateChatGroupFragment createChatGroupFragment) {
    }

    @Override
    public void injectGlobalChatGroupListFragment(GlobalChatGroupListFragment globalChatGroupListFragment) {
    }

    @Override
    public void injectGroupTopicPickerFragment(GroupTopicPickerFragment groupTopicPickerFragment) {
    }

    @Override
    public void injectExclusiveRecommendedPlayerListFragment(ExclusiveRecommendedPlayerListFragment exclusiveRecommendedPlayerListFragment) {
    }

    @Override
    public void injectGroupAnnouncementEditorFragment(GroupAnnouncementEditorFragment groupAnnouncementEditorFragment) {
    }

    @Override
    public void injectGroupWelcomeSettingFragment(GroupWelcomeSettingFragment groupWelcomeSettingFragment) {
    }

    @Override
    public void injectGroupMemberManageFragment(GroupMemberManageFragment groupMemberManageFragment) {
    }

    @Override
    public void injectChatGroupUserProfileDialog(ChatGroupUserProfileDialog chatGroupUserProfileDialog) {
    }

    @Override
    public void injectRedEnvelopeSettingDialog(RedEnvelopeSettingDialog redEnvelopeSettingDialog) {
    }

    @Override
    public void injectOwnerMenuDialog(OwnerMenuDialog ownerMenuDialog) {
    }

    @Override
    public void injectCouponFragment(CouponFragment couponFragment) {
    }

    @Override
    public void injectWalletFragment(WalletFragment walletFragment) {
    }

    @Override
    public void injectDiamondExchangeFragment(DiamondExchangeFragment diamondExchangeFragment) {
    }

    @Override
    public void injectWithdrawFragment(WithdrawFragment withdrawFragment) {
    }

    @Override
    public void injectVideoPreviewFragment(VideoPreviewFragment videoPreviewFragment) {
    }

    @Override
    public void injectFeedPublishFragment(FeedPublishFragment feedPublishFragment) {
    }

    @Override
    public void injectFeedDetailsFragment(FeedDetailsFragment feedDetailsFragment) {
    }

    // Writes nothing. commentActionHandlerProvider casts this component's fragment to
    // FeedNestedCommentFragment inside its lambda, so its get() works only when the component was
    // built for that fragment and throws ClassCastException for any other.
    @Override
    public void injectFeedNestedCommentFragment(FeedNestedCommentFragment feedNestedCommentFragment) {
    }

    @Override
    public void injectGiftTransactionFragment(GiftTransactionFragment giftTransactionFragment) {
    }

    @Override
    public void injectGiftTransferFragment(GiftTransferFragment giftTransferFragment) {
    }

    @Override
    public void injectCabinFragment(CabinFragment cabinFragment) {
    }

    @Override
    public void injectBagGiftCatalogCardListFragment(BagGiftCatalogCardListFragment bagGiftCatalogCardListFragment) {
    }

    @Override
    public void injectGachaFragment(GachaFragment gachaFragment) {
    }

    @Override
    public void injectPrizeResultDialogFragment(PrizeResultDialogFragment prizeResultDialogFragment) {
    }

    @Override
    public void injectLikedUsersFragment(LikedUsersFragment likedUsersFragment) {
    }

    @Override
    public void injectPrizeContentDialogFragment(PrizeContentDialogFragment prizeContentDialogFragment) {
    }

    @Override
    public void injectGuildListFragment(GuildListFragment guildListFragment) {
    }

    @Override
    public void injectGuildInfoFragment(GuildInfoFragment guildInfoFragment) {
    }

    @Override
    public void injectGameFragment(GameFragment gameFragment) {
    }

    @Override
    public void injectAccountMigrationLoginFragment(AccountMigrationLoginFragment accountMigrationLoginFragment) {
    }

    @Override
    public void injectAccountMigrationMailVerifyFragment(AccountMigrationMailVerifyFragment accountMigrationMailVerifyFragment) {
    }

    @Override
    public void injectAccountMigrationSignUpFragment(AccountMigrationSignUpFragment accountMigrationSignUpFragment) {
    }

    @Override
    public void injectAccountLoginFragment(AccountLoginFragment accountLoginFragment) {
    }

    @Override
    public void injectEmailVerificationFragment(EmailVerificationFragment emailVerificationFragment) {
    }

    @Override
    public void injectPasswordResetFragment(PasswordResetFragment passwordResetFragment) {
    }

    @Override
    public void injectPasswordResetVerificationFragment(PasswordResetVerificationFragment passwordResetVerificationFragment) {
    }

    @Override
    public void injectSecurityValidationFragment(SecurityValidationFragment securityValidationFragment) {
    }

    @Override
    public void injectHomeMatchFragment(HomeMatchFragment homeMatchFragment) {
    }

    @Override
    public void injectMyProfileFragment(MyProfileFragment myProfileFragment) {
    }

    @Override
    public void injectNotifSettingsFragment(NotifSettingsFragment notifSettingsFragment) {
    }

    @Override
    public void injectOfficialAccountFragment(OfficialAccountFragment officialAccountFragment) {
    }

    @Override
    public void injectPromoteFragment(PromoteFragment promoteFragment) {
    }

    @Override
    public void injectFastReplyFragment(FastReplyFragment fastReplyFragment) {
    }

    @Override
    public void injectAutoReplyFragment(AutoReplyFragment autoReplyFragment) {
    }

    @Override
    public void injectAccountDeletionFragment(AccountDeletionFragment accountDeletionFragment) {
    }

    @Override
    public void injectSystemSettingsFragment(SystemSettingsFragment systemSettingsFragment) {
    }

    @Override
    public void injectDevToolsFragment(DevToolsFragment devToolsFragment) {
    }

    @Override
    public void injectPlayerProfileFragment(PlayerProfileFragment playerProfileFragment) {
    }

    @Override
    public void injectBadgeWallFragment(BadgeWallFragment badgeWallFragment) {
    }

    @Override
    public void injectOwnedGiftInfoDialogFragment(OwnedGiftInfoDialogFragment ownedGiftInfoDialogFragment) {
    }

    @Override
    public void injectGiftWallRankBottomSheetFragment(GiftWallRankBottomSheetFragment giftWallRankBottomSheetFragment) {
    }

    @Override
    public void injectHobbyPickerFragment(HobbyPickerFragment hobbyPickerFragment) {
    }

    @Override
    public void injectLeaderBoardSettingFragment(LeaderBoardSettingFragment leaderBoardSettingFragment) {
    }

    @Override
    public void injectMilestoneFragment(MilestoneFragment milestoneFragment) {
    }

    @Override
    public void injectNobleSettingFragment(NobleSettingFragment nobleSettingFragment) {
    }

    @Override
    public void injectRecordVoiceDialogFragment(RecordVoiceDialogFragment recordVoiceDialogFragment) {
    }

    @Override
    public void injectSteamSkillBottomSheetFragment(SteamSkillBottomSheetFragment steamSkillBottomSheetFragment) {
    }

    // Writes nothing; skillEventListenerProvider makes a new SkillEventListener on each get(),
    // each one on the same event channel holder from the app component.
    @Override
    public void injectAllSkillsFragment(AllSkillsFragment allSkillsFragment) {
    }

    @Override
    public void injectSkillModifyFragment(SkillModifyFragment skillModifyFragment) {
    }

    @Override
    public void injectSkillApplyStepFragment(SkillApplyStepFragment skillApplyStepFragment) {
    }

    @Override
    public void injectSkillApplyStepAvatarFragment(SkillApplyStepAvatarFragment skillApplyStepAvatarFragment) {
    }

    @Override
    public void injectSteamSkillFragment(SteamSkillFragment steamSkillFragment) {
    }

    @Override
    public void injectUserSkillsFragment(UserSkillsFragment userSkillsFragment) {
    }

    @Override
    public void injectSkillManagementFragment(SkillManagementFragment skillManagementFragment) {
    }

    @Override
    public void injectApplyPlayerFragment(ApplyPlayerFragment applyPlayerFragment) {
    }

    @Override
    public void injectFreeTrialFragment(FreeTrialFragment freeTrialFragment) {
    }

    @Override
    public void injectOnAirVoiceRoomListFragment(OnAirVoiceRoomListFragment onAirVoiceRoomListFragment) {
    }

    @Override
    public void injectSpinWheelGameRecordFragment(SpinWheelGameRecordFragment spinWheelGameRecordFragment) {
    }

    @Override
    public void injectSpinWheelStartGameBottomSheetDialog(SpinWheelStartGameBottomSheetDialog spinWheelStartGameBottomSheetDialog) {
    }

    @Override
    public void injectVoiceRoomTopicFragment(VoiceRoomTopicFragment voiceRoomTopicFragment) {
    }

    @Override
    public void injectVoiceRoomManagerSetupFragment(VoiceRoomManagerSetupFragment voiceRoomManagerSetupFragment) {
    }

    @Override
    public void injectVoiceRoomManagerSearchFragment(VoiceRoomManagerSearchFragment voiceRoomManagerSearchFragment) {
    }

    @Override
    public void injectVoiceRoomMemberManagerDialog(VoiceRoomMemberManagerDialog voiceRoomMemberManagerDialog) {
    }

    @Override
    public void injectVoiceRoomMemberManagementDialog(VoiceRoomMemberManagementDialog voiceRoomMemberManagementDialog) {
    }

    @Override
    public void injectVoiceRoomInvitationBottomSheetDialog(VoiceRoomInvitationBottomSheetDialog voiceRoomInvitationBottomSheetDialog) {
    }

    @Override
    public void injectSelectableCouponFragment(SelectableCouponFragment selectableCouponFragment) {
    }

    @Override
    public void injectOneTimeAnimatedResourcePreviewDialog(OneTimeAnimatedResourcePreviewDialog oneTimeAnimatedResourcePreviewDialog) {
    }

    @Override
    public void injectAccountSetupFragment(AccountSetupFragment accountSetupFragment) {
    }

    // Writes nothing; photoPickerProvider was built in the constructor, so this screen and any
    // other reader share that one picker.
    @Override
    public void injectBasicUserInfoSetupFragment(BasicUserInfoSetupFragment basicUserInfoSetupFragment) {
    }

    @Override
    public void injectRecommendPlayerFragment(RecommendPlayerFragment recommendPlayerFragment) {
    }

    @Override
    public void injectPurposeSurveyFragment(PurposeSurveyFragment purposeSurveyFragment) {
    }

    @Override
    public void injectRegionSettingsDialog(RegionSettingsDialog regionSettingsDialog) {
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
    }

    @Override
    public void injectAccountSecurityFragment(AccountSecurityFragment accountSecurityFragment) {
    }

    // Writes nothing; otpValidationNavigatorProvider builds a navigator on the hosting activity at
    // each get(), so the activity must be available when it is called.
    @Override
    public void injectOtpValidationFragment(OtpValidationFragment otpValidationFragment) {
    }

    @Override
    public void injectAccountBindingFragment(AccountBindingFragment accountBindingFragment) {
    }

    @Override
    public void injectPhoneBindingFragment(PhoneBindingFragment phoneBindingFragment) {
    }

    @Override
    public void injectRegionCodeFragment(RegionCodeFragment regionCodeFragment) {
        // Nothing injected: the fragment has no @Inject field (its RegionCodeDependency has no file and no reader).
    }

    // Writes nothing; reviewViewModelFactoryProvider hands out a factory, and each call of that
    // factory builds a new OrderReviewModel with its own ActionScope on the application context.
    @Override
    public void injectReviewFragment(ReviewFragment reviewFragment) {
    }

    @Override
    public void injectCaseDetailOngoingFragment(CaseDetailOngoingFragment caseDetailOngoingFragment) {
    }

    @Override
    public void injectCaseDetailHistoryFragment(CaseDetailHistoryFragment caseDetailHistoryFragment) {
    }

    @Override
    public void injectOrderDetailOngoingFragment(OrderDetailOngoingFragment orderDetailOngoingFragment) {
    }

    @Override
    public void injectOrderDetailHistoryFragment(OrderDetailHistoryFragment orderDetailHistoryFragment) {
    }

    @Override
    public void injectAllOrderFragment(AllOrderFragment allOrderFragment) {
    }

    @Override
    public void injectReportDialog(ReportDialog reportDialog) {
    }

    // Writes nothing; the web module built in the constructor already holds the auth keeper, JSON
    // and user repository.
    @Override
    public void injectWebDialog(WebDialog webDialog) {
    }

    @Override
    public void injectMyPlaylistFragment(MyPlaylistFragment myPlaylistFragment) {
    }

    @Override
    public void injectPowerfulExposureFragment(PowerfulExposureFragment powerfulExposureFragment) {
        // Hilt_PowerfulExposureFragment sets its fields from the app component itself.
    }

    @Override
    public void injectRecommendGameFragment(RecommendGameFragment recommendGameFragment) {
        // Hilt_RecommendGameFragment sets its fields from the app component itself.
    }

    @Override
    public void injectMyRequestSongMemberPlanFragment(MyRequestSongMemberPlanFragment myRequestSongMemberPlanFragment) {
    }

    @Override
    public void injectProfileMenuDialog(ProfileMenuDialog profileMenuDialog) {
    }

    @Override
    public void injectRelationshipFragment(RelationshipFragment relationshipFragment) {
    }

    @Override
    public void injectUserInfoFragment(UserInfoFragment userInfoFragment) {
    }

    @Override
    public void injectEditFormFragment(EditFormFragment editFormFragment) {
    }

    @Override
    public void injectGreetingsSettingsFragment(GreetingsSettingsFragment greetingsSettingsFragment) {
    }

    @Override
    public void injectNobleTrialInvitationFragment(NobleTrialInvitationFragment nobleTrialInvitationFragment) {
    }

    @Override
    public void injectInvitationCenterFragment(InvitationCenterFragment invitationCenterFragment) {
    }

    @Override
    public void injectQuickOrderFragment(QuickOrderFragment quickOrderFragment) {
    }

    @Override
    public void injectOrderFragment(OrderFragment orderFragment) {
    }

    @Override
    public void injectGuardianBottomSheetDialogFragment(com.pk.feature.player_profile.guardian.GuardianBottomSheetDialogFragment guardianBottomSheetDialogFragment) {
    }

    @Override
    public void injectGuardianSeatPurchaseBottomSheetDialogFragment(com.pk.feature.guardian_seat.GuardianSeatPurchaseBottomSheetDialogFragment guardianSeatPurchaseBottomSheetDialogFragment) {
    }

    @Override
    public void injectGameEntryBottomSheetDialogFragment(com.pk.feature.game.GameEntryBottomSheetDialogFragment gameEntryBottomSheetDialogFragment) {
    }

    @Override
    public void injectOrderSkillFragment(OrderSkillFragment orderSkillFragment) {
    }

    @Override
    public void injectChatRoomFragment(ChatRoomFragment chatRoomFragment) {
    }

    @Override
    public void injectVoiceRoomChatEntryBottomSheetFragment(VoiceRoomChatEntryBottomSheetFragment voiceRoomChatEntryBottomSheetFragment) {
    }

    @Override
    public void injectPlayersFragment(PlayersFragment playersFragment) {
    }

    /** The Hilt base sets the spin wheel game page's fields itself. */
    @Override
    public void injectSpinWheelGameFragment(com.pk.feature.spin_wheel.game.SpinWheelGameFragment spinWheelGameFragment) {
    }

    // Made once with the three parent values. Each build() gives a new component for whichever
    // fragment was last set, so one builder can serve several fragments in turn.
    public static final class Builder implements FragmentComponentBuilder {
        public final AppComponent appComponent;
        public final Module retainedComponent;
        public final ActivityComponentImpl activityComponent;
        /**
         * Not final: fragment() sets it, and a later call replaces the earlier fragment.
         */
        public Fragment fragment;

        public Builder(AppComponent appComponent, Module retainedComponent, ActivityComponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public Builder fragment(Fragment fragment) {
            // checkNotNull throws NullPointerException on null, so a null fragment is rejected
            // when it is set rather than in build().
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            // Throws IllegalStateException if fragment() was never called, because the field is
            // still null.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // Passes the same parent values on every build; only the fragment differs between
            // components made by one builder.
            return new FragmentComponentImpl(appComponent, retainedComponent, activityComponent, fragment);
        }
    }
}
