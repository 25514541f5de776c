// Stands in for androidx.paging.compose.PagingPlaceholderKey (androidx.paging:paging-compose, not
// served here): the key of an item whose page is not loaded yet.
package androidx.paging.compose

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PagingPlaceholderKey(private val index: Int) : Parcelable
