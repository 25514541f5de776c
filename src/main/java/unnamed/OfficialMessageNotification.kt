package unnamed

import android.content.Context

class OfficialMessageNotification(val context: Context)
