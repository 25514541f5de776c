package com.pk.playone.ui.streaming_room.live_room.pip

import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Rational
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.belraren.streampullkit.view.ScalePlayerView
import com.pk.data.serialize.CdnType
import com.pk.data.serialize.LiveRoomType
import ext.fastLazy
import launcher.EXTRA_ROOM_ID
import player.LivePlayer
import playerview.LivePlayerView

/**
 * A live room's stream in picture-in-picture (as the two rooms' start calls open it): the stream
 * [EXTRA_STREAM_URL] plays over black in a 16:9 window, which the activity enters as soon as it
 * shows. Leaving picture-in-picture (expanding or closing the window) ends it; the room it came
 * from stays where it was.
 */
class LiveRoomPipActivity : ComponentActivity() {

    private val player: LivePlayer by fastLazy { LivePlayer() }

    private var entered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra(EXTRA_STREAM_URL).orEmpty()
        @Suppress("DEPRECATION")
        val cdnType = intent.getSerializableExtra(EXTRA_CDN_TYPE) as? CdnType ?: CdnType.UNKNOWN
        setContent {
            LivePlayerView(player, url, cdnType, ScalePlayerView.a_2.RESIZE_MODE_FILL, Modifier.fillMaxSize().background(Color.Black), true)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!entered) {
            entered = true
            enterPictureInPictureMode(PictureInPictureParams.Builder().setAspectRatio(Rational(16, 9)).build())
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        if (!isInPictureInPictureMode) finish()
    }

    /** Named Launcher, as the VTuber room calls it (`LiveRoomPipActivity.Launcher.start`). */
    companion object Launcher {
        const val EXTRA_ROOM_TYPE = "ROOM_TYPE"
        const val EXTRA_STREAM_URL = "STREAM_URL"
        const val EXTRA_CDN_TYPE = "CDN_TYPE"
        const val EXTRA_PLAYER_ID = "PLAYER_ID"

        /** Shows [streamUrl] of room [roomId] (of [type], streamed by [playerId]) in picture-in-picture. */
        fun start(context: Context, roomId: String, type: LiveRoomType, streamUrl: String, cdnType: CdnType, playerId: String) {
            val intent = Intent(context, LiveRoomPipActivity::class.java)
                .putExtra(EXTRA_ROOM_ID, roomId)
                .putExtra(EXTRA_ROOM_TYPE, type as java.io.Serializable)
                .putExtra(EXTRA_STREAM_URL, streamUrl)
                .putExtra(EXTRA_CDN_TYPE, cdnType)
                .putExtra(EXTRA_PLAYER_ID, playerId)
            context.startActivity(intent)
        }
    }
}
