package com.pk.feature.player_profile.info.voice_upload

import android.media.MediaMetadataRetriever
import android.provider.Settings
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.pk.feature.player_profile.api.model.VoiceUploadType
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import unnamed.HiltHost
import unnamed.PlayerProfileNavigator
import unnamed.amy
import unnamed.awaitMain
import unnamed.awaitNode
import unnamed.clickInWindows
import unnamed.closeCompose
import unnamed.settleWindows
import unnamed.startBackend
import unnamed.tap
import unnamed.windowTexts
import unnamed.silentWav

/** The profile editor's voice introduction: recorded, saved on the stand-in, and shown on the user's profile. */
@RunWith(RobolectricTestRunner::class)
class VoiceUploadFragmentTest {
    private val backend = startBackend().apply { currentUser = amy() }
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    /** Opens the recording page and records (Robolectric's MediaRecorder) for five seconds, then Done. */
    private fun recordFiveSeconds(manager: FragmentManager): () -> VoiceUploadFragment? {
        // Nothing in the program opens the recording page: it is added as the profile's editor would add it.
        manager.beginTransaction().add(android.R.id.content, VoiceUploadFragment().apply { arguments = bundleOf("type" to VoiceUploadType.Profile) }, "VoiceUploadFragment").commit()
        val upload = { manager.findFragmentByTag("VoiceUploadFragment") as? VoiceUploadFragment }
        tap(awaitNode({ upload()?.view }) { "Record" in it })
        settleWindows { "Done" in windowTexts() }
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        clickInWindows("Done")
        awaitMain { upload()!!.viewModel.uiState.value.recordedFile.isNotEmpty() }
        return upload
    }

    @Test
    fun aRecordedVoiceIntroductionIsUploadedAndShownOnTheProfile() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val manager = controller.setup().get().supportFragmentManager
        val upload = recordFiveSeconds(manager)
        // The shadow recorder writes no audio: the file and its length stand in for it.
        val recorded = upload()!!.viewModel.uiState.value.recordedFile
        File(recorded).writeBytes(ByteArray(64) { it.toByte() })
        ShadowMediaMetadataRetriever.addMetadata(recorded, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000")

        tap(awaitNode({ upload()?.view }) { "Save" in it })
        awaitMain { backend.currentUser!!.voice.isNotEmpty() && upload() == null }
        assertEquals(5, backend.currentUser!!.voiceLen)
        assertEquals(64, backend.uploads[backend.currentUser!!.voice.substringAfter("/storage/")]?.size)

        PlayerProfileNavigator().open(manager, android.R.id.content, amy().id)
        awaitNode({ manager.findFragmentByTag("PlayerProfileFragment")?.view }) { "Voice introduction 5″" in it }
    }

    /** The recorded introduction plays on Play, shows Stop while it plays, and Play again once played to its end. */
    @Test
    fun aRecordingPlayedToItsEndShowsPlayAgain() {
        val manager = controller.setup().get().supportFragmentManager
        val upload = recordFiveSeconds(manager)
        // The shadow recorder writes no audio: a short clip stands in for it.
        File(upload()!!.viewModel.uiState.value.recordedFile).writeBytes(silentWav(millis = 300))

        clickInWindows("Play")
        settleWindows { "Stop" in windowTexts() }
        settleWindows { "Play" in windowTexts() }
        assertEquals(null, upload()!!.viewModel.audioPlayer.uiState.value.playingUrl)
    }
}
