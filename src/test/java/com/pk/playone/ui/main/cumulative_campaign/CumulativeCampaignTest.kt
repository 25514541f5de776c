/*
 * Checks that CumulativeCampaign survives writing to and reading back from a Parcel, both with a
 * remaining-points count and with null, comparing the results by equals.
 */
package com.pk.playone.ui.main.cumulative_campaign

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
        // Rewinds the parcel so createFromParcel reads from where writeToParcel began.
        parcel.setDataPosition(0)
        // The parcel is recycled only after the read has finished.
        return CumulativeCampaign.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun campaignsSurviveParcelsWithAndWithoutTheirRemainingPoints() {
        val near = CumulativeCampaign(120, "https://img/1.png", "https://web/1")
        val reached = CumulativeCampaign(null, "https://img/2.png", "https://web/2")
        assertEquals(near, roundTrip(near))
        assertEquals(reached, roundTrip(reached))
    }
}
