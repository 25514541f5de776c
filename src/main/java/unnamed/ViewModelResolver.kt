/*
 * Groups unrelated static helpers in a companion object next to one abstract binding hook. The
 * helpers cover view-model lookup by key, gzip copying of a stream into a file, modular inversion
 * over IntArray words, elevation syncing for a shape drawable, rectangle conversions, an integer
 * hash mix, mapping a network user to a model, and a set of Compose UI functions. The only helpers
 * that call each other are the inversion pair: modInverse drives montgomeryMultiply after every
 * subtraction step. Each Compose function follows the same protocol: open a restart group, fold
 * parameter changes into a dirty mask, then either emit nodes or skip, and finally register a
 * block that reruns it with the same inputs. The companion holds only constants, so no helper
 * shares mutable state with another.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewParent
import com.pk.playone.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.GZIPOutputStream
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelKeyHolder
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * The class adds nothing but bindValue; the companion members are static helpers that never touch
 * an instance.
 */
abstract class ViewModelResolver {
    companion object {
        const val PLAYLIST_STABILITY = 0
        const val STATUS_STABILITY = 0
        const val SURFACE_STABILITY = 0
        const val INDICATOR_STABILITY = 0

        /**
         * Resolves a view model from the owner's store through a ChatRepository built from the
         * store, the factory (or the owner's default factory when factory is null) and extras. An
         * explicit key always wins; without one, the key is the default-key prefix plus the
         * class's qualified name, so unkeyed lookups of one class share an entry. The composer
         * argument is never read.
         */
        fun getViewModel(modelClass: CaptureStatus, owner: ViewModelStoreOwner, key: String?, factory: ViewModelKeyHolder?, extras: CreationExtras, composer: Composer?): ViewModelBase? {
            val resolvedFactory = factory ?: ViewModelDefaults.defaultFactory(owner)
            val store = owner.viewModelStore()
            val repository = ChatRepository(store, resolvedFactory, extras)
            if (key != null) {
                return repository.get(modelClass, key)
            }
            // A null qualified name goes to the illegal-argument report below; the trailing return
            // null is reached only if that call returns normally.
            val qualifiedName = ClassNames.qualifiedNameOf(modelClass)
            if (qualifiedName != null) {
                return repository.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName")
            }
            Checks.throwIllegalArgument("Local and anonymous classes can not be ViewModels")
            return null
        }

        /**
         * Copies every byte of stream into file as gzip, overwriting the file; the stream itself
         * is not closed here.
         */
        @Throws(IOException::class)
        fun gzipToFile(file: File, stream: InputStream) {
            // One 8 KiB buffer is reused for every read, so memory stays flat whatever the input
            // size.
            val buffer = ByteArray(8192)
            var output: GZIPOutputStream? = null
            try {
                output = GZIPOutputStream(FileOutputStream(file))
                while (true) {
                    val read = stream.read(buffer)
                    // InputStream.read returns -1 at end of stream; the loop stops at the first
                    // result of zero or less.
                    if (read <= 0) break
                    output.write(buffer, 0, read)
                }
                // finish flushes the last compressed block and writes the gzip trailer before the
                // stream is closed.
                output.finish()
            } finally {
                // Runs on success and on failure alike; output is still null here if opening the
                // file or writing the header threw, and any IOException still propagates since
                // nothing catches it.
                ModifierLayout.closeQuietly(output)
            }
        }

        // Strips the trailing zero bits of u and halves x (mod modulus) as often; returns the updated carry of x.
        fun montgomeryMultiply(uLength: Int, carry: Int, modulus: IntArray, u: IntArray, x: IntArray): Int {
            val size = modulus.size
            var shifts = 0
            var firstWord: Int
            // Whole zero words are removed first: each pass moves every word of u one place toward
            // index 0 and puts 0 into u[uLength-1], adding 32 to shifts. If u is all zero, u[0]
            // never becomes non-zero and this loop never ends, so callers must pass a non-zero u.
            while (true) {
                firstWord = u[0]
                if (firstWord != 0) break
                var index = uLength
                var next = 0
                while (--index >= 0) {
                    val current = u[index]
                    u[index] = next
                    next = current
                }
                shifts += 32
            }
            // Counts the remaining trailing zero bits of the lowest word, e.g. firstWord 12
            // (binary 1100) gives trailingZeros 2.
            var trailingZeros = 0
            while ((firstWord and 1) == 0) {
                firstWord = firstWord ushr 1
                trailingZeros++
            }
            var remaining = uLength
            if (trailingZeros > 0) {
                var next = 0
                while (--remaining >= 0) {
                    val current = u[remaining]
                    // Kotlin masks an Int shift count to its low five bits, so shl -trailingZeros
                    // shifts by 32 - trailingZeros. That carries the low bits of the next higher
                    // word into the top of this one; e.g. trailingZeros 2 shifts next left by 30.
                    u[remaining] = next shl -trailingZeros or (current ushr trailingZeros)
                    next = current
                }
                shifts += trailingZeros
            }
            // result starts as the caller's carry for x and absorbs each carry produced while
            // adjusting x.
            var result = carry
            // x is halved once per bit stripped from u, so both lose the same power of two; e.g.
            // u[0] = 12 with no zero words gives shifts 2, and x is halved twice.
            for (step in 0 until shifts) {
                // x must be even before it can be halved. When it is odd, the modulus is added if
                // result is negative and subtracted otherwise, and the returned carry is added
                // into result.
                if ((x[0] and 1) != 0) {
                    result = (if (result < 0) SpacerRenderer.addTo(size, modulus, x) else SpacerRenderer.subtractFrom(size, modulus, x)) + result
                }
                // The shift runs from the top word down: x[size-1] takes its top bit from the low
                // bit of result, and each lower word takes the low bit of the word above it.
                // result itself is never shifted and is returned as the carry.
                var next = result
                var index = size
                while (--index >= 0) {
                    val current = x[index]
                    x[index] = next shl 31 or (current ushr 1)
                    next = current
                }
            }
            return result
        }

        /**
         * Writes into result the inverse of value modulo modulus with a subtract-and-halve loop. u
         * starts as a copy of value and v as a copy of modulus, each paired with a coefficient
         * array (1 for u, 0 for v) and an Int carry. value and modulus are only read. x[0] is the
         * lowest word throughout.
         */
        fun modInverse(modulus: IntArray, value: IntArray, result: IntArray) {
            val length = modulus.size
            // A zero value is reported through Checks.throwIllegalArgument, and result is left
            // untouched.
            if (SpacerRenderer.isZero(value, length)) {
                Checks.throwIllegalArgument("\'x\' cannot be 0")
                return
            }
            // One is its own inverse, so it is copied straight to result.
            if (SpacerRenderer.isOne(value, length)) {
                System.arraycopy(value, 0, result, 0, length)
                return
            }
            val u = IntArray(length)
            System.arraycopy(value, 0, u, 0, length)
            val uCoefficient = IntArray(length)
            uCoefficient[0] = 1
            // An even u is made odd first; the matching halvings are applied to uCoefficient, and
            // its carry is kept in uCarry. An odd u starts with carry 0.
            var uCarry = if ((1 and u[0]) == 0) montgomeryMultiply(length, 0, modulus, u, uCoefficient) else 0
            if (SpacerRenderer.isOne(u, length)) {
                // A negative carry means uCoefficient sits one modulus too low, so result receives
                // uCoefficient plus modulus; otherwise uCoefficient is copied as is.
                if (uCarry < 0) {
                    SpacerRenderer.add(modulus.size, uCoefficient, modulus, result)
                } else {
                    System.arraycopy(uCoefficient, 0, result, 0, modulus.size)
                }
                return
            }
            val v = IntArray(length)
            System.arraycopy(modulus, 0, v, 0, length)
            val vCoefficient = IntArray(length)
            // len is the working length for u and v only. It shrinks as their top words empty,
            // while coefficient arithmetic always uses the full length.
            var len = length
            var vCarry = 0
            while (true) {
                val top = len - 1
                // When both top words are zero, one word is dropped from the working length so
                // that later comparisons and subtractions skip dead words, and the loop re-checks
                // the new top.
                if (u[top] == 0 && v[top] == 0) {
                    len--
                    continue
                }
                // The larger of u and v is reduced by the smaller. Its coefficient is reduced by
                // the other coefficient, with both carries folded into one value, and
                // montgomeryMultiply then strips the new factors of two so that u stays odd.
                if (SpacerRenderer.isGreaterOrEqual(len, u, v)) {
                    SpacerRenderer.subtractFrom(len, v, u)
                    val previousU = uCarry
                    val delta = SpacerRenderer.subtractFrom(length, vCoefficient, uCoefficient) - vCarry
                    uCarry = montgomeryMultiply(len, previousU + delta, modulus, u, uCoefficient)
                    // u reaching one ends the search: uCoefficient, fixed up by the modulus when
                    // its carry is negative, is the inverse.
                    if (SpacerRenderer.isOne(u, len)) {
                        if (uCarry < 0) {
                            SpacerRenderer.add(modulus.size, uCoefficient, modulus, result)
                        } else {
                            System.arraycopy(uCoefficient, 0, result, 0, modulus.size)
                        }
                        return
                    }
                } else {
                    // This branch mirrors the one above with the roles swapped: v is reduced by u,
                    // and vCoefficient and vCarry are updated.
                    SpacerRenderer.subtractFrom(len, u, v)
                    val previousV = vCarry
                    val delta = SpacerRenderer.subtractFrom(length, uCoefficient, vCoefficient) - uCarry
                    vCarry = montgomeryMultiply(len, previousV + delta, modulus, v, vCoefficient)
                    // v reaching one makes vCoefficient, with the same negative-carry fix-up, the
                    // result.
                    if (SpacerRenderer.isOne(v, len)) {
                        if (vCarry < 0) {
                            SpacerRenderer.add(modulus.size, vCoefficient, modulus, result)
                        } else {
                            System.arraycopy(vCoefficient, 0, result, 0, modulus.size)
                        }
                        return
                    }
                }
            }
        }

        /**
         * Stores the total elevation of the view's ancestors in the drawable's state, but only
         * when an elevation overlay provider exists and is enabled; otherwise nothing changes.
         */
        fun updateElevation(view: View, drawable: MaterialShapeDrawable) {
            val overlayProvider = drawable.drawableState.elevationOverlayProvider
            if (overlayProvider != null && overlayProvider.elevationOverlayEnabled) {
                var parent: ViewParent? = view.parent
                var elevation = 0f
                // Every ancestor that is a View adds its elevation; the walk stops at the first
                // parent that is not a View.
                while (parent is View) {
                    elevation += parent.elevation
                    parent = parent.parent
                }
                val state = drawable.drawableState
                // updateZ is called only when the summed total differs from the stored one, so
                // repeat calls on an unchanged hierarchy skip it.
                if (state.parentAbsoluteElevation != elevation) {
                    state.parentAbsoluteElevation = elevation
                    drawable.updateZ()
                }
            }
        }

        /**
         * Only type 1 yields a FileDecoder; 0 and every other value, negatives included, yield a
         * new QuarterCirclePath, e.g. type 5 gives QuarterCirclePath.
         */
        fun createFactory(type: Int): SlotFactory {
            return if (type != 0) {
                if (type != 1) QuarterCirclePath() else FileDecoder()
            } else {
                QuarterCirclePath()
            }
        }

        /**
         * Builds a new holder from request.newBuilder(), with scaleOptions replaced by a
         * ScaleOptions made from the scale and secure mode read off definedOptions.
         */
        fun withDefaults(request: ImageRequestHolder): ImageRequestHolder {
            val builder = request.newBuilder()
            val defined = request.definedOptions
            val scale = defined.scale()
            val secureMode = defined.secureMode()
            builder.scaleOptions = ScaleOptions(scale, secureMode)
            return builder.build()
        }

        fun toRect(rect: RectInt): Rect {
            return Rect(rect.left, rect.top, rect.right, rect.bottom)
        }

        fun toRectF(rect: ErrorResult): RectF {
            return RectF(rect.left, rect.top, rect.right, rect.bottom)
        }

        /**
         * Int to Float is exact up to 16,777,216 in magnitude; coordinates beyond that are
         * rounded.
         */
        fun fromRect(rect: Rect): ErrorResult {
            return ErrorResult(rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.bottom.toFloat())
        }

        fun fromRectF(rect: RectF): ErrorResult {
            return ErrorResult(rect.left, rect.top, rect.right, rect.bottom)
        }

        /**
         * Multiplies by a constant, rotates left by 15 bits and multiplies by a second constant.
         * The products are done in Long and then truncated, which gives the same low 32 bits as an
         * Int multiply. An input of 0 gives 0.
         */
        fun mixHash(value: Int): Int {
            return (Integer.rotateLeft((value * -862048943L).toInt(), 15) * 461845907L).toInt()
        }

        /**
         * Returns null when userId is missing; every other nullable text field falls back to an
         * empty string.
         */
        fun toModel(user: NetworkSearchedUser): SearchedUser? {
            val userId = user.userId ?: return null
            val nickname = user.nickname ?: ""
            val avatar = user.avatar ?: ""
            val userCode = user.userCode ?: ""
            val bio = user.bio ?: ""
            // level and fansCount go through Numbers.toLongOrZero, and status is parsed by
            // SpacerRenderer.parseDeliveryMode.
            val level = Numbers.toLongOrZero(user.level)
            val fansCount = Numbers.toLongOrZero(user.fansCount)
            val region = user.region ?: ""
            val status = SpacerRenderer.parseDeliveryMode(user.status)
            // followed is true only for an explicit true; both null and false give false.
            val followed = user.isFollowed == true
            return SearchedUser(userId, nickname, avatar, userCode, bio, level, fansCount, region, status, followed)
        }

        /**
         * Emits a box with an icon filling it and a small playlist label at its bottom centre.
         */
        fun PlaylistItem(modifier: Modifier, composer: Composer?, changedFlags: Int) {
            val impl = composer as Composer
            impl.startRestartGroup(-646532122)
            val dirty: Int
            // If the caller left modifier's slot (mask 6) unset, the composer compares modifier
            // itself: 4 marks it changed and 2 unchanged. Bits the caller already set are kept as
            // given.
            if ((changedFlags and 6) == 0) {
                dirty = (if (impl.changed(modifier)) 4 else 2) or changedFlags
            } else {
                dirty = changedFlags
            }
            // (dirty and 3) != 2 is false only when modifier is marked unchanged and bit 0 is
            // clear; e.g. dirty 2 lets the previous output be skipped, while 4 or 3 runs the body.
            if (impl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val sized = SizeModifiers.paddingAll(modifier, 56.0f)
                val policy = BoxLayout.boxPolicy(Alignment.TopStart, false)
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentCompositionLocalMap
                val materialized = ModifierLayout.materializeModifier(impl, sized)
                val factory = UiNodeOps.CONSTRUCTOR
                // Node emission follows a fixed order: startReusableNode, create the node on first
                // insertion or reuse the existing one, push the measure policy, locals, key hash
                // and materialized modifier, then close with endNode.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdaters.set(impl, policy, UiNodeOps.SET_MEASURE_POLICY)
                NodeUpdaters.set(impl, locals, UiNodeOps.SET_LOCALS)
                NodeUpdaters.set(impl, keyHash, UiNodeOps.SET_KEY_HASH)
                NodeUpdaters.applyIfNeeded(impl, UiNodeOps.APPLY_KEY_HASH)
                NodeUpdaters.set(impl, materialized, UiNodeOps.SET_MODIFIER)
                val scope = BoxScopeImpl.INSTANCE
                val base = Modifier
                // The icon is drawn first through matchParentSize, then the label is drawn over it
                // at the bottom centre, with 2 units of bottom padding.
                SpacerRenderer.icon(2131230991, scope.matchParentSize(base), null, null, null, 0.0f, impl, 0, 60)
                LabelText.render(
                    StringResources.getStringResource(impl, R.string.playlist), 11.sp,
                    PaddingModifiers.padding(scope.align(base, Alignment.BottomCenter), 0.0f, 0.0f, 0.0f, 2.0f, 7), ColorValue.WHITE,
                    FontWeights.LABEL_WEIGHT, 3, null, 0, impl, 199728, 400
                )
                impl.endNode()
            } else {
                impl.skipToGroupEnd()
            }
            // A non-null scope gets a block holding the same modifier and the original flags, so
            // that this function can be rerun on its own.
            val recomposeScope = impl.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.updateScope(ModifierRecomposeBlock(modifier, changedFlags, 13))
            }
        }

        /**
         * Shows a bottom sheet whose content is StatusSheetContent, built from status and both
         * callbacks; onDismiss is also the sheet's dismiss action.
         */
        fun StatusSelector(status: DeliveryMode, onConfirm: (DeliveryMode) -> Unit, onDismiss: () -> Unit, composer: Composer?, changedFlags: Int) {
            val impl = composer as Composer
            impl.startRestartGroup(1240580165)
            // Slots are status (4 changed, 2 unchanged, compared by ordinal), onConfirm (32/16)
            // and onDismiss (256/128); callbacks are compared by instance.
            val dirty = (if (impl.changed(status.ordinal)) 4 else 2) or changedFlags or
                (if (impl.changedInstance(onConfirm)) 32 else 16) or (if (impl.changedInstance(onDismiss)) 256 else 128)
            // Mask 0x93 keeps bit 0 plus each slot's low bits. 146 = 2 + 16 + 128 means all three
            // parameters are unchanged and the force bit is clear, which is the only case that
            // skips.
            if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // ((dirty shr 6) and 0xe) moves onDismiss's slot (0x380) down to the
                // first-argument slot, because onDismiss is the first argument of
                // BottomSheet.show; 0xc00 is added for the fourth argument.
                BottomSheet.show(
                    onDismiss, null, null, ComposableLambdas.remember(839452781, StatusSheetContent(status, onDismiss, onConfirm, 6), impl), impl,
                    ((dirty shr 6) and 0xe) or 0xc00, 6
                )
            } else {
                impl.skipToGroupEnd()
            }
            val recomposeScope = impl.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.updateScope(StatusSelectorRecomposeBlock(status, onConfirm, onDismiss, changedFlags, 9))
            }
        }

        /**
         * Builds a sheet column holding a cancel link, a title, a row of online and offline choice
         * boxes and a confirm button. The choice is kept in a local remembered value and only
         * passed to onConfirm when confirm is pressed.
         */
        fun StatusSettingDialog(status: DeliveryMode, onCancel: () -> Unit, onConfirm: (DeliveryMode) -> Unit, modifier: Modifier?, composer: Composer?, changedFlags: Int) {
            val impl = composer as Composer
            impl.startRestartGroup(-847438226)
            // Slots are status 4/2, onCancel 32/16 and onConfirm 256/128; 0xc00 always fills the
            // modifier slot, so it is never compared. The body is skipped only when dirty and
            // 0x493 equals 1170 (2 + 16 + 128 + 1024).
            val dirty = changedFlags or (if (impl.changed(status.ordinal)) 4 else 2) or
                (if (impl.changedInstance(onCancel)) 32 else 16) or (if (impl.changedInstance(onConfirm)) 256 else 128) or 0xc00
            val usedModifier: Modifier?
            if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                // (dirty and 0xe) == 4 means status itself changed. The stored pick is then
                // recreated from the new status; otherwise the user's pick survives recomposition.
                val statusChanged = (dirty and 0xe) == 4
                // rememberedValue reads the next slot in call order, so the remember blocks below
                // must keep their order and count on every pass.
                var stored = impl.rememberedValue()
                val empty = Composer.Empty
                if (statusChanged || stored === empty) {
                    stored = androidx.compose.runtime.e.e(status)
                    impl.updateRememberedValue(stored)
                }
                // selected holds the pick on screen, which can differ from the status parameter
                // until confirm is pressed.
                val selected = stored as MutableValue
                val base = Modifier
                val columnModifier = InsetModifiers.withInsets(
                    PaddingModifiers.paddingSymmetric(
                        BackgroundModifiers.background(SizeModifiers.fillMaxWidth(base, 1.0f), ColorValue.WHITE, SheetShapes.SHEET),
                        0.0f, 16.0f, 1
                    )
                )
                val columnPolicy = ColumnLayout.columnPolicy(Arrangement.Top, Alignment.Start, impl, 0)
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentCompositionLocalMap
                val materialized = ModifierLayout.materializeModifier(impl, columnModifier)
                val factory = UiNodeOps.CONSTRUCTOR
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // These setter keys are kept in locals so the row and both boxes reuse the same
                // update calls.
                val setPolicy = UiNodeOps.SET_MEASURE_POLICY
                NodeUpdaters.set(impl, columnPolicy, setPolicy)
                val setLocals = UiNodeOps.SET_LOCALS
                NodeUpdaters.set(impl, locals, setLocals)
                val boxedKeyHash: Int? = keyHash
                val setKeyHash = UiNodeOps.SET_KEY_HASH
                NodeUpdaters.set(impl, boxedKeyHash, setKeyHash)
                val applyKeyHash = UiNodeOps.APPLY_KEY_HASH
                NodeUpdaters.applyIfNeeded(impl, applyKeyHash)
                val setModifier = UiNodeOps.SET_MODIFIER
                NodeUpdaters.set(impl, materialized, setModifier)
                // The cancel text is clickable and calls onCancel directly; it has 20 units of
                // start padding.
                val cancelModifier = ClickModifiers.clickable(PaddingModifiers.padding(base, 20.0f, 0.0f, 0.0f, 0.0f, 14), onCancel, false, 7)
                val cancelText = StringResources.getStringResource(impl, R.string.cancel)
                val textColor = AppColors.TEXT
                Texts.text(cancelText, cancelModifier, textColor, null, 16.sp, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24576, 0, 262120)
                Spacers.spacer(impl, SizeModifiers.height(base, 27.0f))
                val centerHorizontally = Alignment.CenterHorizontally
                val titleModifier = HorizontalAlignModifier(centerHorizontally)
                Texts.text(
                    StringResources.getStringResource(impl, R.string.online_status_setting), titleModifier, textColor, null, 16.sp, null,
                    FontWeights.TITLE_WEIGHT, 0L, null, 0L, 0, false, 0, 0, null, impl, 1597440, 0, 262056
                )
                Spacers.spacer(impl, SizeModifiers.height(base, 40.0f))
                val rowModifier = HorizontalAlignModifier(centerHorizontally)
                val rowPolicy = RowLayout.rowPolicy(Arrangement.Start, Alignment.Top, impl, 0)
                val rowKeyHash = impl.compoundKeyHash.hashCode()
                val rowLocals = impl.currentCompositionLocalMap
                val rowMaterialized = ModifierLayout.materializeModifier(impl, rowModifier)
                // The row node is opened inside the still-open column.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdaters.set(impl, rowPolicy, setPolicy)
                NodeUpdaters.set(impl, rowLocals, setLocals)
                NodeHelpers.setKeyHash(rowKeyHash, impl, setKeyHash, impl, applyKeyHash)
                NodeUpdaters.set(impl, rowMaterialized, setModifier)
                // The border colour shows whether the current pick is ONLINE; the offline box
                // below does the same for OFFLINE.
                val onlineBorder = BorderModifiers.border(
                    SizeModifiers.paddingAll(base, 80.0f), 1.0f,
                    if ((selected.value as DeliveryMode) == DeliveryMode.ONLINE) AppColors.SELECTED else AppColors.UNSELECTED, Shapes.rounded(10.0f)
                )
                // The click action is rebuilt only when selected changes or on first composition,
                // so recompositions keep the same lambda instance.
                val onlineChanged = impl.changed(selected)
                var onlineAction = impl.rememberedValue()
                if (onlineChanged || onlineAction === empty) {
                    onlineAction = StateSetterAction(selected, 11)
                    impl.updateRememberedValue(onlineAction)
                }
                val onlineModifier = NoRippleClickModifiers.onClick(onlineBorder, onlineAction as () -> Unit, false, 7)
                val center = Alignment.Center
                val onlinePolicy = BoxLayout.boxPolicy(center, false)
                val onlineKeyHash = impl.compoundKeyHash.hashCode()
                val onlineLocals = impl.currentCompositionLocalMap
                val onlineMaterialized = ModifierLayout.materializeModifier(impl, onlineModifier)
                // The online box is nested inside the row and centres its icon.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdaters.set(impl, onlinePolicy, setPolicy)
                NodeUpdaters.set(impl, onlineLocals, setLocals)
                NodeHelpers.setKeyHash(onlineKeyHash, impl, setKeyHash, impl, applyKeyHash)
                NodeUpdaters.set(impl, onlineMaterialized, setModifier)
                SpacerRenderer.icon(2131231584, null, null, null, null, 0.0f, impl, 0, 62)
                impl.endNode()
                // 40 units of horizontal gap separate the two choice boxes.
                Spacers.spacer(impl, SizeModifiers.width(base, 40.0f))
                val offlineBorder = BorderModifiers.border(
                    SizeModifiers.paddingAll(base, 80.0f), 1.0f,
                    if ((selected.value as DeliveryMode) == DeliveryMode.OFFLINE) AppColors.SELECTED else AppColors.UNSELECTED, Shapes.rounded(10.0f)
                )
                val offlineChanged = impl.changed(selected)
                var offlineAction = impl.rememberedValue()
                if (offlineChanged || offlineAction === empty) {
                    offlineAction = StateSetterAction(selected, 12)
                    impl.updateRememberedValue(offlineAction)
                }
                val offlineModifier = NoRippleClickModifiers.onClick(offlineBorder, offlineAction as () -> Unit, false, 7)
                val offlinePolicy = BoxLayout.boxPolicy(center, false)
                val offlineKeyHash = impl.compoundKeyHash.hashCode()
                val offlineLocals = impl.currentCompositionLocalMap
                val offlineMaterialized = ModifierLayout.materializeModifier(impl, offlineModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdaters.set(impl, offlinePolicy, setPolicy)
                NodeUpdaters.set(impl, offlineLocals, setLocals)
                NodeHelpers.setKeyHash(offlineKeyHash, impl, setKeyHash, impl, applyKeyHash)
                NodeUpdaters.set(impl, offlineMaterialized, setModifier)
                SpacerRenderer.icon(2131231583, null, null, null, null, 0.0f, impl, 0, 62)
                impl.endNode()
                // Two endNode calls in a row: the previous one closed the offline box, and this
                // one closes the row.
                impl.endNode()
                Spacers.spacer(impl, SizeModifiers.height(base, 87.0f))
                // The confirm button spans the full width, with 18 units of horizontal padding and
                // a minimum height of 44 through heightIn.
                val buttonModifier = SizeModifiers.heightIn(PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0f), 18.0f, 0.0f, 2), 44.0f, 0.0f, 2)
                val confirmText = StringResources.getStringResource(impl, R.string.confirm)
                // (dirty and 0x380) == 256 means onConfirm changed. The confirm action is then
                // rebuilt so that it never calls a stale callback with the pick.
                val confirmChanged = (dirty and 0x380) == 256
                val actionChanged = impl.changed(selected) or confirmChanged
                var confirmAction = impl.rememberedValue()
                if (actionChanged || confirmAction === empty) {
                    confirmAction = ConfirmAction(onConfirm, selected, 13)
                    impl.updateRememberedValue(confirmAction)
                }
                MenuBuilder.RenderTextButton(
                    confirmText, confirmAction as () -> Unit, buttonModifier, false, null,
                    impl, 384, 56
                )
                // Closes the column, the outermost node of this dialog.
                impl.endNode()
                // After the body has run, the restart block is given the bare Modifier; after a
                // skip, it is given the caller's modifier.
                usedModifier = base
            } else {
                impl.skipToGroupEnd()
                usedModifier = modifier
            }
            val recomposeScope = impl.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.updateScope(StatusDialogRecomposeBlock(status, onCancel, onConfirm, usedModifier, changedFlags, 1))
            }
        }

        /**
         * Draws a circular, white, bordered surface of the given size. When selected, it adds a
         * filled inner dot, and it becomes selectable when onClick is non-null.
         */
        fun SelectableSurface(selected: Boolean, onClick: ((() -> Unit)?), modifier: Modifier?, enabled: Boolean, size: Float, composer: Composer, changedFlags: Int, defaults: Int) {
            val impl = composer as Composer
            impl.startRestartGroup(-1422222455)
            var dirty: Int
            // Slots are selected (4/2), onClick (32/16), modifier (256/128), enabled (2048/1024)
            // and size (16384/8192); each is compared only when the caller left it unset.
            if ((changedFlags and 6) == 0) {
                dirty = (if (impl.changed(selected)) 4 else 2) or changedFlags
            } else {
                dirty = changedFlags
            }
            if ((changedFlags and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(onClick)) 32 else 16)
            }
            // defaults bit 4 marks modifier as defaulted and bit 8 marks enabled as defaulted.
            // Their slots are then filled with both bits (0x180, 0xc00) instead of being compared.
            val modifierDefault = defaults and 4
            var usedModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changedFlags and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
            }
            val enabledDefault = defaults and 8
            var usedEnabled = enabled
            if (enabledDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changedFlags and 0xc00) == 0) {
                dirty = dirty or (if (impl.changed(enabled)) 2048 else 1024)
            }
            if ((changedFlags and 0x6000) == 0) {
                dirty = dirty or (if (impl.changed(size)) 16384 else 8192)
            }
            // The body is skipped only when dirty and 0x2493 equals 9362 (2 + 16 + 128 + 1024 +
            // 8192), i.e. all five parameters are unchanged and bit 0 is clear.
            if (impl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                val base = Modifier
                // Defaults are applied only when the body runs: Modifier for modifier and true for
                // enabled.
                if (modifierDefault != 0) {
                    usedModifier = base
                }
                if (enabledDefault != 0) {
                    usedEnabled = true
                }
                // A null onClick leaves selectModifier as the bare Modifier, so the surface
                // carries no selection behaviour.
                val selectModifier: Modifier = (if (onClick != null) SelectableModifiers.selectable(base, selected, null, usedEnabled, RoleValue(3), onClick) else null) ?: base
                val borderColor = if (usedEnabled) {
                    AppColors.SELECTED
                } else {
                    AppColors.DISABLED
                }
                val sized = SizeModifiers.paddingAll(usedModifier, size)
                val circle = Shapes.CIRCLE
                val clipped = ClipModifiers.clip(sized, circle)
                val white = ColorValue.WHITE
                val rectangle = BasicShapes.RECTANGLE
                // Modifier order matters: the size, then the circle clip, the white background and
                // the 2-unit circular border, and only then the selection modifier.
                val surfaceModifier = BorderModifiers.border(BackgroundModifiers.background(clipped, white, rectangle), 2.0f, borderColor, circle).then(selectModifier)
                val policy = BoxLayout.boxPolicy(Alignment.Center, false)
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentCompositionLocalMap
                val materialized = ModifierLayout.materializeModifier(impl, surfaceModifier)
                val factory = UiNodeOps.CONSTRUCTOR
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdaters.set(impl, policy, UiNodeOps.SET_MEASURE_POLICY)
                NodeUpdaters.set(impl, locals, UiNodeOps.SET_LOCALS)
                NodeUpdaters.set(impl, keyHash, UiNodeOps.SET_KEY_HASH)
                NodeUpdaters.applyIfNeeded(impl, UiNodeOps.APPLY_KEY_HASH)
                NodeUpdaters.set(impl, materialized, UiNodeOps.SET_MODIFIER)
                // Both branches open a replace group with its own key, which keeps slot positions
                // stable when selected toggles.
                if (selected) {
                    impl.startReplaceGroup(911785852)
                    // The inner dot is 0.6 × size and uses the border colour, e.g. size 20 gives a
                    // 12-unit dot.
                    BoxLayout.box(BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.paddingAll(base, 0.6f * size), circle), borderColor, rectangle), impl, 0)
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(911973247)
                    impl.endReplaceGroup()
                }
                impl.endNode()
            } else {
                impl.skipToGroupEnd()
            }
            val recomposeScope = impl.endRestartGroup()
            if (recomposeScope != null) {
                // The block carries the resolved modifier and enabled values together with the
                // original flags and defaults.
                recomposeScope.updateScope(SurfaceRecomposeBlock(selected, onClick, usedModifier, usedEnabled, size, changedFlags, defaults))
            }
        }

        /**
         * Emits one layout node using a fill policy and the given modifier, then hands content to
         * ContentInvoker.invokeAndEnd; this function issues no endNode of its own.
         */
        fun ScreenContainer(modifier: Modifier, content: ComposableContent, composer: Composer, changedFlags: Int) {
            val impl = composer as Composer
            impl.startRestartGroup(-1854833411)
            // Only modifier is compared here; content's slot bits (16) can come only from the
            // caller's changedFlags.
            val dirty = (if (impl.changed(modifier)) 4 else 2) or changedFlags
            // 18 = 2 + 16: the body is skipped only when modifier is unchanged and the caller
            // marked content unchanged with bit 0 clear.
            if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // The policy is remembered without a key, so DefaultPolicies.FILL_POLICY is stored
                // once and read back on every later pass.
                var stored = impl.rememberedValue()
                if (stored === Composer.Empty) {
                    stored = DefaultPolicies.FILL_POLICY
                    impl.updateRememberedValue(stored)
                }
                val policy = stored as LayoutPolicy
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentCompositionLocalMap
                val materialized = ModifierLayout.materializeModifier(impl, modifier)
                val factory = UiNodeOps.CONSTRUCTOR
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdaters.set(impl, policy, UiNodeOps.SET_MEASURE_POLICY)
                NodeUpdaters.set(impl, locals, UiNodeOps.SET_LOCALS)
                NodeUpdaters.set(impl, keyHash, UiNodeOps.SET_KEY_HASH)
                NodeUpdaters.applyIfNeeded(impl, UiNodeOps.APPLY_KEY_HASH)
                NodeUpdaters.set(impl, materialized, UiNodeOps.SET_MODIFIER)
                ContentInvoker.invokeAndEnd(6, content, impl, true)
            } else {
                impl.skipToGroupEnd()
            }
            val recomposeScope = impl.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.updateScope(ContainerRecomposeBlock(modifier, content, changedFlags, 3))
            }
        }

        /**
         * Draws a box sized from the larger and smaller of dimens' two sizes, filled with dimens'
         * colour and shaped by an outline built from indicator.
         */
        fun RangeBox(indicator: IndicatorLayout, dimens: ChipDimens, composer: Composer, changedFlags: Int) {
            val secondSize = dimens.secondSize
            val firstSize = dimens.firstSize
            val impl = composer as Composer
            impl.startRestartGroup(-1856216003)
            val dirty = (if (impl.changed(indicator)) 4 else 2) or changedFlags or (if (impl.changed(dimens)) 32 else 16)
            if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // The casts assume each field holds a SnapshotValue of DpValue; any other type
                // throws ClassCastException. For example, firstSize 12 and secondSize 20 give max
                // 20 and min 12.
                val max = Math.max(((firstSize as SnapshotValue).value as DpValue).dp, ((secondSize as SnapshotValue).value as DpValue).dp)
                val min = Math.min(((firstSize as SnapshotValue).value as DpValue).dp, ((secondSize as SnapshotValue).value as DpValue).dp)
                val sized = SizeModifiers.sizeOf(Modifier, max, min)
                val color = ((dimens.color as SnapshotValue).value as ColorValue).value
                // The outline is rebuilt only when the indicator instance changes.
                val indicatorChanged = impl.changedInstance(indicator)
                var stored = impl.rememberedValue()
                if (indicatorChanged || stored === Composer.Empty) {
                    stored = IndicatorOutline(27, indicator)
                    impl.updateRememberedValue(stored)
                }
                val outline = stored as OutlineBuilder
                BoxLayout.box(BackgroundModifiers.background(sized, color, CustomShape(outline)), impl, 0)
            } else {
                impl.skipToGroupEnd()
            }
            val recomposeScope = impl.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.updateScope(RangeBoxRecomposeBlock(indicator, dimens, changedFlags))
            }
        }

        /**
         * Draws a rounded, padded row coloured from dimens, centres content in it, and provides
         * the matching content colour to that content.
         */
        fun RangeBoxWithContent(indicator: IndicatorLayout, dimens: ChipDimens, content: ComposableContent, composer: Composer, changedFlags: Int) {
            val color = dimens.color
            val cornerRadius = dimens.cornerRadius
            val impl = composer as Composer
            impl.startRestartGroup(1758740781)
            val dirty = (if (impl.changed(indicator)) 4 else 2) or changedFlags or (if (impl.changed(dimens)) 32 else 16) or
                (if (impl.changedInstance(content)) 256 else 128)
            if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // The width floor is the larger size plus twice the corner radius, e.g. sizes 12
                // and 20 with radius 4 give 20 + 8 = 28.
                val doubledRadius = ((cornerRadius as SnapshotValue).value as DpValue).dp * 2.0f
                val minWidth = Math.max(((dimens.firstSize as SnapshotValue).value as DpValue).dp, ((dimens.secondSize as SnapshotValue).value as DpValue).dp) + doubledRadius
                val boxModifier = PaddingModifiers.withPadding(
                    BackgroundModifiers.background(
                        SizeModifiers.sizeIn(Modifier, minWidth, 0.0f, 2), ((color as SnapshotValue).value as ColorValue).value,
                        Shapes.rounded(((cornerRadius as SnapshotValue).value as DpValue).dp)
                    ),
                    (dimens.padding as SnapshotValue).value as Insets
                )
                val rowPolicy = RowLayout.rowPolicy(Arrangement.Center, Alignment.CenterVertically, impl, 54)
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentCompositionLocalMap
                val materialized = ModifierLayout.materializeModifier(impl, boxModifier)
                val factory = UiNodeOps.CONSTRUCTOR
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdaters.set(impl, rowPolicy, UiNodeOps.SET_MEASURE_POLICY)
                NodeUpdaters.set(impl, locals, UiNodeOps.SET_LOCALS)
                NodeUpdaters.set(impl, keyHash, UiNodeOps.SET_KEY_HASH)
                NodeUpdaters.applyIfNeeded(impl, UiNodeOps.APPLY_KEY_HASH)
                NodeUpdaters.set(impl, materialized, UiNodeOps.SET_MODIFIER)
                val contentColor = ContentLocals.CONTENT_COLOR
                // The content colour is derived from the background colour through
                // ColorSchemes.contentColorFor, so the text inside matches the fill.
                val resolvedColor = ColorSchemes.contentColorFor(((color as SnapshotValue).value as ColorValue).value, impl)
                LocalProviders.provide(contentColor.provides(ColorValue(resolvedColor)), ComposableLambdas.remember(-1945168323, ProvidedContent(content, 13), impl), impl, 56)
                impl.endNode()
            } else {
                impl.skipToGroupEnd()
            }
            val recomposeScope = impl.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.updateScope(RangeBoxContentRecomposeBlock(indicator, dimens, content, changedFlags))
            }
        }

        /**
         * Shows a dialog built around DialogBody, with onDismiss as the dialog's dismiss action;
         * index and both callbacks go into the body.
         */
        fun DialogWrapper(index: Int, onDismiss: () -> Unit, onConfirm: () -> Unit, modifier: Modifier?, composer: Composer?, changedFlags: Int) {
            val impl = composer as Composer
            impl.startRestartGroup(-1810712586)
            // Slots are index 4/2, onDismiss 32/16 and onConfirm 256/128; 0xc00 fills the modifier
            // slot. The body is skipped only when dirty and 0x493 equals 1170.
            val dirty = changedFlags or (if (impl.changed(index)) 4 else 2) or (if (impl.changedInstance(onDismiss)) 32 else 16) or
                (if (impl.changedInstance(onConfirm)) 256 else 128) or 0xc00
            val usedModifier: Modifier?
            if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val base = Modifier
                // ((dirty shr 3) and 0xe) moves onDismiss's slot (0x70) down to the first-argument
                // slot, because onDismiss is the first argument of Dialogs.show.
                Dialogs.show(
                    onDismiss, SizeModifiers.sizeIn(base, 0f, 280f, 1), 0L, 0f, 0f, 0f, DialogOptions(3),
                    ComposableLambdas.remember(-1602094575, DialogBody(index, 4, onConfirm, onDismiss), impl), impl, ((dirty shr 3) and 0xe) or 0xd80000, 60
                )
                // After the body has run, the restart block is given the bare Modifier; after a
                // skip, it is given the caller's modifier.
                usedModifier = base
            } else {
                impl.skipToGroupEnd()
                usedModifier = modifier
            }
            val recomposeScope = impl.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.updateScope(DialogRecomposeBlock(index, changedFlags, 6, usedModifier, onDismiss, onConfirm))
            }
        }
    }

    /**
     * Left to subclasses; nothing in the companion calls it.
     */
    abstract fun bindValue(target: BindingTarget, value: Any?)
}
