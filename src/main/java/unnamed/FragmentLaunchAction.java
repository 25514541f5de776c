/*
 * A no-argument function whose invoke runs one of eleven actions against the stored host, chosen
 * by the type code fixed at construction, and then returns Unit. Most branches add an overlay
 * fragment to overlayFragmentContainer or hand the host to a navigation helper, and type 4 shows a
 * notice dialog. Types 1 and 8 do the same thing, as do types 2 and 9. Any code outside 0 to 9
 * falls to the default branch.
 */
package unnamed;

import com.pk.feature.charge.ChargeActivity;
import com.pk.feature.login.LoginActivity;
import com.pk.feature.my_profile.promote.greetings.GreetingsSettingsFragment;
import com.pk.feature.player_profile.setting.noble_trial_invitation.NobleTrialInvitationFragment;
import com.pk.feature.quick_order.private_voice_description.PrivateVoiceDescriptionFragment;
import com.pk.playone.ui.home_chat_tab.exclusive_recommended_player_list.ExclusiveRecommendedPlayerListFragment;
import com.pk.playone.ui.home_voice_room_list_tab.on_air.OnAirVoiceRoomListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentLaunchAction implements Function0 {
    public final int type;
    /**
     * May be null; every branch except types 0, 2 and 9 checks it first and does nothing when it
     * is null.
     */
    public final ActivityHost host;

    public FragmentLaunchAction(ActivityHost activityHost, int i) {
        this.type = i;
        this.host = activityHost;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ActivityHost host = this.host;
        switch (this.type) {
            case 0:
                // Type 0 reads the host's fragment container without a null check, so it needs a
                // non-null host.
                FragmentNavigator fragmentNavigator = GreetingsSettingsFragment.Companion;
                FragmentContainer fragmentContainer = host.getFragmentContainer();
                fragmentNavigator.getClass();
                FragmentNavigator.showOverlay(fragmentContainer, com.pk.playone.R.id.overlayFragmentContainer);
                break;
            case 1:
                if (host != null) {
                    AnnouncementEditorCompanion companion = PrivateVoiceDescriptionFragment.Companion;
                    FragmentContainer container = host.getFragmentContainer();
                    UserRole role = UserRole.PLAYER;
                    companion.getClass();
                    // Types 1 and 8 both pass the host's fragment container and the PLAYER role to
                    // setRole.
                    AnnouncementEditorCompanion.setRole(container, role);
                }
                break;
            case 2:
                // Types 2 and 9 hand the host, null or not, straight to openScreen.
                ActivityNavigator.openScreen(host);
                break;
            case 3:
                if (host != null) {
                    // reading the static initializes the activity class first
                    int stable = LoginActivity.$stable;
                    LoginNavigator.navigateToLogin(host, null, 6);
                }
                break;
            case 4:
                if (host != null) {
                    ConfirmDialogs.showNoticeDialog(host, com.pk.playone.R.string.group_blacklisted_error);
                }
                break;
            case 5:
                if (host != null) {
                    ExclusiveRecommendedPlayerListFragmentCompanion companion = ExclusiveRecommendedPlayerListFragment.Companion;
                    FragmentContainer container = host.getFragmentContainer();
                    companion.getClass();
                    ExclusiveRecommendedPlayerListFragment exclusiveRecommendedPlayerListFragment = new ExclusiveRecommendedPlayerListFragment();
                    // The container id is written into the fragment's delegated property before
                    // the fragment is added, so the fragment holds the same id it is placed in.
                    exclusiveRecommendedPlayerListFragment.containerIdDelegate.setValue(exclusiveRecommendedPlayerListFragment, ExclusiveRecommendedPlayerListFragment.delegatedProperties[0], Integer.valueOf(com.pk.playone.R.id.overlayFragmentContainer));
                    // The fragment is added with no name, unlike type 7, which tags its fragment
                    // "NobleTrialInvitationFragment".
                    ComposeUtils.addFragmentWithName(container, exclusiveRecommendedPlayerListFragment, com.pk.playone.R.id.overlayFragmentContainer, null, 12);
                    break;
                }
                break;
            case 6:
                if (host != null) {
                    // reading the static initializes the activity class first
                    int stable = ChargeActivity.$stable;
                    ChargeNavigation.navigateToCharge(host);
                }
                break;
            case 7:
                if (host != null) {
                    ComposeUtils.addFragmentWithName(host.getFragmentContainer(), new NobleTrialInvitationFragment(), com.pk.playone.R.id.overlayFragmentContainer, "NobleTrialInvitationFragment", 8);
                    break;
                }
                break;
            case 8:
                if (host != null) {
                    AnnouncementEditorCompanion companion = PrivateVoiceDescriptionFragment.Companion;
                    FragmentContainer container = host.getFragmentContainer();
                    UserRole role = UserRole.PLAYER;
                    companion.getClass();
                    AnnouncementEditorCompanion.setRole(container, role);
                }
                break;
            case 9:
                ActivityNavigator.openScreen(host);
                break;
            // Any type other than 0 to 9, negatives included, adds an OnAirVoiceRoomListFragment
            // to the overlay container.
            default:
                if (host != null) {
                    ComposeUtils.addFragmentWithName(host.getFragmentContainer(), new OnAirVoiceRoomListFragment(), com.pk.playone.R.id.overlayFragmentContainer, null, 12);
                    break;
                }
                break;
        }
        // Unit is returned whatever branch ran, including when a null host made that branch do
        // nothing.
        return unit;
    }
}
