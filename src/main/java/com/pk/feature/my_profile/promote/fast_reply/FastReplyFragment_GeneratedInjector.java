/*
 * Hilt entry point through which the fragment component injects the dependencies of
 * FastReplyFragment.
 */
package com.pk.feature.my_profile.promote.fast_reply;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FastReplyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FastReplyFragment_GeneratedInjector {
  void injectFastReplyFragment(FastReplyFragment fastReplyFragment);
}
