/*
 * Function reference that registers a select clause for receiving from a segmented coroutine
 * channel (EventChannel3). It either stores the received element, or the closed marker, on the
 * select instance, or parks the select in a channel cell.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.Unit;

public final class SelectReceiveFunction extends FunctionReferenceBase implements Function3 {
    public static final SelectReceiveFunction REGISTER_SELECT_FOR_RECEIVE = new SelectReceiveFunction(3, EventChannel3.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public SelectReceiveFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object channel, Object select, Object element) {
        EventChannel3 eventChannel = (EventChannel3) channel;
        SelectInstance selectInstance = (SelectInstance) select;
        AtomicLongFieldUpdater sendersUpdater = EventChannel3.sendersUpdater;
        // Starts from the current receive segment, read with a volatile load so the latest segment
        // is seen.
        ChannelSegment segment = (ChannelSegment) UnsafeAccess.UNSAFE.getObjectVolatile(eventChannel, EventChannel3.receiveSegmentOffset);
        while (true) {
            // A channel that is closed for receiving completes the select right away with the
            // closed marker.
            if (eventChannel.isClosedForReceive()) {
                selectInstance.result = ChannelConstants.CHANNEL_CLOSED;
            } else {
                // Each attempt takes a new global receive index. The segment id is index /
                // SEGMENT_SIZE and the cell is index % SEGMENT_SIZE; with a segment size of 32,
                // index 70 is cell 6 of segment 2.
                long receiveIndex = EventChannel3.receiversUpdater.getAndIncrement(eventChannel);
                long segmentSize = ChannelConstants.SEGMENT_SIZE;
                long segmentId = receiveIndex / segmentSize;
                int index = (int) (receiveIndex % segmentSize);
                ChannelSegment current;
                if (segment.id != segmentId) {
                    current = eventChannel.findSegmentReceive(segmentId, segment);
                    // A null segment means the target segment could not be found, so the loop
                    // takes a new index and tries again.
                    if (current == null) {
                        continue;
                    }
                } else {
                    current = segment;
                }
                Object result = eventChannel.updateCellReceive(current, index, receiveIndex, selectInstance);
                // The cell now waits for a sender; the segment and cell are stored on the select
                // instance so the cell can be found again.
                if (result == ChannelConstants.SUSPEND) {
                    SelectInstance waiter = null;
                    if (selectInstance != null) {
                        waiter = selectInstance;
                    }
                    if (waiter != null) {
                        waiter.segment = current;
                        waiter.index = index;
                    }
                } else {
                    // The cell could not be used, so the loop retries with another index. The
                    // previous segment is cleaned only when a sender has already reached this
                    // index.
                    if (result == ChannelConstants.FAILED) {
                        if (receiveIndex < eventChannel.getSendersCounter()) {
                            current.cleanPrev();
                        }
                        segment = current;
                        continue;
                    }
                    if (result == ChannelConstants.UNEXPECTED_RESULT) {
                        ExceptionThrower.illegalState("unexpected");
                        return null;
                    }
                    // A value was received: older segments are released and the element becomes
                    // the select's result.
                    current.cleanPrev();
                    selectInstance.result = result;
                }
            }
            return Unit.INSTANCE;
        }
    }
}
