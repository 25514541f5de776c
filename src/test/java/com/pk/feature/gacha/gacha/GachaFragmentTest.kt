package com.pk.feature.gacha.gacha

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.provider.Settings
import android.view.View
import androidx.core.os.bundleOf
import com.pk.data.network.response.GachaPrize
import com.pk.data.network.response.NetworkGacha
import com.pk.data.serialize.GachaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.HiltHost
import unnamed.awaitMain
import unnamed.amy
import unnamed.awaitNode
import unnamed.closeCompose
import unnamed.startBackend
import unnamed.tap

/** A room's gacha draws a prize, spending the balance the stand-in holds, and the result dialog shows it. */
@RunWith(RobolectricTestRunner::class)
class GachaFragmentTest {
    private val backend = startBackend().apply { currentUser = amy() }
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    private fun fragmentView(tag: String): () -> View? = { controller.get().supportFragmentManager.findFragmentByTag(tag)?.view }

    /** The room's gacha over the stand-in's gacha (a rose, 100 a draw; a crown in its box, which opens at 2) and a balance of 250. */
    private fun openGacha(balance: Int = 250) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        backend.gachaStore.addGacha(NetworkGacha(3, GachaType.HighPriceEgg, 100, listOf(GachaPrize("rose", 10, 2)), 2, 7, listOf(GachaPrize("crown", 500, 1))))
        backend.gachaStore.balances["u1"] = balance
        val activity = controller.setup().get()
        // Opened as the voice room's Gacha opens it (RoomGamesTest opens it from the room).
        val gacha = GachaFragment().apply { arguments = bundleOf("roomId" to "room9") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, gacha, "GachaFragment").commitNow()
        awaitNode(fragmentView("GachaFragment")) { "rose" in it }
    }

    @Test
    fun aDrawSpendsTheBalanceAndShowsThePrize() {
        openGacha()
        tap(awaitNode(fragmentView("GachaFragment")) { it == listOf("Once") })

        awaitNode(fragmentView("PrizeResultDialogFragment")) { "rose" in it }
        assertEquals(150, backend.gachaStore.balances["u1"])
        assertEquals(listOf("rose"), backend.gachaStore.bags["u1"].orEmpty().map { it.name })
    }

    @Test
    fun aDrawAboveTheBalanceIsRefusedWithItsNotice() {
        openGacha(balance = 50)
        tap(awaitNode(fragmentView("GachaFragment")) { it == listOf("Once") })
        awaitMain { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val notice = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(RuntimeEnvironment.getApplication().getString(com.pk.playone.R.string.gacha_insufficient_diamonds), notice.message.toString())
        assertEquals(50, backend.gachaStore.balances["u1"])
        assertEquals(null, backend.gachaStore.bags["u1"])
        assertEquals(null, controller.get().supportFragmentManager.findFragmentByTag("PrizeResultDialogFragment"))
    }

    @Test
    fun prizesOpensTheSelectedGachasPrizeList() {
        openGacha()
        tap(awaitNode(fragmentView("GachaFragment")) { it == listOf("Prizes") })
        awaitNode(fragmentView("PrizeContentDialogFragment")) { "rose" in it }
    }

    @Test
    fun aFullTreasureBoxOpensAndShowsItsPrize() {
        backend.gachaStore.accumulations["u1" to 100] = 1
        openGacha()
        // The draw fills the box (the box's state is read when the gachas are read again).
        tap(awaitNode(fragmentView("GachaFragment")) { it == listOf("Once") })
        awaitNode(fragmentView("GachaFragment")) { it == listOf("Treasure box 2/2") }
        tap(awaitNode(fragmentView("GachaFragment")) { it == listOf("Open") })
        awaitNode(fragmentView("PrizeResultDialogFragment")) { "crown" in it }
        assertEquals(0, backend.gachaStore.accumulations["u1" to 100])
    }

    /** Whether [colours] hold one within a few steps per channel of [colour] (the renderer's colour conversion may shift it). */
    private fun holds(colours: Set<Int>, colour: Int) = colours.any { c ->
        listOf(16, 8, 0).all { shift -> Math.abs((c shr shift and 0xFF) - (colour shr shift and 0xFF)) <= 4 }
    }

    /**
     * A gacha picture is its file in the downloaded gacha resources where they hold it, else its
     * drawable: the 199 gacha's file is here (red), so its drawable (purple) is not drawn; the help
     * icon's is not, so its drawable (grey) is.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theGachaPicturesAreTheDownloadedFilesElseTheirDrawables() {
        val resources = java.io.File(RuntimeEnvironment.getApplication().filesDir, "gacha_resources").apply { mkdirs() }
        java.io.File(resources, "gacha_image_199.png").outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        openGacha()
        val root = fragmentView("GachaFragment")()!!
        val screen = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val colours = IntArray(screen.width * screen.height).also { screen.getPixels(it, 0, screen.width, 0, 0, screen.width, screen.height) }.toSet()
        assertTrue(holds(colours, Color.RED))
        assertFalse(holds(colours, 0xFF9C27B0.toInt()))
        assertTrue(holds(colours, 0xFFB0BEC5.toInt()))
    }
}
