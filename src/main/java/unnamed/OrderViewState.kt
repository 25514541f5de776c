/*
 * Immutable state of the order screen, holding the chosen skill, quantity, serve time, note and
 * coupon. Price, free-trial and sub-skill values are derived from these when the instance is
 * built. A copy with new inputs therefore recomputes them.
 */
package unnamed

import com.pk.data.network.response.CouponData
import com.pk.model.SubSkillData
import com.pk.model.UserSkillData
import java.time.LocalDateTime
import androidx.compose.foundation.text.input.TextFieldState
// The player whose skill is ordered (UserProfile2 has no file): the profile the profile API gives.
import unnamed.NetworkUserMe as UserProfile2

data class OrderViewState(
    val loading: Boolean,
    val useFreeTrial: Boolean,
    val dispatchId: Long,
    val userSkillData: UserSkillData,
    val userSkillDataList: List<UserSkillData>,
    val user: UserProfile2?,
    val quantity: Int,
    val serveTime: LocalDateTime,
    val noteState: TextFieldState,
    val selectedCoupon: CouponData?,
    val exclusiveDiscountAmount: Int,
    val isDispatchFreeTrial: Boolean,
    val steamSkillId: Int?,
) {
    /**
     * The key joins price and unit; for example, diamond 50 and unit "hour" give "50/hour".
     */
    val skillKey = userSkillData.diamond.toString() + "/" + userSkillData.skill.unit
    /**
     * For example, a quantity of 3 at 50 diamonds gives 150.
     */
    val totalPrice: Long = quantity * userSkillData.diamond
    /**
     * A trial applies when the user opts in and the skill offers one, or when the dispatch is a
     * free trial whatever the skill.
     */
    val isFreeTrialApplied =
        (useFreeTrial && userSkillData.trial) || isDispatchFreeTrial

    /**
     * For example, a total of 150 less a coupon of 20 and an exclusive discount of 10 gives 120.
     */
    val payableAmount =
        (totalPrice - (selectedCoupon?.discount ?: 0) - exclusiveDiscountAmount).toInt()
    val isSkillAvailable =
        userSkillData.skill.isRootSkill == true

    // Looks in the current skill first, then in the matching entry of the skill list
    val selectedSubSkill: SubSkillData? =
        userSkillData.skill.subSkills?.firstOrNull {
            it.skillId == steamSkillId
        } ?: userSkillDataList.firstOrNull {
            it.id == userSkillData.id
        }?.skill?.subSkills?.firstOrNull {
            it.skillId == steamSkillId
        }


    private fun UserSkillData.toOrderSkillItem(): OrderSkillItem {
        return OrderSkillItem(
            id = id,
            skillName = skill.name,
        )
    }


    /**
     * Returns a new list with one item per entry in userSkillDataList, in the same order.
     */
    fun toSkillInfoList(): ArrayList<OrderSkillItem> {
        return ArrayList(userSkillDataList.map { it.toOrderSkillItem() })
    }

}
