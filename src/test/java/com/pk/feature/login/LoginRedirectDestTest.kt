/*
 * Writes an Intent holding a VoiceRoom redirect into a Parcel and rebuilds it, as when an Intent
 * crosses processes, then reads the extra back by its base class and compares it with equals.
 */
package com.pk.feature.login

import android.content.Intent
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginRedirectDestTest {

    @Test
    fun voiceRoomRedirectIsReadBackFromTheLoginIntent() {
        val intent = Intent().putExtra("KEY_REDIRECT_DEST", LoginRedirectDest.VoiceRoom("room-7", "user-3"))
        val parcel = Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        // Writing leaves the position at the end; rewinding to 0 lets createFromParcel read from
        // the start.
        parcel.setDataPosition(0)
        val received = Intent.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        val dest = received.getParcelableExtra("KEY_REDIRECT_DEST", LoginRedirectDest::class.java)

        assertEquals(LoginRedirectDest.VoiceRoom("room-7", "user-3"), dest)
    }
}
