/*
 * Models a picked image or video as a Parcelable value that can be passed in a Bundle or Intent.
 * Each subclass writes its fields to a Parcel in a fixed order. Its Parcel constructor reads them
 * back in that same order, and its CREATOR companion calls that constructor. Image and Video use
 * different field orders, so each reader must stay matched to its own writer.
 */
package com.pk.playone.ui.media_picker.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

sealed interface Media : Parcelable {

    val uri: Uri
    val mimeType: String
    val sizeMb: Double

    data class Image(
        override val uri: Uri,
        override val mimeType: String,
        override val sizeMb: Double,
        val width: Int,
        val height: Int
    ) : Media {

        /**
         * Reads uri, mimeType, sizeMb, width, height in the order writeToParcel writes them. If
         * uri or mimeType was written as null, the !! throws NullPointerException.
         */
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(Image::class.java.classLoader)!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(uri, flags)
            parcel.writeString(mimeType)
            parcel.writeDouble(sizeMb)
            parcel.writeInt(width)
            parcel.writeInt(height)
        }

        /**
         * Zero tells Android that no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                return Image(parcel)
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Video(
        override val uri: Uri,
        override val mimeType: String,
        val width: Int,
        val height: Int,
        override val sizeMb: Double,
        val durationSec: Int
    ) : Media {

        /**
         * The order here is uri, mimeType, width, height, sizeMb, durationSec, which differs from
         * Image. Values are read by position, so reordering one side alone would give each field
         * the wrong value.
         */
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(Video::class.java.classLoader)!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(uri, flags)
            parcel.writeString(mimeType)
            parcel.writeInt(width)
            parcel.writeInt(height)
            parcel.writeDouble(sizeMb)
            parcel.writeInt(durationSec)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Video> {
            override fun createFromParcel(parcel: Parcel): Video {
                return Video(parcel)
            }

            override fun newArray(size: Int): Array<Video?> {
                return arrayOfNulls(size)
            }
        }
    }
}
