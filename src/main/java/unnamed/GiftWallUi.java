/*
 * Builds the gift wall screen with Jetpack Compose. GiftWallScreen lays out a column with a top
 * bar, the gift section, and the detail and info dialogs when they are needed, and it moves its
 * callbacks' change flags into the slot each callee expects. RankSummary draws a rank card whose
 * background art, medal, badge, texts and colours follow the summary's time range and rank tiers,
 * with two SenderRankingCard blocks placed inside it. RankBadge and the rank card size parts of
 * themselves from remembered state that is handed to placement callbacks, so those parts can
 * settle on a later pass. rankColor supplies the shared tint, and the composables register
 * restarters that call them again with their original arguments.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import com.pk.feature.player_profile.gift_wall.model.GiftWallSender;
import com.pk.model.TimeRange;
import com.pk.playone.R;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.Arrangement;

/**
 * Holds only static composables and one colour helper and keeps no fields, so everything that must
 * persist lives in the composer's remembered slots.
 */
public abstract class GiftWallUi {

  /**
   * Shows the category content inside an animated visibility container that fills the screen with
   * the gift wall background and shape; the content lambda receives the header flag, the summary
   * callback, the categories and both item callbacks.
   */
  public static final void GiftWallSection(List categories, Function2 onItemClick, Function2 onItemAction, Function0 onSummaryClick,
      Modifier modifier, boolean visible, boolean showHeader, Composer composer, int changed) {
    Composer composerImpl = (Composer) composer;
    // The restart group opened here is closed by endRestartGroup below, so the runtime can skip or
    // re-run this function as one unit.
    composerImpl.startRestartGroup(1418134033);
    int dirty;
    // Each parameter owns a three-bit slot in changed; a zero slot means the caller gave no
    // answer, so the value is compared here and recorded as 4 (changed) or 2 (same), and bit 8
    // picks an instance comparison for categories instead.
    if ((changed & 6) == 0) {
      dirty = (((changed & 8) == 0 ? composerImpl.changed(categories) : composerImpl.changedInstance(categories)) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composerImpl.changedInstance(onItemClick) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composerImpl.changedInstance(onItemAction) ? 256 : 128;
    }
    // 0x6000 marks the modifier slot (bits 13 and 14) as settled without any comparison, while
    // onSummaryClick is compared only when its slot, 0xc00, arrives empty.
    int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composerImpl.changedInstance(onSummaryClick) ? 2048 : 1024) : dirty) | 0x6000;
    if ((0x30000 & changed) == 0) {
      dirty2 |= composerImpl.changed(visible) ? 131072 : 65536;
    }
    int dirty3 = (0x180000 & changed) == 0 ? dirty2 | (composerImpl.changed(showHeader) ? 1048576 : 524288) : dirty2;
    Modifier resultModifier;
    // 0x92493 selects bit 0 plus the "same" bit of all seven slots, and 599186 is 0x92492, so the
    // body is skipped only when every slot reports same and no run is forced; if visible flips,
    // bit 16 stays clear and the body runs.
    if (composerImpl.shouldExecute((0x92493 & dirty3) != 599186, dirty3 & 1)) {
      // dirty3 >> 15 & 0xe moves the visible slot (bits 16 to 18) down to bits 1 to 3, the
      // callee's first slot, so the callee learns whether the flag changed without comparing it
      // again.
      AnimatedVisibilityKt.animatedVisibility(visible,
          BackgroundKt.background(SizeKt.FillWholeMaxSize, AppColors.GiftWallBackground, CommonComponents.ScreenShape), null, null,
          ComposableLambdaKt.composableLambda(composerImpl, -170860540, true, new GiftWallSectionContent(showHeader, onSummaryClick, categories, onItemClick, onItemAction)),
          composerImpl, dirty3 >> 15 & 0xe | 0x6000, 12);
      resultModifier = Modifier.Companion;
    } else {
      composerImpl.skipToGroupEnd();
      resultModifier = modifier;
    }
    // The restarter stores the original changed value, not dirty3, so a restarted run performs its
    // comparisons again from the caller's flags.
    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new GiftWallSectionRestarter(categories, onItemClick, onItemAction, onSummaryClick, resultModifier, visible, showHeader, changed));
    }
  }

  /**
   * Draws a full-width box with a gradient title pill above a bottom-aligned row of avatars: a
   * column with a small image over the first avatar, then the second and third avatars; senderType
   * chooses the title text and the gradient colour.
   */
  public static final void SenderRankingCard(GiftWallSenderType senderType, List senders, Modifier modifier, Composer composer, int changed) {
    // Resource id shown in any avatar position whose sender or avatar URL is missing.
    Integer placeholderAvatar = 2131231636;
    Composer composerImpl = (Composer) composer;
    composerImpl.startRestartGroup(-757654239);
    // senderType's slot is taken from changed as given and never compared here; the callers in
    // this class pass 6 for it. senders and the modifier are recorded in slots 1 and 2.
    int dirty = changed | (composerImpl.changed(senders) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128);
    // 0x93 checks bit 0 and the "same" bits of slots 0 to 2; 146 (0x92) means all three report
    // same with no forced run, which is the only case that skips.
    if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
      Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
      // Children of this box are aligned to its bottom end.
      MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getBottomEnd(), false);
      int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
      CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
      Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
      NodeConstructor constructor = ComposeUiNodeCompanion.Constructor;
      // Each layout node follows the same sequence: start a reusable node, create it while
      // inserting or reuse the existing one otherwise, then set measure policy, composition
      // locals, key hash and modifier, and close it later with endNode.
      composerImpl.startReusableNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      Function2 setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
      ComposeUtils.set(composerImpl, boxPolicy, setMeasurePolicy);
      Function2 setLocals = ComposeUiNodeCompanion.SetCompositionLocals;
      ComposeUtils.set(composerImpl, localMap, setLocals);
      Integer keyHashValue = keyHash;
      Function2 setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
      ComposeUtils.set(composerImpl, keyHashValue, setKeyHash);
      NodeAssertion assertion = ComposeUiNodeCompanion.ApplyOnDeactivatedNodeAssertion;
      Updater.applyAssertion(composerImpl, assertion);
      Function2 setModifier = ComposeUiNodeCompanion.SetModifier;
      ComposeUtils.set(composerImpl, boxModifier, setModifier);
      // Title text and gradient colors depend on the card type
      Pair pair;
      // Each known type yields a title resource paired with a two-stop gradient that runs from the
      // accent colour to a copy of it at alpha zero, so the pill fades out to full transparency.
      switch (senderType) {
        case First:
          {
            Integer titleRes = R.string.gift_wall_first_sender_rank_all_time;
            Color[] gradientColors = new Color[2];
            long accent = AppColors.FirstSenderAccent;
            gradientColors[0] = new Color(accent);
            long transparentAccent = Color.withAlpha(accent, 0.0F);
            gradientColors[1] = new Color(transparentAccent);
            List colors = Lists.listOf(gradientColors);
            pair = new Pair<>(titleRes, colors);
            break;
          }
        case Most:
          {
            Integer titleRes = R.string.gift_wall_most_sender_rank_all_time;
            Color[] gradientColors = new Color[2];
            long accent = AppColors.TopSenderAccent;
            gradientColors[0] = new Color(accent);
            long transparentAccent = Color.withAlpha(accent, 0.0F);
            gradientColors[1] = new Color(transparentAccent);
            List colors = Lists.listOf(gradientColors);
            pair = new Pair<>(titleRes, colors);
            break;
          }
        default:
          Exceptions.noWhenBranchMatched();
          return;
      }
      // Unpacks the pair; the Number cast unboxes the Integer stored as its first element.
      int titleRes = ((Number) pair.getFirst()).intValue();
      List gradient = (List) pair.getSecond();
      Object rememberedInset = composerImpl.rememberedValue();
      EmptyMarker empty = Composer.Companion.getEmpty();
      // Remembered dp state used for the title's padding; an existing remembered value is reused,
      // otherwise one is created at 0 dp.
      MutableState measuredInset = (MutableState) (rememberedInset == empty ? ComposeHelpers.createDpState(0.0F, composerImpl) : rememberedInset);
      Modifier.Companion baseModifier = Modifier.Companion;
      Modifier titleBase = SizeKt.fillMaxWidth(PaddingKt.padding(baseModifier, 0.0F, 0.0F, 0.0F, 4.0F, 7), 1.0F);
      // Brush made from the two gradient colours; the title background draws it clipped to the
      // circle shape, which makes a fully rounded pill.
      LinearGradient brush = new LinearGradient(gradient, null, 0L, 9187343241974906880L);
      RoundedCornerShape circle = RoundedCornerShapes.CircleShape;
      Modifier titleBackground = BackgroundKt.backgroundBrush(titleBase, brush, circle, 4);
      Dp startInset = new Dp(10.0F);
      Dp insetValue = (Dp) measuredInset.getValue();
      float insetFloat = insetValue.value;
      // Combines the fixed 10 dp and 4 dp values with the current value of the inset state, so
      // whatever that state holds on a later pass moves the title.
      Modifier titleModifier = LayoutModifiers.paddingOptional(titleBackground, null, startInset, null, insetValue, null, null, new Dp(4.0F), 53);
      // Reading measuredInset while composing ties this scope to that state, so a new value there
      // recomposes the title.
      String title = StringResources.stringResource(composerImpl, titleRes);
      long white = Color.White;
      FontWeight semiBold = FontWeight.SemiBold;
      // Title is drawn in white at 12 sp in semi-bold, over the gradient pill built above.
      TextKt.text(title, titleModifier, white, null, TextUnitKt.getSp(12), null, semiBold, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, 1597824, 24960, 241576);
      Object rememberedCallback = composerImpl.rememberedValue();
      // Created once with no keys; it holds the same inset state object, which is itself kept
      // across recompositions.
      if (rememberedCallback == empty) {
        rememberedCallback = new DpStateSetterLambda(measuredInset, 17);
        composerImpl.updateRememberedValue(rememberedCallback);
      }
      // The row's onPlaced callback is the only place the inset state is passed on to.
      Modifier rowModifier = LayoutModifiers.onPlaced(baseModifier, (Function1) rememberedCallback);
      Alignment.Vertical bottom = Alignment.Companion.getBottom();
      // Children are spaced 4 dp apart and aligned to the bottom, so the taller column with the
      // small image and first avatar lines up at its base with the other two avatars.
      RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(4.0F, true, new ArrangementAlignmentLambda(15)), bottom, composerImpl, 54);
      int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
      CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
      Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
      composerImpl.startReusableNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      ComposeUtils.set(composerImpl, rowPolicy, setMeasurePolicy);
      ComposeUtils.set(composerImpl, rowLocalMap, setLocals);
      LayoutHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, assertion);
      ComposeUtils.set(composerImpl, rowMaterialized, setModifier);
      HorizontalAlignment centerHorizontally = Alignment.Companion.getCenterHorizontally();
      // This column centres the 16 by 10 dp image, shifted 2 dp down, over the first avatar.
      ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composerImpl, 48);
      int columnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
      CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
      Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, baseModifier);
      composerImpl.startReusableNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      ComposeUtils.set(composerImpl, columnPolicy, setMeasurePolicy);
      ComposeUtils.set(composerImpl, columnLocalMap, setLocals);
      LayoutHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, assertion);
      ComposeUtils.set(composerImpl, columnMaterialized, setModifier);
      ImageKt.image(2131231356, OffsetKt.offset(SizeKt.dimensions(baseModifier, 16.0F, 10.0F), 0.0F, 2.0F, 1), null, null, null, 0.0F, composerImpl, 48, 60);
      // Avatars are 32 dp circles clipped to the circle shape with a 2 dp border; the border
      // colour marks the place: top accent, white, then the third-place colour.
      Modifier firstAvatarModifier = BorderKt.border(ClipKt.clip(SizeKt.size(baseModifier, 32.0F), circle), 2.0F, AppColors.TopSenderAccent, circle);
      // When the lookup for position 0 yields no sender, or the sender has no avatarUrl, the
      // placeholder resource is loaded instead.
      GiftWallSender firstSender = (GiftWallSender) CollectionsKt.K(0, senders);
      Object firstAvatar;
      if (firstSender == null || (firstAvatar = firstSender.avatarUrl) == null) {
        firstAvatar = placeholderAvatar;
      }
      AsyncImageKt.asyncImage(firstAvatar, firstAvatarModifier, null, null, null, null, null, null, composerImpl, 0, 252);
      // Closes the column, so the second and third avatars become its siblings inside the row.
      composerImpl.endNode();
      Modifier secondAvatarModifier = BorderKt.border(ClipKt.clip(SizeKt.size(baseModifier, 32.0F), circle), 2.0F, white, circle);
      GiftWallSender secondSender = (GiftWallSender) CollectionsKt.K(1, senders);
      Object secondAvatar;
      if (secondSender == null || (secondAvatar = secondSender.avatarUrl) == null) {
        secondAvatar = placeholderAvatar;
      }
      AsyncImageKt.asyncImage(secondAvatar, secondAvatarModifier, null, null, null, null, null, null, composerImpl, 0, 252);
      Modifier thirdAvatarModifier = BorderKt.border(ClipKt.clip(SizeKt.size(baseModifier, 32.0F), circle), 2.0F, AppColors.ThirdSenderBorder, circle);
      GiftWallSender thirdSender = (GiftWallSender) CollectionsKt.K(2, senders);
      String thirdAvatarUrl;
      Object thirdAvatar;
      if (thirdSender != null && (thirdAvatarUrl = thirdSender.avatarUrl) != null) {
        thirdAvatar = thirdAvatarUrl;
      } else {
        thirdAvatar = placeholderAvatar;
      }
      AsyncImageKt.asyncImage(thirdAvatar, thirdAvatarModifier, null, null, null, null, null, null, composerImpl, 0, 252);
      // Closes the row and then the outer box; the number of endNode calls has to match the nodes
      // started above.
      composerImpl.endNode();
      composerImpl.endNode();
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new ThreeValueRestarter(senderType, senders, modifier, changed, 13));
    }
  }

  public static final void RankSummary(GiftWallSummary summary, Function1 onSenderTypeClick, boolean showHeader, Modifier modifier,
      Composer composer, int changed, int defaults) {
    // rank is read once and drives every tier choice below, with inclusive bounds at 100, 300, 500
    // and 1000.
    long rank = summary.rank;
    Composer composerImpl = (Composer) composer;
    composerImpl.startRestartGroup(1343147772);
    int dirty = changed | (composerImpl.changed(summary) ? 4 : 2) | (composerImpl.changedInstance(onSenderTypeClick) ? 32 : 16);
    // Bit 8 of defaults (1 << 3) means the caller left the modifier out; its slot is then marked
    // settled with 0xc00 and Modifier.Companion replaces it when the body runs.
    int modifierDefault = defaults & 8;
    int dirty2;
    Modifier resolvedModifier;
    if (modifierDefault != 0) {
      dirty2 = dirty | 0xc00;
      resolvedModifier = modifier;
    } else {
      resolvedModifier = modifier;
      dirty2 = dirty | (composerImpl.changed(modifier) ? 2048 : 1024);
    }
    // 0x493 checks bit 0 and the "same" bits of slots 0 to 3, and 1170 (0x492) is the skip case;
    // the showHeader slot is read straight from changed without a comparison here.
    if (composerImpl.shouldExecute((dirty2 & 0x493) != 1170, dirty2 & 1)) {
      Modifier.Companion baseModifier = Modifier.Companion;
      if (modifierDefault != 0) {
        resolvedModifier = baseModifier;
      }
      BiasAlignment topStart = Alignment.Companion.getTopStart();
      MeasurePolicy rootPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false);
      int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
      CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
      Modifier rootModifier = ComposedModifierKt.materializeModifier(composerImpl, resolvedModifier);
      NodeConstructor constructor = ComposeUiNodeCompanion.Constructor;
      composerImpl.startReusableNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      Function2 setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
      ComposeUtils.set(composerImpl, rootPolicy, setMeasurePolicy);
      Function2 setLocals = ComposeUiNodeCompanion.SetCompositionLocals;
      ComposeUtils.set(composerImpl, localMap, setLocals);
      Integer keyHashValue = keyHash;
      Function2 setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
      ComposeUtils.set(composerImpl, keyHashValue, setKeyHash);
      NodeAssertion assertion = ComposeUiNodeCompanion.ApplyOnDeactivatedNodeAssertion;
      Updater.applyAssertion(composerImpl, assertion);
      Function2 setModifier = ComposeUiNodeCompanion.SetModifier;
      ComposeUtils.set(composerImpl, rootModifier, setModifier);
      // The current density is captured for the placement callback, whose rebuild below depends on
      // whether density changed.
      Density density = (Density) composerImpl.consume(CompositionLocals.LocalDensity);
      // Badge bounds (left, top, width, height) start at zero and are kept for the life of the
      // card; the content box's padding and size read them.
      Object rememberedBounds = composerImpl.rememberedValue();
      EmptyMarker empty = Composer.Companion.getEmpty();
      if (rememberedBounds == empty) {
        rememberedBounds = androidx.compose.runtime.e.e(new BadgeBounds(0.0F, 0.0F, 0.0F, 0.0F));
        composerImpl.updateRememberedValue(rememberedBounds);
      }
      State badgeBounds = (MutableState) rememberedBounds;
      // Title row size holds an inset and a width used by the header row, also zero at first.
      Object rememberedTitleSize = composerImpl.rememberedValue();
      if (rememberedTitleSize == empty) {
        rememberedTitleSize = androidx.compose.runtime.e.e(new TitleRowSize(0.0F, 0.0F));
        composerImpl.updateRememberedValue(rememberedTitleSize);
      }
      State titleRowSize = (MutableState) rememberedTitleSize;
      Modifier backgroundBase = SizeKt.fillMaxWidth(baseModifier, 1.0F);
      boolean densityChanged = composerImpl.changed(density);
      boolean headerChanged = composerImpl.changed(showHeader);
      Object rememberedPlacement = composerImpl.rememberedValue();
      // The placement callback captures density and the header flag, so it is rebuilt whenever
      // either changes; a
      // stale density would turn pixel bounds into the wrong dp values for the badge and title
      // boxes.
      if (densityChanged || headerChanged || rememberedPlacement == empty) {
        rememberedPlacement = new PlacementCallbackLambda(1, density, badgeBounds, titleRowSize, showHeader);
        composerImpl.updateRememberedValue(rememberedPlacement);
      }
      // The background image reports its global position to the callback, which is given both
      // states; the content box and header read those states, so they follow the background's
      // layout on a later pass.
      Modifier backgroundModifier = OnGloballyPositionedKt.onGloballyPositioned(backgroundBase, (Function1) rememberedPlacement);
      // Background choice: an all-time range gets one image per header setting, otherwise the rank
      // tier decides. With the header shown, a yearly range and rank 250, the ≤100 test fails and
      // the ≤300 image is drawn; rank 1001 falls through to the last choice.
      TimeRange timeRange = summary.timeRange;
      // Background art depends on the header, the ranking period and the rank tier
      ImageKt.image(showHeader ? timeRange instanceof TimeRange.AllTime ? 2131230920
              : rank <= 100L ? 2131230918
              : rank <= 300L ? 2131230929 : rank <= 500L ? 2131230921 : rank <= 1000L ? 2131230919 : 2131230922
              : timeRange instanceof TimeRange.AllTime ? 2131230925
              : rank <= 100L ? 2131230923
              : rank <= 300L ? 2131230928 : rank <= 500L ? 2131230926 : rank <= 1000L ? 2131230924 : 2131230927, backgroundModifier,
          ContentScales.FillBounds, null, null, 0.0F, composerImpl, 384, 56);
      HorizontalAlignment start = Alignment.Companion.getStart();
      VerticalArrangement top = Arrangement.INSTANCE.getTop();
      // The outer column holds the content box and, when showHeader is set, the header row below
      // it.
      ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
      int columnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
      CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
      Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, baseModifier);
      composerImpl.startReusableNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      ComposeUtils.set(composerImpl, columnPolicy, setMeasurePolicy);
      ComposeUtils.set(composerImpl, columnLocalMap, setLocals);
      LayoutHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, assertion);
      ComposeUtils.set(composerImpl, columnModifier, setModifier);
      // Start and top padding come from the bounds' left and top, then width and height are fixed
      // from the bounds; while the state still holds its initial zeros the box is zero-sized.
      Modifier contentBoxModifier = SizeKt.height(SizeKt.width(PaddingKt.padding(baseModifier, ((BadgeBounds) badgeBounds.getValue()).left,
          ((BadgeBounds) badgeBounds.getValue()).top, 0.0F, 0.0F, 12), ((BadgeBounds) badgeBounds.getValue()).width),
          ((BadgeBounds) badgeBounds.getValue()).height);
      MeasurePolicy contentBoxPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false);
      int contentBoxKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
      CompositionLocalMap contentBoxLocalMap = composerImpl.getCurrentCompositionLocalMap();
      Modifier contentBoxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, contentBoxModifier);
      composerImpl.startReusableNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      ComposeUtils.set(composerImpl, contentBoxPolicy, setMeasurePolicy);
      ComposeUtils.set(composerImpl, contentBoxLocalMap, setLocals);
      LayoutHelpers.updateCompositeKeyHash(contentBoxKeyHash, composerImpl, setKeyHash, composerImpl, assertion);
      ComposeUtils.set(composerImpl, contentBoxMaterialized, setModifier);
      ColumnMeasurePolicy contentColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
      int contentColumnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
      CompositionLocalMap contentColumnLocalMap = composerImpl.getCurrentCompositionLocalMap();
      Modifier contentColumnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, baseModifier);
      composerImpl.startReusableNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      ComposeUtils.set(composerImpl, contentColumnPolicy, setMeasurePolicy);
      ComposeUtils.set(composerImpl, contentColumnLocalMap, setLocals);
      LayoutHelpers.updateCompositeKeyHash(contentColumnKeyHash, composerImpl, setKeyHash, composerImpl, assertion);
      ComposeUtils.set(composerImpl, contentColumnMaterialized, setModifier);
      // The badge row starts 14 dp in from the content box's top-left corner and centres its items
      // vertically.
      Modifier badgeRowPadding = PaddingKt.padding(baseModifier, 14.0F, 14.0F, 0.0F, 0.0F, 12);
      Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
      HorizontalArrangement startArrangement = Arrangement.INSTANCE.getStart();
      RowMeasurePolicy badgeRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 48);
      int badgeRowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
      CompositionLocalMap badgeRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
      Modifier badgeRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, badgeRowPadding);
      composerImpl.startReusableNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      ComposeUtils.set(composerImpl, badgeRowPolicy, setMeasurePolicy);
      ComposeUtils.set(composerImpl, badgeRowLocalMap, setLocals);
      LayoutHelpers.updateCompositeKeyHash(badgeRowKeyHash, composerImpl, setKeyHash, composerImpl, assertion);
      ComposeUtils.set(composerImpl, badgeRowMaterialized, setModifier);
      // Only summary's slot (dirty2 & 0xe) is passed on, so RankBadge can skip when summary is
      // unchanged; its modifier is given as null.
      RankBadge(summary, null, composerImpl, dirty2 & 0xe);
      SpacerKt.spacer(composerImpl, SizeKt.width(baseModifier, 4.0F));
      VerticalAlignModifier alignModifier = new VerticalAlignModifier(centerVertically);
      // The received gift type count is formatted into the string resource and tinted with
      // rankColor, as are the other texts on this card.
      TextKt.text(StringResources.stringResourceWithArgs(R.string.gift_wall_number_of_received_gift_types, new Object[]{summary.receivedGiftTypeCount}, composerImpl),
          alignModifier, rankColor(summary), null, TextUnitKt.getSp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262120);
      // The helper receives the base modifier and 10 dp between the badge row and the rank row.
      LayoutHelpers.endNodeAndSpacer(composerImpl, true, baseModifier, 10.0F, composerImpl);
      Modifier rankRowPadding = PaddingKt.padding(baseModifier, 17.0F, 0.0F, 0.0F, 0.0F, 14);
      RowMeasurePolicy rankRowPolicy = RowKt.rowMeasurePolicy(startArrangement, Alignment.Companion.getTop(), composerImpl, 0);
      int rankRowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
      CompositionLocalMap rankRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
      Modifier rankRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rankRowPadding);
      composerImpl.startReusableNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      ComposeUtils.set(composerImpl, rankRowPolicy, setMeasurePolicy);
      ComposeUtils.set(composerImpl, rankRowLocalMap, setLocals);
      LayoutHelpers.updateCompositeKeyHash(rankRowKeyHash, composerImpl, setKeyHash, composerImpl, assertion);
      ComposeUtils.set(composerImpl, rankRowMaterialized, setModifier);
      // Medal image by rank: 1, 2 and 3 each have their own, then the ≤10 and ≤20 images and one
      // for everything above; rank 15 takes the ≤20 image.
      ImageKt.image(rank == 1L ? 2131231411
              : rank == 2L ? 2131231413
              : rank == 3L ? 2131231414 : rank <= 10L ? 2131231415 : rank <= 20L ? 2131231412 : 2131231416, null, null,
          null, null, 0.0F, composerImpl, 0, 62);
      Modifier rankTextPadding = PaddingKt.paddingSymmetric(baseModifier, 8.0F, 0.0F, 2);
      ColumnMeasurePolicy rankTextPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
      int rankTextKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
      CompositionLocalMap rankTextLocalMap = composerImpl.getCurrentCompositionLocalMap();
      Modifier rankTextMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rankTextPadding);
      composerImpl.startReusableNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      ComposeUtils.set(composerImpl, rankTextPolicy, setMeasurePolicy);
      ComposeUtils.set(composerImpl, rankTextLocalMap, setLocals);
      LayoutHelpers.updateCompositeKeyHash(rankTextKeyHash, composerImpl, setKeyHash, composerImpl, assertion);
      ComposeUtils.set(composerImpl, rankTextMaterialized, setModifier);
      String rankTitle;
      // Ranks up to 300 show the number itself, ranks 301 to 500 and 501 to 1000 show a fixed
      // range text in the same resource, and higher ranks use a separate string with no argument;
      // rank 420 shows the 301-500 text. Each branch has its own replace group, so switching
      // branches swaps a whole group.
      if (rank <= 300L) {
        composerImpl.startReplaceGroup(1275107628);
        rankTitle = StringResources.stringResourceWithArgs(R.string.gift_wall_title_of_rank, new Object[]{rank}, composerImpl);
        composerImpl.endReplaceGroup();
      } else if (rank <= 500L) {
        composerImpl.startReplaceGroup(1275110289);
        rankTitle = StringResources.stringResourceWithArgs(R.string.gift_wall_title_of_rank, new Object[]{"301-500"}, composerImpl);
        composerImpl.endReplaceGroup();
      } else if (rank <= 1000L) {
        composerImpl.startReplaceGroup(1275113138);
        rankTitle = StringResources.stringResourceWithArgs(R.string.gift_wall_title_of_rank, new Object[]{"501-1000"}, composerImpl);
        composerImpl.endReplaceGroup();
      } else {
        rankTitle = ComposeHelpers.stringResourceInGroup(composerImpl, 1275115765, R.string.gift_wall_title_of_rank_over_than_1000, composerImpl, false);
      }
      long titleColor = rankColor(summary);
      long titleSize = TextUnitKt.getSp(14);
      FontWeight semiBold = FontWeight.SemiBold;
      TextKt.text(rankTitle, null, titleColor, null, titleSize, null, semiBold, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, 1597440, 24960, 241578);
      composerImpl.startReplaceGroup(-1954875415);
      // description starts empty and stays empty when a finalized ranking lacks its percentile;
      // the outer replace group wraps every branch, so the text below keeps the same slot
      // position.
      boolean isRankingFinalized = summary.isRankingFinalized;
      String description = "";
      // A finalized ranking shows the percentile; otherwise the text depends on rank.
      if (isRankingFinalized) {
        composerImpl.startReplaceGroup(2063159081);
        Float percentileRanking = summary.percentileRanking;
        // A missing percentile is logged and the inner group is closed here, so the description
        // line is still drawn, but blank.
        if (percentileRanking == null) {
          AppLogger.INSTANCE.error("percentileRanking should not to be null when isRankingFinalized == true");
          composerImpl.endReplaceGroup();
        } else {
          // Percentiles at or below 0.1 show as 0.1, those up to 10 keep one decimal, and larger
          // ones none: 0.04 gives 0.1, 5.37 gives 5.4, 42.6 gives 43. String.format uses the
          // default locale, so the decimal mark follows that locale.
          description = StringResources.stringResourceWithArgs(R.string.gift_wall_percentile_ranking_description,
              new Object[]{percentileRanking.floatValue() <= 0.1F ? "0.1"
                  : percentileRanking.floatValue() <= 10.0F ? String.format("%.1f", Arrays.copyOf(new Object[]{percentileRanking}, 1))
                  : String.format("%.0f", Arrays.copyOf(new Object[]{percentileRanking}, 1))}, composerImpl);
          composerImpl.endReplaceGroup();
        }
      } else if (rank == 1L) {
        description = ComposeHelpers.stringResourceInGroup(composerImpl, -1734542621, R.string.gift_wall_rank_1_description, composerImpl, false);
      } else if (rank > 1000L) {
        description = ComposeHelpers.stringResourceInGroup(composerImpl, -1734539952, R.string.gift_wall_rank_over_than_1000_description, composerImpl, false);
      } else if (rank <= 1000L) {
        composerImpl.startReplaceGroup(-1734536569);
        // When the gift count is tied with others, the text asks for 1 more gift; otherwise
        // giftsToSurpassPrevious is shown as it is.
        if (summary.hasSameGiftCountAsOthers) {
          composerImpl.startReplaceGroup(2063964523);
          description = StringResources.stringResourceWithArgs(R.string.gift_wall_unlock_more_gifts_to_surpass_the_previous_one, new Object[]{1}, composerImpl);
          composerImpl.endReplaceGroup();
        } else {
          composerImpl.startReplaceGroup(2064112269);
          description = StringResources.stringResourceWithArgs(R.string.gift_wall_unlock_more_gifts_to_surpass_the_previous_one, new Object[]{summary.giftsToSurpassPrevious}, composerImpl);
          composerImpl.endReplaceGroup();
        }
        composerImpl.endReplaceGroup();
      } else {
        composerImpl.startReplaceGroup(2064297866);
        composerImpl.endReplaceGroup();
        AppLogger.INSTANCE.error("should not come to this case");
      }
      composerImpl.endReplaceGroup();
      TextKt.text(description, null, rankColor(summary), null, TextUnitKt.getSp(12), null, null, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, 24576, 24960,
          241642);
      ComposeHelpers.endNodes(composerImpl, true, true, true);
      // The sender cards stack in a column aligned to the bottom end, with 55 dp start, 30 dp end
      // and 7 dp bottom padding, and each gets its full sender list from summary.
      Modifier cardsPadding = PaddingKt.padding(baseModifier, 55.0F, 0.0F, 30.0F, 7.0F, 2);
      BiasAlignment bottomEnd = Alignment.Companion.getBottomEnd();
      Modifier cardsModifier = BoxScopeInstance.INSTANCE.align(cardsPadding, bottomEnd);
      ColumnMeasurePolicy cardsPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
      int cardsKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
      CompositionLocalMap cardsLocalMap = composerImpl.getCurrentCompositionLocalMap();
      Modifier cardsMaterialized = ComposedModifierKt.materializeModifier(composerImpl, cardsModifier);
      composerImpl.startReusableNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      ComposeUtils.set(composerImpl, cardsPolicy, setMeasurePolicy);
      ComposeUtils.set(composerImpl, cardsLocalMap, setLocals);
      LayoutHelpers.updateCompositeKeyHash(cardsKeyHash, composerImpl, setKeyHash, composerImpl, assertion);
      ComposeUtils.set(composerImpl, cardsMaterialized, setModifier);
      // Slot 1 of dirty2 reads 32 only when onSenderTypeClick was found to have changed; then both
      // click wrappers are rebuilt, otherwise the remembered ones are reused.
      int callbackChanged = dirty2 & 0x70;
      int firstCallbackChanged = callbackChanged == 32 ? 1 : 0;
      Object rememberedFirstClick = composerImpl.rememberedValue();
      if (firstCallbackChanged != 0 || rememberedFirstClick == empty) {
        // Each wrapper gets onSenderTypeClick and its own integer, 1 here and 2 for the second
        // card.
        rememberedFirstClick = new SenderTypeClickLambda(onSenderTypeClick, 1);
        composerImpl.updateRememberedValue(rememberedFirstClick);
      }
      Modifier firstCardModifier = ClickableKt.clickable(baseModifier, (Function0) rememberedFirstClick, false, 7);
      // Passing 6 as changed marks the sender-type slot as settled for SenderRankingCard.
      SenderRankingCard(GiftWallSenderType.First, summary.firstSenders, firstCardModifier, composerImpl, 6);
      // Leaves a 6 dp gap between the two cards.
      Spacers.columnSpacer(ColumnScopeInstance.INSTANCE, 6.0F, null, composerImpl, 54);
      int mostCallbackChanged = callbackChanged == 32 ? 1 : 0;
      Object rememberedMostClick = composerImpl.rememberedValue();
      if (mostCallbackChanged != 0 || rememberedMostClick == empty) {
        rememberedMostClick = new SenderTypeClickLambda(onSenderTypeClick, 2);
        composerImpl.updateRememberedValue(rememberedMostClick);
      }
      Modifier mostCardModifier = ClickableKt.clickable(baseModifier, (Function0) rememberedMostClick, false, 7);
      SenderRankingCard(GiftWallSenderType.Most, summary.mostSenders, mostCardModifier, composerImpl, 6);
      composerImpl.endNode();
      composerImpl.endNode();
      // The header row is drawn only when showHeader is set; both of its given padding positions
      // use titleRowSize.inset, and its minimum width comes from titleRowSize.width, all read from
      // the state handed to the placement callback. The empty group in the other branch keeps the
      // group structure the same.
      if (showHeader) {
        composerImpl.startReplaceGroup(-440636442);
        float topInsetValue = ((TitleRowSize) titleRowSize.getValue()).inset;
        Dp topInset = new Dp(topInsetValue);
        float bottomInsetValue = ((TitleRowSize) titleRowSize.getValue()).inset;
        Modifier headerModifier = SizeKt.widthIn(LayoutModifiers.paddingOptional(baseModifier, null, null, null, null, topInset, new Dp(bottomInsetValue), null, 79),
            ((TitleRowSize) titleRowSize.getValue()).width, 0.0F, 2);
        RowMeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 48);
        int headerKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
        CompositionLocalMap headerLocalMap = composerImpl.getCurrentCompositionLocalMap();
        Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
          composerImpl.createNode(constructor);
        } else {
          composerImpl.useNode();
        }
        ComposeUtils.set(composerImpl, headerPolicy, setMeasurePolicy);
        ComposeUtils.set(composerImpl, headerLocalMap, setLocals);
        LayoutHelpers.updateCompositeKeyHash(headerKeyHash, composerImpl, setKeyHash, composerImpl, assertion);
        ComposeUtils.set(composerImpl, headerMaterialized, setModifier);
        TextKt.text(StringResources_androidKt.stringResource(R.string.gift_wall, composerImpl, 0), null, rankColor(summary), null, TextUnitKt.getSp(14), null, semiBold, 0L, null, 0L, 0, false, 0, 0,
            null, composerImpl, 1597440, 0, 262058);
        // The weighted spacer takes the leftover width and pushes the 20 dp arrow, tinted with the
        // rank colour, to the end of the row.
        SpacerKt.spacer(composerImpl, new WeightModifier(1.0F, true));
        Modifier arrowModifier = SizeKt.size(baseModifier, 20.0F);
        long arrowTint = rankColor(summary);
        ImageKt.image(2131231314, arrowModifier, null, null, new Color(arrowTint), 0.0F, composerImpl, 48, 44);
        composerImpl.endNode();
        composerImpl.endReplaceGroup();
      } else {
        composerImpl.startReplaceGroup(-439648534);
        composerImpl.endReplaceGroup();
      }
      composerImpl.endNode();
      composerImpl.endNode();
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      // The restarter gets resolvedModifier with the original changed and defaults, so a re-run
      // with the default bit still set resolves the modifier the same way.
      scope.updateScope(new RankSummaryRestarter(summary, onSenderTypeClick, showHeader, resolvedModifier, changed, defaults));
    }
  }

  /**
   * Top-level screen: a column padded for the system bars holding the top bar, the gift section
   * and, when the state calls for them, the detail dialog and the info dialog.
   */
  public static final void GiftWallScreen(GiftWallUiState state, Function2 onItemClick, Function2 onItemAction, Function0 onDialogDismiss,
      Function0 onSummaryClick, Function0 onBack, Modifier modifier, Composer composer, int changed) {
    Composer composerImpl = (Composer) composer;
    composerImpl.startRestartGroup(1872641296);
    // All six leading parameters are compared by instance into slots 0 to 5, and 0x180000 marks
    // the modifier slot (bits 19 and 20) as settled.
    int dirty = changed | (composerImpl.changedInstance(state) ? 4 : 2) | (composerImpl.changedInstance(onItemClick) ? 32 : 16)
        | (composerImpl.changedInstance(onItemAction) ? 256 : 128) | (composerImpl.changedInstance(onDialogDismiss) ? 2048 : 1024)
        | (composerImpl.changedInstance(onSummaryClick) ? 16384 : 8192) | (composerImpl.changedInstance(onBack) ? 131072 : 65536)
        | 0x180000;
    Modifier resultModifier;
    // Same seven-slot skip test as in GiftWallSection: 599186 means every slot reports same and no
    // run is forced.
    if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
      Modifier screenModifier = WindowInsetsPadding.systemBarsPadding(SizeKt.FillWholeMaxSize);
      ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
      int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
      CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, screenModifier);
      NodeConstructor constructor = ComposeUiNodeCompanion.Constructor;
      composerImpl.startReusableNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      ComposeUtils.set(composerImpl, columnPolicy, ComposeUiNodeCompanion.SetMeasurePolicy);
      ComposeUtils.set(composerImpl, localMap, ComposeUiNodeCompanion.SetCompositionLocals);
      ComposeUtils.set(composerImpl, keyHash, ComposeUiNodeCompanion.SetCompositeKeyHash);
      Updater.applyAssertion(composerImpl, ComposeUiNodeCompanion.ApplyOnDeactivatedNodeAssertion);
      ComposeUtils.set(composerImpl, materialized, ComposeUiNodeCompanion.SetModifier);
      // showInfo starts false and is kept across recompositions; the top bar action is given it,
      // and the info dialog below shows while it is true.
      Object rememberedInfo = composerImpl.rememberedValue();
      EmptyMarker empty = Composer.Companion.getEmpty();
      if (rememberedInfo == empty) {
        rememberedInfo = androidx.compose.runtime.e.e(Boolean.FALSE);
        composerImpl.updateRememberedValue(rememberedInfo);
      }
      MutableState showInfo = (MutableState) rememberedInfo;
      // dirty >> 9 & 0x380 moves onBack from slot 5 (bits 16 to 18) to slot 2 (bits 7 to 9),
      // matching its third position in topBar, and 0xc00 settles the fourth slot, the action
      // lambda.
      CommonComponents.topBar(StringResources_androidKt.stringResource(R.string.gift_wall, composerImpl, 0), null, onBack,
          ComposableLambdaKt.composableLambda(composerImpl, 1916015334, true, new ShowInfoActionLambda(showInfo, 3)), null, 0L, 0L, composerImpl,
          dirty >> 9 & 0x380 | 0xc00, 114);
      List categories = state.categories;
      GiftDetailState detail = state.detail;
      // dirty & 0x3f0 keeps the two item callbacks in slots 1 and 2, and dirty >> 3 & 0x1c00 moves
      // onSummaryClick from slot 4 to slot 3, where GiftWallSection takes it; slot 0 stays empty,
      // so categories is compared inside.
      GiftWallSection(categories, onItemClick, onItemAction, onSummaryClick, null, state.visible, state.showHeader, composerImpl, dirty & 0x3f0 | dirty >> 3 & 0x1c00);
      // A non-null detail opens the dialog with its category, gift and count; both branches open a
      // replace group, so the slot layout stays consistent as detail comes and goes.
      if (detail != null) {
        composerImpl.startReplaceGroup(1283237889);
        // dirty << 3 & 0xe000 moves onDialogDismiss from slot 3 to slot 4, its position among the
        // dialog's parameters.
        GiftDetailDialogKt.GiftDetailDialog(detail.category, detail.gift, detail.count, null, onDialogDismiss, composerImpl, 0x200 | dirty << 3 & 0xe000);
        composerImpl.endReplaceGroup();
      } else {
        composerImpl.startReplaceGroup(1283552136);
        composerImpl.endReplaceGroup();
      }
      // Reading showInfo here ties this scope to it, so toggling it recomposes and adds or removes
      // the info dialog.
      if ((Boolean) showInfo.getValue()) {
        composerImpl.startReplaceGroup(1283583787);
        Object rememberedDismiss = composerImpl.rememberedValue();
        if (rememberedDismiss == empty) {
          // The dismiss wrapper is created once and given the showInfo state.
          rememberedDismiss = new StateResetLambda(showInfo, 28);
          composerImpl.updateRememberedValue(rememberedDismiss);
        }
        ComposableSupport.infoDialog(48, composerImpl, null, (Function0) rememberedDismiss);
        composerImpl.endReplaceGroup();
      } else {
        composerImpl.startReplaceGroup(1283673160);
        composerImpl.endReplaceGroup();
      }
      composerImpl.endNode();
      resultModifier = Modifier.Companion;
    } else {
      composerImpl.skipToGroupEnd();
      resultModifier = modifier;
    }
    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new SevenValueRestarter((Object) state, (Object) onItemClick, (Object) onItemAction, onDialogDismiss, onSummaryClick, onBack, resultModifier, changed,
          14));
    }
  }

  /**
   * Draws the period badge: a centred box whose image is stretched to the measured width of the
   * label text on top of it, the label being the all-time string or the year.
   */
  public static final void RankBadge(GiftWallSummary summary, Modifier modifier, Composer composer, int changed) {
    Composer composerImpl = (Composer) composer;
    composerImpl.startRestartGroup(991115805);
    // Summary's slot is compared only when it arrives empty, and 0x30 settles the modifier slot,
    // so skipping depends on summary and bit 0 alone (mask 0x13, skip value 18).
    int dirty = ((changed & 6) == 0 ? (((changed & 8) == 0 ? composerImpl.changed(summary) : composerImpl.changedInstance(summary)) ? 4 : 2) | changed : changed) | 0x30;
    Modifier resultModifier;
    if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
      BiasAlignment center = Alignment.Companion.getCenter();
      MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false);
      int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
      CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
      Modifier.Companion baseModifier = Modifier.Companion;
      Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, baseModifier);
      NodeConstructor constructor = ComposeUiNodeCompanion.Constructor;
      composerImpl.startReusableNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      ComposeUtils.set(composerImpl, boxPolicy, ComposeUiNodeCompanion.SetMeasurePolicy);
      ComposeUtils.set(composerImpl, localMap, ComposeUiNodeCompanion.SetCompositionLocals);
      ComposeUtils.set(composerImpl, keyHash, ComposeUiNodeCompanion.SetCompositeKeyHash);
      Updater.applyAssertion(composerImpl, ComposeUiNodeCompanion.ApplyOnDeactivatedNodeAssertion);
      ComposeUtils.set(composerImpl, materialized, ComposeUiNodeCompanion.SetModifier);
      Object rememberedWidth = composerImpl.rememberedValue();
      EmptyMarker empty = Composer.Companion.getEmpty();
      if (rememberedWidth == empty) {
        // Holds the measured label width in pixels; it starts at 0 and is the state handed to the
        // text's position callback.
        rememberedWidth = androidx.compose.runtime.e.b(0);
        composerImpl.updateRememberedValue(rememberedWidth);
      }
      // The width below converts pixels to dp with the current density, so 90 px at density 3.0
      // gives 30 dp, and while the value is 0 the image has no width.
      MutableIntState textWidth = (MutableIntState) rememberedWidth;
      // The badge image is as wide as the measured label
      Modifier imageModifier = SizeKt.width(baseModifier, ((Density) composerImpl.consume(CompositionLocals.LocalDensity)).toDp(textWidth.getIntValue()));
      int badgeRes;
      // An all-time range uses one badge, and yearly badges follow the ≤100, ≤300, ≤500 and ≤1000
      // tiers, so rank 700 takes the ≤1000 badge.
      if (summary.timeRange instanceof TimeRange.AllTime) {
        badgeRes = 2131230932;
      } else {
        long rank = summary.rank;
        badgeRes = rank <= 100L ? 2131230930
            : rank <= 300L ? 2131230935 : rank <= 500L ? 2131230933 : rank <= 1000L ? 2131230931 : 2131230934;
      }
      ImageKt.image(badgeRes, imageModifier, ContentScales.FillBounds, null, null, 0.0F, composerImpl, 384, 56);
      Object rememberedMeasure = composerImpl.rememberedValue();
      if (rememberedMeasure == empty) {
        rememberedMeasure = new IntStateSetterLambda(textWidth, 4);
        composerImpl.updateRememberedValue(rememberedMeasure);
      }
      // The position callback sits outside the 10 dp horizontal padding, so the width it sees
      // includes that padding: a 50 dp label gives a 70 dp badge image.
      Modifier textBase = PaddingKt.paddingSymmetric(OnGloballyPositionedKt.onGloballyPositioned(baseModifier, (Function1) rememberedMeasure), 10.0F, 0.0F, 2);
      Modifier textModifier = BoxScopeInstance.INSTANCE.align(textBase, center);
      TimeRange timeRange = summary.timeRange;
      String label;
      // AllTime is matched by equality with its single instance and Yearly shows its year; any
      // other range throws the exception returned by the helper and stops composition.
      if (timeRange.equals(TimeRange.AllTime.INSTANCE)) {
        label = ComposeHelpers.stringResourceInGroup(composerImpl, 1599639095, R.string.all, composerImpl, false);
      } else {
        if (!(timeRange instanceof TimeRange.Yearly)) {
          throw ComposeHelpers.noWhenBranchInGroup(composerImpl, 1599637294, false);
        }
        composerImpl.startReplaceGroup(1599641504);
        composerImpl.endReplaceGroup();
        label = String.valueOf(((TimeRange.Yearly) timeRange).year);
      }
      TextKt.text(label, textModifier, Color.White, null, TextUnitKt.getSp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24960, 0, 262120);
      composerImpl.endNode();
      resultModifier = baseModifier;
    } else {
      composerImpl.skipToGroupEnd();
      resultModifier = modifier;
    }
    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new TwoValueRestarter(summary, resultModifier, changed, 15));
    }
  }

  /**
   * Tint shared by the card's texts and arrow: white for all-time ranges, else one colour per rank
   * tier. The bounds are inclusive, so rank 300 gets RankTop300 and 301 gets RankTop500.
   */
  public static final long rankColor(GiftWallSummary summary) {
    if (summary.timeRange instanceof TimeRange.AllTime) {
      return Color.White;
    }
    long rank = summary.rank;
    if (rank <= 100L) {
      return AppColors.RankTop100;
    }
    if (rank <= 300L) {
      return AppColors.RankTop300;
    }
    if (rank <= 500L) {
      return AppColors.RankTop500;
    }
    if (rank <= 1000L) {
      return AppColors.RankTop1000;
    }
    return AppColors.RankBeyond1000;
  }
}
