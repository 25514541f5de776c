/*
 * A Compose screen that lists admirers in two modes. The caller owns the selected mode: a tab tap
 * only reports through onListModeChanged, and the new mode arrives as listMode on the next
 * composition. Only the selected mode's paging flow is collected, and a tapped row hands its user
 * id to onUser.
 */
package com.pk.feature.admiration

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.pk.playone.R
import kotlinx.coroutines.flow.Flow
import com.pk.data.network.response.RelationshipData

/**
 * The admirers list (GiftTabs has no file; written from AdmirersListFragment's call): the title, the
 * two mode tabs, then the selected mode's admirers, each tapped opening their profile. Look and
 * texts are this build's.
 */
@Composable
fun GiftTabs(
    listMode: ListMode,
    lazyUsersCurrent: () -> Flow<PagingData<RelationshipData>>,
    lazyUsersAccumulated: () -> Flow<PagingData<RelationshipData>>,
    onUser: (String) -> Unit,
    onListModeChanged: (ListMode) -> Unit,
    modifier: Modifier?,
) {
    // The factory for the selected mode is invoked, and its flow is collected as lazy paging
    // items; switching modes switches which flow is collected.
    val users = (if (listMode == ListMode.Current) lazyUsersCurrent else lazyUsersAccumulated)().collectAsLazyPagingItems()
    // A null modifier falls back to the plain Modifier.
    Column((modifier ?: Modifier).fillMaxSize().background(Color.White).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.admirers_title), fontWeight = FontWeight.Bold)
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // Each mode is paired with its label string; the selected one is drawn black and bold,
            // the other grey and normal.
            for ((mode, label) in listOf(ListMode.Current to R.string.admirers_current, ListMode.Accumulated to R.string.admirers_accumulated)) {
                Text(
                    stringResource(label), Modifier.clickable { onListModeChanged(mode) },
                    color = if (mode == listMode) Color.Black else Color.Gray,
                    fontWeight = if (mode == listMode) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
        // The empty text also shows while the first page has not arrived, since the count is zero
        // until then; the list below is still composed.
        if (users.itemCount == 0) Text(stringResource(R.string.admirers_empty), color = Color.Gray)
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Indexing the paging items is what asks for more pages, and a null entry (a
            // placeholder) draws nothing.
            items(users.itemCount) { index ->
                val user = users[index] ?: return@items
                Text(user.nickName, Modifier.fillMaxWidth().clickable { onUser(user.userId) }.padding(vertical = 8.dp))
            }
        }
    }
}
