/*
 * Two Compose screens for spin wheel game records share the same settings top bar with a back
 * action. The list shows a spinner until loading ends, then one pressable row per record. The
 * detail page lays out one record's fields as label and value rows through InfoRow. Both format
 * record times with the shared recordTime pattern.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.pk.playone.R
import java.time.format.DateTimeFormatter

/**
 * This pattern is shared by both screens: year first, 24-hour clock, to the minute.
 */
private val recordTime = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")

/** The records, newest as the server sends them, each with its gift and time; a press opens one. */
@Composable
fun SpinWheelGameRecordList(
    isLoading: Boolean,
    recordData: List<SpinWheelGameRecord>,
    onBackClick: () -> Unit,
    handleTabClick: (SpinWheelGameRecord) -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        settingsTopBar(stringResource(R.string.spin_wheel_game_record), onBackClick)
        if (isLoading) {
            Box(Modifier.fillMaxSize()) { CircularProgressIndicator(Modifier.align(Alignment.Center)) }
            // Returning from the Column lambda skips the list, so while loading the spinner is the
            // only content below the bar.
            return@Column
        }
        LazyColumn(Modifier.fillMaxSize()) {
            // Each row passes its own record to handleTabClick; with an empty list the area below
            // the bar stays blank.
            items(recordData) { record ->
                Row(Modifier.fillMaxWidth().clickable { handleTabClick(record) }.padding(16.dp)) {
                    Text(record.giftName, Modifier.weight(1f))
                    Text(record.recordDate.format(recordTime), color = Color.Gray)
                }
            }
        }
    }
}

/**
 * One record: the owner, the finish time, who joined, how many, the gift and its count, and the
 * winner, in that order.
 */
@Composable
fun SpinWheelGameRecordDetail(record: SpinWheelGameRecord?, onBackClick: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        settingsTopBar(stringResource(R.string.spin_wheel_game_record), onBackClick)
        // A null record leaves only the top bar on screen.
        if (record == null) return@Column
        Column(Modifier.padding(16.dp)) {
            InfoRow(stringResource(R.string.owner_nickname), record.ownerNickname)
            InfoRow(stringResource(R.string.game_finished_time), record.recordDate.format(recordTime))
            // joinToString uses its default comma-and-space separator, so a list of a and b shows
            // as "a, b".
            InfoRow(stringResource(R.string.join_list), record.joinLists.joinToString())
            InfoRow(stringResource(R.string.participant_count), record.joinNumber.toString())
            InfoRow(stringResource(R.string.application_gift), record.giftName)
            InfoRow(stringResource(R.string.gift_count), record.giftCount.toString())
            InfoRow(stringResource(R.string.winner), record.winner)
        }
    }
}

@Composable
private fun InfoRow(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        // The label takes the spare width, which pushes the value to the row's end.
        Text(label, Modifier.weight(1f), fontWeight = FontWeight.Bold)
        Text(value)
    }
}
