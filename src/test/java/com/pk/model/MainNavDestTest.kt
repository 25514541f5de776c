/*
 * Writes a MainNavDest.VoiceRoom into a Parcel and reads it back through its CREATOR. The copy
 * must equal the original in every field, including the null and the true value.
 */
package com.pk.model

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CreateVoiceRoomType

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainNavDestTest {
    @Test
    fun voiceRoomDestinationSurvivesAParcel() {
        val dest = MainNavDest.VoiceRoom("room-1", CreateVoiceRoomType.ChatTab, null, true)
        val parcel = Parcel.obtain()
        dest.writeToParcel(parcel, 0)
        // Rewinding to 0 is needed; without it, createFromParcel would start reading at the end of
        // the written data.
        parcel.setDataPosition(0)

        assertEquals(dest, MainNavDest.VoiceRoom.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
