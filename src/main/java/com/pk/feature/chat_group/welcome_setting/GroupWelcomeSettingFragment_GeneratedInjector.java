/*
 * Hilt entry point for GroupWelcomeSettingFragment, installed in FragmentComponent.
 * injectGroupWelcomeSettingFragment runs as the fragment attaches, so its injected members are set
 * before onCreate uses them.
 */
package com.pk.feature.chat_group.welcome_setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GroupWelcomeSettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GroupWelcomeSettingFragment_GeneratedInjector {
  void injectGroupWelcomeSettingFragment(GroupWelcomeSettingFragment groupWelcomeSettingFragment);
}
