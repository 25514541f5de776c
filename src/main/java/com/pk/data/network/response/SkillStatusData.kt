/*
 * Carries one skill-status record decoded from JSON by Moshi and passed between Android components
 * as a Parcelable. writeToParcel writes the fields in constructor order, with the nested level and
 * skill objects written inline into the same parcel. CREATOR.createFromParcel reads them back in
 * exactly that order, so any field added, removed or reordered must change in both places
 * together.
 */
package com.pk.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class SkillStatusData(
    @Json(name = "id") val id: Int,
    @Json(name = "thumb") val thumb: String,
    @Json(name = "description") val description: String,
    @Json(name = "diamond") val diamond: Int,
    @Json(name = "voice") val voice: String,
    @Json(name = "voice_len") val voiceLength: String,
    @Json(name = "trial") @BooleanType val trial: Boolean,
    @Json(name = "status") val status: Int,
    @Json(name = "reason") val reason: String?,
    @Json(name = "level") val level: LevelData,
    @Json(name = "skill") val skill: SimpleSkillData
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int

    ) {
        with(dest) {
            writeInt(id)
            writeString(thumb)
            writeString(description)
            writeInt(diamond)
            writeString(voice)
            writeString(voiceLength)
            // The Boolean travels as an Int, 1 or 0, and createFromParcel turns any non-zero value
            // back into true.
            writeInt(if (trial) 1 else 0)
            writeInt(status)
            writeString(reason)
            // Nested objects are written inline without a class name, so they must be read back
            // through their own creators at the same position.
            level.writeToParcel(this,flags)
            skill.writeToParcel(this,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SkillStatusData> {
        override fun createFromParcel(parcel: Parcel): SkillStatusData {
            // Reads must mirror the write order: reading status before trial, for example, would
            // put each Int into the other's field.
            return SkillStatusData(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
                LevelData.CREATOR.createFromParcel(parcel),
                parcelableCreator<SimpleSkillData>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SkillStatusData?> {
            return arrayOfNulls(size)
        }
    }
}
