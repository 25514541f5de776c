/*
 * Draws album cards with Jetpack Compose, written directly against the Composer API. AlbumItem
 * lays out a row with two parts: the cover tile from AlbumTypeItem, and a text column holding
 * optional star icons, the title and an item-count line. AlbumTypeItem picks the tile content by
 * album subtype. A likability album that is neither unlocked nor selected gets a locked overlay;
 * other albums go to EmptyAlbumHint, which shows a hint box, a cover image or a heart icon
 * depending on the cover item type. LoadingOverlay is separate: it wraps a slide-content container
 * in a full-size background driven by the view model's loading flag. Each function records
 * parameter changes in a bit mask so an unchanged call can skip its body, and registers a restart
 * lambda at the end.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import com.pk.data.serialize.AlbumItemType;
import com.pk.feature.album.api.model.Album;
import com.pk.playone.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontWeight;

public abstract class AlbumComposablesKt {
    /**
     * Emits one album row: a full-width horizontal layout containing the cover tile and a text
     * column.
     */
    public static final void AlbumItem(int changed, Composer composer, Modifier modifier, Album album, boolean selected) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(110775211);
        // The caller's bits are ORed with this function's own findings, three bits per parameter
        // after bit 0. The album uses 2/4, selected uses 16/32 and the modifier uses 128/256; the
        // lower value of each pair means unchanged and the higher means changed.
        int dirty = changed | (composerImpl.changed(album) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128);
        // 147 keeps bit 0 and the unchanged bit of each slot. The body is skipped only when the
        // masked value is 146 (2+16+128 with bit 0 clear), meaning all three parameters are
        // unchanged and no run is forced. Example: if only selected changed, dirty holds 32
        // instead of 16, the masked value is 130, and the body runs.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The outer row fills the available width and centres its children vertically, using a
            // row measure policy built from the start arrangement.
            Modifier fillWidth = SizeModifiers.fillWidth(modifier, 1.0f);
            Alignment.Vertical verticalAlignment = ArgumentDelegate.centerVertically;
            ColorSpaceMode colorSpaceMode = AlignmentDefaults.start;
            RowMeasurePolicy2 rowPolicy = ComposeStyles.rowMeasurePolicy(colorSpaceMode, verticalAlignment, composerImpl, 48);
            // The key hash, current composition locals and materialized modifier are captured
            // before the node opens, so they can be written into it right after it is created or
            // reused.
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rememberModifierScoped = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
            Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
            // Every layout node here follows the same order. Start a reusable node, create it on
            // first insertion or reuse it on recomposition, push the measure policy, locals, key
            // hash and modifier through updateIfChanged, emit the children, then close with
            // endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateIfChanged(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateIfChanged(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer valueOf = Integer.valueOf(keyHash);
            ComposeUtils.updateIfChanged(composerImpl, valueOf, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.runOnce(composerImpl, ComposeNodeFactory.applyKeyHash);
            ComposeUtils.updateIfChanged(composerImpl, rememberModifierScoped, ComposeUiNode.Companion.getSetModifier());
            // The cover tile is clipped to a rounded shape of 8 and sized through paddingAll with
            // 140.
            Typography typography = PaddingFactory.roundedCorner(8.0f);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The bits are remapped because AlbumTypeItem orders its slots as selected, album,
            // modifier. Shifting left 3 and masking 112 moves album from slot 0 to slot 1;
            // shifting right 3 and masking 14 moves selected from slot 1 to slot 0. Example: a
            // changed album sets 4 here, which becomes 32, AlbumTypeItem's album-changed bit.
            // Modifier bits are not forwarded, since a new modifier is built for the tile.
            AlbumTypeItem((dirty << 3) & 112 | (dirty >> 3) & 14, composerImpl, SizeModifiers.paddingAll(ComposeScreens.clip(modifierCompanion, typography), 140.0f), album, selected);
            // The text column gets symmetric padding built from 12 and 0, and
            // SpacedAlignedArrangement spaces its children 4 apart, aligned to the start.
            Modifier textColumnModifier = BaseKeyValue.paddingSymmetric(modifierCompanion, 12.0f, 0.0f, 2);
            SpacedAlignedArrangement spacedAlignedArrangement = new SpacedAlignedArrangement(4.0f, true, new ErrorLogger(15));
            RowScope rowScope = RememberComponents.columnMeasurePolicy(spacedAlignedArrangement, ArgumentDelegate.start, composerImpl, 6);
            int keyHash2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier rememberModifierScoped2 = ComposedModifierKt.materializeModifier(composerImpl, textColumnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateIfChanged(composerImpl, rowScope, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateIfChanged(composerImpl, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Analytics.updateCompositeKeyHash(keyHash2, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, ComposeNodeFactory.applyKeyHash);
            ComposeUtils.updateIfChanged(composerImpl, rememberModifierScoped2, ComposeUiNode.Companion.getSetModifier());
            // Only likability albums get a star row. Each branch opens a replace group with its
            // own key, so the runtime can tell which branch's content occupies the slot table when
            // the album subtype changes.
            if (album instanceof Album.Likability) {
                composerImpl.startReplaceGroup(965908778);
                RowMeasurePolicy2 starRowPolicy = ComposeStyles.rowMeasurePolicy(colorSpaceMode, ArgumentDelegate.top, composerImpl, 0);
                int keyHash3 = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
                Modifier rememberModifierScoped3 = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(composeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.updateIfChanged(composerImpl, starRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeUtils.updateIfChanged(composerImpl, localMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Analytics.updateCompositeKeyHash(keyHash3, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, ComposeNodeFactory.applyKeyHash);
                ComposeUtils.updateIfChanged(composerImpl, rememberModifierScoped3, ComposeUiNode.Companion.getSetModifier());
                composerImpl.startReplaceGroup(311430831);
                Album.Likability likability = (Album.Likability) album;
                // One filled star is drawn per level: level 3 draws three icons, and level 0 or
                // below draws none.
                int level = likability.level.getValue();
                for (int star = 0; star < level; star++) {
                    IconComponents.IconImage(R.drawable.ic_star_filled, SizeModifiers.paddingAll(modifierCompanion, 20.0f), null, null, null, 0.0f, composerImpl, 48, 60);
                }
                ObjectUtils.emitThreeBooleans(composerImpl, false, true, false);
            } else {
                composerImpl.startReplaceGroup(966265309);
                composerImpl.endReplaceGroup();
            }
            // The title is bold, 14 sp, in the primary text color.
            TextComponents2.Text(album.getTitle(), null, ColorValues.textPrimary, null, TextUnitKt.getSp(14), null, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262058);
            // The count line is 12 sp in the secondary color, built from the album's item count
            // and maximum count together with the bracket and slash pieces.
            TextComponents2.Text(HashUtils.format("(", album.getItemCount(), album.getMaxItemCount(), "/", ")"), null, ColorValues.textSecondary, null, TextUnitKt.getSp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
            // These two endNode calls close the text column and then the outer row, matching the
            // two startReusableNode calls outside the star branch.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // When skipped, nothing is emitted and the previous output stays in place.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read nothing that can invalidate it.
        // Otherwise the lambda keeps the arguments so the runtime can re-run just this function.
        ScopeUpdateScope dispatchNode = composerImpl.endRestartGroup();
        if (dispatchNode != null) {
            dispatchNode.updateScope(new OrderLambda(album, selected, modifier, changed, 0));
        }
    }

    /**
     * Emits the cover tile for one album inside a top-start box. Unlike AlbumItem, it asks the
     * composer about a parameter only when that parameter's slot in changed is still zero, meaning
     * the caller could not tell whether it changed.
     */
    public static final void AlbumTypeItem(int changed, Composer composer, Modifier modifier, Album album, boolean selected) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1912714974);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            boolean albumChanged;
            // When bit 64, the extra flag of the album slot, is set, the album is compared with
            // changedInstance instead of changed.
            if ((changed & 64) == 0) {
                albumChanged = composerImpl.changed(album);
            } else {
                albumChanged = composerImpl.changedInstance(album);
            }
            dirty |= albumChanged ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // This is the same skip test as in AlbumItem, applied to this function's slot order.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            BoxAlignment boxAlignment = BoxFactory.boxMeasurePolicy(ArgumentDelegate.topStart, false);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rememberModifierScoped = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateIfChanged(composerImpl, boxAlignment, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateIfChanged(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer valueOf = Integer.valueOf(keyHash);
            ComposeUtils.updateIfChanged(composerImpl, valueOf, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.runOnce(composerImpl, ComposeNodeFactory.applyKeyHash);
            ComposeUtils.updateIfChanged(composerImpl, rememberModifierScoped, ComposeUiNode.Companion.getSetModifier());
            // Public albums always go to EmptyAlbumHint, and likability albums branch on lock
            // state. Any other subtype throws, so adding an Album subtype needs a branch here.
            if (album instanceof Album.Public) {
                composerImpl.startReplaceGroup(1094717619);
                // The album bits move from slot 1 to slot 0. The 56 adds two things: 8, which
                // makes EmptyAlbumHint compare the album by instance when it has to check, and 48,
                // which marks the modifier slot so the constant fillSize is treated as unchanged
                // without asking the composer.
                EmptyAlbumHint(album, SizeModifiers.fillSize, composerImpl, ((dirty >> 3) & 14) | 56);
                composerImpl.endReplaceGroup();
            } else {
                if (!(album instanceof Album.Likability)) {
                    throw ObjectUtils.unexpectedGroup(composerImpl, -518874898, false);
                }
                composerImpl.startReplaceGroup(1094971912);
                Album.Likability likability = (Album.Likability) album;
                // The locked overlay appears only when the album is neither unlocked nor currently
                // selected; a selected locked album shows its normal content.
                if (!likability.unlocked && !selected) {
                    composerImpl.startReplaceGroup(1095192508);
                    SizeSpec sizeSpec = SizeModifiers.fillSize;
                    // A centred box on an accent background stacks the cover, a scrim layer and
                    // the lock text column, in that order.
                    Modifier lockedBackground = PaddingModifiers.background(sizeSpec, Color2.accent, ShapeDefaults.rectangle);
                    BoxAlignment boxAlignment2 = BoxFactory.boxMeasurePolicy(ArgumentDelegate.center, false);
                    int keyHash2 = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rememberModifierScoped2 = ComposedModifierKt.materializeModifier(composerImpl, lockedBackground);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(composeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.updateIfChanged(composerImpl, boxAlignment2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.updateIfChanged(composerImpl, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Analytics.updateCompositeKeyHash(keyHash2, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, ComposeNodeFactory.applyKeyHash);
                    ComposeUtils.updateIfChanged(composerImpl, rememberModifierScoped2, ComposeUiNode.Companion.getSetModifier());
                    // The cover source depends on the type. A null cover type gives a null cover;
                    // mapped index 1 uses the album's own cover; index 2 uses the white heart
                    // drawable. Any other index reaches noWhenBranchMatched and returns.
                    AlbumItemType albumItemType = likability.coverItemType;
                    int itemTypeIndex;
                    if (albumItemType == null) {
                        itemTypeIndex = -1;
                    } else {
                        itemTypeIndex = AlbumItemTypeMapping.$SwitchMap$com$pk$data$serialize$AlbumItemType[albumItemType.ordinal()];
                    }
                    Object cover;
                    if (itemTypeIndex != -1) {
                        if (itemTypeIndex != 1) {
                            if (itemTypeIndex != 2) {
                                Unreachable.noWhenBranchMatched();
                                return;
                            }
                            cover = R.drawable.ic_heart_white;
                        } else {
                            cover = likability.cover;
                        }
                    } else {
                        cover = null;
                    }
                    ValueWrapper.CoverImage(cover, sizeSpec, null, null, 16.0f, composerImpl, 12582960, 124);
                    // The full-size scrim node is emitted after the cover, so it is drawn on top
                    // of it.
                    ComposeUiHelpers2.emitNode(composerImpl, PaddingModifiers.background(sizeSpec, ColorValues.scrim, ShapeDefaults.rectangle));
                    Modifier flowContainer = BaseKeyValue.padding(Modifier.Companion, 2.0f);
                    RowScope rowScope = RememberComponents.columnMeasurePolicy(AlignmentDefaults.top, ArgumentDelegate.centerHorizontally, composerImpl, 48);
                    int keyHash3 = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rememberModifierScoped3 = ComposedModifierKt.materializeModifier(composerImpl, flowContainer);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(composeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.updateIfChanged(composerImpl, rowScope, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.updateIfChanged(composerImpl, localMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Analytics.updateCompositeKeyHash(keyHash3, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, ComposeNodeFactory.applyKeyHash);
                    ComposeUtils.updateIfChanged(composerImpl, rememberModifierScoped3, ComposeUiNode.Companion.getSetModifier());
                    // The lock column has three parts: a badge with the bold 12 sp accent
                    // unlock_not_yet text, a progress row, and the points_to_unlock string
                    // formatted with unlockPoints.
                    String unlockText = StringResources_androidKt.stringResource(R.string.unlock_not_yet, composerImpl, 0);
                    long fontSize = TextUnitKt.getSp(12);
                    FontWeightValues fontWeightValues = FontWeight.Companion.getBold();
                    TextStyle textStyle = new TextStyle(Color2.accent, fontSize, fontWeightValues, null, 0L, 0L, null, 0, 0, 0L, null, 16777208);
                    ComposeScreens.BadgeLabel(R.drawable.ic_lock_closed, 2.0f, unlockText, textStyle, null, null, new DpValue(14.0f), null, null, 0, false, 0, composerImpl, 1572912, 0, 4016);
                    MediaUtils.ProgressRow(ColumnScope.INSTANCE, 16.0f, null, composerImpl, 54);
                    TextComponents2.Text(ParcelReader.getFormattedString(R.string.points_to_unlock, new Object[]{likability.unlockPoints}, composerImpl), null, Color2.accent, null, TextUnitKt.getSp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24960, 0, 262122);
                    ObjectUtils.emitThreeBooleans(composerImpl, true, true, false);
                } else {
                    composerImpl.startReplaceGroup(1094957311);
                    // Unlocked or selected likability albums fall back to the same content as
                    // public albums.
                    EmptyAlbumHint(album, SizeModifiers.fillSize, composerImpl, ((dirty >> 3) & 14) | 56);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            // Closes the top-start box opened at the start of the body.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope dispatchNode = composerImpl.endRestartGroup();
        if (dispatchNode != null) {
            dispatchNode.updateScope(new AlbumTypeLambda(selected, album, modifier, changed, 1));
        }
    }

    /**
     * Shows a full-size overlay on the loading background color. The view model's isLoading flag
     * is passed to renderSlideContent together with a remembered content lambda that captures the
     * view model and the callbacks.
     */
    public static final void LoadingOverlay(LoadingViewModel loadingViewModel, Function0 function0, Function0 function02, Function1 function1, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1180577913);
        // Each callback is compared by instance. The modifier is not checked; 0x6000000 sets both
        // of its slot bits.
        int dirty = changed | (composerImpl.changed(loadingViewModel) ? 4 : 2) | (composerImpl.changedInstance(function0) ? 32 : 16) | (composerImpl.changedInstance(function1) ? 2048 : 1024) | (composerImpl.changedInstance(function03) ? 16384 : 8192) | (composerImpl.changedInstance(function04) ? 131072 : 65536) | (composerImpl.changedInstance(function05) ? 1048576 : 524288) | (composerImpl.changedInstance(function06) ? 8388608 : 4194304) | 0x6000000;
        Modifier appliedModifier;
        if (composerImpl.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            // The loading flag is read from the UI state each time the body runs.
            boolean loading = loadingViewModel.uiState.isLoading();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The overlay modifier chains three parts: the decorated companion, then fillSize,
            // then the loading background in a rectangle shape.
            Modifier overlayModifier = PaddingModifiers.background(BuiltinSerializers.decorate(modifierCompanion).then(SizeModifiers.fillSize), ColorValues.loadingBackground, ShapeDefaults.rectangle);
            // The content comes from a ContentLambda4 held through rememberStateHolder under a
            // fixed key, built from the view model and all callbacks.
            WorkStateCodec.renderSlideContent(loading, overlayModifier, null, null, null, CrashReport.rememberStateHolder(-61573497, new ContentLambda4(loadingViewModel, function0, function06, function03, function04, function05, function1, function02), composerImpl), composerImpl, 196608, 28);
            appliedModifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            appliedModifier = modifier;
        }
        ScopeUpdateScope dispatchNode = composerImpl.endRestartGroup();
        if (dispatchNode != null) {
            dispatchNode.updateScope(new ComposableActionRenderer(loadingViewModel, function0, function02, function1, function03, function04, function05, function06, appliedModifier, changed));
        }
    }

    /**
     * Fills an album's cover area according to its cover item type. With no type it shows an
     * accent box with the plays icon and the empty-album hint. Mapped index 1 shows the album's
     * cover with a placeholder painter, index 2 shows the white heart icon, and any other index
     * throws. The slots are album 0 and modifier 1.
     */
    public static final void EmptyAlbumHint(Album album, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(16619748);
        int dirty;
        if ((changed & 6) == 0) {
            // Caller bit 8 selects changedInstance over changed for the album.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(album) : composerImpl.changedInstance(album)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // 19 keeps bit 0 and the unchanged bits of both slots (1+2+16). The masked value 18 means
        // both parameters are unchanged and no run is forced, so the body is skipped.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            AlbumItemType type = album.getCoverItemType();
            int itemTypeIndex;
            // A null type is given -1 directly, because calling ordinal() on null would throw; the
            // table then turns an ordinal into a branch index.
            if (type == null) {
                itemTypeIndex = -1;
            } else {
                itemTypeIndex = AlbumItemTypeMapping.$SwitchMap$com$pk$data$serialize$AlbumItemType[type.ordinal()];
            }
            if (itemTypeIndex == -1) {
                composerImpl.startReplaceGroup(-1208274105);
                // The accent background goes onto the caller's modifier, followed by padding 8,
                // inside a centred box.
                Modifier flowContainer = BaseKeyValue.padding(PaddingModifiers.background(modifier, Color2.accent, ShapeDefaults.rectangle), 8.0f);
                BoxAlignment boxAlignment = BoxFactory.boxMeasurePolicy(ArgumentDelegate.center, false);
                int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier rememberModifierScoped = ComposedModifierKt.materializeModifier(composerImpl, flowContainer);
                Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(composeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.updateIfChanged(composerImpl, boxAlignment, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeUtils.updateIfChanged(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeUtils.updateIfChanged(composerImpl, Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeUtils.runOnce(composerImpl, ComposeNodeFactory.applyKeyHash);
                ComposeUtils.updateIfChanged(composerImpl, rememberModifierScoped, ComposeUiNode.Companion.getSetModifier());
                String hint = StringResources_androidKt.stringResource(R.string.album_empty_hint, composerImpl, 0);
                long fontSize = TextUnitKt.getSp(12);
                TextStyle textStyle = new TextStyle(ColorValues.textSecondary, fontSize, null, null, 0L, 0L, null, 3, 0, 0L, null, 16744444);
                HorizontalAlignment horizontalAlignment = HorizontalAlignment.Top;
                // A badge puts the plays icon 4 apart from the hint text, with a DpValue of 48 and
                // HorizontalAlignment.Top.
                ComposeScreens.BadgeLabel(R.drawable.ic_plays, 4.0f, hint, textStyle, null, horizontalAlignment, new DpValue(48.0f), null, null, 0, false, 0, composerImpl, 1769520, 0, 3984);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (itemTypeIndex == 1) {
                composerImpl.startReplaceGroup(1197816385);
                // The cover is loaded from album.getCover(), with a solid painter in the
                // placeholder color.
                ColorUtils.AdaptiveIcon(album.getCover(), modifier, null, null, new SolidColorPainter(ColorValues.placeholder), null, null, null, composerImpl, (dirty & 112) | 32768, 236);
                composerImpl.endReplaceGroup();
            } else if (itemTypeIndex != 2) {
                throw ObjectUtils.unexpectedGroup(composerImpl, -1208287770, false);
            } else {
                composerImpl.startReplaceGroup(1198035121);
                IconComponents.IconImage(R.drawable.ic_heart_white, modifier, null, null, null, 0.0f, composerImpl, dirty & 112, 60);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope dispatchNode = composerImpl.endRestartGroup();
        if (dispatchNode != null) {
            dispatchNode.updateScope(new DispatchLambda7(album, modifier, changed, 0));
        }
    }
}
