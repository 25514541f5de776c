/*
 * Entry point in FragmentComponent for GlobalChatGroupListFragment. Hilt calls
 * injectGlobalChatGroupListFragment on attach, so the fragment's injected members exist before
 * onCreate and come from the fragment component's graph.
 */
package com.pk.feature.chat_group.global_chat_group;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GlobalChatGroupListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GlobalChatGroupListFragment_GeneratedInjector {
  void injectGlobalChatGroupListFragment(GlobalChatGroupListFragment globalChatGroupListFragment);
}
