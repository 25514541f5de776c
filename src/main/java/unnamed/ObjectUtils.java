/*
 * Groups unrelated static helpers used by other code: string and StringBuilder concatenation,
 * logging, posting a pair of tracking events, small float math, Compose composer group and
 * remembered-value steps, map building, intent and exception construction, and null-checked
 * service lookup. No helper keeps state; each acts only on its arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.Intent;

import com.pk.data.serialize.NotificationContentType;
import com.tencent.mm.opensdk.utils.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.Result;

public abstract class ObjectUtils implements SharedContract {
    /**
     * Appends the exception message to the caller's builder, so sb is changed and keeps whatever
     * it already held. A null message appends "null".
     */
    public static void logError(Exception exc, StringBuilder sb, String tag) {
        sb.append(exc.getMessage());
        Log.e(tag, sb.toString());
    }

    public static void failIfPresent(Object obj) {
        // Calls Failures.raise only for a non-null argument; null passes through silently.
        if (obj != null) {
            Failures.raise();
        }
    }

    public static void trackEvent(String firstName, Map firstParams, EventChannel3 channel, String secondName, Map secondParams) {
        // Posts the first event before the second, each built from its own name and parameter map.
        channel.post(new AppsFlyerEvent(firstName, firstParams));
        channel.post(new FirebaseEvent(secondName, secondParams));
    }

    public static void appendLong(StringBuilder sb, String prefix, long value, String suffix) {
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
    }

    public static float scaleAndOffset(float value, float origin, float scale, float offset) {
        // For example, value 5, origin 2, scale 3 and offset 1 gives (5 - 2) * 3 + 1 = 10.
        return ((value - origin) * scale) + offset;
    }

    public static UnexpectedStateException unexpectedState(String message) {
        // The message goes only to Checks.requireValid. The exception is returned, not thrown, so
        // the caller must throw it.
        Checks.requireValid(message);
        return new UnexpectedStateException(0);
    }

    public static ModifierChain applySizes(ModifierCompanion bestModifier, float size, Composer composer, ModifierCompanion worstModifier, float size2) {
        // Emits the first sized modifier into the composer right away and only returns the second
        // chain for the caller to apply.
        ComposeUiHelpers2.emit(composer, SizeModifiers.sized(bestModifier, size));
        return SizeModifiers.sizedChain(worstModifier, size2);
    }

    public static AnchorSource rememberDp(float value, Composer composer) {
        AnchorSource state = androidx.compose.runtime.e.e(new DpValue(value));
        // Stores the new state as the composer's remembered value before returning that same
        // object.
        composer.updateRememberedValue(state);
        return state;
    }

    public static IllegalStateSignal endGroupSignal(Composer composer, int key, boolean flag) {
        // Opens a replace group under key before passing flag on. The returned signal is new on
        // each call and is not thrown here.
        composer.startReplaceGroup(key);
        composer.r(flag);
        return new IllegalStateSignal(0);
    }

    public static Intent notificationIntent(NotificationContentType notificationContentType, Context context, String className, int flags) {
        // getClass throws NullPointerException for a null content type before any intent is built.
        notificationContentType.getClass();
        Intent intent = new Intent();
        // Names the target component by class name within the context's package.
        intent.setClassName(context, className);
        intent.setFlags(flags);
        return intent;
    }

    public static ClassCastException classCastException(Object obj) {
        // A null argument fails here with NullPointerException instead of yielding the exception.
        obj.getClass();
        return new ClassCastException();
    }

    public static Object requireService(ServiceLocator locator, Class cls) {
        // Both the locator and the service it returns are null-checked, so a lookup that yields
        // null surfaces here as a NullPointerException.
        locator.getClass();
        Object service = locator.get(cls);
        service.getClass();
        return service;
    }

    public static Object failure(Throwable th) {
        // Wraps the throwable in a ResultFailure inside a kotlin.Result, returned boxed as Object.
        return Result.constructor_impl(new ResultFailure(th));
    }

    public static String groupString(Composer composer, int key, int resId, Composer composer2, boolean flag) {
        // The group is opened on composer, while the text is resolved through composer2.
        composer.startReplaceGroup(key);
        String text = ResourceText.lookup(composer2, resId);
        composer.r(flag);
        return text;
    }

    public static String concatTag(String message, LogTag tag, String message2) {
        // Places the tag's string form between the two messages.
        return new StringBuilder(message).append(tag).append(message2).toString();
    }

    public static String concat5(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    public static String concatBoolean(String status, boolean value) {
        return new StringBuilder(status).append(value).toString();
    }

    public static String appendFloatChar(StringBuilder sb, float value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    public static String appendBoolean(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder builderWithInt(int value, String first, String second, String third, String suffix) {
        // Appends in the order first, second, third, value, suffix, so (7, "a", "b", "c", "d")
        // gives "abc7d".
        return new StringBuilder(first).append(second).append(third).append(value).append(suffix);
    }

    public static StringBuilder builderOf3(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static StringBuilder builderOf5(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static HashMap singleEntryMap(Class cls, ClassBinding binding) {
        // Returns a mutable HashMap holding the one class-to-binding entry, so callers may add
        // more.
        HashMap hashMap = new HashMap<>();
        hashMap.put(cls, binding);
        return hashMap;
    }

    public static Map immutableCopy(HashMap hashMap) {
        // Copies first, so later changes to the given map do not show through the returned
        // read-only view.
        return Collections.unmodifiableMap(new HashMap<>(hashMap));
    }

    public static void checkAll(int first, int second, int third, int fourth, int fifth) {
        // Checks run in argument order, first to fifth.
        MediaStateChecker.check(first);
        MediaStateChecker.check(second);
        MediaStateChecker.check(third);
        MediaStateChecker.check(fourth);
        MediaStateChecker.check(fifth);
    }

    public static void rememberAndUpdate(int value, Composer composer, int value2, UpdateBlock block) {
        // Records value as the remembered value before handing value2 and block on.
        composer.updateRememberedValue(value);
        composer.b(value2, block);
    }

    public static void logWithNumber(int value, String prefix, String tag) {
        // With prefix "Count: " and value 3, the message logged under tag is "Count: 3".
        Logging.log(tag, new StringBuilder(prefix).append(value).toString());
    }

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        // Passes the three flags to the composer in argument order.
        composer.r(first);
        composer.r(second);
        composer.r(third);
    }
}
