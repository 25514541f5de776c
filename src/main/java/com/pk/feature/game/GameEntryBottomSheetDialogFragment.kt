package com.pk.feature.game

import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArgumentDelegate
import androidx.compose.runtime.Composer
import unnamed.GameEntryActions
import unnamed.GameEntryUi
import unnamed.GameFragmentClickHandler

@AndroidEntryPoint
class GameEntryBottomSheetDialogFragment : Hilt_GameEntryBottomSheetDialogFragment() {

    private var roomId by ArgumentDelegate<String?>()

    override val isDraggable: Boolean
        get() = false

    override fun SheetContent(composer: Composer, i: Int) {
        val p = composer as Composer
        p.startRestartGroup(-1505639831)
        val i1 = (if (p.changed(this)) 4 else 2) or i
        if (p.shouldExecute((i1 and 3) != 2, i1 and 1)) {
            // True only when this instance differs from the last composition, so the callbacks are
            // rebuilt and never capture a stale fragment.
            val thisChanged = (i1 and 0xe) == 4
            var o = p.rememberedValue()
            if (thisChanged || o === Composer.Empty) {
                o = GameEntryActions(0, this)
                p.updateRememberedValue(o)
            }
            GameEntryUi.gameEntry(o as Function1<*, *>, null, null, p, 0)
        } else {
            p.skipToGroupEnd()
        }
        val scope = p.endRestartGroup()
        if (scope != null) {
            // The recompose block reruns SheetContent with the original flags.
            scope.updateScope(GameFragmentClickHandler(this, i, 2))
        }
    }

    companion object
}
