/*
 * Holds static helpers and Jetpack Compose functions in the companion of an abstract class. The
 * type helpers work as a group: computeExpandedType walks a type's constructor, substitutes its
 * arguments and recurses through underlying types, calling findTypeParameter and
 * replaceUnderlyingType on the way, with one visited set shared across the recursion. Other
 * helpers convert drawables to bitmaps, build expiry text, cache an instant-app answer under the
 * class monitor and format packed floats. Each composable follows one protocol: open a restart
 * group, fold argument comparisons into a dirty bitmask, then either emit layout nodes or skip,
 * and finally close the group and register a restart lambda; every start call must be paired with
 * its end call in the same order. DecorationCard composes GachaCard, CreatedCompetitionLabel and
 * JoinCompetitionButton, animatedContentWrapper feeds AnimatedContentInternal, and
 * HotDecorationPanel feeds ConfirmDialog.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextPaint

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.pk.data.network.response.DecorationData
import com.pk.data.serialize.DecorationSourceCategory
import com.pk.data.serialize.GachaType
import com.pk.model.AdData
import com.pk.playone.R

import java.lang.reflect.Method
import java.time.Duration
import java.time.LocalDateTime
import java.util.ArrayList
import java.util.HashSet

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Subclasses supply a Float getter and setter against an l8e target; the companion object carries
 * everything else and needs no instance.
 */
abstract class UiComponents {

    /**
     * Abstract read of a Float from target; each subclass decides where the value lives, and
     * setValue is the matching write.
     */
    abstract fun getValue(target: l8e): Float

    abstract fun setValue(target: l8e, value: Float)

    companion object {

        // Application context that the value in cachedIsInstantApp belongs to; isInstantApp
        // compares it by identity and replaces both fields together while holding the class
        // monitor.
        @JvmField
        var cachedContext: Context? = null

        // Null means no answer is cached; isInstantApp also resets it to null before querying, so
        // a failed query leaves no stale answer paired with a context.
        @JvmField
        var cachedIsInstantApp: Boolean? = null

        @JvmField
        var cachedMethod: Method? = null

        @JvmField
        var methodLookedUp: Boolean = false

        const val DEFAULT_STATE = 0

        const val DEFAULT_FLAGS = 0

        // Built once while the companion initialises; the integer is the key the Compose runtime
        // records for this lambda and false is the tracked flag, so the key has to stay fixed for
        // the lambda to be matched across compositions.
        @JvmField
        val firstLambda = composableLambdaInstance(616777850, false, z8(16))

        @JvmField
        val secondLambda = composableLambdaInstance(-955149793, false, pp2(11))

        @JvmField
        val thirdLambda = composableLambdaInstance(2708298, false, qp2(26))

        // Kotlin runs companion initialisers in textual order, so these seven instances are
        // created after thirdLambda and before fourthLambda.
        init {
            composableLambdaInstance(1094289777, false, qp2(27))
            composableLambdaInstance(-838089681, false, qp2(28))
            composableLambdaInstance(1524498157, false, qp2(29))
            composableLambdaInstance(-351015955, false, sp2(0))
            composableLambdaInstance(1768035020, false, sp2(1))
            composableLambdaInstance(-107479092, false, sp2(2))
            composableLambdaInstance(2011571883, false, sp2(3))
        }

        @JvmField
        val fourthLambda = composableLambdaInstance(-205919034, false, xp2(23))

        // Carries no state; any synchronized block may use it as a monitor. isInstantApp locks the
        // class object instead of this one.
        @JvmField
        val lock = Any()

        // A zero-length array has no elements that can change, so this one instance can be handed
        // out wherever an empty byte array is needed instead of allocating a new one each time.
        @JvmField
        val EMPTY_BYTES = ByteArray(0)

        // Resolves the type parameter behind a type, following the underlying type of inline classes.
        @JvmStatic
        fun findTypeParameter(type: b28): buf? {
            // Derives the simple type: eb1.G(type) first, then eb1.x0 applied to eb1.D(type); if
            // both give null the last step calls eb1.G(type) again, and its !! throws
            // NullPointerException when that result is null as well.
            val simpleType = eb1.G(type) ?: eb1.D(type)?.let { eb1.x0(it) } ?: eb1.G(type)!!
            // A non-null eb1.X result for the constructor of the simple type is returned unchanged
            // at the end; the inline lookup below runs only when it is null.
            val typeParameter = eb1.X(eb1.N0(simpleType))
            if (typeParameter == null) {
                val isInline: Boolean
                // Only x18 types are asked through yz7.z; any other implementation is reported
                // through zc0.h and, if that call returns, is treated as not inline, so the method
                // yields null.
                if (type is x18) {
                    isInline = yz7.z(type)
                } else {
                    val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type)
                        .append(", ")
                    zc0.h(tta.j(rxc.a, type.javaClass, builder))
                    isInline = false
                }
                if (isInline) {
                    // Takes the first type argument; first() throws NoSuchElementException when
                    // eb1.R gives an empty list, and the casts throw when the values have other
                    // types.
                    val argument = (eb1.R(type) as List<*>).first() as zsf
                    val underlying: fzf?
                    if (eb1.u0(argument)) {
                        underlying = null
                    } else {
                        // An argument that is not an iuf cannot give an underlying type here;
                        // after it is reported the method returns null at once instead of falling
                        // through.
                        if (argument !is iuf) {
                            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                .append(argument).append(", ")
                            zc0.h(tta.j(rxc.a, argument.javaClass, builder))
                            return null
                        }
                        underlying = argument.b().r0()
                    }
                    if (underlying != null) {
                        // Repeats the whole lookup on the underlying type, so a chain of nested
                        // inline types resolves to the first type parameter found along it, or to
                        // null.
                        return findTypeParameter(underlying)
                    }
                }
                return null
            }
            return typeParameter
        }

        @JvmStatic
        fun compactList(list: ArrayList<Any?>): List<Any?> {
            // Shrinks the result by size: empty gives xl4.a, one element gives a new
            // single-element list from listOf, and two or more trims the capacity and returns the
            // very ArrayList the caller passed. For example, three elements in an ArrayList of
            // capacity 10 come back as that same object with capacity 3, so later changes by the
            // caller show through.
            val size = list.size
            if (size != 0) {
                if (size != 1) {
                    list.trimToSize()
                    return list
                }
                return listOf(list.single())
            }
            return xl4.a as List<Any?>
        }

        // Expands inline class types to their underlying representation; visited guards against cycles.
        @JvmStatic
        fun computeExpandedType(type: b28, visited: HashSet<Any?>): b28? {
            // The same cy6.h context serves every h0, Q0 and e call below, so constructor lookups
            // and wrapping stay consistent through the recursion.
            val context = cy6.h
            val constructor = context.h0(type)
            // A constructor already in visited makes the method return null at the end, which
            // stops cycles. Entries are never removed, so a constructor reached a second time
            // through any branch of the same call tree also yields null.
            if (visited.add(constructor)) {
                // With a type parameter the method expands its eb1.V result further down; without
                // one it either substitutes and expands the underlying type or returns type as it
                // came in.
                val typeParameter = eb1.X(constructor)
                if (typeParameter == null) {
                    // Only constructors for which eb1.l0 holds are substituted; for all others the
                    // method returns the incoming type unchanged.
                    if (eb1.l0(constructor)) {
                        val parameters: List<*> = eb1.U(context.h0(type))
                        // Pairs each type argument with its index: eb1.W gives its type, and when
                        // that is null eb1.V of the parameter at the same index is used instead.
                        // More arguments than parameters throws IndexOutOfBoundsException.
                        val arguments = (eb1.R(type) as Iterable<*>).mapIndexed { index, argument ->
                            eb1.W(context, argument as zsf) ?: eb1.V(parameters[index] as buf)
                        }
                        // Maps each parameter to a key: a ztf gives m()!!, which throws if m() is
                        // null, and any other kind is reported and mapped to null.
                        val parameterConstructors = parameters.map { parameter ->
                            val marker = parameter as buf
                            if (marker is ztf) {
                                marker.m()!!
                            } else {
                                val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                    .append(marker).append(", ")
                                zc0.h(tta.j(rxc.a, marker.javaClass, builder))
                                null
                            }
                        }
                        // zip stops at the shorter list, and toMap keeps the last value for a
                        // repeated key, so two parameters mapping to the same key keep only the
                        // later argument. The casts on the next line throw for a key that is not a
                        // gtf or a value that is not an x18.
                        val substitutionMap = parameterConstructors.zip(arguments).toMap()
                        val substitutions = substitutionMap.map { (key, value) ->
                            Pair(key as gtf, dwe(value as x18))
                        }
                        // The substitutor built from this map is later applied with eb1.F0 to the
                        // underlying type, putting the arguments of the incoming type in place of
                        // its parameters.
                        val substitutor = suf(ewe(1, substitutions.toMap()))
                        val underlyingType: cee?
                        if (type is x18) {
                            val descriptor = type.j0().z()
                            val classDescriptor = if (descriptor is ye9) descriptor else null
                            if (classDescriptor != null) {
                                val representation = classDescriptor.u0()
                                val inlineRepresentation = if (representation is fg7) representation else null
                                underlyingType = if (inlineRepresentation != null) {
                                    inlineRepresentation.b as cee?
                                } else {
                                    null
                                }
                            } else {
                                underlyingType = null
                            }
                        } else {
                            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                .append(type).append(", ")
                            zc0.h(tta.j(rxc.a, type.javaClass, builder))
                            underlyingType = null
                        }
                        val substituted: b28?
                        if (underlyingType == null) {
                            substituted = null
                        } else {
                            // When the underlying type itself stands on a type parameter, only
                            // that parameter's eb1.V result goes through the substitutor and is
                            // swapped in by replaceUnderlyingType; otherwise the whole underlying
                            // type is substituted.
                            val parameter = findTypeParameter(underlyingType)
                            substituted = if (parameter == null) {
                                eb1.F0(substitutor, underlyingType)
                            } else {
                                replaceUnderlyingType(underlyingType, eb1.F0(substitutor, eb1.V(parameter)))
                            }
                        }
                        if (substituted == null) {
                            return null
                        }
                        // The recursion shares visited with this call, so the underlying type
                        // cannot lead back to the constructor added above; a null from it is
                        // passed straight up.
                        val expanded = computeExpandedType(substituted, visited) ?: return null
                        // If eb1.q0 fails for type, the expansion is returned unchanged. Otherwise
                        // it is wrapped with Q0 when neither eb1.q0 nor the eee-and-r0 check
                        // already holds for it, and in the remaining case the method falls through
                        // and returns the incoming type.
                        if (!eb1.q0(type)) {
                            return expanded
                        }
                        if (!eb1.q0(expanded) && (expanded !is eee || !eb1.r0(expanded))) {
                            return context.Q0(expanded)
                        }
                    }
                    return type
                }
                // Type parameter case: the expansion of its eb1.V result stands in for the
                // parameter, using the same visited set.
                val upperBound = eb1.V(typeParameter)
                val expanded = computeExpandedType(upperBound, visited)
                if (expanded != null) {
                    // True when eb1.l0 holds for the bound's constructor or the bound is an eee
                    // satisfying eb1.r0; together with the checks on the next line it makes the
                    // unexpanded bound, wrapped with Q0, win over the expansion.
                    val keepUpperBound = eb1.l0(context.h0(upperBound)) ||
                        (upperBound is eee && eb1.r0(upperBound))
                    if (expanded is eee && eb1.r0(expanded) && eb1.q0(type) && keepUpperBound) {
                        return context.Q0(upperBound)
                    }
                    // Otherwise an expansion failing eb1.q0 is wrapped with Q0 when eb1.o0 holds
                    // for type; in every other case the plain expansion is returned.
                    if (!eb1.q0(expanded) && eb1.o0(type)) {
                        return context.Q0(expanded)
                    }
                    return expanded
                }
            }
            return null
        }

        @JvmStatic
        fun toBitmap(
            drawable: Drawable,
            config: Bitmap.Config?,
            size: yfe,
            scale: vnd,
            maxSize: yfe,
            allowInexactSize: Boolean
        ): Bitmap {
            // Reuse path: a BitmapDrawable's bitmap is returned directly when its config matches
            // the requested one, where a null config or one rejected by a0i.x0 is read as
            // ARGB_8888.
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                if (bitmap.config == (if (config != null && !a0i.x0(config)) config else Bitmap.Config.ARGB_8888)) {
                    // When an inexact size is acceptable, a bitmap with matching config is
                    // returned without any check of its dimensions.
                    if (allowInexactSize) {
                        return bitmap
                    }
                    // cs1.v packs the target size into one Long, width in the high 32 bits and
                    // height in the low 32. For example 200 by 100 arrives as (200L shl 32) or
                    // 100, and the shift and mask below recover 200 and 100.
                    val dstSize = cs1.v(bitmap.width, bitmap.height, size, scale, maxSize)
                    // cs1.w gives the factor that the fallback path multiplies the source size by,
                    // so exactly 1.0 means the existing bitmap already has the wanted size and is
                    // reused.
                    if (cs1.w(bitmap.width, bitmap.height, (dstSize shr 32).toInt(), (dstSize and 0xffffffffL).toInt(),
                            scale, maxSize) == 1.0) {
                        return bitmap
                    }
                }
            }
            // mutate() is the Android Drawable call that keeps bounds and state changes on this
            // object from affecting other drawables loaded from the same resource.
            val mutated = drawable.mutate()
            // Non-positive sizes from f5g.b and f5g.a fall back to 512, so a drawable reporting no
            // size is treated as a 512 by 512 source before scaling.
            var srcWidth = f5g.b(mutated)
            var srcHeight = 512
            if (srcWidth <= 0) {
                srcWidth = 512
            }
            val intrinsicHeight = f5g.a(mutated)
            if (intrinsicHeight > 0) {
                srcHeight = intrinsicHeight
            }
            val dstSize = cs1.v(srcWidth, srcHeight, size, scale, maxSize)
            val multiplier = cs1.w(srcWidth, srcHeight, (dstSize shr 32).toInt(), (dstSize and 0xffffffffL).toInt(),
                scale, maxSize)
            // Both sides are scaled by the same factor and converted through bz8.a; for a 100 by
            // 50 source and factor 2.0 the values passed are 200.0 and 100.0.
            val bitmapWidth = bz8.a(srcWidth * multiplier)
            val bitmapHeight = bz8.a(multiplier * srcHeight)
            // Uses the same config rule as the reuse check, so a bitmap made here would match that
            // check on a later call with the same config.
            val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                if (config != null && !a0i.x0(config)) config else Bitmap.Config.ARGB_8888)
            // The bounds are saved before drawing and put back afterwards: drawing needs bounds
            // matching the new bitmap, and without the restore the caller's drawable would keep
            // those bitmap-sized bounds.
            val bounds = mutated.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            mutated.setBounds(0, 0, bitmapWidth, bitmapHeight)
            mutated.draw(Canvas(bitmap))
            mutated.setBounds(left, top, right, bottom)
            return bitmap
        }

        @JvmStatic
        fun equalsImpl(first: Long, second: Long): Boolean {
            // Compares the packed Long values bit for bit; no unpacking is needed because equal
            // packed values mean equal components.
            return first == second
        }

        @JvmStatic
        fun expirationText(
            category: DecorationSourceCategory?,
            deadline: LocalDateTime?,
            composer: Composer
        ): String {
            // The category decides first: NOBLE and GUILD always show their fixed period strings
            // and ignore deadline, while null and every other category show a countdown from
            // deadline.
            when (category) {
                DecorationSourceCategory.NOBLE -> {
                    val args = arrayOfNulls<Any>(1)
                    val p = composer as Composer
                    // Each branch opens a replace group with its own key and closes it before
                    // returning, so when the category changes the composer swaps in that branch's
                    // slots instead of reading values remembered by another branch.
                    p.startReplaceGroup(1521540534)
                    args[0] = ar8.T(p, R.string.period_of_noble)
                    val text = ar8.S(R.string.format_expired_time, args, p)
                    p.endReplaceGroup()
                    return text
                }
                DecorationSourceCategory.GUILD -> {
                    val args = arrayOfNulls<Any>(1)
                    val p = composer as Composer
                    p.startReplaceGroup(1521743894)
                    args[0] = ar8.T(p, R.string.period_of_guild)
                    val text = ar8.S(R.string.format_expired_time, args, p)
                    p.endReplaceGroup()
                    return text
                }
                else -> {
                    val p = composer as Composer
                    p.startReplaceGroup(1521934885)
                    // A null deadline gives no duration and reads as forever; otherwise ub8.u
                    // turns the deadline into a Duration.
                    val duration: Duration? = if (deadline != null) ub8.u(deadline) else null
                    val text: String
                    if (duration == null) {
                        p.startReplaceGroup(1522029404)
                        text = ar8.S(R.string.format_expired_time, arrayOf<Any?>(ar8.T(p, R.string.forever)), p)
                        p.endReplaceGroup()
                    } else if (duration.toDays() > 0L) {
                        p.startReplaceGroup(-643633735)
                        text = ar8.S(
                            R.string.format_expired_time,
                            arrayOf<Any?>(ar8.S(R.string.format_day, arrayOf<Any?>(duration.toDays().toString()), p)),
                            p
                        )
                        p.endReplaceGroup()
                    } else if (duration.toHours() > 1L) {
                        p.startReplaceGroup(-643626919)
                        text = ar8.S(
                            R.string.format_expired_time,
                            arrayOf<Any?>(ar8.S(R.string.format_hr, arrayOf<Any?>(duration.toHours().toString()), p)),
                            p
                        )
                        p.endReplaceGroup()
                    } else {
                        // This branch hands its group key to r03.k instead of opening the group
                        // inline as the branches above do.
                        text = r03.k(p, -643620807, R.string.about_to_expired, p, false)
                    }
                    // Closes the group opened for the countdown branch; each inner branch has
                    // already closed its own nested group.
                    p.endReplaceGroup()
                    return text
                }
            }
        }

        @JvmStatic
        fun isInstantApp(context: Context): Boolean {
            // Holding the class monitor keeps the context and result fields in step when several
            // threads call at once.
            synchronized(UiComponents::class.java) {
                val applicationContext = context.applicationContext
                val cached = cachedContext
                if (cached != null) {
                    val result = cachedIsInstantApp
                    // A cached answer counts only for the very same application context instance
                    // (===); another context object, even an equal one, triggers a fresh query.
                    if (result != null && cached === applicationContext) {
                        return result
                    }
                }
                // Clearing first means that if the PackageManager query throws, no old answer
                // stays paired with a context, and the next call queries again.
                cachedIsInstantApp = null
                val result = applicationContext.packageManager.isInstantApp
                cachedIsInstantApp = result
                cachedContext = applicationContext
                return result
            }
        }

        @JvmStatic
        fun setAlpha(paint: TextPaint, alpha: Float) {
            // NaN leaves the paint's alpha as it was; any other value is clamped to 0..1 and
            // scaled to 0..255. For example 0.5 gives 127.5, rounded to 128, while -0.2 gives 0
            // and 1.7 gives 255.
            if (!alpha.isNaN()) {
                var value = alpha
                if (value < 0.0f) {
                    value = 0.0f
                }
                paint.alpha = Math.round((if (value > 1.0f) 1.0f else value) * 255.0f)
            }
        }

        @JvmStatic
        fun replaceUnderlyingType(type: b28, replacement: b28): b28 {
            val context = cy6.h
            // Same simple-type derivation as findTypeParameter, including the throwing !! when
            // every step gives null.
            val simpleType = eb1.G(type) ?: eb1.D(type)?.let { eb1.x0(it) } ?: eb1.G(type)!!
            // When the type itself stands on a type parameter it is replaced whole, and the
            // replacement is wrapped with Q0 when eb1.q0 holds for the incoming type, so that
            // property carries over.
            if (eb1.X(eb1.N0(simpleType)) != null) {
                if (eb1.q0(type)) {
                    return context.Q0(replacement)
                }
                return replacement
            }
            // Otherwise the first type argument is inspected; first() throws for an empty argument
            // list.
            val argument = (eb1.R(type) as List<*>).first() as zsf
            // The function has no return after this when, so neither branch returns normally: the
            // IN branch ends in context.e(), whose type must therefore be Nothing, and the other
            // branch throws.
            when (eb1.Y(argument)) {
                zuf.IN -> {
                    context.e()
                }
                else -> {
                    // eb1.W must give a type here, since the !! throws NullPointerException
                    // otherwise. The recursive call runs before the exception below, so any
                    // exception it throws surfaces first.
                    val argumentType = eb1.W(context, argument)!!
                    val replaced = replaceUnderlyingType(argumentType, replacement)
                    if (replaced is x18) {
                        context.e()
                    }
                    // The message names the context object rather than the type; tta.j builds the
                    // final text from the context's class and this builder.
                    val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(context)
                        .append(", ")
                    val message = tta.j(rxc.a, context.javaClass, builder)
                    throw IllegalArgumentException(message.toString())
                }
            }
        }

        @JvmStatic
        fun cornerRadiusToString(packed: Long): String {
            // The Long holds two Float bit patterns, x in the high 32 bits and y in the low 32,
            // each rebuilt with Float.fromBits.
            val xBits = (packed shr 32).toInt()
            val x = Float.fromBits(xBits)
            val yBits = (packed and 0xffffffffL).toInt()
            // Equal radii print the circular form with one value, others the elliptical form with
            // both. Float == counts 0.0 and -0.0 as equal, so that pair prints as circular, while
            // NaN never equals itself, so two NaN halves print as elliptical.
            if (x == Float.fromBits(yBits)) {
                return "CornerRadius.circular(${eb1.L0(Float.fromBits(xBits))})"
            }
            return "CornerRadius.elliptical(${eb1.L0(Float.fromBits(xBits))}, ${eb1.L0(Float.fromBits(yBits))})"
        }

        // Throws for a null argument passed to a @NotNull parameter; index selects parameter and method.
        @JvmStatic
        fun reportNullArgument(index: Int) {
            val args = arrayOfNulls<Any>(3)
            // The parameter name and the method name come from the same index: 5 gives 'field' in
            // recordField and 8 gives 'descriptor' in recordClass, while 0, 9 and any other
            // unlisted index give 'fqName' in getClassResolvedFromSource.
            when (index) {
                1 -> args[0] = "member"
                2, 4, 6, 8 -> args[0] = "descriptor"
                3 -> args[0] = "element"
                5 -> args[0] = "field"
                7 -> args[0] = "javaClass"
                else -> args[0] = "fqName"
            }
            args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/JavaResolverCache\$1"
            when (index) {
                1, 2 -> args[2] = "recordMethod"
                3, 4 -> args[2] = "recordConstructor"
                5, 6 -> args[2] = "recordField"
                7, 8 -> args[2] = "recordClass"
                else -> args[2] = "getClassResolvedFromSource"
            }
            // The method never returns normally; every index ends in this
            // IllegalArgumentException, with the owner class name fixed in args[1].
            val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun AnimatedContentInternal(
            transition: upf,
            modifier: Modifier?,
            transitionSpec: Function1<Any?, Any?>?,
            contentAlignment: fo?,
            contentKey: Function1<Any?, Any?>,
            content: ComposableLambda,
            composer: Composer,
            changed: Int
        ) {
            // Throughout the body the B0() value of transition.a is compared with the value of
            // transition.d; when they are equal the transition counts as settled and only one
            // content entry is kept.
            val currentState = transition.a
            val p = composer as Composer
            // Matched by endRestartGroup at the bottom; everything in between must leave the group
            // stack balanced on both the execute and the skip path.
            p.startRestartGroup(511725103)
            // Changed flags follow Compose's slot convention: bit 0 forces execution and parameter
            // i owns bits 3i+1 to 3i+3, where the low value (2, 16, 128, ...) means same and the
            // next (4, 32, 256, ...) means different. A slot the caller already filled in changed
            // is kept; an empty one is filled by asking the composer.
            var dirty = if ((changed and 6) == 0) (if (p.changed(transition)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (p.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (p.changedInstance(transitionSpec)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (p.changed(contentAlignment)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (p.changedInstance(contentKey)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (p.changedInstance(content)) 131072 else 65536)
            }
            // With changed = 0 and all six arguments same, dirty = 2+16+128+1024+8192+65536 =
            // 74898 and dirty and 0x12493 is 74898, so the first argument is false and the group
            // may be skipped. A different transition puts 4 in its slot, the masked value becomes
            // 74896 and the body runs.
            if (p.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
                val layoutDirection = p.consume(us2.n) as b38
                // A slot value of 4 means a different transition object; the scope, visible list
                // and content map below are then built anew instead of read back, so no state
                // carries over from the previous transition.
                val transitionChanged = dirty and 0xe
                // rememberedValue reads slots by position, so the remember steps in this body must
                // happen in the same order on every composition; adding or removing one would hand
                // each later step another step's value.
                var scopeSlot = p.rememberedValue()
                val empty = Composer.Empty
                if (transitionChanged == 4 || scopeSlot === empty) {
                    scopeSlot = t00(transition, contentAlignment)
                    p.updateRememberedValue(scopeSlot)
                }
                val rootScope = scopeSlot as t00
                var listSlot = p.rememberedValue()
                if (transitionChanged == 4 || listSlot === empty) {
                    // A newly built visible list starts with only the current state.
                    val initial = arrayOf<Any?>(currentState.B0())
                    val list = SnapshotStateList<Any?>()
                    listSlot = list
                    list.addAll(th0.J(initial) as Collection<Any?>)
                    p.updateRememberedValue(listSlot)
                }
                val currentlyVisible = listSlot as SnapshotStateList<Any?>
                var mapSlot = p.rememberedValue()
                if (transitionChanged == 4 || mapSlot === empty) {
                    mapSlot = ik9()
                    p.updateRememberedValue(mapSlot)
                }
                val contentMap = mapSlot as ik9
                val targetState = transition.d
                // Keeps the current state in the visible list even when the transition moved on
                // without this composition seeing the step.
                if (!currentlyVisible.contains(currentState.B0())) {
                    currentlyVisible.clear()
                    currentlyVisible.add(currentState.B0())
                }
                val current = currentState.B0()
                val target = targetState as wne
                // Settled case: the list is cut to just the current state, contentMap.a() runs
                // depending on the map's e and c results, and rootScope.b takes the latest
                // contentAlignment. The alignment is written only here, so a change made during an
                // animation takes effect once it settles.
                if (current == target.value) {
                    if (currentlyVisible.size != 1 || currentlyVisible[0] != currentState.B0()) {
                        currentlyVisible.clear()
                        currentlyVisible.add(currentState.B0())
                    }
                    if (contentMap.e != 1 || contentMap.c(currentState.B0())) {
                        contentMap.a()
                    }
                    rootScope.b = contentAlignment
                }
                // A target not yet shown replaces the entry with the same content key or is
                // appended. For example with visible [A] and target B, equal keys give [B] and
                // different keys give [A, B], so both contents stay in the layout while the
                // animation runs.
                if (currentState.B0() != target.value && !currentlyVisible.contains(target.value)) {
                    val iterator = currentlyVisible.listIterator()
                    var index = 0
                    while (true) {
                        val cursor = iterator as nz6
                        if (!cursor.hasNext()) {
                            index = -1
                            break
                        }
                        if (contentKey.invoke(cursor.next()) == contentKey.invoke(target.value)) {
                            break
                        }
                        index++
                    }
                    if (index == -1) {
                        currentlyVisible.add(target.value)
                    } else {
                        currentlyVisible.set(index, target.value)
                    }
                }
                // When contentMap.c holds for both target and current, nothing is rebuilt and an
                // empty group stands in; otherwise contentMap.a() runs and every visible state
                // gets a fresh entry through contentMap.o. The two branches use distinct group
                // keys so the slot layout matches whichever one runs.
                if (contentMap.c(target.value) && contentMap.c(currentState.B0())) {
                    p.startReplaceGroup(1968995539)
                    p.endReplaceGroup()
                } else {
                    p.startReplaceGroup(1966410449)
                    contentMap.a()
                    val size = currentlyVisible.size
                    // Each visible state gets its own lambda from j00 built over the same
                    // transition, spec, scope and list, so every entry is driven by the shared
                    // transition.
                    for (index in 0 until size) {
                        val stateForContent = currentlyVisible[index]
                        contentMap.o(
                            stateForContent,
                            bsh.W(
                                -23915175,
                                j00(transition, stateForContent, transitionSpec, rootScope, currentlyVisible, content),
                                p
                            )
                        )
                    }
                    p.endReplaceGroup()
                }
                // The spec is invoked again only when transition.f() or rootScope changes;
                // transitionSpec!! throws when no spec was passed, which animatedContentWrapper
                // avoids by resolving a default.
                val segment = transition.f()
                val scopeChanged = p.changed(rootScope)
                val specChanged = p.changed(segment) or scopeChanged
                var specSlot = p.rememberedValue()
                if (specChanged || specSlot === empty) {
                    specSlot = transitionSpec!!.invoke(rootScope) as dy2
                    p.updateRememberedValue(specSlot)
                }
                val contentTransform = specSlot as dy2
                val scopeTransition = rootScope.a
                val rootChanged = p.changed(rootScope)
                var flagSlot = p.rememberedValue()
                if (rootChanged || flagSlot === empty) {
                    // Holds the size-animation decision; it is created from FALSE and created
                    // again whenever rootScope changes.
                    flagSlot = androidx.compose.runtime.e.e(java.lang.Boolean.FALSE)
                    p.updateRememberedValue(flagSlot)
                }
                val shouldAnimateSize = flagSlot as pk9
                val sizeTransform = androidx.compose.runtime.e.f(contentTransform.d, p)
                // Settled turns the flag off; an unsettled transition turns it on only when a size
                // transform is present and otherwise keeps the previous value, so once on it stays
                // on until the transition settles.
                if (scopeTransition.a.B0() == (scopeTransition.d as wne).value) {
                    shouldAnimateSize.value = java.lang.Boolean.FALSE
                } else if (sizeTransform.value != null) {
                    shouldAnimateSize.value = java.lang.Boolean.TRUE
                }
                val animateSize = shouldAnimateSize.value as Boolean
                var sizeModifier: Modifier = le9.a
                val sizeAnimation: kpf?
                if (animateSize) {
                    p.startReplaceGroup(1353077497)
                    sizeAnimation = sjh.x(rootScope.a, l5i.u, null, p, 0, 2)
                    val animationChanged = p.changed(sizeAnimation)
                    var clipSlot = p.rememberedValue()
                    if (animationChanged || clipSlot === empty) {
                        val transform = sizeTransform.value as kge?
                        if (transform == null || transform.a) {
                            sizeModifier = qu1.G(sizeModifier)
                        }
                        p.updateRememberedValue(sizeModifier)
                        clipSlot = sizeModifier
                    }
                    sizeModifier = clipSlot as Modifier
                    p.endReplaceGroup()
                } else {
                    // The empty group keeps the slot layout in line with the animating branch.
                    p.startReplaceGroup(1353343539)
                    p.endReplaceGroup()
                    sizeAnimation = null
                }
                // modifier!! throws if null. The chain puts the caller's modifier first, then the
                // size modifier, then p00 built from the animation, transform and scope.
                val layoutModifier = modifier!!.D(sizeModifier.D(p00(sizeAnimation, sizeTransform, rootScope)))
                var policySlot = p.rememberedValue()
                // The measure policy is made only on first composition; later compositions read
                // back that first m00 even after rootScope is rebuilt above.
                if (policySlot === empty) {
                    policySlot = m00(rootScope)
                    p.updateRememberedValue(policySlot)
                }
                val measurePolicy = policySlot as m00
                // Node emission: startReusableNode, then createNode with ir2.b on first insertion
                // or useNode to reuse the existing node; the if8 calls that follow run in a fixed
                // order, and the node is closed by endNode after its children.
                val keyHash = p.compoundKeyHash.hashCode()
                val localMap = p.currentCompositionLocalMap
                val materialized = fn2.Z(p, layoutModifier)
                jr2.T
                val constructor = ir2.b
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(constructor)
                } else {
                    p.useNode()
                }
                if8.z(p, measurePolicy, ir2.f)
                if8.z(p, localMap, ir2.e)
                if8.s(p, keyHash, ir2.g)
                if8.w(p, ir2.h)
                if8.z(p, materialized, ir2.d)
                p.startReplaceGroup(-860173498)
                // Children are emitted in visible-list order, with contentKey of each state passed
                // to p.c0 before its content; a state with no entry in contentMap gets an empty
                // group instead of content.
                val count = currentlyVisible.size
                for (index in 0 until count) {
                    val stateForContent = currentlyVisible[index]
                    p.c0(-2026002954, contentKey.invoke(stateForContent))
                    val itemContent = contentMap.g(stateForContent) as Function2<Any?, Any?, Any?>?
                    if (itemContent == null) {
                        p.startReplaceGroup(1618454323)
                    } else {
                        p.startReplaceGroup(-2026001778)
                        itemContent.invoke(p, 0)
                    }
                    p.endReplaceGroup()
                    p.endReplaceGroup()
                }
                p.endReplaceGroup()
                p.endNode()
            } else {
                p.skipToGroupEnd()
            }
            // endRestartGroup returns null when the runtime has no restart scope to update;
            // otherwise k00 captures the arguments and flags as passed, so the runtime can rerun
            // this function alone.
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(k00(transition, modifier, transitionSpec, contentAlignment, contentKey, content, changed))
            }
        }

        @JvmStatic
        fun animatedContentWrapper(
            targetState: Any?,
            modifier: Modifier?,
            transitionSpec: Function1<Any?, Any?>?,
            contentAlignment: fo?,
            label: String?,
            contentKey: Function1<Any?, Any?>?,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val p = composer as Composer
            p.startRestartGroup(1501828832)
            // For targetState, bit 8 in the caller's flags picks identity comparison
            // (changedInstance) over equality (changed); a slot the caller already filled is kept
            // as given.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) p.changed(targetState) else p.changedInstance(targetState)) 4 else 2) or changed
            } else {
                changed
            }
            // defaults has one bit per omitted parameter: 2 for modifier, 4 for transitionSpec, 8
            // for contentAlignment and 16 for label. An omitted parameter's slot is marked static,
            // for example 0x30 for modifier, since its default does not vary between calls.
            val modifierDefault = defaults and 2
            var resolvedModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (p.changed(modifier)) 32 else 16)
            }
            val specDefault = defaults and 4
            var resolvedSpec = transitionSpec
            if (specDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (p.changedInstance(transitionSpec)) 256 else 128)
            }
            val alignmentDefault = defaults and 8
            var resolvedAlignment = contentAlignment
            if (alignmentDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (p.changed(contentAlignment)) 2048 else 1024)
            }
            val labelDefault = defaults and 0x10
            if (labelDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (p.changed(label)) 16384 else 8192)
            }
            // The contentKey slot is always marked static, so contentKey is never compared, and
            // content's slot (bits 19 to 21) is filled from the composer.
            var flags = dirty or 0x30000
            if ((0x180000 and changed) == 0) {
                flags = flags or (if (p.changedInstance(content)) 1048576 else 524288)
            }
            val resolvedLabel: String?
            val resolvedKey: Function1<Any?, Any?>?
            if (p.shouldExecute((0x92493 and flags) != 599186, flags and 1)) {
                if (modifierDefault != 0) {
                    resolvedModifier = le9.a
                }
                val empty = Composer.Empty
                if (specDefault != 0) {
                    var specSlot = p.rememberedValue()
                    if (specSlot === empty) {
                        // Default spec and key lambdas come from remembered slots, so the same
                        // instances are passed on every composition and identity checks downstream
                        // see no change.
                        specSlot = yt.o
                        p.updateRememberedValue(specSlot)
                    }
                    resolvedSpec = specSlot as Function1<Any?, Any?>
                }
                if (alignmentDefault != 0) {
                    resolvedAlignment = yd7.b
                }
                resolvedLabel = if (labelDefault != 0) "AnimatedContent" else label
                var keySlot = p.rememberedValue()
                if (keySlot === empty) {
                    keySlot = yt.p
                    p.updateRememberedValue(keySlot)
                }
                resolvedKey = keySlot as Function1<Any?, Any?>
                // sjh.O receives targetState's slot in bits 1 to 3 and label's slot moved from
                // bits 13 to 15 down to bits 4 to 6 by shr 9; for example a static label slot
                // 0x6000 arrives as 0x30.
                val transition = sjh.O(targetState, resolvedLabel, p, (flags and 0xe) or ((flags shr 9) and 0x70), 0)
                val shifted = flags shr 3
                // Repacks flags for AnimatedContentInternal: modifier, spec and alignment keep
                // their positions (0x1ff0), shr 3 moves contentKey's slot to 0xe000 and content's
                // to 0x70000, and the transition slot is left zero, so the composer compares the
                // transition itself.
                AnimatedContentInternal(
                    transition, resolvedModifier, resolvedSpec, resolvedAlignment, resolvedKey, content, p,
                    (flags and 0x1ff0) or (0xe000 and shifted) or (shifted and 0x70000)
                )
            } else {
                // On skip the caller's contentKey and label are kept for the restart lambda, since
                // no defaults were resolved.
                p.skipToGroupEnd()
                resolvedKey = contentKey
                resolvedLabel = label
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                // g00 captures the resolved values together with the changed and defaults passed
                // in, so a restart resolves the omitted parameters again.
                scope.updateScope(g00(targetState, resolvedModifier, resolvedSpec, resolvedAlignment, resolvedLabel, resolvedKey,
                    content, changed, defaults))
            }
        }

        @JvmStatic
        fun DecorationItemLabels(
            name: String?,
            description: String?,
            categoryText: String?,
            countdownText: String?,
            sourceText: String?,
            isActive: Boolean,
            modifier: Modifier?,
            nameSize: Long,
            descriptionSize: Long,
            categorySize: Long,
            countdownSize: Long,
            sourceSize: Long,
            onClick: Function0<Unit>?,
            forceEnabled: Boolean,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            val p = composer as Composer
            p.startRestartGroup(-856805314)
            // With eighteen parameters the slots overflow one Int: changed and dirty cover name
            // through categorySize, while changed1 and dirty1 cover countdownSize, sourceSize,
            // onClick and forceEnabled in their own bits 1 to 12.
            var dirty = if ((changed and 6) == 0) (if (p.changed(name)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (p.changed(description)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (p.changed(categoryText)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (p.changed(countdownText)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (p.changed(sourceText)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (p.changed(isActive)) 131072 else 65536)
            }
            // defaults bits 0x40 to 0x2000 mark an omitted modifier, the five sizes, onClick and
            // forceEnabled; each omitted one gets its slot marked static here and its value
            // resolved inside the body.
            val modifierDefault = defaults and 0x40
            var resolvedModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (p.changed(modifier)) 1048576 else 524288)
            }
            val nameSizeDefault = defaults and 0x80
            if (nameSizeDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (p.changed(nameSize)) 8388608 else 4194304)
            }
            val descriptionSizeDefault = defaults and 0x100
            if (descriptionSizeDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (p.changed(descriptionSize)) 67108864 else 33554432)
            }
            val categorySizeDefault = defaults and 0x200
            if (categorySizeDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (p.changed(categorySize)) 536870912 else 268435456)
            }
            val countdownSizeDefault = defaults and 0x400
            var dirty1 = if (countdownSizeDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 6) == 0) {
                changed1 or (if (p.changed(countdownSize)) 4 else 2)
            } else {
                changed1
            }
            val sourceSizeDefault = defaults and 0x800
            if (sourceSizeDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (p.changed(sourceSize)) 32 else 16)
            }
            val onClickDefault = defaults and 0x1000
            if (onClickDefault != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (p.changedInstance(onClick)) 256 else 128)
            }
            val forceDefault = defaults and 0x2000
            val flags1 = if (forceDefault != 0) {
                dirty1 or 0xc00
            } else {
                if ((changed1 and 0xc00) == 0) dirty1 or (if (p.changed(forceEnabled)) 2048 else 1024) else dirty1
            }
            var resolvedNameSize = nameSize
            var resolvedDescriptionSize = descriptionSize
            var resolvedCategorySize = categorySize
            var resolvedSourceSize = sourceSize
            var resolvedForce = forceEnabled
            val resolvedOnClick: Function0<Unit>?
            val resolvedCountdownSize: Long
            // Runs when any slot in either Int is not same or the force bit is set: 0x12492493
            // takes bit 0 and the low bit of all ten slots in dirty, and 0x493 the low bits of
            // four slots in flags1. All same gives 306783378 and 1170, and the group may be
            // skipped.
            if (p.shouldExecute((dirty and 0x12492493) != 306783378 || (flags1 and 0x493) != 1170, dirty and 1)) {
                val companion = le9.a
                if (modifierDefault != 0) {
                    resolvedModifier = companion
                }
                if (nameSizeDefault != 0) {
                    // Default sizes all come from lu2.f with 16 as second argument and 16, 38, 38,
                    // 52 and 66 as first argument for name, description, category, countdown and
                    // source.
                    resolvedNameSize = lu2.f(16.0f, 16.0f)
                }
                if (descriptionSizeDefault != 0) {
                    resolvedDescriptionSize = lu2.f(38.0f, 16.0f)
                }
                if (categorySizeDefault != 0) {
                    resolvedCategorySize = lu2.f(38.0f, 16.0f)
                }
                val countdownSizeValue = if (countdownSizeDefault != 0) lu2.f(52.0f, 16.0f) else countdownSize
                if (sourceSizeDefault != 0) {
                    resolvedSourceSize = lu2.f(66.0f, 16.0f)
                }
                resolvedOnClick = if (onClickDefault != 0) null else onClick
                if (forceDefault != 0) {
                    resolvedForce = false
                }
                // The row built from the resolved modifier by at9.I holds its children in a fixed
                // order: name, description, category, countdown, source, active marker, force
                // label and click icon.
                val rowModifier = at9.I(resolvedModifier, at9.H(p), true, false)
                val vertical = yd7.l
                val rowPolicy = hkd.a(pg0(4.0f, true, zc0(15)), vertical, p, 54)
                val keyHash = p.compoundKeyHash.hashCode()
                val localMap = p.currentCompositionLocalMap
                val materialized = fn2.Z(p, rowModifier)
                jr2.T
                val constructor = ir2.b
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(constructor)
                } else {
                    p.useNode()
                }
                if8.z(p, rowPolicy, ir2.f)
                if8.z(p, localMap, ir2.e)
                if8.z(p, keyHash, ir2.g)
                if8.w(p, ir2.h)
                if8.z(p, materialized, ir2.d)
                // Each optional text appears only when non-null and non-empty; the empty branch
                // still opens and closes a group with its own key, so the slots of later children
                // do not shift when a text appears or disappears.
                if (name != null && name.length != 0) {
                    p.startReplaceGroup(-1175880672)
                    // (dirty and 0xe) passes name's slot on as the first slot of blc.a, so its
                    // comparison result is not lost; description, category and source below move
                    // their slots down the same way with shr 3, 6 and 12.
                    blc.a(name, gge.i(resolvedNameSize, companion), 0, null, null, u0i.L(2131231723, p, 0), null, p,
                        (dirty and 0xe) or 0x40000, 92)
                    p.endReplaceGroup()
                } else {
                    p.startReplaceGroup(-1175665408)
                    p.endReplaceGroup()
                }
                if (description != null && description.length != 0) {
                    p.startReplaceGroup(-1175620210)
                    blc.a(description, gge.i(resolvedDescriptionSize, companion), 0, null, null, null, null, p,
                        (dirty shr 3) and 0xe, 124)
                    p.endReplaceGroup()
                } else {
                    p.startReplaceGroup(-1175479904)
                    p.endReplaceGroup()
                }
                if (categoryText != null && categoryText.length != 0) {
                    p.startReplaceGroup(-1175429436)
                    blc.a(categoryText, gge.i(resolvedCategorySize, companion), 0, null, null, null, null, p,
                        (dirty shr 6) and 0xe, 124)
                    p.endReplaceGroup()
                } else {
                    p.startReplaceGroup(-1175279520)
                    p.endReplaceGroup()
                }
                resolvedCountdownSize = countdownSizeValue
                // Unlike the other texts, countdownText reaches pg8.c even when null or empty; its
                // slot moves from bits 10 to 12 down to 1 to 3 through shr 9.
                pg8.c(countdownText, ula(resolvedCountdownSize), null, p, (dirty shr 9) and 0xe)
                if (sourceText != null && sourceText.length != 0) {
                    p.startReplaceGroup(-1175100433)
                    blc.a(sourceText, gge.i(resolvedSourceSize, companion), 0, zx2.f, null, null, null, p,
                        ((dirty shr 12) and 0xe) or 0xc00, 116)
                    p.endReplaceGroup()
                } else {
                    p.startReplaceGroup(-1174899584)
                    p.endReplaceGroup()
                }
                if (isActive) {
                    p.startReplaceGroup(-1174866693)
                    bsh.b(gge.m(companion, 38.0f), p, 6)
                    p.endReplaceGroup()
                } else {
                    p.startReplaceGroup(-1174800384)
                    p.endReplaceGroup()
                }
                // Shown when forceEnabled resolves to true; an omitted forceEnabled resolves to
                // false, so the label stays hidden by default.
                if (resolvedForce) {
                    p.startReplaceGroup(-1174736989)
                    val labelModifier = rvf.O(hcd.i(qu1.F(companion, zjd.a), el2.M, mg3.l), 6.0f, 2.0f)
                    val fontSize = bw8.z(8)
                    val textColor = el2.Q
                    lhf.b(ar8.T(p, R.string.noble_anonymous_enabled), labelModifier, textColor, null, fontSize, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, p, 24576, 0, 262120)
                    p.endReplaceGroup()
                } else {
                    p.startReplaceGroup(-1174391680)
                    p.endReplaceGroup()
                }
                // The click icon is emitted only for a non-null onClick, and an omitted onClick
                // resolves to null. The two group keys differ by one, which is still enough to
                // keep the branches apart in the slot table.
                if (resolvedOnClick == null) {
                    p.startReplaceGroup(-1174355938)
                    p.endReplaceGroup()
                } else {
                    p.startReplaceGroup(-1174355937)
                    pc8.l(2131231445, dei.w(gge.h(companion, 12.0f), resolvedOnClick, false, 7), null, null, null,
                        0.0f, p, 0, 60)
                    p.endReplaceGroup()
                }
                p.endNode()
            } else {
                // On skip every resolved value stays at the argument passed in, so the restart
                // lambda below gets the caller's values.
                p.skipToGroupEnd()
                resolvedOnClick = onClick
                resolvedCountdownSize = countdownSize
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(mx0(name, description, categoryText, countdownText, sourceText, isActive, resolvedModifier,
                    resolvedNameSize, resolvedDescriptionSize, resolvedCategorySize, resolvedCountdownSize,
                    resolvedSourceSize, resolvedOnClick, resolvedForce, changed, changed1, defaults))
            }
        }

        @JvmStatic
        fun GachaCard(
            title: String,
            balance: Int,
            gachaType: GachaType,
            cost: Int,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            val p = composer as Composer
            p.startRestartGroup(1459235748)
            // Every argument is compared on every call and changed is only ORed in, so slots the
            // caller filled do not save a comparison. gachaType is compared by its ordinal, an
            // Int, rather than by the enum object.
            val dirty = changed or (if (p.changed(title)) 4 else 2) or (if (p.changed(balance)) 32 else 16) or
                (if (p.changed(gachaType.ordinal)) 256 else 128) or (if (p.changed(cost)) 2048 else 1024) or
                (if (p.changed(modifier)) 16384 else 8192)
            // With changed = 0, title different and the rest same, dirty = 4+16+128+1024+8192 =
            // 9364 and dirty and 0x2493 gives 9360, not 9362, so the body runs; with title also
            // same dirty is 9362 and the group may be skipped.
            if (p.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                val columnModifier = rvf.P(modifier, 0.0f, 24.0f, 1)
                val columnPolicy = yl2.a(sg0.c, yd7.n, p, 0)
                val keyHash = p.compoundKeyHash.hashCode()
                val localMap = p.currentCompositionLocalMap
                val materialized = fn2.Z(p, columnModifier)
                jr2.T
                val constructor = ir2.b
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(constructor)
                } else {
                    p.useNode()
                }
                val setMeasurePolicy = ir2.f
                if8.z(p, columnPolicy, setMeasurePolicy)
                val setLocalMap = ir2.e
                if8.z(p, localMap, setLocalMap)
                val setKeyHash = ir2.g
                if8.z(p, keyHash, setKeyHash)
                val applyOnSet = ir2.h
                if8.w(p, applyOnSet)
                val setModifier = ir2.d
                if8.z(p, materialized, setModifier)
                val white = zk2.f
                val titleSize = bw8.z(14)
                val bold = xm5.h
                // (dirty and 0xe) passes title's slot on as lhf.b's first slot; the remaining bits
                // are fixed flags for the constant arguments.
                lhf.b(title, null, white, null, titleSize, null, bold, 0L, null, 0L, 2, false, 1, 0, null, p,
                    (dirty and 0xe) or 0x186180, 24960, 241578)
                uu8.e(bm2.a, 4.0f, null, p, 54)
                val companion = le9.a
                val rowModifier = gge.c(companion, 1.0f)
                val vertical = yd7.l
                val rowPolicy = hkd.a(pg0(4.0f, true, zc0(15)), vertical, p, 54)
                val rowKeyHash = p.compoundKeyHash.hashCode()
                val rowLocalMap = p.currentCompositionLocalMap
                val rowMaterialized = fn2.Z(p, rowModifier)
                // Nested nodes reuse the constructor and the ir2 values captured for the outer
                // column, so every level is set up from the same values.
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(constructor)
                } else {
                    p.useNode()
                }
                if8.z(p, rowPolicy, setMeasurePolicy)
                if8.z(p, rowLocalMap, setLocalMap)
                p02.s(rowKeyHash, p, setKeyHash, p, applyOnSet)
                if8.z(p, rowMaterialized, setModifier)
                val rowScope = kkd.a
                val quantityModifier = rowScope.a(1.0f, companion, true)
                val start = sg0.a
                val quantityPolicy = hkd.a(start, vertical, p, 48)
                val quantityKeyHash = p.compoundKeyHash.hashCode()
                val quantityLocalMap = p.currentCompositionLocalMap
                val quantityMaterialized = fn2.Z(p, quantityModifier)
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(constructor)
                } else {
                    p.useNode()
                }
                if8.z(p, quantityPolicy, setMeasurePolicy)
                if8.z(p, quantityLocalMap, setLocalMap)
                p02.s(quantityKeyHash, p, setKeyHash, p, applyOnSet)
                if8.z(p, quantityMaterialized, setModifier)
                val labelModifier = rowScope.a(1.0f, companion, false)
                val quantityLabel = ar8.T(p, R.string.quantity)
                val grey = el2.o0
                lhf.b(quantityLabel, labelModifier, grey, null, bw8.z(12), null, null, 0L, null, 0L, 2, false, 1, 0,
                    null, p, 24576, 24960, 241640)
                uu8.a(rowScope, 4.0f, null, p, 54, 2)
                // The balance is rendered with toString, so it shows as plain digits with no
                // grouping separators.
                lhf.b(balance.toString(), null, white, null, bw8.z(16), null, bold, 0L, null, 0L, 0, false, 0, 0, null,
                    p, 1597824, 0, 262058)
                // Each p.endNode() closes one node opened by h0; the counts must match the openings
                // to keep the slot table aligned.
                p.endNode()
                val gachaModifier = rowScope.a(1.5f, companion, true)
                val gachaPolicy = ob1.c(yd7.f, false)
                val gachaKeyHash = p.compoundKeyHash.hashCode()
                val gachaLocalMap = p.currentCompositionLocalMap
                val gachaMaterialized = fn2.Z(p, gachaModifier)
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(constructor)
                } else {
                    p.useNode()
                }
                if8.z(p, gachaPolicy, setMeasurePolicy)
                if8.z(p, gachaLocalMap, setLocalMap)
                p02.s(gachaKeyHash, p, setKeyHash, p, applyOnSet)
                if8.z(p, gachaMaterialized, setModifier)
                val gachaRowPolicy = hkd.a(start, vertical, p, 48)
                val gachaRowKeyHash = p.compoundKeyHash.hashCode()
                val gachaRowLocalMap = p.currentCompositionLocalMap
                val gachaRowMaterialized = fn2.Z(p, companion)
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(constructor)
                } else {
                    p.useNode()
                }
                if8.z(p, gachaRowPolicy, setMeasurePolicy)
                if8.z(p, gachaRowLocalMap, setLocalMap)
                p02.s(gachaRowKeyHash, p, setKeyHash, p, applyOnSet)
                if8.z(p, gachaRowMaterialized, setModifier)
                val openLabelModifier = rowScope.a(1.0f, companion, false)
                lhf.b(ar8.T(p, R.string.open_gacha), openLabelModifier, grey, null, bw8.z(12), null, null, 0L, null,
                    0L, 2, false, 1, 0, null, p, 24576, 24960, 241640)
                uu8.a(rowScope, 4.0f, null, p, 54, 2)
                // The gacha image depends only on gachaType, passed through p06 and dei.A.
                odi.h(dei.A(p06(gachaType), p, 0), gge.e(gge.m(companion, 26.0f), 30.0f), null, p, 48, 4)
                // These two endNode calls close the inner gacha row and then the gacha box, in
                // reverse order of opening.
                p.endNode()
                p.endNode()
                val costModifier = rowScope.a(1.0f, companion, true)
                val costPolicy = ob1.c(yd7.g, false)
                val costKeyHash = p.compoundKeyHash.hashCode()
                val costLocalMap = p.currentCompositionLocalMap
                val costMaterialized = fn2.Z(p, costModifier)
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(constructor)
                } else {
                    p.useNode()
                }
                if8.z(p, costPolicy, setMeasurePolicy)
                if8.z(p, costLocalMap, setLocalMap)
                p02.s(costKeyHash, p, setKeyHash, p, applyOnSet)
                if8.z(p, costMaterialized, setModifier)
                val costText = cost.toString()
                val costStyle = oif(el2.U, bw8.z(16), bold, null, 0L, 0L, null, 0, 0, 0L, null, 16777208)
                qu1.q(2131231333, 4.0f, costText, costStyle, null, null, da4(20.0f), null, null, 0, false, 0, p,
                    1572912, 0, 4016)
                // Six nodes are opened in this body and three closed with endNode so far; the cost
                // box, the row and the column are still open when r03.z is called with three true
                // arguments, and no endNode follows before the restart group ends.
                r03.z(p, true, true, true)
            } else {
                p.skipToGroupEnd()
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ac1(title, balance, gachaType, cost, modifier, changed))
            }
        }

        @JvmStatic
        fun DecorationList(
            items: ArrayList<*>,
            onItemClick: Function1<Any?, Unit>,
            modifier: Modifier?,
            style: zh1?,
            composer: Composer,
            changed: Int
        ) {
            val p = composer as Composer
            p.startRestartGroup(21083010)
            // Slots: items in bits 1 to 3, onItemClick 4 to 6, modifier 7 to 9, style 10 to 12.
            // Mask 0x493 takes bit 0 and the low bit of each slot, so 1170 (2+16+128+1024) means
            // nothing changed.
            val dirty = (if (p.changed(items)) 4 else 2) or changed or (if (p.changedInstance(onItemClick)) 32 else 16) or
                (if (p.changed(modifier)) 256 else 128) or (if (p.changed(style)) 2048 else 1024)
            if (p.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                p.startReplaceGroup(1505130977)
                // dirty and 0x3fe passes the slots of items, onItemClick and modifier unchanged to
                // wy6.k; style is compared but not passed on.
                wy6.k(items, onItemClick, modifier, p, dirty and 0x3fe)
                p.endReplaceGroup()
            } else {
                p.skipToGroupEnd()
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(kd1(items, onItemClick, modifier, style, changed, 9))
            }
        }

        @JvmStatic
        fun SectionList(
            sections: List<*>,
            onClick: Function0<Unit>,
            modifier: Modifier?,
            style: zh1,
            composer: Composer,
            changed: Int
        ) {
            val p = composer as Composer
            p.startRestartGroup(69372591)
            // The modifier slot is fixed at 0x180 (static) and never compared; after a run the
            // body has used le9.a in its place, and that is what the restart lambda receives.
            val dirty = (if (p.changed(sections)) 4 else 2) or changed or (if (p.changedInstance(onClick)) 32 else 16) or 0x180 or
                (if (p.changed(style)) 2048 else 1024)
            val resolvedModifier: Modifier?
            if (p.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                p.startReplaceGroup(1160030834)
                val companion = le9.a
                fn2.l(sections, onClick, companion, p, dirty and 0x3fe)
                p.endReplaceGroup()
                resolvedModifier = companion
            } else {
                p.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(kd1(sections, onClick, resolvedModifier, style, changed, 8))
            }
        }

        @JvmStatic
        fun DecorationCard(
            item: DecorationItemWithBitmap,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            // item.h decides two things below: whether the created-competition label is drawn and
            // which widget fills the end of the row.
            val joined = item.h
            val p = composer as Composer
            p.startRestartGroup(-1763990100)
            val dirty = (if (p.changed(item)) 4 else 2) or changed or (if (p.changed(modifier)) 32 else 16)
            // Two slots only: with changed = 0 and both same, dirty = 2+16 = 18 and dirty and 0x13
            // equals 18, so the group may be skipped; a different item gives 4+16 = 20, masked to
            // 16, and the body runs.
            if (p.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val boxModifier = gge.c(modifier, 1.0f)
                val boxPolicy = ob1.c(yd7.b, false)
                val keyHash = p.compoundKeyHash.hashCode()
                val localMap = p.currentCompositionLocalMap
                val materialized = fn2.Z(p, boxModifier)
                jr2.T
                val constructor = ir2.b
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(constructor)
                } else {
                    p.useNode()
                }
                val setMeasurePolicy = ir2.f
                if8.z(p, boxPolicy, setMeasurePolicy)
                val setLocalMap = ir2.e
                if8.z(p, localMap, setLocalMap)
                val setKeyHash = ir2.g
                if8.z(p, keyHash, setKeyHash)
                val applyOnSet = ir2.h
                if8.w(p, applyOnSet)
                val setModifier = ir2.d
                if8.z(p, materialized, setModifier)
                val boxScope = zb1.a
                val companion = le9.a
                pc8.l(2131230914, boxScope.b(companion), zx2.f, null, null, 0.0f, p, 384, 56)
                if (joined) {
                    p.startReplaceGroup(155811158)
                    CreatedCompetitionLabel(rvf.R(companion, 3.0f, 3.0f, 0.0f, 0.0f, 12), p, 6)
                    p.endReplaceGroup()
                } else {
                    p.startReplaceGroup(155897648)
                    p.endReplaceGroup()
                }
                val rowModifier = rvf.R(gge.c(companion, 1.0f), 14.0f, 0.0f, 16.0f, 0.0f, 10)
                val vertical = yd7.l
                val rowPolicy = hkd.a(sg0.a, vertical, p, 48)
                val rowKeyHash = p.compoundKeyHash.hashCode()
                val rowLocalMap = p.currentCompositionLocalMap
                val rowMaterialized = fn2.Z(p, rowModifier)
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(constructor)
                } else {
                    p.useNode()
                }
                if8.z(p, rowPolicy, setMeasurePolicy)
                if8.z(p, rowLocalMap, setLocalMap)
                p02.s(rowKeyHash, p, setKeyHash, p, applyOnSet)
                if8.z(p, rowMaterialized, setModifier)
                y33.b(item.b, gge.h(companion, 44.0f), null, null, p, 48, 12)
                val cardModifier = rvf.R(k48(1.0f, true), 6.0f, 0.0f, 12.0f, 0.0f, 10)
                // GachaCard gets changed = 0, so it compares item.c, item.d, item.e, item.f and
                // the modifier itself instead of relying on this function's flags.
                GachaCard(item.c, item.d, item.e, item.f, cardModifier, p, 0)
                // Joined items show an image inside a node of their own, others show
                // JoinCompetitionButton, both with gge.h and 48.0; the joined branch closes its
                // node before its group ends, so either branch leaves the node stack as it found
                // it.
                if (joined) {
                    p.startReplaceGroup(-117340284)
                    val iconModifier = gge.h(companion, 48.0f)
                    val iconPolicy = ob1.c(yd7.f, false)
                    val iconKeyHash = p.compoundKeyHash.hashCode()
                    val iconLocalMap = p.currentCompositionLocalMap
                    val iconMaterialized = fn2.Z(p, iconModifier)
                    p.startReusableNode()
                    if (p.inserting) {
                        p.createNode(constructor)
                    } else {
                        p.useNode()
                    }
                    if8.z(p, iconPolicy, setMeasurePolicy)
                    if8.z(p, iconLocalMap, setLocalMap)
                    p02.s(iconKeyHash, p, setKeyHash, p, applyOnSet)
                    if8.z(p, iconMaterialized, setModifier)
                    pc8.l(2131231373, null, null, null, null, 0.0f, p, 0, 62)
                    p.endNode()
                    p.endReplaceGroup()
                } else {
                    p.startReplaceGroup(-117077838)
                    JoinCompetitionButton(gge.h(companion, 48.0f), p, 6)
                    p.endReplaceGroup()
                }
                // Closes the row, then the outer box.
                p.endNode()
                p.endNode()
            } else {
                p.skipToGroupEnd()
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(jb6(item, modifier, changed, 29))
            }
        }

        @JvmStatic
        fun InfoDialog(
            title: String,
            button: String,
            modifier: Modifier,
            outlined: Boolean,
            icon: mg8?,
            bodyText: Function1<Any?, Unit>?,
            warning: ComposableLambda,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var resolvedModifier = modifier
            val p = composer as Composer
            p.startRestartGroup(1562816236)
            // title, button and modifier are compared on every call and ORed over changed;
            // outlined, icon and bodyText are marked static when omitted (defaults bits 8, 16 and
            // 32).
            val base = changed or (if (p.changed(title)) 4 else 2) or (if (p.changed(button)) 32 else 16) or
                (if (p.changed(modifier)) 256 else 128)
            val outlinedDefault = defaults and 8
            val withOutlined = if (outlinedDefault != 0) {
                base or 0xc00
            } else {
                base or (if (p.changed(outlined)) 2048 else 1024)
            }
            val iconDefault = defaults and 0x10
            var resolvedIcon = icon
            val withIcon = if (iconDefault != 0) {
                withOutlined or 0x6000
            } else {
                withOutlined or (if (p.changed(icon)) 16384 else 8192)
            }
            val bodyDefault = defaults and 0x20
            var resolvedBody = bodyText
            val dirty = if (bodyDefault != 0) {
                withIcon or 0x30000
            } else {
                withIcon or (if (p.changedInstance(bodyText)) 131072 else 65536)
            }
            var resolvedOutlined = outlined
            // warning's slot (bits 19 to 21) is in the mask but never filled here, so unless the
            // caller's changed sets its same bit the masked value differs from 599186 and the body
            // runs; with changed = 0 it runs on every recomposition.
            if (p.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
                if (outlinedDefault != 0) {
                    resolvedOutlined = false
                }
                if (iconDefault != 0) {
                    resolvedIcon = null
                }
                if (bodyDefault != 0) {
                    resolvedBody = null
                }
                // One shape from zjd.c(8.0f) is passed both to su.A and to ub8.f.
                val shape = zjd.c(8.0f)
                // Outlined appends su.A with 1.0, el2.z and that shape after the caller's
                // modifier; the restart lambda still receives the modifier as passed.
                if (resolvedOutlined) {
                    val borderColor = el2.z
                    resolvedModifier = modifier.D(su.A(le9.a, 1.0f, borderColor, shape))
                }
                ub8.f(0.0f, 1769472, 28, 0L, zk2.f, null,
                    bsh.W(-805283029, bm(resolvedIcon, resolvedBody, title, button, warning), p), p, resolvedModifier,
                    shape)
            } else {
                p.skipToGroupEnd()
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(tb(title, button, modifier, resolvedOutlined, resolvedIcon, resolvedBody, warning, changed,
                    defaults))
            }
        }

        @JvmStatic
        fun CountBadge(
            count: Int,
            changed: Int,
            composer: Composer,
            modifier: Modifier?,
            prefix: String
        ) {
            val p = composer as Composer
            p.startRestartGroup(54654500)
            // Here prefix fills bits 1 to 3 and count bits 4 to 6, and the modifier slot is fixed
            // at 0x180. Mask 0x93 against 146 (2+16+128) lets the group skip only when both are
            // same.
            val dirty = changed or (if (p.changed(prefix)) 4 else 2) or (if (p.changed(count)) 32 else 16) or 0x180
            val resolvedModifier: Modifier?
            if (p.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val companion = le9.a
                val rowModifier = gge.c(companion, 1.0f)
                val vertical = yd7.l
                val rowPolicy = hkd.a(sg0.a, vertical, p, 48)
                val keyHash = p.compoundKeyHash.hashCode()
                val localMap = p.currentCompositionLocalMap
                val materialized = fn2.Z(p, rowModifier)
                jr2.T
                val constructor = ir2.b
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(constructor)
                } else {
                    p.useNode()
                }
                val setMeasurePolicy = ir2.f
                if8.z(p, rowPolicy, setMeasurePolicy)
                val setLocalMap = ir2.e
                if8.z(p, localMap, setLocalMap)
                val setKeyHash = ir2.g
                if8.z(p, keyHash, setKeyHash)
                val applyOnSet = ir2.h
                if8.w(p, applyOnSet)
                val setModifier = ir2.d
                if8.z(p, materialized, setModifier)
                lhf.b(prefix, null, el2.w, null, bw8.z(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, p,
                    (dirty and 0xe) or 0x6000, 0, 262122)
                // The count cell nests a second row inside the first, holding an icon and the
                // count text; the two endNode calls below close it and then the outer row.
                val countModifier = p02.c(1.0f, rvf.P(companion, 4.0f, 0.0f, 2), true)
                val countPolicy = hkd.a(sg0.b, vertical, p, 54)
                val countKeyHash = p.compoundKeyHash.hashCode()
                val countLocalMap = p.currentCompositionLocalMap
                val countMaterialized = fn2.Z(p, countModifier)
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(constructor)
                } else {
                    p.useNode()
                }
                if8.z(p, countPolicy, setMeasurePolicy)
                if8.z(p, countLocalMap, setLocalMap)
                p02.s(countKeyHash, p, setKeyHash, p, applyOnSet)
                if8.z(p, countMaterialized, setModifier)
                pc8.l(2131231331, gge.h(companion, 12.0f), null, null, null, 0.0f, p, 48, 60)
                // count is shown as plain digits through toString.
                lhf.b(count.toString(), null, el2.U, null, bw8.z(11), null, xm5.i, 0L, null, 0L, 2, false, 1, 0, null,
                    p, 1597440, 24960, 241578)
                p.endNode()
                p.endNode()
                // After a run the restart lambda receives le9.a rather than the caller's modifier,
                // matching what the body used.
                resolvedModifier = companion
            } else {
                p.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(v35(count, changed, 1, resolvedModifier, prefix))
            }
        }

        @JvmStatic
        fun TitleSubtitle(
            title: String,
            subtitle: String,
            modifier: Modifier?,
            composer: Composer,
            changed: Int
        ) {
            val p = composer as Composer
            p.startRestartGroup(362423394)
            // Same flag layout as CountBadge: title in bits 1 to 3, subtitle in 4 to 6, modifier
            // fixed static; mask 0x93 equals 146 only when both texts are same.
            val dirty = changed or (if (p.changed(title)) 4 else 2) or (if (p.changed(subtitle)) 32 else 16) or 0x180
            val resolvedModifier: Modifier?
            if (p.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val companion = le9.a
                val rowModifier = gge.c(companion, 1.0f)
                val vertical = yd7.l
                val rowPolicy = hkd.a(sg0.a, vertical, p, 48)
                val keyHash = p.compoundKeyHash.hashCode()
                val localMap = p.currentCompositionLocalMap
                val materialized = fn2.Z(p, rowModifier)
                jr2.T
                val constructor = ir2.b
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(constructor)
                } else {
                    p.useNode()
                }
                if8.z(p, rowPolicy, ir2.f)
                if8.z(p, localMap, ir2.e)
                if8.z(p, keyHash, ir2.g)
                if8.w(p, ir2.h)
                if8.z(p, materialized, ir2.d)
                lhf.b(title, null, el2.w, null, bw8.z(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, p,
                    (dirty and 0xe) or 0x6000, 0, 262122)
                val valueModifier = p02.c(1.0f, rvf.P(companion, 4.0f, 0.0f, 2), true)
                val valueColor = el2.q
                // shr 3 moves subtitle's slot into lu2.d's first slot, and 0x30 marks the second
                // argument, the constant size bw8.z(11), as static.
                lu2.d(subtitle, bw8.z(11), valueModifier, valueColor, null, 6, null, 0, p,
                    ((dirty shr 3) and 0xe) or 0x30, 432)
                p.endNode()
                resolvedModifier = companion
            } else {
                p.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(rd1(changed, 5, resolvedModifier, title, subtitle))
            }
        }

        @JvmStatic
        fun TabbedContent(
            tabs: ao6,
            material: Function1<Any?, Unit>,
            layoutState: Function1<Any?, Unit>,
            content: Function2<Any?, Any?, Unit>,
            modifier: Modifier?,
            composer: Composer,
            changed: Int
        ) {
            val p = composer as Composer
            p.startRestartGroup(-1825624143)
            // content gets no slot here and modifier is fixed static at 0x6000. content's slot
            // (bits 10 to 12) still counts in mask 0x2493, so with changed = 0 the masked value
            // never equals 9362 and the body runs on every recomposition.
            val dirty = changed or (if (p.changed(tabs)) 4 else 2) or (if (p.changedInstance(material)) 32 else 16) or
                (if (p.changedInstance(layoutState)) 256 else 128) or 0x6000
            val resolvedModifier: Modifier?
            if (p.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                val spacing = da4(6.0f)
                val bottomSpacing = da4(16.0f)
                val companion = le9.a
                // The flags for bph.c keep the slots of tabs, material and layoutState in place
                // and mark two further slots static with 0xc00 and 0x30000.
                bph.c(tabs, material, layoutState, content,
                    hd8.t(companion, spacing, null, null, bottomSpacing, null, null, null, 118),
                    bsh.W(-948827594, g11(8, tabs), p), p,
                    (dirty and 0x380) or ((dirty and 0xe) or 0x30000 or (dirty and 0x70)) or 0xc00)
                resolvedModifier = companion
            } else {
                p.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(s8(tabs, material, layoutState, content, resolvedModifier, changed, 21))
            }
        }

        @JvmStatic
        fun ActionDialog(
            message: String,
            actionText: String,
            onClick: Function0<Unit>,
            modifier: Modifier?,
            composer: Composer,
            changed: Int
        ) {
            val p = composer as Composer
            p.startRestartGroup(-776120994)
            // onClick's slot (bits 7 to 9) is never filled, yet mask 0x493 includes it, so unless
            // the caller marks it same the body runs every time; modifier is fixed static at
            // 0xc00.
            val dirty = changed or (if (p.changed(message)) 4 else 2) or (if (p.changed(actionText)) 32 else 16) or 0xc00
            val resolvedModifier: Modifier?
            if (p.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                ka1.a(onClick, null, null, bsh.W(636168070, qy6(message, actionText, onClick, 0), p), p, 3078, 6)
                resolvedModifier = le9.a
            } else {
                p.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(r63(message, resolvedModifier, actionText, onClick, changed, 1))
            }
        }

        @JvmStatic
        fun ActionButton(
            changed: Int,
            defaults: Int,
            composer: Composer,
            modifier: Modifier?,
            title: String,
            description: String,
            onClick: Function0<Unit>
        ) {
            val p = composer as Composer
            p.startRestartGroup(-1456506606)
            // Slots: title in bits 1 to 3, description 4 to 6, onClick 7 to 9, modifier 10 to 12;
            // defaults bit 8 marks an omitted modifier, which is then fixed static and resolved to
            // le9.a.
            val base = (if (p.changed(title)) 4 else 2) or changed or (if (p.changed(description)) 32 else 16) or
                (if (p.changedInstance(onClick)) 256 else 128)
            val modifierDefault = defaults and 8
            val dirty = if (modifierDefault != 0) {
                base or 0xc00
            } else {
                base or (if (p.changed(modifier)) 2048 else 1024)
            }
            val resolvedModifier: Modifier?
            if (p.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                resolvedModifier = if (modifierDefault != 0) le9.a else modifier
                val content = bsh.W(-985174737, wq1(description, 7), p)
                val shifted = dirty shr 6
                // Repacks for sw8.e, whose arguments come in a different order: shr 6 moves
                // onClick to bits 1 to 3 and modifier to 4 to 6, shl 6 moves title to 7 to 9, and
                // 0xc00 marks the content lambda static.
                sw8.e(onClick, resolvedModifier, title, content, p,
                    (shifted and 0x70) or ((shifted and 0xe) or 0xc00) or ((dirty shl 6) and 0x380))
            } else {
                p.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ha(title, resolvedModifier, description, onClick, changed, defaults))
            }
        }

        @JvmStatic
        fun HotDecorationPanel(
            onItemAction: Function1<Any?, Unit>,
            onNavigate: Function1<Any?, Unit>,
            onShowMessage: Function2<Any?, Any?, Unit>,
            onShowError: Function2<Any?, Any?, Unit>,
            onWear: Function1<Any?, Unit>,
            onBuy: Function1<Any?, Unit>,
            onRenew: Function1<Any?, Unit>,
            onGift: Function0<Unit>,
            onPreview: Function0<Unit>,
            modifier: Modifier?,
            injectedViewModel: u47?,
            composer: Composer,
            changed: Int
        ) {
            val p = composer as Composer
            p.startRestartGroup(1198952039)
            // The nine callbacks fill slots 0 to 8 by identity, so each slot always reads same or
            // different; modifier's slot 9 is fixed at 0x30000000 as static, and injectedViewModel
            // has no slot in this Int.
            val dirty = changed or (if (p.changedInstance(onItemAction)) 4 else 2) or (if (p.changedInstance(onNavigate)) 32 else 16) or
                (if (p.changedInstance(onShowMessage)) 256 else 128) or (if (p.changedInstance(onShowError)) 2048 else 1024) or
                (if (p.changedInstance(onWear)) 16384 else 8192) or (if (p.changedInstance(onBuy)) 131072 else 65536) or
                (if (p.changedInstance(onRenew)) 1048576 else 524288) or (if (p.changedInstance(onGift)) 8388608 else 4194304) or
                (if (p.changedInstance(onPreview)) 67108864 else 33554432) or 0x30000000
            val resolvedModifier: Modifier?
            val viewModel: u47?
            if (p.shouldExecute((0x12492493 and dirty) != 306783378, dirty and 1)) {
                // Defaults are resolved between startDefaults and endDefaults. When bit 0 of
                // changed is set and defaults are still valid, skipToGroupEnd skips only the
                // defaults group and the passed values stand; otherwise the view model comes from
                // ed8.u with the owner from dj8.a, and the modifier becomes le9.a.
                p.startDefaults()
                val vm: u47?
                val panelModifier: Modifier?
                if ((changed and 1) != 0 && !p.defaultsInvalid) {
                    p.skipToGroupEnd()
                    vm = injectedViewModel
                    panelModifier = modifier
                } else {
                    val owner = dj8.a(p)
                    // Without an owner the function calls rqf.t with the message below and returns
                    // before emitting anything.
                    if (owner == null) {
                        rqf.t("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val factory = p0b.c0(fd8.s(owner), p)
                    val extras = fd8.r(owner)
                    vm = ed8.u(rxc.a.b(u47::class.java), owner, null, factory, extras, p) as u47
                    panelModifier = le9.a
                }
                resolvedModifier = panelModifier
                p.endDefaults()
                val boxPolicy = ob1.c(yd7.b, false)
                val keyHash = p.compoundKeyHash.hashCode()
                val localMap = p.currentCompositionLocalMap
                val materialized = fn2.Z(p, panelModifier)
                jr2.T
                val constructor = ir2.b
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(constructor)
                } else {
                    p.useNode()
                }
                if8.z(p, boxPolicy, ir2.f)
                if8.z(p, localMap, ir2.e)
                if8.z(p, keyHash, ir2.g)
                if8.w(p, ir2.h)
                if8.z(p, materialized, ir2.d)
                // vm!! throws when the valid-defaults path kept a null injectedViewModel; uiState
                // and sheetState are then read from vm.f and vm.l.
                val uiState = ad9.w(vm!!.f, null, p, 0, 7)
                val sheetState = p98.a(vm.l, p)
                // The cast throws ClassCastException when the value provided through oi8.a is not
                // an Activity.
                val activity = p.consume(oi8.a) as Activity
                val uiEvent = qq5(0, 29, u47::class.java, vm, "uiEvent", "getUiEvent()Lkotlinx/coroutines/flow/Flow;")
                // The event handler is rebuilt when the activity instance changes or when the slot
                // of onNavigate, onShowMessage or onShowError reads different (32, 256, 2048);
                // since dirty compared each callback above, a same callback keeps the remembered
                // handler.
                val eventChanged = p.changedInstance(activity) or ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256) or
                    ((dirty and 0x1c00) == 2048)
                var eventSlot = p.rememberedValue()
                val empty = Composer.Empty
                if (eventChanged || eventSlot === empty) {
                    val handler = lc1(activity, onNavigate, onShowMessage, onShowError, null, 4)
                    p.updateRememberedValue(handler)
                    eventSlot = handler
                }
                a0i.T(uiEvent, null, eventSlot as Function2<Any?, Any?, Any?>, p, 0, 2)
                val state = uiState.value as r47
                // Each view-model method reference is remembered and rebuilt only when
                // changedInstance(vm) reports another instance, so recompositions pass the same
                // function objects downstream.
                val refreshChanged = p.changedInstance(vm)
                var refreshSlot = p.rememberedValue()
                if (refreshChanged || refreshSlot === empty) {
                    refreshSlot = ac6(0, vm, u47::class.java, "onHotDecorationRefreshed", "onHotDecorationRefreshed()V",
                        0, 28)
                    p.updateRememberedValue(refreshSlot)
                }
                val onRefreshed = refreshSlot as uv7 as Function0<Unit>
                val clickChanged = p.changedInstance(vm)
                var clickSlot = p.rememberedValue()
                if (clickChanged || clickSlot === empty) {
                    clickSlot = rk6(1, vm, u47::class.java, "onHotDecorationClick",
                        "onHotDecorationClick(Lcom/pk/data/network/response/DecorationData;)V", 0, 15)
                    p.updateRememberedValue(clickSlot)
                }
                // 0x48 sets the identity-comparison bits of ConfirmDialog's first two slots (8 and
                // 0x40), and shl 9 moves onItemAction's slot from bits 1 to 3 to ConfirmDialog's
                // bits 10 to 12.
                ConfirmDialog(state, sheetState, onRefreshed, onItemAction, clickSlot as uv7 as Function1<Any?, Unit>,
                    null, p, 0x48 or ((dirty shl 9) and 0x1c00))
                // The item sheet is emitted only while the state's a value is non-null; the two
                // branches use group keys that differ by one.
                val selected: DecorationData? = (uiState.value as r47).a
                if (selected == null) {
                    p.startReplaceGroup(2082030651)
                    p.endReplaceGroup()
                    viewModel = vm
                } else {
                    p.startReplaceGroup(2082030652)
                    val takeOffChanged = p.changedInstance(vm)
                    var takeOffSlot = p.rememberedValue()
                    if (takeOffChanged || takeOffSlot === empty) {
                        takeOffSlot = rk6(1, vm, u47::class.java, "takeOffDecoration",
                            "takeOffDecoration(Lcom/pk/data/network/response/DecorationData;)V", 0, 16)
                        p.updateRememberedValue(takeOffSlot)
                    }
                    val onTakeOff = takeOffSlot as uv7 as Function1<Any?, Unit>
                    val resetChanged = p.changedInstance(vm)
                    var resetSlot = p.rememberedValue()
                    if (resetChanged || resetSlot === empty) {
                        resetSlot = ac6(0, vm, u47::class.java, "resetSelectedHotDecoration",
                            "resetSelectedHotDecoration()V", 0, 29)
                        p.updateRememberedValue(resetSlot)
                    }
                    viewModel = vm
                    val onReset = resetSlot as uv7 as Function0<Unit>
                    val shifted = dirty shr 6
                    // Repacks callback slots for ee7.v: shr 9 moves onWear to bits 4 to 6, and shr
                    // 6 moves onBuy, onRenew, onGift and onPreview into bits 10 to 21; onTakeOff
                    // and onReset are remembered locally and get no slot bits.
                    ee7.v(selected, onWear, onTakeOff, onBuy, onRenew, onGift, onPreview, onReset, null, null, p,
                        ((dirty shr 9) and 0x70) or (shifted and 0x1c00) or (0xe000 and shifted) or
                            (0x70000 and shifted) or (shifted and 0x380000))
                    p.endReplaceGroup()
                }
                p.endNode()
            } else {
                p.skipToGroupEnd()
                resolvedModifier = modifier
                viewModel = injectedViewModel
            }
            val scope = p.endRestartGroup()
            // o22 receives the resolved modifier and view model along with the changed flags as
            // passed in.
            if (scope != null) {
                scope.updateScope(o22(onItemAction, onNavigate, onShowMessage, onShowError, onWear, onBuy, onRenew, onGift,
                    onPreview, resolvedModifier, viewModel, changed))
            }
        }

        @JvmStatic
        fun ConfirmDialog(
            state: r47,
            sheetState: m98,
            onRefreshed: Function0<Unit>,
            onItemAction: Function1<Any?, Unit>,
            onHotDecorationClick: Function1<Any?, Unit>,
            modifier: Modifier?,
            composer: Composer,
            changed: Int
        ) {
            val p = composer as Composer
            p.startRestartGroup(-1616078539)
            // Bits 8 and 0x40 of changed pick identity comparison for state and sheetState;
            // HotDecorationPanel sets both through 0x48.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) p.changed(state) else p.changedInstance(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) p.changed(sheetState) else p.changedInstance(sheetState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (p.changedInstance(onRefreshed)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (p.changedInstance(onItemAction)) 2048 else 1024)
            }
            // modifier's slot is fixed at 0x30000 as static, and mask 0x12493 against 74898 covers
            // bit 0 and the five compared slots.
            val flags = (if ((changed and 0x6000) == 0) {
                dirty or (if (p.changedInstance(onHotDecorationClick)) 16384 else 8192)
            } else {
                dirty
            }) or 0x30000
            val resolvedModifier: Modifier?
            if (p.shouldExecute((0x12493 and flags) != 74898, flags and 1)) {
                val sheetModifier = hcd.i(gge.c, zk2.f, mg3.l)
                val visible = xb8.L(sheetState.d())
                // The dismiss callback is rebuilt when sheetState's slot reads different, when
                // that slot asks for identity comparison and the instance changed, or when
                // onRefreshed's slot reads different.
                val dismissChanged = ((flags and 0x70) == 32 || ((flags and 0x40) != 0 && p.changedInstance(sheetState))) or
                    ((flags and 0x380) == 256)
                var dismissSlot = p.rememberedValue()
                if (dismissChanged || dismissSlot === Composer.Empty) {
                    dismissSlot = zl3(sheetState, onRefreshed, 1)
                    p.updateRememberedValue(dismissSlot)
                }
                // kh8.c receives the visibility from xb8.L of sheetState.d(), the remembered
                // dismiss callback and a content lambda built from state, onItemAction, sheetState
                // and onHotDecorationClick.
                kh8.c(visible, dismissSlot as Function0<Unit>, sheetModifier,
                    bsh.W(-83542516, ui(state, onItemAction, sheetState, onHotDecorationClick), p), p, 3072, 0)
                resolvedModifier = le9.a
            } else {
                p.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(fm(state, sheetState, onRefreshed, onItemAction, onHotDecorationClick, resolvedModifier,
                    changed, 15))
            }
        }

        @JvmStatic
        fun JoinCompetitionButton(modifier: Modifier, composer: Composer, changed: Int) {
            val p = composer as Composer
            p.startRestartGroup(584653649)
            // The only slot is modifier, and it is not compared here, so the caller's changed
            // decides: 2 (same) lets the group skip, 0 masks to 0 and the body runs on each
            // recomposition. DecorationCard passes 6, which masks to 2, so the button may skip
            // there.
            if (p.shouldExecute((changed and 3) != 2, changed and 1)) {
                val boxPolicy = ob1.c(yd7.f, false)
                val keyHash = p.compoundKeyHash.hashCode()
                val localMap = p.currentCompositionLocalMap
                val materialized = fn2.Z(p, modifier)
                jr2.T
                val constructor = ir2.b
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(constructor)
                } else {
                    p.useNode()
                }
                val setMeasurePolicy = ir2.f
                if8.z(p, boxPolicy, setMeasurePolicy)
                val setLocalMap = ir2.e
                if8.z(p, localMap, setLocalMap)
                val setKeyHash = ir2.g
                if8.z(p, keyHash, setKeyHash)
                val applyOnSet = ir2.h
                if8.w(p, applyOnSet)
                val setModifier = ir2.d
                if8.z(p, materialized, setModifier)
                val boxScope = zb1.a
                val companion = le9.a
                // Inside the box a column runs uu8.e, an icon with gge.h and 18.0, uu8.e again and
                // the join_competition label, in that order; the two endNode calls close the
                // column and then the box.
                pc8.l(2131230915, boxScope.b(companion), null, null, null, 0.0f, p, 0, 60)
                val centerHorizontally = yd7.o
                val columnPolicy = yl2.a(sg0.c, centerHorizontally, p, 48)
                val columnKeyHash = p.compoundKeyHash.hashCode()
                val columnLocalMap = p.currentCompositionLocalMap
                val columnMaterialized = fn2.Z(p, companion)
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(constructor)
                } else {
                    p.useNode()
                }
                if8.z(p, columnPolicy, setMeasurePolicy)
                if8.z(p, columnLocalMap, setLocalMap)
                p02.s(columnKeyHash, p, setKeyHash, p, applyOnSet)
                if8.z(p, columnMaterialized, setModifier)
                val columnScope = bm2.a
                uu8.e(columnScope, 8.0f, null, p, 54)
                pc8.l(2131231373, gge.h(companion, 18.0f), null, null, null, 0.0f, p, 48, 60)
                uu8.e(columnScope, 1.0f, null, p, 54)
                val labelModifier = gge.j(companion, 40.0f, 15.0f)
                val label = ar8.T(p, R.string.join_competition)
                val textColor = zk2.b
                // The label is sized through gge.j with 40.0 and 15.0 and drawn at font size 10 in
                // zk2.b.
                lu2.d(label, bw8.z(10), labelModifier, textColor, null, 0, null, 0, p, 3504, 496)
                p.endNode()
                p.endNode()
            } else {
                p.skipToGroupEnd()
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(e80(modifier, changed, 12))
            }
        }

        @JvmStatic
        fun ScreenScaffold(
            viewState: ViewState,
            modifier: Modifier?,
            listState: o58?,
            contentPadding: v9b?,
            arrangement: rg0?,
            alignment: og0?,
            flingBehavior: we5?,
            userScrollEnabled: Boolean,
            overscrollEffect: vv?,
            content: Function1<Any?, Unit>,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val p = composer as Composer
            p.startRestartGroup(-2072102870)
            // Slots: viewState 0, modifier 1, listState 2, contentPadding 3, a constant false 4,
            // arrangement 5, alignment 6, flingBehavior 7, userScrollEnabled 8, overscrollEffect
            // 9; content's flag lives in the separate contentFlags Int.
            var dirty = if ((changed and 6) == 0) (if (p.changed(viewState)) 4 else 2) or changed else changed
            val modifierDefault = defaults and 2
            var resolvedModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (p.changed(modifier)) 32 else 16)
            }
            var resolvedListState = listState
            // An omitted listState (defaults bit 4) is recorded as same (128), and its slot is
            // cleared below once the default is in place.
            if ((changed and 0x180) == 0) {
                val stateFlag = if ((defaults and 4) == 0) {
                    if (p.changed(listState)) 256 else 128
                } else {
                    128
                }
                dirty = dirty or stateFlag
            }
            val paddingDefault = defaults and 8
            if (paddingDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (p.changed(contentPadding)) 2048 else 1024)
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                // Slot 4 compares the constant false, which never changes, so it reads same unless
                // the caller filled it.
                dirty = dirty or (if (p.changed(false)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (p.changed(arrangement)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (p.changed(alignment)) 1048576 else 524288)
            }
            var resolvedFling = flingBehavior
            if ((changed and 0xc00000) == 0) {
                val flingFlag = if ((defaults and 0x80) == 0) {
                    if (p.changed(flingBehavior)) 8388608 else 4194304
                } else {
                    4194304
                }
                dirty = dirty or flingFlag
            }
            val scrollDefault = defaults and 0x100
            if (scrollDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (p.changed(userScrollEnabled)) 67108864 else 33554432)
            }
            // overscrollEffect is never compared: its slot is set to same (0x10000000) unless the
            // caller filled it.
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or 0x10000000
            }
            val contentFlags = if (p.changedInstance(content)) 4 else 2
            var resolvedScroll = userScrollEnabled
            val resolvedPadding: v9b?
            val resolvedOverscroll: vv?
            if (p.shouldExecute((dirty and 0x12492493) != 306783378 || (contentFlags and 3) != 2, dirty and 1)) {
                p.startDefaults()
                val empty = Composer.Empty
                val flags: Int
                // Valid-defaults path: the passed values stand, and the slots of a defaulted
                // listState and flingBehavior plus the overscroll slot are cleared with
                // 0x380.inv(), 0xfe3fffff and 0x8fffffff, so those values count as uncertain and
                // are compared downstream.
                if ((changed and 1) != 0 && !p.defaultsInvalid) {
                    p.skipToGroupEnd()
                    if ((defaults and 4) != 0) {
                        dirty = dirty and 0x380.inv()
                    }
                    flags = (if ((defaults and 0x80) != 0) dirty and 0xfe3fffff.toInt() else dirty) and
                        0x8fffffff.toInt()
                    resolvedPadding = contentPadding
                    resolvedOverscroll = overscrollEffect
                } else {
                    if (modifierDefault != 0) {
                        resolvedModifier = le9.a
                    }
                    if ((defaults and 4) != 0) {
                        // Defaults: listState from q58.a, padding all zero through x9b, fling from
                        // ss3 remembered per xue.a value, scrolling enabled, overscroll from
                        // z7b.a; each built default has its slot cleared, so kk7.B compares it
                        // itself.
                        resolvedListState = q58.a(p)
                        dirty = dirty and 0x380.inv()
                    }
                    resolvedPadding = if (paddingDefault != 0) x9b(0.0f, 0.0f, 0.0f, 0.0f) else contentPadding
                    if ((defaults and 0x80) != 0) {
                        val decay = xue.a(p)
                        val decayChanged = p.changed(decay)
                        var flingSlot = p.rememberedValue()
                        if (decayChanged || flingSlot === empty) {
                            flingSlot = ss3(decay)
                            p.updateRememberedValue(flingSlot)
                        }
                        resolvedFling = flingSlot as ss3
                        dirty = dirty and 0xfe3fffff.toInt()
                    }
                    if (scrollDefault != 0) {
                        resolvedScroll = true
                    }
                    resolvedOverscroll = z7b.a(p)
                    flags = dirty and 0x8fffffff.toInt()
                }
                p.endDefaults()
                // keyFlags gathers viewState's slot in bits 1 to 3 and alignment's slot, moved
                // down from bits 19 to 21 by shr 15, in bits 4 to 6.
                val keyFlags = (flags and 0xe) or ((flags shr 15) and 0x70)
                // A slot of 0, or one with the identity bit, asks the composer (xor 6 gives more
                // than 4); 4 counts as changed; 2 (same) and 6 (static) count as unchanged. For
                // example slot 2 gives 2 xor 6 = 4, not above 4, so p.changed is not called.
                val stateChanged = (((keyFlags and 0xe) xor 6) > 4 && p.changed(viewState)) || (keyFlags and 6) == 4
                // Same rule for alignment in bits 4 to 6: 0x20 counts as changed, 0x10 and 0x30 as
                // unchanged, and any other value asks p.changed(alignment).
                val alignmentChanged =
                    !((((keyFlags and 0x70) xor 0x30) <= 32 || !p.changed(alignment)) && (keyFlags and 0x30) != 32)
                val providerChanged = stateChanged or alignmentChanged
                var providerSlot = p.rememberedValue()
                if (providerChanged || providerSlot === empty) {
                    // The item provider is rebuilt only when viewState or alignment changed,
                    // wrapping zx5 built from both.
                    providerSlot = lj6(zx5(14, viewState, alignment))
                    p.updateRememberedValue(providerSlot)
                }
                val itemProvider = providerSlot as lj6
                val shifted = flags shr 3
                // kk7.B takes its arguments in another order, so slots are repacked: shr 3 moves
                // modifier's slot to bits 1 to 3 and listState's to bits 4 to 6, and content's
                // flag is shifted into bits 4 to 6 of the second Int.
                kk7.B(resolvedModifier, resolvedListState, itemProvider, resolvedPadding, resolvedFling, resolvedScroll,
                    resolvedOverscroll, arrangement, alignment, content, p,
                    (shifted and 0x1c00000) or
                        ((shifted and 0xe) or 0x30000 or (shifted and 0x70) or (flags and 0x1c00) or
                            (0xe000 and flags) or (0x380000 and shifted)) or
                        ((flags shl 12) and 0x70000000),
                    ((flags shr 18) and 0xe) or ((contentFlags shl 3) and 0x70))
            } else {
                p.skipToGroupEnd()
                resolvedOverscroll = overscrollEffect
                resolvedPadding = contentPadding
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                // m25 receives the resolved modifier, list state, padding, fling, scroll and
                // overscroll together with the flags as passed in.
                scope.updateScope(m25(viewState, resolvedModifier, resolvedListState, resolvedPadding, arrangement, alignment,
                    resolvedFling, resolvedScroll, resolvedOverscroll, content, changed, defaults))
            }
        }

        @JvmStatic
        fun TwoLineHeader(
            title: String,
            subtitle: String?,
            caption: String?,
            modifier: Modifier?,
            style: zh1?,
            composer: Composer,
            changed: Int
        ) {
            val p = composer as Composer
            p.startRestartGroup(-1104987657)
            var dirty = if ((changed and 6) == 0) (if (p.changed(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (p.changed(subtitle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (p.changed(caption)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (p.changed(modifier)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // Bit 0x8000 of changed picks identity comparison for style, in the same way as
                // the identity bits of the other functions.
                dirty = dirty or (if (if ((0x8000 and changed) == 0) p.changed(style) else p.changedInstance(style)) 16384 else 8192)
            }
            if (p.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                p.startReplaceGroup(290766623)
                // dirty and 0x1ffe passes the slots of title, subtitle, caption and modifier
                // unchanged to un8.a; style is compared but not passed on.
                un8.a(title, subtitle, caption, modifier, p, dirty and 0x1ffe)
                p.endReplaceGroup()
            } else {
                p.skipToGroupEnd()
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(j9(title, subtitle, caption, modifier, style, changed, 3))
            }
        }

        @JvmStatic
        fun CreatedCompetitionLabel(modifier: Modifier, composer: Composer, changed: Int) {
            val p = composer as Composer
            p.startRestartGroup(1483178291)
            // Same single-slot check as JoinCompetitionButton: the caller's changed decides, and
            // DecorationCard's 6 masks to 2, so the label may skip.
            if (p.shouldExecute((changed and 3) != 2, changed and 1)) {
                val labelModifier = rvf.Q(hcd.i(qu1.F(modifier, zjd.b(50, 50, 50, 0, 8)), el2.o0, mg3.l), 4.0f, 2.0f,
                    7.0f, 1.0f)
                val boxPolicy = ob1.c(yd7.b, false)
                val keyHash = p.compoundKeyHash.hashCode()
                val localMap = p.currentCompositionLocalMap
                val materialized = fn2.Z(p, labelModifier)
                jr2.T
                val constructor = ir2.b
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(constructor)
                } else {
                    p.useNode()
                }
                if8.z(p, boxPolicy, ir2.f)
                if8.z(p, localMap, ir2.e)
                if8.z(p, keyHash, ir2.g)
                if8.w(p, ir2.h)
                if8.z(p, materialized, ir2.d)
                // The text is the created_competition string at font size 10 in zk2.b; the node
                // holds only this text and is closed by the single endNode below.
                lhf.b(ar8.T(p, R.string.created_competition), null, zk2.b, null, bw8.z(10), null, null, 0L, null, 0L,
                    0, false, 0, 0, null, p, 24960, 0, 262122)
                p.endNode()
            } else {
                p.skipToGroupEnd()
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(e80(modifier, changed, 13))
            }
        }

        @JvmStatic
        fun OfficialAccountRow(
            onClick: Function0<Unit>,
            onLongClick: Function0<Unit>,
            modifier: Modifier?,
            composer: Composer,
            changed: Int
        ) {
            val p = composer as Composer
            p.startRestartGroup(-1402940354)
            // onClick and onLongClick are compared by identity in slots 0 and 1; modifier is fixed
            // static, and the body uses le9.a in its place.
            val dirty = changed or (if (p.changedInstance(onClick)) 4 else 2) or (if (p.changedInstance(onLongClick)) 32 else 16) or 0x180
            val resolvedModifier: Modifier?
            if (p.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val companion = le9.a
                val columnModifier = cs1.i0(hcd.i(gge.c(companion, 1.0f), zk2.f, mg3.l))
                val start = yd7.n
                val top = sg0.c
                val columnPolicy = yl2.a(top, start, p, 0)
                val keyHash = p.compoundKeyHash.hashCode()
                val localMap = p.currentCompositionLocalMap
                val materialized = fn2.Z(p, columnModifier)
                jr2.T
                val constructor = ir2.b
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(constructor)
                } else {
                    p.useNode()
                }
                val setMeasurePolicy = ir2.f
                if8.z(p, columnPolicy, setMeasurePolicy)
                val setLocalMap = ir2.e
                if8.z(p, localMap, setLocalMap)
                val setKeyHash = ir2.g
                if8.z(p, keyHash, setKeyHash)
                val applyOnSet = ir2.h
                if8.w(p, applyOnSet)
                val setModifier = ir2.d
                if8.z(p, materialized, setModifier)
                // The same official_line string is both the label passed to mg3.s and the argument
                // formatted into join_official_account, so both show one name.
                val name = ar8.T(p, R.string.official_line)
                // shl 6 moves onClick's slot from bits 1 to 3 to bits 7 to 9, the third slot of
                // mg3.s, which is where onClick is passed.
                mg3.s(name, null, onClick, null, null, 0L, 0L, p, (dirty shl 6) and 0x380, 122)
                val contentModifier = rvf.N(gge.c, 20.0f)
                val contentPolicy = yl2.a(top, start, p, 0)
                val contentKeyHash = p.compoundKeyHash.hashCode()
                val contentLocalMap = p.currentCompositionLocalMap
                val contentMaterialized = fn2.Z(p, contentModifier)
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(constructor)
                } else {
                    p.useNode()
                }
                if8.z(p, contentPolicy, setMeasurePolicy)
                if8.z(p, contentLocalMap, setLocalMap)
                p02.s(contentKeyHash, p, setKeyHash, p, applyOnSet)
                if8.z(p, contentMaterialized, setModifier)
                val heading = ar8.S(R.string.join_official_account, arrayOf<Any?>(name), p)
                val bold = xm5.h
                lhf.b(heading, null, 0L, null, bw8.z(17), null, bold, 0L, null, 0L, 0, false, 0, 0, null, p, 1597440, 0,
                    262062)
                wv8.g(p, gge.e(companion, 12.0f))
                val localTextStyle = lhf.a
                // The current value of the lhf.a composition local is copied through oif.a with
                // font size 15 and passed, via lhf.a.a, to le.n together with a lambda built from
                // name and onLongClick.
                le.n(localTextStyle.a(oif.a(p.consume(localTextStyle) as oif, 0L, bw8.z(15), null, null, 0L, null, null, 0L,
                    null, null, 16777213)),
                    bsh.W(-1997406702, lua(name, onLongClick), p), p, 56)
                // Closes the content column, then the outer column.
                p.endNode()
                p.endNode()
                resolvedModifier = companion
            } else {
                p.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(la8(onClick, onLongClick, resolvedModifier, changed, 1))
            }
        }
    }
}
