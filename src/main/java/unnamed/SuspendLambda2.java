/*
 * Provides three suspend lambda bodies in one class, chosen by kind, which depends on the
 * constructor used. create copies the captured fields into a fresh instance with a new completion,
 * invoke calls create and then invokeSuspend with Unit, and invokeSuspend runs the body. Kind 0
 * sets a focus flag or clears focus, kind 1 maps a FeedContent to a UI state, and kind 2 runs or
 * queues a video load. No body suspends; each one returns its result directly.
 */
package unnamed;

import com.pk.data.network.response.NetworkUserSkillData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendLambda2 extends SuspendLambda implements Function2 {
    /**
     * Kind 0 comes from the (enabled, FocusController, AnchorSource) constructor, 1 from
     * (SelectionChecker, enabled) and 2 from (VideoPlayerController, String, enabled).
     */
    public final int kind;
    public final Object extra;
    public final boolean enabled;
    /**
     * Holds the FocusController for kind 0 and the controller for kind 2. For kind 1 it holds the
     * FeedContent argument, which is assigned in create after construction, so the field cannot be
     * final.
     */
    public Object receiver;

    public SuspendLambda2(final boolean enabled, final FocusController focusController, final AnchorSource state, final Continuation completion) {
        super(2, completion);
        this.kind = 0;
        this.enabled = enabled;
        this.receiver = focusController;
        this.extra = state;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        final int kind = this.kind;
        final boolean enabled = this.enabled;
        final Object extra = this.extra;
        switch (kind) {
            case 0:
                // Kinds 0 and 2 ignore value and carry over the captured receiver and extra.
                return new SuspendLambda2(enabled, (FocusController) this.receiver, (AnchorSource) extra, completion);
            case 1: {
                final SuspendLambda2 lambda = new SuspendLambda2((SelectionChecker) extra, enabled, completion);
                // The invoke argument becomes the receiver, which is where invokeSuspend reads the
                // FeedContent from.
                lambda.receiver = value;
                return lambda;
            }
            default:
                return new SuspendLambda2((VideoPlayerController) this.receiver, (String) extra, enabled, completion);
        }
    }

    @Override
    public final Object invoke(final Object value, final Object completion) {
        switch (this.kind) {
            case 0:
                // Each kind runs a new copy rather than this instance, so the same lambda can be
                // invoked more than once.
                return ((SuspendLambda2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SuspendLambda2) create((FeedContent) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendLambda2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final int kind = this.kind;
        final boolean enabled = this.enabled;
        final Object extra = this.extra;
        switch (kind) {
            case 0: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows if result carries a failure, before any state is
                // touched.
                ResultKt.throwOnFailure(result);
                final AnchorSource state = (AnchorSource) extra;
                // When enabled, the flag is set to true. When disabled, focus is cleared with
                // arguments (8, false, true), but only if the flag is currently true; this body
                // leaves the flag itself unchanged.
                if (enabled) {
                    state.setValue(Boolean.TRUE);
                } else if ((Boolean) state.getValue()) {
                    ((FocusControllerImpl) (FocusController) this.receiver).clearFocus(8, false, true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final FeedContent content = (FeedContent) this.receiver;
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                final SelectionChecker checker = (SelectionChecker) extra;
                final UserProfile profile = content.profile;
                NetworkUserSkillData skill;
                String skillId;
                // skillId stays null when the profile or its skill is missing, and then "" is
                // passed to isSelected instead.
                if (profile != null && (skill = profile.skill) != null) {
                    skillId = skill.skillId;
                } else {
                    skillId = null;
                }
                final boolean selected = checker.isSelected(skillId == null ? "" : skillId);
                final int type = content.type;
                // The result starts as EmptyContentUi and is replaced only if the matching data
                // exists. For example, type 2 with a null attachment stays EmptyContentUi and logs
                // nothing, while type 3 also stays empty but logs the content.
                Object uiState = EmptyContentUi.INSTANCE;
                if (type != 1) {
                    if (type != 2) {
                        AppLogger.INSTANCE.debug("unknown content type " + content);
                    } else {
                        final Attachment attachment = content.attachment;
                        if (attachment != null) {
                            uiState = new AttachmentContentUi(attachment);
                        }
                    }
                } else {
                    final UserProfile profile2 = content.profile;
                    if (profile2 != null) {
                        final ProfileUi profileUi = ProfileMapper.toUiModel(profile2);
                        if (profileUi != null) {
                            // For kind 1, enabled is passed on as the last argument of the profile
                            // UI state.
                            uiState = new ProfileContentUi(selected, profileUi, enabled);
                        }
                    }
                }
                return uiState;
            }
            default: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                final VideoPlayerController controller = (VideoPlayerController) this.receiver;
                final String videoId = (String) extra;
                // The action captures the video id together with the enabled flag.
                final LoadVideoAction action = new LoadVideoAction(videoId, enabled);
                final PlayerInitializer initializer = controller.initializer;
                // run now when the player is ready, otherwise queue until it is
                if (initializer.isReady) {
                    action.execute(initializer.playerView.getYoutubePlayer$core_release());
                } else {
                    initializer.pendingActions.add(action);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds kind 2 from a controller, a video id and the enabled flag that is passed to
     * LoadVideoAction.
     */
    public SuspendLambda2(final VideoPlayerController controller, final String videoId, final boolean enabled, final Continuation completion) {
        super(2, completion);
        this.kind = 2;
        this.receiver = controller;
        this.extra = videoId;
        this.enabled = enabled;
    }

    /**
     * Builds kind 1; receiver stays null until create stores the FeedContent in it.
     */
    public SuspendLambda2(final SelectionChecker checker, final boolean enabled, final Continuation completion) {
        super(2, completion);
        this.kind = 1;
        this.extra = checker;
        this.enabled = enabled;
    }
}
