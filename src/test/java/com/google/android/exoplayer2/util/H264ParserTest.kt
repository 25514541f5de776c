package com.google.android.exoplayer2.util

import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import backend.addLiveRoom
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger
import unnamed.startBackend

/** An Annex B H.264 stream made here from [units]. */
internal fun annexB(vararg units: IntArray): ByteArray =
    units.flatMap { listOf(0, 0, 0, 1) + it.toList() }.map { it.toByte() }.toByteArray()

private val SPS = intArrayOf(0x67, 0x42, 0x00, 0x1e, 0x95, 0xa8, 0x28, 0x0f, 0x64)
private val PPS = intArrayOf(0x68, 0xce, 0x38, 0x80)
private val IDR = intArrayOf(0x65, 0x88, 0x84, 0x21, 0xa0)

/** The parser and the detector on the stream a live room's join names, as the backend stand-in serves it (liveRoutes.kt), and on bytes made here. */
@RunWith(RobolectricTestRunner::class)
class H264ParserTest {
    private val backend = startBackend()
    private val roomId = backend.addLiveRoom("Night run", "Sam")

    @After
    fun close() = backend.stop()

    /** The room's stream, fetched from its url. */
    private fun stream(): ByteArray = URL(backend.liveStore.rooms[roomId]!!.streamUrl).readBytes()

    @Test
    fun findsTheParameterSetsAndSeiOfAStream() {
        val stream = stream()
        // The stream's units: SPS (NAL type 7), PPS (type 8), then an IDR slice (type 5).
        val sps = H264Parser.getSPS(stream, 0)!!
        val pps = H264Parser.getPPS(stream, 0)!!
        assertArrayEquals(stream.copyOfRange(0, sps.size), sps)
        assertArrayEquals(stream.copyOfRange(sps.size, sps.size + pps.size), pps)
        assertEquals(listOf(0x67, 0x68), listOf(sps[4].toInt(), pps[4].toInt()))
        assertEquals(0x65, stream[sps.size + pps.size + 4].toInt())
        val both = H264Parser.getSPS_PPS(stream, 0)!!
        assertArrayEquals(sps, both[0])
        assertArrayEquals(pps, both[1])

        // A zero byte before a start code (trailing_zero_8bits) hides no unit.
        assertArrayEquals(sps, H264Parser.getSPS(byteArrayOf(0) + stream, 0))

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
    fun findsNoPpsInAStreamThatEndsWithAStartCode() {
        // The buffer ends with the start code of a unit that has not arrived yet.
        assertNull(H264Parser.getPPS(annexB(SPS, IDR) + byteArrayOf(0, 0, 0, 1), 0))
    }

    @Test
    fun detectorTellsItsListenerWhenTheStreamsSpsChanges() {
        val detector = H264StreamDetector.getInstance()
        val changes = AtomicInteger()
        val changed = CountDownLatch(1)
        detector.initialize()
        try {
            detector.setH264StreamChangeListener { changes.incrementAndGet(); changed.countDown() }
            detector.checkSPS(stream())
            detector.checkSPS(stream())
            // The streamer turns the room down to 480p: its stream's SPS codes the new size.
            backend.liveStore.rooms[roomId]!!.videoSize = 854 to 480
            detector.checkSPS(stream())
            assertTrue(changed.await(5, TimeUnit.SECONDS))
            assertEquals(1, changes.get())
        } finally {
            detector.release()
        }
    }

    @Test
    fun decodeCapabilitiesTellAWidthTheDecoderDoesNotTake() {
        val caps = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
            .setMediaFormat(MediaFormat.createVideoFormat(MimeTypes.VIDEO_H264, 1920, 1080)).setColorFormats(intArrayOf(0x7f420888))
            .setProfileLevels(arrayOf(CodecProfileLevel().apply { profile = CodecProfileLevel.AVCProfileHigh; level = CodecProfileLevel.AVCLevel51 })).build()
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("avc.decoder").setCapabilities(caps).build())
        val codec = MediaCodecInfo.newInstance("avc.decoder", MimeTypes.VIDEO_H264, MimeTypes.VIDEO_H264, caps, false, false, false, false, false)
        val message = MP4CodecInfoUtils.testDecodeCapabilities(codec, 100001, 1080, 30f)
        assertTrue(message, message.startsWith("max supported width") && message.endsWith("width 100001 is not supported"))
    }
}
