package com.pk.playone.ui.cumulative_campaign

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CumulativeCampaignTest {
    private fun roundTrip(campaign: CumulativeCampaign): CumulativeCampaign {
        val parcel = Parcel.obtain()
        campaign.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return CumulativeCampaign.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun campaignsSurviveAParcelWithAndWithoutPointsToGo() {
        val withPoints = CumulativeCampaign(120, "https://img/1.png", "https://jump/1")
        val withoutPoints = CumulativeCampaign(null, "https://img/2.png", "https://jump/2")

        assertEquals(withPoints, roundTrip(withPoints))
        assertEquals(withoutPoints, roundTrip(withoutPoints))
    }
}
