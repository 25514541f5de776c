/*
 * Shows VoiceRoomMemberManagerDialog for room r1 over a Hilt host activity and checks the colour
 * of each tab label. The test builds the dialog's presenter by hand from the app's generated
 * component, waits for the tab names to render, then reads each label's colour from its text
 * layout result.
 */
package com.pk.feature.voice_room.ui.member_list

import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.pk.playone.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ActionScope
import unnamed.AppColors
import unnamed.AppComponent
import unnamed.HiltHost
import unnamed.ManagerListRepository
import unnamed.RoomAccessor
import unnamed.VoiceRoomMemberManagerPresenter
import unnamed.closeCompose
import unnamed.settleWindows
import unnamed.startBackend
import unnamed.texts
import unnamed.windowNodes
import unnamed.windowTexts

/** The member manager's tabs: their names show on the sheet, the selected one darker. */
@RunWith(RobolectricTestRunner::class)
class VoiceRoomMemberManagerDialogTest {
    private val backend = startBackend()
    /**
     * Only built here; setup() runs inside the test, where its fragment manager shows the dialog.
     */
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    @Test
    fun theTabNamesShowInTheTitleColours() {
        val app = RuntimeEnvironment.getApplication()
        // The application's generated Hilt component gives the providers used to build the
        // presenter.
        val component = (app as App).generatedComponent() as AppComponent
        val dialog = VoiceRoomMemberManagerDialog.getInstance("r1", false)
        // showNow commits at once, so requireDialog() below already has a window.
        dialog.showNow(controller.setup().get().supportFragmentManager, "VoiceRoomMemberManagerDialog")
        // A focused tab makes its ripple, the Compose material ripple that is not served here: the sheet takes no focus.
        (dialog.requireDialog().window!!.decorView as ViewGroup).descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        // The presenter for room r1 stands in the dialog's store before its content composes.
        ViewModelProvider(dialog, viewModelFactory { initializer {
            // The factory runs only if the dialog's store has no instance of this class yet; get()
            // creates it and keeps it there.
            VoiceRoomMemberManagerPresenter("r1", component.mediaUploaderProvider.get() as RoomAccessor,
                component.managerListRepositoryProvider.get() as ManagerListRepository, ActionScope(app))
        } })[VoiceRoomMemberManagerPresenter::class.java]
        // Waits until the tab names render in some window.
        settleWindows { "Managers" in windowTexts() }
        // Finds the node whose only text is the name, asks it for its text layout results, and
        // requires exactly one.
        val colour = { name: String ->
            val results = mutableListOf<TextLayoutResult>()
            windowNodes().first { it.texts() == listOf(name) }.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(results)
            results.single().layoutInput.style.color
        }
        // Members has the title colour and Managers the value colour.
        assertEquals(listOf(AppColors.TitleText, AppColors.ValueText), listOf(colour("Members"), colour("Managers")))
    }
}
