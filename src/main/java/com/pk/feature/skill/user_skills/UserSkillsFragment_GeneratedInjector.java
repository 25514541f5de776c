/*
 * Casting the fragment component to this interface, which it implements, and calling the method
 * sets UserSkillsFragment's injected members.
 */
package com.pk.feature.skill.user_skills;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserSkillsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserSkillsFragment_GeneratedInjector {
  void injectUserSkillsFragment(UserSkillsFragment userSkillsFragment);
}
