/*
 * Where to go after sign-in, passed to LoginActivity as a Parcelable intent extra.
 */
package com.pk.feature.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface LoginRedirectDest: Parcelable {
    @Parcelize
    data class VoiceRoom(val roomId: String, val userId: String) : LoginRedirectDest
}
