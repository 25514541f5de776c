/*
 * Runs with native graphics so that Bitmap compress and decode handle real pixels. Writes a 1200 ×
 * 900 JPEG to the cache and opens BasicUserInfoSetupFragment in a Hilt host. It taps the avatar,
 * picks the gallery item, and answers the started pick with a content Uri whose stream is that
 * file. The upload recorded by the backend is then decoded and measured.
 */
package com.pk.feature.login.basic_user_info_setup

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.Settings
import androidx.core.os.bundleOf
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.HiltHost
import unnamed.awaitMain
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.startBackend
import unnamed.tapTag

/** The sign-up's avatar: a picked picture is scaled down to 600 × 600 before it is uploaded. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AvatarResizeTest {
    private val backend = startBackend().apply { currentUser = plainUser("me", nickname = "me") }
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    @Test
    fun aPickedPictureIsUploadedScaledDownToTheAvatarSize() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "avatar-resize-test")
        val picture = File(app.cacheDir, "big.jpg")
        // Both sides exceed 600, so the picture has to be shrunk.
        picture.outputStream().use { Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val activity = controller.setup().get()
        val fragment = BasicUserInfoSetupFragment().apply { arguments = bundleOf("containerId" to android.R.id.content) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "BasicUserInfoSetupFragment").commit()

        // The avatar opens the photo chooser; its second item picks a picture from the gallery.
        tapTag({ fragment.view }, "basicInfoAvatar")
        awaitMain { ShadowAlertDialog.getLatestAlertDialog() != null }
        // clickOnItem is zero-based, so 1 is the second item.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        // Takes the request the chooser started, because receiveResult needs its intent to route
        // the result back.
        val pick = shadowOf(activity).nextStartedActivityForResult
        val picked = Uri.parse("content://media/external/images/media/7")
        // Opening the Uri through the resolver now reads the written file.
        shadowOf(app.contentResolver).registerInputStream(picked, picture.inputStream())
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))

        awaitMain { backend.uploads.isNotEmpty() }
        // single fails unless exactly one upload was recorded.
        val uploaded = BitmapFactory.decodeByteArray(backend.uploads.values.single(), 0, backend.uploads.values.single().size)
        // The longer side sets the scale: 600 / 1200 = 0.5, so 900 becomes 450. The aspect ratio
        // is kept instead of filling 600 × 600.
        assertEquals(600 to 450, uploaded.width to uploaded.height)
    }
}
