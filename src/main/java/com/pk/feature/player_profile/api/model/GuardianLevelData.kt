/*
 * Parcelable holder pairing a guardian level with an integer value.
 */
package com.pk.feature.player_profile.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GuardianLevelData(
    val level: Int,
    val value: Int,
): Parcelable
