/*
 * Parcelable UI state for one my-decoration tab, pairing its decoration data with a selected flag.
 */
package com.pk.feature.decoration.my_decoration.tab

import android.os.Parcelable
import com.pk.data.network.response.MyDecorationData
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyDecorationTabUiModel(
    val decorationData: MyDecorationData,
    val isSelected: Boolean,
) : Parcelable
