/*
 * A callback that receives one sample's buffer together with its presentationTimeUs value.
 */
package unnamed;

public interface SampleConsumer {

    void onSample(long presentationTimeUs, ByteBuffer2 sampleBuffer);
}
