/*
 * Composes the reply screen inside a column. It calls mg3.s with the reply string and
 * onNavigateBack, then emits a layout node that holds a list built by
 * PermissionChecks.refreshableList, and after that node the ReplyEditor. The captured
 * FeedNestedCommentUiState supplies the refreshing flag, the reply text, the tag name and the
 * avatar. invoke only forwards to render, which receives the column scope, the Composer and a flag
 * word.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.pk.playone.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReplyScreenContent implements Function3 {
    public final Function0 onNavigateBack;
    public final FeedNestedCommentUiState state;
    public final ReplyColors colors;
    public final ReplyTypography typography;
    public final Function0 onSubmit;
    public final Function1 onTextChange;
    public final Function0 onReset;
    public final Function0 onRetry;
    public final ObserverSet shape;
    public final List items;
    public final Function1 onItemClick;
    public final Function3 header;
    public final Function2 itemContent;
    public final Function2 footerContent;
    public final Function0 onDismiss;
    public final Function0 onConfirm;

    public ReplyScreenContent(final Function0 onNavigateBack, final FeedNestedCommentUiState state, final ReplyColors colors, final ReplyTypography typography, final Function0 onSubmit, final Function1 onTextChange, final Function0 onReset, final Function0 onRetry, final ObserverSet shape, final List items, final Function1 onItemClick, final Function3 header, final Function2 itemContent, final Function2 footerContent, final Function0 onDismiss, final Function0 onConfirm) {
        super();
        this.onNavigateBack = onNavigateBack;
        this.state = state;
        this.colors = colors;
        this.typography = typography;
        this.onSubmit = onSubmit;
        this.onTextChange = onTextChange;
        this.onReset = onReset;
        this.onRetry = onRetry;
        this.shape = shape;
        this.items = items;
        this.onItemClick = onItemClick;
        this.header = header;
        this.itemContent = itemContent;
        this.footerContent = footerContent;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        return render(o, o2, o3);
    }

    /**
     * When bits 0x6 of the incoming word are clear, 4 is added if the composer sees a changed
     * column scope and 2 otherwise; b is then true unless n & 0x13 equals 0x12. For example,
     * incoming 0x10 with an unchanged scope gives n = 0x12 and b false, while incoming 0 gives n =
     * 2 and b true.
     */
    public final Object render(final Object o, final Object o2, final Object o3) {
        final bm2 columnScope = (bm2)o;
        final Composer composer = (Composer)o2;
        final int intValue = (Integer)o3;
        columnScope.getClass();
        int n = intValue;
        if ((intValue & 0x6) == 0x0) {
            int n2;
            if (((Composer)composer).changed(columnScope)) {
                n2 = 4;
            }
            else {
                n2 = 2;
            }
            n = (intValue | n2);
        }
        final boolean b = (n & 0x13) != 0x12;
        final Composer composerImpl = (Composer)composer;
        if (composerImpl.shouldExecute(b, n & 0x1)) {
            mg3.s(ar8.T(composerImpl, R.string.reply), null, this.onNavigateBack, null, null, 0L, 0L, composerImpl, 0, 122);
            final Modifier.Companion companion = ModifierCompanion.Companion;
            // The list's container uses a modifier derived from the column scope through bm2.c.
            final Modifier boxModifier = bm2.c(columnScope, companion);
            final LayoutPolicy policy = BoxPolicies.policyFor(AlignmentValues.defaultAlignment, false);
            // The key hash, locals and materialized modifier are read before the node starts; the
            // node is created only while inserting and reused otherwise, then measure policy,
            // locals, key hash, callback and modifier are applied in that order before any child
            // is emitted. endNode further down closes the node, so everything emitted in between
            // belongs to it.
            final int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            final LocalValueMap localMap = composerImpl.getCurrentCompositionLocalMap();
            final Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            UiNodeDefaults.Companion.getClass();
            final Function0 factory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            }
            else {
                composerImpl.useNode();
            }
            NodeUpdates.update(composerImpl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdates.update(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdates.update(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdates.applyCallback(composerImpl, UiNodeSetters.nodeCallback);
            NodeUpdates.update(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            final FeedNestedCommentUiState state = this.state;
            final boolean refreshing = state.isRefreshing;
            final ButtonShape fillSize = SizeModifiers.fillSize;
            final ComposeParam dpPadding = BaseKeyValue.dpPadding(16.0f, 0.0f, 2);
            final List list = this.items;
            // Every captured input of the list handler is checked with a non-short-circuit |, so
            // all seven checks run on every pass; any change, or an empty slot, rebuilds the
            // ViewActionHandler.
            final boolean changed = composerImpl.changedInstance(list);
            final Function1 onItemClick = this.onItemClick;
            final boolean changed2 = changed | composerImpl.changed(onItemClick);
            final Function3 composableLambda4 = this.header;
            final boolean changed3 = changed2 | composerImpl.changed(composableLambda4);
            final Function2 itemContent = this.itemContent;
            final boolean changed4 = changed3 | composerImpl.changed(itemContent);
            final Function2 footerContent = this.footerContent;
            final boolean changed5 = changed4 | composerImpl.changed(footerContent);
            final Function0 onDismiss = this.onDismiss;
            final boolean changed6 = changed5 | composerImpl.changed(onDismiss);
            final Function0 onConfirm = this.onConfirm;
            final boolean b3 = changed6 | composerImpl.changed(onConfirm);
            Object value = composerImpl.rememberedValue();
            if (b3 || value == Composer.Companion.getEmpty()) {
                final ViewActionHandler retryPromise = new ViewActionHandler(list, onDismiss, onConfirm, onItemClick, composableLambda4, itemContent, footerContent, 2);
                composerImpl.updateRememberedValue(retryPromise);
                value = retryPromise;
            }
            // The remembered handler goes in as the Function1 argument, with the refreshing flag
            // and onRetry alongside it.
            PermissionChecks.refreshableList(refreshing, this.onRetry, fillSize, this.shape, dpPadding, null, null, null, false, (Function1)value, composerImpl, 24960, 992);
            composerImpl.endNode();
            // The editor comes after endNode, so it is a sibling of the list container in the
            // column rather than a child of it.
            final Modifier editorModifier = BuiltinSerializers.asModifier(companion);
            final String replyingContent = state.replyingContent;
            String tagUserName;
            // A null tag name or avatar becomes an empty string so ReplyEditor gets non-null text;
            // replyingContent is passed as stored.
            if ((tagUserName = state.tagUserName) == null) {
                tagUserName = "";
            }
            String userMeAvatar;
            if ((userMeAvatar = state.userMeAvatar) == null) {
                userMeAvatar = "";
            }
            BaseKeyValue.ReplyEditor(replyingContent, tagUserName, userMeAvatar, this.colors, this.typography, this.onSubmit, this.onTextChange, this.onReset, editorModifier, composerImpl, 0);
        }
        else {
            // The composer decided not to execute, so it skips to the group's end and no child is
            // emitted.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
