/*
 * Collects unrelated static helpers: Compose functions that emit padded spacers and a rank badge
 * row, a media player factory, set utilities, required-value readers for Bundle, an emoji metadata
 * reader for font buffers, a text style resolver and string helpers for rendering type names.
 * Composables open a restart group, compute change flags, either emit nodes or skip, then register
 * a restart block that replays the same arguments. createPlayer depends on createDatabaseProvider,
 * which lazily fills the static cache field; every later factory and player reuses that one cache.
 * The type-name helpers chain: mapMutableType calls prefixTypeCheck, which calls
 * isNullableVariant.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.pk.playone.R;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class SpacerRow {
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Media cache shared by every factory from createDatabaseProvider; null until that method
     * first runs, then never reassigned.
     */
    public static SimpleCache cache;
    public static final int DEFAULT_OFFSET = 0;
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_COUNT = 0;

    /**
     * Emits one node whose modifier is modifier2 passed through SizeModifiers.paddingHorizontal
     * with f; i carries the caller's change flags and bit 2 of i2 marks modifier2 as omitted.
     */
    public static final void PaddedSpacer(ValueTransformer valueTransformer, float f, Modifier modifier2, Composer composer, int i, int i2) {
        valueTransformer.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-664600967);
        // f's slot is mask 48. When the caller left it clear, f adds 32 if composerImpl.changed(f) is
        // true and 16 otherwise.
        int i3 = (i & 48) == 0 ? (composerImpl.changed(f) ? 32 : 16) | i : i;
        // An omitted modifier2 gets 384 in its slot, so its change state never forces execution;
        // otherwise, if the caller left the slot clear, 256 records a change and 128 none.
        if ((i2 & 2) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composerImpl.changed(modifier2) ? 256 : 128;
        }
        // The body may be skipped only when f's slot reads 16 and the modifier slot reads 128 with
        // bit 0 clear: f unchanged and modifier omitted gives i3 & 145 = 16 + 128 = 144, while a
        // changed f (32) gives 128, which forces execution.
        if (composerImpl.shouldExecute((i3 & 145) != 144, i3 & 1)) {
            if ((i2 & 2) != 0) {
                // The default has to be substituted here as well as in the flags, because the
                // argument held whatever the caller passed when it was omitted.
                modifier2 = Modifier.Companion;
            }
            SpacerRenderer.emitNode(composerImpl, SizeModifiers.paddingHorizontal(modifier2, f));
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Captures the modifier as resolved above, so a recomposition replays Modifier.Companion
        // rather than the omitted argument.
        Modifier modifier22 = modifier2;
        ScopeUpdateScope u = composerImpl.endRestartGroup();
        if (u != null) {
            // The restart block keeps the original i and i2, so on a replay the same defaulting
            // and flag rules apply again.
            u.updateScope(new ComposableInvoker(valueTransformer, f, modifier22, i, i2));
        }
    }

    /**
     * For any rank except RankInfo.Unlisted, emits a row node holding the text "badge label +
     * space + rank label", a 4-unit horizontal spacer and a rank icon; Unlisted emits nothing.
     */
    public static final void RankBadge(RankInfo rankInfo, long j, Modifier modifier2, Composer composer, int i) {
        int i2;
        int textRes;
        rankInfo.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(791923235);
        // Change flags are built with no check of the caller's bits: rankInfo is compared by
        // ordinal (4 changed, 2 same) and j gives 32 or 16.
        int i3 = (composerImpl.changed(rankInfo.ordinal()) ? 4 : 2) | i | (composerImpl.changed(j) ? 32 : 16);
        if ((i & 384) == 0) {
            i3 |= composerImpl.changed(modifier2) ? 256 : 128;
        }
        // 147 covers bits 1, 2, 16 and 128, so the body is skippable only when rankInfo, j and
        // modifier2 all read unchanged and bit 0 is clear (i3 & 147 = 146).
        if (composerImpl.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            if (rankInfo != RankInfo.Unlisted) {
                composerImpl.startReplaceGroup(-70056860);
                Alignment.Vertical verticalAlignment = ArgumentDelegate.verticalAlignment;
                RowMeasurePolicy2 a = ComposeStyles.rowMeasurePolicy(AlignmentDefaults.horizontalArrangement, verticalAlignment, composerImpl, 48);
                int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap nodeHolder = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifierScoped = ComposedModifierKt.materializeModifier(composerImpl, modifier2);
                LayoutNodeHolder.INSTANCE.getClass();
                Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
                // startReusableNode must be balanced by endNode below; while the composer is
                // inserting a new node is built from the ComposeUiNode constructor, otherwise the
                // existing node is reused.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(composeConstructor);
                } else {
                    composerImpl.useNode();
                }
                // Pushes measure policy, composition locals and key hash into the node, runs
                // onAttach, then sets the materialized modifier last.
                ComposeUtils.update(composerImpl, a, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeUtils.update(composerImpl, nodeHolder, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeUtils.update(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeUtils.apply(composerImpl, ComposeNodeFactory.onAttach);
                ComposeUtils.update(composerImpl, modifierScoped, ComposeUiNode.Companion.getSetModifier());
                String stringResource = StringResources_androidKt.stringResource(R.string.badge_rank, composerImpl, 0);
                // Each rank gets its own group key for stringInGroup, so switching rank replaces
                // the string group instead of reusing a mismatched one.
                switch (rankInfo) {
                    case Platinum:
                        i2 = -1119491475;
                        textRes = R.string.platinum;
                        break;
                    case Gold:
                        i2 = -1119489175;
                        textRes = R.string.gold;
                        break;
                    case Silver:
                        i2 = -1119486933;
                        textRes = R.string.silver;
                        break;
                    case Bronze:
                        i2 = -1119484629;
                        textRes = R.string.bronze;
                        break;
                    case NotOnLeaderboard:
                        i2 = -1119482249;
                        textRes = R.string.not_on_leaderboard;
                        break;
                    default:
                        // Unlisted was handled by the outer branch; any other unlisted case ends
                        // in the exception from ObjectUtils.groupMismatch.
                        throw ObjectUtils.groupMismatch(composerImpl, -1119492752, false);
                }
                // (i3 << 3) & 896 moves j's flag from its own slot (16 or 32) into the slot where
                // text receives it (128 or 256), so a changed j forces the text to update.
                TextComponents2.text(HashCombiner.concat(stringResource, " ", ObjectUtils.stringInGroup(composerImpl, i2, textRes, composerImpl, false)), null, j, null, TextUnitKt.getSp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, ((i3 << 3) & 896) | 24576, 0, 262122);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                SpacerRenderer.emitNode(composerImpl, SizeModifiers.paddingHorizontal(modifierCompanion, 4.0f));
                // Starting icon resource id, kept by Bronze and by any rank that reaches the
                // default branch, NotOnLeaderboard included; that branch also sends a report to
                // AppLogger.
                int i5 = 2131231318;
                Modifier paddingVertical = SizeModifiers.paddingVertical(modifierCompanion, 30.0f);
                switch (rankInfo) {
                    case Platinum:
                        i5 = 2131231320;
                        break;
                    case Gold:
                        i5 = 2131231319;
                        break;
                    case Silver:
                        i5 = 2131231321;
                        break;
                    case Bronze:
                        break;
                    default:
                        AppLogger.INSTANCE.report("not gonna come to this case");
                        break;
                }
                IconComponents.icon(i5, paddingVertical, IconScaling.defaultScale, null, null, 0.0f, composerImpl, 432, 56);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                // An empty group with its own key keeps the slot layout different from the badge
                // branch, so switching to or from Unlisted replaces the badge group.
                composerImpl.startReplaceGroup(-69046849);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope u = composerImpl.endRestartGroup();
        if (u != null) {
            u.updateScope(new RankBadgeRestartBlock(rankInfo, j, modifier2, i));
        }
    }

    public static NullableBox emptyBox() {
        return new NullableBox(null);
    }

    /**
     * Puts f's raw bits in the high 32 bits and f2's in the low 32; the mask stops a negative f2
     * bit pattern from sign-extending, so 1.0f and -1.0f pack to 0x3F800000BF800000.
     */
    public static final long packFloats(float f, float f2) {
        return (((long) Float.floatToRawIntBits(f)) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
    }

    /**
     * Emits one node with Modifier.Companion passed through SizeModifiers.paddingVertical with f;
     * the modifier2 argument is replaced before use and columnScope is only null-checked and
     * handed to the restart block.
     */
    public static final void ProgressRow(ColumnScope columnScope, float f, Modifier modifier2, Composer composer, int i) {
        columnScope.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1427188795);
        int i2 = (i & 48) == 0 ? (composerImpl.changed(f) ? 32 : 16) | i : i;
        // 384 is set unconditionally, so the modifier slot never forces execution and only a
        // change in f (flag 32) does.
        int i3 = i2 | 384;
        if (composerImpl.shouldExecute((i3 & 145) != 144, i3 & 1)) {
            modifier2 = Modifier.Companion;
            SpacerRenderer.emitNode(composerImpl, SizeModifiers.paddingVertical(modifier2, f));
        } else {
            composerImpl.skipToGroupEnd();
        }
        Modifier modifier22 = modifier2;
        ScopeUpdateScope u = composerImpl.endRestartGroup();
        if (u != null) {
            u.updateScope(new ColumnSpacerRestartBlock(columnScope, f, modifier22, i));
        }
    }

    /**
     * When z is true and obj is a PrimitiveJvmType with a primitive type, returns a TextKey of the
     * wrapper class's dotted name with dots turned into slashes ("a.b.C" becomes "a/b/C");
     * otherwise returns obj unchanged.
     */
    public static final Object toFacadeName(Object obj, boolean z) {
        obj.getClass();
        if (z) {
            // With z true, an obj that is not a JvmTypeDescriptor fails here with
            // ClassCastException.
            obj = (JvmTypeDescriptor) obj;
            if (obj instanceof PrimitiveJvmType) {
                JvmPrimitiveType primitiveType = ((PrimitiveJvmType) obj).primitiveType;
                if (primitiveType != null) {
                    FqName wrapperFqName = primitiveType.getWrapperFqName();
                    if (wrapperFqName == null) {
                        // A missing name is reported to NullReporter before throwing, so the
                        // method never returns null through this path.
                        NullReporter.reportNull(4);
                        throw null;
                    }
                    String internalName = wrapperFqName.a.a.replace('.', '/');
                    if (internalName == null) {
                        NullReporter.reportNull(7);
                        throw null;
                    }
                    return new TextKey(internalName);
                }
            }
        }
        return obj;
    }

    /**
     * Builds a ChannelHost that reads media through the shared cache; with z false the
     * cache-backed factory is made read-only.
     */
    public static ChannelHost createPlayer(Context context, boolean z) {
        context.getClass();
        CacheSourceFactory databaseProvider = createDatabaseProvider(context);
        if (!z) {
            databaseProvider.readOnly = true;
        }
        HashMap hashMap = new HashMap();
        // Size mapping for the load control; the value is passed through unexplained.
        hashMap.put(PlayerKey.DEFAULT.key, 144179200);
        // Each assertGreaterOrEqual checks that the first constant is not below the second and
        // names both in its message, so buffer limits are rejected before the load control is
        // built.
        BufferLoadControl.assertGreaterOrEqual(1000, 0, "bufferForPlaybackMs", "0");
        BufferLoadControl.assertGreaterOrEqual(5000, 0, "bufferForPlaybackAfterRebufferMs", "0");
        BufferLoadControl.assertGreaterOrEqual(10000, 1000, "minBufferMs", "bufferForPlaybackMs");
        BufferLoadControl.assertGreaterOrEqual(10000, 5000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        BufferLoadControl.assertGreaterOrEqual(30000, 10000, "maxBufferMs", "minBufferMs");
        BufferLoadControl.assertGreaterOrEqual(10000, 0, "backBufferDurationMs", "0");
        CommandContext allocator = new CommandContext();
        BufferLoadControl loadControl = new BufferLoadControl(allocator, 10000, 10000, 30000, 30000, 5000, 5000, true, 10000, true, hashMap);
        FocusState focusState = new FocusState(0);
        PlayerBuilder builder = new PlayerBuilder(context);
        Coordinator coordinator = new Coordinator(databaseProvider, new ConfigBuilder());
        // Each builder change is guarded by !buildCalled, and buildCalled is set just before
        // construction, so this builder cannot be configured or built again.
        DecorationUiUtils.checkCondition(!builder.buildCalled);
        builder.mediaSourceFactorySupplier = new ProviderSupplier(4, coordinator);
        DecorationUiUtils.checkCondition(!builder.buildCalled);
        builder.loadControlSupplier = new ProviderSupplier(2, loadControl);
        DecorationUiUtils.checkCondition(!builder.buildCalled);
        builder.buildCalled = true;
        ChannelHost channelHost = new ChannelHost(builder);
        // Audio attributes come from a fresh FocusState with the flag set to true;
        // verifyApplicationThread then checks the calling thread before the noisy-audio manager is
        // touched.
        channelHost.setAudioAttributes(focusState, true);
        channelHost.verifyApplicationThread();
        // A released player is returned without its noisy-audio manager enabled.
        if (!channelHost.playerReleased) {
            channelHost.audioBecomingNoisyManager.setEnabled(true);
        }
        return channelHost;
    }

    /**
     * Set equality by identity, else same size plus containsAll; {1,2} and {2,1} pass both checks.
     */
    public static boolean setEquals(Set set, Object obj) {
        if (set == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set set2 = (Set) obj;
            try {
                if (set.size() == set2.size()) {
                    if (set.containsAll(set2)) {
                        return true;
                    }
                }
            } catch (NullPointerException | ClassCastException unused) {
            }
        }
        return false;
    }

    /**
     * A set that is already a FilteredSetView is not wrapped again: its predicate and the new one
     * are combined in an AllPredicate (old first) over its unfiltered set, and sorted sets get a
     * sorted view.
     */
    public static FilteredSetView withFilter(Set set, ElementPredicate predicate) {
        if (set instanceof SortedSet) {
            SortedSet sortedSet = (SortedSet) set;
            return sortedSet instanceof FilteredSetView ? new FilteredSortedSetView((SortedSet) ((FilteredSetView) sortedSet).unfiltered, new AllPredicate(Arrays.asList(((FilteredSetView) sortedSet).predicate, predicate))) : new FilteredSortedSetView(sortedSet, predicate);
        }
        if (set instanceof FilteredSetView) {
            FilteredSetView filteredSet = (FilteredSetView) set;
            return new FilteredSetView((Set) filteredSet.unfiltered, new AllPredicate(Arrays.asList(filteredSet.predicate, predicate)));
        }
        set.getClass();
        return new FilteredSetView((Set) set, predicate);
    }

    /**
     * Creates the static cache on first use, under the app cache directory in "medias", with an
     * UnboundedEvictor and a database helper; each call returns a new factory that shares that
     * cache.
     */
    public static CacheSourceFactory createDatabaseProvider(Context context) {
        CacheSourceFactory factory;
        SimpleCache simpleCache = cache;
        // Check and assignment run without a lock, so only the first non-null assignment is seen
        // by later calls on the same thread.
        if (simpleCache == null) {
            Object obj = SimpleCache.j;
            File file = new File(context.getCacheDir(), "medias");
            UnboundedEvictor evictor = new UnboundedEvictor();
            Context applicationContext = context.getApplicationContext();
            simpleCache = new SimpleCache(file, evictor, new CacheDatabaseHelper(applicationContext, "exoplayer_internal.db", null, 1));
            cache = simpleCache;
        }
        SimpleCache simpleCache2 = simpleCache;
        factory = new CacheSourceFactory();
        factory.cacheKeyFactory = new NavigationHelper(18);
        factory.cache = simpleCache2;
        factory.flags = 2;
        IntCounter intCounter = new IntCounter(6);
        intCounter.enabled = true;
        factory.upstreamFactory = new TrackerFactory(context, intCounter);
        return factory;
    }

    /**
     * Integer.MIN_VALUE alone cannot tell a missing key from a stored MIN_VALUE, so a second read
     * with default MAX_VALUE decides: no stored int can equal both defaults.
     */
    public static final int getRequiredInt(Bundle bundle, String str) {
        str.getClass();
        int i = bundle.getInt(str, Integer.MIN_VALUE);
        // Stored MIN_VALUE gives MIN then MIN, so it is returned; a missing key gives MIN then MAX
        // and falls through to throwMissingSavedState.
        if (i != Integer.MIN_VALUE || bundle.getInt(str, Integer.MAX_VALUE) != Integer.MAX_VALUE) {
            return i;
        }
        SpacerRenderer.throwMissingSavedState(str);
        throw null;
    }

    /**
     * A missing key or a value that is not a Bundle both give null here and end in
     * throwMissingSavedState.
     */
    public static final Bundle getRequiredBundle(Bundle bundle, String str) {
        str.getClass();
        Bundle bundle2 = bundle.getBundle(str);
        if (bundle2 != null) {
            return bundle2;
        }
        SpacerRenderer.throwMissingSavedState(str);
        throw null;
    }

    /**
     * Sums element hash codes, null counting as 0, with int overflow wrapping; the double
     * complement leaves the value as it is, and the sum does not depend on iteration order.
     */
    public static int setHashCode(Set set) {
        int i = 0;
        for (Object o : set) {
            i = ~~(i + (o != null ? o.hashCode() : 0));
        }
        return i;
    }

    /**
     * Below 3, a nonnegative size gets capacity i + 1; from 3 up, capacity is ceil(i / 0.75) so i
     * elements stay under the default 0.75 load factor, e.g. 12 gives 16; from 2^30 up the
     * capacity is Integer.MAX_VALUE.
     */
    public static HashSet newHashSetWithExpectedSize(int i) {
        int i2;
        if (i < 3) {
            ArgumentChecks.checkNonnegative(i, "expectedSize");
            i2 = i + 1;
        } else {
            i2 = i < 1073741824 ? (int) Math.ceil(i / 0.75) : Integer.MAX_VALUE;
        }
        return new HashSet(i2);
    }

    /**
     * Membership compares with == via IdentityHashMap, so equal but distinct objects are both
     * kept.
     */
    public static Set newIdentitySet() {
        return Collections.newSetFromMap(new IdentityHashMap());
    }

    /**
     * Works on a duplicate, so the caller's buffer keeps its position and byte order; reads the
     * big-endian OpenType table directory, finds the meta table, then opens the emoji data map as
     * a FlatBuffers table.
     */
    public static EmojiMetadataTable readMetadata(MappedByteBuffer buffer) {
        ByteBuffer duplicate = buffer.duplicate();
        duplicate.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) duplicate).position(duplicate.position() + 4);
        // numTables is read unsigned; a font with more than 100 tables is rejected.
        int tableCount = duplicate.getShort() & 0xffff;
        if (tableCount <= 100) {
            ((Buffer) duplicate).position(duplicate.position() + 6);
            int entryIndex = 0;
            int tableIndex = 0;
            long metaOffset;
            while (true) {
                if (tableIndex >= tableCount) {
                    metaOffset = -1L;
                    break;
                }
                // Each record is tag, checksum, offset and length; only the tag and the unsigned
                // offset are kept.
                int tag = duplicate.getInt();
                ((Buffer) duplicate).position(duplicate.position() + 4);
                metaOffset = duplicate.getInt() & 0xffffffffL;
                ((Buffer) duplicate).position(duplicate.position() + 4);
                // 'meta' table tag
                if (1835365473 == tag) {
                    break;
                }
                tableIndex++;
            }
            if (metaOffset != -1L) {
                // metaOffset is absolute from the buffer start, so the jump is made relative to
                // the current position.
                int skip = (int) (metaOffset - duplicate.position());
                ((Buffer) duplicate).position(duplicate.position() + skip);
                ((Buffer) duplicate).position(duplicate.position() + 12);
                long entryCount = duplicate.getInt() & 0xffffffffL;
                while (entryIndex < entryCount) {
                    int entryTag = duplicate.getInt();
                    long dataOffset = duplicate.getInt() & 0xffffffffL;
                    duplicate.getInt();
                    // only the 'Emji' and 'emji' entries hold the emoji metadata
                    if (1164798569 != entryTag && 1701669481 != entryTag) {
                        entryIndex++;
                        continue;
                    }
                    ((Buffer) duplicate).position((int) (dataOffset + metaOffset));
                    EmojiMetadataTable table = new EmojiMetadataTable();
                    // FlatBuffers data is little-endian: the first int is the root table offset,
                    // and the vtable lies at the table position minus the int stored there.
                    duplicate.order(ByteOrder.LITTLE_ENDIAN);
                    int rootOffset = duplicate.getInt(duplicate.position());
                    int position = duplicate.position() + rootOffset;
                    table.bb = duplicate;
                    table.bbPos = position;
                    int vtableStart = table.vtableStart = position - duplicate.getInt(position);
                    table.vtableSize = ((ByteBuffer) table.bb).getShort(vtableStart);
                    return table;
                }
            }
            // Reached when no meta table exists or none of its data maps has an emoji tag.
            MetadataErrors.fail("Cannot read metadata.");
            return null;
        }
        MetadataErrors.fail("Cannot read metadata.");
        return null;
    }

    /**
     * Both arguments are null-checked with their names before building the view.
     */
    public static UnionView union(Set set, ImmutableIntSet immutableIntSet) {
        DecorationUiUtils.checkNotNull(set, "set1");
        DecorationUiUtils.checkNotNull(immutableIntSet, "set2");
        return new UnionView(set, immutableIntSet);
    }

    /**
     * Returns a copy of textStyle with every unset span and paragraph attribute filled with a
     * default and text direction resolved for layoutDirection; platformStyle, platformParagraph
     * and lineHeightStyle are carried over as they are.
     */
    public static final TextStyle mergeTextStyle(TextStyle textStyle, LayoutDirection layoutDirection) {
        Object defaultStyle = TextStyle.d;
        TaxCacheConfig spanStyle = textStyle.a;
        ColorHolder defaultBrush = TextStyleUtils.defaultBrush;
        ColorHolder foreground = spanStyle.foreground;
        ColorHolder color = foreground.equals(ForegroundStyles.UNSPECIFIED) ? TextStyleUtils.defaultBrush : foreground;
        long spanFontSize = spanStyle.fontSize;
        UnitType[] unitTypes = UnitTypes.VALUES;
        // A length whose unit byte in bits 32–39 is zero is unspecified and is replaced by the
        // default; the same test is applied to letter spacing and line height.
        long fontSize = (spanFontSize & 0xff00000000L) == 0L ? TextStyleUtils.defaultFontSize : spanFontSize;
        FontWeightValues spanFontWeight = spanStyle.fontWeight;
        FontWeightValues fontWeightValues = spanFontWeight == null ? FontWeightValues.DEFAULT : spanFontWeight;
        FontStyleValue spanFontStyle = spanStyle.fontStyle;
        int fontStyleValue = spanFontStyle != null ? spanFontStyle.value : 0;
        FontStyleValue fontStyle = new FontStyleValue(fontStyleValue);
        FontSynthesisValue spanFontSynthesis = spanStyle.fontSynthesis;
        // A missing synthesis becomes 65535 and a missing font style becomes 0.
        int fontSynthesisValue = spanFontSynthesis != null ? spanFontSynthesis.value : 65535;
        FontSynthesisValue fontSynthesis = new FontSynthesisValue(fontSynthesisValue);
        FontFamilyValue spanFontFamily = spanStyle.fontFamily;
        FontFamilyValue fontFamilyValue = spanFontFamily == null ? FontFamilyValue.DEFAULT : spanFontFamily;
        String spanFeatureSettings = spanStyle.fontFeatureSettings;
        String fontFeatureSettings = spanFeatureSettings == null ? "" : spanFeatureSettings;
        long spanLetterSpacing = spanStyle.letterSpacing;
        long j3 = (spanLetterSpacing & 0xff00000000L) == 0L ? TextStyleUtils.defaultLetterSpacing : spanLetterSpacing;
        BaselineShift baselineShift = spanStyle.baselineShift;
        float fallbackShift = 0.0f;
        float f;
        if (baselineShift != null) {
            f = baselineShift.multiplier;
        } else {
            f = 0.0f;
        }
        // A missing or NaN baseline multiplier becomes 0.
        float multiplier = !Float.isNaN(f) ? f : fallbackShift;
        BaselineShift baselineShift2 = new BaselineShift(multiplier);
        TextGeometricTransform textGeometricTransform = spanStyle.geometricTransform;
        TextGeometricTransform textGeometricTransform2 = textGeometricTransform == null ? TextGeometricTransform.c : textGeometricTransform;
        LocaleHolder localeList = spanStyle.localeList;
        if (localeList == null) {
            LocaleHolder defaultLocales = LocaleHolder.DEFAULT;
            // A missing locale list takes LocaleDefaults' current value.
            localeList = LocaleDefaults.INSTANCE.current();
        }
        long spanBackground = spanStyle.background;
        // Background value 16L is treated as unset and replaced with TextStyleUtils.defaultColor.
        long j4 = spanBackground == 16L ? TextStyleUtils.defaultColor : spanBackground;
        Ttl spanDecoration = spanStyle.textDecoration;
        Ttl textDecoration = spanDecoration == null ? Ttl.NONE : spanDecoration;
        Shadow2 spanShadow = spanStyle.shadow;
        Shadow2 shadow = spanShadow == null ? Shadow2.None : spanShadow;
        DrawStyleValue spanDrawStyle = spanStyle.drawStyle;
        DrawStyleValue drawStyle = spanDrawStyle == null ? DrawStyleDefaults.DEFAULT : spanDrawStyle;
        TaxCacheConfig taxCacheConfig = new TaxCacheConfig(color, fontSize, fontWeightValues, fontStyle, fontSynthesis, fontFamilyValue, fontFeatureSettings, j3, baselineShift2, textGeometricTransform2, localeList, j4, textDecoration, shadow, drawStyle);
        ParagraphStyle2 paragraphStyle = textStyle.b;
        int defaultTextAlign = ParagraphDefaults.defaultTextAlign;
        int textAlign = paragraphStyle.textAlign;
        int contentDirection = 5;
        // Text align 0 becomes 5.
        if (textAlign == 0) {
            textAlign = 5;
        }
        int textDirection = paragraphStyle.textDirection;
        // unset (0) and content (3) directions are resolved against the layout direction
        if (textDirection == 3) {
            // Content direction 3 becomes 4 under Ltr and keeps 5 under Rtl; unset 0 becomes 1
            // under Ltr and 2 under Rtl; other values pass through.
            switch (layoutDirection) {
                case Ltr:
                    contentDirection = 4;
                    break;
                case Rtl:
                    break;
                default:
                    Unreachable.fail();
                    return null;
            }
            textDirection = contentDirection;
        } else if (textDirection == 0) {
            switch (layoutDirection) {
                case Ltr:
                    textDirection = 1;
                    break;
                case Rtl:
                    textDirection = 2;
                    break;
                default:
                    Unreachable.fail();
                    return null;
            }
        }
        long lineHeight = paragraphStyle.lineHeight;
        long j5 = (lineHeight & 0xff00000000L) == 0L ? ParagraphDefaults.defaultLineHeight : lineHeight;
        IndentValue textIndent = paragraphStyle.textIndent;
        IndentValue indentValue = textIndent == null ? IndentValue.NONE : textIndent;
        PlatformParagraph platformParagraph = paragraphStyle.platformStyle;
        LineHeightMode lineHeightStyle = paragraphStyle.lineHeightStyle;
        int lineBreak = paragraphStyle.lineBreak;
        int resolvedLineBreak = lineBreak == 0 ? LineBreaks.DEFAULT : lineBreak;
        int hyphens = paragraphStyle.hyphens;
        // Hyphens 0 becomes 1 and line break 0 becomes LineBreaks.DEFAULT.
        int resolvedHyphens = hyphens == 0 ? 1 : hyphens;
        TextMotionValue textMotion = paragraphStyle.textMotion;
        TextMotionValue textMotionValue = textMotion == null ? TextMotionValue.DEFAULT : textMotion;
        ParagraphStyle2 paragraphStyle2 = new ParagraphStyle2(textAlign, textDirection, j5, indentValue, platformParagraph, lineHeightStyle, resolvedLineBreak, resolvedHyphens, textMotionValue);
        PlatformStyle platformStyle = textStyle.c;
        return new TextStyle(taxCacheConfig, paragraphStyle2, platformStyle);
    }

    /**
     * Besides the first check, str2 counts as a nullable form of str when it is str + "?" (if c.h
     * also passes) or "(" + str + ")?"; "Foo" against "(Foo)?" matches the last clause.
     */
    public static final boolean isNullableVariant(String str, String str2) {
        str.getClass();
        str2.getClass();
        return str.equals(kotlin.text.c.m(str2, "?", "")) || (kotlin.text.c.h(str2, "?", false) && str.concat("?").equals(str2)) || ("(" + str + ")?").equals(str2);
    }

    public static SinkProvider parcelableDescriptor(AbstractSafeParcelable abstractSafeParcelable) {
        return new SinkProvider(abstractSafeParcelable.getClass().getSimpleName(), 6);
    }

    /**
     * When both c.o checks pass, strips str2's length from str and str4's length from str3 and
     * compares the rests; equal rests give str5 plus str's rest, nullable-variant rests add "!",
     * anything else gives null.
     */
    public static final String prefixTypeCheck(String str, String str2, String str3, String str4, String str5) {
        StringFormatter.checkAllNotNull(str, str3, str4);
        if (kotlin.text.c.o(str, str2, false) && kotlin.text.c.o(str3, str4, false)) {
            String substring = str.substring(str2.length());
            String substring2 = str3.substring(str4.length());
            String concat = str5.concat(substring);
            // With str "pMutableX", str2 "pMutable", str3 "pX" and str4 "p", both rests are "X"
            // and the result is str5 + "X".
            if (substring.equals(substring2)) {
                return concat;
            }
            if (isNullableVariant(substring, substring2)) {
                return concat.concat("!");
            }
        }
        return null;
    }

    /**
     * Tries three prefix pairs in order and returns the first non-null match: prefix + "Mutable"
     * against the bare prefix, MutableMap.MutableEntry against Map.Entry, then "Array<" against
     * "Array<out "; null if none matches.
     */
    public static final String mapMutableType(String str, String str2, Function0 function0, Function0 function02, Function1 function1) {
        String prefixTypeCheck;
        str.getClass();
        str2.getClass();
        function1.getClass();
        // function0 supplies the collection prefix; function02 and function1 are called only when
        // the first two checks fail.
        String str3 = (String) function0.invoke();
        String concat = TextConcat.join(str3, "Mutable");
        String concat2 = TextConcat.join(str3, "(Mutable)");
        prefixTypeCheck = prefixTypeCheck(str, concat, str2, str3, concat2);
        if (prefixTypeCheck != null) {
            return prefixTypeCheck;
        }
        String concat3 = str3.concat("MutableMap.MutableEntry");
        String mapEntry = str3.concat("Map.Entry");
        prefixTypeCheck = prefixTypeCheck(str, concat3, str2, mapEntry, str3.concat("(Mutable)Map.(Mutable)Entry"));
        if (prefixTypeCheck != null) {
            return prefixTypeCheck;
        }
        String str4 = (String) function02.invoke();
        String arrayType = str4 + (String) function1.invoke("Array<");
        String outArrayType = str4 + (String) function1.invoke("Array<out ");
        String flexibleArrayType = str4 + (String) function1.invoke("Array<(out) ");
        prefixTypeCheck = prefixTypeCheck(str, arrayType, str2, outArrayType, flexibleArrayType);
        if (prefixTypeCheck != null) {
            return prefixTypeCheck;
        }
        return null;
    }

    /**
     * Joins NameRenderer renderings with "."; an empty list gives "", and [A, B] gives "A.B".
     */
    public static final String joinNames(List list) {
        StringBuilder sb = new StringBuilder();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ClassIdentifier classIdentifier = (ClassIdentifier) it.next();
            // The dot depends on the builder's length, so a first element that renders empty adds
            // no dot before the next one.
            if (sb.length() > 0) {
                sb.append(".");
            }
            sb.append(NameRenderer.render(classIdentifier));
        }
        return sb.toString();
    }

}
