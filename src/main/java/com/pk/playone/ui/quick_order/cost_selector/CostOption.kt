/*
 * Models the cost choice for a quick order: a free trial, no limit, or a fixed price. Each variant
 * writes its own Parcel contents and has its own CREATOR. The two singletons write a marker int
 * and read it back only to keep the parcel in step, while Price carries its integer value.
 */
package com.pk.playone.ui.quick_order.cost_selector

import android.os.Parcel
import android.os.Parcelable

sealed class CostOption : Parcelable {
  data object FreeTrial : CostOption(), Parcelable {

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      // Stateless singleton: only a marker value is written
      parcel.writeInt(1)
    }

    override fun describeContents(): Int = 0

    @JvmField
    val CREATOR: Parcelable.Creator<FreeTrial> = object : Parcelable.Creator<FreeTrial> {
      override fun createFromParcel(parcel: Parcel): FreeTrial {
        // Discards the marker and returns the singleton, so every unparcelled FreeTrial is the
        // same instance and compares equal.
        parcel.readInt()
        return FreeTrial
      }

      override fun newArray(size: Int): Array<out FreeTrial?> = arrayOfNulls(size)
    }
  }

  data object NoLimit : CostOption(), Parcelable {

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      // Stateless singleton: only a marker value is written
      parcel.writeInt(1)
    }

    override fun describeContents(): Int = 0

    @JvmField
    val CREATOR: Parcelable.Creator<NoLimit> = object : Parcelable.Creator<NoLimit> {
      override fun createFromParcel(parcel: Parcel): NoLimit {
        parcel.readInt()
        return NoLimit
      }

      override fun newArray(size: Int): Array<out NoLimit?> = arrayOfNulls(size)
    }
  }

  data class Price(val value: Int) : CostOption(), Parcelable {

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      // The price is stored as a plain int, so zero and negative values round-trip unchanged.
      parcel.writeInt(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Creator<Price> {
      override fun createFromParcel(parcel: Parcel): Price {
        return Price(parcel.readInt())
      }

      override fun newArray(size: Int): Array<out Price?> = arrayOfNulls(size)
    }
  }
}
