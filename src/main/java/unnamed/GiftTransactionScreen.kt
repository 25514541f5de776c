/*
 * Hosts the gift trading screens in one navigation-compose NavHost under a title bar, and holds
 * each screen that the graph's destinations show. GiftTransactionScreen picks the start route from
 * the tab it is given and puts the fragment's navigators and callbacks in a composition local,
 * which the screens read instead of taking them as parameters. The sale list opens a product's
 * listings, and buying there navigates to a result or failure screen, chosen by the boolean the
 * detail view model sends. The records screen switches between the listing form, the bag picker
 * and the user's listed gifts, according to the listing view model's two state flows.
 */
package unnamed

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.pk.feature.gift_transaction.model.MyListedGift
import com.pk.playone.R
import com.ramcosta.composedestinations.generated.navgraphs.GiftTransactionGraph
import com.ramcosta.composedestinations.annotation.internal.InternalDestinationsApi
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.scope.DestinationScopeImpl
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import destinations.FailureDestination
import destinations.GiftDetailDestination
import destinations.GiftDetailNavArgs
import destinations.GiftTransactionDestination
import destinations.GiftTransactionRecordsDestination
import destinations.ResultDestination

/** What the fragment hands the graph's screens: its navigators and callbacks. */
internal class GiftTransactionHost(
    val chargeNavigator: ChargeNavigator,
    val webNavigator: WebNavigator,
    val onDetailClick: () -> Unit,
    val onOpenSinGift: (MyListedGift) -> Unit,
)

/**
 * With no default, a screen composed outside GiftTransactionScreen's provider fails at once with
 * this error instead of running without the fragment's callbacks.
 */
internal val LocalGiftTransactionHost = staticCompositionLocalOf<GiftTransactionHost> { error("no gift transaction host") }

/**
 * The gift transaction screen (GiftTransactionFragment): a title bar with Back (back in the graph,
 * else [onFinish]) and Records (the config's gift transaction record page, from the listing's view
 * model), over `GiftTransactionGraph`'s destinations, started at the one [startDestination] names
 * (the gifts on sale, or the user's listed gifts). The graph is hosted by navigation-compose: each
 * destination's route is a composable that shows the destination's `Content`.
 */
@Composable
fun GiftTransactionScreen(
    chargeNavigator: ChargeNavigator,
    webNavigator: WebNavigator,
    startDestination: GiftTransactionTab,
    onFinish: () -> Unit,
    onDetailClick: () -> Unit,
    onOpenSinGift: (MyListedGift) -> Unit,
) {
    val context = LocalContext.current
    // Read here only for the Records link's URL.
    val listing by hiltViewModel<ListedGiftHandler>().uiState.collectAsStateWithLifecycle()
    val navController = rememberNavController()
    // The when is an expression with no else, so a new GiftTransactionTab value will not compile
    // until a start route is chosen for it here.
    val start = when (startDestination) {
        GiftTransactionTab.ListedGifts -> GiftTransactionGraph.startRoute
        GiftTransactionTab.MyListedGifts -> GiftTransactionRecordsDestination
    }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Back steps back through the graph's screens first and leaves through onFinish only
            // when popBackStack reports that nothing was popped.
            Text(stringResource(R.string.gift_transaction_back), Modifier.clickable { if (!navController.popBackStack()) onFinish() }.padding(8.dp))
            Text(stringResource(R.string.gift_transaction_title), Modifier.weight(1f).padding(8.dp), fontWeight = FontWeight.Bold)
            // The record page's URL comes from the listing state collected above.
            Text(
                stringResource(R.string.gift_transaction_records),
                Modifier.clickable { webNavigator.openWebPage(context, listing.giftTransactionRecordUrl) }.padding(8.dp),
                color = AppColors.ButtonBackground,
            )
        }
        // The host is provided around the whole NavHost so that every destination's content can
        // read it; GraphScope hands in no dependencies, so this local is how the screens reach the
        // fragment's navigators and callbacks.
        CompositionLocalProvider(LocalGiftTransactionHost provides GiftTransactionHost(chargeNavigator, webNavigator, onDetailClick, onOpenSinGift)) {
            // start.route must be among the routes registered in the loop below, or the NavHost
            // cannot build its graph.
            NavHost(navController, startDestination = start.route, route = GiftTransactionGraph.route) {
                // Each generated destination is registered with its own arguments and deep links,
                // so a route built with arguments, such as the detail's product id, resolves to
                // it.
                GiftTransactionGraph.destinations.forEach { destination ->
                    composable(destination.route, destination.arguments, destination.deepLinks) { entry ->
                        destination.Show(entry, navController)
                    }
                }
            }
        }
    }
}

/** Shows this destination's content for [entry]. */
@Composable
private fun <T> TypedDestinationSpec<T>.Show(entry: NavBackStackEntry, navController: NavController) {
    // Builds a scope for this back stack entry and runs the destination's Content inside it.
    GraphScope(this, entry, navController).Content()
}

/** The scope a destination's content runs in: its entry and the graph's NavController. */
@OptIn(InternalDestinationsApi::class)
private class GraphScope<T>(
    override val destination: TypedDestinationSpec<T>,
    override val navBackStackEntry: NavBackStackEntry,
    override val navController: NavController,
) : DestinationScopeImpl<T>() {
    /** No dependencies are handed in: the screens read the host from [LocalGiftTransactionHost]. */
    override val dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<*>.() -> Unit = {}
}

/** A tab title: bold when it is the one shown. */
@Composable
private fun TabTitle(text: String, selected: Boolean, onClick: () -> Unit) {
    // The click runs even on the selected tab, so callers pass an empty lambda for the tab already
    // shown.
    Text(text, Modifier.clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 4.dp), fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal, color = if (selected) Color.Black else Color.Gray)
}

/** A text field over [state], after its grey [label]. */
@Composable
private fun InputField(state: TextFieldState, label: String, modifier: Modifier = Modifier) {
    Row(modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.padding(end = 8.dp), color = Color.Gray)
        // weight(1f) gives the field the row's width left after the label.
        BasicTextField(state, Modifier.weight(1f))
    }
}

/** The gifts on sale (GiftTransactionDestination): the keyword search and one row per product, which opens its listings. */
@Composable
fun GiftMarketScreen(navController: NavController) {
    // Inside the NavHost this view model belongs to the destination's back stack entry, so it and
    // its search state survive going to a detail and coming back.
    val viewModel = hiltViewModel<GiftListViewModel>()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val gifts by viewModel.gifts.collectAsStateWithLifecycle()
    Column(Modifier.fillMaxSize()) {
        Row {
            TabTitle(stringResource(R.string.gift_transaction_listed_gifts), true) {}
            // The user's listed gifts are pushed on top of the market, so Back from there returns
            // here.
            TabTitle(stringResource(R.string.gift_transaction_my_listed_gifts), false) { navController.navigate(GiftTransactionRecordsDestination.route) }
        }
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            InputField(uiState.keywordState, stringResource(R.string.gift_transaction_keyword), Modifier.weight(1f))
            // search reads the keyword from keywordState itself, so nothing is passed from the
            // field.
            Text(stringResource(R.string.gift_transaction_search), Modifier.clickable(onClick = viewModel::search).padding(8.dp), color = AppColors.ButtonBackground)
        }
        // The empty line waits for loading to end, so it does not flash before the first result
        // arrives.
        if (!uiState.loading && gifts.isEmpty()) {
            Text(stringResource(R.string.gift_transaction_nothing_on_sale), Modifier.padding(16.dp), color = Color.Gray)
        }
        LazyColumn(Modifier.fillMaxWidth()) {
            // Rows are keyed by product id, and LazyColumn requires keys that are unique within
            // the list.
            items(gifts, key = { it.id }) { gift ->
                Column(
                    Modifier.fillMaxWidth().clickable { navController.navigate(GiftDetailDestination.invoke(GiftDetailNavArgs(gift.id)).route) }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                ) {
                    Text(gift.name, fontWeight = FontWeight.Bold)
                    // A product without a count shows 0 for it.
                    Text(stringResource(R.string.gift_transaction_on_sale, gift.count ?: 0, gift.minPrice), fontSize = 12.sp)
                }
            }
        }
    }
}

/**
 * A product's listings (GiftDetailDestination): the user's balance (a tap opens the diamond
 * exchange, the fragment's onDetailClick), each seller's listing (a tap picks it) and Buy, which
 * buys one of the picked listing and opens the result or the failure.
 */
@Composable
fun GiftDetailScreen(productId: Int, navController: NavController) {
    val host = LocalGiftTransactionHost.current
    val viewModel = hiltViewModel<GiftDetailViewModel>()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on productId, so the load starts on first composition; load ignores calls once its
    // state has left NOT_LOADED, so coming back to this screen does not fetch again.
    LaunchedEffect(productId) { viewModel.load(productId) }
    // purchases reads a buffered channel, so a result sent while nothing collects waits here, and
    // each result reaches one collector only.
    LaunchedEffect(viewModel) {
        // true pushes the result screen and false the failure screen, both on top of this detail.
        viewModel.purchases.collect { bought -> navController.navigate(if (bought) ResultDestination.route else FailureDestination.route) }
    }
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        Text(uiState.giftName, fontWeight = FontWeight.Bold)
        // The Double balance is shown through toLong, which drops the fraction: 12.9 shows as 12.
        Text(stringResource(R.string.gift_transaction_balance, uiState.myBalance.toLong()), Modifier.clickable(onClick = host.onDetailClick).padding(vertical = 8.dp))
        LazyColumn(Modifier.weight(1f)) {
            // filterIsInstance keeps only the GiftEvent entries of the state's list, typed so each
            // can be keyed by its listing id.
            items(uiState.listedGifts.filterIsInstance<GiftEvent>(), key = { it.id }) { listing ->
                Text(
                    stringResource(R.string.gift_transaction_listing, listing.seller.nickname, listing.count, listing.price),
                    Modifier.fillMaxWidth().clickable { viewModel.select(listing) }.padding(vertical = 8.dp),
                    fontWeight = if (listing == uiState.selectedListedGift) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
        // Buy shows only once a listing is selected; load preselects the first listing, so after a
        // load that found listings it appears at once.
        if (uiState.selectedListedGift != null) {
            Text(stringResource(R.string.gift_transaction_buy), Modifier.clickable(onClick = viewModel::buy).padding(16.dp), color = AppColors.ButtonBackground)
        }
    }
}

/**
 * The user's listed gifts (GiftTransactionRecordsDestination): the listing rules link, "List a
 * gift" (the tradable bag gifts, then the picked one's price and quantity) and the listed gifts,
 * a tap on one held and handed to the fragment's onOpenSinGift.
 */
@Composable
fun GiftTransactionRecordsScreen(navController: NavController) {
    val host = LocalGiftTransactionHost.current
    val context = LocalContext.current
    // Inside the NavHost this is a separate ListedGiftHandler from the title bar's, scoped to this
    // screen's back stack entry; it is read only for the rules link.
    val listing by hiltViewModel<ListedGiftHandler>().uiState.collectAsStateWithLifecycle()
    val listingViewModel = hiltViewModel<GiftListingViewModel>()
    val bag by listingViewModel.bag.collectAsStateWithLifecycle()
    val setting by listingViewModel.setting.collectAsStateWithLifecycle()
    Column(Modifier.fillMaxSize()) {
        Row {
            TabTitle(stringResource(R.string.gift_transaction_listed_gifts), false) {
                // popBackStack with inclusive false returns to a market entry already below this
                // one, keeping its search; when none is on the stack, as when this screen was the
                // start, the market is pushed instead.
                if (!navController.popBackStack(GiftTransactionDestination.route, false)) navController.navigate(GiftTransactionDestination.route)
            }
            TabTitle(stringResource(R.string.gift_transaction_my_listed_gifts), true) {}
        }
        Row {
            Text(stringResource(R.string.gift_transaction_list_a_gift), Modifier.clickable(onClick = listingViewModel::openBag).padding(16.dp, 8.dp), color = AppColors.ButtonBackground)
            Text(stringResource(R.string.gift_transaction_listing_rules), Modifier.clickable { host.webNavigator.openWebPage(context, listing.giftListingInstructionUrl) }.padding(16.dp, 8.dp), color = Color.Gray)
        }
        // Copied to a local so the when can smart cast it; a delegated property cannot be smart
        // cast.
        val picked = setting
        // Order matters: an open listing form wins over the bag list, which wins over the listed
        // gifts. pick sets the form while bag stays set, so only cancel, which clears both,
        // returns to the listed gifts.
        when {
            picked != null -> Column(Modifier.padding(horizontal = 16.dp)) {
                Text(picked.bagGift.name, fontWeight = FontWeight.Bold)
                // pick always gives the form a price state, seeded with the gift's own price as
                // text.
                picked.listingPriceState?.let { InputField(it, stringResource(R.string.gift_transaction_price)) }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // changeQuantity clamps between 1 and the count held: with 3 held, + at 3
                    // stays 3 and - at 1 stays 1.
                    Text("-", Modifier.clickable { listingViewModel.changeQuantity(-1) }.padding(8.dp))
                    Text(stringResource(R.string.gift_transaction_quantity, picked.listingQuantity), Modifier.padding(8.dp))
                    Text("+", Modifier.clickable { listingViewModel.changeQuantity(1) }.padding(8.dp))
                }
                Row {
                    // Disabled while loading, so a second tap cannot send the listing again; on
                    // success the form and bag close, on failure loading clears and the form stays
                    // for another try.
                    Text(stringResource(R.string.gift_transaction_list), Modifier.clickable(enabled = !picked.loading, onClick = listingViewModel::list).padding(8.dp), color = AppColors.ButtonBackground)
                    Text(stringResource(R.string.gift_transaction_cancel), Modifier.clickable(onClick = listingViewModel::cancel).padding(8.dp))
                }
            }
            bag != null -> LazyColumn(Modifier.fillMaxWidth()) {
                // bag is non-null in this branch; orEmpty only satisfies the type, since the
                // delegated property is not smart cast.
                items(bag.orEmpty(), key = { it.id }) { gift ->
                    Text(
                        stringResource(R.string.gift_transaction_bag_gift, gift.name, gift.count),
                        Modifier.fillMaxWidth().clickable { listingViewModel.pick(gift) }.padding(horizontal = 16.dp, vertical = 8.dp),
                    )
                }
            }
            else -> MyListedGiftsTab(host.onOpenSinGift)
        }
    }
}

/** The user's listed gifts: name, quantity, price and expiry each; an empty-state line once loaded. */
@Composable
private fun MyListedGiftsTab(onOpenSinGift: (MyListedGift) -> Unit) {
    val viewModel = hiltViewModel<MyGiftsViewModel>()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // As on the market screen, the empty line waits for loading to end.
    if (!uiState.loading && uiState.gifts.isEmpty()) {
        Text(stringResource(R.string.gift_transaction_no_listed_gifts), Modifier.padding(16.dp), color = Color.Gray)
    }
    LazyColumn(Modifier.fillMaxWidth()) {
        // Keyed by giftId, which must be unique in the list.
        items(uiState.gifts, key = { it.giftId }) { gift ->
            Column(
                Modifier.fillMaxWidth().clickable {
                    // The view model hears of the tap before the fragment's callback gets the same
                    // gift.
                    viewModel.onGiftClick(gift)
                    onOpenSinGift(gift)
                }.padding(horizontal = 16.dp, vertical = 8.dp),
            ) {
                Text(gift.name, fontWeight = FontWeight.Bold)
                // The format string takes the quantity, the remaining count and the expiry time,
                // in that order.
                Text(stringResource(R.string.gift_transaction_listed_gift, gift.quantity, gift.remainingCount, gift.expiredTime), fontSize = 12.sp)
            }
        }
    }
}

/** A purchase that went through (ResultDestination): back to the gifts on sale. */
@Composable
fun GiftPurchaseResultScreen(navController: NavController) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.gift_transaction_purchase_done), fontWeight = FontWeight.Bold)
        // Unwinds the result and detail screens back to the market entry; when no market entry is
        // on the stack, nothing is popped and this screen stays.
        Text(stringResource(R.string.gift_transaction_back_to_sale), Modifier.clickable { navController.popBackStack(GiftTransactionDestination.route, false) }.padding(vertical = 16.dp), color = AppColors.ButtonBackground)
    }
}

/** A refused purchase (FailureDestination): top up (the charge screen) or back to the listings. */
@Composable
fun GiftPurchaseFailureScreen(navController: NavController) {
    val host = LocalGiftTransactionHost.current
    val context = LocalContext.current
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.gift_transaction_purchase_failed), fontWeight = FontWeight.Bold)
        // The charge screen needs an Activity, so when the composition's context is not one, the
        // tap does nothing.
        Text(stringResource(R.string.gift_transaction_top_up), Modifier.clickable { (context as? Activity)?.let { host.chargeNavigator.openCharge(it) } }.padding(vertical = 16.dp), color = AppColors.ButtonBackground)
        // A plain pop returns to the detail it came from, where its view model still holds the
        // picked listing.
        Text(stringResource(R.string.gift_transaction_back), Modifier.clickable { navController.popBackStack() }.padding(vertical = 8.dp))
    }
}
