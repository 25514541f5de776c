package unnamed

import android.content.Context

class FeedNotificationBuilder(val context: Context)
