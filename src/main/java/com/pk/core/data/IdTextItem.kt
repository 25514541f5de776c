/*
 * Pairs an id with its text as a Parcelable value, so it can be put into Bundles and Intents.
 */
package com.pk.core.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IdTextItem(
    val id: String,
    val text: String
) : Parcelable
