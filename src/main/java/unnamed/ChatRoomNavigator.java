package unnamed;

import com.pk.data.db.entity.ChatSessionEntity;
import com.pk.feature.chat.room.ChatRoomFragment;
import com.pk.playone.R;
import kotlin.reflect.KProperty;

public final class ChatRoomNavigator {

	// Opens ChatRoomFragment for the given session in the overlay container,
	// tagged with the chat user id.
	public final void openChatRoom(androidx.fragment.app.d host, ChatSessionEntity session, ChatRoomEntryPoint entryPoint) {
		host.getClass();
		entryPoint.getClass();
		ChatRoomFragment.companion.getClass();
		ChatRoomFragment fragment = new ChatRoomFragment();
		KProperty[] props = ChatRoomFragment.propertyDelegates;
		fragment.containerIdDelegate.setValue(fragment, props[0], Integer.valueOf(R.id.overlayFragmentContainer));
		String chatUserId = session.chatUserId;
		fragment.userIdDelegate.putValue(fragment, props[1], chatUserId);
		fragment.senderName.putValue(fragment, props[2], session.senderName);
		fragment.sessionId.putValue(fragment, props[3], session.sessionId);
		fragment.isOfficial.putValue(fragment, props[4], session.isOfficial);
		fragment.isGM.putValue(fragment, props[5], session.isGM);
		fragment.isBlocked.putValue(fragment, props[6], session.isBlock);
		fragment.fromEntryPoint.setValue(fragment, props[8], entryPoint);
		FragmentTransactions.addFragment(host, fragment, R.id.overlayFragmentContainer, "ChatRoomFragment_" + chatUserId);
	}

	// Default-argument bridge: flag 8 turns addToBackStack off,
	// flag 16 replaces the entry point with ChatRoomEntryPoint.OTHERS.
	public static void openChatRoomWithDefaults(ChatRoomNavigator navigator, androidx.fragment.app.d host,
			int containerId, String userId, ChatRoomEntryPoint fromEntryPoint, int flags) {
		boolean addToBackStack = (flags & 8) == 0;
		if ((flags & 16) != 0) {
			fromEntryPoint = ChatRoomEntryPoint.OTHERS;
		}
		navigator.getClass();
		host.getClass();
		userId.getClass();
		fromEntryPoint.getClass();
		ChatRoomFragment.companion.getClass();
		ChatRoomLauncher.show(host, containerId, userId, addToBackStack, fromEntryPoint);
	}
}
