package com.pk.feature.gacha.result_dialog

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.pk.data.serialize.GachaType
import com.pk.feature.gacha.api.gacha.model.GachaPrize as PrizeResult
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArgumentDelegate
import unnamed.ComposeDialogSettings as MapCompanion
import unnamed.PrizeDialog
import unnamed.PrizeResultDialogType

/**
 * The prizes of a draw or a treasure box, after the open animation unless [skipOpenAnimation].
 * Its hand-lowered content is written as source-level Compose in the same order: the open
 * animation (390 dp, centred; `DrawingAnimation` for a draw, `OneTimeGachaAnimation` for the
 * box, played by `ResultAnimationPlayer` from the downloaded gacha resources) has no player in the
 * build, so it ends at once (a stand-in); then the prizes fade in ([PrizeDialog]), whose button
 * runs [resultView] and closes the dialog.
 */
@AndroidEntryPoint
class PrizeResultDialogFragment : Hilt_PrizeResultDialogFragment() {

    private var containerId by ArgumentDelegate<Int>()
    private var resultDialogType by ArgumentDelegate<PrizeResultDialogType>()
    private var gachaType: GachaType? by ArgumentDelegate()
    private var prizeResultList by ArgumentDelegate<ArrayList<PrizeResult>>()
    private var skipOpenAnimation by ArgumentDelegate<Boolean>()

    private val lifecycleState = MapCompanion(14, false)

    /** Run when the prizes are confirmed (the draw's callback; the box's dialog has none). */
    var resultView: (() -> Unit)? = null

    override val options: MapCompanion
        get() = lifecycleState

    @Composable
    override fun composeContent() {
        // Seeded once from skipOpenAnimation: when true the result content shows at once and the
        // open animation is never played.
        var showResult by remember { mutableStateOf(skipOpenAnimation) }
        Box(Modifier.fillMaxSize()) {
            // The animation plays only while the result is hidden and a gacha type exists.
            if (!showResult && gachaType != null) {
                LaunchedEffect(resultDialogType) { showResult = true }
            }
            AnimatedVisibility(showResult) {
                PrizeDialog(
                    gachaType = gachaType ?: GachaType.LowPriceEgg,
                    prizeList = prizeResultList,
                    onDismiss = {
                        resultView?.invoke()
                        dismissAllowingStateLoss()
                    },
                    modifier = Modifier.fillMaxSize(),
                )
            }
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
        // Dropped here so the callback does not outlive the fragment's view.
        resultView = null
        super.onDestroyView()
    }
}
