package com.pk.feature.feed.feed_publish

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.pk.data.serialize.FeedMediaType
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.HiltHost
import unnamed.PostApi
import unnamed.amy
import unnamed.idleUntil
import unnamed.awaitNode
import unnamed.backendRetrofit
import unnamed.clickInWindows
import unnamed.closeCompose
import unnamed.semanticsNodes
import unnamed.settleWindows
import unnamed.startBackend
import unnamed.tap
import unnamed.windowTexts
import unnamed.ResultCallAdapterFactory

/** A post with a picture, as a user publishes it on the publish screen (hosted in a Hilt activity of the app): the picture is uploaded (PUT /api/post/v1/upload_url) and the post carries it. */
@RunWith(RobolectricTestRunner::class)
class FeedPicturePostTest {
    private val backend = startBackend().apply { currentUser = amy() }
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    @Test
    fun aPicturePickedOnThePublishScreenIsUploadedAndThePostShowsIt() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val activity = controller.setup().get()
        val fragment = FeedPublishFragment().apply { containerId = android.R.id.content }
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, "FeedPublishFragment").addToBackStack(null).commit()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = { fragment.view as ViewGroup? }

        // "+" asks for pictures or a video; Photo opens the system's picker, which hands back one picture.
        tap(awaitNode(screen) { it == listOf("+") })
        settleWindows { "Photo" in windowTexts() }
        clickInWindows("Photo")
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(activity).nextStartedActivityForResult
        val picture = File(app.cacheDir, "sunset.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The picture stands on the screen, with its Delete mark.
        awaitNode(screen) { it == listOf("Delete") }

        semanticsNodes(screen()).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("sunset"))
        tap(awaitNode(screen) { it == listOf("Publish") })

        // The publish runs on the app's processor: the post reaches the stand-in a little later.
        val posts = ResultCallAdapterFactory.create(backendRetrofit(), PostApi::class.java)
        val latest = { runBlocking { posts.getLatestPosts(1, 10) }.getOrThrow().data.feedDataList }
        idleUntil { latest().isNotEmpty() }
        val post = latest().single()
        assertEquals("sunset", post.content)
        val media = post.mediaDataList.single()
        assertEquals(FeedMediaType.Image, media.mediaType)
        // The picture is the uploaded one, kept by the stand-in under the form's key, a JPEG (compressed before the upload).
        val uploaded = backend.uploads[media.path.substringAfter("/storage/")]
        assertTrue(media.path, uploaded != null && uploaded[0] == 0xFF.toByte() && uploaded[1] == 0xD8.toByte())
    }
}
