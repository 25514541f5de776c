/*
 * Builds AccountSetupFragment with newInstance for an e-mail sign-up and a verification code, then
 * adds it to a Hilt host. It types the account and the password twice, and presses save. The
 * backend's current user and credentials then show that the account was made and signed in. node
 * returns null until the fragment's Compose view exists, which lets awaitMain poll it.
 */
package com.pk.feature.login.account_setup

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
import com.pk.feature.login.account_setup.model.AccountSetupType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.awaitMain
import unnamed.closeCompose
import unnamed.startBackend

/** The account setup of a sign-up by e-mail, injected by the app's components: the account is made with the mailed code and signed in. */
@RunWith(RobolectricTestRunner::class)
class AccountSetupFragmentTest {
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    private fun node(fragment: AccountSetupFragment, tag: String): SemanticsNode? {
        val root = (fragment.view as? ViewGroup)?.getChildAt(0) as? ViewRootForTest ?: return null
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
    }

    @Test
    fun theTypedAccountIsMadeWithTheMailedCodeAndSignedIn() {
        // The mailbox is seeded with the same code that is passed to newInstance below.
        backend.mailbox["amy@example.com"] = "123456"
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val activity = controller.setup().get()
        // The arguments carry the container id, the e-mail setup type and the code.
        val fragment = AccountSetupFragment.newInstance(android.R.id.content, AccountSetupType.Email("amy@example.com"), "123456")
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, "AccountSetupFragment").addToBackStack(null).commit()
        awaitMain { node(fragment, "setupSave") != null }

        for ((tag, text) in listOf("setupAccount" to "amy", "setupPassword" to "secret123", "setupPasswordCheck" to "secret123")) {
            node(fragment, tag)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        }
        // config[...] throws when the action is absent, so the click waits until the save node
        // exposes one.
        awaitMain { node(fragment, "setupSave")?.config?.getOrNull(SemanticsActions.OnClick) != null }
        node(fragment, "setupSave")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Saving ends once the backend has a current user, and the asserts read it only after
        // that.
        awaitMain { backend.currentUser != null }

        assertEquals("secret123", backend.credentials["amy"]?.password)
        assertEquals("amy", backend.currentUser?.account)
    }
}
