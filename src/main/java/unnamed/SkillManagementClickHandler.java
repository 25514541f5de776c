package unnamed;

import com.pk.feature.skill.all_skills.AllSkillsFragment;
import com.pk.feature.skill.skill_management.SkillManagementFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One click lambda shared by two buttons: kind 0 goes back through the fragment manager, any other
 * kind opens the all-skills screen.
 */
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
                FeedPublishKey fragmentCompanion = SkillManagementFragment.Companion;
                androidx.fragment.app.d manager = FragmentUtils.findManager(this.fragment);
                // Nothing happens when no fragment manager is found.
                if (manager != null) {
                    manager.V();
                }
                break;
            default:
                FeedPublishKey companion = SkillManagementFragment.Companion;
                AppLogger.INSTANCE.debug("onAddSkillClick");
                ArgumentDelegate allSkills = AllSkillsFragment.Companion;
                androidx.fragment.app.d fragmentManager = this.fragment.K();
                // The container id comes from the fragment's delegated property, so the new screen
                // opens in the same container.
                int containerId = ((Number) this.fragment.containerIdProperty.getValue(this.fragment, SkillManagementFragment.delegatedProperties[0])).intValue();
                ArgumentDelegate.open(fragmentManager, containerId, true);
                break;

        }
        return Unit.INSTANCE;
    }
}
