/*
 * One Compose item-content function with two behaviours, chosen by the constructor used and kept
 * in caseIndex. Case 0 draws a pager page: it takes the PageItem at the given index from tabs,
 * wraps it with the slider state, tab index, items and select callback in a PageContentLambda, and
 * passes that to PagerItems.itemContent. Case 1 draws a playlist row: it takes the Playlist at the
 * index from items and passes remembered click actions to ToastUtils.playlistRow. Both branches
 * follow the same composer steps. They merge change bits for the scope and index arguments, skip
 * the body when nothing changed, and otherwise emit inside a replace group.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListItemLambda implements QuadFunction
{
    /**
     * 0 selects the pager-page branch and 1 selects the playlist-row branch. Only the constructors
     * set it.
     */
    public final int caseIndex;
    public final List items;
    public final List tabs;
    public final int tabIndex;
    public final Function1 onSelect;
    /**
     * Holds a SliderState in case 0 and a second Function1 callback in case 1; apply casts it to
     * match.
     */
    public final Object extra;

    /**
     * Builds the pager-page variant; extra is the SliderState handed to every page.
     */
    public ListItemLambda(final List tabs, final SliderState extra, final List items, final int tabIndex, final Function1 onSelect) {
        this.caseIndex = 0;
        this.tabs = tabs;
        this.extra = extra;
        this.items = items;
        this.tabIndex = tabIndex;
        this.onSelect = onSelect;
    }

    /**
     * Builds the playlist-row variant. items must really be an ArrayList, because case 1 casts it
     * back before indexing.
     */
    public ListItemLambda(final ArrayList items, final List tabs, final int tabIndex, final Function1 onSelect, final Function1 extra) {
        this.caseIndex = 1;
        this.items = items;
        this.tabs = tabs;
        this.tabIndex = tabIndex;
        this.onSelect = onSelect;
        this.extra = extra;
    }

    @Override
    public final Object apply(final Object o, final Object o2, final Object o3, final Object o4) {
        final int caseIndex = this.caseIndex;
        final List tabs = this.tabs;
        // 16 and 2 are the "unchanged" bits for the index argument and the scope argument.
        final int n = 16;
        final int n2 = 2;
        final Object extra = this.extra;
        switch (caseIndex) {
            case 0: {
                final ItemScope scope = (ItemScope)o;
                final int index = ((Number)o2).intValue();
                final Composer composer = (Composer)o3;
                final int changed = ((Number)o4).intValue();
                int flags;
                // When the caller has not already reported on the scope (bits 0x6 clear), the
                // composer is asked. 4 means changed and 2 means unchanged, and the result is ORed
                // into the caller's bits.
                if ((changed & 0x6) == 0x0) {
                    flags = (((Composer)composer).changed(scope) ? 4 : n2) | changed;
                }
                else {
                    flags = changed;
                }
                // Does the same for the index in bits 0x30: 32 if it changed, 16 if not.
                if ((changed & 0x30) == 0x0) {
                    flags |= ((Composer)composer).changed(index) ? 32 : n;
                }
                // shouldRun is false only when flags & 0x93 equals 0x92. That means the
                // scope-unchanged bit 2, the index-unchanged bit 16 and bit 0x80 are all set, and
                // bit 1 is clear. For example, 0x92 may skip, while 0x94 (scope changed) runs.
                final boolean shouldRun = (flags & 0x93) != 146;
                final Composer composerImpl = (Composer)composer;
                if (composerImpl.shouldExecute(shouldRun, flags & 0x1)) {
                    // Throws IndexOutOfBoundsException when index is outside tabs.
                    final PageItem page = (PageItem)tabs.get(index);
                    // startReplaceGroup and endReplaceGroup must stay paired on every path through
                    // this block.
                    composerImpl.startReplaceGroup(-1466277685);
                    final SliderState sliderState = (SliderState)extra;
                    final int tabIndex = this.tabIndex;
                    final Function1 onSelect = this.onSelect;
                    final List items = this.items;
                    // The packed last argument keeps the scope bits (flags & 0xE) and moves the
                    // index bits, together with bit 0x40, up three places into 0x380. It also adds
                    // the fixed bits 0x6040.
                    PagerItems.itemContent(scope, sliderState, index, null, ComposableLambdaKt.composableLambda(composerImpl, 517082289, true, new PageContentLambda(items, page, tabIndex, sliderState, onSelect)), composerImpl, flags & 0xE | 0x6040 | (flags & 0x7E) << 3 & 0x380);
                    composerImpl.endReplaceGroup();
                }
                else {
                    // Nothing changed, so the content emitted earlier for this group is kept.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final ItemScope scope = (ItemScope)o;
                final int index = ((Number)o2).intValue();
                final Composer composer = (Composer)o3;
                final int changed = ((Number)o4).intValue();
                final Function1 function = (Function1)extra;
                int flags;
                if ((changed & 0x6) == 0x0) {
                    flags = (((Composer)composer).changed(scope) ? 4 : n2) | changed;
                }
                else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0x0) {
                    flags |= ((Composer)composer).changed(index) ? 32 : n;
                }
                final boolean shouldRun = (flags & 0x93) != 146;
                final Composer composerImpl = (Composer)composer;
                if (composerImpl.shouldExecute(shouldRun, flags & 0x1)) {
                    // Throws IndexOutOfBoundsException when index is outside items.
                    final Playlist playlist = (Playlist)((ArrayList)this.items).get(index);
                    composerImpl.startReplaceGroup(906565893);
                    // True only when tabs holds two or more entries.
                    final boolean hasSeveral = tabs.size() > 1;
                    final Function1 onSelect = this.onSelect;
                    // The non-short-circuit | makes both change checks run on every pass, so the
                    // composer records the same sequence of comparisons each time.
                    final boolean selectChanged = composerImpl.changed(onSelect) | composerImpl.changedInstance(playlist);
                    Object selectAction = composerImpl.rememberedValue();
                    final EmptySentinel empty = Composer.Companion.getEmpty();
                    // The select action is rebuilt only when onSelect or the playlist changed, or
                    // when the slot still holds the empty sentinel on first composition. Otherwise
                    // the same Function0 instance is reused across recompositions.
                    if (selectChanged || selectAction == empty) {
                        selectAction = new PlaylistActionLambda(onSelect, playlist, 0);
                        composerImpl.updateRememberedValue(selectAction);
                    }
                    final Function0 onSelectClick = (Function0)selectAction;
                    final boolean extraChanged = composerImpl.changed(function) | composerImpl.changedInstance(playlist);
                    Object extraAction = composerImpl.rememberedValue();
                    if (extraChanged || extraAction == empty) {
                        // Uses the same remember pattern for the second callback, built as variant
                        // 1 of PlaylistActionLambda.
                        extraAction = new PlaylistActionLambda(function, playlist, 1);
                        composerImpl.updateRememberedValue(extraAction);
                    }
                    final Function0 onExtraClick = (Function0)extraAction;
                    final Modifier modifier = ItemScope.itemModifier(scope, 7);
                    final PlaylistCompanion companion = Playlist.Companion;
                    ToastUtils.playlistRow(hasSeveral, playlist, this.tabIndex, onSelectClick, onExtraClick, modifier, composerImpl, 64);
                    composerImpl.endReplaceGroup();
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
