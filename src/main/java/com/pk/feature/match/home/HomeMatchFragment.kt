/*
 * Draws the home match layout through explicit Composer calls, passing it a click action stored in
 * the composition and rebuilt only when this fragment instance changes; the restart group lets the
 * body re-run alone later.
 */
package com.pk.feature.match.home

import dagger.hilt.android.AndroidEntryPoint
import unnamed.ComposeContentRestarter
import unnamed.HomeMatchScreens
import unnamed.IndexedFragmentAction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

@AndroidEntryPoint
class HomeMatchFragment : Hilt_HomeMatchFragment() {
    override fun isNotGameFragment(): Boolean = false

    @Composable
    override fun composeContent() = composeContent(currentComposer, 0)

    @Suppress("UNCHECKED_CAST")
    @JvmName("composeContentLowered")
    fun composeContent(composer: Composer, changed: Int) {
        val p = composer
        p.startRestartGroup(-1071554053)
        // Adds 4 when this fragment changed since the last pass, else 2; an unchanged fragment
        // with changed = 0 gives 2, so the body below may be skipped.
        val dirty = (if (p.changed(this)) 4 else 2) or changed
        if (p.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val thisChanged = (dirty and 0xe) == 4
            var onClick = p.rememberedValue()
            // Composer.Empty means nothing is stored yet, as on the first pass.
            if (thisChanged || onClick === Composer.Empty) {
                onClick = IndexedFragmentAction(17, this)
                p.updateRememberedValue(onClick)
            }
            HomeMatchScreens.HomeMatchLayout(0, p, null, onClick as () -> Unit)
        } else {
            p.skipToGroupEnd()
        }
        val scope = p.endRestartGroup()
        // Null when there is no scope to re-run, so nothing is registered.
        if (scope != null) {
            scope.updateScope(ComposeContentRestarter(this, changed, 24))
        }
    }
}
