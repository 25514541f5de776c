/*
 * Parcelable choice of account identifier to set up: a phone number with its country, or an email.
 */
package com.pk.feature.login.account_setup.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface AccountSetupType : Parcelable {
    @Parcelize
    data class PhoneNumber(val value: String, val country: String) : AccountSetupType

    @Parcelize
    data class Email(val value: String) : AccountSetupType
}
