package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.playone.R

/** The action sheet's corner shape (ActionSheetKt.defaultPadding, 14 dp). */
private val SheetShape = RoundedCornerShape(14.dp)

/** The line between two actions, on the sheet's white. */
private val SheetDivider = Color(0xFFE6E7EB)

/**
 * The action sheet (SheetActionsDialog's content), written as source-level Compose from the
 * hand-lowered ActionSheetKt.ActionSheet, which stays out: the actions in one rounded card, a line
 * between two, then 10 dp below a bold Cancel in its own card. A tapped action runs, then the sheet
 * closes (TaskRunner case 9); Cancel only closes it.
 */
@Composable
fun PkResultList(list: List<SheetAction?>?, callback: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier.padding(horizontal = 16.dp, vertical = 10.dp).fillMaxWidth()) {
        Column(Modifier.clip(SheetShape)) {
            list?.forEachIndexed { index, action ->
                action ?: return@forEachIndexed
                SheetItem(action.label, { action.onClick(); callback() }, color = action.labelColor, enabled = action.enabled)
                if (index != list.size - 1) HorizontalDivider(color = SheetDivider)
            }
        }
        Spacer(Modifier.height(10.dp))
        SheetItem(stringResource(R.string.cancel), callback, fontWeight = FontWeight.Bold, shape = SheetShape)
    }
}

/** One row of the sheet: centred 16 sp text on white, at 30% when disabled. */
@Composable
fun SheetItem(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = AppColors.defaultLabel,
    enabled: Boolean = true,
    fontWeight: FontWeight = FontWeight.Normal,
    shape: Shape = RectangleShape,
) {
    Text(
        text,
        modifier.clip(shape).fillMaxWidth().background(Color.White).clickable(enabled = enabled, onClick = onClick).padding(16.dp),
        color = if (enabled) color else color.copy(alpha = 0.3f),
        fontSize = 16.sp,
        fontWeight = fontWeight,
        textAlign = TextAlign.Center,
    )
}
