/*
 * Carries the picker settings between screens as a Parcelable: media type, allowed MIME types,
 * selection, duration and size limits, and preselected URIs. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.pk.playone.ui.media_picker.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import media.MediaType

data class MediaPickerConfig(
    val mediaType: MediaType = MediaType.ALL,
    val includeMimeTypes: List<String>? = null,
    val maxSelect: Int = 9,
    val maxVideoDurationSec: Int = 60,
    val minVideoDurationSec: Int = 0,
    val maxSizeMb: Double = 100.00,
    val selectedMediaUris: List<Uri> = emptyList()
) : Parcelable {
    /**
     * mediaType is restored by name, so a stored name with no matching constant makes valueOf
     * throw IllegalArgumentException. A null includeMimeTypes comes back as null, because
     * writeStringList writes a marker that createStringArrayList turns back into null.
     */
    constructor(parcel: Parcel) : this(
        MediaType.valueOf(parcel.readString()!!),
        parcel.createStringArrayList(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        mutableListOf<Uri?>().apply {
            // Reads the count that writeToParcel writes before the URIs, then reads that many Uri
            // entries, so a count of 0 gives an empty list.
            repeat(parcel.readInt()) {
                this.add(parcel.readParcelable(MediaPickerConfig::class.java.classLoader))
            }
        } as List<Uri>
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mediaType.name)
        parcel.writeStringList(includeMimeTypes)
        parcel.writeInt(maxSelect)
        parcel.writeInt(maxVideoDurationSec)
        parcel.writeInt(minVideoDurationSec)
        parcel.writeDouble(maxSizeMb)

        parcel.writeInt(selectedMediaUris.size)
        selectedMediaUris.forEach { uri ->
            parcel.writeParcelable(uri, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaPickerConfig> {
        override fun createFromParcel(parcel: Parcel): MediaPickerConfig {
            return MediaPickerConfig(parcel)
        }

        override fun newArray(size: Int): Array<MediaPickerConfig?> {
            return arrayOfNulls(size)
        }
    }

}
