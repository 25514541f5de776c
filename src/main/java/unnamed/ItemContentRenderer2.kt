/*
 * Renders one entry of a lazy Compose list from its index, as an untyped four-argument function.
 * It first works out which inputs changed and skips the body when the composer allows. Otherwise
 * it draws either an item card or an option card, marked as selected when its id matches
 * selectedItemId.
 */
package unnamed

import androidx.compose.runtime.Composer

class ItemContentRenderer2(
    @JvmField val itemProvider: ItemList,
    @JvmField val selectedItemId: String,
    @JvmField val onClick: (Any?) -> Unit,
    @JvmField val onLongClick: (Any?) -> Unit,
    @JvmField val variant: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * The arguments are cast blindly, so a caller passing other types throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        renderItem(p1 as AnimationSpecs2, p2 as Int, p3 as Composer, p4 as Int)

    fun renderItem(
        scope: AnimationSpecs2,
        itemIndex: Int,
        composer: Composer,
        changed: Int
    ): Any? {
        var changedFlags = changed
        // When the caller left the scope's bits (mask 6) unset, the composer decides: 4 if the
        // scope changed, 2 if it is the same.
        if (changedFlags and 6 == 0) {
            changedFlags = changedFlags or if (composer.changed(scope)) 4 else 2
        }
        // The index uses the next two bits in the same way: 32 if it changed, 16 if it is the
        // same.
        if (changedFlags and 48 == 0) {
            changedFlags = changedFlags or if (composer.changed(itemIndex)) 32 else 16
        }
        // The body is skipped only when the flags masked with 147 equal 146, meaning 2, 16 and 128
        // are all set. For example, incoming 0 with nothing changed gives 18, which runs the body.
        if (composer.shouldExecute(changedFlags and 147 != 146, changedFlags and 1)) {
            // An index out of range yields null and an empty group with its own key.
            val item = itemProvider.getOrNull(itemIndex)
            if (item != null) {
                composer.startReplaceGroup(-756900762)
                // variant 0 draws item entries, any other value draws option entries
                if (variant == 0) {
                    val entry = item as ItemEntry
                    composer.startReplaceGroup(-790554641)
                    ColumnLayout.ItemCard(
                        selectedItemId == entry.id,
                        entry,
                        onClick,
                        onLongClick,
                        null,
                        composer,
                        0
                    )
                } else {
                    // A non-zero variant assumes option entries, and any other item type fails the
                    // cast.
                    val entry = item as OptionEntry
                    composer.startReplaceGroup(512435729)
                    OptionLayout.OptionCard(
                        selectedItemId == entry.id,
                        entry,
                        onClick,
                        onLongClick,
                        composer,
                        64
                    )
                }
                composer.endReplaceGroup()
                // Two ends close both the variant's group and the outer group.
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-756900763)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
