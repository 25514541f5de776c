/*
 * No-argument callback whose action is chosen by kind, with the two captured objects cast
 * differently in each branch. Kinds 0 and 5 and the default build an UpdateAction or a
 * CallbackAction, pass it to FragmentActions.runOnFragment together with the host's i() value, and
 * return what that call returns. Kinds 1 to 4 invoke a captured function or add to a snapshot set
 * and return Unit.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateSet;

import com.pk.feature.voice_room.VoiceRoomActivity;
import com.pk.feature.voice_room.ui.topic_picker.view.VoiceRoomTopicModel;
import com.pk.feature.voice_room.ui.user_profile.VoiceRoomUserProfileDialog;
import com.pk.feature.web.WebActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenActionFunction implements Function0 {
    public final int kind;
    /**
     * Despite its name it holds a function, a snapshot set, a message, an activity or a dialog,
     * depending on kind.
     */
    public final Object fragment;
    public final Object $event;

    public ScreenActionFunction(int kind, Object fragment, Object event) {
        this.kind = kind;
        this.fragment = fragment;
        this.$event = event;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                VoiceRoomActivity activity = (VoiceRoomActivity)this.fragment;
                VoiceRoomCallback callback = (VoiceRoomCallback)this.$event;
                // Kind 0 and the default both wrap their callback in an UpdateAction, but with
                // different first arguments: 16 here and 17 for the web callback.
                return FragmentActions.runOnFragment(activity.i(), new UpdateAction(16, callback));

            case 1:
                Function1 onSelect = (Function1)this.fragment;
                onSelect.invoke(((SelectEvent)this.$event).value);
                return Unit.INSTANCE;
            case 2:
                SnapshotStateSet stateSet = (SnapshotStateSet)this.fragment;
                String item = (String)this.$event;
                // Adding to a SnapshotStateSet is recorded by the snapshot system, so compositions
                // reading the set are updated; adding a string already present leaves the set
                // unchanged.
                stateSet.add(item);
                return Unit.INSTANCE;
            case 3:
                WelcomeMessage2 welcomeMessage = (WelcomeMessage2)this.fragment;
                Function1 onUserClick = (Function1)this.$event;

                String userId = welcomeMessage.messageData.userId;
                // A welcome message without a user id does nothing; otherwise the id is passed to
                // the click callback.
                if (userId != null) {
                    onUserClick.invoke(userId);
                }
                return Unit.INSTANCE;

            case 4:
                Function1 onTopicSelect = (Function1)this.fragment;
                VoiceRoomTopicModel topic = (VoiceRoomTopicModel)this.$event;

                onTopicSelect.invoke(topic);
                return Unit.INSTANCE;
            case 5:
                VoiceRoomUserProfileDialog voiceRoomUserProfileDialog = (VoiceRoomUserProfileDialog)this.fragment;
                final Function1 profileAction = (Function1)this.$event;
                return FragmentActions.runOnFragment(voiceRoomUserProfileDialog.i(), new CallbackAction(profileAction, 12));
            default:
                WebActivity webActivity = (WebActivity)this.fragment;
                WebActivityCallback webCallback = (WebActivityCallback)this.$event;
                return FragmentActions.runOnFragment(webActivity.i(), new UpdateAction(17, webCallback));
        }
    }

}
