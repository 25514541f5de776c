/*
 * Hilt entry point for CreateChatGroupFragment, installed in FragmentComponent. The component
 * implements injectCreateChatGroupFragment, which Hilt calls when the fragment attaches, before
 * its onCreate.
 */
package com.pk.feature.chat_group.chat_group_list.create_chat_group;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateChatGroupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateChatGroupFragment_GeneratedInjector {
  void injectCreateChatGroupFragment(CreateChatGroupFragment createChatGroupFragment);
}
