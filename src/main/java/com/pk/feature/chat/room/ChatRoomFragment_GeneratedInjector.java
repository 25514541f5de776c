/*
 * Members injection for ChatRoomFragment in FragmentComponent. Hilt calls injectChatRoomFragment
 * when the fragment attaches, giving it bindings from fragment, activity and application scopes.
 */
package com.pk.feature.chat.room;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatRoomFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatRoomFragment_GeneratedInjector {
  void injectChatRoomFragment(ChatRoomFragment chatRoomFragment);
}
