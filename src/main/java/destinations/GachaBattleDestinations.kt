package destinations

import androidx.compose.runtime.Composable
import com.pk.feature.gacha.gacha_battle.GachaBattleNavigator
import com.pk.feature.gacha.gacha_battle.GachaBattleListScreen
import com.pk.feature.gacha.gacha_battle.GachaBattleProgressScreen
import com.pk.feature.gacha.gacha_battle.GachaBattleResultScreen
import com.pk.feature.gacha.gacha_battle.GachaBattleSetupScreen
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/**
 * A destination of GachaBattleGraph. Its [Screen] takes the graph's [GachaBattleNavigator]; a
 * compose-destinations host hands the navigator in as a dependency.
 */
interface GachaBattleScreenDestination : DirectionDestinationSpec {
    override val baseRoute: String get() = route

    @Composable
    fun Screen(navigator: GachaBattleNavigator)

    @Composable
    override fun DestinationScope<Unit>.Content() {
        Screen(buildDependencies().require<GachaBattleNavigator>())
    }
}

/** The graph's start: the balance, the user's own battle, the battles to join and the records. */
object GachaBattleDestination : GachaBattleScreenDestination {
    override val route = "gacha_battle_destination"

    @Composable
    override fun Screen(navigator: GachaBattleNavigator) = GachaBattleListScreen(navigator)
}

/** A new battle's setup: the gacha box drawn from, the draws and the players. */
object GachaSelectBoxBattleDestination : GachaBattleScreenDestination {
    override val route = "gacha_select_box_battle_destination"

    @Composable
    override fun Screen(navigator: GachaBattleNavigator) = GachaBattleSetupScreen(navigator)
}

/** The user's own battle while it waits for an opponent. */
object GachaSelectItemBattleDestination : GachaBattleScreenDestination {
    override val route = "gacha_select_item_battle_destination"

    @Composable
    override fun Screen(navigator: GachaBattleNavigator) = GachaBattleProgressScreen(navigator)
}

/** A joined battle's result: each player's draws and total, and the winner. */
object GachaMultiBattleDestination : GachaBattleScreenDestination {
    override val route = "gacha_multi_battle_destination"

    @Composable
    override fun Screen(navigator: GachaBattleNavigator) = GachaBattleResultScreen(navigator)
}
