package unnamed

import android.content.Context
import android.net.ConnectivityManager

/**
 * The connectivity source of the chat socket (AppComponent binding 82).
 */
class NetworkStateProvider(val context: Context) {
    val connectivityManager: ConnectivityManager
        get() = context.getSystemService(ConnectivityManager::class.java)
}
