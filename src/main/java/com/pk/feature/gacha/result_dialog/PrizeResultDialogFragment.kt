package com.pk.feature.gacha.result_dialog

import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.e
import com.pk.data.serialize.GachaType
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArgumentDelegate
import unnamed.ArgumentDelegates
import unnamed.AsyncFallback
import unnamed.AsyncLoaded
import unnamed.BoxMeasurePolicies
import unnamed.BoxScopeImpl
import unnamed.ComposableLambdas
import androidx.compose.runtime.Composer
import unnamed.DrawingAnimation
import unnamed.MapCompanion
import unnamed.ModifierMaterializer
import unnamed.MutableValue
import unnamed.NodeOutlines
import unnamed.NodeUpdater
import unnamed.OneTimeGachaAnimation
import unnamed.PrizeAnimationLoader
import unnamed.PrizeResultContentLambda
import unnamed.PrizeResultDialogType
import unnamed.ResultAnimationPlayer
import unnamed.ResultAnimationSpec
import unnamed.ResultViewHolder
import unnamed.SizeModifiers
import unnamed.StateUpdateAction
import unnamed.UiNodeOps
import unnamed.VisibilityAnimations

@AndroidEntryPoint
class PrizeResultDialogFragment : Hilt_PrizeResultDialogFragment() {

    private var containerId by ArgumentDelegate<Int>()
    private var resultDialogType by ArgumentDelegate<PrizeResultDialogType>()
    private var gachaType: GachaType? by ArgumentDelegates.optionalArgument()
    private var prizeResultList by ArgumentDelegate<ArrayList<PrizeResult>>()
    private var skipOpenAnimation by ArgumentDelegate<Boolean>()

    private val lifecycleState = MapCompanion(14, false)
    private var resultView: ResultViewHolder? = null

    override val options: MapCompanion
        get() = lifecycleState

    override fun DialogContent(composer: Composer, i: Int) {
        val p = composer as Composer
        p.startRestartGroup(866486927)
        // Bit 4 marks this fragment instance as changed since the last composition and 2 as
        // unchanged; the low bits of the incoming flags still decide whether the body must run.
        val i1 = i or (if (p.changedInstance(this)) 4 else 2)
        if (p.shouldExecute((i1 and 3) != 2, i1 and 1)) {
            var o = p.rememberedValue()
            val empty = Composer.Empty
            if (o === empty) {
                // Seeded once from skipOpenAnimation: when true the result content shows at once
                // and the open animation is never played.
                o = e.e(skipOpenAnimation)
                p.updateRememberedValue(o)
            }
            val showResult = o as MutableValue

            // Outer box layout node
            val topStart = ArgumentDelegate.topStart
            val measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(topStart, false)
            val keyHash = java.lang.Long.hashCode(p.compoundKeyHash)
            val localMap = p.currentCompositionLocalMap
            val modifier = Modifier
            val materialized = ModifierMaterializer.materialize(p, modifier)
            val constructor = UiNodeOps.constructor
            p.startReusableNode()
            if (p.inserting) {
                p.createNode(constructor)
            } else {
                p.useNode()
            }
            val setMeasurePolicy = UiNodeOps.setMeasurePolicy
            NodeUpdater.set(p, measurePolicy, setMeasurePolicy)
            val setLocalMap = UiNodeOps.setCompositionLocalMap
            NodeUpdater.set(p, localMap, setLocalMap)
            val setKeyHash = UiNodeOps.setCompositeKeyHash
            NodeUpdater.set(p, keyHash, setKeyHash)
            val applyNode = UiNodeOps.applyNode
            NodeUpdater.applyToNode(p, applyNode)
            val setModifier = UiNodeOps.setModifier
            NodeUpdater.set(p, materialized, setModifier)

            val type = gachaType
            // The animation plays only while the result is hidden and a gacha type exists; with a
            // null gachaType the fragment goes straight to the visibility block, which stays
            // hidden unless skipOpenAnimation was set.
            if (!(showResult.value as Boolean) && type != null) {
                p.startReplaceGroup(281806327)
                // Every dialog type maps to an animation, so this when has no else branch; a new
                // type must add a branch here.
                val animation: ResultAnimationSpec = when (resultDialogType) {
                    PrizeResultDialogType.DRAWING_GACHA_RESULT_DIALOG_TYPE -> DrawingAnimation(type)
                    PrizeResultDialogType.ONE_TIME_GACHA_RESULT_DIALOG_TYPE -> OneTimeGachaAnimation.INSTANCE
                }
                val result = PrizeAnimationLoader.rememberAnimation(animation, p, 0)

                // Inner box holding the result animation
                val center = ArgumentDelegate.center
                // The animation box is centred in the outer box and fixed at 390 in both
                // dimensions.
                val imageModifier = SizeModifiers.size(BoxScopeImpl.INSTANCE.align(modifier, center), 390.0f)
                val innerPolicy = BoxMeasurePolicies.boxMeasurePolicy(topStart, false)
                val innerKeyHash = java.lang.Long.hashCode(p.compoundKeyHash)
                val innerLocalMap = p.currentCompositionLocalMap
                val innerMaterialized = ModifierMaterializer.materialize(p, imageModifier)
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(constructor)
                } else {
                    p.useNode()
                }
                NodeUpdater.set(p, innerPolicy, setMeasurePolicy)
                NodeUpdater.set(p, innerLocalMap, setLocalMap)
                NodeOutlines.setKeyHashAndApply(innerKeyHash, p, setKeyHash, p, applyNode)
                NodeUpdater.set(p, innerMaterialized, setModifier)
                // A null result produces an empty group, so nothing plays until the animation has
                // been loaded.
                if (result != null) {
                    p.startReplaceGroup(1419218135)
                    val fill = SizeModifiers.fillMaxSize
                    val model: Any? = when (result) {
                        is AsyncLoaded -> result.data
                        is AsyncFallback -> result.data
                    }
                    var o1 = p.rememberedValue()
                    if (o1 === empty) {
                        // Remembered once so the completion callback keeps the same instance
                        // across recompositions; it writes to showResult, which ends the animation
                        // branch and reveals the results.
                        o1 = StateUpdateAction(showResult, 28)
                        p.updateRememberedValue(o1)
                    }
                    ResultAnimationPlayer.play(model, fill, 1, null, o1 as Function0<*>, null, null, p, 25008, 104)
                    p.endReplaceGroup()
                } else {
                    p.startReplaceGroup(1419673370)
                    p.endReplaceGroup()
                }
                // Closes the inner node (true), then its replace group (false); this order must
                // mirror the starts above.
                p.endNode()
                p.endReplaceGroup()
            } else {
                p.startReplaceGroup(282853817)
                p.endReplaceGroup()
            }
            // The result content fades in when showResult turns true, either at the end of the
            // animation or from the start when skipped.
            VisibilityAnimations.animatedVisibility(
                showResult.value as Boolean,
                null,
                null,
                null,
                composableLambda(p, 444430929, true, PrizeResultContentLambda(this)),
                p,
                24576,
                14
            )
            p.endNode()
        } else {
            p.skipToGroupEnd()
        }
        val scope = p.endRestartGroup()
        if (scope != null) {
            // The composer runs this block to recompose only this function with the same flags.
            scope.updateScope(PrizeResultContentLambda(this, i))
        }
    }

    companion object {
        fun newInstance(
            containerId: Int,
            skipOpenAnim: Boolean,
            resultDialogType: PrizeResultDialogType,
            prizes: ArrayList<PrizeResult>,
            gachaType: GachaType
        ): PrizeResultDialogFragment = PrizeResultDialogFragment().apply {
            this.containerId = containerId
            this.gachaType = gachaType
            this.resultDialogType = resultDialogType
            this.prizeResultList = prizes
            this.skipOpenAnimation = skipOpenAnim
        }
    }

    override fun onDestroyView() {
        // Dropped here so the holder does not outlive the fragment's view.
        resultView = null
        super.onDestroyView()
    }
}
