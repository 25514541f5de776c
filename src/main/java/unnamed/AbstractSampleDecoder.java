/*
 * Runs queued input buffers through a subclass decoder, using pools of ten input buffers and two
 * output buffers that the constructor creates and that are then reused. A caller takes one input
 * with dequeueInputBuffer, fills it and hands it back with queueInputBuffer, which queues it under
 * a sequence number. pollOutput feeds due inputs to decode and hands out an output buffer once
 * isReady reports true. flush returns every queued and held input to the free pool and resets both
 * counters, but it does not touch output buffers.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

public abstract class AbstractSampleDecoder implements SampleDecoder {
    public final ArrayDeque freeInputs;
    public final ArrayDeque freeOutputs;
    public final PriorityQueue pendingInputs;
    /**
     * The one input handed out by dequeueInputBuffer and not yet queued, or null when none is
     * held.
     */
    public PrioritizedRequest currentInput;
    /**
     * Next sequence number to stamp on a queued input; it starts at 0 and flush resets it.
     */
    public long sequenceCounter;
    /**
     * pollOutput leaves queued any input whose timeUs is greater than this value.
     */
    public long streamOffset;

    @Override
    public void release() {
    }

    public AbstractSampleDecoder() {
        ArrayDeque arrayDeque = new ArrayDeque();
        for (int i = 0; i < 10; i++) {
            arrayDeque.add(new PrioritizedRequest(1));
        }
        this.freeInputs = arrayDeque;
        ArrayDeque arrayDeque2 = new ArrayDeque();
        for (int i2 = 0; i2 < 2; i2++) {
            TaggedCallbackAdapter del = new TaggedCallbackAdapter(23, this);
            OutputBuffer outputBuffer = new OutputBuffer();
            outputBuffer.owner = del;
            arrayDeque2.add(outputBuffer);
        }
        this.freeOutputs = arrayDeque2;
        this.pendingInputs = new PriorityQueue();
    }

    @Override
    public final void setStreamOffset(long timeUs) {
        this.streamOffset = timeUs;
    }

    @Override
    public final Object dequeueInputBuffer() {
        // Only one input may be held at a time, so a second call before queueInputBuffer fails
        // this check; it returns null when all ten inputs are queued or held.
        AppUtils.requireTrue(currentInput == null);
        ArrayDeque arrayDeque = this.freeInputs;
        return arrayDeque.isEmpty() ? null : (currentInput = (PrioritizedRequest) arrayDeque.pollFirst());
    }

    @Override
    public final void queueInputBuffer(DecoderInput buffer) {
        AppUtils.ensureTrue(buffer == this.currentInput);
        PrioritizedRequest cancellableRequest = (PrioritizedRequest) buffer;
        // An input carrying the Integer.MIN_VALUE flag is cleared and recycled without being
        // queued or given a sequence number.
        if (cancellableRequest.hasFlag(Integer.MIN_VALUE)) {
            cancellableRequest.clear();
            this.freeInputs.add(cancellableRequest);
        } else {
            long j = this.sequenceCounter;
            this.sequenceCounter = 1 + j;
            cancellableRequest.sequence = j;
            this.pendingInputs.add(cancellableRequest);
        }
        this.currentInput = null;
    }

    @Override
    public OutputBuffer dequeueOutputBuffer() {
        return pollOutput();
    }

    @Override
    public void flush() {
        this.sequenceCounter = 0L;
        this.streamOffset = 0L;
        while (!this.pendingInputs.isEmpty()) {
            Buffer2 buffer2 = ((PrioritizedRequest) this.pendingInputs.poll());
            int i = n4g.a;
            buffer2.clear();
            this.freeInputs.add(buffer2);
        }
        Buffer2 buffer2 = this.currentInput;
        if (buffer2 != null) {
            buffer2.clear();
            this.freeInputs.add(buffer2);
            this.currentInput = null;
        }
    }

    public abstract void decode(PrioritizedRequest input);

    public abstract SeekMapImpl getFormat();

    public abstract boolean isReady();

    // Decodes queued inputs whose time has been reached and returns the first output produced.
    public OutputBuffer pollOutput() {
        // Stops when no output buffer is free or no input is queued, so with both outputs handed
        // out this returns null.
        while (!this.freeOutputs.isEmpty() && !this.pendingInputs.isEmpty()) {
            PrioritizedRequest next = (PrioritizedRequest) this.pendingInputs.peek();
            int i = n4g.a;
            // Peeking first keeps an input that is not yet due in the queue; e.g. with
            // streamOffset 1000, a head input at timeUs 1500 ends the loop.
            if (next.timeUs > this.streamOffset) {
                break;
            }
            PrioritizedRequest prioritizedRequest = (PrioritizedRequest) this.pendingInputs.poll();
            if (prioritizedRequest.hasFlag(4)) {
                OutputBuffer outputBufferRenderer = (OutputBuffer) this.freeOutputs.pollFirst();
                outputBufferRenderer.addFlags(4);
                prioritizedRequest.clear();
                this.freeInputs.add(prioritizedRequest);
                return outputBufferRenderer;
            }
            decode(prioritizedRequest);
            // An input that decodes without making the subclass ready is recycled below, and the
            // loop moves on to the next due input.
            if (isReady()) {
                SeekMapImpl seekMapImpl = getFormat();
                OutputBuffer outputBufferRenderer2 = (OutputBuffer) this.freeOutputs.pollFirst();
                outputBufferRenderer2.setPayload(prioritizedRequest.timeUs, seekMapImpl, Long.MAX_VALUE);
                prioritizedRequest.clear();
                this.freeInputs.add(prioritizedRequest);
                return outputBufferRenderer2;
            }
            prioritizedRequest.clear();
            this.freeInputs.add(prioritizedRequest);
        }
        return null;
    }
}
