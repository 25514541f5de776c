package unnamed

import com.pk.feature.web.js.DefaultJsInterface
import kotlinx.serialization.json.Json

/**
 * The web screens' module, as the fragment component holds it (its webModule): each
 * provideJsInterface() builds a new JS bridge object on the signed-in user's auth data, the app's
 * Json and the user repository.
 */
internal class WebModule(
    private val authKeeper: AuthKeeper,
    private val json: Json,
    private val userRepository: UserRepository,
) {
    fun provideJsInterface(): DefaultJsInterface = DefaultJsInterface(authKeeper, json, userRepository)
}
