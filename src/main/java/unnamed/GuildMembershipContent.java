/*
 * Composable body that draws a guild membership screen from the data and callbacks captured at
 * construction; it is invoked with a column scope, a Composer and change flags. It first emits a
 * full-width image and then an outer column. The outer column holds a header column (the title row
 * and StackLayout's guild header), then a rounded content column (a single tab title or a tab row,
 * followed by a body built by GuildContentBody). Last comes an apply or cancel button when the
 * guild can take members. Each layout node follows the same sequence of start, create-or-skip, set
 * properties, emit children and end, and every startNode is paired with an endNode in nesting
 * order.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import com.pk.playone.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.CoroutineScope;

/**
 * 工会 成员 内容
 */
public final class GuildMembershipContent implements Function3 {
    // 类型: GuildData
    public final GuildData guildData;

    // 类型: Function0
    public final Function0 onCancelApplication;

    // 类型: Function0
    public final Function0 onApplyMembership;

    // 类型: Function0
    public final Function0 onBackClick;

    // 类型: boolean
    public final boolean headerEnabled;

    // 类型: boolean
    public final boolean headerChecked;

    // 类型: Function1
    public final Function1 onHeaderAction;

    // 类型: Function1
    public final Function1 onHeaderSecondAction;

    // 类型: Function0
    public final Function0 onHeaderClick;

    // 类型: GuildMember
    public final GuildMember currentTab;

    // 类型: List
    public final List tabs;

    // 类型: LayoutHost
    public final LayoutHost layoutHost;

    // 类型: CoroutineScope
    public final CoroutineScope coroutineScope;

    // 类型: SearchState
    public final SearchState searchState;

    // 类型: ItemList
    public final ItemList primaryItems;

    // 类型: Function0
    public final Function0 onPrimaryItemsAction;

    // 类型: String
    public final String label;

    // 类型: boolean
    public final boolean editable;

    // 类型: Function2
    public final Function2 onItemChanged;

    // 类型: Function1
    public final Function1 onItemSelected;

    // 类型: Function0
    public final Function0 onSecondaryItemsAction;

    // 类型: ItemList
    public final ItemList secondaryItems;

    // 类型: Function0
    public final Function0 onTertiaryAction;

    // 类型: Function1
    public final Function1 onItemClick;

    // 类型: Function2
    public final Function2 onItemLongClick;

    // 类型: ItemList
    public final ItemList tertiaryItems;

    // 类型: Function1
    public final Function1 onPrimaryCallback;

    // 类型: Function1
    public final Function1 onSecondaryCallback;

    // 类型: Function0
    public final Function0 onFinalAction;

    // 类型: List
    public final List extraItems;

    // 类型: ContentStyle
    public final ContentStyle contentStyle;

    /**
     * Only stores its arguments; layoutHost arrives as a LayoutHostImpl but is kept as a
     * LayoutHost.
     */
    public GuildMembershipContent(GuildData guildData, Function0 onCancelApplication, Function0 onApplyMembership,
            Function0 onBackClick, boolean headerEnabled, boolean headerChecked, Function1 onHeaderAction,
            Function1 onHeaderSecondAction, Function0 onHeaderClick, GuildMember currentTab, List tabs,
            LayoutHostImpl layoutHost, CoroutineScope coroutineScope, SearchState searchState, ItemList primaryItems,
            Function0 onPrimaryItemsAction, String label, boolean editable, Function2 onItemChanged,
            Function1 onItemSelected, Function0 onSecondaryItemsAction, ItemList secondaryItems,
            Function0 onTertiaryAction, Function1 onItemClick, Function2 onItemLongClick, ItemList tertiaryItems,
            Function1 onPrimaryCallback, Function1 onSecondaryCallback, Function0 onFinalAction, List extraItems,
            ContentStyle contentStyle) {
        this.guildData = guildData;
        this.onCancelApplication = onCancelApplication;
        this.onApplyMembership = onApplyMembership;
        this.onBackClick = onBackClick;
        this.headerEnabled = headerEnabled;
        this.headerChecked = headerChecked;
        this.onHeaderAction = onHeaderAction;
        this.onHeaderSecondAction = onHeaderSecondAction;
        this.onHeaderClick = onHeaderClick;
        this.currentTab = currentTab;
        this.tabs = tabs;
        this.layoutHost = layoutHost;
        this.coroutineScope = coroutineScope;
        this.searchState = searchState;
        this.primaryItems = primaryItems;
        this.onPrimaryItemsAction = onPrimaryItemsAction;
        this.label = label;
        this.editable = editable;
        this.onItemChanged = onItemChanged;
        this.onItemSelected = onItemSelected;
        this.onSecondaryItemsAction = onSecondaryItemsAction;
        this.secondaryItems = secondaryItems;
        this.onTertiaryAction = onTertiaryAction;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.tertiaryItems = tertiaryItems;
        this.onPrimaryCallback = onPrimaryCallback;
        this.onSecondaryCallback = onSecondaryCallback;
        this.onFinalAction = onFinalAction;
        this.extraItems = extraItems;
        this.contentStyle = contentStyle;
    }

    /**
     * Casts the three arguments to column scope, Composer and Integer flags; scope.getClass
     * rejects a null scope with NullPointerException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope2 scope = (ColumnScope2) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        scope.getClass();
        // Worked case: flags of 16 give 16 & 0x11 = 16, so shouldCompose is false and forceFlag is
        // 0. Flags of 17 give 17, so shouldCompose is true and forceFlag is 1.
        boolean shouldCompose = (changedFlags & 0x11) != 16;
        int forceFlag = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            Modifier.Companion modifier = Modifier.Companion;
            // Emitted straight into the caller's scope, before the outer column node, at full
            // width and 280 high.
            IconComponents.Icon(2131230953, SizeModifiers.fillWidth(SizeModifiers.height(modifier, 280.0f), 1.0f), IconResources.defaultScale, null, null, 0.0f, composerImpl, 432, 56);
            // The outer column fills all available size.
            Modifier then = BuiltinSerializers.modifierBase(modifier).then(SizeModifiers.fillSize);
            ColorTokenHolder horizontalAlignment = ArgumentDelegate.defaults;
            SpacingArrangement arrangement = AlignmentDefaults.defaultAlign;
            // The remembered value goes to the measure-policy setter below; the same arrangement
            // and alignment are reused for all three columns.
            ScrollState scrollStateRemember = RememberComponents.remember(arrangement, horizontalAlignment, composerImpl, 0);
            // The hash of the context key is stored on the node through SET_KEY.
            int hashCode = Long.hashCode(composerImpl.contextKey);
            CompositionLocalMap nodeHolder = composerImpl.nodeHolder();
            Modifier outerModifier = ModifierLayout.applyModifier(composerImpl, then);
            ComposerInternals.SETTINGS.getClass();
            Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            // A node is created only while the composer is inserting; otherwise skipCurrentGroup
            // is called, and the setters below apply to the node already present.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeConstructor);
            } else {
                composerImpl.skipCurrentGroup();
            }
            SetFunction measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(composerImpl, scrollStateRemember, measurePolicySetter);
            SetFunction nodeHolderSetter = ComposeNodeFactory.SET_NODE_HOLDER;
            ComposeUtils.set(composerImpl, nodeHolder, nodeHolderSetter);
            Integer numValueOf = Integer.valueOf(hashCode);
            SetFunction keySetter = ComposeNodeFactory.SET_KEY;
            ComposeUtils.set(composerImpl, numValueOf, keySetter);
            SetterBlock compositionSetter = ComposeNodeFactory.SET_COMPOSITION;
            // Completes the outer node's properties with the composition setter before the
            // modifier is set.
            ComposeUpdater.init(composerImpl, compositionSetter);
            SetFunction modifierSetter = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(composerImpl, outerModifier, modifierSetter);
            // Second column, for the header, built with the plain modifier.
            ScrollState scrollStateRemember2 = RememberComponents.remember(arrangement, horizontalAlignment, composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.contextKey);
            CompositionLocalMap nodeHolder2 = composerImpl.nodeHolder();
            Modifier headerColumnModifier = ModifierLayout.applyModifier(composerImpl, modifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeConstructor);
            } else {
                composerImpl.skipCurrentGroup();
            }
            ComposeUtils.set(composerImpl, scrollStateRemember2, measurePolicySetter);
            ComposeUtils.set(composerImpl, nodeHolder2, nodeHolderSetter);
            // Receives the same key and composition setters that the outer node applied one at a
            // time.
            Analytics.setInteger(hashCode2, composerImpl, keySetter, composerImpl, compositionSetter);
            ComposeUtils.set(composerImpl, headerColumnModifier, modifierSetter);
            GuildData guildData = this.guildData;
            MembershipStatus membershipStatus = guildData.applyState;
            MembershipStatus membershipStatus2 = MembershipStatus.THIS_GUILD_HAS_JOINED;
            int titleKey;
            int titleRes;
            // A guild whose applyState is THIS_GUILD_HAS_JOINED is titled with my_guild, and every
            // other status gets guild_info; each branch passes its own string key.
            if (membershipStatus == membershipStatus2) {
                titleKey = 2060961569;
                titleRes = R.string.my_guild;
            } else {
                titleKey = 2061052895;
                titleRes = R.string.guild_info;
            }
            String title = ObjectUtils.stringOf(composerImpl, titleKey, titleRes, composerImpl, false);
            long titleColor = Color2.titleColor;
            long subtitleColor = Color2.subtitleColor;
            // The back callback goes to this title row. titleColor is reused later as the content
            // card's background.
            ShapeDefaults.Text(title, null, this.onBackClick, null, null, titleColor, subtitleColor, composerImpl, 1769472, 26);
            // A 10-high spacer separates the title row from the guild header.
            ComposeUiHelpers2.emitNode(composerImpl, SizeModifiers.height(modifier, 10.0f));
            Modifier headerModifier = BaseKeyValue.paddingDefaults(modifier, 14.0f, 0.0f, 2);
            boolean z = this.headerEnabled;
            boolean z2 = this.headerChecked;
            Function1 function12 = this.onHeaderAction;
            Function1 function13 = this.onHeaderSecondAction;
            // The header's enabled and checked flags and its two callbacks come straight from the
            // constructor; the same two callbacks are passed again to GuildContentBody.
            StackLayout.render(guildData, z, z2, function12, function13, this.onHeaderClick, headerModifier, composerImpl, 1572864);
            // Closes the header column; the content column below is its sibling inside the outer
            // column.
            composerImpl.endNode();
            // The card is padded, given SizeElement(1.0f, true), filled to full width, clipped to
            // a shape built from corner values 16, 16, 0 and 0, and backed with titleColor.
            Modifier contentModifier = PaddingModifiers.backgroundShape(ClipModifiers.clip(SizeModifiers.fillWidth(BaseKeyValue.paddingSides(modifier, 0.0f, 24.0f, 0.0f, 0.0f, 13).then(new SizeElement(1.0f, true)), 1.0f), PaddingFactory.cornerShape(16.0f, 16.0f, 0.0f, 0.0f, 12)), titleColor, ShapeDefaults.shape);
            ScrollState scrollStateRemember3 = RememberComponents.remember(arrangement, horizontalAlignment, composerImpl, 0);
            int hashCode3 = Long.hashCode(composerImpl.contextKey);
            CompositionLocalMap nodeHolder3 = composerImpl.nodeHolder();
            Modifier contentColumnModifier = ModifierLayout.applyModifier(composerImpl, contentModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeConstructor);
            } else {
                composerImpl.skipCurrentGroup();
            }
            ComposeUtils.set(composerImpl, scrollStateRemember3, measurePolicySetter);
            ComposeUtils.set(composerImpl, nodeHolder3, nodeHolderSetter);
            Analytics.setInteger(hashCode3, composerImpl, keySetter, composerImpl, compositionSetter);
            ComposeUtils.set(composerImpl, contentColumnModifier, modifierSetter);
            List list = this.tabs;
            boolean listChanged = composerImpl.changedInstance(list);
            GuildMember currentTab = this.currentTab;
            // The remembered DecorationAction is rebuilt when the tab list instance, the ordinal
            // of the current tab or the layout host changes. It is also built when nothing has
            // been remembered yet, which shows as the Empty sentinel.
            boolean zChanged = listChanged | composerImpl.changed(currentTab.ordinal());
            LayoutHost layoutHost = this.layoutHost;
            boolean zChanged2 = zChanged | composerImpl.changed(layoutHost);
            Object objRememberedValue = composerImpl.rememberedValue();
            EmptyValue empty = Composer.Companion.getEmpty();
            // Stays null unless exactly one tab supplies a value for the single-title branch.
            Integer numValueOf2 = null;
            if (zChanged2 || objRememberedValue == empty) {
                objRememberedValue = new DecorationAction(list, layoutHost, currentTab, null, 2);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            // The effect is keyed on currentTab and runs the remembered action.
            ComposeHelpers.rememberLaunchedEffect(composerImpl, currentTab, (Function2) objRememberedValue);
            // A 16-high spacer precedes the tab title or the tab row.
            ComposeUiHelpers2.emitNode(composerImpl, SizeModifiers.height(modifier, 16.0f));
            int size = list.size();
            SearchState searchState = this.searchState;
            // With 0 or 1 tabs, a plain title replaces the tab row. An empty list gives an empty
            // title, and one tab gives the text that ParcelReader.readString returns for
            // RowLayout.toInt of that tab.
            if (size <= 1) {
                composerImpl.startReplaceGroup(1766527906);
                GuildMember guildMember = (GuildMember) CollectionsKt.firstOrNull(list);
                if (guildMember != null) {
                    numValueOf2 = RowLayout.toInt(guildMember);
                }
                Modifier tabTitleModifier = SizeModifiers.fillWidth(modifier, 1.0f);
                String strReadString;
                if (numValueOf2 == null) {
                    // The null branch still opens and closes its own replace group, so both
                    // branches keep a matching group shape.
                    composerImpl.startReplaceGroup(1766713844);
                    composerImpl.endReplaceGroup();
                    strReadString = "";
                } else {
                    composerImpl.startReplaceGroup(1766778169);
                    strReadString = ParcelReader.readString(composerImpl, numValueOf2.intValue());
                    composerImpl.endReplaceGroup();
                }
                TextComponents2.Text(strReadString, tabTitleModifier, ColorValues.contentColor, null, PlaybackUtils.fontSize(18), null, InputResultDetail.INSTANCE, 0L, new TextStyleCallback(3), 0L, 2, false, 1, 0, null, composerImpl, 1597488, 24960, 240552);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1767223267);
                // With two or more tabs, a box 40 high holds the tab row.
                Modifier tabRowModifier = SizeModifiers.height(BaseKeyValue.paddingDefaults(modifier, 14.0f, 0.0f, 2), 40.0f);
                MeasurePolicy boxPolicy = BoxFactory.measurePolicy(ArgumentDelegate.boxAlignment, false);
                int hashCode4 = Long.hashCode(composerImpl.contextKey);
                CompositionLocalMap nodeHolder4 = composerImpl.nodeHolder();
                Modifier boxModifier = ModifierLayout.applyModifier(composerImpl, tabRowModifier);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(composeConstructor);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                ComposeUtils.set(composerImpl, boxPolicy, measurePolicySetter);
                ComposeUtils.set(composerImpl, nodeHolder4, nodeHolderSetter);
                Analytics.setInteger(hashCode4, composerImpl, keySetter, composerImpl, compositionSetter);
                ComposeUtils.set(composerImpl, boxModifier, modifierSetter);
                int iChildCount = layoutHost.childCount();
                long contentColor = ColorValues.contentColor;
                long accentColor = ColorValues.accentColor;
                long mutedColor = ColorValues.mutedColor;
                CoroutineScope coroutineScope2 = this.coroutineScope;
                // The tab-row callback is rebuilt only when the coroutine scope instance, the
                // layout host or the search state changes.
                boolean zChanged3 = composerImpl.changedInstance(coroutineScope2) | composerImpl.changed(layoutHost) | composerImpl.changed(searchState);
                Object objRememberedValue2 = composerImpl.rememberedValue();
                if (zChanged3 || objRememberedValue2 == empty) {
                    objRememberedValue2 = new ScopedCallback(coroutineScope2, layoutHost, searchState, 21);
                    composerImpl.updateRememberedValue(objRememberedValue2);
                }
                // The tab row receives the tab list, the remembered callback, a TabTitleComposer,
                // three palette colors and the host's childCount.
                ItemListLayout.render(list, (Function2) objRememberedValue2, null, new TabTitleComposer(8), contentColor, accentColor, 0L, 0L, mutedColor, iChildCount, 0.0f, 16.0f, null, null, composerImpl, 0, 48, 13508);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            // The body under the tabs is a composable lambda wrapping GuildContentBody, which
            // receives the tab list, all three item lists, searchState and the remaining
            // callbacks.
            PlaybackUtils.renderLayout(layoutHost, null, null, null, 0, 0.0f, null, null, false, null, null, null,
                    ComposableLambdaKt.composableLambda(composerImpl, 109313619, true, new GuildContentBody(list, this.primaryItems, this.onPrimaryItemsAction, this.label, this.editable,
                            function12, function13, this.onItemChanged, this.onItemSelected, this.onSecondaryItemsAction,
                            searchState, this.secondaryItems, this.onTertiaryAction, this.onItemClick,
                            this.onItemLongClick, this.tertiaryItems, this.onPrimaryCallback, this.onSecondaryCallback,
                            this.onFinalAction, this.extraItems, this.contentStyle)), composerImpl, 0, 16382);
            // Closes the content column.
            composerImpl.endNode();
            // The button appears only when applyState is neither THIS_GUILD_HAS_JOINED nor
            // OTHER_GUILD_HAS_JOINED and memberCount is below maxMemberSize. For example, 49
            // members out of 50 qualifies, but 50 out of 50 does not.
            if (membershipStatus != membershipStatus2 && membershipStatus != MembershipStatus.OTHER_GUILD_HAS_JOINED && guildData.memberCount < guildData.maxMemberSize) {
                composerImpl.startReplaceGroup(-637041259);
                // While applyState is THIS_GUILD_APPLYING, the button cancels the application; in
                // every other qualifying state it applies. Both buttons share the same padding and
                // full width.
                if (membershipStatus == MembershipStatus.THIS_GUILD_APPLYING) {
                    composerImpl.startReplaceGroup(-636955017);
                    Modifier cancelButtonModifier = SizeModifiers.fillWidth(BaseKeyValue.padding(modifier, 28.0f, 8.0f), 1.0f);
                    MenuBuilder.Button(ParcelReader.readString(composerImpl, R.string.cancel_application), this.onCancelApplication, cancelButtonModifier, false, null, 0L, 0L, null, 0L, 0.0f, 10.0f, composerImpl, 384, 6, 1016);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-636518506);
                    Modifier applyButtonModifier = SizeModifiers.fillWidth(BaseKeyValue.padding(modifier, 28.0f, 8.0f), 1.0f);
                    MenuBuilder.Button(ParcelReader.readString(composerImpl, R.string.head_apply_for_membership), this.onApplyMembership, applyButtonModifier, false, null, 0L, 0L, null, 0L, 0.0f, 10.0f, composerImpl, 384, 6, 1016);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                // The no-button case still emits an empty replace group, so the group shape stays
                // the same across states.
                composerImpl.startReplaceGroup(-636107167);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer column that was opened before the header.
            composerImpl.endNode();
        } else {
            // When shouldExecute refuses, the composer skips past this whole group.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
