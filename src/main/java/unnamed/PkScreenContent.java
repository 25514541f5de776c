/*
 * Composable body shared by five screen fragments. Each constructor sets branch and stores its
 * arguments in the same four generic slots, and invoke casts those slots back to the types that
 * branch expects, so a slot's cast only matches when the object came from the matching
 * constructor. Branch 0 shows a dropdown of items, 1 a lazy list, 2 a PK start panel with rules
 * and cancel and start buttons, 3 profile action buttons, and the default case (branch 4) a skill
 * info section. Every branch asks the composer first and skips its group when nothing needs
 * recomposing.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import com.pk.playone.R;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontWeight;

public final class PkScreenContent implements Function3 {
  /**
   * Selects the body run by invoke. It is set only by the constructors, to 0 through 4, and 4
   * falls to the default case.
   */
  public final int branch;
  /**
   * Its meaning depends on the branch: the dropdown's first argument in 0, the top padding choice
   * in 1, the start button's state in 2, the more-icon tint in 3, and an argument to the level row
   * and screenshot section in 4.
   */
  public final boolean enabled;
  /**
   * The slots hold different types per branch: payload is a List in 0 and 2, a Function1 in 1, the
   * profile view state in 3 and a level String in the default case.
   */
  public final Object payload;
  public final Object callback;
  public final Object secondCallback;
  /**
   * Declared as FunctionType but cast to Function2 in branch 0, Function1 in 1 and Function0 in
   * the rest, so whatever is stored must implement the type that branch casts to.
   */
  public final FunctionType thirdCallback;

  /**
   * Profile actions constructor, selecting branch 3.
   */
  public PkScreenContent(PlayerProfileViewState state, Function0 onEdit, Function0 onFollow, Function0 onMore, boolean enabled) {
    this.branch = 3;
    this.payload = state;
    this.callback = onEdit;
    this.secondCallback = onFollow;
    this.thirdCallback = onMore;
    this.enabled = enabled;
  }

  @Override
  public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
    // Base modifier for the link, icon, column, row and title built in branches 2 to 4.
    Modifier.Companion emptyModifier = Modifier.Companion;
    switch (this.branch) {
      case 0: {
        Function0 onDismiss = (Function0) this.callback;
        List items = (List) this.payload;
        Function2 onItemClick = (Function2) this.secondCallback;
        Function2 onItemAction = (Function2) this.thirdCallback;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // shouldExecute runs the body unless the change mask reports unchanged parameters and the
        // composer is allowed to skip; the else branch then skips the whole group.
        boolean shouldExecute = (changed & 0x11) != 16;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldExecute, changed & 1)) {
          Modifier modifier = BaseKeyValue.paddingSymmetric(SizeModifiers.fillSize, 0.0F, 12.0F, 1);
          ColorTokenHolder alignment = ArgumentDelegate.centerHorizontally;
          // The items lambda is rebuilt only when items or either handler changed, or nothing was
          // remembered yet. Otherwise recompositions reuse the same SwitchLambda5 instance.
          boolean invalid = composerImpl.changedInstance(items) | composerImpl.changed(onItemClick) | composerImpl.changed(onItemAction);
          Object content = composerImpl.rememberedValue();
          if (invalid || content == Composer.Companion.getEmpty()) {
            content = new SwitchLambda5(items, onItemClick, onItemAction, 21);
            composerImpl.updateRememberedValue(content);
          }
          Function1 contentFunction = (Function1) content;
          // enabled is passed as the dropdown's first argument, with onDismiss next.
          DropdownComponents.dropdown(this.enabled, onDismiss, modifier, null, null, null, alignment, null, false, contentFunction, composerImpl, 12583296, 888);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 1: {
        // This branch's constructor stores the list state in callback and onItemClick in payload,
        // the reverse of what the other branches keep in those slots.
        ItemList listState = (ItemList) this.callback;
        Function1 onItemClick = (Function1) this.payload;
        Function1 onItemAction = (Function1) this.thirdCallback;
        Function2 itemContent = (Function2) this.secondCallback;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        boolean shouldExecute = (changed & 0x11) != 16;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldExecute, changed & 1)) {
          Modifier modifier = BaseKeyValue.paddingSymmetric(SizeModifiers.fillSize, 14.0F, 0.0F, 2);
          // enabled shrinks the top content padding from 14 to 8.
          float topPadding = this.enabled ? 8.0F : 14.0F;
          WeakHashMap viewCache = InsetsHolder.viewCache;
          // Bottom padding is the navigation bar inset plus 14, so a 24dp bar gives 38 and the
          // last item ends above the system navigation area.
          ComposeParam contentPadding = BaseKeyValue.paddingValues(0.0F, topPadding, 0.0F,
              ComposeScreens.asPaddingValues(InsetsProvider.current(composerImpl).navigationBars, composerImpl).calculateBottomPadding() + 14.0F, 5);
          // Items are separated by a fixed gap of 14.
          SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(14.0F, true, new ErrorLogger(15));
          ScrollBehavior behavior = PaddingModifiers.defaultBehavior;
          boolean invalid = composerImpl.changedInstance(listState) | composerImpl.changed(onItemClick) | composerImpl.changed(onItemAction) | composerImpl.changed(itemContent);
          Object content = composerImpl.rememberedValue();
          if (invalid || content == Composer.Companion.getEmpty()) {
            // Rebuilt only when any of the four inputs changes or nothing is remembered, the same
            // rule as in branch 0.
            ListItemsLambda itemsLambda = new ListItemsLambda(listState, onItemClick, onItemAction, itemContent, 1);
            composerImpl.updateRememberedValue(itemsLambda);
            content = itemsLambda;
          }
          NicknameStyleMapper.lazyList(listState, modifier, null, false, null, contentPadding, arrangement, null, null, behavior, null, null, null, null, (Function1) content,
              composerImpl, 12582960, 6, 31580);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 2: {
        Function0 onHowToPlay = (Function0) this.callback;
        List rules = (List) this.payload;
        Function0 onCancel = (Function0) this.secondCallback;
        Function0 onStart = (Function0) this.thirdCallback;
        ColumnScope2 scope = (ColumnScope2) receiver;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // When the caller supplied no change bits for the receiver scope, the composer is asked
        // and bit 4 (changed) or 2 (unchanged) is set. The skip check below then also accounts for
        // the scope.
        if ((changed & 6) == 0) {
          changed |= ((Composer) composer).changed(scope) ? 4 : 2;
        }
        boolean shouldExecute = (changed & 0x13) != 18;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldExecute, changed & 1)) {
          long linkColor = ColorValues.highlight;
          String howToPlay = StringResources_androidKt.stringResource(R.string.how_to_play, composerImpl, 0);
          long linkSize = TextUnitKt.getSp(12);
          TextStyle linkStyle = new TextStyle(linkColor, linkSize, null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212);
          HorizontalAlignment iconPosition = HorizontalAlignment.End;
          // The how-to-play link is aligned to the top end of the receiver scope, 24 down, and its
          // click runs onHowToPlay through a debounced clickable.
          Modifier linkModifier = UiHelpers.debouncedClickable(BaseKeyValue.paddingEach(scope.align(emptyModifier, ArgumentDelegate.topEnd), 0.0F, 24.0F, 0.0F, 0.0F, 13), onHowToPlay, false, 7);
          ComposeScreens.BadgeLabel(2131231445, 2.0F, howToPlay, linkStyle, linkModifier, iconPosition, new DpValue(14.0F), new Color2(linkColor), null, 0, false, 0, composerImpl,
              1769520, 0, 3840);
          ColorTokenHolder horizontalAlignment = ArgumentDelegate.centerHorizontally;
          Modifier columnModifier = SizeModifiers.fillWidth(emptyModifier, 1.0F);
          // The column is emitted as a raw layout node. The steps are: start the node, create or
          // reuse it, then set the measure policy, composition locals, key hash and modifier, in
          // that order.
          ColumnLayoutPolicy columnPolicy = RememberComponents.columnMeasurePolicy(AlignmentDefaults.columnArrangement, horizontalAlignment, composerImpl, 48);
          int columnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
          CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
          Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
          ComposerInternals.COMPANION.getClass();
          Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
          composerImpl.startReusableNode();
          // A node is created only while inserting new content. On recomposition the existing node
          // is reused instead.
          if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeConstructor);
          } else {
            composerImpl.useNode();
          }
          Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
          ComposeUtils.set(composerImpl, columnPolicy, setMeasurePolicy);
          Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
          ComposeUtils.set(composerImpl, columnLocals, setCompositionLocals);
          Integer columnKeyHashValue = columnKeyHash;
          Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
          ComposeUtils.set(composerImpl, columnKeyHashValue, setCompositeKeyHash);
          NodeAction updateNode = ComposeNodeFactory.updateNode;
          ComposeUtils.apply(composerImpl, updateNode);
          Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
          ComposeUtils.set(composerImpl, columnMaterialized, setModifier);
          // The column's content order is the header, a 24 spacer, the rules list, a 16 spacer,
          // the hint text, a 24 spacer and then the button row.
          CrashReport.headerContent(null, composerImpl, 0);
          ColumnScope columnScope = ColumnScope.INSTANCE;
          Spacers.verticalSpacer(columnScope, 24.0F, null, composerImpl, 54);
          CrashReport.listContent(rules, null, composerImpl, 0);
          Spacers.verticalSpacer(columnScope, 16.0F, null, composerImpl, 54);
          String hint = StringResources_androidKt.stringResource(R.string.start_pk_hint, composerImpl, 0);
          long hintSize = TextUnitKt.getSp(14);
          TextComponents2.text(hint, null, ColorValues.textColor, null, hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0,
              262122);
          Spacers.verticalSpacer(columnScope, 24.0F, null, composerImpl, 54);
          // The button row is a nested node opened the same way inside the column, so it must be
          // closed before the column is.
          Modifier rowModifier = SizeModifiers.fillWidth(emptyModifier, 1.0F);
          RowMeasurePolicy2 rowPolicy = ComposeStyles.rowMeasurePolicy(AlignmentDefaults.rowArrangement, ArgumentDelegate.centerVertically, composerImpl, 0);
          int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
          CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
          Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
          composerImpl.startReusableNode();
          if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeConstructor);
          } else {
            composerImpl.useNode();
          }
          ComposeUtils.set(composerImpl, rowPolicy, setMeasurePolicy);
          ComposeUtils.set(composerImpl, rowLocals, setCompositionLocals);
          Decimal.applyKeyHash(rowKeyHash, composerImpl, setCompositeKeyHash, composerImpl, updateNode);
          ComposeUtils.set(composerImpl, rowMaterialized, setModifier);
          String cancel = StringResources_androidKt.stringResource(R.string.cancel, composerImpl, 0);
          RowScopeHolder rowScope = RowScopeHolder.INSTANCE;
          // Cancel and start each take weight 1, so they split equally whatever row width the 24
          // spacer leaves.
          TimeoutUtils.secondaryButton(cancel, onCancel, rowScope.weight(1.0F, emptyModifier, true), false, 0L, 0L, null, 0.0F, 8.0F, composerImpl, 100663296, 248);
          Spacers.horizontalSpacer(rowScope, 24.0F, null, composerImpl, 54, 2);
          // Only the start button receives this.enabled.
          MenuBuilder.primaryButton(StringResources_androidKt.stringResource(R.string.start_pk, composerImpl, 0), onStart, rowScope.weight(1.0F, emptyModifier, true), this.enabled, null, 0L, 0L, null,
              0L, 0.0F, 8.0F, composerImpl, 0, 6, 1008);
          // The first endNode closes the row and the second closes the column. Dropping or
          // reordering either would leave the node tree unbalanced.
          composerImpl.endNode();
          composerImpl.endNode();
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 3: {
        PlayerProfileViewState playerProfileViewState = (PlayerProfileViewState) this.payload;
        Function0 onEdit = (Function0) this.callback;
        Function0 onFollow = (Function0) this.secondCallback;
        Function0 onMore = (Function0) this.thirdCallback;
        ComposeScope composeScope = (ComposeScope) receiver;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if ((changed & 6) == 0) {
          changed |= ((Composer) composer).changed(composeScope) ? 4 : 2;
        }
        boolean shouldExecute = (changed & 0x13) != 18;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldExecute, changed & 1)) {
          // A null user counts as not followed.
          UserProfile2 userProfile2 = playerProfileViewState.user;
          boolean isMe = playerProfileViewState.isMe;
          boolean following = userProfile2 != null && userProfile2.followState.isFollowing;
          if (isMe) {
            // Each condition opens a replace group in both of its arms, with a distinct key per
            // arm, so the composer can tell which arm produced the slots across recompositions.
            composerImpl.startReplaceGroup(1788687150);
            MenuBuilder.primaryButton(StringResources_androidKt.stringResource(R.string.edit, composerImpl, 0), onEdit, null, false, null, TextUnitKt.getSp(15), 0L, null, 0L, 12.0F,
                2.0F, composerImpl, 805502976, 6, 476);
            composerImpl.endReplaceGroup();
          } else {
            composerImpl.startReplaceGroup(1788978891);
            composerImpl.endReplaceGroup();
          }
          // Follow appears only for another user who is not yet followed, and it is followed by an
          // 8 spacer.
          if (isMe || following) {
            composerImpl.startReplaceGroup(1789404459);
            composerImpl.endReplaceGroup();
          } else {
            composerImpl.startReplaceGroup(1789041201);
            MenuBuilder.primaryButton(StringResources_androidKt.stringResource(R.string.follow, composerImpl, 0), onFollow, null, false, null, TextUnitKt.getSp(15), 0L, null, 0L,
                12.0F, 2.0F, composerImpl, 805502976, 6, 476);
            Spacers.horizontalSpacer(composeScope, 8.0F, null, composerImpl, changed & 0xe | 0x30, 2);
            composerImpl.endReplaceGroup();
          }
          // The more icon appears for any other user. Its tint is the text color when enabled and
          // the inactive color otherwise.
          if (isMe) {
            composerImpl.startReplaceGroup(1789800267);
            composerImpl.endReplaceGroup();
          } else {
            composerImpl.startReplaceGroup(1789472008);
            Modifier moreModifier = StateCollector.noRippleClickable(SizeModifiers.paddingAll(emptyModifier, 24.0F), onMore, false, 7);
            long tint = this.enabled ? ColorValues.textColor : Color2.inactiveColor;
            IconComponents.icon(2131231493, moreModifier, null, null, new Color2(tint), 0.0F, composerImpl, 0, 44);
            composerImpl.endReplaceGroup();
          }
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      default: {
        // Reached by branch 4: a skill info section with a title, a level row and a screenshot
        // section.
        String level = (String) this.payload;
        Function0 onLevelClick = (Function0) this.callback;
        String screenshot = (String) this.secondCallback;
        Function0 onScreenshotClick = (Function0) this.thirdCallback;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        boolean shouldExecute = (changed & 0x11) != 16;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldExecute, changed & 1)) {
          String title = StringResources_androidKt.stringResource(R.string.skill_info_title, composerImpl, 0);
          long titleSize = TextUnitKt.getSp(17);
          FontWeightValues titleWeight = FontWeight.Companion.getBold();
          long titleColor = ColorValues.textColor;
          // The title is bold, 17sp, with 16 of vertical padding.
          TextComponents2.text(title, BaseKeyValue.paddingSymmetric(emptyModifier, 0.0F, 16.0F, 1), titleColor, null, titleSize, null, titleWeight, 0L, null, 0L, 0, false, 0, 0, null,
              composerImpl, 1597488, 0, 262056);
          String levelLabel = StringResources_androidKt.stringResource(R.string.level, composerImpl, 0);
          boolean enabled = this.enabled;
          SkillInfoComponents.levelRow(0, composerImpl, null, levelLabel, level, onLevelClick, enabled);
          // The screenshot section's content is a composable lambda with a fixed key that wraps
          // screenshot, enabled and onScreenshotClick.
          SkillInfoComponents.section(StringResources_androidKt.stringResource(R.string.skill_screenshot, composerImpl, 0), null, ArgumentDelegate.centerVertically,
              ComposableLambdaKt.composableLambda(composerImpl, 92920383, true, new ComposeContentLambda(screenshot, enabled, onScreenshotClick, 2)), composerImpl, 3456, 2);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
    }
  }

  /**
   * Skill info constructor, selecting branch 4, which is handled by the default case.
   */
  public PkScreenContent(String level, Function0 onLevelClick, boolean enabled, String screenshot, Function0 onScreenshotClick) {
    this.branch = 4;
    this.payload = level;
    this.callback = onLevelClick;
    this.enabled = enabled;
    this.secondCallback = screenshot;
    this.thirdCallback = onScreenshotClick;
  }

  /**
   * PK start panel constructor, selecting branch 2.
   */
  public PkScreenContent(Function0 onHowToPlay, List rules, Function0 onCancel, Function0 onStart, boolean enabled) {
    this.branch = 2;
    this.callback = onHowToPlay;
    this.payload = rules;
    this.secondCallback = onCancel;
    this.thirdCallback = onStart;
    this.enabled = enabled;
  }

  /**
   * List constructor, selecting branch 1. The slot assignment here does not follow the parameter
   * order.
   */
  public PkScreenContent(boolean enabled, ItemList itemList, Function1 onItemClick, Function1 onItemAction, Function2 itemContent) {
    this.branch = 1;
    this.enabled = enabled;
    this.callback = itemList;
    this.payload = onItemClick;
    this.thirdCallback = onItemAction;
    this.secondCallback = itemContent;
  }

  /**
   * Dropdown constructor, selecting branch 0.
   */
  public PkScreenContent(boolean enabled, Function0 onDismiss, List items, Function2 onItemClick, Function2 onItemAction) {
    this.branch = 0;
    this.enabled = enabled;
    this.callback = onDismiss;
    this.payload = items;
    this.secondCallback = onItemClick;
    this.thirdCallback = onItemAction;
  }
}
