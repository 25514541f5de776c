package unnamed

import androidx.lifecycle.ViewModel

/**
 * Binding 34's view model, as ComponentProvider builds it (between the gacha battle setup and the
 * hot decoration preview). The gacha battle's result screen (GachaMultiBattleDestination) reads
 * the joined battle's result through it; no other reader calls a member of it. The battle-progress view model that
 * GachaBattleActionCoroutine, Messenger2 case 1 and ActionLambda6 case 0 read under this name is
 * another class: it takes the battle id through an assisted factory (DaoQueryFunction 9).
 */
class GachaBattleViewModel(
    val urlBuilder: UrlBuilder,
    val session: MultiRoleHolder2,
    val controller: GachaBattleController,
    val countdownStateHolder: CountdownStateHolder,
) : ViewModel() {
    /** The result of the battle this user joined last, for the battle's result screen. */
    internal fun result() = controller.currentResult()
}
