package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.fragment.app.FragmentActivity
import com.pk.feature.report.api.model.ReportSource
import com.pk.playone.R

/*
 * The feed post's options sheet, the consumer of the list delegate's ShowOptionsEvent (no file
 * holds the left-out handler of the delegate's events). Its entries follow the Epoxy layer's
 * post menu (ActionLambda4 case 11): Pin or Unpin, then Delete in the warning colour, for the
 * author; Report for anyone else. A plain Dialog, since material3's sheets need the material ripple.
 */

/** The sheet: one row per option, then Cancel; a row runs [onPick], Cancel and outside [onDismiss]. */
@Composable
fun FeedOptionsSheet(items: List<UiRedEnvelopeSettingItem>, onPick: (UiRedEnvelopeSettingItem) -> Unit, onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(Color.White)) {
            items.forEach { item ->
                val (title, warning) = when (item) {
                    is PinOption -> stringResource(R.string.pin) to false
                    is UnpinOption -> stringResource(R.string.unpin) to false
                    is DeleteOption -> stringResource(R.string.delete_feed) to true
                    is ReportOption -> stringResource(R.string.report) to false
                }
                Text(
                    title,
                    Modifier.fillMaxWidth().clickable { onPick(item) }.padding(16.dp),
                    color = if (warning) colorResource(R.color.feed_option_warning) else Color.Unspecified,
                )
            }
            Text(stringResource(R.string.cancel), Modifier.fillMaxWidth().clickable(onClick = onDismiss).padding(16.dp))
        }
    }
}

/**
 * What an option does: Pin and Unpin go through the delegate's pin job, Delete through its
 * delete job (a removed post leaves the lists), Report opens the report dialog for the author
 * with the post as the target.
 */
fun onFeedOption(activity: FragmentActivity, delegate: FeedListDelegate, item: UiRedEnvelopeSettingItem) {
    when (item) {
        is PinOption -> delegate.setPinned(item.feedId, true)
        is UnpinOption -> delegate.setPinned(item.feedId, false)
        // The place in the list is not read by the delete job.
        is DeleteOption -> delegate.removeMember(0, item.feedId)
        is ReportOption -> ReportNavigator().open(
            activity.supportFragmentManager,
            ReportSource.Default(item.groupId, ReportType.UserProfile, item.senderId),
        )
    }
}
