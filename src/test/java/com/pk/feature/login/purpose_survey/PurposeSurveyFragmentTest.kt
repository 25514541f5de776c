/*
 * Covers PurposeSurveyFragment against a backend whose signup store holds two questions for user
 * "me". open sets a fixed ANDROID_ID, sets up the HiltHost activity and adds the fragment with a
 * back stack entry. One test picks one option per question, taps Next, and expects the answers in
 * the backend's surveyAnswers and RecommendPlayerFragment added. The other reads the auth holder
 * from the app's Hilt component and checks that it is not SignedInState. It then taps Back and
 * expects both a finishing activity and SignedInState.
 */
package com.pk.feature.login.purpose_survey

import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import backend.SurveyQuestion
import com.pk.playone.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent
import unnamed.AuthStateHolder
import unnamed.HiltHost
import unnamed.SignedInState
import unnamed.awaitMain
import unnamed.awaitNode
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.semanticsNodes
import unnamed.startBackend
import unnamed.tap
import unnamed.tapTag

/** The new-user guide's purpose survey, injected by the app's components: the stand-in's questions shown, the answers saved on the user, the guide going on. */
@RunWith(RobolectricTestRunner::class)
class PurposeSurveyFragmentTest {
    /**
     * Questions are appended as the field is built, so both tests start with the same two
     * questions in this order.
     */
    private val backend = startBackend().apply {
        currentUser = plainUser("me", nickname = "me")
        signupStore.questions += SurveyQuestion("purpose", "Why are you here?", listOf("Make friends", "Play games"))
        signupStore.questions += SurveyQuestion("time", "When do you play?", listOf("Evenings", "Weekends"))
    }
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    /**
     * commit is asynchronous, so callers reach the view through the lambda { fragment.view },
     * which reads it afresh on each call.
     */
    private fun open(): Pair<HiltHost, PurposeSurveyFragment> {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val activity = controller.setup().get()
        val fragment = PurposeSurveyFragment().apply { arguments = bundleOf("containerId" to android.R.id.content) }
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, "PurposeSurveyFragment").addToBackStack(null).commit()
        return activity to fragment
    }

    @Test
    fun theChosenOptionsAreSavedAndTheGuideGoesOn() {
        val (activity, fragment) = open()

        // Option tags join "survey", the question id, a colon and the option text, e.g.
        // "surveypurpose:Play games".
        tapTag({ fragment.view }, "surveypurpose:Play games")
        tapTag({ fragment.view }, "surveytime:Evenings")
        tapTag({ fragment.view }, "surveyNext")
        awaitMain { activity.supportFragmentManager.findFragmentByTag("RecommendPlayerFragment") != null }

        // Answers are stored under user id "me" as question id mapped to the chosen option text.
        assertEquals(mapOf("purpose" to "Play games", "time" to "Evenings"), backend.signupStore.surveyAnswers["me"])
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("RecommendPlayerFragment"))
    }

    @Test
    fun backLeavesTheGuideSignedIn() {
        val (activity, fragment) = open()
        // The holder comes from the app's generated Hilt component, cast to AppComponent; the
        // state must not be signed in before Back.
        val auth = ((activity.application as App).generatedComponent() as AppComponent).authStateHolderProvider.get() as AuthStateHolder
        assertFalse(auth.authState.value is SignedInState)

        // Taps the first node whose texts include "Back".
        tap(awaitNode({ fragment.view }) { "Back" in it })
        awaitMain { activity.isFinishing }

        assertTrue(auth.authState.value is SignedInState)
        assertTrue(activity.isFinishing)
    }
}
