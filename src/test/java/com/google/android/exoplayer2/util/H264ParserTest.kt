package com.google.android.exoplayer2.util

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/** An Annex B H.264 stream made here: SPS, PPS, then the start of an IDR slice. */
internal fun annexB(vararg units: IntArray): ByteArray =
    units.flatMap { listOf(0, 0, 0, 1) + it.toList() }.map { it.toByte() }.toByteArray()

private val SPS = intArrayOf(0x67, 0x42, 0x00, 0x1e, 0x95, 0xa8, 0x28, 0x0f, 0x64)
private val SPS_720P = intArrayOf(0x67, 0x4d, 0x00, 0x1f, 0x95, 0xa8, 0x14, 0x01, 0x6e)
private val PPS = intArrayOf(0x68, 0xce, 0x38, 0x80)
private val IDR = intArrayOf(0x65, 0x88, 0x84, 0x21, 0xa0)

@RunWith(RobolectricTestRunner::class)
class H264ParserTest {
    @Test
    fun findsTheParameterSetsAndSeiOfAStream() {
        val stream = annexB(SPS, PPS, IDR)
        assertArrayEquals(annexB(SPS), H264Parser.getSPS(stream, 0))
        assertArrayEquals(annexB(PPS), H264Parser.getPPS(stream, 0))
        val both = H264Parser.getSPS_PPS(stream, 0)!!
        assertArrayEquals(annexB(SPS), both[0])
        assertArrayEquals(annexB(PPS), both[1])

        // A zero byte before a start code (trailing_zero_8bits) hides no unit.
        assertArrayEquals(annexB(SPS), H264Parser.getSPS(byteArrayOf(0) + stream, 0))

        val sei = annexB(intArrayOf(0x06, 100, 5) + "hello".map { it.code }.toIntArray() + 0x80)
        assertEquals("hello", String(H264Parser.getAgoraSEI(sei)!!))
    }

    @Test
    fun findsNothingInBytesWithoutAStartCode() {
        val bytes = SPS.map { it.toByte() }.toByteArray() + PPS.map { it.toByte() } + IDR.map { it.toByte() }
        assertNull(H264Parser.getSPS(bytes, 0))
        assertNull(H264Parser.getPPS(bytes, 0))
        assertNull(H264Parser.getSPS_PPS(bytes, 0))
        assertNull(H264Parser.getAgoraSEI(bytes))
    }

    @Test
    fun detectorTellsItsListenerWhenTheSpsChanges() {
        val detector = H264StreamDetector.getInstance()
        val changes = AtomicInteger()
        val changed = CountDownLatch(1)
        detector.initialize()
        try {
            detector.setH264StreamChangeListener { changes.incrementAndGet(); changed.countDown() }
            detector.checkSPS(annexB(SPS, PPS, IDR))
            detector.checkSPS(annexB(SPS, PPS, IDR))
            detector.checkSPS(annexB(SPS_720P, PPS, IDR))
            assertTrue(changed.await(5, TimeUnit.SECONDS))
            assertEquals(1, changes.get())
        } finally {
            detector.release()
        }
    }
}
