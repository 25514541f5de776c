/*
 * Hilt entry point letting the fragment component inject the dependencies of OrderSkillFragment.
 */
package com.pk.feature.order.skill;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderSkillFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderSkillFragment_GeneratedInjector {
  void injectOrderSkillFragment(OrderSkillFragment orderSkillFragment);
}
