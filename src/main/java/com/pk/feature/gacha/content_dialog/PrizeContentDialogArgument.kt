/*
 * Pairs a prize content type with its gacha as one parcelable dialog argument.
 */
package com.pk.feature.gacha.content_dialog

import android.os.Parcelable
import com.pk.feature.gacha.model.Gacha
import kotlinx.parcelize.Parcelize
import unnamed.PrizeContentType

@Parcelize
data class PrizeContentDialogArgument(val type: PrizeContentType, val gacha: Gacha) : Parcelable
