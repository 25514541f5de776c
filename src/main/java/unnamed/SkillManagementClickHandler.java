/*
 * Click handler for a SkillManagementFragment. Kind 0 pops the back stack of the fragment manager
 * found by FragmentUtils.findHost, and any other kind logs the click and shows AllSkillsFragment
 * through the fragment's parent manager in its container. Both paths return Unit.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.pk.feature.skill.all_skills.AllSkillsFragment;
import com.pk.feature.skill.skill_management.SkillManagementFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SkillManagementClickHandler implements Function0 {
    public final int kind;
    public final SkillManagementFragment fragment;

    public SkillManagementClickHandler(SkillManagementFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FragmentManager manager = FragmentUtils.findHost(this.fragment);
                // When findHost gives null, the click does nothing.
                if (manager != null) {
                    manager.popBackStack();
                }
                break;
            default:
                AppLogger.INSTANCE.debug("onAddSkillClick");
                FragmentManager fragmentManager = this.fragment.getParentFragmentManager();
                // The new fragment is shown with the parent manager and this fragment's container
                // id, plus true.
                int containerId = this.fragment.getContainerId();
                AllSkillsFragment.Companion.show(fragmentManager, containerId, true);
                break;

        }
        return Unit.INSTANCE;
    }
}
