package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.feature.gacha.api.gacha.model.GachaPrize
import com.pk.feature.gacha.model.Gacha
import com.pk.playone.R

/** The gacha screen's colours: a dark background under light text. */
object ScreenColors {
    val background: Long = Color(0xFF1B1530).value.toLong()
    val text = Color.White
    val selected = Color(0xFFFFB300)
    val disabled = Color(0xFF5A5570)
}

/** Which open animation the prize result dialog plays first: a draw's, or the treasure box's. */
enum class PrizeResultDialogType { DRAWING_GACHA_RESULT_DIALOG_TYPE, ONE_TIME_GACHA_RESULT_DIALOG_TYPE }

/**
 * The gacha screen's content (GachaFragment's `showGachaContent`, which had no file; written as
 * source-level Compose; the gacha art, downloaded with the gacha resources, is not drawn): Back, the
 * title, Help and Records; Top up; the room's gachas by price (a tap selects one), the selected
 * gacha's prizes (Prizes opens the full list), its treasure box (the accumulation towards the
 * threshold, its prizes; Open once reached), and the draw buttons (once and a hundred times, as
 * the draw row's labels say).
 */
@Composable
fun showGachaContent(
    uiState: GachaUiState,
    onBackButtonClick: () -> Unit,
    onHelpButtonClick: () -> Unit,
    onRecordClick: () -> Unit,
    onChargeClick: () -> Unit,
    onPrizeListClick: () -> Unit,
    onTreasurePrizeListClick: () -> Unit,
    onGachaItemClick: (Gacha) -> Unit,
    onBuyGachaClick: (Int) -> Unit,
    onOpenBoxClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val selected = uiState.selectedGacha
    Column(modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.gift_transaction_back), Modifier.clickable(onClick = onBackButtonClick).padding(8.dp), color = ScreenColors.text)
            Text(stringResource(R.string.gacha_title), Modifier.weight(1f).padding(8.dp), color = ScreenColors.text, fontWeight = FontWeight.Bold)
            Text(stringResource(R.string.gacha_help), Modifier.clickable(onClick = onHelpButtonClick).padding(8.dp), color = ScreenColors.text)
            Text(stringResource(R.string.gift_transaction_records), Modifier.clickable(onClick = onRecordClick).padding(8.dp), color = ScreenColors.text)
        }
        Text(stringResource(R.string.gacha_top_up), Modifier.clickable(onClick = onChargeClick).padding(vertical = 8.dp), color = ScreenColors.selected)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (gacha in uiState.gachaList) {
                val isSelected = gacha.id == selected?.id
                Text(
                    gacha.price.toString(),
                    Modifier.clickable { onGachaItemClick(gacha) }.padding(8.dp),
                    color = if (isSelected) ScreenColors.selected else ScreenColors.text,
                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
        Spacer(Modifier.height(12.dp))
        Text(stringResource(R.string.gacha_prizes), Modifier.clickable(onClick = onPrizeListClick).padding(vertical = 8.dp), color = ScreenColors.text, fontWeight = FontWeight.Bold)
        Column(Modifier.weight(1f).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for (prize in selected?.gachaPrizeList.orEmpty()) {
                Row(Modifier.fillMaxWidth()) {
                    Text(prize.name, Modifier.weight(0.7f), color = ScreenColors.text, fontSize = 16.sp)
                    val label = when (prize) {
                        is GachaPrize.Gift -> prize.price.toString()
                        is GachaPrize.Decoration -> stringResource(R.string.format_hr, prize.durationHours.toString())
                    }
                    Text(label, Modifier.weight(0.3f), color = ScreenColors.selected, fontSize = 14.sp)
                }
            }
        }
        if (selected is Gacha.NormalGacha && uiState.treasureBoxState != TreasureBoxState2.DISABLED) {
            val opened = uiState.treasureBoxState == TreasureBoxState2.OPENED
            Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    stringResource(R.string.gacha_treasure_box, selected.gachaAccumulation, selected.treasureBoxThreshold),
                    Modifier.weight(1f), color = ScreenColors.text,
                )
                Text(stringResource(R.string.gacha_prizes), Modifier.clickable(onClick = onTreasurePrizeListClick).padding(8.dp), color = ScreenColors.text)
                GachaButton(stringResource(R.string.gacha_open_box), opened, onOpenBoxClick)
            }
        }
        Row(Modifier.fillMaxWidth().padding(vertical = 16.dp), horizontalArrangement = Arrangement.spacedBy(40.dp, Alignment.CenterHorizontally)) {
            GachaButton(stringResource(R.string.gacha_once), selected != null) { onBuyGachaClick(1) }
            GachaButton(stringResource(R.string.gacha_hundred_times), selected != null) { onBuyGachaClick(100) }
        }
    }
}

/** A 120 by 50 dp draw button, greyed while it cannot be used. */
@Composable
private fun GachaButton(label: String, enabled: Boolean, onClick: () -> Unit) {
    Box(
        Modifier.size(120.dp, 50.dp)
            .background(if (enabled) ScreenColors.selected else ScreenColors.disabled, RoundedCornerShape(25.dp))
            .clickable(enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(label, color = if (enabled) Color.Black else ScreenColors.text, fontWeight = FontWeight.Bold)
    }
}
