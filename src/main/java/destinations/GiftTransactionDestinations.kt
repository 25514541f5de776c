package destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import unnamed.GiftDetailScreen
import unnamed.GiftMarketScreen
import unnamed.GiftPurchaseFailureScreen
import unnamed.GiftPurchaseResultScreen
import unnamed.GiftTransactionRecordsScreen

// The destinations of GiftTransactionGraph (compose-destinations' generated objects, which had no
// file): each names its route and shows its screen (unnamed/GiftTransactionScreen.kt) with the
// scope's NavController.

/** The gifts on sale, the graph's start. */
object GiftTransactionDestination : DirectionDestinationSpec {
    override val route: String = "gift_transaction_screen"
    override val baseRoute: String = route

    @Composable
    override fun DestinationScope<Unit>.Content() = GiftMarketScreen(navController)
}

/** A product's listings, for [GiftDetailDestination]: the product's id. */
data class GiftDetailNavArgs(val productId: Int)

/** A product's listings and the purchase. */
object GiftDetailDestination : TypedDestinationSpec<GiftDetailNavArgs> {
    override val baseRoute: String = "gift_detail_screen"
    override val route: String = "$baseRoute/{productId}"
    override val arguments: List<NamedNavArgument> = listOf(navArgument("productId") { type = NavType.IntType })

    override fun invoke(navArgs: GiftDetailNavArgs): Direction = Direction("$baseRoute/${navArgs.productId}")

    override fun argsFrom(bundle: Bundle?): GiftDetailNavArgs = GiftDetailNavArgs(requireNotNull(bundle).getInt("productId"))

    override fun argsFrom(savedStateHandle: SavedStateHandle): GiftDetailNavArgs =
        GiftDetailNavArgs(requireNotNull(savedStateHandle.get<Int>("productId")))

    @Composable
    override fun DestinationScope<GiftDetailNavArgs>.Content() = GiftDetailScreen(navArgs.productId, navController)
}

/** The user's listed gifts and listing a bag gift. */
object GiftTransactionRecordsDestination : DirectionDestinationSpec {
    override val route: String = "gift_transaction_records_screen"
    override val baseRoute: String = route

    @Composable
    override fun DestinationScope<Unit>.Content() = GiftTransactionRecordsScreen(navController)
}

/** A purchase that went through. */
object ResultDestination : DirectionDestinationSpec {
    override val route: String = "result_screen"
    override val baseRoute: String = route

    @Composable
    override fun DestinationScope<Unit>.Content() = GiftPurchaseResultScreen(navController)
}

/** A purchase the server refused. */
object FailureDestination : DirectionDestinationSpec {
    override val route: String = "failure_screen"
    override val baseRoute: String = route

    @Composable
    override fun DestinationScope<Unit>.Content() = GiftPurchaseFailureScreen(navController)
}
