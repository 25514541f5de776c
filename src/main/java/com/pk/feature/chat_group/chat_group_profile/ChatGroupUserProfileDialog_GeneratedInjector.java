/*
 * FragmentComponent entry point for ChatGroupUserProfileDialog. Being installed there, the dialog
 * is injected like any fragment: Hilt calls injectChatGroupUserProfileDialog when it attaches,
 * setting its @Inject members.
 */
package com.pk.feature.chat_group.chat_group_profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatGroupUserProfileDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatGroupUserProfileDialog_GeneratedInjector {
  void injectChatGroupUserProfileDialog(ChatGroupUserProfileDialog chatGroupUserProfileDialog);
}
