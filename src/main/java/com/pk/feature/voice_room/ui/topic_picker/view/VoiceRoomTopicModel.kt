/*
 * Holds one voice-room topic and its selected flag, and flattens them into a Parcel so the model
 * can travel in bundles; writeToParcel and CREATOR must write and read the same three fields in
 * the same order.
 */
package com.pk.feature.voice_room.ui.topic_picker.view

import android.os.Parcel
import android.os.Parcelable

data class VoiceRoomTopicModel(
    val id: String,
    val topicName: String,
    val isSelected: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(topicName)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceRoomTopicModel> = object : Parcelable.Creator<VoiceRoomTopicModel> {
            // A null string read back becomes empty, and only the stored 1 reads back as selected.
            override fun createFromParcel(parcel: Parcel): VoiceRoomTopicModel =
                VoiceRoomTopicModel(parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readInt() == 1)

            override fun newArray(size: Int): Array<VoiceRoomTopicModel?> = arrayOfNulls(size)
        }
    }
}
