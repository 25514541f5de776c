package com.pk.feature.cabin

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.CabinAction
import unnamed.CabinScreen
import unnamed.CallbackLambda
import unnamed.EventHandler
import unnamed.FragmentCompanion
import unnamed.Navigator
import unnamed.RecomposeLambda
import unnamed.StateHolder
import unnamed.ThemeProvider
import androidx.compose.runtime.Composer
import unnamed.ViewModelFactoryProvider

@AndroidEntryPoint
class CabinFragment : Hilt_CabinFragment() {
    var containerId: Int by ArgumentDelegate()

    @Inject
    lateinit var viewModelFactory: ViewModelFactoryProvider

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var eventHandler: EventHandler

    @Inject
    lateinit var stateHolder: StateHolder

    override fun composeContent(composer: Composer, changed: Int) {
        val p = composer as Composer
        p.startRestartGroup(-1436390058)
        // Bit 2 is set when this fragment instance changed since the last composition, bit 1 when
        // it did not.
        val dirty = (if (p.changedInstance(this)) 4 else 2) or changed
        if (p.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            // Each of the four actions and the callback checks this fragment separately, because
            // every remembered slot reads its own changed state in order.
            val firstChanged = p.changedInstance(this)
            var first = p.rememberedValue()
            val empty = Composer.Empty
            if (firstChanged || first === empty) {
                // The integer picks which of the four screen actions this lambda performs, from 0
                // to 3.
                first = CabinAction(this, 0)
                p.updateRememberedValue(first)
            }
            val secondChanged = p.changedInstance(this)
            var second = p.rememberedValue()
            if (secondChanged || second === empty) {
                second = CabinAction(this, 1)
                p.updateRememberedValue(second)
            }
            val thirdChanged = p.changedInstance(this)
            var third = p.rememberedValue()
            if (thirdChanged || third === empty) {
                third = CabinAction(this, 2)
                p.updateRememberedValue(third)
            }
            val fourthChanged = p.changedInstance(this)
            var fourth = p.rememberedValue()
            if (fourthChanged || fourth === empty) {
                fourth = CabinAction(this, 3)
                p.updateRememberedValue(fourth)
            }
            val callbackChanged = p.changedInstance(this)
            var callback = p.rememberedValue()
            if (callbackChanged || callback === empty) {
                callback = CallbackLambda(24, this)
                p.updateRememberedValue(callback)
            }
            // The slot order here must stay fixed, since remembered values are matched by position
            // on each recomposition.
            CabinScreen.render(
                first as () -> Unit,
                second as () -> Unit,
                third as () -> Unit,
                fourth as () -> Unit,
                callback as (Any?) -> Unit,
                null,
                p,
                0
            )
        } else {
            p.skipToGroupEnd()
        }
        val scope = p.endRestartGroup()
        if (scope != null) {
            // Stores a restart block so that this content can recompose later with the same
            // changed flags.
            scope.updateScope(RecomposeLambda(this, changed, 27))
        }
    }

    companion object {
        @JvmField
        val shared = FragmentCompanion(13)
    }
}
