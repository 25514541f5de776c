/*
 * Entry point in FragmentComponent for ChatRoomGiftPanelFragment. Hilt calls
 * injectChatRoomGiftPanelFragment as the fragment attaches, so its @Inject members are set before
 * its onCreate runs.
 */
package com.pk.feature.chat.room.gift_panel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatRoomGiftPanelFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatRoomGiftPanelFragment_GeneratedInjector {
  void injectChatRoomGiftPanelFragment(ChatRoomGiftPanelFragment chatRoomGiftPanelFragment);
}
