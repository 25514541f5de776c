/*
 * fill adds BasicUserInfoSetupFragment to a Hilt host, picks the backend's default avatar, types a
 * nickname and the given birthday, and presses next. One test checks that the signed-in profile
 * holds all three values and that PurposeSurveyFragment opens. The other uses a birthday eleven
 * years back and checks for the failure toast, an unchanged profile, and the step still on screen.
 */
package com.pk.feature.login.basic_user_info_setup

import unnamed.HiltHost
import android.provider.Settings
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import unnamed.awaitMain
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.startBackend

/** The sign-up's basic-info step, injected by the app's components: what is typed and picked is saved to the signed-in profile, and the guide goes on. */
@RunWith(RobolectricTestRunner::class)
class BasicUserInfoSetupFragmentTest {
    /**
     * The user starts with nickname me, which the under-age test expects to survive, and the
     * backend offers one default avatar for the screen to show.
     */
    private val backend = startBackend().apply {
        currentUser = plainUser("me", nickname = "me")
        defaultAvatars += "http://localhost:8080/avatar/1.png"
    }
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    private fun node(fragment: BasicUserInfoSetupFragment, tag: String): SemanticsNode? {
        val root = (fragment.view as? ViewGroup)?.getChildAt(0) as? ViewRootForTest ?: return null
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
    }

    private fun fill(birthday: String): BasicUserInfoSetupFragment {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val activity = controller.setup().get()
        val fragment = BasicUserInfoSetupFragment().apply { arguments = bundleOf("containerId" to android.R.id.content) }
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, "BasicUserInfoSetupFragment").addToBackStack(null).commit()
        // The default-avatar node appears only after the screen has loaded, so the wait comes
        // before clicking it.
        awaitMain { node(fragment, "basicInfoDefaultAvatar") != null }
        // Picks the default avatar, which is later asserted as the user's avatar.
        node(fragment, "basicInfoDefaultAvatar")!!.config[SemanticsActions.OnClick].action!!.invoke()
        for ((tag, text) in listOf("basicInfoNickname" to "Amy", "basicInfoBirthday" to birthday)) {
            node(fragment, tag)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        }
        // config[...] throws without the action, so next is pressed only once it exposes a click.
        awaitMain { node(fragment, "basicInfoNext")?.config?.getOrNull(SemanticsActions.OnClick) != null }
        node(fragment, "basicInfoNext")!!.config[SemanticsActions.OnClick].action!!.invoke()
        return fragment
    }

    @Test
    fun theTypedInfoAndPickedAvatarAreSavedAndTheNextStepOpens() {
        val fragment = fill("2000-05-01")
        // The fragment was added to the activity's manager, so its parent manager is where the
        // next step is looked up.
        val manager = fragment.parentFragmentManager
        awaitMain { manager.findFragmentByTag("PurposeSurveyFragment") != null }

        val user = backend.currentUser!!
        // Comparing lists checks nickname, birthday and avatar in one assert and shows all three
        // on failure.
        assertEquals(listOf("Amy", "2000-05-01", "http://localhost:8080/avatar/1.png"), listOf(user.nickname, user.birthday, user.avatar))
        assertNotNull(manager.findFragmentByTag("PurposeSurveyFragment"))
    }

    @Test
    fun aBirthdayUnderTwelveYearsAgoIsNotSaved() {
        // Counted back from today, the birthday always gives an age of 11, below twelve, whatever
        // day the test runs.
        val birthday = java.time.LocalDate.now().minusYears(11).toString()
        val fragment = fill(birthday)
        awaitMain { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Your profile could not be set up", ShadowToast.getTextOfLatestToast())
        // The nickname is still the preset one, so nothing was saved.
        assertEquals("me", backend.currentUser!!.nickname)
        // The view is still there, so the step stayed on screen instead of moving on.
        assertNotNull(fragment.view)
    }
}
