/*
 * Collects static helpers of three kinds: precondition checks that format a message and hand the
 * throw to another class; text and descriptor helpers that slice a text field's value around its
 * selection, pick a text direction, zip new types onto value parameters and walk supertypes; and
 * Jetpack Compose functions that draw decoration screens. Every composable follows one pattern. It
 * folds per-parameter change bits into a dirty mask and skips when nothing changed. It caches
 * values in the composer keyed on the inputs that feed them, and emits layout nodes in a strict
 * start/end order. It then registers a restarter holding its arguments so the scope can recompose
 * alone.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.NinePatchDrawable;

import com.pk.data.network.response.MyDecorationData;
import com.pk.feature.decoration.my_decoration.tab.MyDecorationTabUiModel;
import com.pk.playone.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.logging.Level;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontWeight;

public abstract class DecorationUiUtils {
    public static final int NO_FLAGS = 0;
    public static final int NO_CHANGES = 0;
    public static final int NO_DEFAULTS = 0;

    /**
     * Returns at once when the condition holds; otherwise the message goes to
     * ExceptionThrower.illegalState, so the message comes before the condition here.
     */
    public static void checkWithMessage(String message, boolean condition) {
        if (condition) {
            return;
        }
        ExceptionThrower.illegalState(message);
    }

    /**
     * Same check as checkWithMessage but without a message; a false condition reaches
     * ExceptionThrower.fail.
     */
    public static void checkCondition(boolean condition) {
        if (condition) {
            return;
        }
        ExceptionThrower.fail();
    }

    /**
     * Builds one new parameter per (new type, old parameter) pair, each owned by owner. Index,
     * annotations, name, default-value flag, crossinline, noinline and source are copied from the
     * old parameter, and only the type is replaced. The list capacity comes from
     * CollectionUtils.sizeOrDefault with 10 as the fallback.
     */
    public static final ArrayList rebuildValueParameters(ArrayList newTypes, Collection oldParameters, CallableOwner owner) {
        // getClass on a null collection throws NullPointerException, so a null oldParameters fails
        // here before any work is done.
        oldParameters.getClass();
        newTypes.size();
        oldParameters.size();
        ArrayList pairs = CollectionsKt.m0(newTypes, (Iterable) oldParameters);
        int capacity = CollectionUtils.sizeOrDefault(pairs, 10);
        ArrayList result = new ArrayList<>(capacity);
        // Each pair holds the new type in a and the old parameter in b, as the casts below show.
        for (Pair pair : (ArrayList<Pair>) pairs) {
            AbstractTypeWrapper newType = (AbstractTypeWrapper) pair.a;
            ValueParameterImpl parameter = (ValueParameterImpl) pair.b;
            int index = parameter.index;
            Annotations2 annotations = parameter.getAnnotations();
            DeclarationName name = parameter.getName();
            name.getClass();
            boolean declaresDefault = parameter.declaresDefaultValue();
            boolean crossinline = parameter.isCrossinline;
            boolean noinline = parameter.isNoinline;
            AbstractTypeWrapper varargType;
            // A vararg element type is recomputed only when the old parameter had one, and it is
            // derived from the new type, not copied, so it stays consistent with the substituted
            // type.
            if (parameter.varargElementType != null) {
                int marker = TypeScopeDefaults.initMarker;
                TypeHolder typeHolder = DescriptorChecks.typeHolderOf(owner);
                typeHolder.getClass();
                varargType = typeHolder.getTypes().elementTypeOf(newType);
            } else {
                varargType = null;
            }
            SourceInfo source = parameter.getSource();
            source.getClass();
            // The second constructor argument is always null here, and the owner passed in
            // replaces the old parameter's owner.
            result.add(new ValueParameterImpl(owner, null, index, annotations, name, newType, declaresDefault, crossinline, noinline, varargType, source));
        }
        return result;
    }

    /**
     * Walks the supertypes of descriptor's type constructor and skips Any-typed entries. The first
     * supertype whose classifier is a CLASS or ENUM_CLASS becomes the candidate. If that class's
     * member scope is an EnclosingScope it is returned; otherwise the search recurses into that
     * superclass. It returns null once a class has no class-kind supertype, which ends the
     * recursion.
     */
    public static final EnclosingScope findEnclosingClassOf(ClassDescriptor descriptor) {
        descriptor.getClass();
        int marker = TypeScopeDefaults.initMarker;
        Iterator iterator = descriptor.c0().getConstructor().getSupertypes().iterator();
        EnclosingScope scope;
        ClassDescriptor superClass;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // scope is reset on every pass so that, when the loop runs out of supertypes, both
            // scope and superClass leave it as null.
            scope = null;
            if (!hasNext) {
                superClass = null;
                break;
            }
            AbstractTypeWrapper supertype = (AbstractTypeWrapper) iterator.next();
            // Supertypes of type Any are passed over, so they can never end the search.
            if (TypeSystemContext.isAnyType(supertype)) {
                continue;
            }
            Descriptor classifier = supertype.getConstructor().getClassifier();
            int checksMarker = DescriptorChecks.initMarker;
            // Only the first class or enum-class supertype is used; interfaces and other kinds are
            // passed over without stopping the loop.
            if (DescriptorChecks.isKind(classifier, DeclarationKind.CLASS) || DescriptorChecks.isKind(classifier, DeclarationKind.ENUM_CLASS)) {
                classifier.getClass();
                superClass = (ClassDescriptor) classifier;
                break;
            }
        }
        if (superClass == null) {
            return null;
        }
        MemberScopeView memberScope = superClass.j0();
        if (memberScope instanceof EnclosingScope) {
            scope = (EnclosingScope) memberScope;
        }
        // No enclosing scope on this superclass, so the search climbs one level higher.
        if (scope == null) {
            return findEnclosingClassOf(superClass);
        }
        return scope;
    }

    /**
     * Returns the part of the text between the two ends of the packed selection long, read with
     * TextRange.g as the first bound and TextRange.f as the second.
     */
    public static final AnnotatedString selectedText(TextFieldValue textFieldValue) {
        AnnotatedString text = textFieldValue.a;
        long selection = textFieldValue.b;
        text.getClass();
        return text.subSequence(TextRange.g(selection), TextRange.f(selection));
    }

    /**
     * Returns up to length characters starting at the TextRange.f end of the selection, capped at
     * the text length. For example, with that end at 5, length 3 and a 6-character text, sum is 8
     * and min(8, 6) gives 6, so the result is the single character at index 5. The xor test is
     * true only when end and length share a sign that sum lost, which is signed overflow.
     */
    public static final AnnotatedString textWithLength(TextFieldValue textFieldValue, int length) {
        AnnotatedString text = textFieldValue.a;
        AnnotatedString fullText = textFieldValue.a;
        long selection = textFieldValue.b;
        // start and end are both read from TextRange.f, so the slice always begins at that end of
        // the selection.
        int start = TextRange.f(selection);
        int end = TextRange.f(selection);
        int sum = end + length;
        // an overflowing sum falls back to the text length
        return text.subSequence(start, Math.min(((length ^ sum) & (end ^ sum)) < 0 ? fullText.b.length() : sum, fullText.b.length()));
    }

    /**
     * Returns up to length characters ending at the TextRange.g end of the selection. For example,
     * start 4 and length 10 give difference -6, which Math.max clamps to 0, so the text from 0 to
     * 4 is returned. The xor test flags a subtraction whose sign flipped against start's sign.
     */
    public static final AnnotatedString textBeforeCursor(TextFieldValue textFieldValue, int length) {
        AnnotatedString text = textFieldValue.a;
        long selection = textFieldValue.b;
        int start = TextRange.g(selection);
        int difference = start - length;
        // an overflowing difference falls back to 0
        return text.subSequence(Math.max(0, ((start ^ difference) & (length ^ start)) < 0 ? 0 : difference), TextRange.g(selection));
    }

    /**
     * Chooses between the direction of the run at offset and the paragraph's direction. An empty
     * text goes straight to the paragraph direction. Otherwise the run direction is used only when
     * offset lies on the same line as offset - 1 or offset + 1.
     */
    public static final ResolvedDirection selectWordAt(TextLayoutSnapshot layout, int offset) {
        TextLayoutParams input = layout.input;
        ParagraphLayout paragraphs = layout.paragraphs;
        if (input.text.b.length() != 0) {
            int line = paragraphs.lineForOffset(offset);
            // an offset sharing its line with a neighbour is not on an empty line
            if (offset != 0 && line == paragraphs.lineForOffset(offset - 1) || offset != input.text.b.length() && line == paragraphs.lineForOffset(offset + 1)) {
                return layout.runDirectionAt(offset);
            }
        }
        return layout.paragraphDirectionAt(offset);
    }

    /**
     * Wraps initialValue and initializer in a LazySoftValue. A null initializer is reported
     * through ErrorLogger.illegalArgument, and the null return after it is only reached if that
     * call returns.
     */
    public static LazySoftValue lazySoftProperty(PropertyValue initialValue, Function0 initializer) {
        if (initializer != null) {
            return new LazySoftValue(initialValue, initializer);
        }
        ErrorLogger.illegalArgument("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null");
        return null;
    }

    /**
     * Scans blocks with measurer and keeps the largest value when pickGreater is true and the
     * smallest otherwise. An empty array leaves best as NaN, so fallback is returned. For example,
     * values 3, 1 and 2 give 3 with pickGreater true and 1 with it false.
     */
    public static final float maxOrDefault(ValueMeasurer measurer, boolean pickGreater, IndexedBlock[] blocks, float fallback) {
        float best = Float.NaN;
        for (IndexedBlock block : blocks) {
            float value = measurer.measure(block);
            // NaN as the start marker makes the first block always win. Because any comparison
            // with NaN is false, a NaN measurement in minimum mode replaces best, and the next
            // value then starts over.
            if (Float.isNaN(best) || pickGreater == value > best) {
                best = value;
            }
        }
        if (Float.isNaN(best)) {
            return fallback;
        }
        return best;
    }

    /**
     * Wraps the level, exception, message and arguments in a LogRecordAction and captures the
     * current trace context. It then hands a TaskRunnable to executor and returns without waiting
     * for the record to be written.
     */
    public static final void logAsync(Level level, Executor executor, Exception exception, String message, Object... args) {
        LogRecordAction logAction = new LogRecordAction(8, level, exception, message, args, false);
        int sessionId = SessionConstants.DEFAULT_ID;
        TraceContext trace = TraceContexts.current();
        TaskCounter counter = new TaskCounter(0);
        executor.execute(new TaskRunnable(21, counter, trace, logAction, false));
    }

    /**
     * Draws text with two tappable links inside a box. The box carries a nine-patch background, a
     * background colour and 16 dp of padding, and its minimum size matches the drawable's
     * intrinsic size. Each link string maps to its own remembered click function. The drawable is
     * produced asynchronously from a file cache loader, so it is null at first and while
     * inspecting.
     */
    public static final void DecorationItemCard(String text, String firstLink, String secondLink, Modifier modifier, Composer composer, int changed) {
        text.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1375219069);
        int dirty;
        // Each parameter owns three bits of the dirty mask: text at 0x6, firstLink at 0x30,
        // secondLink at 0x180 and modifier at 0xc00. A slot is only filled by comparison when the
        // caller left it zero, with the higher value meaning changed.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(firstLink) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(secondLink) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(modifier) ? 2048 : 1024;
        }
        int noChange = 0;
        // Masking with 0x493 keeps the low bit of every slot plus the force bit; a result of 1170
        // (0x492) means every parameter is unchanged and nothing forces a run, so the body is
        // skipped.
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Density density = (Density) impl.consume(UiLocals.density);
            // Both branches below must close this replace group, or the composer's group stack
            // goes out of step.
            impl.startReplaceGroup(1993333600);
            boolean inspecting = ComposeEffects.isInspecting(impl);
            Integer noSize = null;
            EmptyMarker2 empty = Composer.Companion.getEmpty();
            NinePatchDrawable ninePatchDrawable;
            // In inspection mode no loader is created and the drawable stays null, so the box
            // falls back to a zero minimum size.
            if (inspecting) {
                impl.endReplaceGroup();
                ninePatchDrawable = null;
            } else {
                Context context = (Context) impl.consume(LocalsKey.context);
                boolean contextChanged = impl.changed(context);
                Object cachedLoader = impl.rememberedValue();
                // The loader is looked up again only when the Context changes or on first
                // composition, and the producer below is rebuilt only when that loader instance
                // changes.
                if (contextChanged || cachedLoader == empty) {
                    Context applicationContext = context.getApplicationContext();
                    applicationContext.getClass();
                    cachedLoader = (FileCacheLoader) ((AppComponent) (FileCacheEntryPoint) FragmentUtils.getEntryPoint(applicationContext, FileCacheEntryPoint.class)).fileCacheLoaderProvider.get();
                    impl.updateRememberedValue(cachedLoader);
                }
                FileCacheLoader fileCacheLoader = (FileCacheLoader) cachedLoader;
                boolean loaderChanged = impl.changedInstance(fileCacheLoader);
                Object cachedProducer = impl.rememberedValue();
                if (loaderChanged || cachedProducer == empty) {
                    cachedProducer = new ChatSendCoroutine(fileCacheLoader, null, 16);
                    impl.updateRememberedValue(cachedProducer);
                }
                // produceValue yields the drawable once the producer finishes; until then getValue
                // gives null and the sizes below fall to zero.
                ninePatchDrawable = (NinePatchDrawable) StringResourcesKt.produceValue(impl, null, (Function2) cachedProducer).getValue();
                impl.endReplaceGroup();
            }
            boolean drawableChanged = impl.changedInstance(ninePatchDrawable);
            Object cachedDrawer = impl.rememberedValue();
            // The draw-behind function is recreated only when the drawable instance changes, so
            // the same drawable keeps one drawer.
            if (drawableChanged || cachedDrawer == empty) {
                cachedDrawer = new NinePatchDrawer(ninePatchDrawable, 0);
                impl.updateRememberedValue(cachedDrawer);
            }
            // orZero turns a missing drawable into 0 pixels before toDp, so with no drawable the
            // minimum size is 0 dp by 0 dp.
            Modifier cardModifier = AnimationKt.padding(PaddingModifiers.background(SizeModifiers.sizeIn(ActivityNavigator.drawBehind(modifier, (Function1) cachedDrawer),
                    density.toDp(VoiceRoomComposablesKt.orZero(ninePatchDrawable != null ? Integer.valueOf(ninePatchDrawable.getIntrinsicWidth()) : null)),
                    density.toDp(VoiceRoomComposablesKt.orZero(ninePatchDrawable != null ? Integer.valueOf(ninePatchDrawable.getIntrinsicHeight()) : noSize)), 12),
                    Color2.itemBackground, ShapeDefaults.rounded), 16.0F);
            MeasurePolicy measurePolicy = BoxFactory.boxPolicy(ArgumentDelegate.center, false);
            int hashCode = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap modifierNodeHolder = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, cardModifier);
            ComposerInternals.Companion.getClass();
            Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
            // Emits the box node: it is created on first insertion, and on later passes the
            // existing node is reused and only the changed setters below run.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(composeConstructor);
            } else {
                impl.useNode();
            }
            ComposeUtils.updateIfChanged(impl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateIfChanged(impl, modifierNodeHolder, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.updateIfChanged(impl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.runOnce(impl, ComposeNodeFactory.modifierEffect);
            ComposeUtils.updateIfChanged(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            // (dirty & 0x70) == 32 means firstLink changed, which rebuilds its click function; the
            // second link uses 0x380 == 256 the same way.
            int firstChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object cachedFirst = impl.rememberedValue();
            if (firstChanged != 0 || cachedFirst == empty) {
                cachedFirst = new DaoQueryFunction(firstLink, 17);
                impl.updateRememberedValue(cachedFirst);
            }
            Function1 firstAction = (Function1) cachedFirst;
            Pair firstPair = new Pair<>(firstLink, firstAction);
            int secondChanged = (dirty & 0x380) == 256 ? 1 : noChange;
            Object cachedSecond = impl.rememberedValue();
            if (secondChanged != 0 || cachedSecond == empty) {
                cachedSecond = new DaoQueryFunction(secondLink, 18);
                impl.updateRememberedValue(cachedSecond);
            }
            Pair[] pairs = new Pair[2];
            pairs[0] = firstPair;
            Function1 secondAction = (Function1) cachedSecond;
            pairs[1] = new Pair<>(secondLink, secondAction);
            // buildLinked receives the text plus a map from each link string to its click
            // function, so two equal links collapse to one map entry.
            TextComponents2.styledText(ComposeUtils3.buildLinked(text, MapBuilders.mapOf(pairs)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    TextStyles.style(TypeScale.base, SpanStyles.emphasis, 0L, null, null, 0L, null, null, 0L, null, null, 16777214), impl, 0, 0, 262142);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            // The restarter keeps the original arguments and changed flags so this scope alone can
            // recompose later.
            recomposeScope.updateScope(new TextCardRestarter(text, firstLink, secondLink, modifier, changed, 19));
        }
    }

    /**
     * Keeps one ContainerNode for the life of this call site, since the remember has no keys and
     * builds it only on first composition. It emits a node from the remembered factory and pushes
     * the node into it as state. It then runs content with the node as its receiver.
     */
    public static final void StatefulContainer(ComposableLambda content, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(441837433);
        // With a single parameter, the low two bits equal to 2 mean content is unchanged and not
        // forced, so the body is skipped.
        if (impl.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object cachedNode = impl.rememberedValue();
            EmptyMarker2 empty = Composer.Companion.getEmpty();
            if (cachedNode == empty) {
                cachedNode = new ContainerNode();
                impl.updateRememberedValue(cachedNode);
            }
            ContainerNode node = (ContainerNode) cachedNode;
            Object cachedFactory = impl.rememberedValue();
            if (cachedFactory == empty) {
                cachedFactory = ComposeConstructor.nodeFactory;
                impl.updateRememberedValue(cachedFactory);
            }
            Function0 factory = (Function0) cachedFactory;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            NodeUpdate update = NodeUpdate.DEFAULT;
            // The update callback is applied only when the node is first inserted, never on reuse.
            if (impl.getInserting()) {
                impl.b(Unit.INSTANCE, new NodeUpdateCallback(update, 11));
            }
            ComposeUtils.updateIfChanged(impl, node, NodeSetter.stateSetter);
            content.invoke(node, impl, 48);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ContainerRestarter(content, changed, 0));
        }
    }

    /**
     * Draws a decoration tab as a DecorationCard that fires onClick and whose body is a composable
     * lambda built from the model and both callbacks. The dirty mask compares every parameter
     * directly and ignores any slots already set in changed, and 0xc00 marks the modifier slot as
     * static.
     */
    public static final void MyDecorationTab(int changed, Composer composer, Modifier modifier, MyDecorationTabUiModel model, Function0 onClick,
            Function1 onAction) {
        // These getClass calls throw NullPointerException for a null model, onAction or onClick
        // before any group is opened.
        model.getClass();
        onAction.getClass();
        onClick.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-883467571);
        int dirty = (impl.changed(model) ? 4 : 2) | changed | (impl.changedInstance(onAction) ? 32 : 16) | (impl.changedInstance(onClick) ? 256 : 128) | 0xc00;
        Modifier usedModifier;
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            CardStyle cardStyle = new CardStyle(false, null, null, 239);
            ComposableLambda content = ComposableLambdaKt.composableLambda(impl, -613117531, true, new DecorationTabContent(model, onClick, onAction, 3));
            Modifier.Companion companion = Modifier.Companion;
            // dirty >> 6 & 0xe moves onClick's slot (bits 0x380) down into the first slot,
            // matching onClick's first position in render. For example, a changed onClick (256)
            // becomes 4.
            DecorationCard.render(onClick, companion, cardStyle, content, impl, dirty >> 6 & 0xe | 0xc30, 0);
            usedModifier = companion;
        } else {
            impl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new DecorationTabRestarter(model, onAction, onClick, usedModifier, changed));
        }
    }

    /**
     * Draws the action sheet for one owned decoration. From the top down it shows a spacer, a
     * tappable Cancel label, a centred expiry label, a spacer, a full-width button and a final
     * spacer. The button reads cancel_use while the decoration is in use and equip_now otherwise,
     * and it runs onEquip with the model.
     */
    public static final void MyDecorationActions(int changed, Composer composer, Modifier modifier, MyDecorationTabUiModel model, Function0 onCancel,
            Function1 onEquip) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(30759720);
        int dirty = changed | (impl.changed(model) ? 4 : 2) | (impl.changedInstance(onCancel) ? 32 : 16) | (impl.changedInstance(onEquip) ? 256 : 128) | 0xc00;
        Modifier usedModifier;
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ClipShape sheetShape = SheetShapes.topRounded;
            Modifier.Companion companion = Modifier.Companion;
            // The sheet is clipped to a shape with rounded top corners, filled with the neutral
            // colour, padded 20 dp horizontally and padded against the bottom inset.
            Modifier sheetModifier = BuiltinSerializers.bottomInsetPadding(AnimationKt.paddingSymmetric(PaddingModifiers.background(ComposeScreens.withColorFilter(companion, sheetShape), Color2.neutral, ShapeDefaults.rounded), 20.0F, 0.0F, 2));
            RowMeasurePolicy2 columnPolicy = RememberComponents.columnPolicy(AlignmentDefaults.top, ArgumentDelegate.startHorizontally, impl, 0);
            int hashCode = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap modifierNodeHolder = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, sheetModifier);
            ComposerInternals.Companion.getClass();
            Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(composeConstructor);
            } else {
                impl.useNode();
            }
            ComposeUtils.updateIfChanged(impl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateIfChanged(impl, modifierNodeHolder, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.updateIfChanged(impl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.runOnce(impl, ComposeNodeFactory.modifierEffect);
            ComposeUtils.updateIfChanged(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            ColumnScopeImpl column = ColumnScopeImpl.INSTANCE;
            UiComponents.spacer(column, 16.0F, null, impl, 54);
            String cancelLabel = StringResources_androidKt.stringResource(R.string.cancel, impl, 0);
            long cancelSize = TextUnitKt.getSp(17);
            // The cancel text itself is the click target, so its tappable area is only as large as
            // the text.
            Modifier cancelModifier = ClickableKt.clickable(companion, false, null, onCancel, 31);
            usedModifier = companion;
            TextComponents2.plainText(cancelLabel, cancelModifier, 0L, null, cancelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24576, 0, 262124);
            MyDecorationData decorationData = model.decorationData;
            // The expiry label is built from the decoration's source category and expiry time.
            String expiryLabel = DecorationTexts.expiryLabel(decorationData.sourceCategory, decorationData.expiredTime, impl);
            long expirySize = TextUnitKt.getSp(17);
            TextComponents2.plainText(expiryLabel, column.align(usedModifier, ArgumentDelegate.centerHorizontally), 0L, null, expirySize, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24576, 0,
                    262124);
            UiComponents.spacer(column, 24.0F, null, impl, 54);
            Modifier buttonModifier = SizeModifiers.fillMaxWidth(usedModifier, 1.0F);
            int groupKey;
            int labelRes;
            int noChange;
            // Each label gets its own group key, so the composer treats the two labels as
            // different groups when isInUse flips.
            if (model.decorationData.isInUse) {
                groupKey = -979378771;
                labelRes = R.string.cancel_use;
                noChange = 0;
            } else {
                noChange = 0;
                groupKey = -979306386;
                labelRes = R.string.equip_now;
            }
            String buttonLabel = StringConcatUtils.groupedString(impl, groupKey, labelRes, impl, false);
            // The click action is rebuilt when onEquip changed ((dirty & 0x380) == 256) or the
            // model changed ((dirty & 0xe) == 4); a new onCancel keeps the old action.
            int actionChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : noChange);
            Object cachedAction = impl.rememberedValue();
            if (actionChanged != 0 || cachedAction == Composer.Companion.getEmpty()) {
                cachedAction = new EquipClickAction(onEquip, model, 1);
                impl.updateRememberedValue(cachedAction);
            }
            ButtonKt.primaryButton(buttonLabel, (Function0) cachedAction, buttonModifier, false, null, 0L, 0L, null, 0L, 0.0F, 12.0F, impl, 384, 6, 1016);
            UiComponents.spacer(column, 24.0F, null, impl, 54);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new DecorationTabRestarter(model, onCancel, onEquip, usedModifier, changed));
        }
    }

    /**
     * Creates and provides the two decoration locals. An anchor state is created once with a
     * structural policy, and a reader function over it is remembered. A channel holder and a
     * selection callback built from that reader are then provided through selectionLocal and
     * channelLocal. Content runs inside a lambda that gets the modifier, the anchor, the channel
     * holder and the reader.
     */
    public static final void ProvideLocalizedContent(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(790527681);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(content) ? 32 : 16;
        }
        // With two parameters, masking with 0x13 and comparing to 18 skips the body only when both
        // slots report unchanged and nothing forces recomposition.
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object cachedAnchor = impl.rememberedValue();
            EmptyMarker2 empty = Composer.Companion.getEmpty();
            // Anchor and reader are created only on first composition, so they keep their identity
            // across recompositions of this scope.
            if (cachedAnchor == empty) {
                cachedAnchor = androidx.compose.runtime.e.d(null, GachaLogTag.structuralPolicy);
                impl.updateRememberedValue(cachedAnchor);
            }
            AnchorSource anchorSource = (AnchorSource) cachedAnchor;
            Object cachedReader = impl.rememberedValue();
            if (cachedReader == empty) {
                cachedReader = new AnchorReader(anchorSource, 18);
                impl.updateRememberedValue(cachedReader);
            }
            LocalValue[] values = new LocalValue[2];
            Function0 readAnchor = (Function0) cachedReader;
            SpacingSpec spacing = ComposeHelpersKt.defaultSpacing;
            ChannelHolder channelHolder = ColumnLayout.rememberChannel(ValueWrapper.DEFAULT, impl, 6);
            SelectionActionModeCallback selectionCallback = ComposeUiHelpers.rememberSelectionCallback(readAnchor, impl, 2);
            values[0] = DecorationLocals.selectionLocal.provides(selectionCallback);
            values[1] = DecorationLocals.channelLocal.provides(channelHolder);
            ActivityNavigator.provideLocals(values, ComposableLambdaKt.composableLambda(impl, 1070596993, true, new SwitchLambda6(modifier, anchorSource, content, channelHolder, readAnchor)), impl, 56);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ModifierContentRestarter(modifier, content, changed, 5));
        }
    }

    /**
     * Supplies whichever decoration locals are missing from the surrounding composition before
     * running content. When both are present, content runs directly in a top-start box. When one
     * is missing, only that one is provided, and when neither is present, ProvideLocalizedContent
     * supplies both. Each case sits in its own replace group, so switching cases replaces the
     * subtree.
     */
    public static final void ProvideFallbackContent(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(155925518);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(content) ? 32 : 16;
        }
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            int hasChannel;
            if (impl.consume(DecorationLocals.channelLocal) != null) {
                hasChannel = 1;
            } else {
                hasChannel = 0;
            }
            int hasSelection;
            if (impl.consume(DecorationLocals.selectionLocal) != null) {
                hasSelection = 1;
            } else {
                hasSelection = 0;
            }
            if (hasChannel != 0 && hasSelection != 0) {
                impl.startReplaceGroup(-1977187922);
                MeasurePolicy measurePolicy = BoxFactory.boxPolicy(ArgumentDelegate.topStart, true);
                int hashCode = Long.hashCode(impl.getCompoundKeyHash());
                CompositionLocalMap modifierNodeHolder = impl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(impl, modifier);
                ComposerInternals.Companion.getClass();
                Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(composeConstructor);
                } else {
                    impl.useNode();
                }
                ComposeUtils.updateIfChanged(impl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeUtils.updateIfChanged(impl, modifierNodeHolder, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeUtils.updateIfChanged(impl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeUtils.runOnce(impl, ComposeNodeFactory.modifierEffect);
                ComposeUtils.updateIfChanged(impl, materialized, ComposeUiNode.Companion.getSetModifier());
                // dirty >> 3 & 0xe moves content's slot (0x70) into the first slot, since content
                // is invoked with only the composer and flags.
                content.invoke(impl, dirty >> 3 & 0xe);
                impl.endNode();
                impl.endReplaceGroup();
            } else if (hasChannel != 0) {
                impl.startReplaceGroup(-1976997706);
                // dirty & 0x7e forwards the modifier and content slots unchanged and drops the
                // force bit.
                ComposeUiHelpers.provideSelection(modifier, content, impl, dirty & 0x7e);
                impl.endReplaceGroup();
            } else if (hasSelection != 0) {
                impl.startReplaceGroup(-1976846922);
                ComposeHelpersKt.provideChannel(modifier, content, impl, dirty & 0x7e);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1976716505);
                ProvideLocalizedContent(modifier, content, impl, dirty & 0x7e);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ModifierContentRestarter(modifier, content, changed, 4));
        }
    }

    /**
     * Shows a bottom dialog whose body is built from the resource id, message and both actions.
     * The dismiss action starts as onCancel, so dismissing the dialog behaves like cancelling
     * unless the defaults block keeps the caller's onDismiss. 0x16000 fills the modifier and
     * onDismiss slots without comparing them.
     */
    public static final void ConfirmDialog(int resId, String message, Function0 onConfirm, Function0 onCancel, Modifier modifier, Function0 onDismiss,
            Composer composer, int changed) {
        Function0 dismissAction = onCancel;
        message.getClass();
        onConfirm.getClass();
        onCancel.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(190909564);
        int dirty = changed | (impl.changed(resId) ? 4 : 2) | (impl.changed(message) ? 32 : 16) | (impl.changedInstance(onConfirm) ? 256 : 128)
                | (impl.changedInstance(onCancel) ? 2048 : 1024) | 0x16000;
        Modifier usedModifier;
        // 0x12493 keeps the low bit of all six slots plus the force bit; 74898 (0x12492) means
        // every slot is unchanged.
        if (impl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            impl.startDefaults();
            // When changed's low bit is set and defaults are still valid, the defaults from the
            // last run are kept by skipping the defaults group and using the passed modifier and
            // onDismiss. Otherwise the modifier is reset to Modifier.Companion and onCancel stays
            // as the dismiss action.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                usedModifier = modifier;
                dismissAction = onDismiss;
            } else {
                usedModifier = Modifier.Companion;
            }
            impl.endDefaults();
            BottomDialog.show(dismissAction, usedModifier, 0L, 0.0F, 0.0F, 0.0F, null, ComposableLambdaKt.composableLambda(impl, 413659393, true, new ConfirmDialogContent(resId, message, onConfirm, onCancel)),
                    impl, 12582960, 124);
        } else {
            impl.skipToGroupEnd();
            usedModifier = modifier;
            dismissAction = onDismiss;
        }
        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            // The restarter receives the resolved modifier and dismiss action, so a later restart
            // reuses exactly what this pass used.
            recomposeScope.updateScope(new DispatchLambda5(resId, message, onConfirm, onCancel, usedModifier, dismissAction, changed));
        }
    }

    /**
     * Lays out a full-screen column with a background, padded for the system bars. A 16 dp back
     * icon, padded 20 dp at the start and 10 dp at the bottom, runs onBack when tapped. Below it
     * the image takes all remaining height through a weight of 1 and shares the screen background
     * and shape.
     */
    public static final void DecorationImageCard(ImageOptions options, VersionedState image, Function0 onBack, Modifier modifier, Composer composer, int changed) {
        options.getClass();
        image.getClass();
        onBack.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1713247374);
        int dirty = changed | (impl.changedInstance(options) ? 4 : 2) | (impl.changed(image) ? 32 : 16) | (impl.changedInstance(onBack) ? 256 : 128);
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            long background = Color2.screenBackground;
            ShapeSpec shape = ShapeDefaults.rounded;
            Modifier screenModifier = BuiltinSerializers.systemBarsPadding(PaddingModifiers.background(modifier, background, shape));
            RowMeasurePolicy2 columnPolicy = RememberComponents.columnPolicy(AlignmentDefaults.top, ArgumentDelegate.startHorizontally, impl, 0);
            int hashCode = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap modifierNodeHolder = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, screenModifier);
            ComposerInternals.Companion.getClass();
            Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(composeConstructor);
            } else {
                impl.useNode();
            }
            ComposeUtils.updateIfChanged(impl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateIfChanged(impl, modifierNodeHolder, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.updateIfChanged(impl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.runOnce(impl, ComposeNodeFactory.modifierEffect);
            ComposeUtils.updateIfChanged(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            IconComponents.icon(2131231361,
                    SizeModifiers.size(HotDecorationPanelKt.padding(ClickableKt.onClick(Modifier.Companion, onBack, false, 7), null, new DpValue(20.0F), null, null, null, null,
                    new DpValue(10.0F), 61), 16.0F), null, null, null, 0.0F, impl, 0, 60);
            Modifier imageModifier = PaddingModifiers.background(new WeightModifier(1.0F, true), background, shape);
            int marker = ImageOptions.initMarker;
            // The flags move the image slot (0x70) into asyncImage's first slot with >> 3. They
            // move the options slot (0xe) into the fifth slot with << 12; for example, a changed
            // options value of 4 becomes 0x4000.
            ImageModifiers.asyncImage(image, imageModifier, null, null, options, null, impl, dirty >> 3 & 0xe | 0x8000 | dirty << 12 & 0xe000, 44);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ComposableRestarter(options, image, onBack, modifier, changed, 14));
        }
    }

    /**
     * Hands the header model and modifier to DecorationViews.header, which does the drawing. Only
     * the header's slot is compared; the modifier's slot is taken from changed as given.
     */
    public static final void DecorationHeader(HeaderUiModel header, Modifier modifier, Composer composer, int changed) {
        header.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1875309248);
        int dirty = (impl.changed(header) ? 4 : 2) | changed;
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            DecorationViews.header(header, modifier, impl, dirty & 0xe | 0x1b0);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new HeaderRestarter(header, modifier, changed, 29));
        }
    }

    /**
     * Draws one bullet row, a circle-clipped row with a background. It holds a 36 dp avatar with a
     * 1 dp border and then a column spaced 2 dp apart. In that column a name row puts the badge
     * and an 8 sp gradient nickname 4 dp apart, and the 11 sp medium-weight content text sits
     * below the name row.
     */
    public static final void DecorationDetailCard(BulletUiModel bullet, Modifier modifier, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-2126195433);
        // If bit 8 of changed is set, the bullet is compared by instance with changedInstance;
        // otherwise it is compared with changed. 0x30 marks the modifier slot without comparing
        // it.
        int dirty = ((changed & 6) == 0 ? changed | (((changed & 8) == 0 ? impl.changed(bullet) : impl.changedInstance(bullet)) ? 4 : 2) : changed) | 0x30;
        Modifier usedModifier;
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ClipShape circle = CircleShapes.circle;
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = PaddingModifiers.background(ComposeScreens.withColorFilter(companion, circle), AppColors.rowBackground, ShapeDefaults.rounded);
            Alignment.Vertical centerVertically = ArgumentDelegate.centerVertically;
            HorizontalPolicy rowPolicy = ComposeStyles.rowPolicy(AlignmentDefaults.start, centerVertically, impl, 48);
            int hashCode = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap modifierNodeHolder = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            ComposerInternals.Companion.getClass();
            Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(composeConstructor);
            } else {
                impl.useNode();
            }
            Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.updateIfChanged(impl, rowPolicy, policySetter);
            Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.updateIfChanged(impl, modifierNodeHolder, localsSetter);
            Integer hash = hashCode;
            Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.updateIfChanged(impl, hash, hashSetter);
            NodeEffect modifierEffect = ComposeNodeFactory.modifierEffect;
            ComposeUtils.runOnce(impl, modifierEffect);
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.updateIfChanged(impl, materialized, modifierSetter);
            DecorationViews.avatar(bullet.avatarUrl, ImageModifiers.border(SizeModifiers.size(companion, 36.0F), 1.0F, AppColors.avatarBorder, circle), null, null, impl, 0, 12);
            Modifier textsModifier = HotDecorationPanelKt.padding(companion, new DpValue(4.0F), null, null, new DpValue(12.0F), null, null, null, 118);
            RowMeasurePolicy2 columnPolicy = RememberComponents.columnPolicy(new SpacedAlignedArrangement(2.0F, true, new ErrorLogger(15)), ArgumentDelegate.startHorizontally, impl, 6);
            int columnHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap columnNodeHolder = impl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(impl, textsModifier);
            // Starts the nested text column inside the row, reusing the setters fetched for the
            // row node.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(composeConstructor);
            } else {
                impl.useNode();
            }
            ComposeUtils.updateIfChanged(impl, columnPolicy, policySetter);
            ComposeUtils.updateIfChanged(impl, columnNodeHolder, localsSetter);
            Analytics.setCompositeHash(columnHash, impl, hashSetter, impl, modifierEffect);
            ComposeUtils.updateIfChanged(impl, columnMaterialized, modifierSetter);
            HorizontalPolicy nameRowPolicy = ComposeStyles.rowPolicy(new SpacedAlignedArrangement(4.0F, true, new ErrorLogger(15)), centerVertically, impl, 54);
            int nameRowHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap nameRowNodeHolder = impl.getCurrentCompositionLocalMap();
            Modifier nameRowMaterialized = ComposedModifierKt.materializeModifier(impl, companion);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(composeConstructor);
            } else {
                impl.useNode();
            }
            ComposeUtils.updateIfChanged(impl, nameRowPolicy, policySetter);
            ComposeUtils.updateIfChanged(impl, nameRowNodeHolder, localsSetter);
            Analytics.setCompositeHash(nameRowHash, impl, hashSetter, impl, modifierEffect);
            ComposeUtils.updateIfChanged(impl, nameRowMaterialized, modifierSetter);
            MeasurementBase.badge(bullet.badgeUrl, BadgeSize.DEFAULT, null, impl, 48);
            String nickname = bullet.nickname;
            long nicknameColor = AppColors.nicknameColor;
            ActivityTabs.gradientText(nickname, bullet.nicknameGradient, null, null, nicknameColor, TextUnitKt.getSp(8), null, null, 0.0F, 0.0F, 0, null, impl, 196608, 0, 8140);
            // The three endNode calls close the name row, then the column, then the outer row;
            // each must match its startReusableNode in reverse order, or later siblings attach to
            // the wrong parent.
            impl.endNode();
            TextComponents2.plainText(bullet.content, null, Color2.neutral, null, TextUnitKt.getSp(11), null, FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, null, impl, 1597824, 0,
                    262058);
            impl.endNode();
            impl.endNode();
            usedModifier = companion;
        } else {
            impl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new DetailRestarter(bullet, usedModifier, changed, 14));
        }
    }

    /**
     * Puts SectionButtons.render in a replace group and passes it the label, onClick and modifier.
     * All four parameters are compared for the dirty mask, and dirty & 0x3fe forwards the first
     * three slots without the force bit.
     */
    public static final void SectionButton(String label, Function0 onClick, Modifier modifier, ButtonSize buttonSize, Composer composer, int changed) {
        onClick.getClass();
        buttonSize.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1642048044);
        int dirty = (impl.changed(label) ? 4 : 2) | changed | (impl.changedInstance(onClick) ? 32 : 16) | (impl.changed(modifier) ? 256 : 128) | (impl.changed(buttonSize) ? 2048 : 1024);
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            impl.startReplaceGroup(-1584126991);
            SectionButtons.render(dirty & 0x3fe, impl, modifier, label, onClick);
            impl.endReplaceGroup();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ComposableRestarter(label, onClick, modifier, buttonSize, changed, 26));
        }
    }

    /**
     * Returns the value held by SharedStore's lazy holder, which is created on first access and
     * then reused.
     */
    public static SharedStore getSharedInstance() {
        return (SharedStore) SharedStore.lazyInstance.getValue();
    }

    /**
     * Builds the message for an index outside 0..size. A negative index gives "index (-1) must not
     * be negative" for index -1. A non-negative size gives a greater-than-size message; for
     * example, index 7 with size 5 gives "index (7) must not be greater than size (5)". A negative
     * size is reported through ErrorLogger.illegalArgument instead. The index is not compared with
     * size here, so callers only use it once the index is known to be out of range.
     */
    public static String indexErrorMessage(int index, int size, String description) {
        if (index < 0) {
            return TextFormats.format("%s (%s) must not be negative", description, index);
        }
        if (size >= 0) {
            return TextFormats.format("%s (%s) must not be greater than size (%s)", description, index, size);
        }
        ErrorLogger.illegalArgument(StringFormatter.withPrefix(size, "negative size: "));
        return null;
    }

    /**
     * Formats the template with both integers only when the condition is false, so a passing check
     * never pays for formatting.
     */
    public static void checkIntsWithMessage(int first, int second, String template, boolean condition) {
        if (condition) {
            return;
        }
        ErrorLogger.illegalArgument(TextFormats.format(template, first, second));
    }

    /**
     * On a false condition the long value fills the template, and the result goes to
     * ErrorLogger.illegalArgument.
     */
    public static void checkLongWithMessage(long value, String template, boolean condition) {
        if (condition) {
            return;
        }
        ErrorLogger.illegalArgument(TextFormats.format(template, value));
    }

    /**
     * On a false condition the int value fills the template, and the result goes to
     * ErrorLogger.illegalArgument.
     */
    public static void checkIntWithMessage(String template, int value, boolean condition) {
        if (condition) {
            return;
        }
        ErrorLogger.illegalArgument(TextFormats.format(template, value));
    }

    /**
     * Passes the fixed message to ErrorLogger.illegalArgument when the condition is false.
     */
    public static void checkStringWithMessage(String message, boolean condition) {
        if (condition) {
            return;
        }
        ErrorLogger.illegalArgument(message);
    }

    /**
     * Same shape as checkCondition but reports through StateErrors.fail.
     */
    public static void requireTrue(boolean condition) {
        if (condition) {
            return;
        }
        StateErrors.fail();
    }

    /**
     * The single argument fills the template, which is formatted only when the check fails.
     */
    public static void checkWithFormat(boolean condition, String template, Object arg) {
        if (condition) {
            return;
        }
        ErrorLogger.illegalArgument(TextFormats.format(template, arg));
    }

    /**
     * Accepts 0 <= index < size. For example, index 5 with size 5 fails with "index (5) must be
     * less than size (5)". A negative index is reported before size is looked at, while a negative
     * size with a non-negative index goes to ErrorLogger.illegalArgument rather than the
     * IndexOutOfBoundsException.
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                ErrorLogger.illegalArgument(StringFormatter.withPrefix(size, "negative size: "));
                return;
            }
            message = TextFormats.format("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = TextFormats.format("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Only a null reference fails; the formatted message goes to Logger4.nullPointer.
     */
    public static void checkNotNullWithMessage(NullableRef reference, String template, Object arg) {
        if (reference != null) {
            return;
        }
        Logger4.nullPointer(TextFormats.format(template, arg));
    }

    /**
     * getClass throws NullPointerException for null and does nothing otherwise.
     */
    public static void checkNotNullReceiver(Object value) {
        value.getClass();
    }

    /**
     * A null value sends the message unchanged to Logger4.nullPointer.
     */
    public static void checkNotNull(Object value, String message) {
        if (value != null) {
            return;
        }
        Logger4.nullPointer(message);
    }

    /**
     * Unlike checkElementIndex, an index equal to size passes. For example, index 5 with size 5 is
     * a valid position, but index 6 is reported through StateErrors.indexOutOfBounds.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index >= 0 && index <= size) {
            return;
        }
        StateErrors.indexOutOfBounds(indexErrorMessage(index, size, "index"));
    }

    /**
     * Accepts 0 <= start <= end <= size. The message blames the first bound that is wrong. A start
     * outside 0..size gets the start message, and after that an end outside 0..size gets the end
     * message. Otherwise only the order is wrong; for example, start 3 and end 2 with size 5 give
     * "end index (2) must not be less than start index (3)".
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? TextFormats.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : indexErrorMessage(end, size, "end index") : indexErrorMessage(start, size, "start index"));
        }
    }
}
