/*
 * Bundles unrelated helpers in one class whose kind field picks the branch in onResult and the
 * text in toString: Activity window bounds, SSL socket class checks, a WorkSpec table update,
 * symbol equivalence, two codeword packers, view-text harvesting, and companion builders for
 * fragments and entities. The packers share state only through the ResultData they receive: pos
 * moves forward as characters are consumed and back when leftovers are given up, codewords
 * collects output, symbolInfo is refreshed by updateSymbolInfo before capacity is read and set to
 * null after a rollback, and newEncoding is set to 0 when packing stops. The view helpers produce
 * lowercased string lists that anyStringContains can compare. Each of them first checks
 * CrashReporter.reportedErrors and returns null or false rather than throwing. The companion holds
 * shared instances built once for fixed kind values.
 */
package unnamed

import android.app.Activity
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import android.view.Display
import android.view.DisplayCutout
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.pk.data.db.entity.DecorationMetaEntity
import com.pk.data.db.entity.NicknameStyleEntity
import com.pk.data.network.response.ChatGroupData
import com.pk.feature.chat_group.chat_group_list.create_chat_group.CreateChatGroupFragment
import com.pk.feature.feed.liked_users.LikedUsersFragment
import com.pk.feature.gacha.result_dialog.PrizeResultDialogFragment
import com.pk.feature.login.phone_binding.PhoneBindingFragment
import com.pk.feature.my_profile.recommend_game.RecommendGameFragment
import com.pk.feature.order.OrderFragment
import com.pk.feature.player_profile.milestone.MilestoneFragment
import com.pk.model.MilestoneOwner
import com.pk.model.UserSkillData
import com.pk.playone.R
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Locale
import javax.net.ssl.SSLSocket
import kotlin.text.Regex

/**
 * kind is fixed at construction; onResult takes the triplet branch only for 13 and the quadruple
 * branch for every other value, and toString reacts only to 14.
 */
class ChatGroupState(@JvmField val kind: Int) : WindowBoundsProvider, SslSocketMatcher, PostMigrationHook, ResultCallback, kotlin.coroutines.f, ExtractorSink {
    override fun isConscryptSocket(socket: SSLSocket): Boolean {
        // Matches on the runtime class name prefix alone, so any class in that package counts and
        // a wrapping socket of another class does not.
        return socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.")
    }

    override fun resetEnqueueTime(db: MigrationDatabase) {
        // Only rows holding exactly 0 are rewritten to -1, so a second run finds nothing to
        // change.
        db.execSql("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0")
    }

    /**
     * Starts from the hidden window configuration read by reflection, falls back to the display's
     * rect size, then widens the rectangle wherever a navigation bar or cutout inset exactly
     * explains the gap to the real screen size.
     */
    override fun getBounds(activity: Activity): Rect {
        var displayCutout: DisplayCutout? = null

        val protoWindowBounds = Rect()
        //获取设备配置
        val configuration: Configuration = activity.resources.configuration
        try {
            //实现方法参照Configuration.windowConfiguration
            val windowConfigurationField: Field = Configuration::class.java.getDeclaredField("windowConfiguration")//通过反射获取windowConfiguration属性
            // The field is not public, so it must be made accessible before get, or
            // IllegalAccessException sends control to the fallback.
            windowConfigurationField.setAccessible(true)
            val windowConfiguration: Any = windowConfigurationField.get(configuration)//获取属性值
            // In multi-window mode the window's own bounds are taken; otherwise the app bounds are
            // taken, which the navigation-bar step below may extend.
            if (activity.isInMultiWindowMode()) { //判断多窗口模式
                //获取windowConfiguration.getBounds()
                val getBounds: Method = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                val bounds: Rect = getBounds.invoke(windowConfiguration) as Rect
                protoWindowBounds.set(bounds)
            } else {
                //获取windowConfiguration.getAppBounds()
                val getAppBounds: Method = windowConfiguration.javaClass.getDeclaredMethod("getAppBounds")
                val bounds: Rect = getAppBounds.invoke(windowConfiguration) as Rect
                protoWindowBounds.set(bounds)
            }
        } catch (e: Exception) {
            // Only these four reflection failures fall back to Display.getRectSize; any other
            // exception, such as a failed cast of the invoked result to Rect, propagates to the
            // caller.
            if (e is NoSuchFieldException || e is NoSuchMethodException || e is IllegalAccessException || e is InvocationTargetException) { //反射获取数据失败，使用Display类相关方法获取
                Log.w(WindowBoundsProvider.TAG, e)
                val display: Display = activity.windowManager.defaultDisplay
                display.getRectSize(protoWindowBounds)
            } else {
                throw e
            }
        }
        // getRealSize gives the full physical size, the reference for every comparison below.
        val display: Display = activity.windowManager.defaultDisplay
        val screenResolution = Point()
        display.getRealSize(screenResolution)
        if (!activity.isInMultiWindowMode()) { //判断窗口模式
            //	使用hardcode获取是否有navigation_bar_height资源
            val resources: Resources = activity.resources
            // getIdentifier returns 0 when the resource is missing, which leaves
            // navigationBarHeight at 0 and makes the adjustments below add nothing.
            val resourceId: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            var navigationBarHeight = 0
            if (resourceId > 0) {
                navigationBarHeight = resources.getDimensionPixelSize(resourceId)
            }
            // Only the first matching case applies; for a 1080x2340 screen with a 126 px bar and
            // bounds bottom 2214, 2214 + 126 = 2340, so bottom becomes 2340, and a left offset
            // equal to the bar size is reset to 0 instead.
            if (protoWindowBounds.bottom + navigationBarHeight == screenResolution.y) { //窗口高度 + 导航栏高度 等于 屏幕高度 则补上导航栏高度
                protoWindowBounds.bottom += navigationBarHeight
            } else if (protoWindowBounds.right + navigationBarHeight == screenResolution.x) { //窗口宽度 + 导航栏高度 等于 屏幕宽度 则补上导航栏高度
                protoWindowBounds.right += navigationBarHeight
            } else if (protoWindowBounds.left == navigationBarHeight) {
                protoWindowBounds.left = 0
            }
        }
        if (protoWindowBounds.width() < screenResolution.x || protoWindowBounds.height() < screenResolution.y) { //调整数据后，窗口大小还是小于屏幕分辨率 则认为存在安全区域
            if (!activity.isInMultiWindowMode()) { //判断窗口模式
                try { //使用Display类隐藏方法getDisplayInfo()获取DisplayCutout
                    // DisplayInfo is instantiated with its no-argument constructor and filled by
                    // the display's getDisplayInfo so its displayCutout field can be read.
                    val displayInfoClass: Class<*> = Class.forName("android.view.DisplayInfo")
                    val displayInfoConstructor: Constructor<*> = displayInfoClass.getConstructor()
                    displayInfoConstructor.setAccessible(true)
                    val displayInfo: Any = displayInfoConstructor.newInstance()
                    val getDisplayInfoMethod: Method = display.javaClass.getDeclaredMethod("getDisplayInfo", displayInfo.javaClass)
                    getDisplayInfoMethod.setAccessible(true)
                    getDisplayInfoMethod.invoke(display, displayInfo)
                    val cutoutField: Field = displayInfo.javaClass.getDeclaredField("displayCutout")
                    cutoutField.setAccessible(true)
                    val cutout: Any? = cutoutField.get(displayInfo)
                    // A null field value or any other type leaves displayCutout null, which skips
                    // the inset corrections.
                    if (cutout is DisplayCutout) displayCutout = cutout
                } catch (e: Exception) {
                    // These reflection failures are only logged and the bounds keep their earlier
                    // values; other exceptions are rethrown.
                    if (e is ClassNotFoundException || e is NoSuchMethodException || e is NoSuchFieldException || e is IllegalAccessException || e is InvocationTargetException || e is InstantiationException) { //反射获取DisplayCutout失败，直接降级判断
                        Log.w(WindowBoundsProvider.TAG, e)
                    } else {
                        throw e
                    }
                }
                // Each side is checked on its own; with top 80 and a safe inset top of 80 the top
                // becomes 0, and with a 1080 px wide screen, right 1000 and a safe inset right of
                // 80 the right becomes 1080.
                if (displayCutout != null) { //对通过粗略估算得到的数据，依次判断安全区域是否与矫正值相同
                    if (protoWindowBounds.left == displayCutout.getSafeInsetLeft()) {
                        protoWindowBounds.left = 0
                    }
                    if (screenResolution.x - protoWindowBounds.right == displayCutout.getSafeInsetRight()) {
                        protoWindowBounds.right += displayCutout.getSafeInsetRight()
                    }
                    if (protoWindowBounds.top == displayCutout.getSafeInsetTop()) {
                        protoWindowBounds.top = 0
                    }
                    if (screenResolution.y - protoWindowBounds.bottom == displayCutout.getSafeInsetBottom()) {
                        protoWindowBounds.bottom += displayCutout.getSafeInsetBottom()
                    }
                }
            }
        }
        // A new Rect is built on every call, so callers may change it freely.
        return protoWindowBounds
    }

    /**
     * Climbs the superclass chain until a class whose simple name is OpenSSLSocketImpl is found
     * and wraps that class; if the chain ends first, ThrowHelper.fail gets the starting class and,
     * should it return, the result is null.
     */
    @Throws(NoSuchMethodException::class)
    override fun findOpenSslSocket(socket: SSLSocket): SslSocketAdapter? {
        var current: Class<*> = socket.javaClass
        val initialClass = current
        while (current.simpleName != "OpenSSLSocketImpl") {
            current = current.superclass ?: run {
                ThrowHelper.fail(initialClass, "No OpenSSLSocketImpl superclass of socket of type ")
                return null
            }
        }
        return ReflectiveSocketAdapter(current)
    }

    /**
     * Dispatches on the symbol kinds: class symbols compare by typeKey, type parameters go to
     * matchesParameter, callables need matching names, owners and two-way overridability, packages
     * compare by qualified name, and anything else falls back to equals.
     */
    fun areEquivalentTypes(first: DeclarationSymbol?, second: DeclarationSymbol?, allowCopies: Boolean): Boolean {
        if (first is ClassSymbol && second is ClassSymbol) {
            val firstClass: ClassifierSymbol = first
            val secondClass: ClassifierSymbol = second
            return firstClass.typeKey() == secondClass.typeKey()
        }
        if (first is TypeParameterSymbol && second is TypeParameterSymbol) {
            // OwnerEquivalence.DEFAULT decides owner equality when either type parameter is owned
            // by a callable member.
            return matchesParameter(first, second, allowCopies, OwnerEquivalence.DEFAULT)
        }
        if (first is CallableSymbol && second is CallableSymbol) {
            if (first == second) {
                return true
            }
            // Besides equal names and equal expect flags when both are members, symbols in the
            // same owner qualify only when allowCopies is set and both trace back to the same
            // original source; local symbols never qualify.
            if (first.name == second.name
                && (first !is MemberSymbol || second !is MemberSymbol || first.isExpect() == second.isExpect())
                && (first.owner() != second.owner() || allowCopies && getOriginalMember(first) == getOriginalMember(second))
                && !SymbolUtils.isLocal(first)
                && !SymbolUtils.isLocal(second)
            ) {
                val firstOwner = first.owner()
                val secondOwner = second.owner()
                // Owners that are callables themselves are never treated as equivalent here
                if (firstOwner !is CallableMemberSymbol && secondOwner !is CallableMemberSymbol
                    && areEquivalentTypes(firstOwner, secondOwner, allowCopies)
                ) {
                    val checker = OverridingChecker(CallableEquivalence(allowCopies, first, second, 4))
                    val result = checker.checkOverridable(first, second, null, true).result()
                    val overridable = OverrideResult.OVERRIDABLE
                    // Overridability must hold in both directions; a member that can override the
                    // other but not the reverse yields false.
                    if (result == overridable && checker.checkOverridable(second, first, null, true).result() == overridable) {
                        return true
                    }
                }
            }
            return false
        }
        if (first is PackageSymbol && second is PackageSymbol) {
            // Casts to PackageSymbolImpl, so another PackageSymbol implementation throws
            // ClassCastException here.
            return (first as PackageSymbolImpl).qualifiedName == (second as PackageSymbolImpl).qualifiedName
        }
        return first == second
    }

    /**
     * Two type parameters match when they are the same object, or when their owners differ yet
     * count as equivalent and the parameters sit at the same index.
     */
    fun matchesParameter(
        first: TypeParameterSymbol,
        second: TypeParameterSymbol,
        allowCopies: Boolean,
        ownersEquivalent: Function2<DeclarationSymbol?, DeclarationSymbol?, Boolean>
    ): Boolean {
        if (first == second) {
            return true
        }
        // Distinct parameters of one owner never match, even with equal indices.
        if (first.owner() != second.owner()) {
            val firstOwner = first.owner()
            val secondOwner = second.owner()
            val matchesParts =
                if (firstOwner !is CallableMemberSymbol && secondOwner !is CallableMemberSymbol) {
                    areEquivalentTypes(firstOwner, secondOwner, allowCopies)
                } else {
                    // Callable owners are judged by the supplied function instead of recursing
                    // into areEquivalentTypes.
                    ownersEquivalent.invoke(firstOwner, secondOwner)
                }
            if (matchesParts && first.index == second.index) {
                return true
            }
        }
        return false
    }

    /**
     * These members exist only to satisfy the interfaces and throw UnsupportedOperationException
     * on every call.
     */
    override fun throwUnsupported() {
        throw UnsupportedOperationException()
    }

    override fun createUnsupportedRange(id: Int, type: Int): TrackSink {
        throw UnsupportedOperationException()
    }

    override fun applyUnsupported(seekSource: TimedSource2) {
        throw UnsupportedOperationException()
    }

    /**
     * Serves as the look-ahead window of one character in the triplet branch of onResult.
     */
    fun getMinCount(): Int {
        return 1
    }

    override fun onResult(context: ResultData) {
        when (kind) {
            13 -> {
                // Holds encoded values, not characters; every three values become two codewords.
                val buffer = StringBuilder()
                while (context.hasMore()) {
                    val c: Char = context.currentChar()
                    context.pos++
                    var lastCharSize = encodeChar(c, buffer)

                    // Reads as (length / 3) shl 1, the codewords the full triplets will take; 7
                    // buffered values give 2 triplets and 4 codewords.
                    val unwritten: Int = buffer.length / 3 shl 1
                    val curCodewordCount: Int = context.codewords.length + unwritten
                    // Capacity is read only after updateSymbolInfo has chosen a symbol big enough
                    // for the projected count.
                    context.updateSymbolInfo(curCodewordCount)
                    val available: Int = context.symbolInfo!!.dataCapacity - curCodewordCount

                    if (!context.hasMore()) {
                        // Step back over characters that do not fit into a full triplet
                        val removed = StringBuilder()
                        // With two values left over and exactly 2 codewords free the remainder
                        // stays; in any other case the last character's values are dropped, pos
                        // steps back, lastCharSize is refreshed by encoding the character now at
                        // pos into the scratch builder, and the symbol choice is cleared.
                        if (buffer.length % 3 == 2 && (available < 2 || available > 2)) {
                            val length = buffer.length
                            buffer.delete(length - lastCharSize, length)
                            context.pos--
                            lastCharSize = encodeChar(context.currentChar(), removed)
                            context.symbolInfo = null
                        }
                        // Keeps dropping while one value is left over and either the last
                        // character took more than three values or available is not 1.
                        while (buffer.length % 3 == 1 && (lastCharSize <= 3 && available != 1 || lastCharSize > 3)) {
                            val length = buffer.length
                            buffer.delete(length - lastCharSize, length)
                            context.pos--
                            lastCharSize = encodeChar(context.currentChar(), removed)
                            context.symbolInfo = null
                        }
                        break
                    }
                    // The look-ahead check runs only at triplet boundaries, so no value is ever
                    // stranded when packing stops.
                    if (buffer.length % 3 != 0) {
                        continue
                    }
                    val message = context.message
                    // When the look-ahead result differs from 1, newEncoding is set to 0 and the
                    // loop ends, leaving finishEncoding to flush the buffer.
                    if (EncodingHelper.lookAhead(context.pos, getMinCount(), message) != getMinCount()) {
                        context.newEncoding = 0
                        break
                    }
                }
                finishEncoding(context, buffer)
            }
            else -> {
                val message = context.message
                val codewords = context.codewords
                val buffer = StringBuilder()
                while (context.hasMore()) {
                    var code = context.currentChar().code
                    // Codes 32 to 63 are kept; 64 to 94 lose 64, so 'A' (65) becomes 1 while '0'
                    // (48) stays 48, and other codes go to illegalCharacter.
                    if (code in 32..63) {
                        buffer.append(code.toChar())
                    } else {
                        if (code < 64 || code > 94) {
                            EncodingHelper.illegalCharacter(code.toChar())
                        }
                        code -= 64
                        buffer.append(code.toChar())
                    }
                    context.pos++
                    if (buffer.length < 4) {
                        continue
                    }
                    codewords.append(encodeQuadruple(buffer))
                    buffer.delete(0, 4)
                    // Packing stops after a full group once the four-character look-ahead does not
                    // return 4.
                    if (EncodingHelper.lookAhead(context.pos, 4, message) != 4) {
                        context.newEncoding = 0
                        break
                    }
                }
                // Unlatch marker
                buffer.append('\u001f')
                try {
                    // The marker makes count at least 1, so count 1 means only the marker is left.
                    val count = buffer.length
                    if (count == 0) {
                        return
                    }
                    if (count == 1) {
                        context.updateSymbolInfo(codewords.length)
                        var available = context.symbolInfo!!.dataCapacity - codewords.length
                        val remaining = message.length - context.skipAtEnd - context.pos
                        // When the rest of the input does not fit, the symbol is resized for one
                        // more codeword and available is recomputed.
                        if (remaining > available) {
                            context.updateSymbolInfo(codewords.length + 1)
                            available = context.symbolInfo!!.dataCapacity - codewords.length
                        }
                        // Returns without writing the marker when the rest fits in two or fewer
                        // free codewords; the finally block still resets newEncoding.
                        if (remaining <= available && available <= 2) {
                            return
                        }
                    }
                    // Leftovers are at most three values plus the marker, so a larger count breaks
                    // that rule.
                    if (count > 4) {
                        throw IllegalStateException("Count must not exceed 4")
                    }
                    val restChars = count - 1
                    val encoded = encodeQuadruple(buffer)
                    // Up to two leftover characters at the end of input start out marked for
                    // rollback instead of being packed.
                    var restInAscii = !context.hasMore() && restChars <= 2
                    if (restChars <= 2) {
                        context.updateSymbolInfo(codewords.length + restChars)
                        // If the symbol sized for the leftovers still has three or more free
                        // codewords, the packed remainder is written after all.
                        if (context.symbolInfo!!.dataCapacity - codewords.length >= 3) {
                            context.updateSymbolInfo(codewords.length + encoded!!.length)
                            restInAscii = false
                        }
                    }
                    // Moving pos back by restChars makes those characters be read again, and
                    // clearing symbolInfo forces the size to be chosen again.
                    if (restInAscii) {
                        context.symbolInfo = null
                        context.pos -= restChars
                    } else {
                        codewords.append(encoded)
                    }
                } finally {
                    // Runs on every exit, including the early returns and the exception, so
                    // newEncoding is always reset.
                    context.newEncoding = 0
                }
            }
        }
    }

    /**
     * Appends one or more values for c and returns how many were appended, which the triplet
     * branch uses as lastCharSize; ' ' gives 3, '5' gives 9 and 'Z' gives 39, one value each.
     */
    fun encodeChar(c: Char, buffer: StringBuilder): Int {
        if (c == ' ') {
            buffer.append('\u0003')
            return 1
        }
        if (c in '0'..'9') {
            buffer.append((c.code - 44).toChar())
            return 1
        }
        if (c in 'A'..'Z') {
            buffer.append((c.code - 51).toChar())
            return 1
        }
        // Control characters take a 0 prefix followed by the character's own code, two values in
        // all.
        if (c < ' ') {
            buffer.append('\u0000')
            buffer.append(c)
            return 2
        }
        // '!' gives 1 then 0, ':' gives 1 then 15, and '[' gives 1 then 22.
        if (c in '!'..'/') {
            buffer.append('\u0001')
            buffer.append((c.code - 33).toChar())
            return 2
        }
        if (c in ':'..'@') {
            buffer.append('\u0001')
            buffer.append((c.code - 43).toChar())
            return 2
        }
        if (c in '['..'_') {
            buffer.append('\u0001')
            buffer.append((c.code - 69).toChar())
            return 2
        }
        // '`' gives 2 then 0, and 'a' gives 2 then 1.
        if (c in '`'..'\u007f') {
            buffer.append('\u0002')
            buffer.append((c.code - 96).toChar())
            return 2
        }
        // Codes above 127 take the prefix values 1 and 30, and then c minus 128 is encoded; 233
        // becomes 105, so the result is 1, 30, 2, 9 with a count of 4, and codes above 255 recurse
        // again.
        buffer.append("\u0001\u001e")
        val i: Int = encodeChar((c.code - 128).toChar(), buffer)
        return i + 2
    }

    /**
     * Flushes the triplet buffer after the loop in onResult; the remainder of its length after
     * division by 3 decides whether to pad, drop a value or require an exact fit.
     */
    fun finishEncoding(context: ResultData, buffer: StringBuilder) {
        // available here is the codeword count of the full triplets, not free space.
        val available: Int = buffer.length / 3 shl 1
        val skip: Int = buffer.length % 3
        val countChar: Int = context.codewords.length + available

        context.updateSymbolInfo(countChar)
        val charsLeft: Int = context.symbolInfo!!.dataCapacity - countChar

        // Two leftover values are padded with a 0 to make a last triplet; 254 is written as one
        // codeword only when input remains.
        if (skip == 2) {
            buffer.append('\u0000')
            while (buffer.length >= 3) {
                encodeTriplet(context, buffer)
            }
            if (context.hasMore()) {
                context.writeCodeword('\u00fe')
            }
        } else if (charsLeft == 1 && skip == 1) {
            while (buffer.length >= 3) {
                encodeTriplet(context, buffer)
            }
            if (context.hasMore()) {
                context.writeCodeword('\u00fe')
            }
            context.pos--
        } else {
            if (skip != 0) {
                CoroutineUtils.illegalState("Unexpected case. Please report!")
                return
            }
            while (buffer.length >= 3) {
                encodeTriplet(context, buffer)
            }
            // In the exact-fit case 254 is written only when space remains or input continues.
            if (charsLeft > 0 || context.hasMore()) {
                context.writeCodeword('\u00fe')
            }
        }
        context.newEncoding = 0
    }

    /**
     * Gathers lowercased texts of 1 to 99 characters from a view and everything under it; EditText
     * is tested before TextView because it is a subclass, and a TextView whose text is empty or
     * too long gives an empty list.
     */
    fun collectTextsRecursive(view: View): ArrayList<String>? {
        if (CrashReporter.reportedErrors.contains(this)) {
            return null
        }
        try {
            // Do not read text from input fields
            val collectedTexts: ArrayList<String> = arrayListOf<String>()
            if (view is EditText) return collectedTexts

            if (view is TextView) {
                val text: String = view.text.toString()
                if (text.length in 1..99) {
                    collectedTexts.add(text.lowercase(Locale.getDefault()))
                    return collectedTexts
                }
            } else {
                for (child: View in ViewTreeUtils.childrenOf(view)) {
                    // A null from a child makes the non-null assertion throw, so one failing child
                    // sends the whole call to the catch block and makes it return null.
                    collectedTexts.addAll(collectTextsRecursive(child)!!)
                }
            }
            return collectedTexts
        } catch (e: Throwable) {
            CrashReporter.report(this, e)
            return null
        }
    }

    /**
     * Only kind 14 has its own label; other kinds use the default Object text.
     */
    override fun toString(): String {
        when (kind) {
            14 -> {
                return "CompositionErrorContext"
            }
            else -> {
                return super.toString()
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT = ChatGroupState(0)

        @JvmField
        val KIND_1_INSTANCE = ChatGroupState(1)

        @JvmField
        val KIND_2_INSTANCE = ChatGroupState(2)

        /**
         * All four sides are NaN, and every comparison with NaN is false.
         */
        @JvmField
        val NAN_RECT = FloatRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN)

        @JvmField
        val KIND_5_INSTANCE = ChatGroupState(5)

        @JvmField
        val KIND_6_INSTANCE = ChatGroupState(6)

        @JvmField
        val KIND_7_INSTANCE = ChatGroupState(7)

        @JvmField
        val KIND_8_INSTANCE = ChatGroupState(8)

        @JvmField
        val STATE_HOLDER = StateHolder()

        /**
         * A mask with bit 0x200 set drops the coupon; remark, scheduled time, quantity and renewal
         * are fixed at "", 0, 1 and false.
         */
        @JvmStatic
        fun showOrderWithDefaults(
            instance: ChatGroupState, host: androidx.fragment.app.d, containerId: Int, skillData: UserSkillData,
            targetUserId: String, isInstantOrder: Boolean, couponId: Int?, mask: Int
        ) {
            val selectedCoupon = if ((mask and 0x200) != 0) null else couponId
            showOrder(host, containerId, skillData, targetUserId, isInstantOrder, "", 0L, 1, false, selectedCoupon)
        }

        @JvmStatic
        fun toUserProfileEntity(user: NetworkUser): UserProfileEntity {
            val detail = user.detail
            val countryCode = user.countryCode ?: ""
            val style = user.nicknameStyle
            val nicknameStyle = if (style != null) NicknameStyleEntity(style.colors ?: emptyList(), style.effect, style.animation) else null
            val badges = user.badges
            val decorations = (detail?.decorations ?: emptyList()).map { DecorationMetaEntity(it.type, it.value) }
            val guild = user.guild
            return UserProfileEntity(
                user.id, user.nickname, user.avatarUrl, user.phone, countryCode, user.email, nicknameStyle,
                user.avatarFrameUrl, user.gender, user.birthday, user.constellation, user.city, user.signature,
                user.voiceIntroUrl, user.onlineStatus, user.lastActiveAt, user.coverUrl, user.createdAt,
                detail?.levelName, detail?.level, ResultStatus.SUCCESS.value,
                badges?.primary?.name, badges?.primary?.iconUrl, badges?.secondary?.name, badges?.secondary?.iconUrl,
                badges?.medal?.name, badges?.medal?.iconUrl, user.isFollowing == true,
                detail?.levelIcon, detail?.experience, detail?.rank, detail?.tier?.value, detail?.title,
                detail?.verified, detail?.verifyText, detail?.introduction, detail?.region, detail?.theme,
                detail?.tagline, detail?.voiceUrl, detail?.nextLevelExperience, decorations,
                detail?.frame?.url, detail?.frame?.expireAt,
                guild?.id, guild?.name, guild?.iconUrl, guild?.level, guild?.memberCount, guild?.role, guild?.joinedAt
            )
        }

        @JvmStatic
        fun anyStringContains(list: ArrayList<String>, list1: ArrayList<String>): Boolean {
            if (CrashReporter.reportedErrors.contains(ChatGroupState::class.java)) {
                return false
            }
            try {
                for (stringItem: String in list) {
                    // Items are skipped while DEFAULT is listed in reportedErrors; an error on one
                    // item is reported and the loop moves on.
                    if (CrashReporter.reportedErrors.contains(DEFAULT)) {
                        continue
                    }
                    try {
                        for (substring: String in list1) {
                            if (stringItem.contains(substring, false)) {
                                return true
                            }
                        }
                    } catch (e: Throwable) {
                        CrashReporter.report(DEFAULT, e)
                    }
                }
            } catch (e: Throwable) {
                CrashReporter.report(ChatGroupState::class.java, e)
                return false
            }
            return false
        }

        @JvmStatic
        fun showPrizeResult(host: DialogHost, list: List<Any?>) {
            val fragment = PrizeResultDialogFragment().apply {
                this.containerId = android.R.id.content
                this.resultDialogType = PrizeResultType.TreasureBox
                this.gachaType = null
                this.prizeResultList = ArrayList<Any?>(list)
                this.skipOpenAnimation = true
            }
            FragmentExt.showDialog(fragment, host, "PrizeResultDialogFragment")
        }

        @JvmStatic
        fun getOriginalMember(member: CallableSymbol): SourceElementRef? {
            var current: CallableSymbol = member
            while (current is CallableMemberSymbol) {
                if (current.kind() != MemberKind.FAKE_OVERRIDE) {
                    break
                }
                val overridden = current.overridden()
                current = overridden.singleOrNull() as CallableMemberSymbol? ?: return null
            }
            return current.source()
        }

        @JvmStatic
        fun getTypeDescriptor(type: JvmTypeRef): String? {
            when (type) {
                is ArrayTypeRef -> {
                    return "[".plus(getTypeDescriptor(type.wrapped))
                }
                is PrimitiveTypeRef -> {
                    val descriptor = type.primitive?.desc
                    return descriptor ?: "V"
                }
                is TextKey -> {
                    return "L" + type.text + ';'
                }
                else -> {
                    ErrorReporter.noMatchingBranch()
                }
            }
            // Reached only when noMatchingBranch returns for an unhandled type.
            return null
        }

        @JvmStatic
        fun encodeTriplet(context: ResultData, buffer: StringBuilder) {
            val triplet1 = buffer[0].code
            val triplet2 = buffer[1].code
            val triplet3 = buffer[2].code
            val triplet = triplet2 * 40 + triplet1 * 1600 + triplet3 + 1
            val value1 = (triplet / 256).toChar()
            val value2 = (triplet % 256).toChar()
            val valuex = String(charArrayOf(value1, value2))
            context.codewords.append(valuex)
            buffer.delete(0, 3)
        }

        @JvmStatic
        fun encodeStringBytes(s: String, contentType: MediaType2?): ByteArrayBody {
            val (charset, resolvedType) = CharsetResolver.resolve(contentType)
            val bytes = s.toByteArray(charset)
            val length = bytes.size
            ByteChecks.checkOffsetAndCount(bytes.size.toLong(), 0L, length.toLong())
            return ByteArrayBody(resolvedType, length, bytes)
        }

        @JvmStatic
        fun parseDescriptor(s: String): JvmTypeRef {
            val first = s[0]
            var primitive: PrimitiveKind? = null
            // A primitive kind wins whenever its descriptor starts with the same character as s.
            for (candidate in PrimitiveKind.values()) {
                if (candidate.desc[0] == first) {
                    primitive = candidate
                    break
                }
            }
            if (primitive != null) {
                return PrimitiveTypeRef(primitive)
            }
            if (first != 'V') {
                if (first != '[') {
                    if (first == 'L') {
                        s.endsWith(';')
                    }
                    // Any other leading character is treated like L: its first and last characters
                    // are dropped.
                    return TextKey(s.substring(1, s.length - 1))
                }
                return ArrayTypeRef(parseDescriptor(s.substring(1)))
            }
            return PrimitiveTypeRef(null)
        }

        @JvmStatic
        fun createDefaultController(config: ControllerConfig): FlowController {
            val pool: ObjectPool = ObjectPool(8)
            val offloadAttributes = OffloadAttributes(true, false, false)
            // Deadline one hour from now
            val deadline: Long = System.currentTimeMillis() + 3600000L
            return FlowController(deadline, pool, offloadAttributes, 10.0, 1.2, 60)
        }

        @JvmStatic
        fun encodeQuadruple(buffer: StringBuilder): String? {
            val count: Int = buffer.length
            if (count != 0) {
                val first: Int = buffer[0].code shl 18
                val second: Int = (if (count >= 2) buffer[1] else '\u0000').code shl 12
                val third: Int = (if (count >= 3) buffer[2] else '\u0000').code shl 6
                val fourth: Int = (if (count >= 4) buffer[3] else '\u0000').code
                val value: Int = first + second + third + fourth

                val high = ((value shr 16) and 0xff).toChar()
                val middle = ((value shr 8) and 0xff).toChar()
                val low = (value and 0xff).toChar()
                val builder = StringBuilder(3)
                builder.append(high)
                if (count >= 2) {
                    builder.append(middle)
                }
                if (count >= 3) {
                    builder.append(low)
                }
                return builder.toString()
            }
            // An empty buffer gives null when illegalState returns.
            CoroutineUtils.illegalState("StringBuilder must not be empty")
            return null
        }

        @JvmStatic
        fun collectChildTexts(view: View): ArrayList<String>? {
            if (CrashReporter.reportedErrors.contains(ChatGroupState::class.java)) {
                return null
            }
            try {
                val childTexts: ArrayList<String> = arrayListOf<String>()
                val parent: ViewGroup? = ViewTreeUtils.parentOf(view)
                if (parent != null) {
                    for (child: View in ViewTreeUtils.childrenOf(parent)) {
                        if (view !== child) {
                            childTexts.addAll(DEFAULT.collectTextsRecursive(child)!!)
                        }
                    }
                }
                return childTexts
            } catch (e: Throwable) {
                CrashReporter.report(ChatGroupState::class.java, e)
                return null
            }
        }

        @JvmStatic
        fun collectViewKeywords(view: View): ArrayList<String>? {
            if (CrashReporter.reportedErrors.contains(ChatGroupState::class.java)) {
                return null
            }
            try {
                val keywords: ArrayList<String> = arrayListOf<String>()

                keywords.add(ViewTreeUtils.hintOf(view))
                view.tag?.let { keywords.add(it.toString()) }

                view.contentDescription?.toString()?.let { keywords.add(it) }

                try {
                    if (view.id != View.NO_ID) {
                        val resourceName = view.resources.getResourceName(view.id)
                        Regex("/").split(resourceName, 0).toTypedArray()
                            .takeIf { it.size == 2 }
                            ?.let { keywords.add(it[1]) }
                    }
                } catch (e: Resources.NotFoundException) {
                    // Ignore
                }

                val cleaned: ArrayList<String> = arrayListOf<String>()
                for (word: String in keywords) {
                    if (word.length in 1..100) {
                        cleaned.add(word.lowercase(Locale.getDefault()))
                    }
                }

                return cleaned
            } catch (e: Throwable) {
                CrashReporter.report(ChatGroupState::class.java, e)
                return null
            }
        }

        @JvmStatic
        fun showRecommendGame(host: androidx.fragment.app.d, containerId: Int) {
            val fragment = RecommendGameFragment().apply {
                this.containerId = containerId
            }
            CoroutineLauncher.addFragmentWithName(host, fragment, containerId, "RecommendGameFragment", 8)
        }

        @JvmStatic
        fun showPhoneBinding(host: androidx.fragment.app.d, containerId: Int, type: PhoneBindingType) {
            val fragment = PhoneBindingFragment().apply {
                this.containerId = containerId
                this.type = type
            }
            CoroutineLauncher.addFragmentWithName(host, fragment, containerId, null, 12)
        }

        @JvmStatic
        fun showMilestone(host: androidx.fragment.app.d, containerId: Int, owner: MilestoneOwner) {
            val fragment = MilestoneFragment().apply {
                this.containerId = containerId
                this.milestoneOwner = owner
            }
            CoroutineLauncher.addFragment(host, fragment, containerId, "MilestoneFragment")
        }

        @JvmStatic
        fun showOrder(
            host: androidx.fragment.app.d, containerId: Int, skillData: UserSkillData, targetUserId: String,
            isInstantOrder: Boolean, remark: String, scheduledTime: Long, quantity: Int, isRenewal: Boolean,
            couponId: Int?
        ) {
            val fragment = OrderFragment().apply {
                this.targetUserId = targetUserId
                this.skillData = skillData
                this.isInstantOrder = isInstantOrder
                this.scheduledTime = scheduledTime
                this.quantity = quantity
                this.isRenewal = isRenewal
                this.couponId = couponId
                this.containerId = containerId
                this.remark = remark
            }
            CoroutineLauncher.addFragmentWithName(host, fragment, containerId, "OrderFragment", 8)
        }
    }
}
