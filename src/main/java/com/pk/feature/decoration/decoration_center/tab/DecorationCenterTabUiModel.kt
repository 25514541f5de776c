/*
 * Parcelable UI state for one decoration-center tab, pairing its decoration data with selected and
 * noble flags.
 */
package com.pk.feature.decoration.decoration_center.tab

import android.os.Parcelable
import com.pk.data.network.response.DecorationData
import kotlinx.parcelize.Parcelize

@Parcelize
data class DecorationCenterTabUiModel(
    val decorationData: DecorationData,
    val isSelected: Boolean,
    val isNoble: Boolean,
) : Parcelable
