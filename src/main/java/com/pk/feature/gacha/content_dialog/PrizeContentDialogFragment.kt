/*
 * Dialog fragment that reads a PrizeContentDialogArgument and shows the prize list selected by its
 * type. The Big type shows PrizeDialog with the gacha's prize list. The Treasure type shows
 * TreasurePrizeDialog with the treasure list, which only Gacha.NormalGacha carries. Both dialogs
 * close the fragment through dismissAllowingStateLoss.
 */
package com.pk.feature.gacha.content_dialog

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.pk.feature.gacha.model.Gacha
import unnamed.ArgumentDelegate
import unnamed.PrizeContentType
import unnamed.PrizeDialog
import unnamed.TreasurePrizeDialog

class PrizeContentDialogFragment : Hilt_PrizeContentDialogFragment() {
    val containerId: Int by ArgumentDelegate()
    private val arg: PrizeContentDialogArgument by ArgumentDelegate()

    @Composable
    override fun composeContent() {
        val type = arg.type
        val gacha = arg.gacha
        when (type) {
            // dismissAllowingStateLoss lets the dismiss proceed even after the activity has saved
            // its state, where a plain dismiss would throw.
            PrizeContentType.Big -> PrizeDialog(
                gachaType = gacha.gachaType,
                prizeList = gacha.gachaPrizeList,
                onDismiss = { dismissAllowingStateLoss() },
                modifier = Modifier.fillMaxSize()
            )

            PrizeContentType.Treasure -> {
                // For Treasure, any other Gacha subtype composes nothing.
                if (gacha is Gacha.NormalGacha) {
                    TreasurePrizeDialog(
                        gachaType = gacha.gachaType,
                        prizeList = gacha.gachaTreasurePrizeList,
                        onDismiss = { dismissAllowingStateLoss() },
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
    }

    companion object {
        /** Shows the prize list [argument] names (the gacha screen's `PrizeDialogLauncher`). */
        fun show(fragmentManager: FragmentManager, argument: PrizeContentDialogArgument) {
            // The bundle key "arg" matches the name of the arg property.
            PrizeContentDialogFragment().apply { arguments = bundleOf("arg" to argument) }.show(fragmentManager, "PrizeContentDialogFragment")
        }
    }
}
