/*
 * Lets FragmentComponent fill SkillModifyFragment's @Inject members. The component implements this
 * interface, so the one method does the injection after a cast.
 */
package com.pk.feature.skill.skill_management.skill_modify;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SkillModifyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SkillModifyFragment_GeneratedInjector {
  void injectSkillModifyFragment(SkillModifyFragment skillModifyFragment);
}
