/*
 * Fragment-component entry point for SkillManagementFragment. Because the component implements
 * this interface, a cast plus the call injects the fragment's fields.
 */
package com.pk.feature.skill.skill_management;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SkillManagementFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SkillManagementFragment_GeneratedInjector {
  void injectSkillManagementFragment(SkillManagementFragment skillManagementFragment);
}
