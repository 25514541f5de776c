package unnamed;

import com.pk.feature.skill.api.steam.model.SteamSkillStrategy;
import com.pk.feature.skill.steam.SteamSkillBottomSheetFragment;
import com.pk.feature.skill.user_skills.UserSkillsFragment;
import kotlin.reflect.KProperty;

public final class FreeTrialViewModelDependency {
    public static void showSkillStrategy(androidx.fragment.app.d host, SteamSkillStrategy strategy, SkillCallback selectionListener) {
        // Throws a NullPointerException at once when host is null.
        host.getClass();
        SteamSkillBottomSheetFragment.Companion.getClass();
        TypeSupport.showSteamSkillSheet(host, strategy, selectionListener);
    }

    public static void showUserSkills(androidx.fragment.app.d host, int containerId, String userId) {
        // userId must be non-null.
        userId.getClass();
        UserSkillsFragment.Companion.getClass();
        UserSkillsFragment userSkillsFragment = new UserSkillsFragment();
        KProperty[] properties = UserSkillsFragment.PROPERTIES;
        // Both values are set through the fragment's delegates before it is added under the tag
        // "UserSkillsFragment".
        userSkillsFragment.containerIdDelegate.setValue(userSkillsFragment, properties[0], Integer.valueOf(containerId));
        userSkillsFragment.userIdDelegate.setValue(userSkillsFragment, properties[1], userId);
        CoroutineLauncher.addFragmentWithName(host, userSkillsFragment, containerId, "UserSkillsFragment", 8);
    }
}
