/*
 * Hilt entry point through which the fragment component injects the dependencies of
 * AutoReplyFragment.
 */
package com.pk.feature.my_profile.promote.auto_reply;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AutoReplyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AutoReplyFragment_GeneratedInjector {
  void injectAutoReplyFragment(AutoReplyFragment autoReplyFragment);
}
