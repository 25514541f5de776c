/*
 * Opens skill screens from a host activity. One method shows the Steam skill bottom sheet for a
 * strategy and its selection listener. The other builds a user skills fragment for a user id and
 * adds it into the given container under a fixed tag.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.pk.feature.skill.api.steam.model.SteamSkillStrategy;
import com.pk.feature.skill.steam.SteamSkillBottomSheetFragment;
import com.pk.feature.skill.user_skills.UserSkillsFragment;

public final class FreeTrialViewModelDependency {
    public void showSkillStrategy(FragmentActivity host, SteamSkillStrategy strategy, SkillListListener selectionListener) {
        host.getClass();
        SteamSkillBottomSheetFragment.Companion.showSteamSkillSheet(host, strategy, selectionListener);
    }

    public void showUserSkills(FragmentActivity host, int containerId, String userId) {
        // getClass makes a null userId fail here, before the fragment is built.
        userId.getClass();
        UserSkillsFragment userSkillsFragment = new UserSkillsFragment();
        userSkillsFragment.setContainerId(containerId);
        userSkillsFragment.setUserId(userId);
        // The container id is set on the fragment and is also passed as the add target, so both
        // refer to the same container.
        FragmentAddsKt.addFragment(host.getSupportFragmentManager(), userSkillsFragment, containerId, "UserSkillsFragment");
    }
}
