package unnamed

import android.app.Activity
import android.content.ClipboardManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClipboardHelperTest {
    @Test
    fun copyPutsTheTextOnTheClipboard() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ClipboardHelper(activity).copy("12345")
        val clip = activity.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("12345", clip.getItemAt(0).text.toString())
    }
}
