/*
 * Holds a chat group's create and access permissions, a blacklist flag and two hint texts, read
 * from JSON through Moshi and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order.
 */
package com.pk.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatGroupPermissionData(
    @BooleanType @Json(name = "permission_create")
    val createPermission: Boolean,
    @BooleanType @Json(name = "permission_access")
    val accessPermission: Boolean,
    @BooleanType @Json(name = "permission_black")
    val isBlacklisted: Boolean,
    @Json(name = "permission_create_hint")
    val createPermissionHint: String,
    @Json(name = "permission_access_hint")
    val accessPermissionHint: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each flag is written as the int 1 or 0, because reading back treats any nonzero int as true;
     * the two hint strings follow the three flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (createPermission) 1 else 0)
        dest.writeInt(if (accessPermission) 1 else 0)
        dest.writeInt(if (isBlacklisted) 1 else 0)
        dest.writeString(createPermissionHint)
        dest.writeString(accessPermissionHint)
    }

    companion object CREATOR : Parcelable.Creator<ChatGroupPermissionData> {
        /**
         * Reads fields back in the same order they were written: three int flags, then the create
         * hint, then the access hint. The !! throws if a hint string comes back null.
         */
        override fun createFromParcel(parcel: Parcel): ChatGroupPermissionData {
            return ChatGroupPermissionData(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ChatGroupPermissionData?> {
            return arrayOfNulls(size)
        }
    }

}
