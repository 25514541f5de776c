/*
 * Reorders or drops 16-bit PCM channels according to an index map. onConfigure checks
 * pendingChannelMap against the input format, onFlush makes that map active, and queueInput copies
 * samples frame by frame through the active map. onReset clears both maps.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ChannelMappingAudioProcessor extends AudioProcessorBase {

    public int[] pendingChannelMap;
    public int[] activeChannelMap;

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        int[] channelMap = this.activeChannelMap;
        channelMap.getClass();
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        // Output size is frame count times output frame size: 400 input bytes at 4 bytes per frame
        // with map {0} and 2 output bytes per frame give 100 frames and 200 bytes.
        ByteBuffer outputBuffer = replaceOutputBuffer(((limit - position) / this.inputFormat.bytesPerFrame) * this.outputFormat.bytesPerFrame);
        while (position < limit) {
            // Copies each mapped 16-bit sample of the current frame.
            for (int i : channelMap) {
                outputBuffer.putShort(byteBuffer.getShort((i * 2) + position));
            }
            position += this.inputFormat.bytesPerFrame;
        }
        ((Buffer) byteBuffer).position(limit);
        ((Buffer) outputBuffer).flip();
    }

    @Override
    public final AudioFormatInfo onConfigure(AudioFormatInfo inputSampleRate) throws UnhandledFormatException {
        int[] channelMap = this.pendingChannelMap;
        if (channelMap == null) {
            return AudioFormatInfo.NOT_SET;
        }
        int i = inputSampleRate.encoding;
        int i2 = inputSampleRate.channelCount;
        // Only encoding 2 is accepted, matching the 16-bit short reads in queueInput.
        if (i != 2) {
            throw new UnhandledFormatException(inputSampleRate);
        }
        int i3 = 0;
        // Mapping is needed only if the channel count changes or some slot takes a different input
        // channel: {0,1} on stereo returns NOT_SET, while {1,0} returns a two-channel format.
        boolean z = i2 != channelMap.length;
        while (i3 < channelMap.length) {
            int i5 = channelMap[i3];
            // Every mapped index must name an existing input channel.
            if (i5 >= i2) {
                throw new UnhandledFormatException(inputSampleRate);
            }
            z |= i5 != i3;
            i3++;
        }
        return z ? new AudioFormatInfo(inputSampleRate.sampleRate, channelMap.length, 2) : AudioFormatInfo.NOT_SET;
    }

    @Override
    public final void onFlush() {
        // A map set before configuration takes effect only on the next flush.
        this.activeChannelMap = this.pendingChannelMap;
    }

    @Override
    public final void onReset() {
        this.activeChannelMap = null;
        this.pendingChannelMap = null;
    }
}
