package com.pk.feature.login.purpose_survey

import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import backend.SurveyQuestion
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.HiltHost
import unnamed.awaitMain
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.semanticsNodes
import unnamed.startBackend
import unnamed.tapTag

/** The new-user guide's purpose survey, injected by the app's components: the stand-in's questions shown, the answers saved on the user, the guide going on. */
@RunWith(RobolectricTestRunner::class)
class PurposeSurveyFragmentTest {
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

    @Test
    fun theChosenOptionsAreSavedAndTheGuideGoesOn() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val activity = controller.setup().get()
        val fragment = PurposeSurveyFragment().apply { arguments = bundleOf("containerId" to android.R.id.content) }
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, "PurposeSurveyFragment").addToBackStack(null).commit()

        tapTag({ fragment.view }, "surveypurpose:Play games")
        tapTag({ fragment.view }, "surveytime:Evenings")
        tapTag({ fragment.view }, "surveyNext")
        awaitMain { activity.supportFragmentManager.findFragmentByTag("RecommendPlayerFragment") != null }

        assertEquals(mapOf("purpose" to "Play games", "time" to "Evenings"), backend.signupStore.surveyAnswers["me"])
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("RecommendPlayerFragment"))
    }
}
