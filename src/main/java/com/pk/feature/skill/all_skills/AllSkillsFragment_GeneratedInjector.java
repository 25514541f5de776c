/*
 * Entry point the fragment component implements. Casting to it and calling the method sets the
 * @Inject fields of AllSkillsFragment.
 */
package com.pk.feature.skill.all_skills;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllSkillsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllSkillsFragment_GeneratedInjector {
  void injectAllSkillsFragment(AllSkillsFragment allSkillsFragment);
}
