package unnamed

import android.content.Context

class LiveNotification(val context: Context)
