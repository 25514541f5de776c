package unnamed

import android.content.Context

class ChatNotification(val context: Context)
