/*
 * Gives SkillApplyStepAvatarFragment its dependencies. FragmentComponent implements this
 * interface, and calling the method on the cast component fills the fragment's @Inject members.
 */
package com.pk.feature.skill.skill_apply.avatar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SkillApplyStepAvatarFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SkillApplyStepAvatarFragment_GeneratedInjector {
  void injectSkillApplyStepAvatarFragment(SkillApplyStepAvatarFragment skillApplyStepAvatarFragment);
}
