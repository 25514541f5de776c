package unnamed

import androidx.lifecycle.ViewModel

/**
 * Binding 34's view model, as ComponentProvider builds it (between the gacha battle setup and the
 * hot decoration preview). No screen in the tree asks for it and no reader calls a member of it,
 * so it holds only what the component hands it. The battle-progress view model that
 * GachaBattleActionCoroutine, Messenger2 case 1 and ActionLambda6 case 0 read under this name is
 * another class: it takes the battle id through an assisted factory (DaoQueryFunction 9).
 */
class GachaBattleViewModel(
    val urlBuilder: UrlBuilder,
    val session: MultiRoleHolder2,
    val controller: GachaBattleController,
    val countdownStateHolder: CountdownStateHolder,
) : ViewModel()
