/*
 * Supplies the content for one row of a lazy list of guild members, as a four-argument function
 * that takes an item scope, an index, a composer and change flags. It works out which arguments
 * changed, and it skips the row when nothing did and the composer allows it. Otherwise it looks up
 * the item at the index. A null item emits only an empty group. Any other item becomes a member
 * row followed by a divider.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ComposableListItemLambda(
    private val items: ItemList<*>,
    private val selectedId: String?,
    private val isEditMode: Boolean,
    private val onClick: (GuildMemberUiModel) -> Unit,
    private val onLongClick: (GuildMemberUiModel) -> Unit,
    private val onAction: Function2<*, *, *>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as LazyItemScope
        val itemIndex = (index as Number).toInt()
        val itemComposer = composer as Composer
        val changedFlags = (changed as Number).toInt()
        // Bits under mask 6 describe the scope; when they are zero, the composer is asked and 4
        // (changed) or 2 (same) is recorded, e.g. flags 0 with an unchanged scope gives dirty 2.
        var dirty = if (changedFlags and 6 == 0) {
            (if (itemComposer.changed(itemScope)) 4 else 2) or changedFlags
        } else {
            changedFlags
        }
        // The same scheme for the index uses bits under mask 0x30: 32 if changed, 16 if same.
        if (changedFlags and 0x30 == 0) {
            dirty = dirty or (if (itemComposer.changed(itemIndex)) 32 else 16)
        }
        // Masked bits equal to 146 mean every tracked argument is unchanged, so the first argument
        // is false; bit 1 goes to the composer as the second argument.
        if (itemComposer.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
            val item = items.get(itemIndex)
            if (item == null) {
                // The two keys keep the empty placeholder and a real row in separate groups.
                itemComposer.startReplaceGroup(-756900763)
                itemComposer.endReplaceGroup()
            } else {
                itemComposer.startReplaceGroup(-756900762)
                // Any non-null item must be a GuildMemberUiModel, or this cast throws.
                val member = item as GuildMemberUiModel
                itemComposer.startReplaceGroup(1488279417)
                val modifier = Modifier.padding(vertical = 18.dp)
                val isSelected = member.id == selectedId
                // The handler is rebuilt only when onClick or the member changed, or on first
                // composition when the slot is still empty.
                val clickChanged = itemComposer.changed(onClick) or itemComposer.changedInstance(member)
                var clickHandler = itemComposer.rememberedValue()
                if (clickChanged || clickHandler === Composer.Empty) {
                    clickHandler = { onClick(member) }
                    itemComposer.updateRememberedValue(clickHandler)
                }
                @Suppress("UNCHECKED_CAST")
                val clickAction = clickHandler as () -> Unit
                // Remembered slots are read in order, so both handler lookups must keep this order
                // on every composition.
                val longClickChanged = itemComposer.changed(onLongClick) or itemComposer.changedInstance(member)
                var longClickHandler = itemComposer.rememberedValue()
                if (longClickChanged || longClickHandler === Composer.Empty) {
                    longClickHandler = { onLongClick(member) }
                    itemComposer.updateRememberedValue(longClickHandler)
                }
                @Suppress("UNCHECKED_CAST")
                val longClickAction = longClickHandler as () -> Unit
                GuildMemberItem(member, isSelected, isEditMode, clickAction, longClickAction, onAction, modifier, itemComposer, 1572864)
                ListDivider(0.0f, 0, 3, AppColors.divider, itemComposer, null)
                // Closes the inner group, then the outer one, in reverse order of opening.
                itemComposer.endReplaceGroup()
                itemComposer.endReplaceGroup()
            }
        } else {
            // Nothing changed, so the output from the previous composition is kept.
            itemComposer.skipToGroupEnd()
        }
        return Unit
    }
}
