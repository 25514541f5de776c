/*
 * Suspend lambda that handles one group-chat event by branching on its concrete type. create
 * builds a fresh handler that carries the captured callbacks and the event. invoke then runs that
 * handler's invokeSuspend at once, which completes without suspending. Most branches show a toast
 * or a dialog on the activity and do nothing when the activity is null. The others call the exit,
 * previous-page, settings or red-envelope callbacks, or hide the view model's panel.
 */
package unnamed;

import android.app.Activity;

import com.pk.data.network.response.RedEnvelopeData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class GroupEventHandler extends SuspendBlock implements Function2 {
    /**
     * Set by create to the event being handled; invokeSuspend casts it to ChatEvent.
     */
    public Object currentEvent;
    public final Function0 onExit;
    public final PageTracker pageTracker;
    public final Function0 onPreviousPage;
    public final GroupChatViewModel viewModel;
    public final Activity activity;
    public final GroupSettingsListener settingsListener;
    public final Function2 onRedEnvelope;

    public GroupEventHandler(Function0 onExit, PageTracker pageTracker, Function0 onPreviousPage, GroupChatViewModel viewModel, Activity activity,
            GroupSettingsListener settingsListener, Function2 onRedEnvelope, Resumable completion) {
        // Arity 2 matches the event and continuation pair that invoke receives.
        super(2, completion);
        this.onExit = onExit;
        this.pageTracker = pageTracker;
        this.onPreviousPage = onPreviousPage;
        this.viewModel = viewModel;
        this.activity = activity;
        this.settingsListener = settingsListener;
        this.onRedEnvelope = onRedEnvelope;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        GroupSettingsListener settingsListener = this.settingsListener;
        Function2 onRedEnvelope = this.onRedEnvelope;
        GroupEventHandler handler = new GroupEventHandler(onExit, pageTracker, onPreviousPage, viewModel, activity, settingsListener, onRedEnvelope, completion);
        handler.currentEvent = value;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new handler holding its own event, so calls never share currentEvent.
        // Unit is passed as the resume result.
        return ((GroupEventHandler) create((ChatEvent) obj, (Resumable) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ChatEvent event = (ChatEvent) this.currentEvent;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // Rethrows if the resume result is a failure; with the Unit passed by invoke it returns
        // normally.
        ResultKt.throwOnFailure(result);
        AppLogger.INSTANCE.debug("event " + event);
        if (event instanceof OnDismissEvent) {
            this.onExit.invoke();
        } else {
            boolean isToggle = event instanceof NotificationToggleEvent;
            GroupChatViewModel viewModel = this.viewModel;
            if (isToggle) {
                int currentPage = this.pageTracker.currentPage();
                // Turning notifications off while on page 1 or later goes back one page. Any other
                // toggle hides the panel. For example, enabled=false on page 2 calls
                // onPreviousPage, while enabled=false on page 0 or enabled=true on page 2 hides
                // the panel.
                if (!((NotificationToggleEvent) event).enabled && currentPage >= 1) {
                    onPreviousPage.invoke();
                } else {
                    viewModel.panel.hide();
                }
            } else {
                boolean isResult = event instanceof NotificationResultEvent;
                Activity activity = this.activity;
                if (isResult) {
                    if (((NotificationResultEvent) event).enabled) {
                        if (activity != null) {
                            Common.showToast(activity, com.pk.playone.R.string.notify_enabled);
                        }
                    } else if (activity != null) {
                        Common.showToast(activity, com.pk.playone.R.string.notify_disabled);
                    }
                } else if (event instanceof GroupSettingsChangedEvent) {
                    GroupSettingsChangedEvent settingsEvent = (GroupSettingsChangedEvent) event;
                    String groupId = settingsEvent.groupId;
                    String groupName = settingsEvent.groupName;
                    Boolean muted = settingsEvent.muted;
                    Boolean pinned = settingsEvent.pinned;
                    settingsListener.onSettingsChanged(groupId, groupName, muted, pinned);
                } else if (event instanceof LeftGroupEvent) {
                    if (activity != null) {
                        String message = activity.getString(com.pk.playone.R.string.you_already_left_group);
                        // Passes onExit as the dialog's callback with an empty title; the leave,
                        // owner-dismiss and official-dismiss branches differ only in the message
                        // string.
                        Dialogs.showMessageDialog(activity, "", message, null, false, null, null, null, null, null, this.onExit, 2012);
                    }
                } else if (event instanceof OwnerDismissedGroupEvent) {
                    if (activity != null) {
                        String message = activity.getString(com.pk.playone.R.string.owner_dismiss_group);
                        Dialogs.showMessageDialog(activity, "", message, null, false, null, null, null, null, null, this.onExit, 2012);
                    }
                } else if (event instanceof OfficialDismissedGroupEvent) {
                    if (activity != null) {
                        String message = activity.getString(com.pk.playone.R.string.official_dismiss_group);
                        Dialogs.showMessageDialog(activity, "", message, null, false, null, null, null, null, null, this.onExit, 2012);
                    }
                } else if (event instanceof ToastEvent) {
                    String message = ((ToastEvent) event).message;
                    // Both a null message and a null activity show nothing.
                    if (message != null && activity != null) {
                        Common.showToastText(activity, message);
                    }
                } else if (event instanceof ShowRedirectVoiceRoomReminder) {
                    if (activity != null) {
                        String message = activity.getString(com.pk.playone.R.string.red_envelope_redirect_voice_room_reminder);
                        // Unlike the leave and dismiss dialogs, this passes true in the fifth
                        // argument and uses an EventCallback built from the view model and this
                        // event as its callback.
                        Dialogs.showMessageDialog(activity, "", message, null, true, null, null, null, null, null, new EventCallback(5, viewModel, event), 2028);
                    }
                } else if (event instanceof RedEnvelopeEvent) {
                    RedEnvelopeEvent redEnvelopeEvent = (RedEnvelopeEvent) event;
                    RedEnvelopeData redEnvelopeData = redEnvelopeEvent.redEnvelopeData;
                    RedEnvelopeType redEnvelopeType = redEnvelopeEvent.redEnvelopeType;
                    // Forwards the envelope data and type unchanged to the caller's handler; this
                    // branch needs no activity.
                    this.onRedEnvelope.invoke(redEnvelopeData, redEnvelopeType);
                } else if (event instanceof MemberNotExistEvent) {
                    if (activity != null) {
                        Common.showToast(activity, com.pk.playone.R.string.member_not_exist);
                    }
                } else if (event instanceof ShowErrorEvent) {
                    if (activity != null) {
                        Dialogs.showNoticeMessageDialog(activity, ((ShowErrorEvent) event).error, null);
                    }
                } else if (event instanceof ImageTooLargeEvent) {
                    if (activity != null) {
                        Dialogs.showNoticeDialog(activity, com.pk.playone.R.string.image_size_should_below_5mb);
                    }
                } else {
                    // ShowNoticeEvent is the last handled type. Any other event goes to
                    // WhenErrors.noBranch, and null is returned instead of Unit.
                    if (!(event instanceof ShowNoticeEvent)) {
                        WhenErrors.noBranch();
                        return null;
                    }
                    if (activity != null) {
                        String title = activity.getString(com.pk.playone.R.string.notice);
                        // The title comes from the notice string and the body from the event's
                        // message; no callback is passed.
                        Dialogs.showMessageDialog(activity, title, ((ShowNoticeEvent) event).message, null, false, null, null, null, null, null, null, 4060);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
