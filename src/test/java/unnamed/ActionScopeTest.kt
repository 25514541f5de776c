/*
 * Checks how ActionScope.mapError turns failures into user messages. An ApiException yields its
 * own server message. AuthException, UnknownHostException and any other exception each map to a
 * fixed string from the app's resources.
 */
package unnamed

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActionScopeTest {
    private val scope = ActionScope(RuntimeEnvironment.getApplication())

    @Test
    fun mapsEachKindOfFailureToItsMessage() {
        assertEquals("Nickname already taken", scope.mapError(ApiException(1001, "Nickname already taken", "http://localhost/api")))
        // The AuthException's own text and number play no part here, because the message expected
        // is the fixed session-expired one.
        assertEquals("Your session has expired. Please sign in again.", scope.mapError(AuthException("access token empty", 7)))
        assertEquals("Network error. Check your connection and try again.", scope.mapError(UnknownHostException("localhost")))
        assertEquals("Something went wrong. Please try again.", scope.mapError(IllegalStateException("boom")))
    }
}
