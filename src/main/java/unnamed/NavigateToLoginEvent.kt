/*
 * A MainEvent requesting login, carrying an optional Parcelable redirect destination.
 */
package unnamed

import android.os.Parcelable

data class NavigateToLoginEvent(val redirectDest: Parcelable?) : MainEvent
