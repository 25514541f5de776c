package unnamed

import com.pk.feature.quick_order.api.model.DispatchOrderPublishUiModel
import androidx.room.RoomDatabase

class OrderPublishCoroutine {
    /**
     * Each table is cleared by its own statement; nothing here wraps them in one transaction.
     */
    suspend fun deleteTablesInSingleTransaction(db: RoomDatabase, vararg tables: String) {
        for (it in tables) {
            db.execute(
                "DELETE FROM `$it`"
            )
        }
    }

    suspend fun publishOrder(
        model: DispatchOrderPublishUiModel,
        dispatchController: DispatchController,
        businessOrderNo: String
    ) {
        // Any missing required input makes publishing a silent no-op, with no event emitted.
        val skillData = model.skillData ?: return
        val skillId = skillData.id ?: return

        // Falls back to the skill's own levels when none were picked
        val levels = if (model.levels.isNullOrEmpty()) skillData.levels ?: emptyList()
            else model.levels
        val gender = model.genderFilter ?: return
        val priceConfig = model.costOption ?: return
        val quantity = model.quantity
        // Zero or negative quantities are rejected before any request is sent.
        if (quantity <= 0) return

        dispatchController.publishRepository.sendLevelRequest(
            businessOrderNo,
            skillId,
            levels,
            gender,
            priceConfig,
            quantity,
            model.note
        )
        // Emitted only after the request call returns, so a throwing request skips this event.
        dispatchController.publishEvents.emitSuspend(PublishFinished)
    }
}
