/*
 * Draws the user's own profile tab in Compose and turns its presses into navigation.
 * MyProfileActivityTab renders a MyProfileUiState as a header, relationship counts, banners, the
 * two balances, the noble row and a list of entries, and it reports every press as a
 * MyProfileAction through one onAction callback. MyProfileActionHandler takes those actions and,
 * for each, adds a fragment over the fragment's container, calls a navigator or the view model, or
 * copies the id. State flows in and actions flow out; the handler reads the current state at press
 * time for the user id and the customer service link.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import coil3.compose.AsyncImage
import com.pk.data.serialize.OnlineStatus
import com.pk.feature.block.BlocklistFragment
import com.pk.feature.cabin.CabinFragment
import com.pk.feature.my_profile.bag_gift_catalog.BagGiftCatalogCardListFragment
import com.pk.feature.my_profile.invite.InvitationCenterFragment
import com.pk.feature.my_profile.recommend_game.RecommendGameFragment
import com.pk.feature.my_profile.MyProfileFragment
import com.pk.feature.my_profile.apply_player.ApplyPlayerFragment
import com.pk.feature.skill.skill_management.SkillManagementFragment
import com.pk.feature.my_profile.official_channel.OfficialAccountFragment
import com.pk.feature.my_profile.promote.PromoteFragment
import com.pk.feature.my_profile.system_settings.SystemSettingsFragment
import com.pk.feature.player_profile.info.UserInfoFragment
import com.pk.feature.player_profile.relationship.RelationshipFragment
import com.pk.feature.player_profile.setting.PrivacySettingFragment
import com.pk.feature.request_song.my_playlist.MyPlaylistFragment
import com.pk.model.AdData
import com.pk.model.RelationshipType
import com.pk.playone.ui.home_voice_room_list_tab.AdBanners
import com.pk.feature.my_profile.wallet.WalletFragment
import com.pk.playone.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The my-profile tab that MyProfileFragment shows (MyProfileActivityTab, OnlineStatusSwitch and the
// action handler have no file): written from the fragment's call and MyProfileUiState. It shows the
// user, the two balances, the entries to the my-profile screens that are in the build and the
// customer service page.

/** What a press on the my-profile tab asks for. */
sealed interface MyProfileAction {
    /**
     * Copies the signed-in user's id; sent from the id line under the nickname.
     */
    data object CopyUserId : MyProfileAction
    data object OpenPromote : MyProfileAction
    data object OpenBlocklist : MyProfileAction
    data object OpenNotifSettings : MyProfileAction
    data object OpenSystemSettings : MyProfileAction
    data object OpenOfficialAccount : MyProfileAction
    data object OpenCustomerService : MyProfileAction
    /**
     * Carries the title as well as the list type, so the list screen shows the label the count row
     * used.
     */
    data class OpenRelationship(val type: RelationshipType, val title: String) : MyProfileAction
    data object OpenUserInfo : MyProfileAction
    data object OpenWallet : MyProfileAction
    data object OpenOrderCenter : MyProfileAction
    data object OpenApplyPlayer : MyProfileAction
    data object OpenSkillManagement : MyProfileAction
    data object OpenMyVoiceRoom : MyProfileAction
    data object OpenPrivacySettings : MyProfileAction
    /**
     * Carries the pressed banner, whose jumpUrl is opened.
     */
    data class OpenBanner(val ad: AdData) : MyProfileAction
    data object OpenBindPhone : MyProfileAction
    data object OpenAlbum : MyProfileAction
    data object OpenDecorationCenter : MyProfileAction
    data object OpenInvitationCenter : MyProfileAction
    data object OpenCoupon : MyProfileAction
    data object OpenCollectionDisplay : MyProfileAction
    data object OpenGiftTransaction : MyProfileAction
    data object OpenRecommendGame : MyProfileAction
    data object OpenCabin : MyProfileAction
    data object OpenGuild : MyProfileAction
    data object OpenNoble : MyProfileAction
    data object OpenMyPlaylist : MyProfileAction
}

/** Runs a [MyProfileAction] for the fragment, over the fragment's container. */
class MyProfileActionHandler(
    private val fragment: MyProfileFragment,
    private val scope: CoroutineScope,
    private val context: Context,
    private val uiState: State<MyProfileUiState>,
    private val clipboard: ClipboardManager,
) {
    /**
     * Takes Any?, and the when has no else, so a value that is not one of these actions is only
     * logged.
     */
    fun onAction(action: Any?) {
        AppLogger.debug("onAction $action")
        // Both are read at each press from the fragment as it is then; parentFragmentManager
        // throws if the fragment is not attached.
        val fragmentManager = fragment.parentFragmentManager
        val containerId = fragment.containerId
        when (action) {
            MyProfileAction.CopyUserId -> {
                // With no user loaded nothing is copied and no toast shows.
                val userId = uiState.value.userMe?.id ?: return
                clipboard.setText(AnnotatedString(userId))
                Toast.makeText(context, R.string.copy_success, Toast.LENGTH_SHORT).show()
            }
            // Screens opened through addFragment get their simple class name as the tag.
            // PromoteFragment and CabinFragment take containerId as a property;
            // SystemSettingsFragment, WalletFragment and BagGiftCatalogCardListFragment take it in
            // arguments; BlocklistFragment, OfficialAccountFragment, PrivacySettingFragment and
            // MyPlaylistFragment get none.
            MyProfileAction.OpenPromote -> addFragment(
                fragmentManager, PromoteFragment().apply { this.containerId = containerId }, containerId, "PromoteFragment",
            )
            MyProfileAction.OpenBlocklist -> addFragment(fragmentManager, BlocklistFragment(), containerId, "BlocklistFragment")
            // A new navigator for each press; it sets the container on the settings screen itself.
            MyProfileAction.OpenNotifSettings -> MyProfileNavigator().navigateToNotifSettings(fragmentManager, containerId)
            MyProfileAction.OpenSystemSettings -> addFragment(
                fragmentManager, SystemSettingsFragment().apply { arguments = bundleOf("containerId" to containerId) }, containerId, "SystemSettingsFragment",
            )
            MyProfileAction.OpenOfficialAccount ->
                addFragment(fragmentManager, OfficialAccountFragment(), containerId, "OfficialAccountFragment")
            // The entry for this shows only when the link is not empty.
            MyProfileAction.OpenCustomerService -> fragment.webNavigator.openWebPage(context, uiState.value.customerServiceUrl)
            // UserInfoFragment, ApplyPlayerFragment, SkillManagementFragment,
            // InvitationCenterFragment and RecommendGameFragment open through their own show with
            // the same manager and container.
            MyProfileAction.OpenUserInfo -> UserInfoFragment.show(fragmentManager, containerId)
            // The user's followees, followers and visitors (RelationshipFragment reads these arguments).
            is MyProfileAction.OpenRelationship -> addFragment(
                fragmentManager,
                RelationshipFragment().apply { arguments = bundleOf("type" to action.type, "containerId" to containerId, "title" to action.title) },
                containerId, "RelationshipFragment",
            )
            // The menu entry (R.string.order_center): the order centre with no order to open.
            MyProfileAction.OpenOrderCenter -> OrderNavigator.openOrderCenterDefault(fragment.orderNavigator, context, null, 2)
            MyProfileAction.OpenWallet -> addFragment(
                fragmentManager, WalletFragment().apply { arguments = bundleOf("containerId" to containerId) }, containerId, "WalletFragment",
            )
            MyProfileAction.OpenApplyPlayer -> ApplyPlayerFragment.show(fragmentManager, containerId)
            MyProfileAction.OpenSkillManagement -> SkillManagementFragment.show(fragmentManager, containerId)
            // Nothing is opened here; the view model is asked to open the user's voice room.
            MyProfileAction.OpenMyVoiceRoom -> fragment.viewModel.openMyVoiceRoom()
            // The settings row (R.string.privacy_setting, MenuActionLambda 22).
            MyProfileAction.OpenPrivacySettings -> addFragment(fragmentManager, PrivacySettingFragment(), containerId, "PrivacySettingFragment")
            // A banner opens its link as the main screen's ad redirect (as the Voice tab's do).
            is MyProfileAction.OpenBanner -> action.ad.jumpUrl?.let { fragment.gachaDependency.navigate(context, "ad_link_redirect_data", it) }
            // The menu row and tiles (MenuActionLambda 5, 10, 11, 13-16, 18, 19, 23), each to its
            // built screen.
            MyProfileAction.OpenBindPhone -> LoginNavigator().navigate(fragment.requireActivity(), containerId)
            // Without a loaded user id the press does nothing.
            MyProfileAction.OpenAlbum -> uiState.value.userMe?.id?.let { AlbumNavigator().open(fragmentManager, containerId, it) }
            // Opens the decoration centre on its MyDecoration page.
            MyProfileAction.OpenDecorationCenter -> DecorationNavigator().navigate(fragmentManager, containerId, DecorationPage.MyDecoration)
            MyProfileAction.OpenInvitationCenter -> InvitationCenterFragment.show(fragmentManager, containerId)
            // The coupon and phone-binding navigators take the activity rather than the fragment
            // manager.
            MyProfileAction.OpenCoupon -> CouponNavigator().open(fragment.requireActivity(), containerId)
            MyProfileAction.OpenCollectionDisplay -> addFragment(
                fragmentManager, BagGiftCatalogCardListFragment().apply { arguments = bundleOf("containerId" to containerId) }, containerId, "BagGiftCatalogCardListFragment",
            )
            // Goes through MyProfileEventHandler as an OpenGiftTransactionEvent, inside a
            // coroutine on scope, instead of adding a screen here.
            MyProfileAction.OpenGiftTransaction -> scope.launch { MyProfileEventHandler(fragment).onEvent(OpenGiftTransactionEvent) }
            MyProfileAction.OpenRecommendGame -> RecommendGameFragment.show(fragmentManager, containerId)
            MyProfileAction.OpenCabin -> addFragment(fragmentManager, CabinFragment().apply { this.containerId = containerId }, containerId, "CabinFragment")
            MyProfileAction.OpenGuild -> GuildNavigator().navGuildList(fragmentManager, containerId)
            // The noble banner (ProfileClickLambda 8) opens the noble page at no set level; the playlist row
            // (MenuActionLambda 9) the user's request-song playlists.
            MyProfileAction.OpenNoble -> NobleNavigator()(fragmentManager, containerId, null)
            // Reached only from the entry that shows for a user with a playlist.
            MyProfileAction.OpenMyPlaylist -> addFragment(fragmentManager, MyPlaylistFragment(), containerId, "MyPlaylistFragment")
        }
    }
}

/**
 * The tab's composables and the balance formatter; it holds no state beyond three colours.
 */
object MyProfileScreens {
    private val SectionColor = Color(0xFFF4F4F6)
    private val OnlineColor = Color(0xFF2EC76B)
    /**
     * Also the grey of secondary text: the id, the count titles and the balance labels.
     */
    private val OfflineColor = Color(0xFF9E9EA6)

    /**
     * Lays the tab out in a fixed order: status and name, counts, banners, balances, noble row,
     * then the entries, some of which depend on the user or on flags in the state.
     */
    @Composable
    fun MyProfileActivityTab(state: MyProfileUiState, onAction: (Any?) -> Unit, modifier: Modifier) {
        // verticalScroll comes before padding, so the 16dp padding scrolls with the content
        // instead of framing a fixed viewport.
        Column(modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            val user = state.userMe
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Only OFFLINE gives the grey dot; every other status gives green.
                val dotColor = if (state.onlineStatus == OnlineStatus.OFFLINE) OfflineColor else OnlineColor
                // A Spacer with a circular background draws the 10dp status dot.
                Spacer(Modifier.size(10.dp).background(dotColor, CircleShape))
                Spacer(Modifier.size(8.dp))
                Column {
                    // Without a loaded user the placeholder nickname shows and the id line below
                    // is left out.
                    Text(user?.nickname ?: stringResource(R.string.empty_nickname_placeholder), fontSize = 20.sp, fontWeight = FontWeight.Bold)
                    if (user != null) {
                        // Tapping the id line sends CopyUserId to the handler.
                        Text(
                            stringResource(R.string.my_profile_user_id, user.id),
                            fontSize = 13.sp,
                            color = OfflineColor,
                            modifier = Modifier.clickable { onAction(MyProfileAction.CopyUserId) },
                        )
                    }
                }
            }
            // The counts row under the header (ProfileScreenLambda 11: following, followers, visitors,
            // missing counts as 0); each count opens its list.
            Row(Modifier.fillMaxWidth()) {
                // The list order fixes the columns left to right; each Triple carries the list
                // type, its label and the count, and the label travels with the action.
                for ((type, title, count) in listOf(
                    Triple(RelationshipType.FOLLOWEE, stringResource(R.string.relationship_followee), user?.followee ?: 0),
                    Triple(RelationshipType.FOLLOWER, stringResource(R.string.relationship_follower), user?.follower ?: 0),
                    Triple(RelationshipType.VISITOR, stringResource(R.string.relationship_visitor), user?.visitor ?: 0),
                )) {
                    // weight(1f) on each of the three gives a third of the width, and the whole
                    // column takes the press.
                    Column(Modifier.weight(1f).clickable { onAction(MyProfileAction.OpenRelationship(type, title)) }, horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(count.toString(), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                        Text(title, fontSize = 12.sp, color = OfflineColor)
                    }
                }
            }
            // The banners stand between the user and the balances (as the left-out profile content
            // has them).
            val banners = state.banners.filterIsInstance<AdData>()
            // Only AdData items are kept; with none, the banner strip is left out entirely.
            if (banners.isNotEmpty()) {
                AdBanners(banners, { onAction(MyProfileAction.OpenBanner(it)) })
            }
            // The balances open the wallet.
            Row(
                Modifier.fillMaxWidth().background(SectionColor).clickable { onAction(MyProfileAction.OpenWallet) }.padding(12.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                // Both balances go through formatBalance; the whole row opens the wallet, as does
                // the wallet entry below.
                Balance(stringResource(R.string.my_profile_blue_diamond), state.blueDiamondBalance)
                Balance(stringResource(R.string.my_profile_star_sand), state.starSandBalance)
            }
            // Under the balances, the noble banner with the user's noble badge.
            NobleBanner.render(Modifier.fillMaxWidth(), user?.userBadge?.noble?.icon) { onAction(MyProfileAction.OpenNoble) }
            // The menu rows, tiles and settings rows (ProfileScreenLambda 11) in its order.
            Entry(stringResource(R.string.wallet)) { onAction(MyProfileAction.OpenWallet) }
            Entry(stringResource(R.string.order_center)) { onAction(MyProfileAction.OpenOrderCenter) }
            // Only when the phone is known to be unbound (null hides it).
            if (state.isPhoneBound == false) {
                Entry(stringResource(R.string.bind_phone)) { onAction(MyProfileAction.OpenBindPhone) }
            }
            Entry(stringResource(R.string.user_info_title)) { onAction(MyProfileAction.OpenUserInfo) }
            // A player manages their skills; anyone else may apply to become one.
            if (user?.isPlayer == true) {
                Entry(stringResource(R.string.my_profile_skill_management)) { onAction(MyProfileAction.OpenSkillManagement) }
            } else if (user != null) {
                // With no user loaded, neither the skill nor the apply entry shows.
                Entry(stringResource(R.string.my_profile_apply_player)) { onAction(MyProfileAction.OpenApplyPlayer) }
            }
            // Promote is a player's (the menu row shows it to players only).
            if (user?.isPlayer == true) {
                Entry(stringResource(R.string.myprofile_promote_title)) { onAction(MyProfileAction.OpenPromote) }
            }
            // The last menu row, for a user who has a playlist.
            if (user?.hasPlaylist == true) {
                Entry(stringResource(R.string.my_playlist)) { onAction(MyProfileAction.OpenMyPlaylist) }
            }
            // Always listed; the handler ignores the press until the user id is known.
            Entry(stringResource(R.string.album)) { onAction(MyProfileAction.OpenAlbum) }
            Entry(stringResource(R.string.decoration_center)) { onAction(MyProfileAction.OpenDecorationCenter) }
            // Calls the view model rather than opening a screen.
            Entry(stringResource(R.string.my_profile_voice_room)) { onAction(MyProfileAction.OpenMyVoiceRoom) }
            Entry(stringResource(R.string.invite_code)) { onAction(MyProfileAction.OpenInvitationCenter) }
            Entry(stringResource(R.string.coupon)) { onAction(MyProfileAction.OpenCoupon) }
            Entry(stringResource(R.string.collection_display)) { onAction(MyProfileAction.OpenCollectionDisplay) }
            Entry(stringResource(R.string.gift_transaction)) { onAction(MyProfileAction.OpenGiftTransaction) }
            // Shown only while the state's recommend-game flag is on.
            if (state.isRecommendGameEnabled) {
                Entry(stringResource(R.string.recommend_game)) { onAction(MyProfileAction.OpenRecommendGame) }
            }
            Entry(stringResource(R.string.cabin_management)) { onAction(MyProfileAction.OpenCabin) }
            // The settings entries from here down are always listed, apart from the two flagged
            // ones at the end.
            Entry(stringResource(R.string.myprofile_blocklist_title)) { onAction(MyProfileAction.OpenBlocklist) }
            Entry(stringResource(R.string.my_profile_notif_settings)) { onAction(MyProfileAction.OpenNotifSettings) }
            Entry(stringResource(R.string.my_profile_system_settings)) { onAction(MyProfileAction.OpenSystemSettings) }
            Entry(stringResource(R.string.privacy_setting)) { onAction(MyProfileAction.OpenPrivacySettings) }
            Entry(stringResource(R.string.guild)) { onAction(MyProfileAction.OpenGuild) }
            // Depends on its own flag in the state.
            if (state.isOfficialAccountEnabled) {
                Entry(stringResource(R.string.official_account_title)) { onAction(MyProfileAction.OpenOfficialAccount) }
            }
            // An empty link hides the entry, so OpenCustomerService is never sent without an
            // address.
            if (state.customerServiceUrl.isNotEmpty()) {
                Entry(stringResource(R.string.my_profile_customer_service)) { onAction(MyProfileAction.OpenCustomerService) }
            }
        }
    }

    /**
     * The amount above its label, in a centred column.
     */
    @Composable
    private fun Balance(label: String, amount: Double) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // formatBalance: 3.0 gives "3"; 3.10 becomes "3.10" through "%.2f" and is trimmed to
            // "3.1"; 0.999 rounds to "1.00", then loses its zeros and mark to "1". The default
            // locale picks the decimal mark, which is why a trailing comma is trimmed too.
            Text(formatBalance(amount), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Text(label, fontSize = 12.sp, color = OfflineColor)
        }
    }

    /** A row with the user's noble badge (none: no icon) and the noble title. */
    object NobleBanner {
        /**
         * Draws on SectionColor; the press goes to onClick, which the tab wires to OpenNoble.
         */
        @Composable
        fun render(modifier: Modifier, iconUrl: String?, onClick: () -> Unit) {
            // clickable comes before padding, so the whole padded row takes the press, not only
            // the icon and text.
            Row(modifier.background(SectionColor).clickable(onClick = onClick).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                // A null icon URL still keeps the 24dp slot, so the title stays in place.
                AsyncImage(iconUrl, null, Modifier.size(24.dp))
                Spacer(Modifier.size(8.dp))
                Text(stringResource(R.string.noble_title), fontSize = 16.sp)
            }
        }
    }

    @Composable
    private fun Entry(title: String, onClick: () -> Unit) {
        // Full width and clickable before the padding, so the whole 12dp-padded strip takes the
        // press.
        Text(title, fontSize = 16.sp, modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp))
    }

    /**
     * The online-status switch: on is online, off is offline. Turning it on sets the status at once;
     * turning it off goes through [onButtonStatusClick], which asks first.
     */
    @Composable
    fun OnlineStatusSwitch(status: OnlineStatus, onStatusChange: (OnlineStatus) -> Unit, onButtonStatusClick: () -> Unit) {
        // The label takes the leftover width, so the switch sits at the end.
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.my_profile_online_status), Modifier.weight(1f), fontSize = 16.sp)
            // On for any status but OFFLINE. Turning it off does not change the status here;
            // onButtonStatusClick decides.
            ToggleSwitch(status != OnlineStatus.OFFLINE, true) { on -> if (on) onStatusChange(OnlineStatus.ONLINE) else onButtonStatusClick() }
        }
    }

    /** Whole amounts without decimals, others with up to two. */
    fun formatBalance(amount: Double): String =
        if (amount % 1.0 == 0.0) amount.toLong().toString() else "%.2f".format(amount).trimEnd('0').trimEnd('.', ',')
}
