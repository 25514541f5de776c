package unnamed

import android.content.Context

/**
 * Watches the device's connectivity for the chat socket (AppComponent binding 82).
 */
class NetworkStateProvider(val context: Context)
