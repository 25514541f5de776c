/*
 * Adds AccountBindingFragment to a Hilt host activity with a local backend, then works its Compose
 * screen through the semantics tree. nodes() reads every merged node under the fragment's view,
 * and node() picks one by test tag. SetText and OnClick actions are invoked in place of typing and
 * tapping. Each step polls with awaitMain because fragment commits and backend answers finish
 * later. Backend and controller are fields, so each test instance gets its own, and close tears
 * both down.
 */
package com.pk.feature.login.account_binding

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
import com.pk.feature.login.api.model.EmailVerificationType
import com.pk.feature.login.email_verification.EmailVerificationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.awaitMain
import unnamed.closeCompose
import unnamed.startBackend

/** The account binding, injected by the app's components: a free account name and the password typed twice go on to the e-mail verification. */
@RunWith(RobolectricTestRunner::class)
class AccountBindingFragmentTest {
    /**
     * Started when the test instance is built; JUnit builds one instance per test method, and
     * close stops it.
     */
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    private fun nodes(fragment: AccountBindingFragment): List<SemanticsNode> {
        // The fragment view's first child is taken as the Compose root. A missing view or another
        // child type yields an empty list, so node() returns null and awaitMain keeps polling
        // instead of throwing.
        val root = (fragment.view as? ViewGroup)?.getChildAt(0) as? ViewRootForTest ?: return emptyList()
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    private fun node(fragment: AccountBindingFragment, tag: String): SemanticsNode? =
        nodes(fragment).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    @Test
    fun aFreeAccountGoesOnToTheEmailVerification() {
        // An existing account under "taken" makes that name unavailable when it is typed below.
        backend.accounts["taken"] = "u9"
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val activity = controller.setup().get()
        val fragment = AccountBindingFragment().apply { arguments = bundleOf("containerId" to android.R.id.content) }
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, "AccountBindingFragment").addToBackStack(null).commit()
        // commit() is asynchronous, so the name field exists only after the transaction runs and
        // the screen composes.
        awaitMain { node(fragment, "bindAccountName") != null }

        for ((tag, text) in listOf("bindAccountName" to "taken", "bindPassword" to "secret123", "bindPasswordCheck" to "secret123")) {
            node(fragment, tag)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        }
        // A taken name is marked and keeps the confirm button off.
        val taken: (SemanticsNode) -> Boolean = { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "This account name is taken." } == true }
        // The taken check answers after the typing, so this waits for both the button and the
        // message before asserting.
        awaitMain { node(fragment, "bindAccount") != null && nodes(fragment).any(taken) }
        assertTrue(nodes(fragment).any(taken))
        // A present Disabled property marks the button as disabled; getOrNull returns null when
        // the property is absent.
        assertNotNull(node(fragment, "bindAccount")!!.config.getOrNull(SemanticsProperties.Disabled))

        // Only the name changes; both password fields keep secret123.
        node(fragment, "bindAccountName")!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("newname"))
        awaitMain { node(fragment, "bindAccount")?.config?.getOrNull(SemanticsProperties.Disabled) == null }
        node(fragment, "bindAccount")!!.config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { activity.supportFragmentManager.findFragmentByTag("EmailVerificationFragment") != null }

        val verification = activity.supportFragmentManager.findFragmentByTag("EmailVerificationFragment") as EmailVerificationFragment
        // Bundle.get is deprecated but reads the argument without naming its class. The expected
        // SetupAccount carries the second name, not the taken one, along with the typed password.
        @Suppress("DEPRECATION")
        assertEquals(EmailVerificationType.SetupAccount("newname", "secret123"), verification.requireArguments().get("type"))
    }
}
