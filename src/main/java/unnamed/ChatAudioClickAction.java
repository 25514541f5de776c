/*
 * No-argument callback for a chat audio item that does one of two things chosen by actionKind: 0
 * passes the item's user id to the fragment's onUserClick, and any other value sends the item's
 * audio URL to the fragment's view model audio events.
 */
package unnamed;

import com.pk.feature.chat.room.ChatRoomFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatAudioClickAction implements Function0 {
   public final int actionKind;
   public final ChatRoomListener fragment;
   public final AudioUser item;

   public ChatAudioClickAction(ChatRoomListener fragment, AudioUser item, int actionKind) {
      this.actionKind = actionKind;
      this.fragment = fragment;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      String url;
      int actionKind = this.actionKind;
      AudioUser item = this.item;
      ChatRoomListener fragment = this.fragment;
      switch (actionKind) {
         case 0: {
            String content = item.entity.userId;
            ((ChatRoomFragment) fragment).onUserClick(content);
            return Unit.INSTANCE;
         }
         default: {
            MessageExtra extra = item.entity.extra;
            // A missing extra or audio URL becomes an empty string, so the event is still sent.
            if (extra != null) url = extra.audioUrl; else url = null;
            if (url == null) {
               url = "";
            }
            // The listener is cast to ChatRoomFragment; any other implementation throws
            // ClassCastException here.
            ChatRoomFragment chatFragment = (ChatRoomFragment) fragment;
            AppLogger.INSTANCE.debug("on chat audio player click");
            chatFragment.getViewModel().audioEvents.send(url);
            return Unit.INSTANCE;
         }
      }
   }
}
