/*
 * Parcelable sealed set of reasons a session ended. Three are singleton objects, and only Blocked
 * carries a value, its hint string.
 */
package com.pk.data.repository.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal sealed class LoggedOutReason : Parcelable {

    @Parcelize
    object RefreshTokenFailed : LoggedOutReason()

    @Parcelize
    object LoggedOtherDevice : LoggedOutReason()

    @Parcelize
    data class Blocked(val hint: String) : LoggedOutReason()

    @Parcelize
    object AccountDeleted : LoggedOutReason()
}
