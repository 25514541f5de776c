package unnamed

import android.content.Context

/**
 * The connectivity source of the chat socket (AppComponent binding 82).
 */
class NetworkStateProvider(val context: Context)
