/*
 * Wraps one of six no-argument actions as a Function0, chosen by an int code fixed at construction
 * and applied to one stored target. invoke switches on the code, casts the target to the type that
 * branch expects and performs the action. The three fragment branches first look up a manager
 * through FragmentUtils.managerOf.
 */
package unnamed;

import android.webkit.WebChromeClient;

import androidx.work.Worker;

import com.pk.feature.my_profile.withdraw.WithdrawFragment;
import com.pk.feature.voice_room.ui.topic_picker.VoiceRoomTopicFragment;
import com.pk.playone.ui.main.youtube_video.YouTubeVideoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback5 implements Function0 {
    /**
     * Chooses the branch in invoke: 0 is the voice room topic fragment, 1 the custom view
     * callback, 2 the withdraw fragment, 3 a pending action, 4 a worker, and any other value the
     * YouTube video fragment. The target must be of that type or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActionCallback5(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                VoiceRoomTopicFragment voiceRoomTopicFragment = (VoiceRoomTopicFragment) obj;
                TopicCompanion topicCompanion = VoiceRoomTopicFragment.Companion;
                androidx.fragment.app.d manager = FragmentUtils.managerOf(voiceRoomTopicFragment);
                // A null manager skips the call, and Unit is still returned.
                if (manager != null) {
                    manager.W();
                }
                return Unit.INSTANCE;
            case 1:
                ((WebChromeClient.CustomViewCallback) obj).onCustomViewHidden();
                return Unit.INSTANCE;
            case 2:
                WithdrawFragment withdrawFragment = (WithdrawFragment) obj;
                androidx.fragment.app.d withdrawManager = FragmentUtils.managerOf(withdrawFragment);
                if (withdrawManager != null) {
                    withdrawManager.V();
                }
                return Unit.INSTANCE;
            case 3:
                PendingActions.run((PendingAction) obj);
                return Unit.INSTANCE;
            case 4:
                // This is the only branch that returns the callee's own result instead of Unit.
                return ((Worker) obj).c();
            default:
                YouTubeVideoFragment youTubeVideoFragment = (YouTubeVideoFragment) obj;
                MeasurementFlag measurementFlag = YouTubeVideoFragment.urlSaver;
                androidx.fragment.app.d videoManager = FragmentUtils.managerOf(youTubeVideoFragment);
                if (videoManager != null) {
                    videoManager.V();
                }
                return Unit.INSTANCE;
        }
    }
}
