/*
 * Lays out the diamond exchange page from top to bottom and leaves every choice to the caller.
 * Each card and button only reports its tap through a callback. A revenue card compares its own
 * type with data.exchangeType, and a price card reads its item's selected flag. So a tap changes
 * nothing on screen until a new ExchangeViewState comes back. While data.loading is true, the
 * Exchange button ignores taps and a loading line shows below it.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.playone.R

// The diamond exchange screen that DiamondExchangeFragment shows, as source-level Compose after
// the hand-lowered ButtonGroup, RevenueRow and PriceDiamondRow in the UiHelpers holder (out of the
// build; ExchangeContent has no file): the top bar with records, the two revenue rows (order
// revenue 1, donate revenue 2, the amount or "-"), the offered blue-diamond amounts, Exchange.

private val SelectedColor = Color(0xFF1E2A4A)
/**
 * CardColor backs each revenue or price card that is not selected. SelectedColor is shared by the
 * selected cards and the Exchange button.
 */
private val CardColor = Color(0xFFF4F4F6)

@Composable
fun ButtonGroup(
    data: ExchangeViewState,
    onBack: () -> Unit,
    open: () -> Unit,
    onSelectExchangeType: (Int) -> Unit,
    onSelectBlueDiamondPrice: (Long) -> Unit,
    onExchangeButtonClick: () -> Unit,
    modifier: Modifier?,
) {
    Column((modifier ?: Modifier).fillMaxSize().background(Color.White)) {
        Box(Modifier.fillMaxWidth()) {
            // The Box lays the payment-record link over the right end of the top bar instead of
            // stacking it below the bar.
            ProfileTopBar(stringResource(R.string.diamond_exchange), onBack)
            Text(
                stringResource(R.string.payment_record),
                Modifier.align(Alignment.CenterEnd).clickable(onClick = open).padding(horizontal = 16.dp, vertical = 12.dp),
                fontSize = 14.sp,
            )
        }
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.exchange_method), color = AppColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            // Type 1 shows the gold diamond amount and type 2 the purple one. A null walletData
            // gives null to both, so both show "-".
            RevenueRow(1, data.exchangeType, data.walletData?.goldDiamondAmount, onSelectExchangeType)
            RevenueRow(2, data.exchangeType, data.walletData?.purpleDiamondAmount, onSelectExchangeType)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Every item must be a BlueDiamondPriceData, because the cast below throws for any
                // other type. Each card gets weight 1f, so with three offers each card takes a
                // third of the row.
                for (item in data.exchangePriceList) {
                    PriceDiamondRow(item as BlueDiamondPriceData, Modifier.weight(1f), onSelectBlueDiamondPrice)
                }
            }
            // With clickable disabled while loading, taps on Exchange are ignored until loading
            // turns false.
            Text(
                stringResource(R.string.exchange),
                Modifier.fillMaxWidth().background(SelectedColor, RoundedCornerShape(8.dp))
                    .clickable(enabled = !data.loading, onClick = onExchangeButtonClick).padding(vertical = 12.dp),
                color = Color.White,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
            )
            if (data.loading) {
                Text(stringResource(R.string.loading), fontSize = 13.sp)
            }
        }
    }
}

/** A revenue to exchange from; only types 1 and 2 draw a label. */
@Composable
private fun RevenueRow(transactionType: Int, selectedType: Int, amount: Double?, onSelect: (Int) -> Unit) {
    val selected = transactionType == selectedType
    val textColor = if (selected) Color.White else AppColors.textPrimary
    Column(
        Modifier.fillMaxWidth().background(if (selected) SelectedColor else CardColor, RoundedCornerShape(4.dp))
            .clickable { onSelect(transactionType) }.padding(20.dp),
    ) {
        // Any type other than 1 or 2 returns from the Column block before drawing any text. That
        // leaves an empty card that still has its background and still reports taps.
        val label = when (transactionType) {
            1 -> R.string.order_revenue
            2 -> R.string.donate_revenue
            else -> return@Column
        }
        Text(stringResource(label), color = textColor, fontSize = 14.sp)
        // A null amount shows "-".
        Text(amount?.let { MyProfileScreens.formatBalance(it) } ?: "-", color = textColor, fontSize = 17.sp, fontWeight = FontWeight.Bold)
    }
}

/** An offered amount: the blue diamonds, then what it costs. */
@Composable
private fun PriceDiamondRow(data: BlueDiamondPriceData, modifier: Modifier, onSelect: (Long) -> Unit) {
    val textColor = if (data.selected) Color.White else AppColors.textPrimary
    Column(
        modifier.background(if (data.selected) SelectedColor else CardColor, RoundedCornerShape(4.dp))
            .clickable { onSelect(data.price) }.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The first line formats data.price through the price_diamond string. The second line
        // shows the same price as a plain number.
        Text(stringResource(R.string.price_diamond, data.price), color = textColor, fontSize = 17.sp, fontWeight = FontWeight.Bold)
        Text(data.price.toString(), color = textColor, fontSize = 13.sp)
    }
}
