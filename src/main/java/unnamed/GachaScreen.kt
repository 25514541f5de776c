package unnamed

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.feature.gacha.api.gacha.model.GachaPrize
import com.pk.feature.gacha.model.Gacha
import com.pk.playone.R
import java.io.File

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
 * The gacha screen's content (GachaFragment's `showGachaContent`, as source-level Compose; its
 * pictures are [GachaImage2]s, drawn by [gachaPainter]): Back, the title, Help and Records; Top up;
 * the room's gachas, each its picture over its price (a tap selects one; `ComposableLambda2` case
 * 4), the selected gacha's prizes with the diamond before a gift's price and the clock before a
 * decoration's hours (Prizes opens the full list), its treasure box (its picture, the accumulation
 * towards the threshold, its prizes; Open once reached), and the draw buttons (once and a hundred
 * times, as the draw row's labels say).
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
            Image(gachaPainter(HelpIcon.INSTANCE), null, Modifier.size(24.dp).clickable(onClick = onHelpButtonClick))
            Text(stringResource(R.string.gacha_help), Modifier.clickable(onClick = onHelpButtonClick).padding(8.dp), color = ScreenColors.text)
            Text(stringResource(R.string.gift_transaction_records), Modifier.clickable(onClick = onRecordClick).padding(8.dp), color = ScreenColors.text)
        }
        Row(Modifier.clickable(onClick = onChargeClick), verticalAlignment = Alignment.CenterVertically) {
            Image(gachaPainter(RechargeButtonIcon.INSTANCE), null, Modifier.size(24.dp))
            Text(stringResource(R.string.gacha_top_up), Modifier.padding(vertical = 8.dp), color = ScreenColors.selected)
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (gacha in uiState.gachaList) {
                val isSelected = gacha.id == selected?.id
                Column(Modifier.clickable { onGachaItemClick(gacha) }.padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Image(gachaPainter(GachaImage(gacha.gachaType)), null, Modifier.size(72.dp))
                    Spacer(Modifier.height(8.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Image(painterResource(R.drawable.ic_order_skill_diamond), null, Modifier.size(16.dp))
                        Text(
                            gacha.price.toString(),
                            Modifier.padding(start = 4.dp),
                            color = if (isSelected) ScreenColors.selected else ScreenColors.text,
                            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                        )
                    }
                }
            }
        }
        Spacer(Modifier.height(12.dp))
        Text(stringResource(R.string.gacha_prizes), Modifier.clickable(onClick = onPrizeListClick).padding(vertical = 8.dp), color = ScreenColors.text, fontWeight = FontWeight.Bold)
        Column(Modifier.weight(1f).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for (prize in selected?.gachaPrizeList.orEmpty()) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(prize.name, Modifier.weight(0.7f), color = ScreenColors.text, fontSize = 16.sp)
                    val (icon, label) = when (prize) {
                        is GachaPrize.Gift -> R.drawable.ic_order_skill_diamond to prize.price.toString()
                        is GachaPrize.Decoration -> R.drawable.ic_gacha_prize_duration to stringResource(R.string.format_hr, prize.durationHours.toString())
                    }
                    Image(painterResource(icon), null, Modifier.size(16.dp))
                    Text(label, Modifier.weight(0.3f).padding(start = 4.dp), color = ScreenColors.selected, fontSize = 14.sp)
                }
            }
        }
        if (selected is Gacha.NormalGacha && uiState.treasureBoxState != TreasureBoxState2.DISABLED) {
            val opened = uiState.treasureBoxState == TreasureBoxState2.OPENED
            Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(gachaPainter(TreasureBoxState(opened)), null, Modifier.size(48.dp))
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

/**
 * A gacha picture: its file in the gacha resources the app downloaded (`PromoRepository.prefetch`
 * unpacks them into files/gacha_resources) when that file is there, else its drawable, as
 * `UiHelpers.resolveOrFallback` falls back to the image's placeholder (its loader, `StrategyLoadTask`,
 * has no file).
 */
@Composable
fun gachaPainter(image: GachaImage2): Painter {
    val context = LocalContext.current
    val bitmap = remember(image) {
        File(File(context.filesDir, "gacha_resources"), image.fileName).takeIf { image.fileName.isNotEmpty() && it.isFile }
            ?.readBytes()?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
    }
    return if (bitmap != null) BitmapPainter(bitmap.asImageBitmap()) else painterResource(image.resId)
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
