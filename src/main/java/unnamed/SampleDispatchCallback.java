/*
 * One class with two roles, chosen by the constructor. Built with a SampleWriter, accept encodes a
 * time range, writes it as sample data and then writes its metadata with a computed time. Built
 * with a Packet, invoke adds timeOffset and flags to a SessionState's per-session totals and
 * counts. The fields are typed as Object and cast for each role, so each method works only with
 * the matching constructor.
 */
package unnamed;

import java.util.HashMap;

public final class SampleDispatchCallback implements EventAction, ItemConsumer {
    public final Object owner;
    public final int flags;
    public final long timeOffset;

    public SampleDispatchCallback(Packet packet, int flags, long timeOffset, long unusedTime) {
        this.owner = packet;
        this.flags = flags;
        this.timeOffset = timeOffset;
    }

    @Override // unnamed.ItemConsumer
    public void accept(Object obj) {
        SampleWriter writer = (SampleWriter) this.owner;
        TimeRange2 range = (TimeRange2) obj;
        writer.format.getClass();
        byte[] encoded = TopicPickerCompanion.encode(range.periods, range.offsetUs);
        ByteBuffer2 scratch = writer.scratch;
        // The encoded bytes are wrapped in the writer's reusable scratch buffer, and their full
        // length is handed to the output.
        scratch.reset(encoded.length, encoded);
        writer.output.writeData(encoded.length, scratch);
        long startUs = range.startUs;
        androidx.media3.common.b format = writer.format;
        long timeUs = this.timeOffset;
        // When startUs equals this value, timeUs stays the constructor's timeOffset, and the check
        // requires the format offset to be Long.MAX_VALUE.
        if (startUs == -9223372036854775807L) {
            DecorationUiUtils.checkCondition(format.t == Long.MAX_VALUE);
        } else {
            long formatOffset = format.t;
            // If the format offset is Long.MAX_VALUE, timeUs is timeOffset plus startUs; otherwise
            // it is startUs plus that offset. For example, startUs 1000 with offset 500 gives
            // 1500, and with offset MAX_VALUE and timeOffset 200 it gives 1200.
            timeUs = formatOffset == Long.MAX_VALUE ? timeUs + startUs : startUs + formatOffset;
        }
        // Bit 0 is always set in the flags written with the sample.
        writer.output.writeMetadata(timeUs, this.flags | 1, encoded.length, 0, null);
    }

    @Override // unnamed.EventAction
    public void invoke(Object obj) {
        Packet packet = (Packet) this.owner;
        SessionState sessionState = (SessionState) ((PlaybackObserver) obj);
        HashMap countsBySession = sessionState.countsBySession;
        HashMap totalsBySession = sessionState.totalsBySession;
        MediaPeriodKey periodId = packet.periodId;
        // A packet without a period id changes neither map.
        if (periodId != null) {
            String sessionId = sessionState.sessionManager.sessionIdFor(packet.timeline, periodId);
            Long total = (Long) totalsBySession.get(sessionId);
            Long count = (Long) countsBySession.get(sessionId);
            // Missing entries start at 0. For example, with no total yet and timeOffset 40, the
            // total becomes 40; a later call with 25 makes it 65.
            totalsBySession.put(sessionId, Long.valueOf((total == null ? 0L : total.longValue()) + this.timeOffset));
            countsBySession.put(sessionId, Long.valueOf((count != null ? count.longValue() : 0L) + this.flags));
        }
    }

    public SampleDispatchCallback(SampleWriter writer, long timeOffset, int flags) {
        this.owner = writer;
        this.timeOffset = timeOffset;
        this.flags = flags;
    }
}
