/*
 * Renders a row of a title, a subtitle and three date-times inside a padded surface, following
 * Compose's group-and-skip protocol. The formatters give the date as year/month/day separated by
 * slashes and the time as 24-hour hours:minutes:seconds.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.functions.Function0;

public abstract class DateTimeComposables {

    public static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy/MM/dd");

    public static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("HH:mm:ss");

    /**
     * `str`, `str2` and `function0` are required: their `getClass` calls throw on null before any
     * group is opened.
     */
    public static final void DateTimeRow(String str, String str2, int i, LocalDateTime localDateTime, LocalDateTime localDateTime2, LocalDateTime localDateTime3, Function0 function0, Modifier modifier2, Composer composer, int changedFlags) {
        str.getClass();
        str2.getClass();
        function0.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(-1310198342);
        // Each parameter adds one of two bits in its own slot, depending on whether the composer
        // saw it change, e.g. a changed `str` adds 4 and an unchanged one 2. The `0xc00000` term
        // is ORed in unconditionally.
        int dirtyFlags = changedFlags | (composerImpl.changed(str) ? 4 : 2) | (composerImpl.changed(str2) ? 32 : 16) | (composerImpl.changed(i) ? 256 : 128) | (composerImpl.changed(localDateTime) ? 2048 : 1024) | (composerImpl.changed(localDateTime2) ? 16384 : 8192) | (composerImpl.changed(localDateTime3) ? 131072 : 65536) | (composerImpl.changedInstance(function0) ? 1048576 : 524288) | 0xc00000;
        // `shouldExecute` decides from the masked dirty bits and the lowest bit whether the body
        // runs; otherwise `skipToGroupEnd` keeps the previous output.
        if (composerImpl.shouldExecute((4793491 & dirtyFlags) != 4793490, dirtyFlags & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The surface receives only `str`'s and `str2`'s dirty slots (masks 14 and 112) so it
            // can skip by itself; the date-times and the callback go into the wrapped lambda
            // instead.
            SurfaceKt.surface(str, str2, BaseKeyValue.withPadding(modifierCompanion, 0.0f, 6.0f, 1), null, 0.0f, CrashReport.wrapLambda(1529575131, new ComposableLambdaWrapper(i, localDateTime, localDateTime2, localDateTime3, function0), composerImpl), composerImpl, 196608 | (dirtyFlags & 14) | (dirtyFlags & 112), 24);
            modifier2 = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        // `endGroup` runs on both paths. A non-null scope receives a `RecomposeLambda` that
        // captures the arguments and `changedFlags`, so the row can be recomposed on its own.
        DispatchNode scope = composerImpl.endGroup();
        if (scope != null) {
            scope.callback = new RecomposeLambda(str, str2, i, localDateTime, localDateTime2, localDateTime3, function0, modifier2, changedFlags);
        }
    }
}
