package com.pk.feature.game

import androidx.compose.runtime.e
import com.pk.feature.game.api.model.WebGameConfig
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArgumentDelegate
import unnamed.ComposeEffect
import androidx.compose.runtime.Composer
import unnamed.GameFragmentActions
import unnamed.GameFragmentClickHandler
import unnamed.MutableValue
import unnamed.ShareController
import unnamed.StateSetterAction
import unnamed.SuspendTask
import unnamed.WebGameComposables
import unnamed.WebGameState

@AndroidEntryPoint
class GameFragment : Hilt_GameFragment() {

    private var webGameConfig by ArgumentDelegate<WebGameConfig>()

    private var webBridge: ShareController? = null

    override fun ScreenContent(composer: Composer, i: Int) {
        val p = composer as Composer
        p.startRestartGroup(1438103357)
        val i1 = (if (p.changedInstance(this)) 4 else 2) or i
        if (p.shouldExecute((i1 and 3) != 2, i1 and 1)) {
            val url = webGameConfig.url
            var o = p.rememberedValue()
            val empty = Composer.Empty
            // The web game state is created once from the config URL; a later URL change does not
            // reset it while this composition lives.
            if (o === empty) {
                o = WebGameState(url)
                p.updateRememberedValue(o)
            }
            val gameState = o as WebGameState
            var o2 = p.rememberedValue()
            if (o2 === empty) {
                // Full-screen mode starts off and is local to this composition.
                o2 = e.e(java.lang.Boolean.FALSE)
                p.updateRememberedValue(o2)
            }
            val gameFullScreenMode = o2 as MutableValue
            val value = gameFullScreenMode.value as Boolean
            // The effect body is rebuilt when the fragment or the game state instance changes, so
            // it never holds an old reference.
            val changed = p.changedInstance(this) or p.changed(gameState)
            var o3 = p.rememberedValue()
            if (changed || o3 === empty) {
                val task = SuspendTask(this, gameState, gameFullScreenMode, null, 26)
                p.updateRememberedValue(task)
                o3 = task
            }
            // Keyed on the full-screen flag: each toggle cancels the running effect and starts it
            // again with the new value.
            ComposeEffect.launchedEffect(p, value, o3 as Function2<*, *, *>)
            val config = webGameConfig
            var o4 = p.rememberedValue()
            if (o4 === empty) {
                // Both setters write the same full-screen state; tags 9 and 10 select which action
                // each performs, and they are remembered once because the state object never
                // changes.
                o4 = StateSetterAction(gameFullScreenMode, 9)
                p.updateRememberedValue(o4)
            }
            val onExitFullScreenClick = o4 as Function0<*>
            var o5 = p.rememberedValue()
            if (o5 === empty) {
                o5 = StateSetterAction(gameFullScreenMode, 10)
                p.updateRememberedValue(o5)
            }
            val onFullScreenClick = o5 as Function0<*>
            val changed2 = p.changedInstance(this)
            var o6 = p.rememberedValue()
            // These two callbacks capture the fragment, so they are rebuilt whenever the instance
            // changes.
            if (changed2 || o6 === empty) {
                o6 = GameFragmentActions(this, 0)
                p.updateRememberedValue(o6)
            }
            val firstAction = o6 as Function0<*>
            val changed3 = p.changedInstance(this)
            var o7 = p.rememberedValue()
            if (changed3 || o7 === empty) {
                o7 = GameFragmentActions(this, 1)
                p.updateRememberedValue(o7)
            }
            WebGameComposables.gameScreen(
                gameState,
                config,
                onExitFullScreenClick,
                onFullScreenClick,
                firstAction,
                o7 as Function0<*>,
                null,
                null,
                p,
                3456
            )
        } else {
            p.skipToGroupEnd()
        }
        val scope = p.endRestartGroup()
        if (scope != null) {
            // The recompose block reruns ScreenContent with the original flags.
            scope.updateScope(GameFragmentClickHandler(this, i, 3))
        }
    }

    companion object
}
