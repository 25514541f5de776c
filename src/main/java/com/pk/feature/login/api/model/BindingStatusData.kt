/*
 * Parcelable pair of flags telling whether email and phone are bound.
 */
package com.pk.feature.login.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BindingStatusData(val isEmailBound: Boolean, val isPhoneBound: Boolean) : Parcelable
