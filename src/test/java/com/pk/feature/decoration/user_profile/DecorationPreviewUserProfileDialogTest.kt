/*
 * Checks that previewing a card frame from My Decoration opens the user-profile dialog with a
 * CardFramePreview strategy. The test stores auth data and seeds one CARD_FRAME decoration, c1, on
 * the backend. It opens the page in a HiltHost, then taps the Card frame tab and Preview, each
 * time waiting with awaitNode on the top fragment's view. Finally it waits for the profile name in
 * any window and reads the dialog's arguments.
 */
package com.pk.feature.decoration.user_profile

import android.preference.PreferenceManager
import android.provider.Settings
import androidx.core.os.BundleCompat
import com.pk.data.network.response.AuthData
import com.pk.data.network.response.MyDecorationData
import com.pk.data.serialize.DecorationCategory
import com.pk.ui.user_profile.UserProfileStrategy
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AuthStateHolder
import unnamed.DecorationNavigator
import unnamed.DecorationPage
import unnamed.HiltHost
import unnamed.SharedPreferencesAuthStore
import unnamed.amy
import unnamed.awaitNode
import unnamed.closeCompose
import unnamed.settleWindows
import unnamed.startBackend
import unnamed.tap
import unnamed.windowTexts

/** A card frame of the user's decorations, previewed, shows the user's profile card with that frame. */
@RunWith(RobolectricTestRunner::class)
class DecorationPreviewUserProfileDialogTest {
    private val backend = startBackend().apply { currentUser = amy() }
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        // Clears the saved auth data from the default preferences before the backend stops.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit()
        backend.stop()
    }

    @Test
    fun aCardFramePreviewShowsTheUsersProfileWithIt() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val me = amy().id
        AuthStateHolder(SharedPreferencesAuthStore(PreferenceManager.getDefaultSharedPreferences(app)) { Json { ignoreUnknownKeys = true } })
            .save(AuthData(me, backend.issueToken(me), "r", false))
        backend.gachaStore.addDecoration(me, MyDecorationData("c1", "gold card", "", DecorationCategory.CARD_FRAME, "c1.png", false, false, null, null))
        val manager = controller.setup().get().supportFragmentManager
        DecorationNavigator().navigate(manager, android.R.id.content, DecorationPage.MyDecoration)
        // Read again on each call, so awaitNode searches whichever fragment is on top after the
        // previous tap.
        val page = { manager.fragments.lastOrNull()?.view }
        tap(awaitNode(page) { "Card frame" in it })
        tap(awaitNode(page) { "Preview" in it })

        // The dialog has its own window, so the texts of all windows are read rather than the
        // page's view alone.
        settleWindows { "Amy" in windowTexts() }
        assertTrue(windowTexts().toString(), "Amy" in windowTexts())
        val dialog = manager.findFragmentByTag("DecorationPreviewUserProfileDialog")!!
        // The strategy is read from the dialog's arguments under the key strategy, so the check
        // covers what the dialog was given: the user's id and the frame's image c1.png.
        assertEquals(
            UserProfileStrategy.CardFramePreview(me, "c1.png"),
            BundleCompat.getParcelable(dialog.requireArguments(), "strategy", UserProfileStrategy::class.java),
        )
    }
}
