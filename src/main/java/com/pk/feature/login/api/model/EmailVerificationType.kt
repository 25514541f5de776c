/*
 * Parcelable set of reasons for email verification: sign-up, binding, or account setup, the last
 * carrying account and password.
 */
package com.pk.feature.login.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface EmailVerificationType : Parcelable {
    @Parcelize
    data object SignUp : EmailVerificationType

    @Parcelize
    data object Binding : EmailVerificationType

    @Parcelize
    data class SetupAccount(
        val account: String,
        val password: String,
    ) : EmailVerificationType
}
