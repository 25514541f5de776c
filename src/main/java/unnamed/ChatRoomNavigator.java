package unnamed;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import com.pk.data.db.entity.ChatSessionEntity;
import com.pk.feature.chat.room.ChatRoomFragment;
import com.pk.model.ChatRoomEntryPoint;
import com.pk.playone.R;

public final class ChatRoomNavigator {

	// Opens ChatRoomFragment for the given session in the overlay container,
	// tagged with the chat user id. The fragment's arguments are kept under its property names.
	public final void openChatRoom(FragmentActivity host, ChatSessionEntity session, ChatRoomEntryPoint entryPoint) {
		host.getClass();
		entryPoint.getClass();
		ChatRoomFragment fragment = new ChatRoomFragment();
		Bundle props = new Bundle();
		props.putInt("containerId", R.id.overlayFragmentContainer);
		String chatUserId = session.getChatUserId();
		props.putString("userId", chatUserId);
		props.putString("senderName", session.getSenderName());
		props.putString("sessionId", session.getSessionId());
		props.putBoolean("isOfficial", session.isOfficial());
		props.putBoolean("isGM", session.isGM());
		props.putBoolean("isBlocked", session.isBlock());
		props.putSerializable("fromEntryPoint", entryPoint);
		fragment.setArguments(props);
		FragmentAddsKt.addFragment(host.getSupportFragmentManager(), fragment, R.id.overlayFragmentContainer, "ChatRoomFragment_" + chatUserId);
	}

	// Default-argument bridge: flag 8 turns addToBackStack off,
	// flag 16 replaces the entry point with ChatRoomEntryPoint.OTHERS.
	public static void openChatRoomWithDefaults(ChatRoomNavigator navigator, FragmentActivity host,
			int containerId, String userId, ChatRoomEntryPoint fromEntryPoint, int flags) {
		boolean addToBackStack = (flags & 8) == 0;
		if ((flags & 16) != 0) {
			fromEntryPoint = ChatRoomEntryPoint.OTHERS;
		}
		navigator.getClass();
		host.getClass();
		userId.getClass();
		fromEntryPoint.getClass();
		ChatRoomPartsKt.navigateToChatRoom(host.getSupportFragmentManager(), containerId, userId, addToBackStack, VisitorType.VISITOR, fromEntryPoint);
	}
}
