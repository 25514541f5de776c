// Part of the PlayOne backend stand-in (see BackendServer): the live stream a live room's join names
// (its resolution url, GET /live/<room id>.h264), standing in for the streaming CDN, which is not
// reachable here. A live room's stream is served as a short H.264 Annex B elementary stream made from
// the room's video size: a sequence parameter set (SPS) coding that size, a picture parameter set
// (PPS) and the header of an IDR slice, each behind a 00 00 00 01 start code. A streamer who changes
// the room's size (HeldLiveRoom.videoSize) serves another SPS from then on. A room unknown or no
// longer live has no stream (404).
package backend

import com.sun.net.httpserver.HttpExchange
import java.io.ByteArrayOutputStream
import java.net.URI

internal fun BackendServer.liveRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (method != "GET" || !uri.path.startsWith("/live/") || !uri.path.endsWith(".h264")) return false
    val room = liveStore.rooms[uri.path.removePrefix("/live/").removeSuffix(".h264")]
    if (room == null || !room.live) {
        exchange.sendResponseHeaders(404, -1)
        return true
    }
    val (width, height) = room.videoSize
    val bytes = annexBStream(width, height)
    exchange.responseHeaders.add("Content-Type", "video/h264")
    exchange.sendResponseHeaders(200, bytes.size.toLong())
    exchange.responseBody.write(bytes)
    return true
}

/** An Annex B stream of a [width] x [height] picture (baseline profile, level 3.1, 4:2:0): SPS, PPS, an IDR slice header. */
internal fun annexBStream(width: Int, height: Int): ByteArray {
    val widthInMbs = (width + 15) / 16
    val heightInMbs = (height + 15) / 16
    val sps = NalWriter(0x67).apply {
        bits(66, 8) // profile_idc: baseline
        bits(0, 8) // constraint flags
        bits(31, 8) // level_idc
        ue(0) // seq_parameter_set_id
        ue(0) // log2_max_frame_num_minus4
        ue(2) // pic_order_cnt_type
        ue(1) // max_num_ref_frames
        bits(0, 1) // gaps_in_frame_num_value_allowed_flag
        ue(widthInMbs - 1)
        ue(heightInMbs - 1)
        bits(1, 1) // frame_mbs_only_flag
        bits(1, 1) // direct_8x8_inference_flag
        val cropRight = (widthInMbs * 16 - width) / 2
        val cropBottom = (heightInMbs * 16 - height) / 2
        bits(if (cropRight > 0 || cropBottom > 0) 1 else 0, 1) // frame_cropping_flag
        if (cropRight > 0 || cropBottom > 0) {
            ue(0); ue(cropRight); ue(0); ue(cropBottom)
        }
        bits(0, 1) // vui_parameters_present_flag
    }
    val pps = NalWriter(0x68).apply {
        ue(0); ue(0) // pic_parameter_set_id, seq_parameter_set_id
        bits(0, 1); bits(0, 1) // entropy_coding_mode_flag, bottom_field_pic_order_in_frame_present_flag
        ue(0); ue(0); ue(0) // num_slice_groups_minus1, num_ref_idx_l0/l1_default_active_minus1
        bits(0, 1); bits(0, 2) // weighted_pred_flag, weighted_bipred_idc
        se(0); se(0); se(0) // pic_init_qp_minus26, pic_init_qs_minus26, chroma_qp_index_offset
        bits(1, 1); bits(0, 1); bits(0, 1) // deblocking_filter_control_present, constrained_intra_pred, redundant_pic_cnt_present
    }
    val idr = NalWriter(0x65).apply {
        ue(0); ue(7); ue(0) // first_mb_in_slice, slice_type I, pic_parameter_set_id
        bits(0, 4) // frame_num
        ue(0) // idr_pic_id
        bits(0, 1); bits(0, 1) // no_output_of_prior_pics_flag, long_term_reference_flag
        se(0) // slice_qp_delta
        ue(1) // disable_deblocking_filter_idc
    }
    return ByteArrayOutputStream().apply {
        for (unit in listOf(sps, pps, idr)) { write(byteArrayOf(0, 0, 0, 1)); write(unit.bytes()) }
    }.toByteArray()
}

/** Writes one NAL unit's RBSP bit by bit after its header byte; [bytes] ends it with the stop bit and adds emulation prevention bytes. */
private class NalWriter(private val header: Int) {
    private val bitList = mutableListOf<Int>()

    fun bits(value: Int, count: Int) {
        for (i in count - 1 downTo 0) bitList += (value shr i) and 1
    }

    /** An unsigned Exp-Golomb code. */
    fun ue(value: Int) {
        val coded = value + 1
        val length = 32 - Integer.numberOfLeadingZeros(coded)
        bits(0, length - 1)
        bits(coded, length)
    }

    /** A signed Exp-Golomb code. */
    fun se(value: Int) = ue(if (value > 0) 2 * value - 1 else -2 * value)

    fun bytes(): ByteArray {
        val rbsp = bitList + 1 + List((8 - (bitList.size + 1) % 8) % 8) { 0 }
        val out = ByteArrayOutputStream().apply { write(header) }
        var zeros = 0
        for (byte in rbsp.chunked(8).map { it.fold(0) { acc, bit -> acc shl 1 or bit } }) {
            if (zeros >= 2 && byte <= 3) { out.write(3); zeros = 0 }
            out.write(byte)
            zeros = if (byte == 0) zeros + 1 else 0
        }
        return out.toByteArray()
    }
}
