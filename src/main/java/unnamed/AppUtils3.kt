/*
 * Gathers unrelated static helpers in one companion object, placed under an abstract class. The
 * class's own abstract members are get-and-clear, setter and compare-and-set hooks over a future
 * of type u1. The helpers fall into groups. Log wrappers serialize on one shared lock and fold a
 * throwable into the message. Arithmetic on 17-word little-endian values works modulo 2^521 - 1:
 * the multiply and square routines build a 33-word product, and reduceMod folds it back to 17
 * words. Compose UI functions follow the restart-group and dirty-bit protocol and re-register
 * themselves through updateScope. App-event, install-referrer and daily-task code is guarded by
 * the c33.a failure list, EGL and GL checks throw zf6, and slot-table trace builders serve
 * composition readers and writers. Shared mutable state is only lock, the cached userManager and
 * the volatile directBootUnlocked flag, which isUserUnlocked reads first without a lock.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.opengl.EGL14
import android.opengl.GLES20
import android.opengl.GLU
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.UserManager
import android.text.TextUtils
import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.pk.playone.R
import java.net.UnknownHostException
import java.util.Arrays
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Pair
import org.json.JSONException
import org.json.JSONObject
import sun.misc.Unsafe

/**
 * Declares seven abstract operations: two get-and-clear reads and three compare-and-set style
 * calls that take the future as first argument, plus two setters that act on t1 nodes rather than
 * on the future.
 */
abstract class AppUtils3 {

    abstract fun getAndClearListeners(future: u1): l1?

    abstract fun getAndClearWaiters(future: u1): t1?

    abstract fun putNext(waiter: t1?, next: t1?)

    abstract fun putThread(waiter: t1?, thread: Thread?)

    abstract fun casListeners(future: u1, expect: l1?, update: l1?): Boolean

    abstract fun casValue(future: u1, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: u1, expect: t1?, update: t1?): Boolean

    companion object {

        const val DEFAULT_MODE = 0
        const val DEFAULT_STATE = 0
        const val DEFAULT_FLAGS = 0
        const val DEFAULT_INDEX = 0
        const val DEFAULT_OFFSET = 0

        init {
            composableLambdaInstance(800327522, false, wp2(19))
        }

        /**
         * These ComposableLambda instances are built once, when the companion initializes, and
         * then reused by reference. Each gets a fixed integer key and false as its tracked flag;
         * the init block above builds one more the same way without storing it.
         */
        @JvmField
        val primaryContent = composableLambdaInstance(-2106195430, false, mp2(4))

        @JvmField
        val secondaryContent = composableLambdaInstance(278284467, false, qp2(9))

        @JvmField
        val tertiaryContent = composableLambdaInstance(572608306, false, vp2(7))

        /**
         * Monitor used by all six log methods and by formatLogMessage. The nested synchronized in
         * formatLogMessage re-enters this same monitor, which JVM monitors allow, so the cause
         * chain is walked while the caller still holds the lock.
         */
        @JvmField
        val lock = Any()

        @JvmField
        val EMPTY_STACK_TRACE = arrayOf<StackTraceElement>()

        // The modulus 2^521 - 1 as 17 little-endian words.
        @JvmField
        val ZERO_ARRAY = intArrayOf(
            0xFFFFFFFF.toInt(),
            0xFFFFFFFF.toInt(),
            0xFFFFFFFF.toInt(),
            0xFFFFFFFF.toInt(),
            0xFFFFFFFF.toInt(),
            0xFFFFFFFF.toInt(),
            0xFFFFFFFF.toInt(),
            0xFFFFFFFF.toInt(),
            0xFFFFFFFF.toInt(),
            0xFFFFFFFF.toInt(),
            0xFFFFFFFF.toInt(),
            0xFFFFFFFF.toInt(),
            0xFFFFFFFF.toInt(),
            0xFFFFFFFF.toInt(),
            0xFFFFFFFF.toInt(),
            0xFFFFFFFF.toInt(),
            511
        )

        /**
         * Cached by isUserUnlocked under the AppUtils3 class monitor. It is set back to null after
         * a NullPointerException, so the next attempt fetches it again, and also after a positive
         * answer, so the reference is not kept once the flag below is set.
         */
        @JvmField
        var userManager: UserManager? = null

        /**
         * Volatile so the lock-free first read in isUserUnlocked sees the write made inside its
         * synchronized block. Nothing in this class sets it back to false, so after one positive
         * check every later call returns true at once.
         */
        @JvmField
        @Volatile
        var directBootUnlocked = false

        /**
         * Each log wrapper formats the message while holding lock and passes the tag through
         * unchanged. The overloads without a throwable pass null, which makes formatLogMessage
         * return msg as it is.
         */
        @JvmStatic
        fun logDebug(tag: String?, msg: String?) {
            synchronized(lock) { Log.d(tag, formatLogMessage(msg, null)) }
        }

        @JvmStatic
        fun logError(tag: String?, msg: String?) {
            synchronized(lock) { Log.e(tag, formatLogMessage(msg, null)) }
        }

        /**
         * With a throwable, the logged text is msg followed by an indented stack trace, or by a
         * one-line note when an UnknownHostException is found anywhere in the cause chain.
         */
        @JvmStatic
        fun logError(tag: String?, msg: String?, exception: Throwable?) {
            synchronized(lock) { Log.e(tag, formatLogMessage(msg, exception)) }
        }

        @JvmStatic
        fun logInfo(tag: String?, msg: String?) {
            synchronized(lock) { Log.i(tag, formatLogMessage(msg, null)) }
        }

        @JvmStatic
        fun logWarning(tag: String?, msg: String?) {
            synchronized(lock) { Log.w(tag, formatLogMessage(msg, null)) }
        }

        /**
         * Same formatting as the throwable overload of logError, but sent at warning level.
         */
        @JvmStatic
        fun logWarning(tag: String?, msg: String?, exception: Throwable?) {
            synchronized(lock) { Log.w(tag, formatLogMessage(msg, exception)) }
        }

        @JvmStatic
        fun formatLogMessage(msg: String?, exception: Throwable?): String? {
            // st stays null when exception is null, and the method then returns msg unchanged,
            // even when msg is itself null.
            var st: String? = null
            if (exception != null) {
                synchronized(lock) {
                    var t: Throwable? = exception
                    // Walks exception and its causes in order. The first UnknownHostException
                    // found replaces the whole trace with a short note. Example: an IOException
                    // caused by an UnknownHostException yields only "UnknownHostException (no
                    // network)", not the IOException's trace.
                    while (t != null) {
                        if (t is UnknownHostException) {
                            st = "UnknownHostException (no network)"
                            break
                        }
                        t = t.cause
                    }
                    if (st == null) {
                        // Without such a cause, the full stack trace of the outer exception is
                        // used, trimmed, with each tab widened to four spaces.
                        st = Log.getStackTraceString(exception).trim().replace("\t", "    ")
                    }
                }
            }

            // Layout: msg, or the text "null" when msg is null, then a newline and the trace with
            // two spaces added after every newline, then a final newline. Example: msg "x" and
            // trace "A\n\tat B" give "x\n  A\n      at B\n".
            return if (!TextUtils.isEmpty(st)) {
                StringBuilder(msg ?: "null").append("\n  ")
                    .append(st!!.replace("\n", "\n  ")).append('\n').toString()
            } else {
                msg
            }
        }

        /**
         * Depth-first search of a flat group table, five ints per group in t.b, over the half-open
         * index range [from, to). It returns the index of the first group in pre-order whose slot
         * 0 wraps an n56 whose field a is destExpr by identity, or null when no group matches.
         */
        @JvmStatic
        fun findNodeIndex(
            t: tle, destExpr: is2, from: Int, to: Int
        ): Int? {
            val ints: IntArray = t.b
            var i: Int = from
            while (i < to) {
                // Word 3 of a group's five-int record is taken as the size of the group including
                // its descendants. Example: a group at index 10 with size 4 covers 10 to 13, so
                // the scan continues at 14 and skips its children unless the recursion below
                // visits them.
                val subtreeEndExclusive: Int = i + ints.get(i * 5 + 3)
                // A group is examined only if t.j(i) holds, its key t.i(i) is 206 and its object
                // key t.p is ur2.e; otherwise slot 0 is never read.
                if (t.j(i) && t.i(i) == 206 && t.p(ints, i) == ur2.e) {
                    val descriptor: Any? = t.h(i, 0)
                    // The as? casts turn a slot of any other shape into null, so such a group
                    // simply does not match instead of throwing.
                    val node = (descriptor as? t56)?.a as? n56
                    if (node != null && node.a === destExpr) {
                        return i
                    }
                }
                // Children run from i + 1 to the end of the subtree. The recursion returns its
                // first hit at once, so a match inside a child comes before any later sibling.
                if (t.d(i)) {
                    findNodeIndex(t, destExpr, i + 1, subtreeEndExclusive)?.let {
                        return it
                    }
                }
                i = subtreeEndExclusive
            }
            return null
        }

        /**
         * Reads wc0.e while holding the monitor returned by wc0.c(), but only while wc0's class is
         * absent from c33.a. If the read throws, the Throwable is passed to c33.a with the class
         * and the method returns null.
         */
        @JvmStatic
        fun getCachedInstance(): vc0? {
            synchronized(wc0.c()) {
                if (!c33.a.contains(wc0::class.java)) {
                    try {
                        return wc0.e
                    } catch (th: Throwable) {
                        c33.a(wc0::class.java, th)
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun getInstallReferrer(): String? {
            // callback stays null unless wc0.i can be read under the same c33.a guard used across
            // this companion.
            var callback : ht? = null;
            if (!c33.a.contains(wc0::class.java)) {
                try {
                    callback = wc0.i;
                } catch (th: Throwable) {
                    c33.a(wc0::class.java, th);
                }
            }
            // The !! check throws NullPointerException when the read above was skipped or failed,
            // before any preferences are read.
            callback!!
            // When is_referrer_updated is already true in the app-events preferences, the stored
            // install_referrer value is returned and no referrer connection is made.
            if (mw4.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).getBoolean(
                    "is_referrer_updated",
                    false
                )) {
                return mw4.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).getString("install_referrer", null);
            }
            // Otherwise a referrer client is built and connected with kg6, which wraps the client
            // and callback, as its state listener. The connection reports back asynchronously, so
            // the value read on the last line is whatever was stored beforehand and may still be
            // null.
            val build = InstallReferrerClient.newBuilder(mw4.a()).build()

            val listen = kg6(build, callback)
            try {
                build.startConnection(listen)
            } catch (_: Exception) {
            }
            return mw4.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).getString("install_referrer", null);
        }

        // Claims a reusable continuation from the dispatched continuation, or creates a new one.
        @JvmStatic
        fun suspendOrStart(continuation: zy2): kq1? {
            // A continuation that is not an x74 gets a new kq1 built with 1 at once; only an x74
            // can hand back an instance for reuse.
            if (continuation !is x74) return kq1(1, continuation)

            // x74.h is the Unsafe field offset of the slot being claimed. Every access to that
            // slot below is a volatile read or write or a compare-and-swap.
            val offset: Long = x74.h
            var unsafe: Unsafe = wh0.a
            var claimed: kq1? = null
            outer@ while (true) {
                unsafe = wh0.a
                val state: Any? = unsafe.getObjectVolatile(continuation, offset)
                val reusable = y74.b
                // Empty slot: it is marked with y74.b and nothing is claimed, so the method falls
                // through to building a new kq1 with 2.
                if (state == null) {
                    unsafe.putObjectVolatile(continuation, offset, reusable)
                    claimed = null
                    break
                }
                // A kq1 found in the slot is claimed by swapping y74.b in. The inner loop retries
                // the swap while the slot still holds that same instance and goes back to the
                // outer loop once it holds something else.
                if (state is kq1) {
                    do {
                        unsafe = wh0.a
                        if (unsafe.compareAndSwapObject(continuation, x74.h, state, reusable)) {
                            claimed = state
                            break@outer
                        }
                    } while (unsafe.getObjectVolatile(continuation, offset) === state)
                    continue
                }
                // If the slot already holds y74.b or a Throwable, the outer loop reads it again.
                // Any other value is reported through jd4.c with "Inconsistent state " and the
                // method returns null.
                if (state !== reusable && state !is Throwable) {
                    jd4.c(state, "Inconsistent state ")
                    return null
                }
            }
            // The claimed instance is reused only when its own state slot, at offset kq1.h, is not
            // a zn2 whose d is set. In that case claimed.n() is called instead and a fresh kq1
            // with 2 is returned.
            if (claimed != null) {
                val stateOffset: Long = kq1.h
                val claimedState: Any? = unsafe.getObjectVolatile(claimed, stateOffset)
                var result: kq1? = null
                if (claimedState is zn2 && claimedState.d != null) {
                    claimed.n()
                } else {
                    // Before reuse, the int at offset kq1.f is set to 536870911 and the state slot
                    // to od.a, in that order, each with a volatile write.
                    unsafe.putIntVolatile(claimed, kq1.f, 536870911)
                    unsafe.putObjectVolatile(claimed, stateOffset, od.a)
                    result = claimed
                }
                if (result != null) {
                    return result
                }
            }
            return kq1(2, continuation)
        }

        @JvmStatic
        fun scheduleDailyTask() {
            // Holding the monitor from wc0.c(), the method returns at once if wc0.b() already
            // yields an executor. Repeated calls therefore neither create a second executor nor
            // schedule the task twice.
            synchronized(wc0.c()) {
                if (wc0.b() != null) {
                    return
                }
                // A single-thread scheduled executor is stored in wc0.d under the c33.a guard. If
                // the store throws, the Throwable is recorded and nothing is scheduled below.
                val newExecutor = ScheduledThreadPoolExecutor(1)
                if (!c33.a.contains(wc0::class.java)) {
                    try {
                        wc0.d = newExecutor
                    } catch (th: Throwable) {
                        c33.a(wc0::class.java, th)
                    }
                }
            }

            // i(8) is the task. It runs at once (delay 0) and then every 86400 seconds, which is
            // every 24 hours, on the single executor thread.
            val scheduledReportTask = i(8)

            val executor = wc0.b()
            if (executor != null) {
                executor.scheduleAtFixedRate(scheduledReportTask, 0L, 86400L, TimeUnit.SECONDS)
            } else {
                // If wc0.b() still yields null after the block, rqf.t is called with the message
                // instead of scheduling.
                rqf.t("Required value was null.")
            }

        }

        // Squares a 17-word value into a 33-word result.
        @JvmStatic
        fun squareInto(x: IntArray, zz: IntArray) {
            // xb8.Y runs first on x and zz. The rest of the method writes zz[16] to zz[32] from
            // words 8 to 16 of x, so zz must hold at least 33 ints and x at least 17.
            xb8.Y(x,zz)
            var x16: Long = (x[8].toLong() and 0xFFFFFFFFL)
            var xVal: Long
            var i = 7
            var u = 0; var v = 16
            // Squares of x[15] down to x[9] are stored shifted right by one bit into zz[31..30],
            // zz[29..28] and so on down to zz[19..18]. u carries each square's low bit into the
            // word above. Example: i = 7 reads x[15] and writes zz[31] and zz[30].
            do {
                xVal = (x[i+8].toLong() and 0xFFFFFFFFL)
                val p: Long = xVal * xVal
                zz[v + 15] = (u shl 31) or p.ushr(33).toInt()
                zz[v + 14] = p.ushr(1).toInt()
                u = p.toInt()
                i--;v -= 2
            } while (i > 0);

            // x[8] squared is handled separately because its low word goes to zz[16] unshifted,
            // while its upper bits join the shifted sequence in zz[17].
            val x8sq = x16 * x16
            zz[16] = x8sq.toInt()
            val x9 = x[9].toLong() and 0xFFFFFFFFL
            val zz18 = zz[18].toLong() and 0xFFFFFFFFL
            val s17 = x9 * x16 + (((u shl 31).toLong() and 0xFFFFFFFFL) or (x8sq ushr 33))
            val w17 = s17.toInt()
            // From here each output word is (w shl 1) or (previous w ushr 31). This doubles the
            // cross products accumulated through tta.f and, together with the halved squares
            // stored above, leaves each square at its full value.
            zz[17] = (w17 shl 1) or ((x8sq ushr 32).toInt() and 1)
            val x10 = x[10].toLong() and 0xFFFFFFFFL
            val zz19 = zz[19].toLong() and 0xFFFFFFFFL
            val zz20 = zz[20].toLong() and 0xFFFFFFFFL
            val s18 = x10 * x16 + (zz18 + (s17 ushr 32))
            val w18 = s18.toInt()
            zz[18] = (w18 shl 1) or (w17 ushr 31)
            val p10 = tta.f(x10, x9, s18 ushr 32, zz19)
            val x11Word = x[11]
            val a20 = zz20 + (p10 ushr 32)
            val x11 = x11Word.toLong() and 0xFFFFFFFFL
            val a21 = (zz[21].toLong() and 0xFFFFFFFFL) + (a20 ushr 32)
            val zz22 = zz[22]
            val s19 = x11 * x16 + (p10 and 0xFFFFFFFFL)
            val w19 = s19.toInt()
            zz[19] = (w18 ushr 31) or (w19 shl 1)
            val p11 = tta.f(x11, x9, s19 ushr 32, a20 and 0xFFFFFFFFL)
            val p12 = tta.f(x11, x10, p11 ushr 32, a21 and 0xFFFFFFFFL)
            val a22 = (zz22.toLong() and 0xFFFFFFFFL) + (a21 ushr 32) + (p12 ushr 32)
            val x12 = x[12].toLong() and 0xFFFFFFFFL
            val a23 = (zz[23].toLong() and 0xFFFFFFFFL) + (a22 ushr 32)
            val a24 = (zz[24].toLong() and 0xFFFFFFFFL) + (a23 ushr 32)
            val s20 = x12 * x16 + (p11 and 0xFFFFFFFFL)
            val w20 = s20.toInt()
            zz[20] = (w19 ushr 31) or (w20 shl 1)
            val p13 = tta.f(x12, x9, s20 ushr 32, p12 and 0xFFFFFFFFL)
            val p14 = tta.f(x12, x10, p13 ushr 32, a22 and 0xFFFFFFFFL)
            val p15 = tta.f(x12, x11, p14 ushr 32, a23 and 0xFFFFFFFFL)
            val b24 = a24 + (p15 ushr 32)
            val x13 = x[13].toLong() and 0xFFFFFFFFL
            val a25 = (zz[25].toLong() and 0xFFFFFFFFL) + (b24 ushr 32)
            val a26 = (zz[26].toLong() and 0xFFFFFFFFL) + (a25 ushr 32)
            val s21 = x13 * x16 + (p13 and 0xFFFFFFFFL)
            val w21 = s21.toInt()
            zz[21] = (w20 ushr 31) or (w21 shl 1)
            val p16 = tta.f(x13, x9, s21 ushr 32, p14 and 0xFFFFFFFFL)
            val p17 = tta.f(x13, x10, p16 ushr 32, p15 and 0xFFFFFFFFL)
            val p18 = tta.f(x13, x11, p17 ushr 32, b24 and 0xFFFFFFFFL)
            val p19 = tta.f(x13, x12, p18 ushr 32, a25 and 0xFFFFFFFFL)
            val b26 = a26 + (p19 ushr 32)
            val x14 = x[14].toLong() and 0xFFFFFFFFL
            val a27 = (zz[27].toLong() and 0xFFFFFFFFL) + (b26 ushr 32)
            val a28 = (zz[28].toLong() and 0xFFFFFFFFL) + (a27 ushr 32)
            val s22 = x14 * x16 + (p16 and 0xFFFFFFFFL)
            val w22 = s22.toInt()
            zz[22] = (w22 shl 1) or (w21 ushr 31)
            val p20 = tta.f(x14, x9, s22 ushr 32, p17 and 0xFFFFFFFFL)
            val p21 = tta.f(x14, x10, p20 ushr 32, p18 and 0xFFFFFFFFL)
            val p22 = tta.f(x14, x11, p21 ushr 32, p19 and 0xFFFFFFFFL)
            val p23 = tta.f(x14, x12, p22 ushr 32, b26 and 0xFFFFFFFFL)
            val p24 = tta.f(x14, x13, p23 ushr 32, a27 and 0xFFFFFFFFL)
            val b28 = a28 + (p24 ushr 32)
            val x15 = x[15].toLong() and 0xFFFFFFFFL
            val a29 = (zz[29].toLong() and 0xFFFFFFFFL) + (b28 ushr 32)
            val a30 = (zz[30].toLong() and 0xFFFFFFFFL) + (a29 ushr 32)
            val s23 = x15 * x16 + (p20 and 0xFFFFFFFFL)
            val w23 = s23.toInt()
            zz[23] = (w22 ushr 31) or (w23 shl 1)
            val p25 = tta.f(x15, x9, s23 ushr 32, p21 and 0xFFFFFFFFL)
            val p26 = tta.f(x15, x10, p25 ushr 32, p22 and 0xFFFFFFFFL)
            val p27 = tta.f(x15, x11, p26 ushr 32, p23 and 0xFFFFFFFFL)
            val p28 = tta.f(x15, x12, p27 ushr 32, p24 and 0xFFFFFFFFL)
            val p29 = tta.f(x15, x13, p28 ushr 32, b28 and 0xFFFFFFFFL)
            val p30 = tta.f(x15, x14, p29 ushr 32, a29 and 0xFFFFFFFFL)
            val b30 = a30 + (p30 ushr 32)
            val w24 = p25.toInt()
            zz[24] = (w24 shl 1) or (w23 ushr 31)
            val w25 = p26.toInt()
            zz[25] = (w24 ushr 31) or (w25 shl 1)
            val w26 = p27.toInt()
            zz[26] = (w26 shl 1) or (w25 ushr 31)
            val w27 = p28.toInt()
            zz[27] = (w26 ushr 31) or (w27 shl 1)
            val w28 = p29.toInt()
            zz[28] = (w27 ushr 31) or (w28 shl 1)
            val w29 = p30.toInt()
            zz[29] = (w28 ushr 31) or (w29 shl 1)
            val w30 = b30.toInt()
            zz[30] = (w29 ushr 31) or (w30 shl 1)
            // zz[31] also takes the final carry of b30 before doubling. The top bit of w30 moves
            // into bit 0 of zz[31].
            zz[31] = (w30 ushr 31) or ((zz[31] + (b30 ushr 32).toInt()) shl 1)

            // xb8.t and the two xb8.s calls fold the two 8-word halves held in zz into each other.
            // c24 is the carry that reaches word 24.
            val t = xb8.t(zz, zz)
            val c24 = xb8.s(24, 16, xb8.s(0, 8, 0, zz, zz) + t, zz, zz) + t
            val xx = IntArray(8)
            // xx is an 8-word value that xb8.y derives from x's halves. Its square, from xb8.Y, is
            // merged into zz by pc8.Z, and pc8.w then pushes c24 plus that result's carry through
            // words 24 to 31.
            xb8.y(x, x, xx)
            val xxSquared = IntArray(16)
            xb8.Y(xx, xxSquared)
            pc8.w(32, pc8.Z(16, 8, xxSquared, zz) + c24, 24, zz)
            // The ninth word, x[16], enters last. For each k from 0 to 15, x[k] times 2·x[16] is
            // added into zz[16 + k] with a 32-bit carry. Example: x[16] = 3 gives topTwice = 6.
            val top = x[16]
            val topTwice = (top shl 1).toLong() and 0xFFFFFFFFL
            var carry = 0L
            var k = 0
            do {
                val product = (x[k].toLong() and 0xFFFFFFFFL) * topTwice
                val index = 16 + k
                val sum = product + (zz[index].toLong() and 0xFFFFFFFFL) + carry
                zz[index] = sum.toInt()
                carry = sum ushr 32
                k++
            } while (k < 16)
            // zz[32] is x[16] squared plus the last carry, in Int arithmetic. When x[16] is below
            // 2^9, the square stays below 2^18.
            zz[32] = top * top + carry.toInt()
        }

        @JvmStatic
        @Throws(zf6::class)
        fun isEglExtensionSupported(extension: String): Boolean {
            // Display 0 is the default display. A failed lookup or initialization throws zf6
            // through checkEglCondition before any query is made.
            val display = EGL14.eglGetDisplay(0)
            checkEglCondition("No EGL display.", !display.equals(EGL14.EGL_NO_DISPLAY))
            // eglInitialize writes the version numbers into two one-element arrays that are then
            // dropped; only its Boolean result is checked.
            checkEglCondition("Error in eglInitialize.", EGL14.eglInitialize(display, IntArray(1), 0, IntArray(1), 0))
            val error = EGL14.eglGetError()
            // Any error code other than 12288 raises zf6 with the code in hex. Example: 12289
            // gives "Error in getDefaultEglDisplay, error code: 0x3001".
            if (error != 12288) {
                throw zf6("Error in getDefaultEglDisplay, error code: 0x" + Integer.toHexString(error), wc7.r(error))
            }
            // The answer is a plain substring test on the space-separated list from
            // eglQueryString; a null list gives false.
            val extensions = EGL14.eglQueryString(display, 12373)
            return extensions != null && extensions.contains(extension)
        }

        @JvmStatic
        fun areTypesEqual(first: tw7, second: tw7): Boolean {
            // When i7f.a is set, only the b fields of the two g14 casts are compared, through
            // dw8.p, and the steps below are skipped.
            if (i7f.a) {
                return dw8.p((first as g14).b, (second as g14).b)
            }
            val context = z0d.i
            // etf is built before the identity test, so it is created even when left and right are
            // the same object.
            val state = etf(false, false, false, context, t4.D, u4.o)
            val left = first as z1
            val right = second as z1
            if (left === right) {
                return true
            }
            // context.P() may supply a two-argument check. A non-null Boolean from it decides the
            // result; a null result, or no check at all, falls through to dk2.c.y with the etf
            // state.
            val customCheck = context.P()
            val result: Boolean? = if (customCheck != null) {
                @Suppress("UNCHECKED_CAST")
                (customCheck as Function2<Any?, Any?, Any?>).invoke(left, right) as Boolean?
            } else {
                null
            }
            if (result != null) {
                return result
            }
            return dk2.c.y(state, context, left, right)
        }

        /**
         * Sends one event through five stages in a fixed order: an xu task on cc0.b, on-device
         * post-install handling, the trigger handler nh6.a, z8b processing, and, for explicit
         * events, activation bookkeeping. Each guarded stage checks c33.a and catches Throwable,
         * so a failure in one stage does not stop the later ones.
         */
        @JvmStatic
        fun processEvent(event: zb0, appIdPair: h5) {
            val eventName = event.e
            val isImplicit = event.c
            if (!c33.a.contains(cc0::class.java)) {
                try {
                    // Submitted to the executor cc0.b, so it runs apart from the rest of this
                    // method.
                    cc0.b.execute(xu(2, appIdPair, event))
                } catch (th: Throwable) {
                    c33.a(cc0::class.java, th)
                }
            }
            val postInstallEnabled = ly4.b(iy4.OnDevicePostInstallEventProcessing)
            var activated = false
            // Needs both the OnDevicePostInstallEventProcessing feature and wwa.a() to be true.
            if (postInstallEnabled && wwa.a()) {
                val appId = appIdPair.a
                val crashed = c33.a
                if (!crashed.contains(wwa::class.java)) {
                    try {
                        val processor = wwa.a
                        if (!crashed.contains(processor)) {
                            var matches = false
                            var failed = false
                            // An implicit event is forwarded only if its name is in wwa.b, while
                            // an explicit event is always forwarded. If the lookup throws,
                            // processor is recorded in c33 and the event is not forwarded.
                            if (isImplicit) {
                                try {
                                    matches = wwa.b.contains(eventName)
                                } catch (th: Throwable) {
                                    c33.a(processor, th)
                                    failed = true
                                }
                            }
                            if (!failed && (!isImplicit || matches)) {
                                // Forwarded as lh6(appId, event, 1) on the mw4.c() executor.
                                mw4.c().execute(lh6(appId, event, 1))
                            }
                        }
                    } catch (th: Throwable) {
                        c33.a(wwa::class.java, th)
                    }
                }
            }
            if (ly4.b(iy4.GPSARATriggers)) {
                nh6.a.d(appIdPair.a, event)
            }
            if (ly4.b(iy4.GPSPACAProcessing)) {
                val pacaProcessor = z8b.a_3
                val appId = appIdPair.a
                if (!c33.a.contains(pacaProcessor)) {
                    try {
                        // z8b is set up through z8b.a() on first use, when z8b.d is false; events
                        // are then passed on only while z8b.c is true.
                        if (!z8b.d) {
                            z8b.a()
                        }
                        if (z8b.c) {
                            var name: String? = null
                            try {
                                // The name comes from the event JSON's "_eventName" entry. A
                                // missing JSON object, or a JSONException, leaves name null, and
                                // pacaProcessor.b is still called with it.
                                val eventJson: JSONObject? = event.a
                                if (eventJson != null) {
                                    name = eventJson.getString("_eventName")
                                }
                            } catch (e: JSONException) {
                                Log.w(z8b.b, "Failed to get event name from event.")
                            }
                            pacaProcessor.b(appId, name)
                        }
                    } catch (th: Throwable) {
                        c33.a(pacaProcessor, th)
                    }
                }
            }
            // Activation bookkeeping covers only explicit events. activated stays false when the
            // read of wc0.h is skipped or throws.
            if (!isImplicit) {
                if (!c33.a.contains(wc0::class.java)) {
                    try {
                        activated = wc0.h
                    } catch (th: Throwable) {
                        c33.a(wc0::class.java, th)
                    }
                }
                if (!activated) {
                    // Until wc0.h is set, an explicit "fb_mobile_activate_app" event sets it and
                    // any other explicit event logs the activateApp warning. Example: "purchase"
                    // then "fb_mobile_activate_app" then "purchase" gives one warning, for the
                    // first event only.
                    if (eventName == "fb_mobile_activate_app") {
                        if (!c33.a.contains(wc0::class.java)) {
                            try {
                                wc0.h = true
                            } catch (th: Throwable) {
                                c33.a(wc0::class.java, th)
                            }
                        }
                    } else {
                        vg4.l(
                            ok8.APP_EVENTS, "AppEvents",
                            "Warning: Please call AppEventsLogger.activateApp(...)from the long-lived activity's onResume() methodbefore logging other app events."
                        )
                    }
                }
            }
        }

        // Multiplies two 17-word values and reduces the product modulo 2^521 - 1.
        @JvmStatic
        fun multiplyMod(x: IntArray, y: IntArray, z: IntArray) {
            // tt holds the 33-word product, and xb8.Q first writes its part of the product of x
            // and y into it. The block below then writes x[8] times y[8..15] into tt[16..24].
            val tt = IntArray(33)
            xb8.Q(x, y, tt)
            val y0: Long = y[8].toLong() and 0xFFFFFFFFL
            val y1: Long = y[9].toLong() and 0xFFFFFFFFL
            val y2: Long = y[10].toLong() and 0xFFFFFFFFL
            val y3: Long = y[11].toLong() and 0xFFFFFFFFL
            val y4: Long = y[12].toLong() and 0xFFFFFFFFL
            val y5: Long = y[13].toLong() and 0xFFFFFFFFL
            val y6: Long = y[14].toLong() and 0xFFFFFFFFL
            val y7: Long = y[15].toLong() and 0xFFFFFFFFL
            val x0: Long = x[8].toLong() and 0xFFFFFFFFL
            // Each step keeps the low 32 bits and carries the high 32 bits onward. With 32-bit
            // inputs, the product plus a carry is at most 2^64 - 2^32, and ushr reads the Long as
            // unsigned, so nothing is lost.
            var c: Long = x0 * y0
            tt[16] = c.toInt()
            c = x0 * y1 + (c ushr 32)
            tt[17] = c.toInt()
            c = x0 * y2 + (c ushr 32)
            tt[18] = c.toInt()
            c = x0 * y3 + (c ushr 32)
            tt[19] = c.toInt()
            c = x0 * y4 + (c ushr 32)
            tt[20] = c.toInt()
            c = x0 * y5 + (c ushr 32)
            tt[21] = c.toInt()
            c = x0 * y6 + (c ushr 32)
            tt[22] = c.toInt()
            c = x0 * y7 + (c ushr 32)
            tt[23] = c.toInt()
            tt[24] = (c ushr 32).toInt()
            var ttPos = 16
            // Rows for x[9] to x[15] each start one word higher. Example: xPos = 1 adds into
            // tt[17..24] and puts its carry in tt[25]; xPos = 7 adds into tt[23..30] and puts its
            // carry in tt[31]. The high 8×8 product thus fills tt[16..31].
            for (xPos in 1..7) {
                val next = ttPos + 1
                val xi: Long = x[8 + xPos].toLong() and 0xFFFFFFFFL
                // Each step adds a 32×32 product plus two 32-bit values, at most 2^64 - 1, which
                // still fits the unsigned reading of the Long.
                var acc: Long = xi * y0 + (tt[next].toLong() and 0xFFFFFFFFL)
                tt[next] = acc.toInt()
                acc = xi * y1 + (tt[ttPos + 2].toLong() and 0xFFFFFFFFL) + (acc ushr 32)
                tt[ttPos + 2] = acc.toInt()
                acc = xi * y2 + (tt[ttPos + 3].toLong() and 0xFFFFFFFFL) + (acc ushr 32)
                tt[ttPos + 3] = acc.toInt()
                acc = xi * y3 + (tt[ttPos + 4].toLong() and 0xFFFFFFFFL) + (acc ushr 32)
                tt[ttPos + 4] = acc.toInt()
                acc = xi * y4 + (tt[ttPos + 5].toLong() and 0xFFFFFFFFL) + (acc ushr 32)
                tt[ttPos + 5] = acc.toInt()
                acc = xi * y5 + (tt[ttPos + 6].toLong() and 0xFFFFFFFFL) + (acc ushr 32)
                tt[ttPos + 6] = acc.toInt()
                acc = xi * y6 + (tt[ttPos + 7].toLong() and 0xFFFFFFFFL) + (acc ushr 32)
                tt[ttPos + 7] = acc.toInt()
                acc = xi * y7 + (tt[ttPos + 8].toLong() and 0xFFFFFFFFL) + (acc ushr 32)
                tt[ttPos + 8] = acc.toInt()
                tt[ttPos + 9] = (acc ushr 32).toInt()
                ttPos = next
            }
            // Same folding as in squareInto. c24 collects the carry into word 24 before the middle
            // term is merged.
            val t = xb8.t(tt, tt)
            val c24 = xb8.s(24, 16, xb8.s(0, 8, 0, tt, tt) + t, tt, tt) + t
            val xx = IntArray(8)
            val yy = IntArray(8)
            // negate is true when the xb8.y results for x and y differ. The product ss of xx and
            // yy is then merged with pc8.u instead of pc8.Z, and pc8.w pushes the combined carry
            // through words 24 to 31.
            val negate = xb8.y(x, x, xx) != xb8.y(y, y, yy)
            val ss = IntArray(16)
            xb8.Q(xx, yy, ss)
            pc8.w(32, c24 + (if (negate) pc8.u(16, 8, ss, tt) else pc8.Z(16, 8, ss, tt)), 24, tt)
            // The ninth words enter last. For each k from 0 to 15, x[k]·y[16] + x[16]·y[k] is
            // added into tt[16 + k] with carry; tt[32] gets x[16]·y[16] plus the final carry.
            val xTop = x[16]
            val yTop = y[16]
            val xTopL: Long = xTop.toLong() and 0xFFFFFFFFL
            val yTopL: Long = yTop.toLong() and 0xFFFFFFFFL
            var carry: Long = 0L
            var k = 0
            do {
                val yk = y[k]
                val cross = (x[k].toLong() and 0xFFFFFFFFL) * yTopL + xTopL * (yk.toLong() and 0xFFFFFFFFL)
                val index = 16 + k
                val sum = cross + (tt[index].toLong() and 0xFFFFFFFFL) + carry
                tt[index] = sum.toInt()
                carry = sum ushr 32
                k++
            } while (k < 16)
            tt[32] = xTop * yTop + carry.toInt()
            // The 33-word product is reduced into z. z must hold 17 ints and may be x or y, since
            // both are read in full before this call.
            reduceMod(tt, z)
        }

        // Reduces a 33-word value modulo 2^521 - 1.
        @JvmStatic
        fun reduceMod(x: IntArray, z: IntArray) {
            // Because 2^521 equals 1 modulo 2^521 - 1, the bits from position 521 upward can be
            // added back onto the low 521 bits instead of being dropped.
            val top = x[32]
            var carryIn = top
            var pos = 16
            // Builds z[0..15] from x shifted right by 521 bits. Each z[next] takes the top 23 bits
            // of x[next + 16] and the low 9 bits of the word above. Example: z[15] = (x[32] shl
            // 23) or (x[31] ushr 9). The loop ends holding x[16] in carryIn.
            while (true) {
                val next = pos - 1
                if (next < 0) {
                    break
                }
                val word = x[next + 16]
                z[next] = (carryIn shl 23) or (word ushr 9)
                carryIn = word
                pos = next
            }
            // pc8.v adds the low 16 words of x into z. c sums its result, the low nine bits of
            // x[16] and the part of x[32] above bit 9, giving the new top word.
            val c = pc8.v(16, x, z) + (((carryIn shl 23) ushr 23) + (top ushr 9))
            // A top word above 511, or equal to 511 when pc8.C holds against ZERO_ARRAY, sends z
            // through pc8.M with c added, and the sum is masked to nine bits. Either way z[16]
            // ends at most 511.
            z[16] = if (c > 511 || c == 511 && pc8.C(16, z, ZERO_ARRAY)) (pc8.M(z) + c) and 0x1ff else c
        }

        @JvmStatic
        fun reduceOnce(x: IntArray) {
            // Folds in place the bits of x[16] above bit 9 into the low words through pc8.x,
            // keeping the low nine bits. Example: x[16] = 768 adds 1 at bit 0 and leaves 256 plus
            // any carry from pc8.x.
            val top = x[16]
            val c = pc8.x(16, top ushr 9, x) + (top and 0x1ff)
            x[16] = if (c > 511 || c == 511 && pc8.C(16, x, ZERO_ARRAY)) (pc8.M(x) + c) and 0x1ff else c
        }

        @JvmStatic
        fun toRoundedRect(rect: asc): wi7 {
            // Math.round on a float rounds half up toward positive infinity. Example: 2.5 becomes
            // 3 and -2.5 becomes -2, for each of the four edges.
            return wi7(
                Math.round(rect.a),
                Math.round(rect.b),
                Math.round(rect.c),
                Math.round(rect.d)
            )
        }

        @JvmStatic
        fun squareMod(x: IntArray, z: IntArray) {
            // Squares x into a 33-word buffer, then reduces that buffer into z, so z may be x.
            val big = IntArray(33)
            squareInto(x, big)
            reduceMod(big, z)
        }

        @JvmStatic
        fun subtractMod(x: IntArray, y: IntArray, z: IntArray) {
            // c is the 16-word subtraction result from pc8.X plus the difference of the top words.
            // A negative c means x was smaller than y.
            var c = pc8.X(16, x, y, z) + x[16] - y[16]
            if (c < 0) {
                // A negative result gets the modulus 2^521 - 1 added back. Masking the top word to
                // nine bits adds 2^521, and the loop subtracts 1 from the low words. The decrement
                // moves upward while a word goes from 0 to -1; if all 16 wrap, the borrow of -1
                // moves into the top word.
                var borrow = 0
                var i = 0
                while (true) {
                    if (i < 16) {
                        if (--z[i] == -1) {
                            i++
                            continue
                        }
                    } else {
                        borrow = -1
                    }
                    // Example: c = -1 and z[0] = 5. z[0] becomes 4, no borrow reaches the top, and
                    // z[16] becomes -1 and 0x1ff = 511.
                    c = (c + borrow) and 0x1ff
                    break
                }
            }
            z[16] = c
        }

        /**
         * Walks from group to the root through reader.q parents and adds one trace.d entry per
         * level. The first entry's last argument is start. Each later entry's is the reader.a key
         * of the child just left. Example: group 7 with parent 2 and root 2 gives entries for 7
         * (start) and 2 (reader.a(7)).
         */
        @JvmStatic
        fun buildGroupTrace(reader: tle, group: Int, start: Int?): ArrayList<*> {
            var current: Any? = start
            var index = group
            val trace: gr2 = qmc(reader)
            var parent = reader.q(index)
            var key = reader.a(index)
            while (index >= 0) {
                // Groups without data are recorded with the empty marker Composer.Empty, so every level
                // still adds one entry.
                val data = if (reader.k(index)) reader.p(reader.b, index) else Composer.Empty
                trace.d(reader.i(index), data, reader.a.k(index), current)
                if (parent >= 0) {
                    val parentKey = reader.a(parent)
                    val grandParent = reader.q(parent)
                    val previousKey = key
                    key = parentKey
                    index = parent
                    parent = grandParent
                    current = previousKey
                    continue
                }
                // Having no parent ends the walk: index becomes negative, and current is set but
                // never used.
                index = parent
                current = key
            }
            return trace.a
        }

        @JvmStatic
        fun throwArgumentError(i: Int) {
            val args = arrayOfNulls<Any>(3)
            // Parameter name: 1 and 2 give "companionObject", 3 gives "memberDescriptor", and any
            // other value gives "propertyDescriptor".
            if (i != 1 && i != 2) {
                if (i != 3) {
                    args[0] = "propertyDescriptor"
                } else {
                    args[0] = "memberDescriptor"
                }
            } else {
                args[0] = "companionObject"
            }
            args[1] = "kotlin/reflect/jvm/internal/impl/load/java/DescriptorsJvmAbiUtil"
            // Method name: 1, 2 and 3 each pick their own name, and any other value falls to
            // isPropertyWithBackingFieldInOuterClass.
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        args[2] = "isPropertyWithBackingFieldInOuterClass"
                    } else {
                        args[2] = "hasJvmFieldAnnotation"
                    }
                } else {
                    args[2] = "isMappedIntrinsicCompanionObject"
                }
            } else {
                args[2] = "isClassCompanionObjectWithBackingFieldsInOuter"
            }
            val format = String.format(
                "Argument for @NotNull parameter '%s' of %s.%s must not be null", *args
            )
            throw IllegalArgumentException(format)
        }

        @JvmStatic
        fun getUserUnlockedAsync(
            context: Context,
            callback: Callable<*>,
            executor: Executor
        ): u1 {
            // The callback is wrapped once in u0b, and each path below runs that same wrapper.
            val newCallback = u0b(29, callback)
            // Fast path: if the user is already unlocked, a vrf future running the wrapper is
            // started on executor and returned directly.
            if (isUserUnlocked(context)) {
                val future: vrf = vrf()
                future.i = urf(future, newCallback)
                executor.execute(future)
                return future
            }
            val settable = f7e()
            val unlocked = AtomicBoolean()
            val receiver = mdi(unlocked, context, settable, newCallback, executor)
            // Otherwise a receiver for USER_UNLOCKED is registered first. The unlock state is then
            // checked again, so an unlock between the first check and registration is still
            // noticed.
            context.registerReceiver(receiver, IntentFilter("android.intent.action.USER_UNLOCKED"))
            // The AtomicBoolean is also given to mdi and ts1. Only the caller that turns it from
            // false to true proceeds here to unregister and run the task.
            if (isUserUnlocked(context) && unlocked.compareAndSet(false, true)) {
                try {
                    // unregisterReceiver throws IllegalArgumentException when the receiver is no
                    // longer registered. That case is only logged.
                    context.unregisterReceiver(receiver)
                } catch (e: IllegalArgumentException) {
                    Log.w("DirectBootUtils", "Failed to unregister receiver", e)
                }
                val future2: vrf = vrf()
                future2.i = urf(future2, newCallback)
                executor.execute(future2)
                // settable is completed from future2 and returned in place of the inner future.
                settable.o(future2)
                return settable
            }

            // Still locked: settable is returned pending. ts1 is attached with settable, the flag,
            // context and receiver, running on h54.INSTANCE, so these objects are at hand when
            // settable completes.
            settable.a(
                ts1(7, settable, unlocked, context, receiver, false),
                h54.INSTANCE
            )
            return settable
        }

        @JvmStatic
        fun revokeItem(
            avatarUrl: String, name: String, detail: String, onRevoke: Function0<*>, modifier: Modifier,
            composer: Composer, changed: Int
        ) {
            val impl = composer as Composer
            // Dirty bits take three bits per parameter: 4, 32, 256, 2048 or 16384 means changed,
            // and the lower value of each pair means unchanged. They are ORed onto the caller's
            // changed without checking its slots first.
            impl.startRestartGroup(-1024485852)
            val dirty = changed or (if (impl.changed(avatarUrl)) 4 else 2) or (if (impl.changed(name)) 32 else 16) or
                    (if (impl.changed(detail)) 256 else 128) or (if (impl.changedInstance(onRevoke)) 2048 else 1024) or
                    (if (impl.changed(modifier)) 16384 else 8192)
            // The body is skipped only when all five slots read unchanged and bit 0 is clear.
            // Example: with only name changed, 32 replaces 16 and the masked value becomes 9346,
            // not 9362, so the body runs.
            if (impl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                val centerVertically = yd7.l
                val rowPolicy = hkd.a(pg0(12.0f, true, zc0(15)), centerVertically, impl, 54)
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentCompositionLocalMap
                val rowModifier = fn2.Z(impl, modifier)
                val factory = ir2.b
                // Standard inline layout sequence: open a reusable node, create it when inserting
                // or reuse it otherwise, then set the measure policy, composition locals, key hash
                // and materialized modifier through the ir2 setters. The matching endNode calls
                // close the row and column.
                impl.startReusableNode()
                if (impl.inserting) impl.createNode(factory) else impl.useNode()
                val setPolicy = ir2.f
                if8.z(impl, rowPolicy, setPolicy)
                val setLocals = ir2.e
                if8.z(impl, locals, setLocals)
                val setHash = ir2.g
                if8.z(impl, keyHash, setHash)
                val reuse = ir2.h
                if8.w(impl, reuse)
                val setModifier = ir2.d
                if8.z(impl, rowModifier, setModifier)
                val base = le9.a
                // Avatar first. (dirty and 0xe) hands avatarUrl's slot to y33.b's first parameter,
                // and 0x30 fixes its second slot.
                y33.b(avatarUrl, gge.h(base, 50.0f), null, null, impl, (dirty and 0xe) or 0x30, 12)
                val weight = k48(1.0f, true)
                val columnPolicy = yl2.a(sg0.c, yd7.n, impl, 0)
                val keyHash1 = impl.compoundKeyHash.hashCode()
                val locals1 = impl.currentCompositionLocalMap
                val columnModifier = fn2.Z(impl, weight)
                impl.startReusableNode()
                if (impl.inserting) impl.createNode(factory) else impl.useNode()
                if8.z(impl, columnPolicy, setPolicy)
                if8.z(impl, locals1, setLocals)
                p02.s(keyHash1, impl, setHash, impl, reuse)
                if8.z(impl, columnModifier, setModifier)
                val nameSize = bw8.z(17)
                // (dirty shr 3) and 0xe moves name's slot down to the first parameter slot of
                // pg8.k.
                pg8.k(name, null, el2.q, nameSize, xm5.h, null, 2, 1, 0, null, null, impl,
                    ((dirty shr 3) and 0xe) or 0x6c06c00, 7778)
                wv8.g(impl, gge.e(base, 4.0f))
                val detailSize = bw8.z(15)
                val detailColor = el2.Q
                // dirty shr 6 moves detail's slot to bits 1 to 3 and onRevoke's slot to bits 4 to
                // 6. These match detail as first argument of lhf.b and onRevoke as second argument
                // of db8.b.
                val shifted = dirty shr 6
                lhf.b(detail, null, detailColor, null, detailSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl,
                    (shifted and 0xe) or 0x6000, 0, 262122)
                impl.endNode()
                db8.b(ar8.T(impl, R.string.revoke), onRevoke, null, false, null, impl, shifted and 0x70, 60)
                impl.endNode()
            } else {
                impl.skipToGroupEnd()
            }
            // endRestartGroup returns a scope only when recomposition may be needed. yi then
            // re-invokes this function with the same arguments and the original changed value.
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(yi(avatarUrl, name, detail, onRevoke, modifier, changed, 1))
            }
        }

        /**
         * Returns whether the user is unlocked or not running; a positive result is remembered.
         */
        @JvmStatic
        fun isUserUnlocked(context: Context): Boolean {
            // Lock-free fast path. Once the flag is set, no lock is taken and the UserManager is
            // not queried.
            if (directBootUnlocked) return true
            synchronized(AppUtils3::class.java) {
                // Checked again under the class monitor, so threads that waited behind the first
                // caller return without querying.
                if (directBootUnlocked) return true
                var unlocked = false
                var tries = 1
                // At most two attempts. A NullPointerException on the first attempt clears the
                // cached manager, and the second attempt fetches a new one.
                while (tries <= 2) {

                    if (userManager == null) {
                        userManager = context.getSystemService(
                            UserManager::class.java
                        )
                    }
                    if (userManager == null) {
                        unlocked = true
                        break // Assume they are unlocked.
                    }
                    try {
                        // A user that is not running counts as unlocked.
                        unlocked = (userManager!!.isUserUnlocked()
                                || !userManager!!.isUserRunning(Process.myUserHandle()))
                        break
                    } catch (e: NullPointerException) {
                        Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e)
                        // Drop the cached UserManager so it is fetched again.
                        userManager = null
                    }
                    tries++
                }
                if (unlocked) {
                    // Release the UserManager reference after use.
                    userManager = null
                    // Once it's unlocked, don't check again, just remember it.
                    directBootUnlocked = true
                }
                // A false result is not cached, so the next call queries again.
                return unlocked
            }
        }

        @JvmStatic
        fun refreshableList(
            changed: Int, composer: Composer, items: m98, modifier: Modifier?, listState: ndb, onRefresh: Function0<*>,
            onLoadMore: Function0<*>, onItemClick: Function1<*, *>, isRefreshing: Boolean
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(1787641629)
            // Slots hold isRefreshing, items, listState, onRefresh, onLoadMore and onItemClick in
            // that order. 0x180000 fills slot 6, the modifier slot, so modifier is never compared.
            val dirty = changed or (if (impl.changed(isRefreshing)) 4 else 2) or (if (impl.changedInstance(items)) 32 else 16) or
                    (if (impl.changed(listState)) 256 else 128) or (if (impl.changedInstance(onRefresh)) 2048 else 1024) or
                    (if (impl.changedInstance(onLoadMore)) 16384 else 8192) or (if (impl.changedInstance(onItemClick)) 131072 else 65536) or 0x180000
            val resultModifier: Modifier?
            if (impl.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
                // The content lambda is wrapped by bsh.W under a fixed key and captures the
                // callbacks, listState and items. (dirty and 0xe) passes isRefreshing's slot to
                // ni8.d.
                ni8.d(isRefreshing, cs1.i0(gge.c), null, null, null,
                    bsh.W(-1653742051, w71(onRefresh, listState, onLoadMore, items, onItemClick, 0), impl), impl,
                    (dirty and 0xe) or 0x30000, 28)
                // The executing branch does not read modifier; the restart lambda gets le9.a,
                // while the skipped branch passes the caller's modifier back.
                resultModifier = le9.a
            } else {
                impl.skipToGroupEnd()
                resultModifier = modifier
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(rh(isRefreshing, items, listState, onRefresh, onLoadMore, onItemClick, resultModifier, changed, 1))
            }
        }

        @JvmStatic
        fun chatInviteCard(
            avatarUrl: String, name: String, firstLine: String, secondLine: String, onChat: Function0<*>,
            onInvite: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(1907423585)
            // Six compared slots. 0x180000 marks the modifier slot, so modifier is not compared
            // and, as in refreshableList, le9.a goes to the restart lambda after a run.
            val dirty = changed or (if (impl.changed(avatarUrl)) 4 else 2) or (if (impl.changed(name)) 32 else 16) or
                    (if (impl.changed(firstLine)) 256 else 128) or (if (impl.changed(secondLine)) 2048 else 1024) or
                    (if (impl.changedInstance(onChat)) 16384 else 8192) or (if (impl.changedInstance(onInvite)) 131072 else 65536) or 0x180000
            val resultModifier: Modifier?
            if (impl.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
                val base = le9.a
                val fillWidth = gge.c(base, 1.0f)
                // Two colors, el2.m1 then el2.P0, are placed in an array and turned into a color
                // list for the card brush; el2.P0 is reused below for the invite text.
                val gradientColors = arrayOfNulls<zk2>(2)
                val gradientStart = el2.m1
                gradientColors[0] = zk2(gradientStart)
                val gradientEnd = el2.P0
                gradientColors[1] = zk2(gradientEnd)
                val colorList = pk2.i(gradientColors)
                val cardModifier = rvf.O(
                    hd8.r(hcd.h(fillWidth, ne8(colorList, null, 0L, 9187343241974906880L), zjd.c(16.0f), 4)),
                    10.0f, 12.0f
                )
                val top = yd7.k
                val start = sg0.a
                val rowPolicy = hkd.a(start, top, impl, 0)
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentCompositionLocalMap
                val rowModifier = fn2.Z(impl, cardModifier)
                val factory = ir2.b
                impl.startReusableNode()
                if (impl.inserting) impl.createNode(factory) else impl.useNode()
                val setPolicy = ir2.f
                if8.z(impl, rowPolicy, setPolicy)
                val setLocals = ir2.e
                if8.z(impl, locals, setLocals)
                val setHash = ir2.g
                if8.z(impl, keyHash, setHash)
                val reuse = ir2.h
                if8.w(impl, reuse)
                val setModifier = ir2.d
                if8.z(impl, rowModifier, setModifier)
                // Image first, with (dirty and 0xe) handing avatarUrl's slot to wy6.h.
                wy6.h(avatarUrl, qu1.F(gge.h(base, 100.0f), zjd.c(8.0f)), null, null, kl2(el2.K), null, null, null,
                    impl, (dirty and 0xe) or 0x8000, 236)
                val rowScope = kkd.a
                uu8.a(rowScope, 8.0f, null, impl, 54, 2)
                val weighted = rowScope.a(1.0f, base, true)
                val centerHorizontally = yd7.n
                val topArrangement = sg0.c
                val columnPolicy = yl2.a(topArrangement, centerHorizontally, impl, 0)
                val keyHash1 = impl.compoundKeyHash.hashCode()
                val locals1 = impl.currentCompositionLocalMap
                val columnModifier = fn2.Z(impl, weighted)
                impl.startReusableNode()
                if (impl.inserting) impl.createNode(factory) else impl.useNode()
                if8.z(impl, columnPolicy, setPolicy)
                if8.z(impl, locals1, setLocals)
                p02.s(keyHash1, impl, setHash, impl, reuse)
                if8.z(impl, columnModifier, setModifier)
                val headerWidth = gge.c(base, 1.0f)
                val headerPolicy = hkd.a(start, top, impl, 0)
                val keyHash2 = impl.compoundKeyHash.hashCode()
                val locals2 = impl.currentCompositionLocalMap
                val headerModifier = fn2.Z(impl, headerWidth)
                impl.startReusableNode()
                if (impl.inserting) impl.createNode(factory) else impl.useNode()
                if8.z(impl, headerPolicy, setPolicy)
                if8.z(impl, locals2, setLocals)
                p02.s(keyHash2, impl, setHash, impl, reuse)
                if8.z(impl, headerModifier, setModifier)
                val promptModifier = rowScope.a(1.0f, base, true)
                // k84.d opens a replace group and returns a text builder; endReplaceGroup after
                // h() closes it. The style is pushed, name appended and the style popped in
                // finally, so only name carries the bold weight and the prompt string follows
                // unstyled.
                val builder = k84.d(impl, -1597099200)
                val boldWeight = xm5.i
                val styleIndex = builder.g(
                    dqe(0L, 0L, boldWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531)
                )
                try {
                    builder.c(name)
                } finally {
                    builder.e(styleIndex)
                }
                builder.c(ar8.T(impl, R.string.chat_prompt))
                val prompt = builder.h()
                impl.endReplaceGroup()
                val white = zk2.f
                lhf.c(prompt, promptModifier, white, bw8.z(15), null, 0L, null, 0L, 2, false, 3, 3, null, null, null,
                    impl, 24960, 221568, 471016)
                // Clickable icon sending taps to onChat, with start padding of 30 from rvf.R.
                pc8.l(2131231361, ad9.Q(rvf.R(base, 30.0f, 0.0f, 0.0f, 0.0f, 14), onChat, false, 7), null, null, null,
                    0.0f, impl, 0, 60)
                impl.endNode()
                uu8.e(bm2.a, 16.0f, null, impl, 54)
                val detailPolicy = hkd.a(pg0(8.0f, true, zc0(15)), top, impl, 6)
                val keyHash3 = impl.compoundKeyHash.hashCode()
                val locals3 = impl.currentCompositionLocalMap
                val detailModifier = fn2.Z(impl, base)
                impl.startReusableNode()
                if (impl.inserting) impl.createNode(factory) else impl.useNode()
                if8.z(impl, detailPolicy, setPolicy)
                if8.z(impl, locals3, setLocals)
                p02.s(keyHash3, impl, setHash, impl, reuse)
                if8.z(impl, detailModifier, setModifier)
                val textWeighted = rowScope.a(1.0f, base, true)
                val textPolicy = yl2.a(topArrangement, centerHorizontally, impl, 0)
                val keyHash4 = impl.compoundKeyHash.hashCode()
                val locals4 = impl.currentCompositionLocalMap
                val textModifier = fn2.Z(impl, textWeighted)
                impl.startReusableNode()
                if (impl.inserting) impl.createNode(factory) else impl.useNode()
                if8.z(impl, textPolicy, setPolicy)
                if8.z(impl, locals4, setLocals)
                p02.s(keyHash4, impl, setHash, impl, reuse)
                if8.z(impl, textModifier, setModifier)
                // firstLine and secondLine are each passed their own slot, moved down by shifting
                // dirty 6 and 9 bits.
                lhf.b(firstLine, null, white, null, bw8.z(13), null, null, 0L, null, 0L, 2, false, 1, 0, null, impl,
                    ((dirty shr 6) and 0xe) or 0x6180, 24960, 241642)
                lhf.b(secondLine, null, white, null, bw8.z(13), null, null, 0L, null, 0L, 2, false, 1, 0, null, impl,
                    ((dirty shr 9) and 0xe) or 0x6180, 24960, 241642)
                impl.endNode()
                val buttonWeighted = rowScope.a(1.0f, rowScope.b(base, yd7.m), true)
                val boxPolicy = ob1.c(yd7.j, false)
                val keyHash5 = impl.compoundKeyHash.hashCode()
                val locals5 = impl.currentCompositionLocalMap
                val boxModifier = fn2.Z(impl, buttonWeighted)
                impl.startReusableNode()
                if (impl.inserting) impl.createNode(factory) else impl.useNode()
                if8.z(impl, boxPolicy, setPolicy)
                if8.z(impl, locals5, setLocals)
                p02.s(keyHash5, impl, setHash, impl, reuse)
                if8.z(impl, boxModifier, setModifier)
                val inviteModifier = ad9.Q(rvf.O(hcd.i(gge.n(base, 88.0f, 0.0f, 2), white, zjd.a), 8.0f, 4.0f),
                    onInvite, false, 7)
                lhf.b(ar8.T(impl, R.string.invite_her), inviteModifier, gradientEnd, null, bw8.z(16), null, boldWeight,
                    0L, wbf(3), 0L, 2, false, 1, 0, null, impl, 1597440, 24960, 240552)
                // The four endNode calls close, in order, the invite box, the detail row, the
                // weighted column and the outer row.
                impl.endNode()
                impl.endNode()
                impl.endNode()
                impl.endNode()
                resultModifier = base
            } else {
                impl.skipToGroupEnd()
                resultModifier = modifier
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(eb(avatarUrl, name, firstLine, secondLine, onChat, onInvite, resultModifier, changed, 6))
            }
        }

        @JvmStatic
        fun tagLabel(text: String, modifier: Modifier?, composer: Composer, changed: Int) {
            val impl = composer as Composer
            impl.startRestartGroup(-447437700)
            // 0x30 marks modifier's slot, so only text is compared; the body is skipped when text
            // reads unchanged (masked value 18) and bit 0 is clear.
            val dirty = changed or (if (impl.changed(text)) 4 else 2) or 0x30
            val resultModifier: Modifier?
            if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val base = le9.a
                // The outer full-width box adds padding through rvf.R, and the inner chip box
                // draws el2.n behind the text with padding 10 and 3.
                val outerModifier = rvf.R(gge.c(base, 1.0f), 0.0f, 0.0f, 20.0f, 10.0f, 3)
                val alignment = yd7.f
                val outerPolicy = ob1.c(alignment, false)
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentCompositionLocalMap
                val outerBox = fn2.Z(impl, outerModifier)
                val factory = ir2.b
                impl.startReusableNode()
                if (impl.inserting) impl.createNode(factory) else impl.useNode()
                val setPolicy = ir2.f
                if8.z(impl, outerPolicy, setPolicy)
                val setLocals = ir2.e
                if8.z(impl, locals, setLocals)
                val setHash = ir2.g
                if8.z(impl, keyHash, setHash)
                val reuse = ir2.h
                if8.w(impl, reuse)
                val setModifier = ir2.d
                if8.z(impl, outerBox, setModifier)
                val chipModifier = rvf.O(hcd.i(qu1.F(base, zjd.a), el2.n, mg3.l), 10.0f, 3.0f)
                val innerPolicy = ob1.c(alignment, false)
                val keyHash1 = impl.compoundKeyHash.hashCode()
                val locals1 = impl.currentCompositionLocalMap
                val innerBox = fn2.Z(impl, chipModifier)
                impl.startReusableNode()
                if (impl.inserting) impl.createNode(factory) else impl.useNode()
                if8.z(impl, innerPolicy, setPolicy)
                if8.z(impl, locals1, setLocals)
                p02.s(keyHash1, impl, setHash, impl, reuse)
                if8.z(impl, innerBox, setModifier)
                pg8.k(text, null, el2.q, bw8.z(11), null, null, 0, 0, 0, null, null, impl, (dirty and 0xe) or 0xc00, 8178)
                impl.endNode()
                impl.endNode()
                resultModifier = base
            } else {
                impl.skipToGroupEnd()
                resultModifier = modifier
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ki(text, resultModifier, changed, 4))
            }
        }

        @JvmStatic
        fun queryDialog(
            value: ngf, onSubmit: Function0<*>, onDismiss: Function0<*>, modifier: Modifier, composer: Composer, changed: Int
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(-1063448723)
            // Only value and onSubmit are compared. The onDismiss and modifier slots come only
            // from the caller's changed bits, so the body is skipped only when the caller has
            // already marked them unchanged.
            val dirty = changed or (if (impl.changed(value)) 4 else 2) or (if (impl.changedInstance(onSubmit)) 32 else 16)
            if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                // Dialog content is the n34 lambda capturing onSubmit, value and onDismiss,
                // wrapped under a fixed key; onDismiss and modifier go straight to u0i.p.
                u0i.p(onDismiss, modifier, 0L, 0.0f, 0.0f, 0.0f, null,
                    bsh.W(1849964232, n34(onSubmit, value, onDismiss), impl), impl, 12582966, 124)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(o34(value, onSubmit, onDismiss, modifier, changed, 0))
            }
        }

        @JvmStatic
        fun developerToolsScreen(
            jsLogging: Boolean, onBack: Function0<*>, onToggleLogging: Function0<*>, onOpenTestPage: Function0<*>,
            onOpenPage: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(-1504027721)
            // Slots: jsLogging 0, onBack 1, onToggleLogging 2, onOpenTestPage 3, onOpenPage 4,
            // modifier 5. 0x30000 fixes slot 5. Slot 4 is never compared here, so it depends on
            // the caller's changed bits.
            val dirty = changed or (if (impl.changed(jsLogging)) 4 else 2) or (if (impl.changedInstance(onBack)) 32 else 16) or
                    (if (impl.changedInstance(onToggleLogging)) 256 else 128) or (if (impl.changedInstance(onOpenTestPage)) 2048 else 1024) or 0x30000
            val resultModifier: Modifier?
            if (impl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
                val screenModifier = cs1.i0(gge.c)
                val centerHorizontally = yd7.n
                val topArrangement = sg0.c
                val columnPolicy = yl2.a(topArrangement, centerHorizontally, impl, 0)
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentCompositionLocalMap
                val columnModifier = fn2.Z(impl, screenModifier)
                val factory = ir2.b
                impl.startReusableNode()
                if (impl.inserting) impl.createNode(factory) else impl.useNode()
                val setPolicy = ir2.f
                if8.z(impl, columnPolicy, setPolicy)
                val setLocals = ir2.e
                if8.z(impl, locals, setLocals)
                val setHash = ir2.g
                if8.z(impl, keyHash, setHash)
                val reuse = ir2.h
                if8.w(impl, reuse)
                val setModifier = ir2.d
                if8.z(impl, columnModifier, setModifier)
                // dirty shl 3 moves onBack's slot from bits 4 to 6 up to bits 7 to 9, matching
                // onBack as third argument of mg3.s.
                val shifted = dirty shl 3
                mg3.s("Developer Tools", null, onBack, null, null, 0L, 0L, impl, (shifted and 0x380) or 6, 122)
                val scrollModifier = at9.K(gge.c(k48(1.0f, true), 1.0f), at9.H(impl), 14)
                val listPolicy = yl2.a(topArrangement, centerHorizontally, impl, 0)
                val keyHash1 = impl.compoundKeyHash.hashCode()
                val locals1 = impl.currentCompositionLocalMap
                val listModifier = fn2.Z(impl, scrollModifier)
                impl.startReusableNode()
                if (impl.inserting) impl.createNode(factory) else impl.useNode()
                if8.z(impl, listPolicy, setPolicy)
                if8.z(impl, locals1, setLocals)
                p02.s(keyHash1, impl, setHash, impl, reuse)
                if8.z(impl, listModifier, setModifier)
                // The row gets jsLogging's slot as its enabled slot, onToggleLogging's slot
                // unchanged at bits 7 to 9, and 6 for the label slot. It therefore compares only
                // those values it is not given.
                jsBridgeLoggingRow((shifted and 0x70) or 6 or (dirty and 0x380), impl, onToggleLogging, jsLogging)
                // (dirty shr 6) and 0x70 moves onOpenTestPage's slot to actionRow's onClick slot.
                // The second row passes 54, which fills both of actionRow's slots so it compares
                // neither title nor onOpenPage.
                actionRow("\ud83d\udee0\ufe0f H5 Test Page", onOpenTestPage, impl, ((dirty shr 6) and 0x70) or 6)
                actionRow("\ud83c\udf0d H5 Page", onOpenPage, impl, 54)
                impl.endNode()
                impl.endNode()
                resultModifier = le9.a
            } else {
                impl.skipToGroupEnd()
                resultModifier = modifier
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(b02(jsLogging, onBack, onToggleLogging, onOpenTestPage, onOpenPage, resultModifier, changed))
            }
        }

        @JvmStatic
        fun imageContent(source: x16, modifier: Modifier, scale: ay2?, composer: Composer, changed: Int, defaults: Int) {
            val impl = composer as Composer
            impl.startRestartGroup(1503913737)
            var dirty: Int
            // How source is compared depends on bit 8 of the caller's slot: clear uses changed
            // (equality) and set uses changedInstance (identity). A caller that already filled
            // slot 0 skips the comparison.
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) impl.changed(source) else impl.changedInstance(source)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
            }
            // Bit 4 of defaults means scale was omitted. Its slot is then fixed with 0x180, and
            // the body replaces scale with zx2.a, which also goes to the restart lambda.
            val defaultScale = defaults and 4
            var contentScale: ay2?
            if (defaultScale != 0) {
                dirty = dirty or 0x180
                contentScale = scale
            } else if ((changed and 0x180) == 0) {
                contentScale = scale
                dirty = dirty or (if (impl.changed(scale)) 256 else 128)
            } else {
                contentScale = scale
            }
            if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                if (defaultScale != 0) {
                    contentScale = zx2.a
                }
                val model: Any?
                if (source is w16) {
                    model = source.a
                } else {
                    if (source !is v16) {
                        ho1.c()
                        return
                    }
                    model = source.a
                }
                // modifier's slot stays at bits 4 to 6, and dirty shl 3 moves contentScale's slot
                // to bits 10 to 12, matching wy6.h's second and fourth parameters.
                wy6.h(model, modifier, null, contentScale, null, null, null, null, impl,
                    (dirty and 0x70) or ((dirty shl 3) and 0x1c00), 244)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ac1(source, modifier, contentScale, changed, defaults, 7))
            }
        }

        @JvmStatic
        fun listedGiftScreen(
            args: ra6, onBack: Function0<*>, onGiftSent: Function0<*>, onNavigate: Function1<*, *>, modifier: Modifier?,
            viewModel: ListedGiftViewModel?, composer: Composer, changed: Int
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(-1032835241)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) impl.changed(args) else impl.changedInstance(args)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(onBack)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(onGiftSent)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(onNavigate)) 2048 else 1024)
            }
            // 0x6000 fixes the modifier slot. If the caller left the viewModel slot empty, 0x10000
            // marks it as the lower "unchanged" value.
            var withDefaults = dirty or 0x6000
            if ((0x30000 and changed) == 0) {
                withDefaults = 0x16000 or dirty
            }
            val viewModelResult: ListedGiftViewModel?
            val modifierResult: Modifier?
            if (impl.shouldExecute((0x12493 and withDefaults) != 74898, withDefaults and 1)) {
                impl.startDefaults()
                val empty = Composer.Empty
                var vm: ListedGiftViewModel?
                val flags: Int
                // A forced recompose (bit 0) with valid defaults skips the default block and keeps
                // the caller's modifier and viewModel. Otherwise the defaults below are computed.
                if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                    impl.skipToGroupEnd()
                    modifierResult = modifier
                    vm = viewModel
                    flags = withDefaults and 0x70000.inv()
                } else {
                    // args counts as changed when its slot reads 4, or when bit 8 is set and
                    // changedInstance(args) is true. Only then, or on first composition, is the
                    // c46 initializer rebuilt.
                    val argsChanged = !((withDefaults and 0xe) != 4 && ((withDefaults and 8) == 0 || !impl.changedInstance(args)))
                    var initializerValue = impl.rememberedValue()
                    if (argsChanged || initializerValue === empty) {
                        initializerValue = c46(5, args)
                        impl.updateRememberedValue(initializerValue)
                    }
                    val initializer = initializerValue as Function1<*, *>
                    val owner = dj8.a(impl)
                    // Without a ViewModelStoreOwner, rqf.t is called with the message and the
                    // function returns.
                    if (owner == null) {
                        rqf.t("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val extras = p0b.c0(fd8.s(owner), impl)
                    val factory = gva.p0(fd8.r(owner), initializer)
                    // The view model is looked up by class through the owner, with extras and a
                    // factory wrapping the remembered initializer. flags then clears the viewModel
                    // slot bits.
                    vm = ed8.u(rxc.a.b(ListedGiftViewModel::class.java), owner, null, extras, factory, impl) as ListedGiftViewModel
                    flags = withDefaults and 0x70000.inv()
                    modifierResult = le9.a
                }
                impl.endDefaults()
                // vm!! throws when the forced-recompose path kept a null viewModel. The cast from
                // oi8.a to Activity throws when the local holds another type.
                val state = ad9.w(vm!!.uiState, null, impl, 0, 7)
                val activity = impl.consume(oi8.a) as Activity
                val uiState = state.getValue() as ListedGiftUiState
                val selectChanged = impl.changedInstance(vm)
                var selectValue = impl.rememberedValue()
                // The select and fetch function references are remembered and rebuilt only when vm
                // changes by identity.
                if (selectChanged || selectValue === empty) {
                    selectValue = s14(1, vm, ListedGiftViewModel::class.java, "setSelectedListedGift",
                        "setSelectedListedGift(Lcom/pk/feature/gift_transaction/model/ListedGift;)V", 0, 25)
                    impl.updateRememberedValue(selectValue)
                }
                val selectRef = selectValue as uv7
                val fetchChanged = impl.changedInstance(vm)
                var fetchValue = impl.rememberedValue()
                if (!fetchChanged && fetchValue !== empty) {
                    viewModelResult = vm
                } else {
                    viewModelResult = vm
                    fetchValue = mk(0, vm, ListedGiftViewModel::class.java, "fetchListedGiftDetail",
                        "fetchListedGiftDetail(Z)V", 0, 14)
                    impl.updateRememberedValue(fetchValue)
                }
                val onRefresh = fetchValue as Function0<*>
                val onSelectGift = selectRef as Function1<*, *>
                // For listedGiftContent, onBack keeps bits 4 to 6. shl 3 moves onNavigate's slot
                // from bits 10 to 12 up to bits 13 to 15, and the modifier slot from bits 13 to 15
                // up to bits 16 to 18, matching its parameter order.
                val shifted = flags shl 3
                listedGiftContent(uiState, onBack, onSelectGift, onRefresh, onNavigate, modifierResult!!, impl,
                    (flags and 0x70) or (shifted and 0xe000) or (shifted and 0x70000))
                val uiEvent = qq5(0, 9, ListedGiftViewModel::class.java, vm, "uiEvent",
                    "getUiEvent()Lkotlinx/coroutines/flow/Flow;")
                // The ui-event collector is rebuilt when activity or vm changes by identity, so it
                // always captures the current pair.
                val collectorChanged = impl.changedInstance(activity) or impl.changedInstance(vm)
                var collector = impl.rememberedValue()
                if (collectorChanged || collector === empty) {
                    collector = n8(15, null, activity, vm)
                    impl.updateRememberedValue(collector)
                }
                a0i.T(uiEvent, null, collector as Function2<*, *, *>, impl, 0, 2)
                val selectedGift = (state.getValue() as ListedGiftUiState).selectedGift
                // Distinct replace-group keys for the two branches keep the dialog's remembered
                // values apart. Once selectedGift turns null, that group's contents are dropped.
                if (selectedGift == null) {
                    impl.startReplaceGroup(-47659356)
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(-47659355)
                    val balance = (state.getValue() as ListedGiftUiState).balance
                    val primaryText = (state.getValue() as ListedGiftUiState).primaryText
                    val secondaryText = (state.getValue() as ListedGiftUiState).secondaryText
                    val dismissChanged = impl.changedInstance(vm)
                    var dismissValue = impl.rememberedValue()
                    if (dismissChanged || dismissValue === empty) {
                        dismissValue = cq5(5, vm)
                        impl.updateRememberedValue(dismissValue)
                    }
                    val onDismiss = dismissValue as Function0<*>
                    val sendChanged = impl.changedInstance(vm)
                    var sendValue = impl.rememberedValue()
                    if (sendChanged || sendValue === empty) {
                        sendValue = pq5(6, vm)
                        impl.updateRememberedValue(sendValue)
                    }
                    // (flags shl 9) and 0x70000 moves onGiftSent's slot from bits 7 to 9 to bits
                    // 16 to 18, matching its sixth position in yi3.g.
                    yi3.g(balance, primaryText, secondaryText, selectedGift, onDismiss, onGiftSent,
                        sendValue as Function2<*, *, *>, null, impl, (flags shl 9) and 0x70000)
                    impl.endReplaceGroup()
                }
            } else {
                impl.skipToGroupEnd()
                modifierResult = modifier
                viewModelResult = viewModel
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(fm(args, onBack, onGiftSent, onNavigate, modifierResult, viewModelResult, changed))
            }
        }

        @JvmStatic
        fun listedGiftContent(
            state: ListedGiftUiState, onBack: Function0<*>, onSelectGift: Function1<*, *>, onRefresh: Function0<*>,
            onNavigate: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(654255723)
            var dirty: Int
            // Each of the six slots is compared only when the caller left it empty, state by
            // equality or identity depending on bit 8, as in imageContent.
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) impl.changed(state) else impl.changedInstance(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(onBack)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(onSelectGift)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(onRefresh)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changedInstance(onNavigate)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 131072 else 65536)
            }
            if (impl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
                // The caller's modifier is extended with gge.c and passed to cs1.i0. The loading
                // flag comes from state.loadState, and the content lambda captures state and all
                // four callbacks.
                val contentModifier = cs1.i0(modifier.D(gge.c))
                ni8.d(state.loadState.isLoading(), contentModifier, null, null, null,
                    bsh.W(68411243, bm(state, onBack, onRefresh, onSelectGift, onNavigate, 11), impl), impl, 196608, 28)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(fm(state, onBack, onSelectGift, onRefresh, onNavigate, modifier, changed, 12))
            }
        }

        @JvmStatic
        fun noticeDialog(
            title: String?, message: String, iconRes: Int, buttonTextRes: Int, onConfirm: Function0<*>,
            onDismiss: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(1746637182)
            // title, message, iconRes, buttonTextRes and onConfirm are compared, and 0x180000
            // fixes the modifier slot. onDismiss's slot comes only from the caller's changed bits.
            val dirty = changed or (if (impl.changed(title)) 4 else 2) or (if (impl.changed(message)) 32 else 16) or
                    (if (impl.changed(iconRes)) 256 else 128) or (if (impl.changed(buttonTextRes)) 2048 else 1024) or
                    (if (impl.changedInstance(onConfirm)) 16384 else 8192) or 0x180000
            val resultModifier: Modifier?
            if (impl.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
                val base = le9.a
                // The executing branch builds its own padded full-width modifier from le9.a and
                // does not read the modifier argument. The t13 content lambda receives onConfirm,
                // onDismiss and the four display values.
                u0i.p(onDismiss, rvf.O(gge.c(base, 1.0f), 20.0f, 30.0f), 0L, 0.0f, 0.0f, 0.0f, null,
                    bsh.W(-2142952935, t13(onConfirm, onDismiss, title, message, iconRes, buttonTextRes), impl), impl,
                    12582918, 124)
                resultModifier = base
            } else {
                impl.skipToGroupEnd()
                resultModifier = modifier
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(i10(title, message, iconRes, buttonTextRes, onConfirm, onDismiss, resultModifier, changed))
            }
        }

        @JvmStatic
        fun jsBridgeLoggingRow(changed: Int, composer: Composer, onToggle: Function0<*>, enabled: Boolean) {
            val impl = composer as Composer
            impl.startRestartGroup(193988315)
            var dirty: Int
            if ((changed and 6) == 0) {
                // Slot 0 holds the fixed label string passed to impl.changed, so enabled and
                // onToggle sit in slots 1 and 2 even though the parameter list orders them
                // differently.
                dirty = (if (impl.changed("\ud83d\udcc4 Enable JS Bridge Logging")) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(enabled)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(onToggle)) 256 else 128)
            }
            if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val rowModifier = rvf.O(gge.c(le9.a, 1.0f), 20.0f, 16.0f)
                val centerVertically = yd7.l
                val rowPolicy = hkd.a(pg0(10.0f, true, zc0(15)), centerVertically, impl, 54)
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentCompositionLocalMap
                val materialized = fn2.Z(impl, rowModifier)
                val factory = ir2.b
                impl.startReusableNode()
                if (impl.inserting) impl.createNode(factory) else impl.useNode()
                if8.z(impl, rowPolicy, ir2.f)
                if8.z(impl, locals, ir2.e)
                if8.z(impl, keyHash, ir2.g)
                if8.w(impl, ir2.h)
                lhf.b("\ud83d\udcc4 Enable JS Bridge Logging", p02.b(impl, materialized, ir2.d, 1.0f, true), el2.q, null,
                    bw8.z(16), null, xm5.g, 0L, null, 0L, 0, false, 0, 0, null, impl, (dirty and 0xe) or 0x186000, 0,
                    262056)
                // (dirty shr 3) and 0x7e moves enabled's and onToggle's slots to bits 1 to 6,
                // matching hxb.a's first two parameters.
                hxb.a(enabled, onToggle, null, false, null, impl, (dirty shr 3) and 0x7e, 28)
                impl.endNode()
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // The restart lambda is given changed and both values; the label is fixed, so it
                // is not passed.
                scope.updateScope(wv0(changed, 1, onToggle, enabled))
            }
        }

        @JvmStatic
        fun actionRow(title: String, onClick: Function0<*>, composer: Composer, changed: Int) {
            val impl = composer as Composer
            impl.startRestartGroup(609506487)
            var dirty: Int
            if ((changed and 6) == 0) {
                // title is compared only when the caller left slot 0 empty and onClick only when
                // slot 1 is empty. A caller passing 54 skips both comparisons.
                dirty = changed or (if (impl.changed(title)) 4 else 2)
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(onClick)) 32 else 16)
            }
            if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val base = le9.a
                // The clickable modifier wraps the whole row, so a tap anywhere on it, icon
                // included, calls onClick.
                val rowModifier = rvf.O(ad9.T(gge.c(gge.f(base, 60.0f, 0.0f, 2), 1.0f), false, null, onClick, 31),
                    20.0f, 16.0f)
                val centerVertically = yd7.l
                val rowPolicy = hkd.a(pg0(10.0f, true, zc0(15)), centerVertically, impl, 54)
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentCompositionLocalMap
                val materialized = fn2.Z(impl, rowModifier)
                val factory = ir2.b
                impl.startReusableNode()
                if (impl.inserting) impl.createNode(factory) else impl.useNode()
                if8.z(impl, rowPolicy, ir2.f)
                if8.z(impl, locals, ir2.e)
                if8.z(impl, keyHash, ir2.g)
                if8.w(impl, ir2.h)
                lhf.b(title, p02.b(impl, materialized, ir2.d, 1.0f, true), el2.q, null, bw8.z(16), null, xm5.g, 0L, null,
                    0L, 0, false, 0, 0, null, impl, (dirty and 0xe) or 0x186000, 0, 262056)
                // Trailing icon of size 16 from gge.h; 48 marks its modifier slot for pc8.l.
                pc8.l(2131231312, gge.h(base, 16.0f), null, null, null, 0.0f, impl, 48, 60)
                impl.endNode()
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(p34(title, onClick, changed, 0))
            }
        }

        @JvmStatic
        fun userQueryField(
            value: ngf, queryState: cpe, onSearch: Function0<*>, modifier: Modifier, composer: Composer, changed: Int
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(1732241732)
            val dirty = changed or (if (impl.changed(value)) 4 else 2) or (if (impl.changed(queryState)) 32 else 16) or
                    (if (impl.changedInstance(onSearch)) 256 else 128)
            if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val fieldModifier = rvf.O(hcd.i(qu1.F(modifier, zjd.c(10.0f)), el2.g0, mg3.l), 16.0f, 8.0f)
                val transformation = v0d.j
                val textStyle = oif(el2.q, bw8.z(16), null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212)
                val keyboardOptions = tx7(0, 3, 119)
                // Keyboard actions are rebuilt when queryState's or onSearch's slot reads changed
                // (32 or 256). Example: a change to value alone reuses the remembered bh instance.
                val actionsChanged = ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
                var actionsValue = impl.rememberedValue()
                if (actionsChanged || actionsValue === Composer.Empty) {
                    actionsValue = bh(queryState, onSearch, 2)
                    impl.updateRememberedValue(actionsValue)
                }
                val keyboardActions = actionsValue as qx7
                // The hint text comes from a string resource. The trailing content lambda captures
                // value and is wrapped under a fixed key; (dirty and 0xe) passes value's slot.
                ld8.e(value, fieldModifier, ar8.T(impl, R.string.guild_application_user_query_hint), el2.Q, false, null,
                    textStyle, keyboardOptions, keyboardActions, transformation, null, null, gva.d,
                    bsh.W(-1344710529, ch(3, value), impl), impl, (dirty and 0xe) or 0x6000000, 1769478, 30832)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(pi(value, queryState, onSearch, modifier, changed, 1))
            }
        }

        @JvmStatic
        fun previewImage(
            source: k9g, modifier: Modifier, scale: ay2?, overlay: ComposableLambda, composer: Composer, changed: Int, defaults: Int
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(717767030)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changed(source)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
            }
            // As in imageContent, bit 4 of defaults stands for an omitted scale, which the body
            // replaces with zx2.b, a different default.
            val defaultScale = defaults and 4
            var contentScale: ay2?
            if (defaultScale != 0) {
                dirty = dirty or 0x180
                contentScale = scale
            } else if ((changed and 0x180) == 0) {
                contentScale = scale
                dirty = dirty or (if (impl.changed(scale)) 256 else 128)
            } else {
                contentScale = scale
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(overlay)) 2048 else 1024)
            }
            if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                if (defaultScale != 0) {
                    contentScale = zx2.b
                }
                val alignment = yd7.f
                val shifted = dirty shr 3
                val boxPolicy = ob1.c(alignment, false)
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentCompositionLocalMap
                val boxModifier = fn2.Z(impl, modifier)
                val factory = ir2.b
                impl.startReusableNode()
                if (impl.inserting) impl.createNode(factory) else impl.useNode()
                if8.z(impl, boxPolicy, ir2.f)
                if8.z(impl, locals, ir2.e)
                if8.z(impl, keyHash, ir2.g)
                if8.w(impl, ir2.h)
                if8.z(impl, boxModifier, ir2.d)
                val request = source.a()
                impl.startReplaceGroup(-1006141136)
                impl.startReplaceGroup(2097651363)
                // The k4c holder is created once per position in the composition, because only the
                // empty marker triggers its creation.
                var holderValue = impl.rememberedValue()
                val empty = Composer.Empty
                if (holderValue === empty) {
                    holderValue = k4c()
                    impl.updateRememberedValue(holderValue)
                }
                val loadState = holderValue as k4c
                impl.endReplaceGroup()
                impl.startReplaceGroup(2097653782)
                // The load effect is rebuilt when loadState or request changes by identity, and
                // hl0.l keys it on request, so a new request restarts loading.
                val loadChanged = impl.changedInstance(loadState) or impl.changedInstance(request)
                var loadValue = impl.rememberedValue()
                if (loadChanged || loadValue === empty) {
                    loadValue = v1c(3, null, loadState, request)
                    impl.updateRememberedValue(loadValue)
                }
                val loadEffect = loadValue as Function2<*, *, *>
                impl.endReplaceGroup()
                hl0.l(impl, request, loadEffect)
                // The reset effect is keyed on the constant false, so after the first composition
                // it is not relaunched by this key.
                val resetKey: Boolean = false
                impl.startReplaceGroup(2097656206)
                val resetChanged = impl.changedInstance(loadState) or impl.changed(false)
                var resetValue = impl.rememberedValue()
                if (resetChanged || resetValue === empty) {
                    resetValue = sj(loadState, null, 22)
                    impl.updateRememberedValue(resetValue)
                }
                val resetEffect = resetValue as Function2<*, *, *>
                impl.endReplaceGroup()
                hl0.l(impl, resetKey, resetEffect)
                impl.endReplaceGroup()
                // size stays null until the holder's a state has a zfe value; the size modifier is
                // then left out and only gge.p applies.
                val size = (loadState.a as wne).getValue() as zfe?
                impl.startReplaceGroup(-363477779)
                val density = impl.consume(us2.h) as vy3
                // flags carries scale's slot in bits 4 to 6. Example: a slot of 0x20 (changed)
                // rebuilds the layout at once, 0 compares contentScale, and 0x10 (unchanged) skips
                // the comparison.
                val flags = (shifted and 0x70) or 6
                val fillMax = gge.c
                val wrapped = gge.p(fillMax, null, 3)
                val base: Modifier = le9.a
                val sizeModifier: Modifier?
                if (size == null) {
                    sizeModifier = null
                } else {
                    val packedSize = size.a
                    impl.startReplaceGroup(-1859173400)
                    val sizeChanged = impl.changed(density) or impl.changed(packedSize)
                    val layoutChanged =
                        (((flags and 0x70) xor 0x30) > 32 && impl.changed(contentScale) || (flags and 0x30) == 32) or sizeChanged
                    var layoutValue = impl.rememberedValue()
                    if (layoutChanged || layoutValue === empty) {
                        layoutValue = xu4(density, contentScale, packedSize)
                        impl.updateRememberedValue(layoutValue)
                    }
                    val layout = layoutValue as sr5
                    impl.endReplaceGroup()
                    sizeModifier = rvf.J(base, layout)
                }
                val imageModifier = wrapped.D(sizeModifier ?: base)
                impl.endReplaceGroup()
                // When a0i.y0(impl) is true, R.drawable.img_for_preview is drawn instead of
                // loading source.
                if (a0i.y0(impl)) {
                    impl.startReplaceGroup(-1155742233)
                    pc8.l(R.drawable.img_for_preview, fillMax, contentScale, null, null, 0.0f, impl,
                        (dirty and 0x380) or 0x30, 56)
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(-1155550436)
                    wv8.d(source.a(), imageModifier, 0, impl, 0)
                    // While the holder's b state is true, a box filled with el2.q covers the
                    // image.
                    if ((loadState.b as wne).getValue() as Boolean) {
                        impl.startReplaceGroup(-1155377766)
                        ob1.a(hcd.i(fillMax, el2.q, mg3.l), impl, 0)
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(-1155200942)
                        impl.endReplaceGroup()
                    }
                    impl.endReplaceGroup()
                }
                // The overlay runs last, so it is drawn above the image. (dirty shr 9) and 0xe
                // moves overlay's slot to bit position 1.
                k84.z((dirty shr 9) and 0xe, overlay, impl, true)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(su0(source, modifier, contentScale, overlay, changed, defaults, 14))
            }
        }

        @JvmStatic
        fun addMod(x: IntArray, y: IntArray, z: IntArray) {
            // c is the carry from pc8.r plus both top words. Example: tops of 300 and 300 give at
            // least 600, which is above 511, so the top word goes through pc8.M and is masked to
            // nine bits.
            val c = pc8.r(16, x, y, z) + x[16] + y[16]
            z[16] = if (c > 511 || c == 511 && pc8.C(16, z, ZERO_ARRAY)) (pc8.M(z) + c) and 0x1ff else c
        }

        @JvmStatic
        fun buildIapParams(
            bundle: Bundle?,
            operationalData: m0b,
            usingVsdk: Boolean
        ): Pair<*, *> {
            // Each of8.l call takes the previous bundle and m0b pair and returns a new pair, so
            // the four possible parameters build on one another in order.
            val isImplicitPurchaseLoggingEnabled: String =
                if (pu0.c()) "1" else "0"
            val isAutoLogging: String = "0"
            val paramType = n0b.IAPParameters

            var param_key  : String= "is_implicit_purchase_logging_enabled";

            var tmpMap=of8.l(
                paramType,
                param_key,
                isImplicitPurchaseLoggingEnabled,
                bundle,
                operationalData
            )

            param_key="fb_iap_product_id";
            val temp = (of8.w(paramType, param_key, bundle, operationalData))
            val productID: String? = temp.let { it as? String}

            param_key="fb_content_id"
            // contentID is read from the original bundle, not from the pair built above.
            val contentID: String? = bundle?.getString(param_key)

            // Only without vsdk, with no fb_content_id and with a product id. Example: if of8.w
            // yields "sku1", fb_content_id becomes "sku1" and android_dynamic_ads_content_id
            // becomes "client_manual".
            if (!usingVsdk && contentID == null && productID != null) {
                param_key="fb_content_id"

                val contentPair = of8
                    .l(
                        paramType,
                        param_key,
                        productID,
                        tmpMap.first as Bundle?,
                        tmpMap.second as m0b?
                    );

                param_key = "android_dynamic_ads_content_id"
                val temp_0: Bundle? = contentPair.first as Bundle?;
                val temp_1: m0b? = contentPair.second as m0b?;
                val temp_2 = "client_manual";
                tmpMap =  of8
                    .l(
                        paramType,
                        param_key,
                        temp_2,
                        temp_0,
                        temp_1
                    );
            }
            // Set App Events Autologging
            val isAutoLoggingEnabled: String =
                if (u3g.c()) "1" else isAutoLogging

            param_key="is_autolog_app_events_enabled"
            tmpMap =   of8.l(
                    paramType,
                    param_key,
                    isAutoLoggingEnabled,
                    tmpMap.first as Bundle?,
                    tmpMap.second as m0b?
                );

            return Pair(tmpMap.first as Bundle?, tmpMap.second as m0b?)

        }

        @JvmStatic
        fun buildWriterGroupTrace(writer: xle, start: Int?, group: Int, nextGroup: Int?): List<*> {
            var current: Any? = start
            var index = group
            // When writer.w is set or writer.o() is 0, no trace is built and xl4.a is returned.
            if (!writer.w && writer.o() != 0) {
                val trace: gr2 = qmc(writer)
                var next: Int
                // next is the following group: nextGroup when given, otherwise writer.v, otherwise
                // writer.F over the group table when writer.v is negative.
                if (nextGroup != null) {
                    next = nextGroup
                } else {
                    next = writer.v
                    if (next < 0) {
                        next = writer.F(writer.b, index)
                    }
                }
                // Without start, the position is computed from writer.i minus writer.O for the
                // group, plus the b value of a zj9 entry found for index in writer.s.
                if (start == null) {
                    val base = writer.i - writer.O(writer.b, writer.q(index))
                    val sizes = writer.s
                    var extra = 0
                    if (sizes != null) {
                        val entry = sizes.b(index) as zj9?
                        if (entry != null) {
                            extra = entry.b
                        }
                    }
                    current = base + extra
                }
                val address = writer.q(index) * 5
                val groups = writer.b
                var key: Int
                // A group whose record address, index times five, lies past the table is not
                // recorded. The walk starts at next instead and steps next forward once.
                if (address < groups.size) {
                    key = writer.r(index)
                } else {
                    val following = if (next >= 0) writer.F(groups, next) else next
                    key = writer.r(next)
                    index = next
                    next = following
                }
                while (index >= 0) {
                    val slot = writer.q(index)
                    // Data is taken from writer.s only when bit 0x20000000 of word 1 of the
                    // group's record is set; otherwise Composer.Empty is recorded.
                    trace.d(key, if ((writer.b[slot * 5 + 1] and 0x20000000) != 0) writer.s(index) else Composer.Empty,
                        writer.P(index), current)
                    // After the first entry, each entry's position is writer.b of the previous
                    // index.
                    current = writer.b(index)
                    if (next >= 0) {
                        val following = writer.F(writer.b, next)
                        key = writer.r(next)
                        index = next
                        next = following
                        continue
                    }
                    index = next
                }
                return trace.a
            }
            return xl4.a
        }

        @JvmStatic
        fun checkGlErrors() {
            val builder = StringBuilder()
            mg3.J(4, "initialCapacity")
            var codes = arrayOfNulls<Any>(4)
            var hasError = false
            var count = 0
            while (true) {
                // glGetError returns 0 once no error flags remain, so the loop drains every
                // pending error before deciding.
                val error = GLES20.glGetError()
                if (error == 0) {
                    break
                }
                if (hasError) {
                    builder.append('\n')
                }
                // GLU supplies the text; an unknown code falls back to its hex value. Example: two
                // errors give "glError: <first>\nglError: <second>".
                var message = GLU.gluErrorString(error)
                if (message == null) {
                    message = "error code: 0x" + Integer.toHexString(error)
                }
                builder.append("glError: ")
                builder.append(message)
                val newCount = count + 1
                // codes grows to the capacity from mc7.f only when that exceeds its current size.
                // Slots past count stay null and count goes to wc7.j.
                val capacity = mc7.f(codes.size, newCount)
                if (capacity > codes.size) {
                    codes = Arrays.copyOf(codes, capacity)
                }
                codes[count] = error
                hasError = true
                count = newCount
            }
            if (hasError) {
                throw zf6(builder.toString(), wc7.j(count, codes))
            }
        }

        @JvmStatic
        fun checkEglCondition(message: String, condition: Boolean) {
            if (!condition) {
                // Thrown with syc.e as its second argument, unlike the coded errors raised
                // elsewhere in this companion.
                throw zf6(message, syc.e)
            }
        }

        @JvmStatic
        fun containsPoint(r: asc, x: Float, y: Float): Boolean {
            // All four edges are inclusive. Example: for a = 0, b = 0, c = 10, d = 5, the point
            // (10, 5) is inside and (10.1, 0) is not; a rect with a greater than c contains
            // nothing.
            return (((r.a) <= x) && (x <= r.c) && ((r.b) <= y) && (y <= r.d))
        }

        @JvmStatic
        fun createImageLoader(context: Context): yl5 {
            val memoryCache = bw(context, 0)
            // On API 31 and above, ym5.a.a(context) supplies the disk cache flags; below it 0 is
            // used.
            val flags = if (Build.VERSION.SDK_INT >= 31) ym5.a.a(context) else 0
            val diskCache = cw(flags)
            return yl5(memoryCache, diskCache)
        }
    }
}
