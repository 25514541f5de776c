/*
 * Members-injection hook installed in FragmentComponent. The component implements it, so
 * SkillApplyStepFragment's injected fields are set through one cast and call.
 */
package com.pk.feature.skill.skill_apply;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SkillApplyStepFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SkillApplyStepFragment_GeneratedInjector {
  void injectSkillApplyStepFragment(SkillApplyStepFragment skillApplyStepFragment);
}
