/*
 * Draws album content with Jetpack Compose: a screen that wraps the album content in a loading
 * container, a square card for each image or audio item, and a small review status badge laid over
 * each card. AlbumScreenContent shows the loader while the album state is loading or a refresh is
 * running, and passes its state, image factory, list state and click callback to the content
 * lambda built from AlbumGridContent. AlbumItemContent picks a branch by the item's runtime type,
 * and both branches finish with ReviewStatusLabel for that item's status. Each function opens a
 * restart group and skips its body when its change bits show that nothing it reads has changed. It
 * then registers a restarter so the runtime can rerun just that call later.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import com.pk.data.serialize.AlbumItemReviewStatus;
import com.pk.feature.album.api.model.AlbumItem;
import com.pk.playone.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.Alignment;

public abstract class AlbumItemComposables {
    /**
     * Renders one album item as a square card clipped with rounded(8). The defaults bits 2, 4 and
     * 8 mark imageFactory, animationScope and onClick as omitted. An omitted parameter becomes
     * null when the body runs, which drops the shared-element modifier or the click handling.
     */
    public static final void AlbumItemContent(AlbumItem item, ImageFactory imageFactory, AnimationScope animationScope, Function0 onClick, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2012832434);
        // Each parameter owns a group of bits in the dirty mask telling whether it changed
        int dirtyItem = changed | (composerImpl.changed(item) ? 4 : 2);
        int factoryDefault = defaults & 2;
        int dirtyFactory;
        ImageFactory sharedFactory;
        // An omitted factory is flagged 0x30 in its bit group and is never compared. Otherwise
        // changed() sets 32 for a new value or 16 for an equal one.
        if (factoryDefault != 0) {
            dirtyFactory = dirtyItem | 0x30;
            sharedFactory = imageFactory;
        } else {
            sharedFactory = imageFactory;
            dirtyFactory = dirtyItem | (composerImpl.changed(imageFactory) ? 32 : 16);
        }
        int scopeDefault = defaults & 4;
        int dirtyScope;
        AnimationScope scope;
        if (scopeDefault != 0) {
            dirtyScope = dirtyFactory | 0x180;
            scope = animationScope;
        } else {
            scope = animationScope;
            dirtyScope = dirtyFactory | (composerImpl.changed(animationScope) ? 256 : 128);
        }
        int clickDefault = defaults & 8;
        int dirty;
        Function0 click;
        if (clickDefault != 0) {
            dirty = dirtyScope | 0xc00;
            click = onClick;
        } else {
            click = onClick;
            // onClick is compared by identity with changedInstance: 2048 when it is a different
            // instance, 1024 when it is the same one.
            dirty = dirtyScope | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        }
        RestartScope restartScope;
        AlbumItemContentRestarter restarter;
        // The body may be skipped only when the masked bits equal 1170 (0x492). That means all
        // four parameters reported unchanged (2, 16, 128, 1024) and the low force bit is clear.
        // Example: item changed (4), factory omitted (0x30), and scope and click unchanged (128,
        // 1024) give dirty 0x4B4. Since 0x4B4 & 0x493 is 0x490, the body runs.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Omitted parameters are nulled only on the executing path, so the skipped path keeps
            // the caller's values for the restarter.
            if (factoryDefault != 0) {
                sharedFactory = null;
            }
            if (scopeDefault != 0) {
                scope = null;
            }
            if (clickDefault != 0) {
                click = null;
            }
            boolean isImage = item instanceof AlbumItem.Image;
            Modifier.Companion emptyModifier = Modifier.Companion;
            EmptyMarker emptyMarker = Composer.Companion.getEmpty();
            if (isImage) {
                composerImpl.startReplaceGroup(2042628552);
                composerImpl.startReplaceGroup(-1596652910);
                composerImpl.startReplaceGroup(-1596675107);
                Modifier imageModifier;
                // The shared-element modifier is applied only when both the factory and the
                // animation scope are present. Otherwise the card starts from the plain empty
                // modifier.
                if (sharedFactory != null && scope != null) {
                    if (sharedFactory == null) {
                        composerImpl.endReplaceGroup();
                        composerImpl.endReplaceGroup();
                        restartScope = composerImpl.endRestartGroup();
                        if (restartScope != null) {
                            restarter = new AlbumItemContentRestarter(item, sharedFactory, scope, click, changed, defaults, 0);
                            restartScope.updateScope(restarter);
                            return;
                        }
                        return;
                    }
                    if (scope == null) {
                        composerImpl.endReplaceGroup();
                        composerImpl.endReplaceGroup();
                        restartScope = composerImpl.endRestartGroup();
                        if (restartScope != null) {
                            restarter = new AlbumItemContentRestarter(item, sharedFactory, scope, click, changed, defaults, 1);
                            restartScope.updateScope(restarter);
                            return;
                        }
                        return;
                    }
                    composerImpl.startReplaceGroup(-1596668340);
                    // The shared state key is "image_" followed by the item id, so an image with
                    // id 7 uses "image_7".
                    imageModifier = ImageFactory.applySharedElement(sharedFactory, emptyModifier,
                            ImageFactory.rememberSharedState("image_" + ((AlbumItem.Image) item).id, composerImpl), scope);
                    composerImpl.endReplaceGroup();
                } else {
                    imageModifier = emptyModifier;
                }
                composerImpl.endReplaceGroup();
                // The modifiers are chained in this order: shared element, rounded clip, fillWidth
                // with 1.0, then a 1:1 aspect ratio. The result is a square card, and any click
                // handler is appended after the clip.
                Modifier cardModifier = AspectRatioModifiers.aspectRatio(
                        SizeModifiers.fillWidth(ClipModifiers.clip(imageModifier, CornerShapes.rounded(8.0F)), 1.0F), 1.0F);
                if (click != null) {
                    // The click wrapper is rebuilt only when onClick's bits read 2048 (a different
                    // instance) or nothing has been stored yet. Otherwise the stored wrapper is
                    // reused, so the clickable modifier keeps the same lambda across
                    // recompositions.
                    boolean invalid = (dirty & 0x1c00) == 2048;
                    Object remembered = composerImpl.rememberedValue();
                    if (invalid || remembered == emptyMarker) {
                        remembered = new ClickAction(0, click);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    cardModifier = cardModifier.then(ClickModifiers.clickable(emptyModifier, false, null, (Function0) remembered, 31));
                }
                composerImpl.endReplaceGroup();
                // The card is a Box aligned top-start, and its layout node is emitted directly.
                // The node is created on first insertion and reused afterwards. The measure
                // policy, composition locals, key hash and materialized modifier are then pushed
                // into it.
                MeasurePolicy measurePolicy = BoxFactory.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                // The long compound key hash is folded to an int with Long.hashCode before it is
                // stored on the node.
                int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                LocalValuesMap localValues = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
                NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeUtils.set(composerImpl, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeUtils.set(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.apply(composerImpl, ComposeNodeFactory.onAttach);
                ComposeUtils.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
                AlbumItem.Image image = (AlbumItem.Image) item;
                String url = image.url;
                FillModifier fillSize = SizeModifiers.fillSize;
                // The remote image fills the card and is given a solid placeholder color painter.
                RemoteImage.show(url, fillSize, null, null, new SolidColorPainter(ColorValues.placeholder), null, null, null, composerImpl, 32816, 236);
                // The status badge is emitted after the image inside the same Box, so it is drawn
                // on top of it.
                ReviewStatusLabel(image.reviewStatus, fillSize, composerImpl, 48);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                // Only Image and Audio items are handled; any other subtype goes to
                // unexpectedBranch and is thrown.
                if (!(item instanceof AlbumItem.Audio)) {
                    throw CodegenHelpers.unexpectedBranch(composerImpl, -1596677098, false);
                }
                composerImpl.startReplaceGroup(2043993482);
                composerImpl.startReplaceGroup(-1596627090);
                // Audio cards get the same rounded square shape as image cards, but no
                // shared-element modifier.
                Modifier cardModifier = AspectRatioModifiers.aspectRatio(
                        SizeModifiers.fillWidth(ClipModifiers.clip(emptyModifier, CornerShapes.rounded(8.0F)), 1.0F), 1.0F);
                if (click != null) {
                    boolean invalid = (dirty & 0x1c00) == 2048;
                    Object remembered = composerImpl.rememberedValue();
                    if (invalid || remembered == emptyMarker) {
                        remembered = new ClickAction(1, click);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    cardModifier = cardModifier.then(ClickHelpers.clickable(null, (Function0) remembered, false, emptyModifier, 15));
                }
                composerImpl.endReplaceGroup();
                // Audio content is centered in its Box rather than aligned top-start.
                MeasurePolicy measurePolicy = BoxFactory.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                LocalValuesMap localValues = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
                NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeUtils.set(composerImpl, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeUtils.set(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.apply(composerImpl, ComposeNodeFactory.onAttach);
                ComposeUtils.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
                FillModifier fillSize = SizeModifiers.fillSize;
                // A full-size icon forms the card background. A second icon of size 40 picks its
                // resource from audio.selected, so toggling selection swaps only that icon.
                IconComponents.icon(2131230987, fillSize, null, null, null, 0.0F, composerImpl, 48, 60);
                AlbumItem.Audio audio = (AlbumItem.Audio) item;
                IconComponents.icon(audio.selected ? 2131231587 : 2131231525, SizeModifiers.size(emptyModifier, 40.0F), null, null, null, 0.0F, composerImpl, 48, 60);
                ReviewStatusLabel(audio.reviewStatus, fillSize, composerImpl, 48);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
        } else {
            // When nothing changed, the previous output of this group is kept as it is.
            composerImpl.skipToGroupEnd();
        }
        // Registering a restarter with the current arguments lets the runtime rerun only this call
        // when state it read changes. A null scope means there is nothing to register.
        restartScope = composerImpl.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restarter = new AlbumItemContentRestarter(item, sharedFactory, scope, click, changed, defaults, 2);
        restartScope.updateScope(restarter);
    }

    /**
     * Shows the album screen as a full-size loading container with window-inset padding and a
     * light rectangular background. Its content lambda captures the state, image factory, list
     * state and item click callback.
     */
    public static final void AlbumScreenContent(AlbumState state, RefreshState refreshState, ImageFactory imageFactory, ListState listState, Function1 onItemClick, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(551924992);
        int dirty;
        // A parameter whose bits in changed are zero is compared here. A set high bit in its group
        // (8, 0x40 or 0x1000) switches to identity comparison with changedInstance. Example:
        // changed 0 with a new state puts 4 in the state group.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(refreshState) : composerImpl.changedInstance(refreshState)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(imageFactory) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composerImpl.changed(listState) : composerImpl.changedInstance(listState)) ? 2048 : 1024;
        }
        // The modifier group is forced to 0x30000 so it never counts as changed, and onItemClick
        // is compared by identity.
        int dirtyAll = ((changed & 0x6000) == 0 ? dirty | (composerImpl.changedInstance(onItemClick) ? 16384 : 8192) : dirty) | 0x30000;
        Modifier usedModifier;
        // Skipping requires 74898 (0x12492) after masking. That means every group reports
        // unchanged (2, 16, 128, 1024, 8192, 0x10000) and the force bit is clear.
        if (composerImpl.shouldExecute((0x12493 & dirtyAll) != 74898, dirtyAll & 1)) {
            // The loader is shown while the album load state is loading or the refresh state
            // reports refreshing.
            boolean loading = state.loadState.isLoading() || refreshState.refreshing;
            usedModifier = Modifier.Companion;
            LoadingContainer.show(loading,
                    BackgroundModifiers.background(InsetModifiers.insetsPadding(usedModifier).then(SizeModifiers.fillSize), Palette.light, BasicShapes.rectangle),
                    null, null, null,
                    ComposableLambdas.remember(2097404928, new AlbumGridContent(14, state, imageFactory, listState, onItemClick), composerImpl),
                    composerImpl, 196608, 28);
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new AlbumScreenRestarter(state, refreshState, imageFactory, listState, onItemClick, usedModifier, changed, 0));
        }
    }

    /**
     * Draws a badge naming an item's review state over the given modifier area, or nothing for
     * published items. Only status is compared for skipping, by its ordinal. The chosen label
     * resource is remembered between recompositions.
     */
    public static final void ReviewStatusLabel(AlbumItemReviewStatus status, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-640401906);
        int dirty = (composerImpl.changed(status.ordinal()) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The expression (dirty & 0xe) == 4 means status was reported changed, which forces
            // the mapping below to run again.
            boolean invalid = (dirty & 0xe) == 4;
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // Published has no label. UnderReview maps to reviewing, both RejectedByAi and
                // Rejected map to violation, and UnderAppeal maps to under_appeal.
                switch (status) {
                    case Published:
                        remembered = null;
                        break;
                    case UnderReview:
                        remembered = R.string.reviewing;
                        break;
                    case RejectedByAi:
                    case Rejected:
                        remembered = R.string.violation;
                        break;
                    case UnderAppeal:
                        remembered = R.string.under_appeal;
                        break;
                    default:
                        WhenErrors.noBranchMatched();
                        return;
                }
                composerImpl.updateRememberedValue(remembered);
            }
            Integer labelRes = (Integer) remembered;
            if (labelRes != null) {
                composerImpl.startReplaceGroup(32098306);
                // The label background is drawn over the whole modifier area, and then the text
                // wraps to its content size.
                Modifier labelModifier = SizeModifiers.wrapContentSize(
                        BackgroundModifiers.background(modifier, ColorValues.labelBackground, BasicShapes.rectangle), null, 3);
                String text = StringResources.get(composerImpl, labelRes);
                long fontSize = TextUnitKt.getSp(12);
                // Rejected statuses use the warning color and all other statuses the light palette
                // color. The text size is 12 sp.
                TextComponents.text(text, labelModifier,
                        status != AlbumItemReviewStatus.RejectedByAi && status != AlbumItemReviewStatus.Rejected ? Palette.light
                        : ColorValues.warning, null, fontSize, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 261096);
                composerImpl.endReplaceGroup();
            } else {
                // A null label still opens and closes an empty replace group, so both branches
                // keep a matching group structure.
                composerImpl.startReplaceGroup(32582836);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new StatusLabelRestarter(status, modifier, changed, 1));
        }
    }
}
