/*
 * Rebuilds a DispatchOrderPublishUiModel from a Parcel by reading fields in a fixed order: skill,
 * optional levels, optional gender filter, cost option, an int, then a string. Every read must
 * match the write order, or later fields come out shifted.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.pk.feature.quick_order.api.model.DispatchOrderPublishUiModel
import com.pk.model.CostOption
import com.pk.model.SimpleSkillData

/**
 * Reads a [DispatchOrderPublishUiModel] back in the order writeToParcel wrote it (the case of
 * MultiTypeParcelCreator that was this class).
 */
class DispatchOrderPublishUiModelCreator : Parcelable.Creator<DispatchOrderPublishUiModel> {
    override fun createFromParcel(parcel: Parcel): DispatchOrderPublishUiModel {
        val loader = DispatchOrderPublishUiModel::class.java.classLoader
        val skillData = parcel.readParcelable<SimpleSkillData>(loader)
        var levels: ArrayList<Parcelable?>? = null
        // A zero flag means the list was null; otherwise a size follows, then that many items
        // (flag 1, size 2 reads two levels).
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            levels = ArrayList(size)
            for (i in 0 until size) {
                levels.add(parcel.readParcelable(loader))
            }
        }
        // The gender is stored by enum name behind its own flag, and valueOf throws on an unknown
        // name.
        val genderFilter = if (parcel.readInt() != 0) GenderFilter.valueOf(parcel.readString()!!) else null
        @Suppress("UNCHECKED_CAST")
        return DispatchOrderPublishUiModel(
            skillData, levels as List<Parcelable>?, genderFilter,
            parcel.readParcelable<CostOption>(loader), parcel.readInt(), parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<DispatchOrderPublishUiModel?> = arrayOfNulls(size)
}
