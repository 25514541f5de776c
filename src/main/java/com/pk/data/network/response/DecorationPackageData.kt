/*
 * Holds one priced package of a decoration, with JSON keys matching the property names.
 */
package com.pk.data.network.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * selected is skipped by the serializer, so it is always false after decoding, while Parcelize
 * still carries it.
 */
@Parcelize
@Serializable
data class DecorationPackageData(
    val packageId: String,
    val duration: Int,

    val price: Int,

    @Transient
    val selected: Boolean = false
) : Parcelable
