/*
 * Gathers unrelated static helpers: byte and stream utilities, parsing of caption user data out of
 * video SEI payloads, accessibility text derived from semantics properties, a lazily created
 * background executor, wake-lock bookkeeping tied to service intents, authentication-token caching
 * with change broadcasts, and a set of Compose screens. The Compose functions share one calling
 * convention: each takes a Composer and a changed-bit mask, opens a restart group, skips its body
 * when the mask shows no argument changed, and registers a restart object on exit. Several of them
 * nest: AccountSection and LabeledOption build on LabelValueRow, HeaderCard and ActionCard on
 * InfoCard, AutoReplySettings on SettingsEntry, SkillCard on SkillTip, and MyDecorationTabs on
 * MyDecorationContent. The shared mutable state is the executor, the wake-lock helper and its
 * monitor; releaseWakeLock does nothing until initWakeLock, called from startWakefulService, has
 * created the helper.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.facebook.AuthenticationToken;
import com.facebook.AuthenticationTokenManager$CurrentAuthenticationTokenChangedBroadcastReceiver;
import com.pk.data.network.response.MyDecorationData;
import com.pk.playone.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.compose.material3.SliderState;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;

public abstract class AppUtils2 {
    /**
     * Created on the first call to getBackgroundExecutor and reused afterwards; in this class only
     * that synchronized method writes it.
     */
    public static ExecutorService backgroundExecutor;
    /**
     * Set once by initWakeLock; startWakefulService and releaseWakeLock read and use it only while
     * holding wakeLockMonitor.
     */
    public static WakeLockHelper wakeLockManager;
    public static final int DEFAULT_FLAGS;
    public static final int DEFAULT_OFFSET = 0;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Composable lambda singletons built once in the static block, each under its own fixed key,
     * so every reader gets the same instance instead of a new lambda per composition.
     */
    public static final ComposableLambda cachedPrimary;
    public static final ComposableLambda cachedSecondary;
    public static final ComposableLambda cachedTertiary;
    public static final ComposableLambda cachedQuaternary;
    public static final ComposableLambda cachedQuinary;
    public static final ComposableLambda cachedSenary;
    /**
     * Lock shared by startWakefulService and releaseWakeLock, so creating the helper, reading and
     * rewriting the intent's wakeful extra, and acquiring or releasing happen as one step.
     */
    public static final Object wakeLockMonitor;

    static {
        DEFAULT_FLAGS = 0;
        SharedContentLambdas sharedContent = new SharedContentLambdas(25);
        // composableLambdaInstance takes a fixed key, a tracking flag (false here) and the block;
        // the content object built on the line above becomes that block.
        cachedPrimary = ComposableLambdaKt.composableLambdaInstance(-1252844657, false, sharedContent);
        ExtraContentLambdas extraContent = new ExtraContentLambdas(14);
        cachedSecondary = ComposableLambdaKt.composableLambdaInstance(1588685232, false, extraContent);
        SharedContentLambdas sharedContent1 = new SharedContentLambdas(26);
        cachedTertiary = ComposableLambdaKt.composableLambdaInstance(-840207823, false, sharedContent1);
        SharedContentLambdas sharedContent2 = new SharedContentLambdas(27);
        cachedQuaternary = ComposableLambdaKt.composableLambdaInstance(1987038165, false, sharedContent2);
        MiscContentLambdas miscContent = new MiscContentLambdas(16);
        cachedQuinary = ComposableLambdaKt.composableLambdaInstance(-82526055, false, miscContent);
        OverlayContentLambdas overlayContent = new OverlayContentLambdas(16);
        cachedSenary = ComposableLambdaKt.composableLambdaInstance(-1760232715, false, overlayContent);
        wakeLockMonitor = new Object();
    }

    /**
     * Builds the ordered parameter list for a callable. When isJvmStatic is true the list may open
     * with an instance entry for a companion member, followed by one entry per context receiver
     * and an extension-receiver entry when dispatchReceiverType is non-null; value parameters
     * always come last. Each CallableSignatureMapper takes parameters.size() at the moment it is
     * added as its index, so indices are contiguous in insertion order.
     */
    public static final ParameterListBuilder createCallableParameters(CallableRef kCallable, List contextReceivers,
            TypeTreeNode dispatchReceiverType, List valueParameters, TypeMapping instanceTypeMapping,
            boolean isJvmStatic) {
        // getClass() on each argument works as a non-null check: a null list or mapping throws
        // NullPointerException here, before anything is built.
        contextReceivers.getClass();
        valueParameters.getClass();
        instanceTypeMapping.getClass();
        ParameterListBuilder parameters = kotlin.collections.a.b();
        // All container, context-receiver and receiver handling lives inside this branch; with the
        // flag false only the value parameters are added.
        if (isJvmStatic) {
            ContainerSource container = kCallable.getContainer();
            // Only LoggerService containers are examined; any other container goes straight on to
            // the context receivers without an exception.
            if (container instanceof LoggerService) {
                // Three outcomes: static inside a companion adds a leading TopLevelCallable bound
                // to the enclosing class; static outside a companion adds nothing; not static is
                // accepted only for a BaseDescriptor that SignatureChecker approves, otherwise
                // IllegalArgumentException names the container and callable.
                if (PaddingUtils.isJvmStatic(kCallable)) {
                    if (((LoggerService) container).isCompanion()) {
                        // getDeclaringClass on the companion's Java class gives the class that
                        // encloses it, which is turned back into a class reference for the leading
                        // entry.
                        Class declaringClass = ColumnLayout.toJavaClass((CaptureStatus) container).getDeclaringClass();
                        declaringClass.getClass();
                        CaptureStatus declaringKClass = KClassResolver.INSTANCE.classOf(declaringClass);
                        parameters.add(new TopLevelCallable(kCallable, declaringKClass));
                    }
                } else if (!(kCallable instanceof BaseDescriptor)
                        || !SignatureChecker.isSupportedMember((ReflectedSignatureField) kCallable)) {
                    throw new IllegalArgumentException(("Only top-level callables are supported for now: " + container
                            + "/" + kCallable.getName()).toString());
                }
            }
            // Example: with a companion entry already present, two context receivers get indices 1
            // and 2, the receiver 3, and two value parameters 4 and 5.
            for (Object obj : contextReceivers) {
                parameters.add(new CallableSignatureMapper(kCallable, (ValueParameter) obj, parameters.size(),
                        ParameterKind.CONTEXT, instanceTypeMapping));
            }
            if (dispatchReceiverType != null) {
                String receiverName = ReservedNames.RECEIVER.asString();
                receiverName.getClass();
                // The receiver is a synthetic ValueParameter with index 0 and the reserved
                // receiver name; its type is taken from dispatchReceiverType right after
                // construction.
                ValueParameter receiverParameter = new ValueParameter(0, receiverName);
                receiverParameter.type = dispatchReceiverType;
                parameters.add(new CallableSignatureMapper(kCallable, receiverParameter, parameters.size(),
                        ParameterKind.EXTENSION_RECEIVER, instanceTypeMapping));
            }
        }
        for (Object obj2 : valueParameters) {
            parameters.add(new CallableSignatureMapper(kCallable, (ValueParameter) obj2, parameters.size(),
                    ParameterKind.VALUE, instanceTypeMapping));
        }
        return kotlin.collections.a.a(parameters);
    }

    /**
     * Joins the arrays in order. Lengths are summed first so one buffer of exactly the total size
     * is allocated: {1,2} and {3} give a total of 3 and the result {1,2,3}. A null element throws
     * NullPointerException in the summing loop, and a total beyond Integer.MAX_VALUE wraps
     * negative and makes ByteBuffer.allocate throw.
     */
    public static byte[] concatenateBytes(byte[][] byteArr) {
        int iLength = 0;
        for (byte[] bArr : byteArr) {
            iLength += bArr.length;
        }
        // No inputs give a fresh empty array; a single input is returned as the same array object,
        // so writes to the result show up in the caller's array.
        if (byteArr.length != 0) {
            if (byteArr.length != 1) {
                ByteBuffer byteBufferAllocate = ByteBuffer.allocate(iLength);
                for (byte[] bArr2 : byteArr) {
                    byteBufferAllocate.put(bArr2);
                }
                // array() hands back the heap buffer's backing array, which is exactly iLength
                // long because allocate sized it to the total.
                return byteBufferAllocate.array();
            }
            return byteArr[0];
        }
        return new byte[0];
    }

    // Walks the SEI messages of a NAL unit and hands supported closed-caption user data to every consumer.
    public static void consumeSeiNalUnits(long presentationTimeUs, ByteBuffer2 byteBuffer2, SeiConsumer[] seiConsumerArr) {
        // More than one byte must remain to start another message; a lone last byte is left
        // unread.
        while (byteBuffer2.bytesLeft() > 1) {
            // Type and size are each coded as a run of bytes summed until one is below 255: FF FF
            // 04 gives 255 + 255 + 4 = 514, and a single 04 gives 4.
            int payloadType = 0;
            int typeByte;
            do {
                if (byteBuffer2.bytesLeft() == 0) {
                    // Running out of bytes mid-run marks the field -1; an exhausted type run also
                    // leaves no byte for the size, so the size becomes -1 too and the message
                    // takes the malformed path.
                    payloadType = -1;
                    break;
                }
                typeByte = byteBuffer2.readUnsignedByte();
                payloadType += typeByte;
            } while (typeByte == 255);
            int payloadSize = 0;
            int sizeByte;
            do {
                if (byteBuffer2.bytesLeft() == 0) {
                    payloadSize = -1;
                    break;
                }
                sizeByte = byteBuffer2.readUnsignedByte();
                payloadSize += sizeByte;
            } while (sizeByte == 255);
            // The payload's end is computed before any payload byte is read, so the position is
            // restored there however many bytes the inner parsing consumed.
            int nextPosition = byteBuffer2.position + payloadSize;
            // A missing size or a size larger than what remains counts as malformed: a warning is
            // logged and the position jumps to the limit, which ends the outer loop.
            if (payloadSize != -1 && payloadSize <= byteBuffer2.bytesLeft()) {
                // Only payload type 4 with at least 8 bytes is inspected; 8 covers the longest
                // header read below, 1 + 2 + 4 + 1 bytes when the provider code is 49. Every other
                // type is skipped whole by the setPosition at the end.
                if (payloadType == 4 && payloadSize >= 8) {
                    int countryCode = byteBuffer2.readUnsignedByte();
                    int providerCode = byteBuffer2.readUnsignedShort();
                    // The 32-bit identifier is read only for provider 49; for provider 47 it is
                    // absent and one byte after the type code is skipped instead.
                    int userIdentifier = providerCode == 49 ? byteBuffer2.readInt() : 0;
                    int userDataTypeCode = byteBuffer2.readUnsignedByte();
                    if (providerCode == 47) {
                        byteBuffer2.skipBytes(1);
                    }
                    // Caption data is passed on only when the country code is 181, the provider is
                    // 49 or 47 and the type code is 3; for provider 49 the identifier must also
                    // equal the fixed constant.
                    boolean z = countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3;
                    if (providerCode == 49) {
                        z &= userIdentifier == 1195456820;
                    }
                    if (z) {
                        consumeCcData(presentationTimeUs, byteBuffer2, seiConsumerArr);
                    }
                }
            } else {
                AppUtils3.warn("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                nextPosition = byteBuffer2.limit;
            }
            byteBuffer2.setPosition(nextPosition);
        }
    }

    /**
     * Reads one flags byte; when bit 0x40 is set it skips one byte and hands (flags & 31) * 3
     * bytes to each consumer, so flags 0x45 give 5 * 3 = 15 bytes. With bit 0x40 clear nothing
     * more is read and the caller's setPosition skips the rest of the payload.
     */
    public static void consumeCcData(long presentationTimeUs, ByteBuffer2 byteBuffer2, SeiConsumer[] seiConsumerArr) {
        boolean z;
        int iZ = byteBuffer2.readUnsignedByte();
        if ((iZ & 64) != 0) {
            byteBuffer2.skipBytes(1);
            int i = (iZ & 31) * 3;
            // The start of the triplets is saved and restored before every sampleData call, so
            // each consumer reads the same bytes.
            int i2 = byteBuffer2.position;
            for (SeiConsumer seiConsumer : seiConsumerArr) {
                byteBuffer2.setPosition(i2);
                seiConsumer.sampleData(i, byteBuffer2);
                // The value -9223372036854775807 (Long.MIN_VALUE + 1) is the no-timestamp
                // sentinel; checkState gets false for it, after the consumer has already taken the
                // data.
                if (presentationTimeUs != -9223372036854775807L) {
                    z = true;
                } else {
                    z = false;
                }
                DecorationUiUtils.checkState(z);
                // Metadata is written per consumer with size i and offset 0, matching the bytes
                // just passed to sampleData.
                seiConsumer.sampleMetadata(presentationTimeUs, 1, i, 0, null);
            }
        }
    }

    /**
     * True when the node's config has no roleProperty entry; this reads getConfig(), while the
     * helpers below read unmergedConfig directly.
     */
    public static final boolean isNotRoleProperty(LayoutInfo layoutInfo) {
        return !layoutInfo.getConfig().props.contains(SemanticsProperties.roleProperty);
    }

    /**
     * Wraps the given enum constants; a null array throws NullPointerException at getClass().
     */
    public static final GenderListWrapper createEnumDescriptor(Enum[] enumArr) {
        enumArr.getClass();
        return new GenderListWrapper(enumArr);
    }

    /**
     * Creates one single-thread executor on the first call and returns that instance afterwards.
     * The method is synchronized on AppUtils2.class, so concurrent first calls cannot create two,
     * and tasks given to it run one at a time in submission order.
     */
    public static synchronized Executor getBackgroundExecutor() {
        ExecutorService executorService = backgroundExecutor;
        if (executorService == null) {
            String str = MediaStateChecker.TAG;
            executorService = Executors.newSingleThreadExecutor(new NamedThreadFactory("ExoPlayer:BackgroundExecutor", 2));
            backgroundExecutor = executorService;
        }
        return executorService;
    }

    /**
     * True when the node carries a selected value and its role is absent or not 4, or else when it
     * carries any toggleable state. Presence counts, not value: selected false still returns true.
     * Example: selected false, role 4 and no toggle state give false; the same with a toggle state
     * gives true.
     */
    public static final boolean hasCheckedState(LayoutInfo layoutInfo) {
        SemanticsConfig unmergedConfig = layoutInfo.unmergedConfig;
        ToggleState toggleState = (ToggleState) unmergedConfig.props.get(SemanticsProperties.toggleableState);
        PropertyMap props = layoutInfo.unmergedConfig.props;
        ProgressInfo progressInfo = (ProgressInfo) props.get(SemanticsProperties.role);
        boolean z = toggleState != null;
        Object selected = props.get(SemanticsProperties.selected);
        if ((Boolean) selected != null && (progressInfo == null || progressInfo.value != 4)) {
            return true;
        }
        return z;
    }

    /**
     * Builds spoken state text, starting from an explicit stateDescription and filling it only
     * while it is still null: toggle on or off (role 2 only), indeterminate toggle (any role),
     * selection (role other than 4), then progress. A node with editable text then replaces
     * whatever was built with either the empty-field text or null. Returns null when nothing
     * applies.
     */
    public static final String getStateDescription(LayoutInfo layoutInfo, Resources resources) {
        SemanticsConfig unmergedConfig = layoutInfo.unmergedConfig;
        Object description = unmergedConfig.props.get(SemanticsProperties.stateDescription);
        String emptyDescription = null;
        PropertyMap props = unmergedConfig.props;
        ToggleState toggleState = (ToggleState) props.get(SemanticsProperties.toggleableState);
        ProgressInfo progressInfo = (ProgressInfo) props.get(SemanticsProperties.role);
        if (toggleState != null) {
            switch (toggleState) {
                case On:
                    // On and Off give text only when the role is 2 and no explicit description
                    // exists; any other role, or no role, leaves the description unchanged.
                    if (progressInfo == null || progressInfo.value != 2 || description != null) {
                        break;
                    }
                    description = resources.getString(R.string.state_on);
                    break;
                case Off:
                    if (progressInfo == null || progressInfo.value != 2 || description != null) {
                        break;
                    }
                    description = resources.getString(R.string.state_off);
                    break;
                // Indeterminate ignores the role and fills any description that is still null.
                case Indeterminate:
                    if (description == null) {
                        description = resources.getString(R.string.indeterminate);
                    }
                    break;
                // Any other enum constant goes to Unreachable.fail(), and null is returned if that
                // call comes back.
                default:
                    Unreachable.fail();
                    return null;
            }
        }
        Boolean bool = (Boolean) props.get(SemanticsProperties.selected);
        if (bool != null) {
            boolean zBooleanValue = bool;
            // Selection text is skipped for role 4 and whenever an earlier step already set a
            // description.
            if ((progressInfo == null || progressInfo.value != 4) && description == null) {
                if (zBooleanValue) {
                    description = resources.getString(R.string.selected);
                } else {
                    description = resources.getString(R.string.not_selected);
                }
            }
        }
        ProgressState progressState = (ProgressState) props.get(SemanticsProperties.progressBarRangeInfo);
        if (progressState != null) {
            // INDETERMINATE progress yields the in-progress text and any other value a percentage,
            // both only when no description exists yet.
            if (progressState != ProgressState.INDETERMINATE) {
                if (description == null) {
                    SliderState sliderState = progressState.range;
                    float end = sliderState.endInclusive;
                    float start = sliderState.start;
                    float fraction;
                    // A zero-width range would divide by zero, so it is treated as 0 percent.
                    if (end - start == 0.0f) {
                        fraction = 0.0f;
                    } else {
                        fraction = (progressState.current - start) / (sliderState.endInclusive - start);
                    }
                    // Clamping to [0, 1] turns out-of-range current values into 0 or 100 percent.
                    if (fraction < 0.0f) {
                        fraction = 0.0f;
                    }
                    if (fraction > 1.0f) {
                        fraction = 1.0f;
                    }
                    // Exactly 0 and 1 map to 0 and 100; anything between is rounded and held to
                    // 1..99, so partial progress never reads as empty or complete. With range
                    // 0..100, current 0.2 rounds to 0 and is raised to 1, and current 99.8 rounds
                    // to 100 and is lowered to 99.
                    description = resources.getString(R.string.template_percent, Integer.valueOf(fraction == 0.0f ? 0
                            : fraction == 1.0f ? 100 : RangeUtils.coerceIn(Math.round(fraction * 100.0f), 1, 99)));
                }
            } else if (description == null) {
                description = resources.getString(R.string.in_progress);
            }
        }
        SemanticsKey editableText = SemanticsProperties.editableText;
        // Every node with editableText ends with description set to emptyDescription: the
        // empty-field text when the merged content description, text and editable text are all
        // absent or empty, and null otherwise, so descriptions built above are not returned for
        // these nodes.
        if (props.contains(editableText)) {
            // The merged values come from a new LayoutInfo over the same outer and layout nodes
            // with the boolean argument true, read through getConfig(), not from the unmerged
            // props used above.
            PropertyMap mergedProps = new LayoutInfo(layoutInfo.outerNode, true, layoutInfo.layoutNode, unmergedConfig)
                    .getConfig().props;
            Collection collection = (Collection) mergedProps.get(SemanticsProperties.contentDescription);
            if (collection == null || collection.isEmpty()) {
                Collection collection2 = (Collection) mergedProps.get(SemanticsProperties.text);
                if (collection2 == null || collection2.isEmpty()) {
                    CharSequence charSequence = (CharSequence) mergedProps.get(editableText);
                    if (charSequence == null || charSequence.length() == 0) {
                        emptyDescription = resources.getString(R.string.state_empty);
                    }
                }
            }
            description = emptyDescription;
        }
        return (String) description;
    }

    /**
     * Prefers the editable text; without it, returns the first entry of the text list, or null
     * when neither exists or the list is empty.
     */
    public static final StyledText getTextFieldAction(LayoutInfo layoutInfo) {
        StyledText styledText = (StyledText) layoutInfo.unmergedConfig.props.get(SemanticsProperties.editableText);
        StyledText firstText = null;
        List list = (List) layoutInfo.unmergedConfig.props.get(SemanticsProperties.text);
        if (list != null) {
            firstText = (StyledText) CollectionsKt.firstOrNull(list);
        }
        if (styledText == null) {
            return firstText;
        }
        return styledText;
    }

    // Returns the extension of the display name behind the content URI, or an empty string.
    public static final String getFileDisplayName(Context context, Uri uri) {
        Object result;
        try {
            ResultCompanion resultCompanion = Result.Companion;
            // All columns are requested; a null cursor leaves the name null, which later becomes
            // the empty string.
            Cursor cursorQuery = context.getContentResolver().query(uri, null, null, null, null);
            String displayName;
            if (cursorQuery == null) {
                displayName = null;
            } else {
                try {
                    // moveToFirst's result is not checked, so an empty cursor or a missing
                    // "_display_name" column (index -1) still reaches getString; if that throws,
                    // the cursor is closed through closeFinally and the exception becomes a
                    // failure result below.
                    int columnIndex = cursorQuery.getColumnIndex("_display_name");
                    cursorQuery.moveToFirst();
                    displayName = cursorQuery.getString(columnIndex);
                } catch (Throwable th) {
                    CommonUtils.closeFinally(cursorQuery, th);
                    throw th;
                }
                // On success the cursor is closed here, after the name has been read.
                cursorQuery.close();
            }
            result = Result.constructor_impl(displayName);
        } catch (Throwable th3) {
            ResultCompanion resultCompanion2 = Result.Companion;
            result = ObjectUtils.createFailure(th3);
        }
        // A failed lookup and a null name both collapse to "", so the method never returns null.
        String str = (String) (Result.isFailure_impl(result) ? null : result);
        if (str == null) {
            str = "";
        }
        Object extension;
        try {
            // The result is the substring starting one past the index StringsKt.H gives for ".";
            // any exception from substring is caught and also yields "".
            extension = Result.constructor_impl(str.substring(StringsKt.H(str, ".", 0, 6) + 1));
        } catch (Throwable th4) {
            ResultCompanion resultCompanion3 = Result.Companion;
            extension = ObjectUtils.createFailure(th4);
        }
        String str2 = (String) (!Result.isFailure_impl(extension) ? extension : null);
        return str2 != null ? str2 : "";
    }

    /**
     * A missing file counts as 0 bytes; the length is divided by 1024 twice in double arithmetic,
     * so 1,572,864 bytes gives 1.5.
     */
    public static final double fileSizeMegabytes(File file) {
        file.getClass();
        long length = !file.exists() ? 0L : file.length();
        return (length / 1024.0d) / 1024.0d;
    }

    /**
     * Recursive check on a descriptor: its name must be in PrimitiveTypes.names, and it passes
     * directly when CollectionsKt.D holds for PrimitiveTypes.fqNames and its fully qualified name
     * and it has no value parameters. Otherwise it must be built in and at least one descriptor it
     * overrides must pass the same test, walking up the override chain. A name outside the set, a
     * non-built-in, or an empty overridden collection give false.
     */
    public static boolean isPrimitiveLike(TypeConstructor typeConstructor) {
        typeConstructor.getClass();
        if (PrimitiveTypes.names.contains(typeConstructor.getName())) {
            if (CollectionsKt.D((Iterable) PrimitiveTypes.fqNames, DescriptorHelpers.fqNameOf(typeConstructor))
                    && typeConstructor.getValueParameters().isEmpty()) {
                return true;
            }
            if (!BuiltInChecks.isBuiltIn(typeConstructor)) {
                return false;
            }
            Collection overridden = typeConstructor.getOverriddenDescriptors();
            overridden.getClass();
            Iterable iterable = (Iterable) overridden;
            if (((Collection) iterable).isEmpty()) {
                return false;
            }
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                TypeConstructor typeConstructor2 = (TypeConstructor) it.next();
                typeConstructor2.getClass();
                // The walk stops at the first overridden descriptor that passes; each level
                // repeats the name and fully-qualified-name tests.
                if (isPrimitiveLike(typeConstructor2)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Copies the whole stream into the file, which FileOutputStream creates or truncates, and
     * closes both streams, the output first and then the input. Any failure is collected into
     * failure, the input is closed through closeFinally with it, and the failure is rethrown
     * unchanged via sneakyThrow, so a checked IOException escapes without a throws clause.
     */
    public static final void copyStreamToFile(File file, InputStream inputStream) {
        try {
            file.getClass();
            inputStream.getClass();
            Throwable failure;
            // The labeled block gives one exit for errors: success returns inside it, and every
            // break carries its failure to the rethrow after it.
            copy: {
                FileOutputStream fileOutputStream;
                try {
                    // If the file cannot be opened there is no output stream yet, so the failure
                    // path closes only the input.
                    fileOutputStream = new FileOutputStream(file);
                } catch (Throwable th) {
                    failure = th;
                    break copy;
                }
                try {
                    StreamUtils.copy(inputStream, fileOutputStream);
                } catch (Throwable th) {
                    // A copy failure closes the output through closeFinally and rethrows; the
                    // surrounding catch stores whatever comes out, the copy failure itself or one
                    // raised while closing, as the failure.
                    try {
                        CommonUtils.closeFinally(fileOutputStream, th);
                        throw th;
                    } catch (Throwable th2) {
                        failure = th2;
                        break copy;
                    }
                }
                try {
                    // An exception from closing the output after a full copy fails the whole call,
                    // and the input is still closed.
                    fileOutputStream.close();
                } catch (Throwable th) {
                    failure = th;
                    break copy;
                }
                // The input is closed here only on success; an exception from this close reaches
                // the outer catch and is rethrown as is.
                inputStream.close();
                return;
            }
            try {
                throw failure;
            } finally {
                CommonUtils.closeFinally(inputStream, failure);
            }
        } catch (Throwable undeclared) {
            // sneakyThrow never completes normally; the throw keyword only tells the compiler the
            // method ends here.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Decides whether a node is exposed: it must not be hidden, and it must either merge its
     * descendants or be a leaf with something to say. i is 1 when any of these holds, checked in
     * order and stopping at the first: a first content description, text from getTextFieldAction,
     * a non-null getStateDescription, or hasCheckedState.
     */
    public static final boolean shouldShowDescription(LayoutInfo layoutInfo, Resources resources) {
        List list = (List) layoutInfo.unmergedConfig.props.get(SemanticsProperties.contentDescription);
        int i = (list != null ? (String) CollectionsKt.firstOrNull(list) : null) == null
                && getTextFieldAction(layoutInfo) == null && getStateDescription(layoutInfo, resources) == null
                && !hasCheckedState(layoutInfo) ? 0 : 1;
        // A merging node is shown even when i is 0; a node that is neither merging nor a leaf is
        // never shown.
        return !ComposeUtilsKt.isHidden(layoutInfo)
                && (layoutInfo.unmergedConfig.isMergingDescendants || layoutInfo.isLeafNode() && i != 0);
    }

    // Removes the padding declared by a padded frame (flag 0x8 also takes the length byte).
    public static int computePaddingLength(int length, int flags, int padding) {
        // Example: length 10, flags 0x8 and padding 4 give 9 - 4 = 5; padding 9 gives 0; padding
        // 10 exceeds 9 and goes to throwIoException with a message naming both numbers.
        if ((flags & 8) != 0) {
            length--;
        }
        if (padding <= length) {
            return length - padding;
        }
        ExceptionThrower.throwIoException(
                HashUtils.formatPair(padding, length, "PROTOCOL_ERROR padding ", " > remaining length "));
        return 0;
    }

    /**
     * Empty by default; as instance methods of an abstract class they can be overridden by a
     * subclass.
     */
    public void onFragmentAttached(androidx.fragment.app.d fragmentManager, Fragment fragment) {
    }

    public void onFragmentDetached(androidx.fragment.app.d fragmentManager, Fragment fragment) {
    }

    /**
     * Replaces the current authentication token, keeps the cached copy in step, and broadcasts a
     * change. The TokenStore singleton is created on first use with double-checked locking on the
     * companion: the second null test inside the lock stops two threads from each creating one.
     */
    public static void setCurrentToken(AuthenticationToken authenticationToken) {
        TokenStoreCompanion companion = TokenStore.companion;
        TokenStore tokenStore = TokenStore.instance;
        if (tokenStore == null) {
            synchronized (companion) {
                tokenStore = TokenStore.instance;
                if (tokenStore == null) {
                    HeadersBuilder broadcasts = HeadersBuilder.getInstance(ContextProvider3.getApplicationContext());
                    CacheStore newCache = new CacheStore(6);
                    tokenStore = TokenStore.instance = new TokenStore(broadcasts, newCache);
                }
            }
        }
        AuthenticationToken authenticationToken2 = (AuthenticationToken) tokenStore.currentToken;
        // The old token is kept for the change test below; the in-memory token is replaced before
        // caching, so it changes even if caching fails.
        tokenStore.currentToken = authenticationToken;
        CacheStore cacheStore = (CacheStore) tokenStore.cache;
        if (authenticationToken != null) {
            try {
                // The JSONObject obtained from the token is stored as text under a fixed
                // preferences key; a JSONException here is swallowed, leaving the previously
                // cached entry untouched.
                JSONObject jSONObjectB = authenticationToken.b();
                ((SharedPreferences) cacheStore.prefs).edit()
                        .putString("com.facebook.AuthenticationManager.CachedAuthenticationToken", jSONObjectB.toString())
                        .apply();
            } catch (JSONException unused) {
            }
        } else {
            ((SharedPreferences) cacheStore.prefs).edit()
                    .remove("com.facebook.AuthenticationManager.CachedAuthenticationToken").apply();
            // A null token removes the cached entry and also clears cookies through FlowUtils2.
            FlowUtils2.clearCookies(ContextProvider3.getApplicationContext());
        }
        // Null-safe comparison: null to null or equal tokens send nothing; null to a token, a
        // token to null, or unequal tokens send one broadcast carrying both the old and the new
        // value.
        if (authenticationToken2 == null ? authenticationToken != null : !authenticationToken2.equals(authenticationToken)) {
            Intent intent = new Intent(ContextProvider3.getApplicationContext(),
                    AuthenticationTokenManager$CurrentAuthenticationTokenChangedBroadcastReceiver.class);
            intent.setAction("com.facebook.sdk.ACTION_CURRENT_AUTHENTICATION_TOKEN_CHANGED");
            intent.putExtra("com.facebook.sdk.EXTRA_OLD_AUTHENTICATION_TOKEN", authenticationToken2);
            intent.putExtra("com.facebook.sdk.EXTRA_NEW_AUTHENTICATION_TOKEN", authenticationToken);
            ((HeadersBuilder) tokenStore.broadcastManager).sendBroadcast(intent);
        }
    }

    /**
     * Starts the service under wakeLockMonitor and ties a wake lock to the intent. The intent's
     * boolean extra records that it already holds a lock: it is read, set to true before
     * startService, and the lock is acquired only when the service started and the extra was
     * false, so sending a marked intent again does not acquire twice. Returns the started
     * component, or null when startService returns null, in which case nothing is acquired.
     */
    public static ComponentName startWakefulService(Context context, Intent intent) {
        synchronized (wakeLockMonitor) {
            // Creates the shared helper on first use; this call is what lets releaseWakeLock take
            // effect later.
            initWakeLock(context);
            boolean booleanExtra = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
            intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
            ComponentName componentNameStartService = context.startService(intent);
            if (componentNameStartService != null) {
                if (!booleanExtra) {
                    wakeLockManager.acquire();
                }
                return componentNameStartService;
            }
        }
        return null;
    }

    /**
     * Account row: the localized account label, the account text with null shown as "", and a
     * trailing slot built from the two callbacks. The modifier argument is not passed to the row;
     * after the body runs it is replaced by Modifier.Companion, which the restart object then
     * captures.
     */
    public static final void AccountSection(String str, Function0 function0, Function0 function02, Modifier modifier2,
            Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        // Fixed key for this function's restart group; the matching endRestartGroup below runs on
        // both the execute and the skip path.
        composerImpl.startRestartGroup(-1637221266);
        // Each argument owns three bits of the mask from bit 1 upward: changed() writes 4 or 2
        // into the first slot, 32 or 16 into the second, 256 or 128 into the third, and 0xc00
        // fills the modifier slot so it never counts as changed. Unchanged text and callbacks give
        // 2 | 16 | 128 | 0xc00.
        int i1 = (composerImpl.changed(str) ? 4 : 2) | i | (composerImpl.changedInstance(function0) ? 32 : 16)
                | (composerImpl.changedInstance(function02) ? 256 : 128) | 0xc00;
        // 0x493 keeps bit 0 and the low bit of each of the four slots; the result equals 1170
        // (0x492) only when every slot holds its unchanged value and bit 0 is clear, and then
        // shouldExecute lets skipToGroupEnd reuse the previous output.
        if (composerImpl.shouldExecute((i1 & 0x493) != 1170, i1 & 1)) {
            // The trailing slot is a tracked composable lambda with a fixed key that captures the
            // account text and both callbacks.
            LabelValueRow(StringResources_androidKt.stringResource(R.string.account, composerImpl, 0), str == null ? "" : str,
                    ComposableLambdaKt.composableLambda(composerImpl, 596904939, true, new BranchingLambda(str, function0, function02, 1)),
                    composerImpl, 3456);
            modifier2 = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        Modifier modifier = modifier2;
        // endRestartGroup may return null; when it does not, the restart object captures every
        // argument so the runtime can re-invoke this function on its own.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new AccountSectionRestart(str, function0, function02, modifier, i, 0));
        }
    }

    /**
     * Full-size white bottom sheet whose visibility comes from panelState.visible; its content is
     * a tracked lambda that captures the state and all five callbacks. All six required arguments
     * are null-checked first.
     */
    public static final void SettingsPanel(SettingsPanelState panelState, Function0 function0, Function0 function02,
            Function0 function03, Function0 function04, Function0 function05, Modifier modifier2, Composer composer,
            int i) {
        panelState.getClass();
        function0.getClass();
        function02.getClass();
        function03.getClass();
        function04.getClass();
        function05.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2078568776);
        // Six slots fill bits 1 to 18 in steps of three (4/2, 32/16, up to 131072/65536) and
        // 0x180000 pre-fills the modifier slot, so the skip test below compares against 0x92493
        // and 599186 (0x92492).
        int i1 = i | (composerImpl.changedInstance(panelState) ? 4 : 2) | (composerImpl.changedInstance(function0) ? 32 : 16)
                | (composerImpl.changedInstance(function02) ? 256 : 128)
                | (composerImpl.changedInstance(function03) ? 2048 : 1024)
                | (composerImpl.changedInstance(function04) ? 16384 : 8192)
                | (composerImpl.changedInstance(function05) ? 131072 : 65536) | 0x180000;
        Modifier modifier;
        if (composerImpl.shouldExecute((0x92493 & i1) != 599186, i1 & 1)) {
            // The sheet modifier fills the screen and paints a white rectangle before
            // CommonUtils.applyInsetsPadding is added, so the white also covers the padded area;
            // the modifier argument is not used.
            BottomSheets.bottomSheet(panelState.visible,
                    CommonUtils.applyInsetsPadding(PaddingModifiers.background(SizeModifiers.FILL_MAX_SIZE,
                            Color2.WHITE, MeasureSpec.RECTANGLE_SHAPE)),
                    null, null, null,
                    ComposableLambdaKt.composableLambda(composerImpl, 1327674808, true, new SettingsPanelContent(function0, panelState,
                            function02, function05, function03, function04, 2)),
                    composerImpl, 196608, 28);
            modifier = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier = modifier2;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // After a run the restart object gets Modifier.Companion; after a skip it gets the
            // caller's modifier.
            restartScope.updateScope(new DispatchingComposable((Object) panelState, (Object) function0,
                    (ActionCallback) function02, (ActionCallback) function03, (ActionCallback) function04,
                    (Object) function05, (Object) modifier, i, 0));
        }
    }

    /**
     * Chip fixed at 80 dp width, labelled str and running function0, enabled by z, which defaults
     * to true when omitted.
     */
    public static final void ActionButton(String str, Function0 function0, boolean z, Composer composer, int i, int i2) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1855855737);
        int i3 = i | (composerImpl.changed(str) ? 4 : 2) | (composerImpl.changedInstance(function0) ? 32 : 16);
        // i2 is the defaults mask: bit value 4 there (the third parameter) marks z as omitted, so
        // its slot is filled with 0x180 instead of asking changed(), and z is set to true before
        // use.
        int i4 = i2 & 4;
        int i5;
        if (i4 != 0) {
            i5 = i3 | 0x180;
        } else {
            i5 = i3 | (composerImpl.changed(z) ? 256 : 128);
        }
        if (composerImpl.shouldExecute((i5 & 0x93) != 146, i5 & 1)) {
            if (i4 != 0) {
                z = true;
            }
            // Flags for chip: i5 & 0xe and i5 & 0x70 pass the text and callback slots unchanged,
            // and i5 << 3 & 0x1c00 moves z's slot from bits 7-9 to 10-12, matching z's place as
            // chip's fourth argument.
            MenuBuilder.chip(str, function0, SizeModifiers.width(Modifier.Companion, 80.0f), z, null, 0L, 0L,
                    null, 0L, 10.0f, 0.0f, composerImpl, i5 & 0xe | 0x30000180 | i5 & 0x70 | i5 << 3 & 0x1c00, 0, 1520);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart object receives the same i and i2 masks this call got, so an omitted z
            // is defaulted again on every re-run.
            restartScope.updateScope(new DecorationAction(str, function0, z, i, i2));
        }
    }

    /**
     * Row with a title and a value text plus a trailing control built from z and function0. The
     * parameters arrive in an unusual order, but the mask slots follow str, str2, z, function0,
     * modifier, as the checks below show.
     */
    public static final void LabeledOption(int i, Composer composer, Modifier modifier2, String str, String str2,
            Function0 function0, boolean z) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-276413563);
        int i1 = (composerImpl.changed(str) ? 4 : 2) | i | (composerImpl.changed(str2) ? 32 : 16);
        // A caller may already have set a slot; changed() is asked only when those bits are zero,
        // which here is checked for z and function0 but not for the two texts.
        if ((i & 0x180) == 0) {
            i1 |= composerImpl.changed(z) ? 256 : 128;
        }
        int i2 = ((i & 0xc00) == 0 ? i1 | (composerImpl.changedInstance(function0) ? 2048 : 1024) : i1) | 0x6000;
        if (composerImpl.shouldExecute((i2 & 0x2493) != 9362, i2 & 1)) {
            // i2 & 0xe and i2 & 0x70 pass the two text slots to LabelValueRow; 0x180 and 0xc00
            // pre-fill its modifier and content slots, so LabelValueRow does not compare them
            // again.
            LabelValueRow(str, str2,
                    ComposableLambdaKt.composableLambda(composerImpl, -2103748056, true, new OptionLambda(z, function0)),
                    composerImpl, i2 & 0x70 | (i2 & 0xe | 0xc00) | 0x180);
            modifier2 = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        Modifier modifier = modifier2;
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new OptionItem(i, modifier, str, str2, function0, z));
        }
    }

    /**
     * Card for an owned group: a cover image from str, a column with name str2, topic str3, tag
     * str4 and member count i, and a manage button running function0. The mask slots follow str,
     * str2, str3, str4, i, function0, modifier rather than the parameter order.
     */
    public static final void GroupOwnerItem(int i, int i2, Composer composer, Modifier modifier2, String str,
            String str2, String str3, String str4, Function0 function0) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1785801453);
        int i3 = i2 | (composerImpl.changed(str) ? 4 : 2) | (composerImpl.changed(str2) ? 32 : 16)
                | (composerImpl.changed(str3) ? 256 : 128) | (composerImpl.changed(str4) ? 2048 : 1024)
                | (composerImpl.changed(i) ? 16384 : 8192) | (composerImpl.changedInstance(function0) ? 131072 : 65536)
                | 0x180000;
        Modifier modifier;
        if (composerImpl.shouldExecute((i3 & 0x92493) != 599186, i3 & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            long shadowColor = Color2.BLACK;
            // Card chain: full width, aspect ratio 2.796875, a 4 dp black shadow on 12 dp rounded
            // corners, a white background, then 16 dp padding inside it.
            Modifier cardModifier = PaddingFactory2.padding(PaddingModifiers.background(
                    UiUnits.shadow(AspectRatioHelper.aspectRatio(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f),
                            2.796875f), 4.0f, PaddingFactory.roundedCorner(12.0f), shadowColor, shadowColor, 4),
                    Color2.WHITE, MeasureSpec.RECTANGLE_SHAPE), 16.0f);
            // Row children are spaced 16 dp apart and centred vertically.
            RowMeasurePolicy2 rowPolicy = ComposeStyles.rowMeasurePolicy(new PaddingRow(16.0f, true, new Logger3(15)),
                    ArgumentDelegate.centerVertically, composerImpl, 54);
            // Node emission follows the runtime's pattern: compute key hash, locals and
            // materialized modifier, startNode, create the node only while inserting and otherwise
            // reuse it, then set measure policy, locals and key hash, run the attach initializer,
            // and set the modifier. Each startNode is matched by an endNode below: the column
            // closes before the button, the row after it.
            int iHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
            RemoteValue.COMPANION.getClass();
            Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeSetter setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(composerImpl, localMap, setLocalMap);
            Integer numValueOf = iHashCode;
            ComposeSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(composerImpl, numValueOf, setKeyHash);
            ComposeInsertion onAttach = ComposeNodeFactory.applyOnAttach;
            ComposeUtils.runInit(composerImpl, onAttach);
            ComposeSetter setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(composerImpl, materialized, setModifier);
            // i3 & 0xe hands str's slot to the image call as its first argument; the image is 96
            // dp square, clipped to 12 dp rounded corners.
            ImageLoaders.asyncImage(str, QuickUtils.clip(SizeModifiers.size(modifierCompanion, 96.0f),
                    PaddingFactory.roundedCorner(12.0f)), null, null, null, null, null, null, composerImpl, i3 & 0xe, 252);
            // The column takes the row's remaining width (weight 1) at the same 96 dp height and
            // spreads its four texts from top to bottom.
            Modifier columnModifier = Analytics.weight(1.0f, SizeModifiers.height(modifierCompanion, 96.0f), true);
            ColumnMeasurePolicy2 columnPolicy = RememberComponents.columnMeasurePolicy(AlignmentDefaults.spaceBetween,
                    ArgumentDelegate.start, composerImpl, 6);
            int iHashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeUtils.set(composerImpl, localMap2, setLocalMap);
            Analytics.updateKeyHash(iHashCode2, composerImpl, setKeyHash, composerImpl, onAttach);
            ComposeUtils.set(composerImpl, materialized2, setModifier);
            long fontSize = TextUnitKt.getSp(16);
            FontWeightValues medium = FontWeight.Companion.getMedium();
            long primary = AppColors.textPrimary;
            // i3 >> 3 & 0xe moves str2's slot from bits 4-6 to bits 1-3, the text call's first
            // argument.
            TextComponents2.text(str2, null, primary, null, fontSize, null, medium, 0L, null, 0L, 2, false, 1, 0, null,
                    composerImpl, i3 >> 3 & 0xe | 0x186000, 24960, 241578);
            SpacerHelper.verticalSpace(ColumnContext.INSTANCE, 8.0f, null, composerImpl, 54);
            TextComponents2.text(ParcelReader.formattedStringResource(R.string.chat_group_owner_item_topic,
                    new Object[]{str3}, composerImpl), null, primary, null, TextUnitKt.getSp(12), null, medium, 0L, null, 0L,
                    2, false, 1, 0, null, composerImpl, 1597440, 24960, 241578);
            String strS = ParcelReader.formattedStringResource(R.string.chat_group_owner_item_tag, new Object[]{str4},
                    composerImpl);
            long smallSize = TextUnitKt.getSp(12);
            long secondary = AppColors.textSecondary;
            TextComponents2.text(strS, null, secondary, null, smallSize, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                    composerImpl, 24576, 24960, 241642);
            // The member count i is the only argument formatted into its string resource.
            TextComponents2.text(ParcelReader.formattedStringResource(R.string.chat_group_owner_item_member_count,
                    new Object[]{i}, composerImpl), null, secondary, null, TextUnitKt.getSp(12), null, null, 0L, null, 0L, 2,
                    false, 1, 0, null, composerImpl, 24576, 24960, 241642);
            composerImpl.endNode();
            // i3 >> 12 & 0x70 moves function0's slot from bits 16-18 to bits 4-6, the button's
            // second argument, where function0 is passed.
            MenuBuilder.button(StringResources_androidKt.stringResource(R.string.manage, composerImpl, 0), function0, null, false, null,
                    composerImpl, i3 >> 12 & 0x70, 60);
            composerImpl.endNode();
            modifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier = modifier2;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new GroupOwnerItemHolder(str, str2, str3, str4, i, function0, modifier, i2));
        }
    }

    /**
     * Checkable list with fixed insets and 16 dp spacing that passes z, function0 and
     * flingBehavior to CheckRowHelper.checkList. The item handler built from list and function1 is
     * remembered and rebuilt only when either changed or nothing is stored yet.
     */
    public static final void FilterSheet(List list, boolean z, ObserverSet flingBehavior, Function1 function1,
            Function0 function0, Modifier modifier2, Composer composer, int i) {
        list.getClass();
        flingBehavior.getClass();
        function1.getClass();
        function0.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(557724878);
        int i1 = i | (composerImpl.changed(list) ? 4 : 2) | (composerImpl.changed(z) ? 32 : 16)
                | (composerImpl.changed(flingBehavior) ? 256 : 128)
                | (composerImpl.changedInstance(function1) ? 2048 : 1024)
                | (composerImpl.changedInstance(function0) ? 16384 : 8192) | 0x30000;
        int i2 = 1;
        Modifier modifier;
        if (composerImpl.shouldExecute((0x12493 & i1) != 74898, i1 & 1)) {
            Modifier listModifier = PaddingFactory2.paddingDefault(SizeModifiers.FILL_MAX_SIZE, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            SizeInsets paddingValues = new SizeInsets(14.0f, 6.0f, 14.0f, 14.0f);
            PaddingRow spacing = new PaddingRow(16.0f, true, new Logger3(15));
            // (i1 & 0xe) == 4 means list reported changed and (i1 & 0x1c00) == 2048 means
            // function1 did; either one forces a new ListRecomposeLambda. i2 is just the constant
            // 1 used for the second test.
            int invalid = ((i1 & 0xe) != 4 ? 0 : 1) | ((i1 & 0x1c00) != 2048 ? 0 : i2);
            Object objRememberedValue = composerImpl.rememberedValue();
            if (invalid != 0 || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ListRecomposeLambda(list, function1, 3);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            // Forwarded flags: i1 >> 3 & 0xe moves z from slot 1 to slot 0, i1 >> 9 & 0x70 moves
            // function0 from bits 13-15 to 4-6, and i1 << 3 & 0x1c00 moves flingBehavior from bits
            // 7-9 to 10-12, matching checkList's first, second and fourth arguments.
            CheckRowHelper.checkList(z, function0, listModifier, flingBehavior, paddingValues, spacing, null, null, false,
                    (Function1) objRememberedValue, composerImpl,
                    i1 >> 3 & 0xe | 0x186000 | i1 >> 9 & 0x70 | i1 << 3 & 0x1c00, 928);
            modifier = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier = modifier2;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new FilterSheetHolder(list, z, flingBehavior, function1, function0, modifier, i));
        }
    }

    public static final void ContentBox(ComposableLambda composableLambda, Modifier modifier2,
            ComposableLambda composableLambda2, Composer composer, int i, int i2) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(813930252);
        int i3;
        // Each slot is computed only if the caller left it zero; bit value 2 in i2 marks the
        // modifier as omitted, which fills its slot with 0x30 and later swaps in
        // Modifier.Companion.
        if ((i & 6) == 0) {
            i3 = (composerImpl.changedInstance(composableLambda) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 0x30;
        } else if ((i & 0x30) == 0) {
            i3 |= composerImpl.changed(modifier2) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i3 |= composerImpl.changedInstance(composableLambda2) ? 256 : 128;
        }
        int i5 = 1;
        if (composerImpl.shouldExecute((i3 & 0x93) != 146, i3 & 1)) {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            // (i3 & 0x380) == 256 tests the second lambda's slot and (i3 & 0xe) == 4 the first; i5
            // is the constant 1. Either change rebuilds the remembered box content.
            int invalid = ((i3 & 0x380) == 256 ? 1 : 0) | ((i3 & 0xe) != 4 ? 0 : i5);
            Object objRememberedValue = composerImpl.rememberedValue();
            if (invalid != 0 || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ContentLambda(18, composableLambda2, composableLambda);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            // i3 >> 3 & 0xe passes the modifier's slot as the box's first argument.
            BoxLayouts.box(modifier2, (Function2) objRememberedValue, composerImpl, i3 >> 3 & 0xe, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        Modifier modifier = modifier2;
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ContentBoxHolder(composableLambda, modifier, (Object) composableLambda2, i, i2, 3));
        }
    }

    /**
     * Bottom sheet shown while checkState.visible is true, filling the screen inside insets
     * padding with SheetDefaults.DEFAULT_STYLE; the content lambda captures checkState and the
     * three callbacks. The modifier argument is not applied.
     */
    public static final void ToggleRow(CheckState checkState, Function0 function0, Function0 function02,
            Function0 function03, Modifier modifier2, Composer composer, int i) {
        checkState.getClass();
        function0.getClass();
        function02.getClass();
        function03.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(721079310);
        int i1 = (composerImpl.changedInstance(checkState) ? 4 : 2) | i;
        if ((i & 0x30) == 0) {
            i1 |= composerImpl.changedInstance(function0) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composerImpl.changedInstance(function02) ? 256 : 128;
        }
        int i2 = ((i & 0xc00) == 0 ? i1 | (composerImpl.changedInstance(function03) ? 2048 : 1024) : i1) | 0x6000;
        Modifier modifier;
        if (composerImpl.shouldExecute((i2 & 0x2493) != 9362, i2 & 1)) {
            boolean visible = checkState.visible;
            Modifier sheetModifier = CommonUtils.applyInsetsPadding(SizeModifiers.FILL_MAX_SIZE);
            ComposableLambda content = ComposableLambdaKt.composableLambda(composerImpl, 574911246, true, new SheetContentLambda(function0, checkState, function03, function02, 20));
            BottomSheets.bottomSheet(visible, sheetModifier, null, null, SheetDefaults.DEFAULT_STYLE, content,
                    composerImpl, 221184, 12);
            modifier = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier = modifier2;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartLambda(checkState, function0, function02, function03, modifier, i, 5));
        }
    }

    /**
     * Full-width picker over every GenderFilter entry, clipped to PaddingAll.shape, passing the
     * entries, function1, function0, the current filter and a remembered label lambda to
     * EditIcons.optionPicker.
     */
    public static final void GenderPicker(GenderFilter genderFilter, Function0 function0, Function1 function1,
            Modifier modifier2, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-883037397);
        // The filter is compared by ordinal with null mapped to -1, so switching to or from null
        // counts as a change.
        int i1 = i | (composerImpl.changed(genderFilter == null ? -1 : genderFilter.ordinal()) ? 4 : 2)
                | (composerImpl.changedInstance(function0) ? 32 : 16)
                | (composerImpl.changedInstance(function1) ? 256 : 128) | 0xc00;
        Modifier modifier;
        if (composerImpl.shouldExecute((i1 & 0x493) != 1170, i1 & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier pickerModifier = QuickUtils.clip(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f),
                    PaddingAll.shape);
            EntryList entries = GenderFilter.getEntries();
            Object objRememberedValue = composerImpl.rememberedValue();
            // The NumberAdapter has no keys: it is created on the first composition and reused at
            // this call site from then on.
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new NumberAdapter(10, (byte) 0);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            // Slots are rearranged for optionPicker: i1 >> 3 & 0x70 moves function1 from bits 7-9
            // to 4-6, i1 << 3 & 0x380 moves function0 from 4-6 to 7-9, and i1 << 15 & 0x70000
            // moves genderFilter from 1-3 to 16-18, its sixth-argument slot.
            EditIcons.optionPicker(entries, function1, function0, pickerModifier, (Function2) objRememberedValue,
                    genderFilter, composerImpl, i1 >> 3 & 0x70 | 0x6000 | i1 << 3 & 0x380 | i1 << 15 & 0x70000, 64);
            modifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier = modifier2;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new GenderPickerRestart(genderFilter, function0, function1, modifier, i, 6));
        }
    }

    /**
     * InfoCard with an avatar click running function0 and a trailing actions lambda holding
     * function02 and function03. str, str2 and the three callbacks are null-checked; str3 is not.
     */
    public static final void HeaderCard(String str, String str2, String str3, Function0 function0, Function0 function02,
            Function0 function03, Modifier modifier2, Composer composer, int i) {
        str.getClass();
        str2.getClass();
        function0.getClass();
        function02.getClass();
        function03.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1588963821);
        int i1 = i | (composerImpl.changed(str) ? 4 : 2) | (composerImpl.changed(str2) ? 32 : 16)
                | (composerImpl.changed(str3) ? 256 : 128) | (composerImpl.changedInstance(function0) ? 2048 : 1024)
                | (composerImpl.changedInstance(function02) ? 16384 : 8192)
                | (composerImpl.changedInstance(function03) ? 131072 : 65536) | 0x180000;
        Modifier modifier;
        if (composerImpl.shouldExecute((0x92493 & i1) != 599186, i1 & 1)) {
            // The first four slots pass through unchanged (0xe, 0x70, 0x380, 0x1c00); 0x6000 and
            // 0x30000 pre-fill InfoCard's modifier and content slots.
            InfoCard(str, str2, str3, function0, ComposableLambdaKt.composableLambda(composerImpl, -1702609270, true, new HeaderCardActions(function02, function03, 2)), composerImpl,
                    i1 & 0x1c00 | (i1 & 0xe | 0x30000 | i1 & 0x70 | i1 & 0x380) | 0x6000);
            modifier = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier = modifier2;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DispatchingComposable(str, str2, str3, function0, function02, function03, modifier,
                    i, 16));
        }
    }

    /**
     * Row: a 36 dp clickable avatar from str, a weighted column with str2 over str3, then the
     * given trailing content invoked in the row's scope. Each slot is computed only when the
     * caller left it zero, so callers can pre-fill what they already know.
     */
    public static final void InfoCard(String str, String str2, String str3, Function0 function0,
            ComposableLambda composableLambda, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1724651082);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composerImpl.changed(str2) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composerImpl.changed(str3) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composerImpl.changedInstance(function0) ? 2048 : 1024;
        }
        int i3 = i & 0x6000;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        if (i3 == 0) {
            // The modifier slot compares Modifier.Companion, because only the companion is used
            // here and no modifier parameter exists.
            i2 |= composerImpl.changed(modifierCompanion) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i2 |= composerImpl.changedInstance(composableLambda) ? 131072 : 65536;
        }
        if (composerImpl.shouldExecute((0x12493 & i2) != 74898, i2 & 1)) {
            Modifier rowModifier = PaddingFactory2.paddingSymmetric(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f),
                    16.0f, 12.0f);
            Alignment.Vertical centerVertically = ArgumentDelegate.centerVertically;
            RowMeasurePolicy2 rowPolicy = ComposeStyles.rowMeasurePolicy(AlignmentDefaults.start, centerVertically,
                    composerImpl, 48);
            int iHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            RemoteValue.COMPANION.getClass();
            Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeSetter setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(composerImpl, localMap, setLocalMap);
            Integer numValueOf = iHashCode;
            ComposeSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(composerImpl, numValueOf, setKeyHash);
            ComposeInsertion onAttach = ComposeNodeFactory.applyOnAttach;
            ComposeUtils.runInit(composerImpl, onAttach);
            ComposeSetter setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(composerImpl, materialized, setModifier);
            // The avatar runs function0 on click; i2 & 0xe passes str's slot.
            AvatarImages.avatar(str, StateCollector.clickable(SizeModifiers.size(modifierCompanion, 36.0f), function0,
                    false, 7), null, null, composerImpl, i2 & 0xe, 12);
            SizeOfHelper sizeOfHelper = SizeOfHelper.INSTANCE;
            // Weight 1 gives the column whatever width is left beside the avatar and the trailing
            // content.
            Modifier columnModifier = PaddingFactory2.paddingSymmetricDefault(
                    sizeOfHelper.weight(1.0f, modifierCompanion, true), 10.0f, 0.0f, 2);
            ColumnMeasurePolicy2 columnPolicy = RememberComponents.columnMeasurePolicy(AlignmentDefaults.top,
                    ArgumentDelegate.start, composerImpl, 0);
            int iHashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeUtils.set(composerImpl, localMap2, setLocalMap);
            Analytics.updateKeyHash(iHashCode2, composerImpl, setKeyHash, composerImpl, onAttach);
            ComposeUtils.set(composerImpl, materialized2, setModifier);
            // i2 >> 3 & 0xe and, below, i2 >> 6 & 0xe move str2's and str3's slots down to each
            // text call's first slot.
            TextComponents2.text(str2, null, AppColors.textPrimary, null, TextUnitKt.getSp(13), null, null, 0L, null, 0L, 2,
                    false, 1, 0, null, composerImpl, i2 >> 3 & 0xe | 0x6000, 24960, 241642);
            SpacerHelper.verticalSpace(ColumnContext.INSTANCE, 2.0f, null, composerImpl, 54);
            TextComponents2.text(str3, null, AppColors.textSecondary, null, TextUnitKt.getSp(13), null, null, 0L, null, 0L, 2,
                    false, 1, 0, null, composerImpl, i2 >> 6 & 0xe | 0x6000, 24960, 241642);
            composerImpl.endNode();
            // The trailing content runs with sizeOfHelper as receiver, the same scope used for the
            // column's weight; i2 >> 12 & 0x70 moves its slot from bits 16-18 to 4-6, and 6 fills
            // the receiver slot.
            composableLambda.invokeWithScope(sizeOfHelper, composerImpl, i2 >> 12 & 0x70 | 6);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartLambda(str, str2, str3, function0, composableLambda, i));
        }
    }

    /**
     * InfoCard whose trailing content is a lambda built from function02; str, str2 and both
     * callbacks are null-checked, str3 is not.
     */
    public static final void ActionCard(String str, String str2, String str3, Function0 function0, Function0 function02,
            Modifier modifier2, Composer composer, int i) {
        str.getClass();
        str2.getClass();
        function0.getClass();
        function02.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2076614529);
        int i1 = (composerImpl.changed(str) ? 4 : 2) | i | (composerImpl.changed(str2) ? 32 : 16)
                | (composerImpl.changed(str3) ? 256 : 128) | (composerImpl.changedInstance(function0) ? 2048 : 1024)
                | (composerImpl.changedInstance(function02) ? 16384 : 8192) | 0x30000;
        if (composerImpl.shouldExecute((0x12493 & i1) != 74898, i1 & 1)) {
            InfoCard(str, str2, str3, function0,
                    ComposableLambdaKt.composableLambda(composerImpl, 52005890, true, new ContentLambda3(17, function02)),
                    composerImpl, i1 & 0xe | 0x30000 | i1 & 0x70 | i1 & 0x380 | i1 & 0x1c00 | 0x6000);
            modifier2 = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        Modifier modifier = modifier2;
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ActionCardRestart(str, str2, str3, function0, function02, modifier, i));
        }
    }

    /**
     * Bottom sheet driven by status.visible with AnimationSpec2.STYLE; its content captures the
     * status and all three callbacks. The modifier parameter is not passed to the sheet.
     */
    public static final void StatusSwitch(StatusState status, Function0 onStatusClick, Function1 onItemSelected,
            Function0 onMenuClick, Modifier modifier, Composer composer, int i) {
        status.getClass();
        onStatusClick.getClass();
        onItemSelected.getClass();
        onMenuClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1048233418);
        int i1 = i | (composerImpl.changedInstance(status) ? 4 : 2) | (composerImpl.changedInstance(onStatusClick) ? 32 : 16)
                | (composerImpl.changedInstance(onItemSelected) ? 256 : 128)
                | (composerImpl.changedInstance(onMenuClick) ? 2048 : 1024) | 0x6000;
        Modifier modifier2;
        if (composerImpl.shouldExecute((i1 & 0x2493) != 9362, i1 & 1)) {
            Modifier sheetModifier = CommonUtils.applyInsetsPadding(SizeModifiers.FILL_MAX_SIZE);
            BottomSheets.bottomSheet(status.visible, sheetModifier, null, null, AnimationSpec2.STYLE,
                    ComposableLambdaKt.composableLambda(composerImpl, -1688624842, true, new SheetContentLambda(onStatusClick, status, onMenuClick, onItemSelected, 28)),
                    composerImpl, 221184, 12);
            modifier2 = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new StatusSwitchHolder(status, onStatusClick, onItemSelected, onMenuClick, modifier2, i));
        }
    }

    /**
     * Full-width row: a column with label str (17 sp, medium) over value str2, a spacer of weight
     * 1 that takes all free width, and the trailing content pushed to the row's end by that
     * spacer.
     */
    public static final void LabelValueRow(String str, String str2, Function2 function2, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1204003595);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composerImpl.changed(str2) ? 32 : 16;
        }
        int i3 = i & 0x180;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        if (i3 == 0) {
            i2 |= composerImpl.changed(modifierCompanion) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composerImpl.changedInstance(function2) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute((i2 & 0x493) != 1170, i2 & 1)) {
            Modifier rowModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            Alignment.Vertical centerVertically = ArgumentDelegate.centerVertically;
            RowMeasurePolicy2 rowPolicy = ComposeStyles.rowMeasurePolicy(AlignmentDefaults.start, centerVertically,
                    composerImpl, 48);
            int iHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            RemoteValue.COMPANION.getClass();
            Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeSetter setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(composerImpl, localMap, setLocalMap);
            Integer numValueOf = iHashCode;
            ComposeSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(composerImpl, numValueOf, setKeyHash);
            ComposeInsertion onAttach = ComposeNodeFactory.applyOnAttach;
            ComposeUtils.runInit(composerImpl, onAttach);
            ComposeSetter setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(composerImpl, materialized, setModifier);
            ColumnMeasurePolicy2 columnPolicy = RememberComponents.columnMeasurePolicy(AlignmentDefaults.top,
                    ArgumentDelegate.start, composerImpl, 0);
            int iHashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeUtils.set(composerImpl, localMap2, setLocalMap);
            Analytics.updateKeyHash(iHashCode2, composerImpl, setKeyHash, composerImpl, onAttach);
            ComposeUtils.set(composerImpl, materialized2, setModifier);
            long primary = AppColors.textPrimary;
            TextComponents2.text(str, null, primary, null, TextUnitKt.getSp(17), null, FontWeight.Companion.getMedium(), 0L, null, 0L, 0,
                    false, 0, 0, null, composerImpl, i2 & 0xe | 0x186000, 0, 262058);
            SpacerHelper.verticalSpace(ColumnContext.INSTANCE, 4.0f, null, composerImpl, 54);
            // An empty value shows "-"; str2 must not be null because length() is called on it
            // directly, which is why AccountSection passes "" for a null account.
            TextComponents2.text(str2.length() == 0 ? "-" : str2, null, primary, null, TextUnitKt.getSp(17), null, null, 0L,
                    null, 0L, 2, false, 1, 0, null, composerImpl, 24576, 24960, 241642);
            composerImpl.endNode();
            ComposeUiHelpers2.spacer(composerImpl, new DispatchNodeHolder(1.0f, true));
            // i2 >> 9 & 0xe moves the content's slot from bits 10-12 to bits 1-3.
            function2.invoke(composerImpl, i2 >> 9 & 0xe);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LabelValueRowRestart(str, str2, function2, i));
        }
    }

    /**
     * Screen entry point: resolves the view model from the current ViewModelStoreOwner unless
     * defaults are kept, collects its uiEvent flow with a remembered collector built from
     * onReloadRequested, collects its ui state, and renders MyDecorationContent with view-model
     * method references for tab selection and read-count updates.
     */
    public static final void MyDecorationTabs(Function0 onBackClick, Function1 onTabSelected, Function2 onVisibilityChange,
            Function2 onDeleteClick, Function1 onShareClick, Function0 onReloadRequested, Modifier modifier2,
            MyDecorationViewModel viewModel, Composer composer, int i) {
        onBackClick.getClass();
        onTabSelected.getClass();
        onVisibilityChange.getClass();
        onDeleteClick.getClass();
        onShareClick.getClass();
        onReloadRequested.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-724310501);
        // Six callback slots, then 0x580000 pre-fills the modifier slot (bits 19-21) and marks the
        // view-model slot (bits 22-24).
        int i1 = i | (composerImpl.changedInstance(onBackClick) ? 4 : 2)
                | (composerImpl.changedInstance(onTabSelected) ? 32 : 16)
                | (composerImpl.changedInstance(onVisibilityChange) ? 256 : 128)
                | (composerImpl.changedInstance(onDeleteClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(onShareClick) ? 16384 : 8192)
                | (composerImpl.changedInstance(onReloadRequested) ? 131072 : 65536) | 0x580000;
        Modifier modifier;
        MyDecorationViewModel myDecorationViewModel;
        // 0x492493 against 4793490 (0x492492) covers bit 0 and all eight slots.
        if (composerImpl.shouldExecute((0x492493 & i1) != 4793490, i1 & 1)) {
            composerImpl.startDefaults();
            int i2;
            // Inside the defaults block, bit 0 with valid defaults keeps the modifier and view
            // model that were passed; otherwise the view model is resolved and the modifier
            // becomes Modifier.Companion. Either way 0xfe3fffff clears the view-model slot, bits
            // 22-24.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                modifier = modifier2;
                myDecorationViewModel = viewModel;
                i2 = i1 & 0xfe3fffff;
            } else {
                StoreOwner storeOwner = LocalStoreOwner.current(composerImpl);
                // Without a store owner throwIllegalState is called with that message, and the
                // function returns if the call comes back.
                if (storeOwner == null) {
                    ExceptionThrower.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = AspectRatioHelper.viewModelFactory(ViewModelHelpers.defaultFactory(storeOwner),
                        composerImpl);
                ExtrasBundle extras = ViewModelHelpers.defaultExtras(storeOwner);
                myDecorationViewModel = (MyDecorationViewModel) ViewModelResolver.resolve(
                        KClassResolver.INSTANCE.classOf(MyDecorationViewModel.class), storeOwner, null, factory, extras,
                        composerImpl);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                i2 = i1 & 0xfe3fffff;
                modifier = modifierCompanion;
            }
            composerImpl.endDefaults();
            // Property reference to the view model's uiEvent getter; the collector beside it is
            // rebuilt only when onReloadRequested reports changed ((i2 & 0x70000) == 131072).
            ElementHolder uiEvent = new ElementHolder(0, 15, MyDecorationViewModel.class, myDecorationViewModel, "uiEvent",
                    "getUiEvent()Lkotlinx/coroutines/flow/Flow;");
            int invalid = (i2 & 0x70000) == 131072 ? 1 : 0;
            Object objRememberedValue = composerImpl.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            if (invalid != 0 || objRememberedValue == composerEmpty) {
                objRememberedValue = new UiEventCollector(onReloadRequested, null, 2);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            ComposeEffects.collectEvents(uiEvent, null, (Function2) objRememberedValue, composerImpl, 0, 2);
            MyDecorationUiState myDecorationUiState = (MyDecorationUiState) StateCollector
                    .collectAsState(myDecorationViewModel.uiState, null, composerImpl, 0, 7).getValue();
            // Both method references are keyed on the view model instance, so a new view model
            // produces new references bound to it.
            boolean changed = composerImpl.changedInstance(myDecorationViewModel);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (changed || objRememberedValue2 == composerEmpty) {
                objRememberedValue2 = new MethodReference(1, myDecorationViewModel, MyDecorationViewModel.class,
                        "setSelectedTab", "setSelectedTab(Lcom/pk/model/DecorationCategory;)V", 0, 6);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            CastMarker selectTab = (CastMarker) objRememberedValue2;
            boolean changed2 = composerImpl.changedInstance(myDecorationViewModel);
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (changed2 || objRememberedValue3 == composerEmpty) {
                objRememberedValue3 = new MethodReference(1, myDecorationViewModel, MyDecorationViewModel.class,
                        "updateDecorationReadCount",
                        "updateDecorationReadCount(Lcom/pk/feature/decoration/my_decoration/tab/MyDecorationTabUiModel;)V",
                        0, 7);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            CastMarker updateReadCount = (CastMarker) objRememberedValue3;
            Function1 function12 = (Function1) selectTab;
            Function1 function13 = (Function1) updateReadCount;
            int i6 = i2 << 6;
            // Forwarded flags: i2 << 3 & 0x70 moves onBackClick to slot 1; i6 = i2 << 6 moves
            // onTabSelected, onVisibilityChange, onDeleteClick and onShareClick into slots 3 to 6;
            // 8 tells the callee to compare the ui state by instance; 0x6000000 pre-fills the
            // modifier slot.
            MyDecorationContent(myDecorationUiState, onBackClick, function12, onTabSelected, onVisibilityChange,
                    onDeleteClick, onShareClick, function13, modifier, composerImpl,
                    i2 << 3 & 0x70 | 8 | i6 & 0x1c00 | 0xe000 & i6 | i6 & 0x70000 | i6 & 0x380000 | 0x6000000);
        } else {
            composerImpl.skipToGroupEnd();
            modifier = modifier2;
            myDecorationViewModel = viewModel;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new MyDecorationTabsRestart(onBackClick, onTabSelected, onVisibilityChange, onDeleteClick,
                    onShareClick, onReloadRequested, modifier, myDecorationViewModel, i));
        }
    }

    /**
     * Column screen: a title bar with back action, a header from profile, frame and header image,
     * a tab row, and a pager whose pages receive the ui state and callbacks. Pager and tabs are
     * linked through an effect holding the pager, the ui state and the wrapped function1, and a
     * tab-click handler holding the pager and a remembered coroutine scope.
     */
    public static final void MyDecorationContent(MyDecorationUiState myDecorationUiState, Function0 function0,
            Function1 function1, Function1 function12, Function2 function2, Function2 function22, Function1 function13,
            Function1 function14, Modifier modifier2, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1439223365);
        int i2;
        // When the caller sets bit value 8, the ui state is compared by instance
        // (changedInstance); otherwise by equality (changed).
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composerImpl.changed(myDecorationUiState)
                    : composerImpl.changedInstance(myDecorationUiState)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composerImpl.changedInstance(function0) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composerImpl.changedInstance(function1) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composerImpl.changedInstance(function12) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i2 |= composerImpl.changedInstance(function2) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i2 |= composerImpl.changedInstance(function22) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            i2 |= composerImpl.changedInstance(function13) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            i2 |= composerImpl.changedInstance(function14) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i) == 0) {
            i2 |= composerImpl.changed(modifier2) ? 67108864 : 33554432;
        }
        // 0x2492493 against 38347922 (0x2492492) checks bit 0 and all nine slots at once.
        if (composerImpl.shouldExecute((0x2492493 & i2) != 38347922, i2 & 1)) {
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            Modifier screenModifier = CommonUtils.applyInsetsPadding(
                    PaddingModifiers.background(modifier2.then(fillMaxSize), Color2.WHITE, MeasureSpec.RECTANGLE_SHAPE));
            ColumnMeasurePolicy2 columnPolicy = RememberComponents.columnMeasurePolicy(AlignmentDefaults.top,
                    ArgumentDelegate.start, composerImpl, 0);
            int iHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, screenModifier);
            RemoteValue.COMPANION.getClass();
            Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImpl, iHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.runInit(composerImpl, ComposeNodeFactory.applyOnAttach);
            ComposeUtils.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            // i2 << 3 & 0x380 moves function0 from slot 1 to slot 2, the title bar's third
            // argument, where the back callback is passed.
            MeasureSpec.titleBar(StringResources_androidKt.stringResource(R.string.my_decoration, composerImpl, 0), null, function0, null,
                    null, 0L, 0L, composerImpl, i2 << 3 & 0x380, 122);
            int i10 = i2 & 0xe;
            // The tab-count lambda is rebuilt when the ui-state slot reads changed (4), or, with
            // bit value 8, when the instance differs.
            int invalid = i10 != 4 && ((i2 & 8) == 0 || !composerImpl.changedInstance(myDecorationUiState)) ? 0 : 1;
            Object objRememberedValue = composerImpl.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            if (invalid != 0 || objRememberedValue == composerEmpty) {
                objRememberedValue = new TabCountProvider(5, myDecorationUiState);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            Function0 tabCount = (Function0) objRememberedValue;
            boolean z = false;
            // The pager starts at page 0 and takes its page count from the remembered tab-count
            // lambda.
            CounterHolder2 pagerState = PagerStates.rememberPagerState(0, tabCount, composerImpl, 0, 3);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == composerEmpty) {
                // Created once with no keys, so the same coroutine scope survives recompositions
                // of this call site.
                objRememberedValue2 = ComposeHelpers.createScope(kotlin.coroutines.g.a, composerImpl);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            RecomposeScopeCoroutine coroutineScope = (RecomposeScopeCoroutine) objRememberedValue2;
            PkHolder latestOnTabChange = androidx.compose.runtime.e.f(function1, composerImpl);
            List tabs = myDecorationUiState.tabs;
            // The effect body is rebuilt when the pager state, the ui state or the function1
            // holder changes, and is handed to launchedEffect together with pagerState and tabs.
            boolean zChanged = composerImpl.changed(pagerState)
                    | (i10 == 4 || (i2 & 8) != 0 && composerImpl.changedInstance(myDecorationUiState) ? true : z)
                    | composerImpl.changed(latestOnTabChange);
            Object objRememberedValue3 = composerImpl.rememberedValue();
            Object pageEffect;
            if (!zChanged && objRememberedValue3 != composerEmpty) {
                pageEffect = objRememberedValue3;
            } else {
                pageEffect = new ActionButtonHolder(pagerState, myDecorationUiState, latestOnTabChange, null, 26);
                composerImpl.updateRememberedValue(pageEffect);
            }
            ComposeHelpers.launchedEffect(pagerState, tabs, (Function2) pageEffect, composerImpl);
            DecorationProfile profile = myDecorationUiState.profile;
            DecorationFrame frame = myDecorationUiState.frame;
            MyDecorationData decorationData = myDecorationUiState.decorationData;
            DecorationHeader.header(profile, frame, decorationData != null ? decorationData.headerImage : null, null,
                    composerImpl, 0);
            Modifier tabRowModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f),
                    44.0f, 0.0f, 2);
            long selectedColor = AppColors.tabSelected;
            List tabList = myDecorationUiState.tabs;
            // The pager's current page is read on every recomposition and passed to the tab row as
            // the selected index.
            int currentPage = pagerState.currentPage();
            boolean zChanged2 = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(pagerState);
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (zChanged2 || objRememberedValue4 == composerEmpty) {
                objRememberedValue4 = new TabClickHandler(coroutineScope, pagerState, 10);
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            Function2 onTabClick = (Function2) objRememberedValue4;
            RowScopeLambda indicator = new RowScopeLambda(13);
            Object objRememberedValue5 = composerImpl.rememberedValue();
            if (objRememberedValue5 == composerEmpty) {
                objRememberedValue5 = new TabLabelProvider(4);
                composerImpl.updateRememberedValue(objRememberedValue5);
            }
            LazyListHelper.tabRow(tabList, onTabClick, tabRowModifier, indicator, 0L, 0L, 0L, 0L, selectedColor,
                    currentPage, 12.0f, 16.0f, (Function1) objRememberedValue5, null, composerImpl, 384, 438, 8432);
            // The pager fills the size; each page lambda receives the ui state plus function12,
            // function2, function22, function13 and function14.
            UiUnits.pager(pagerState, fillMaxSize, null, null, 0, 0.0f, null, null, false, null, null, null,
                    ComposableLambdaKt.composableLambda(composerImpl, 1035654460, true, new ActionRowLambda(myDecorationUiState, function12,
                            function2, function22, function13, function14)),
                    composerImpl, 48, 16380);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new MyDecorationContentRestart(myDecorationUiState, function0, function1, function12,
                    function2, function22, function13, function14, modifier2, i));
        }
    }

    /**
     * Clickable full-width row running function0, with symmetric padding of 20 and 18 dp: the
     * title in 17 sp medium, a weight-1 spacer, and an 18 dp icon at the end.
     */
    public static final void SettingsEntry(String str, Function0 function0, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1682293200);
        int i1 = i | (composerImpl.changed(str) ? 4 : 2) | (composerImpl.changedInstance(function0) ? 32 : 16);
        // Two slots plus bit 0: 0x13 against 18 (0x12).
        if (composerImpl.shouldExecute((i1 & 0x13) != 18, i1 & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = PaddingFactory2.paddingSymmetric(StateCollector.clickableWithOptions(
                    SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), false, null, function0, 31), 20.0f, 18.0f);
            Alignment.Vertical centerVertically = ArgumentDelegate.centerVertically;
            RowMeasurePolicy2 rowPolicy = ComposeStyles.rowMeasurePolicy(AlignmentDefaults.start, centerVertically,
                    composerImpl, 48);
            int iHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            RemoteValue.COMPANION.getClass();
            Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImpl, iHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.runInit(composerImpl, ComposeNodeFactory.applyOnAttach);
            ComposeUtils.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            long primary = AppColors.textPrimary;
            FontWeightValues medium = FontWeight.Companion.getMedium();
            TextComponents2.text(str, null, primary, null, TextUnitKt.getSp(17), null, medium, 0L, null, 0L, 0, false, 0, 0,
                    null, composerImpl, i1 & 0xe | 0x186000, 0, 262058);
            ComposeUiHelpers2.spacer(composerImpl, new DispatchNodeHolder(1.0f, true));
            IconComponents.icon(2131231312, SizeModifiers.size(modifierCompanion, 18.0f), null, null, null, 0.0f,
                    composerImpl, 48, 60);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SettingsEntryRestart(i, str, function0));
        }
    }

    public static final void AutoReplySettings(int i, Composer composer, Modifier modifier2, Function1 function1) {
        function1.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1279877628);
        int i1 = i | (composerImpl.changedInstance(function1) ? 4 : 2);
        if (composerImpl.shouldExecute((i1 & 0x13) != 18, i1 & 1)) {
            PkHolder latestOnClick = androidx.compose.runtime.e.f(function1, composerImpl);
            Modifier columnModifier = CommonUtils.applyInsetsPadding(modifier2.then(SizeModifiers.FILL_MAX_SIZE));
            ColumnMeasurePolicy2 columnPolicy = RememberComponents.columnMeasurePolicy(AlignmentDefaults.top,
                    ArgumentDelegate.start, composerImpl, 0);
            int iHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            RemoteValue.COMPANION.getClass();
            Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImpl, iHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.runInit(composerImpl, ComposeNodeFactory.applyOnAttach);
            ComposeUtils.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            String promoteTitle = StringResources_androidKt.stringResource(R.string.promote, composerImpl, 0);
            // Each click object is remembered separately and rebuilt only when the holder changes,
            // so the rows do not receive new lambdas on every recomposition.
            boolean changed = composerImpl.changed(latestOnClick);
            Object objRememberedValue = composerImpl.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            if (changed || objRememberedValue == composerEmpty) {
                objRememberedValue = new SettingsClick(latestOnClick, 0);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            MeasureSpec.titleBar(promoteTitle, null, (Function0) objRememberedValue, null, null, 0L, 0L, composerImpl, 0,
                    122);
            String autoReplyTitle = StringResources_androidKt.stringResource(R.string.auto_reply_message, composerImpl, 0);
            boolean changed2 = composerImpl.changed(latestOnClick);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || objRememberedValue2 == composerEmpty) {
                objRememberedValue2 = new SettingsClick(latestOnClick, 1);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            SettingsEntry(autoReplyTitle, (Function0) objRememberedValue2, composerImpl, 0);
            String fastReplyTitle = StringResources_androidKt.stringResource(R.string.turn_on_fast_reply, composerImpl, 0);
            boolean changed3 = composerImpl.changed(latestOnClick);
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (changed3 || objRememberedValue3 == composerEmpty) {
                objRememberedValue3 = new SettingsClick(latestOnClick, 2);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            SettingsEntry(fastReplyTitle, (Function0) objRememberedValue3, composerImpl, 0);
            String greetingsTitle = StringResources_androidKt.stringResource(R.string.greetings_settings, composerImpl, 0);
            boolean changed4 = composerImpl.changed(latestOnClick);
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (changed4 || objRememberedValue4 == composerEmpty) {
                objRememberedValue4 = new SettingsClick(latestOnClick, 3);
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            SettingsEntry(greetingsTitle, (Function0) objRememberedValue4, composerImpl, 0);
            String exposureTitle = StringResources_androidKt.stringResource(R.string.powerful_exposure_title, composerImpl, 0);
            boolean changed5 = composerImpl.changed(latestOnClick);
            Object objRememberedValue5 = composerImpl.rememberedValue();
            if (changed5 || objRememberedValue5 == composerEmpty) {
                objRememberedValue5 = new SettingsClick(latestOnClick, 4);
                composerImpl.updateRememberedValue(objRememberedValue5);
            }
            SettingsEntry(exposureTitle, (Function0) objRememberedValue5, composerImpl, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Here the caller's modifier is used in the layout and also handed unchanged to the
            // restart object.
            restartScope.updateScope(new AutoReplySettingsRestart(i, 2, modifier2, function1));
        }
    }

    public static final void SkillCard(String str, String str2, String str3, Function0 function0, Modifier modifier2,
            Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-490982729);
        int i1 = i | (composerImpl.changed(str) ? 4 : 2) | (composerImpl.changed(str2) ? 32 : 16)
                | (composerImpl.changed(str3) ? 256 : 128) | (composerImpl.changedInstance(function0) ? 2048 : 1024)
                | 0x6000;
        Modifier modifier;
        if (composerImpl.shouldExecute((i1 & 0x2493) != 9362, i1 & 1)) {
            ColumnMeasurePolicy2 columnPolicy = RememberComponents.columnMeasurePolicy(
                    new PaddingRow(20.0f, true, new Logger3(15)), ArgumentDelegate.start, composerImpl, 6);
            int iHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            RemoteValue.COMPANION.getClass();
            Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeSetter setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(composerImpl, localMap, setLocalMap);
            Integer numValueOf = iHashCode;
            ComposeSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(composerImpl, numValueOf, setKeyHash);
            ComposeInsertion onAttach = ComposeNodeFactory.applyOnAttach;
            ComposeUtils.runInit(composerImpl, onAttach);
            ComposeSetter setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(composerImpl, materialized, setModifier);
            String title = StringResources_androidKt.stringResource(R.string.skill_verify, composerImpl, 0);
            long titleSize = TextUnitKt.getSp(20);
            FontWeightValues semiBold = FontWeight.Companion.getSemiBold();
            TextComponents2.text(title, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 0L, null, titleSize, null,
                    semiBold, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597488, 0, 262060);
            Modifier boxModifier = StateCollector.clickable(SizeModifiers.fillMaxWidth(SizeModifiers.height(
                    PaddingModifiers.background(QuickUtils.clip(modifierCompanion, PaddingFactory.roundedCorner(8.0f)),
                            AppColors.cardBackground, MeasureSpec.RECTANGLE_SHAPE), 190.0f), 1.0f), function0, false, 7);
            SizeModifiers2 boxPolicy = ObjectBoxFactory.boxMeasurePolicy(ArgumentDelegate.center, false);
            int iHashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, boxPolicy, setMeasurePolicy);
            ComposeUtils.set(composerImpl, localMap2, setLocalMap);
            Analytics.updateKeyHash(iHashCode2, composerImpl, setKeyHash, composerImpl, onAttach);
            ComposeUtils.set(composerImpl, materialized2, setModifier);
            // Both branches sit in replace groups with distinct keys, so switching between tip and
            // image replaces the box content instead of reusing the other branch's slots.
            if (str.length() == 0) {
                composerImpl.startReplaceGroup(-213787916);
                // i1 >> 3 & 0xe moves str2's slot to SkillTip's first argument.
                SkillTip(str2, null, composerImpl, i1 >> 3 & 0xe);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-213666303);
                ImageLoaders.asyncImage(str, SizeModifiers.FILL_MAX_SIZE, null, null, null, null, null, null,
                        composerImpl, i1 & 0xe | 0x30, 252);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            TextComponents2.text(StringResources_androidKt.stringResource(R.string.skill_example_picture, composerImpl, 0), null, 0L, null,
                    TextUnitKt.getSp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262126);
            ColorFilterHolder colorFilterHolder = new ColorFilterHolder(AppColors.photoBackground);
            // i1 >> 6 & 0xe moves str3's slot from bits 7-9 to the image's first slot.
            ImageLoaders.asyncImage(str3, SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 190.0f),
                    null, null, colorFilterHolder, null, null, null, composerImpl, i1 >> 6 & 0xe | 0x8030, 236);
            composerImpl.endNode();
            modifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier = modifier2;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SkillCardRestart(str, str2, str3, function0, modifier, i, 3));
        }
    }

    public static final void ShareConfirmation(boolean z, String str, String str2, String str3, String str4, String str5,
            Function0 function0, Function0 function02, Function0 function03, Modifier modifier2, Composer composer,
            int i) {
        str.getClass();
        str2.getClass();
        function0.getClass();
        function02.getClass();
        function03.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1863272676);
        int i1 = i | (composerImpl.changed(z) ? 4 : 2) | (composerImpl.changed(str) ? 32 : 16)
                | (composerImpl.changed(str2) ? 256 : 128) | (composerImpl.changed(str3) ? 2048 : 1024)
                | (composerImpl.changed(str4) ? 16384 : 8192) | (composerImpl.changed(str5) ? 131072 : 65536)
                | (composerImpl.changedInstance(function0) ? 1048576 : 524288)
                | (composerImpl.changedInstance(function02) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(function03) ? 67108864 : 33554432) | 0x30000000;
        Modifier modifier;
        // 0x12492493 against 306783378 (0x12492492) covers bit 0 and all ten slots.
        if (composerImpl.shouldExecute((0x12492493 & i1) != 306783378, i1 & 1)) {
            ComposableLambda content = ComposableLambdaKt.composableLambda(composerImpl, -329075108, true, new ShareDialogContent(str3, str4, str5, function03));
            // i2 = i1 >> 9 moves function0 from bits 19-21 to 10-12 and function02 from bits 22-24
            // to 13-15, confirmDialog's fourth and fifth argument slots.
            int i2 = i1 >> 9;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            ComposeHelpers.confirmDialog(z, str, str2, function0, function02, modifierCompanion, content, composerImpl,
                    i2 & 0xe000 | (i1 & 0xe | 0x180000 | i1 & 0x70 | i1 & 0x380 | i2 & 0x1c00) | 0x30000);
            modifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier = modifier2;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ShareConfirmationRestart(z, str, str2, str3, str4, str5, function0, function02,
                    function03, modifier, i));
        }
    }

    public static final void SkillTip(String str, Modifier modifier2, Composer composer, int i) {
        String label = str;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-724298063);
        // Only str is compared; 0x30 pre-fills the modifier slot.
        int i1 = ((i & 6) == 0 ? (composerImpl.changed(str) ? 4 : 2) | i : i) | 0x30;
        Modifier modifier;
        if (composerImpl.shouldExecute((i1 & 0x13) != 18, i1 & 1)) {
            HorizontalAlignment centerHorizontally = ArgumentDelegate.centerHorizontally;
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            ColumnMeasurePolicy2 columnPolicy = RememberComponents.columnMeasurePolicy(AlignmentDefaults.center,
                    centerHorizontally, composerImpl, 54);
            int iHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
            RemoteValue.COMPANION.getClass();
            Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImpl, iHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.runInit(composerImpl, ComposeNodeFactory.applyOnAttach);
            ComposeUtils.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier.Companion modifierCompanion = Modifier.Companion;
            IconComponents.icon(2131231528, SizeModifiers.size(modifierCompanion, 24.0f), null, null, null, 0.0f,
                    composerImpl, 48, 60);
            // The fallback string lookup is a composable call made on one branch only, so it sits
            // in a replace group to keep the slot layout stable.
            composerImpl.startReplaceGroup(-937819275);
            if (str == null) {
                label = "";
            }
            String tip = label.length() == 0 ? StringResources_androidKt.stringResource(R.string.skill_tip, composerImpl, 0) : label;
            composerImpl.endReplaceGroup();
            SpacerHelper.verticalSpace(ColumnContext.INSTANCE, 20.0f, null, composerImpl, 54);
            long fontSize = TextUnitKt.getSp(13);
            TextComponents2.text(tip, PaddingFactory2.paddingSymmetricDefault(modifierCompanion, 20.0f, 0.0f, 2), 0L,
                    null, fontSize, null, null, 0L, new ColorLambda(3), 0L, 0, false, 0, 0, null, composerImpl, 24624, 0,
                    261100);
            composerImpl.endNode();
            modifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier = modifier2;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SkillTipRestart(str, modifier, i, 6));
        }
    }

    /**
     * Maps network fields to the display model, replacing each null userId, nickname, avatarUrl or
     * joinedAt with "" so the model never holds null strings.
     */
    public static final InvitationModel toDisplayModel(NetworkInvitationUser networkInvitationUser) {
        networkInvitationUser.getClass();
        String str = networkInvitationUser.userId;
        if (str == null) {
            str = "";
        }
        String str2 = networkInvitationUser.nickname;
        if (str2 == null) {
            str2 = "";
        }
        String str3 = networkInvitationUser.avatarUrl;
        if (str3 == null) {
            str3 = "";
        }
        String str4 = networkInvitationUser.joinedAt;
        return new InvitationModel(str, str2, str3, str4 != null ? str4 : "");
    }

    /**
     * Creates the wake-lock helper once and sets its referenceCounted flag under the helper's own
     * lock. The null check itself is not synchronized; the call from startWakefulService runs
     * while holding wakeLockMonitor.
     */
    public static void initWakeLock(Context context) {
        if (wakeLockManager == null) {
            WakeLockHelper wakeLockHelper = new WakeLockHelper(context);
            wakeLockManager = wakeLockHelper;
            synchronized (wakeLockHelper.lock) {
                wakeLockHelper.referenceCounted = true;
            }
        }
    }

    /**
     * Closes the source, doing nothing for null and dropping an IOException from close; any other
     * exception still propagates.
     */
    public static void closeQuietly(ClosableSource dataSource) {
        if (dataSource != null) {
            try {
                dataSource.close();
            } catch (IOException unused) {
            }
        }
    }

    /**
     * Releases the lock held for this intent at most once: it acts only when the helper exists and
     * the intent's wakeful extra is true, and resets the extra before releasing, so a second call
     * with the same intent does nothing. Runs under wakeLockMonitor to pair with
     * startWakefulService.
     */
    public static void releaseWakeLock(Intent intent) {
        synchronized (wakeLockMonitor) {
            if (wakeLockManager != null
                    && intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)) {
                intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                wakeLockManager.release();
            }
        }
    }

    /**
     * Rethrows any Throwable without declaring it: the cast to T is unchecked after erasure, so
     * checked exceptions pass through unchanged. It never returns; the RuntimeException return
     * type lets callers write throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
