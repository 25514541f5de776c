package unnamed

import dagger.Lazy
import kotlinx.serialization.json.Json

/**
 * Hands the JSON format to the auth interceptor, which reads error bodies with it.
 */
class JsonHolder {
    @JvmField
    var json: Lazy<Json>? = null
}
