/*
 * Renders the chat group screen as a Compose lambda that takes a composer and change flags. The
 * constructor keeps state holders, the chat group data, a repository, a pager source and many
 * callbacks, and invoke reads the holders' values at composition time. On each run that is not
 * skipped, invoke reads the search state from the composition locals. It then hands a visibility
 * flag and six keyed content lambdas to CoroutineLauncher.ToggleSection. Several of those lambdas
 * receive the same repository, ui state and search state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.pk.data.network.response.ChatGroupData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatGroupScreenContent implements Function2 {
    public final BooleanState uiState;
    public final BooleanState roomState;
    public final Object contentKey;
    public final Function0 onBack;
    public final ChatRepository coroutineScope;
    public final BooleanState listState;
    public final ChatGroupData chatGroup;
    public final Function1 onJoin;
    public final Function2 onMessage;
    public final Function1 onSelect;
    public final ChatSource pagerState;
    public final Function0 onDismiss;
    public final Function1 onReport;
    public final Function1 onMute;
    public final Function1 onLeave;
    public final Function1 onInvite;
    public final Function0 onShare;
    public final Function1 onOpen;
    public final Function2 onAction;
    public final Function0 onSettings;
    public final Function0 onRetry;

    public ChatGroupScreenContent(BooleanState uiState, BooleanState roomState, Object contentKey, Function0 onBack,
            ChatRepository coroutineScope, BooleanState listState, ChatGroupData chatGroup, Function1 onJoin,
            Function2 onMessage, Function1 onSelect, ChatSource pagerState, Function0 onDismiss, Function1 onReport,
            Function1 onMute, Function1 onLeave, Function1 onInvite, Function0 onShare, Function1 onOpen,
            Function2 onAction, Function0 onSettings, Function0 onRetry) {
        this.uiState = uiState;
        this.roomState = roomState;
        this.contentKey = contentKey;
        this.onBack = onBack;
        this.coroutineScope = coroutineScope;
        this.listState = listState;
        this.chatGroup = chatGroup;
        this.onJoin = onJoin;
        this.onMessage = onMessage;
        this.onSelect = onSelect;
        this.pagerState = pagerState;
        this.onDismiss = onDismiss;
        this.onReport = onReport;
        this.onMute = onMute;
        this.onLeave = onLeave;
        this.onInvite = onInvite;
        this.onShare = onShare;
        this.onOpen = onOpen;
        this.onAction = onAction;
        this.onSettings = onSettings;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object composerInput, Object flagsInput) {
        Composer composer = (Composer) composerInput;
        int flags = (Integer) flagsInput;
        boolean visible = true;
        // The low two bits of flags carry change information. The value 2 alone means no parameter
        // changed, so changed is false only then and the composer may skip. Bit 0, passed as
        // flagBits, can still force execution.
        boolean changed = (flags & 3) != 2;
        int flagBits = flags & 1;
        Composer p = (Composer) composer;
        if (p.shouldExecute(changed, flagBits)) {
            // The search state is a composition local, so it is consumed inside the composition.
            // It is shared by the action renderer and the last content lambda.
            SearchState searchState = (SearchState) p.consume(UiLocals.localSearchState);
            BooleanState uiState = this.uiState;
            ChatRepository coroutineScope;
            ChatGroupData chatGroup;
            // The first argument is false only when loading is false and isReady is false; for
            // example loading false with isReady true still gives true. Each slot lambda is
            // wrapped with a fixed integer key and the composer. The repository and chat group are
            // assigned inline, so every later lambda gets the same instances.
            CoroutineLauncher.ToggleSection(
                    !((ChatUiState) uiState.getValue()).loading && !((RoomScope) roomState.getValue()).isReady ? false : visible,
                    bsh.W(-1330677922, new ScreenLambda(0, contentKey), p),
                    bsh.W(1987532959, new ComposeBlockLambda(onBack, coroutineScope = this.coroutineScope, uiState, listState, 13), p),
                    bsh.W(1010776544, new ComposeContentLambda2(chatGroup = this.chatGroup, coroutineScope, onJoin, uiState, this.onMessage, onSelect), p),
                    bsh.W(34020129, new ComposableActionRenderer(coroutineScope, pagerState, chatGroup, uiState, searchState, onDismiss, onReport, onMute, this.onLeave), p),
                    bsh.W(-942736286, new BranchingLambda(uiState, this.onInvite, coroutineScope, 18), p),
                    bsh.W(-1919492701, new ScreenContentLambda(uiState, coroutineScope, searchState, onShare, onOpen, onAction, onSettings, onRetry), p), null, p, 1797552);
        } else {
            // Skipping keeps the composer's group structure intact when nothing changed, so the
            // earlier content stays as it was.
            p.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
