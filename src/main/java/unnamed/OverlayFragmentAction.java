/*
 * Opens a chat room in the overlay fragment container when given a String. Both kind branches do
 * the same thing, and nothing is opened when the activity host is null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OverlayFragmentAction implements Function1 {
    public final int kind;
    public final ActivityHost $activity;
    public final ChatRoomNavigator $navigator;

    public OverlayFragmentAction(ActivityHost activityHost, ChatRoomNavigator chatRoomNavigator, int i) {
        this.kind = i;
        this.$activity = activityHost;
        this.$navigator = chatRoomNavigator;
    }

    @Override
    public final Object invoke(Object obj) {
        String binder = (String) obj;
        switch (this.kind) {
            case 0:
                // getClass forces a null check on the string before navigation.
                binder.getClass();
                ActivityHost activityHost = this.$activity;
                if (activityHost != null) {
                    FragmentManagerHandle fragmentManager = activityHost.getFragmentManager();
                    // Opens the room through the navigator in overlayFragmentContainer, passing
                    // the string, null and 24 to openChatRoomWithDefaults.
                    ChatRoomNavigator.openChatRoomWithDefaults(this.$navigator, fragmentManager, com.pk.playone.R.id.overlayFragmentContainer, binder, null, 24);
                }
                return Unit.INSTANCE;
            default:
                binder.getClass();
                ActivityHost activityHost2 = this.$activity;
                if (activityHost2 != null) {
                    FragmentManagerHandle fragmentManager2 = activityHost2.getFragmentManager();
                    ChatRoomNavigator.openChatRoomWithDefaults(this.$navigator, fragmentManager2, com.pk.playone.R.id.overlayFragmentContainer, binder, null, 24);
                }
                return Unit.INSTANCE;
        }
    }
}
