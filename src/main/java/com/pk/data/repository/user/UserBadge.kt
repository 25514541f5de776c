/*
 * Groups a user's level, knighthood and optional noble badges, which can be decoded by Moshi or
 * kotlinx.serialization and passed as a Parcelable. A missing level or knighthood key falls back
 * to Badge.EMPTY, and a missing noble key falls back to null.
 */
package com.pk.data.repository.user

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class UserBadge(
    @Json(name = "level")
    val level: Badge = Badge.EMPTY,
    @Json(name = "knighthood")
    val knighthood: Badge = Badge.EMPTY,
    @Json(name = "noble")
    val noble: NobleBadge? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flag: Int) {
        level.writeToParcel(dest, flag)
        knighthood.writeToParcel(dest, flag)
        // A 0 or 1 marker comes before the noble badge so the reader knows whether its data
        // follows.
        if (noble == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            noble.writeToParcel(dest, flag)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<UserBadge> {

            override fun createFromParcel(source: Parcel): UserBadge {
                // Arguments are read in writeToParcel's order: level, knighthood, then the marker.
                // Reordering either side misaligns the parcel.
                return UserBadge(
                    Badge.CREATOR.createFromParcel(source),
                    Badge.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else NobleBadge.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<UserBadge?> {
                return arrayOfNulls(size)
            }
        }
    }

}
