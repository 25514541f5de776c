/*
 * Checks the My Decoration page inside a SplashActivity against the backend from startBackend. The
 * test saves auth data for the backend's current user and seeds two avatar frames: f1 in use and
 * f2 not. It opens the page through DecorationNavigator and polls the page's Compose semantics
 * tree through nodes() until frame f2 appears. It then clicks Wear and polls again until the
 * reloaded list puts Wear after f1. close() tears down the Compose activity and stops the backend
 * after each test.
 */
package com.pk.feature.decoration

import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.pk.data.network.response.AuthData
import com.pk.data.network.response.MyDecorationData
import com.pk.data.serialize.DecorationCategory
import com.pk.feature.splash.SplashActivity
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AuthStateHolder
import unnamed.DecorationNavigator
import unnamed.DecorationPage
import unnamed.SharedPreferencesAuthStore
import unnamed.amy
import unnamed.closeCompose
import unnamed.startBackend

/** The decoration page opened as the chat's my_decorate link opens it lists the user's frames; Wear wears one on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class DecorationFragmentTest {
    /**
     * Built with the test instance, so the current user is set before the activity makes any
     * request.
     */
    private val backend = startBackend().apply { currentUser = amy() }
    private val controller = Robolectric.buildActivity(SplashActivity::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    /**
     * Returns an empty list until the fragment tagged DecorationFragment_MyDecoration and its
     * first child exist, so polling can start before the page is attached.
     */
    private fun FragmentActivity.nodes(): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = supportFragmentManager.findFragmentByTag("DecorationFragment_MyDecoration") ?: return emptyList()
        val view = (fragment.view as? ViewGroup)?.getChildAt(0) ?: return emptyList()
        // Robolectric draws no frame, so layout is forced here to compose the lazy rows before the
        // tree is read; the size is kept at the view's current width and height.
        view.forceLayout()
        view.measure(MeasureSpec.makeMeasureSpec(view.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(view.height, MeasureSpec.EXACTLY))
        view.layout(view.left, view.top, view.right, view.bottom)
        // Unmerged nodes, so each text keeps its own node and the list order follows the tree
        // order that reloaded compares.
        return (view as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    /**
     * Null for a node without text; several text parts are joined with the default separator.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    /**
     * Frames differ only in id and in-use flag, and the polls match on the name "frame <id>".
     */
    private fun frame(id: String, inUse: Boolean) =
        MyDecorationData(id, "frame $id", "", DecorationCategory.AVATAR_FRAME, "$id.png", false, inUse, null, null)

    @Test
    fun theUsersFramesAreListedAndWearingOneMakesItTheOneInUse() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val me = backend.currentUser!!.id
        // Auth data is stored before setup(), so the app starts signed in with a token the backend
        // issued.
        AuthStateHolder(SharedPreferencesAuthStore(PreferenceManager.getDefaultSharedPreferences(app)) { Json { ignoreUnknownKeys = true } })
            .save(AuthData(me, backend.issueToken(me), "r", false))
        backend.gachaStore.addDecoration(me, frame("f1", true))
        backend.gachaStore.addDecoration(me, frame("f2", false))
        val activity = controller.setup().get()
        DecorationNavigator().navigate(activity.supportFragmentManager, android.R.id.content, DecorationPage.MyDecoration)
        // Up to 100 tries 50 ms apart, about five seconds; on timeout the loop just ends and the
        // single() below fails instead.
        for (i in 1..100) {
            if (activity.nodes().any { it.text() == "frame f2" }) break
            Thread.sleep(50)
        }
        // single() fails unless exactly one node on the page reads Wear.
        val wear = activity.nodes().single { it.text() == "Wear" }
        wear.config[SemanticsActions.OnClick].action!!.invoke()
        // f2 is worn on the stand-in, and the list read again shows f1 to wear.
        val reloaded = { texts: List<String?> -> texts.indexOf("frame f1") < texts.indexOf("Wear") && texts.indexOf("Wear") < texts.indexOf("frame f2") }
        for (i in 1..100) {
            if (reloaded(activity.nodes().map { it.text() })) break
            Thread.sleep(50)
        }
        // The backend's own store is checked, so the worn state is proved on the server and not
        // only on screen.
        assertTrue(backend.gachaStore.decorations[me]!!.single { it.id == "f2" }.isInUse)
        val texts = activity.nodes().map { it.text() }
        assertTrue(texts.toString(), reloaded(texts))
        // The category label must also be among the page's texts.
        assertTrue(texts.toString(), "Avatar frame" in texts)
    }
}
