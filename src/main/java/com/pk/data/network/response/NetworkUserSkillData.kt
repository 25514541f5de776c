/*
 * Models one user skill offer received from the network and lets it be passed between Android
 * components as a Parcelable. kotlinx.serialization fills the fields from JSON, mapping keys such
 * as parent_id, thumb and voice_len onto the Kotlin names. writeToParcel flattens the same fields,
 * including the nested level and skill objects, into a Parcel in one fixed order, and the creator
 * in the companion must read them back in that order.
 */
package com.pk.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.pk.data.serialize.BooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.ModelParcelCreator

@Serializable
data class NetworkUserSkillData(
    val id: Int,
    @SerialName("parent_id") val parentSkillId: Int? = null,
    @SerialName("thumb") val imageUrl: String?,
    @Serializable(with = BooleanSerializer::class) val trial: Boolean,
    val diamond: Long,
    @SerialName("order_count") val orderCount: Long,
    @SerialName("review_count") val commentCount: Long?,
    val label: List<String>?,
    val score: Float,
    @SerialName("voice") val voiceUrl: String,
    @SerialName("voice_len") val voiceDuration: Int,
    val description: String?,
    val level: NetworkLevelData?,
    val skill: NetworkSimpleSkillData
) : Parcelable {
    /**
     * Takes the label list as an ArrayList and hands it on as a List, so callers holding an
     * ArrayList can use this overload; every other argument is passed through unchanged.
     */
    constructor(
        id: Int,
        parentSkillId :Int?,
        imageUrl: String?,
        trial: Boolean,
        diamond: Long,
        orderCount: Long,
        commentCount: Long?,
        label: ArrayList<String>?,
        score: Float,
        voiceUrl: String,
        voiceDuration: Int,
        description: String?,
        level: NetworkLevelData?,
        skill: NetworkSimpleSkillData
    ) : this(
        id,
        parentSkillId,
        imageUrl,
        trial,
        diamond,
        orderCount,
        commentCount,
        label as List<String>?,
        score,
        voiceUrl,
        voiceDuration,
        description,
        level,
        skill
    )

    companion object {
        @JvmField
        val CREATOR = ModelParcelCreator(10)
    }

    override fun describeContents(): Int = 0

    /**
     * Nullable numbers and the nullable level get a leading presence int: null writes only 0, and
     * a value writes 1 and then the value, so a parentSkillId of 5 becomes the ints 1, 5.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        if (parentSkillId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(parentSkillId)
        }
        // Parcel string writes accept null themselves, so imageUrl, label and description need no
        // presence flag.
        dest.writeString(imageUrl)
        dest.writeInt(if (trial) 1 else 0)
        dest.writeLong(diamond)
        dest.writeLong(orderCount)
        if (commentCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(commentCount)
        }
        dest.writeStringList(label)
        dest.writeFloat(score)
        dest.writeString(voiceUrl)
        dest.writeInt(voiceDuration)
        dest.writeString(description)
        if (level == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            level.writeToParcel(dest, flags)
        }
        // skill is non-null, so it is written directly after level with no flag.
        skill.writeToParcel(dest, flags)
    }
}
