/*
 * Runs one no-argument action on the bound receiver, chosen by kind. Kinds 0 to 28 each have their
 * own branch, and any other value falls to the default branch. Each branch casts the receiver to
 * the type it expects, so a kind paired with the wrong receiver fails with ClassCastException.
 * Branches report on the current thread, rewrite a view model's StateCell through a
 * compare-and-set retry loop, launch a task in a view model or lifecycle scope, forward to a
 * receiver method, or, for kind 28, serialize the publish-feed editor into a stored draft. Only
 * kinds 0, 1 and 10 return something other than Unit.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.pk.feature.decoration.user_profile.DecorationPreviewUserProfileDialog;
import com.pk.feature.feed.feed_nested_comment.FeedNestedCommentFragment;
import com.pk.feature.player_profile.info.edit.EditFormFragment;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;

// Bound function reference; kind selects which action runs on the receiver.
public final class ActionFunction extends FunctionReferenceBase implements Function0 {
    /**
     * Fixed at construction, so one instance always performs the same branch of invoke.
     */
    public final int kind;

    /**
     * Hands the reference metadata to FunctionReferenceBase with flags moved ahead of owner and
     * receiver in that call's argument order; only kind is kept in this class.
     */
    public ActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Fallbacks read only by kind 28: defaultFlag is the locked value when privacy isn't
        // Locked, and noPath is the video path when there is no video file.
        boolean defaultFlag = false;
        String noPath = null;
        switch (kind) {
            case 0: {
                ((ThreadProvider) this.receiver).getClass();
                // The getClass call just before this throws NullPointerException for a null
                // receiver before any work is done. The thread name is then handed to the
                // StringsKt check together with the blocking-thread label, and that check's result
                // is returned.
                String name = Thread.currentThread().getName();
                name.getClass();
                return StringsKt.y(name, "Firebase Blocking Thread #", false);
            }
            case 1: {
                ((ThreadProvider) this.receiver).getClass();
                // True whenever the caller runs on any thread other than the main looper's.
                return !Looper.getMainLooper().isCurrentThread();
            }
            case 2: {
                StateCell state = ((PanelViewModel) this.receiver).state;
                // The loop rebuilds the copy and retries until compareAndSet succeeds, so a write
                // by another thread between the read and the swap is not silently overwritten.
                while (!state.compareAndSet(state.getValue(),
                        PanelState.copy((PanelState) state.getValue(), false, null, false, null, false, null, null, null, false, null,
                        1983))) {}
                return Unit.INSTANCE;
            }
            case 3: {
                PanelViewModel viewModel = (PanelViewModel) this.receiver;
                ErrorHandler errorHandler = viewModel.errorHandler;
                // A null source starts ScopedTask variant 23 instead of PanelLoadTask. Both run in
                // the view model's scope with its errorHandler.
                if (viewModel.source == null) {
                    Launcher.launch(ViewModelKt.getViewModelScope(viewModel), errorHandler, null, new ScopedTask(viewModel, null, 23), 2);
                } else {
                    Launcher.launch(ViewModelKt.getViewModelScope(viewModel), errorHandler, null, new PanelLoadTask(viewModel, null), 2);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Same retry pattern as kind 2, differing only in the final copy argument.
                StateCell state = ((PanelViewModel) this.receiver).state;
                while (!state.compareAndSet(state.getValue(),
                        PanelState.copy((PanelState) state.getValue(), false, null, false, null, false, null, null, null, false, null,
                        2031))) {}
                return Unit.INSTANCE;
            }
            case 5: {
                StateCell state = ((PanelViewModel) this.receiver).state;
                // The new expanded value is the negation of the state read here, computed once
                // before the loop. A retry therefore writes the same value again rather than
                // re-reading it.
                boolean expanded = !((PanelState) state.getValue()).expanded;
                while (!state.compareAndSet(state.getValue(),
                        PanelState.copy((PanelState) state.getValue(), false, null, false, null, false, null, null, null, expanded, null, 1535))) {}
                return Unit.INSTANCE;
            }
            case 6: {
                ComposerViewModel viewModel = (ComposerViewModel) this.receiver;
                // The pending job is cancelled first; only then is the selection updated to
                // NoSelection.
                viewModel.pendingJob.cancel(null);
                StateCell selection = viewModel.selection;
                NoSelection empty = NoSelection.INSTANCE;
                empty.getClass();
                selection.getClass();
                selection.update(null, empty);
                return Unit.INSTANCE;
            }
            case 7: {
                StateCell state = ((ComposerViewModel) this.receiver).state;
                Object value;
                // The value is captured once per attempt, so the copy and the expected value come
                // from the same snapshot. The loop exits once no other write came between them.
                while (!state.compareAndSet(value = state.getValue(), ComposerState.copy((ComposerState) value, false, null, null, null, 31))) {}
                return Unit.INSTANCE;
            }
            case 8: {
                StateCell state = ((ListViewModel) this.receiver).state;
                Object value;
                // Same single-snapshot retry as kind 7, applied to the list view model's state.
                while (!state.compareAndSet(value = state.getValue(), ListState.copy((ListState) value, null, null, false, 0, null, 27))) {}
                return Unit.INSTANCE;
            }
            case 9:
                ((DecorationPreviewUserProfileDialog) this.receiver).v0();
                return Unit.INSTANCE;
            case 10:
                // Returns whatever the provider yields. This is the only branch besides 0 and 1
                // whose result isn't fixed to Unit.
                return ((ValueProvider) this.receiver).provide();
            case 11: {
                ToggleViewModel viewModel = (ToggleViewModel) this.receiver;
                viewModel.getClass();
                // Starts ToggleTask variant 11 on the view model's workContext. invoke returns at
                // once without waiting for the task.
                Launcher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.workContext, null, new ToggleTask(viewModel, null, 11), 2);
                return Unit.INSTANCE;
            }
            case 12:
                ((DialogHost) this.receiver).closeAction.run();
                return Unit.INSTANCE;
            case 13: {
                Fragment fragment = (EditFormFragment) this.receiver;
                EditFormCompanion companion = EditFormFragment.Companion;
                // Launches ScopedTask variant 27 for this fragment in the lifecycle scope derived
                // from it, gated by LifecycleLaunch.defaultState.
                LifecycleScope scope = LifecycleScopes.scopeOf(fragment.O().C());
                ScopedTask task = new ScopedTask(fragment, null, 27);
                LifecycleLaunch.launchWhen(scope, LifecycleLaunch.defaultState, task);
                return Unit.INSTANCE;
            }
            case 14:
                ((ActionHandler) this.receiver).perform();
                return Unit.INSTANCE;
            case 15:
                ((PopupHost) this.receiver).closeAction.run();
                return Unit.INSTANCE;
            case 16: {
                FastReplyViewModel viewModel = (FastReplyViewModel) this.receiver;
                viewModel.getClass();
                Logs.LOGGER.info("enableFastReply");
                // Enabling runs through FastReplyTask variant 2 with error handler variant 1. The
                // state itself is not touched here.
                Launcher.launch(ViewModelKt.getViewModelScope(viewModel), new FastReplyErrorHandler(viewModel, 1), null, new FastReplyTask(viewModel, null, 2), 2);
                return Unit.INSTANCE;
            }
            case 17: {
                StateCell state = ((FastReplyViewModel) this.receiver).state;
                // Writes Boolean.FALSE as the second copy argument, using the usual retry loop.
                while (!state.compareAndSet(state.getValue(), FastReplyState.copy((FastReplyState) state.getValue(), false, Boolean.FALSE, false, null, 27))) {}
                return Unit.INSTANCE;
            }
            case 18: {
                FastReplyViewModel viewModel = (FastReplyViewModel) this.receiver;
                StateCell state = viewModel.state;
                Boolean switchOn = ((FastReplyState) state.getValue()).fastReplySwitchOn;
                // With a null switch value the toggle does nothing and returns Unit.
                if (switchOn != null) {
                    boolean booleanValue = switchOn;
                    Logger logger = Logs.LOGGER;
                    logger.info(LogFormat.withFlag("toggleFastReplySwitch current isFastReplySwitchOn: ", booleanValue));
                    // When the switch is on, the off path launches FastReplyTask variant 1 with
                    // error handler variant 0. When it is off, the state first gets Boolean.TRUE
                    // as its second copy argument, and only after that swap succeeds is
                    // FastReplyPrompt sent.
                    if (booleanValue) {
                        logger.info("disableFastReply");
                        Launcher.launch(ViewModelKt.getViewModelScope(viewModel), new FastReplyErrorHandler(viewModel, 0), null, new FastReplyTask(viewModel, null, 1), 2);
                    } else {
                        while (!state.compareAndSet(state.getValue(), FastReplyState.copy((FastReplyState) state.getValue(), false, Boolean.TRUE, false, null, 27))) {}
                        viewModel.events.send(FastReplyPrompt.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                FastReplyViewModel viewModel = (FastReplyViewModel) this.receiver;
                viewModel.getClass();
                Launcher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.workContext, null, new FastReplyTask(viewModel, null, 4), 2);
                return Unit.INSTANCE;
            }
            case 20: {
                ActionsViewModel viewModel = (ActionsViewModel) this.receiver;
                viewModel.getClass();
                // Kinds 20, 21 and 22 differ only in the ActionTask variant they launch: 4, 2 and
                // 1 respectively.
                Launcher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.workContext, null, new ActionTask(viewModel, null, 4), 2);
                return Unit.INSTANCE;
            }
            case 21: {
                ActionsViewModel viewModel = (ActionsViewModel) this.receiver;
                viewModel.getClass();
                Launcher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.workContext, null, new ActionTask(viewModel, null, 2), 2);
                return Unit.INSTANCE;
            }
            case 22: {
                ActionsViewModel viewModel = (ActionsViewModel) this.receiver;
                viewModel.getClass();
                Launcher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.workContext, null, new ActionTask(viewModel, null, 1), 2);
                return Unit.INSTANCE;
            }
            case 23: {
                FeedNestedCommentFragment fragment = (FeedNestedCommentFragment) this.receiver;
                FeedNestedCommentCompanion companion = FeedNestedCommentFragment.Companion;
                // Kinds 23 and 24 both call C0 on the fragment and behave identically.
                fragment.C0();
                return Unit.INSTANCE;
            }
            case 24: {
                FeedNestedCommentFragment fragment = (FeedNestedCommentFragment) this.receiver;
                FeedNestedCommentCompanion companion = FeedNestedCommentFragment.Companion;
                fragment.C0();
                return Unit.INSTANCE;
            }
            case 25: {
                PublishFeedViewModel viewModel = (PublishFeedViewModel) this.receiver;
                viewModel.getClass();
                // Unlike the other launches, this one passes no context and 3 as the final launch
                // argument.
                Launcher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new StartTask(viewModel, null, 10), 3);
                return Unit.INSTANCE;
            }
            case 26:
                ((PublishFeedViewModel) this.receiver).handleBack();
                return Unit.INSTANCE;
            case 27: {
                PublishFeedViewModel viewModel = (PublishFeedViewModel) this.receiver;
                viewModel.getClass();
                // The whole current state is logged before the publish task starts.
                Logs.LOGGER.info(StringFormat.withLabel(viewModel.state.getValue(), "click publish feed with state: "));
                Launcher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.workContext, null, new PublishTask(viewModel, null, 2), 2);
                return Unit.INSTANCE;
            }
            case 28: {
                // Saves the current editor state as a JSON draft.
                PublishFeedViewModel viewModel = (PublishFeedViewModel) this.receiver;
                // The state is read once, so every draft field comes from the same snapshot.
                PublishFeedState value = (PublishFeedState) viewModel.state.getValue();
                String text = value.textInput.snapshot().text.toString();
                String topicId = String.valueOf(value.topic.id);
                Iterable imageUris = (Iterable) value.imageUris;
                // The list is presized from CollectionSizes.sizeOrDefault with 10 as the fallback,
                // then filled with each image URI's string form in order.
                ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(imageUris, 10));
                for (Uri uri : (Iterable<Uri>) imageUris) {
                    list.add(uri.toString());
                }
                Uri videoUri = value.videoUri;
                // A missing video URI or video file leaves the matching draft field null instead
                // of failing.
                String videoUriText = videoUri != null ? videoUri.toString() : null;
                File videoFile = value.videoFile;
                String videoPath = videoFile != null ? videoFile.getAbsolutePath() : noPath;
                // True only for PrivacyMode.Locked; every other privacy mode stores false.
                Boolean locked = value.privacy == PrivacyMode.Locked ? true : defaultFlag;
                FeedDraft draft = new FeedDraft(text, topicId, list, videoUriText, videoPath, locked);
                DraftStore draftStore = viewModel.draftStore;
                draftStore.getClass();
                SharedPreferences prefs = (SharedPreferences) draftStore.prefs;
                // The codec is fetched from the provider at save time. The FeedDraft serializer's
                // JSON output is then written under the feed.draft_json key.
                JsonCodec codec = (JsonCodec) ((InstanceProvider) draftStore.codecProvider).get();
                codec.getClass();
                PrefsWriter.putString(prefs, "feed.draft_json", codec.encode((SerializerStrategy) FeedDraft.Companion.serializer(), draft));
                // DraftSaved is sent only after encoding and the write return, so a throwing
                // encode or write skips the event.
                viewModel.events.send(DraftSaved.INSTANCE);
                return Unit.INSTANCE;
            }
            default:
                ((FormViewModel) this.receiver).handleBack();
                return Unit.INSTANCE;
        }
    }
}
