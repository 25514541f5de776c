/*
 * Draws a stateless form over a DispatchOrderPublishUiModel: the sheet keeps no state of its own.
 * Each tap or keystroke passes onChange a function that copies the model with one field changed,
 * and the caller applies it to the model it holds at that moment. The chosen chips and the count
 * come only from the model passed in, so a choice shows once the caller recomposes with the new
 * model. Publish and Cancel only call back, and dismissing the dialog counts as Cancel.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.pk.feature.quick_order.api.model.DispatchOrderPublishUiModel
import com.pk.model.CostOption
import com.pk.model.SimpleSkillData
import com.pk.playone.R

/**
 * The quick-order publish sheet (the hand-lowered screen's `OrderSheets.PublishSheet`, with the
 * skill, gender and price choices its other sheets held; none has a file): the skill (from the
 * catalogue), the players' gender, the price (no limit or one of the skill's dispatch prices), the
 * count and a note, then Publish or Cancel. A plain Dialog with clickable Texts (material3's
 * sheets and buttons need the unserved ripple); looks and layout are this build's.
 */
@Composable
fun PublishSheet(
    model: DispatchOrderPublishUiModel,
    skills: List<SimpleSkillData>,
    onChange: ((DispatchOrderPublishUiModel) -> DispatchOrderPublishUiModel) -> Unit,
    onDismiss: () -> Unit,
    onPublish: () -> Unit,
) {
    Dialog(onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(Color.White).padding(16.dp)) {
            Text(stringResource(R.string.quick_order), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            SheetLabel(stringResource(R.string.skill_aptitude))
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Picking a skill also clears the levels and resets the price to no limit. The
                // price chips below come from that skill's dispatchPrices, so a price chosen for
                // another skill could otherwise stay selected with no chip for it.
                skills.forEach { skill ->
                    Choice(skill.name, skill.id == model.skillData?.id) { onChange { it.copy(skillData = skill, levels = null, costOption = CostOption.NoLimit) } }
                }
            }
            SheetLabel(stringResource(R.string.gender))
            // Labels are looked up by GenderFilter ordinal, so the array needs at least as many
            // items as there are entries, in the same order. For example, the entry at ordinal 2
            // shows genders[2].
            val genders = stringArrayResource(R.array.gender_filter_items)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                GenderFilter.entries.forEach { gender ->
                    Choice(genders[gender.ordinal], gender == model.genderFilter) { onChange { it.copy(genderFilter = gender) } }
                }
            }
            SheetLabel(stringResource(R.string.price))
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Choice(stringResource(R.string.no_limit), model.costOption == CostOption.NoLimit) { onChange { it.copy(costOption = CostOption.NoLimit) } }
                // With no skill picked, only the no-limit chip shows. Each price goes through
                // toInt() for both the label and the stored option, so a fractional price would
                // lose its fraction.
                model.skillData?.dispatchPrices.orEmpty().forEach { price ->
                    val option = CostOption.Price(price.toInt())
                    Choice(stringResource(R.string.quick_order_price, price.toInt()), model.costOption == option) { onChange { it.copy(costOption = option) } }
                }
            }
            SheetLabel(stringResource(R.string.order_quantity))
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // The count never drops below 1: minus at 1 leaves it at 1, and plus has no upper
                // bound here.
                Text("−", Modifier.clickable { onChange { it.copy(quantity = (it.quantity - 1).coerceAtLeast(1)) } }, fontSize = 20.sp)
                Text(model.quantity.toString(), fontSize = 16.sp)
                Text("+", Modifier.clickable { onChange { it.copy(quantity = it.quantity + 1) } }, fontSize = 20.sp)
            }
            // The hint is drawn only while the note is empty. field() is still called every time,
            // because without it the typed text would neither show nor take input.
            BasicTextField(
                model.note, { note -> onChange { it.copy(note = note) } },
                Modifier.padding(top = 12.dp).fillMaxWidth().background(Color(0xFFF1F1F5), RoundedCornerShape(8.dp)).padding(10.dp),
                textStyle = TextStyle(fontSize = 14.sp),
                decorationBox = { field -> if (model.note.isEmpty()) Text(stringResource(R.string.order_note_hint), color = Color(0xFF77777F), fontSize = 14.sp); field() },
            )
            // Cancel calls the same onDismiss as a tap outside the dialog. Publish only calls
            // onPublish, so the sheet stays up until the caller stops showing it.
            Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.spacedBy(24.dp, Alignment.End)) {
                Text(stringResource(R.string.cancel), Modifier.clickable(onClick = onDismiss), Color(0xFF77777F), 15.sp)
                Text(stringResource(R.string.publish), Modifier.clickable(onClick = onPublish), Color(0xFF7C4DFF), 15.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}

@Composable
private fun SheetLabel(text: String) {
    Text(text, Modifier.padding(top = 12.dp, bottom = 6.dp), Color(0xFF77777F), 13.sp)
}

/** A choice chip: purple when chosen, grey otherwise. */
@Composable
private fun Choice(text: String, selected: Boolean, onClick: () -> Unit) {
    // clip comes before background so the fill follows the rounded corners. clickable comes before
    // padding so the whole chip, padding included, takes the tap.
    Text(
        text,
        Modifier.clip(RoundedCornerShape(14.dp)).background(if (selected) Color(0xFF7C4DFF) else Color(0xFFF1F1F5))
            .clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 6.dp),
        if (selected) Color.White else Color(0xFF212121), 14.sp,
    )
}
