/*
 * Holds the guardian screen's loaded data and works out its display values once, at construction,
 * from the constructor parameters.
 */
package unnamed

import com.pk.model.GuardianData
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlin.math.abs

data class GuardianUiState(
    val isLoading: Boolean,
    val userMe: UserMe?,
    val guardianData: GuardianData?,
    val isGuardBtnVisible: Boolean,
    val extraDonateAmount: Int,
    val originalGuardianValue: Int,
    val balance: Double
) {
    /**
     * This is also true when both ids are null.
     */
    val isSelf =
        guardianData?.guardianUserId == userMe?.id

    /**
     * Counts whole days between today and the start date, drops the sign and adds one. A start
     * today gives 1, a start three days ago gives 4, and a missing start gives 1.
     */
    val daysRemaining = abs(
        guardianData?.startTime
            ?.let { ZonedDateTimes.parseZonedDateTime(it) }
            ?.let {
                val start = ZonedDateTimes.toSystemLocalDateTime(it)
                val now = LocalDateTime.now()
                ChronoUnit.DAYS.between(now.toLocalDate(), start.toLocalDate())
            } ?: 0L
    ) + 1

    val formattedDate = guardianData?.endTime?.let {
        ZonedDateTimes.parseZonedDateTime(it)
    }?.let {
        ZonedDateTimes.formatDefaultDateTime(it, 0)
    }

    val isNameEmpty =
        guardianData?.guardianUserId.isNullOrEmpty()


    val totalAmount = extraDonateAmount + originalGuardianValue
    val isLargeDonation = extraDonateAmount >= 100

}
