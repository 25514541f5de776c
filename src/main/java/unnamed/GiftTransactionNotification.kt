package unnamed

import android.content.Context

class GiftTransactionNotification(val context: Context)
