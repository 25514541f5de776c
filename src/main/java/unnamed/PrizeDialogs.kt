package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.data.serialize.GachaType
import com.pk.feature.gacha.api.gacha.model.GachaPrize
import com.pk.playone.R

/** Which prize list the gacha's content dialog shows: the draw's prizes or the treasure box's. */
enum class PrizeContentType { Big, Treasure }

private val PrizeNameColor = Color(0xFFFFFFFF)
private val PrizeLabelColor = Color(0xFFFFD54F)
private val PrizeDialogFill = Color(0xE6201A3A)
private val PrizeButtonFill = Color(0xFFFFB300)

/**
 * The prizes of a gacha draw. The gacha's own art (frame and button images, per gacha type, from
 * the downloaded gacha resources) is not drawn here: a plain rounded panel and button stand in.
 */
@Composable
fun PrizeDialog(gachaType: GachaType, prizeList: List<GachaPrize>, onDismiss: () -> Unit, modifier: Modifier = Modifier) {
    PrizeListPanel(prizeList, onDismiss, modifier)
}

/** The treasure box's prizes, in the same list as the draw's. */
@Composable
fun TreasurePrizeDialog(gachaType: GachaType, prizeList: List<GachaPrize>, onDismiss: () -> Unit, modifier: Modifier = Modifier) {
    PrizeListPanel(prizeList, onDismiss, modifier)
}

/**
 * Source form of GachaPrizeComposable kind 0 in a panel: a column padded 56 dp on top and 24 dp
 * at the sides; the prizes scroll, 10 dp apart, each row the name (16 sp, 70% of the width) and
 * its label (14 sp, 30%: a gift's price by the price icon, a decoration's time limit by the clock
 * icon, "forever" for 0 hours); then 32 dp and the 200 by 40 dp button, which dismisses.
 */
@Composable
private fun PrizeListPanel(prizeList: List<GachaPrize>, onDismiss: () -> Unit, modifier: Modifier) {
    Box(modifier = modifier.clickable(onClick = onDismiss), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 80.dp)
                .background(PrizeDialogFill, RoundedCornerShape(16.dp))
                .padding(top = 56.dp, start = 24.dp, end = 24.dp, bottom = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(
                modifier = Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                for (prize in prizeList) {
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Text(prize.name, modifier = Modifier.weight(0.7f), color = PrizeNameColor, fontSize = 16.sp)
                        val label = when (prize) {
                            is GachaPrize.Gift -> prize.price.toString()
                            is GachaPrize.Decoration -> if (prize.durationHours == 0) {
                                stringResource(R.string.time_limit, stringResource(R.string.forever))
                            } else {
                                stringResource(R.string.time_limit, stringResource(R.string.format_hr, prize.durationHours.toString()))
                            }
                        }
                        Row(modifier = Modifier.weight(0.3f), verticalAlignment = Alignment.CenterVertically) {
                            // The price and time-limit icons (GachaPrizeComposable's 0x7f080263 and 0x7f0802b0).
                            val icon = if (prize is GachaPrize.Gift) R.drawable.ic_order_skill_diamond else R.drawable.ic_gacha_prize_duration
                            Image(painterResource(icon), null, Modifier.size(16.dp))
                            Spacer(Modifier.width(4.dp))
                            Text(label, color = PrizeLabelColor, fontSize = 14.sp)
                        }
                    }
                }
            }
            Spacer(Modifier.height(32.dp))
            Box(
                modifier = Modifier
                    .size(200.dp, 40.dp)
                    .background(PrizeButtonFill, RoundedCornerShape(20.dp))
                    .clickable(onClick = onDismiss),
                contentAlignment = Alignment.Center,
            ) {
                Text(stringResource(R.string.confirm), color = Color.Black, fontSize = 16.sp)
            }
        }
    }
}
