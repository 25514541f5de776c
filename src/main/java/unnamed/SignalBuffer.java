/*
 * Float implementation of SampleFormatOps over interleaved multichannel samples, with frame counts
 * and positions read from the shared TimeStretchState. readFrom appends input to samples, and
 * writeTo drains outputs. The ensure*Capacity methods grow an array before a caller writes past
 * its end. crossFade, interpolate and clearRange do the per-sample work. Lag search goes through
 * searchLag, either on averaged groupMeans (findLag) or on raw samples (findBestLag). Its best and
 * worst errors feed isStable, and commit keeps the current best for the next check.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class SignalBuffer implements SampleFormatOps {
    public final TimeStretchState config;
    /**
     * Holds one mean per chunk, filled by computeGroupMeans; sized to maxFrameCount so a group
     * size of 1 still fits.
     */
    public final float[] groupMeans;
    /**
     * Average absolute difference per compared value for the best and worst lag of the last
     * searchLag; prevMinError holds the best value from the last commit.
     */
    public double minError;
    public double maxError;
    public double prevMinError;
    /**
     * Interleaved layout: frame f of channel c sits at f * channelCount + c, the same in all three
     * arrays.
     */
    public float[] samples;
    public float[] outputs;
    public float[] targets;

    public SignalBuffer(TimeStretchState config) {
        this.config = config;
        int historyGroups = config.maxFrameCount;
        this.groupMeans = new float[historyGroups];
        // Each array starts with room for maxFrameCount frames of every channel; for example, 2
        // channels and 1000 frames give 2000 floats.
        int historySize = historyGroups * config.channelCount;
        this.samples = new float[historySize];
        this.outputs = new float[historySize];
        this.targets = new float[historySize];
    }

    @Override
    public final void readFrom(int byteCount, ByteBuffer buffer) {
        // Writes after the inputFrameCount frames already held, as byteCount / 4 floats. The float
        // view does not move the buffer's own position, so the position is advanced by hand on the
        // next line.
        buffer.asFloatBuffer().get(this.samples, this.config.inputFrameCount * this.config.channelCount, byteCount / 4);
        ((Buffer) buffer).position(buffer.position() + byteCount);
    }

    @Override
    public final void writeTo(int byteCount, ByteBuffer buffer) {
        // Here byteCount counts frames: 10 stereo frames put 20 floats and advance the buffer by
        // 80 bytes.
        buffer.asFloatBuffer().put(this.outputs, 0, byteCount * this.config.channelCount);
        ((Buffer) buffer).position(buffer.position() + byteCount * 4 * this.config.channelCount);
    }

    @Override // unnamed.SampleFormatOps
    public final void crossFade(int steps, int channelCount, int destAddr, int sourceAddr, int extraIndex) {
        float stepSize = steps;
        for (int channel = 0; channel < channelCount; channel++) {
            int outputIndex = (destAddr * channelCount) + channel;
            int extraOffset = (extraIndex * channelCount) + channel;
            int mainOffset = (channel + (sourceAddr * channelCount));
            for (int index = 0; index < steps; index++) {
                float inFromStart = this.samples[mainOffset] * (steps - index);
                float inToEnd = this.samples[extraOffset] * index;
                float crossFaded = (inFromStart + inToEnd) / stepSize;
                this.outputs[outputIndex] = crossFaded;
                outputIndex += channelCount;
                mainOffset += channelCount;
                extraOffset += channelCount;
            }
        }
    }

    /**
     * Brute-force lag search: for each candidate it sums absolute differences between candidate
     * values from start and the candidate values that follow them. It returns the lag with the
     * smallest average difference. data must hold at least start + 2 * maxLag values.
     */
    public final int searchLag(float[] data, int offset, int minLag, int maxLag) {
        int start = this.config.channelCount * offset;
        double bestDiff = 1.0d;
        int bestLag = 0;
        double worstDiff = 0.0d;
        int worstLag = 255;
        for (int candidate = minLag; candidate <= maxLag; candidate++) {
            double diff = 0.0d;
            for (int k = 0; k < candidate; k++) {
                float a = data[start + k];
                float b = data[(start + candidate) + k];
                diff += Math.abs(a - b);
            }
            // compares diff / candidate with the best and worst averages so far without dividing
            double interval = candidate;
            // Because bestLag starts at 0, the first candidate always leads when minLag > 0.
            // Example: lag 2 with diff 4, then lag 3 with diff 3; 2*3 < 4*3, so 3 wins with
            // average 1 against 2.
            if (bestLag * diff < bestDiff * interval) {
                bestLag = candidate;
                bestDiff = diff;
            }
            // Starting from worstLag 255 and worstDiff 0, the first candidate with a nonzero
            // difference becomes the worst. If every difference is 0, maxError ends at 0.
            if (worstLag * diff > interval * worstDiff) {
                worstLag = candidate;
                worstDiff = diff;
            }
        }
        // If no candidate is tried (minLag > maxLag), bestLag stays 0 and minError becomes
        // infinity.
        this.minError = bestDiff / bestLag;
        this.maxError = worstDiff / worstLag;
        return bestLag;
    }

    @Override // unnamed.SampleFormatOps
    public void interpolate(int groupId, long groupCount, long totalInputTime) {
        for (int ii = 0; ii < this.config.channelCount; ii++) {
            float[] out = this.outputs;
            int outIndex = (this.config.outputFrameCount * this.config.channelCount) + ii;
            float[] in = this.targets;
            int startIndex = (groupId * this.config.channelCount) + ii;
            float startSample = in[startIndex];
            float endSample = in[this.config.channelCount + startIndex];
            long inputCount = this.config.newRatePosition * groupCount;
            long endTime = (this.config.oldRatePosition + 1) * totalInputTime;
            long startWeight = endTime - inputCount;
            long weightSum = endTime - this.config.oldRatePosition * totalInputTime;
            out[outIndex] = (((weightSum - startWeight) * endSample) + (startWeight * startSample)) / weightSum;
        }
    }

    @Override // unnamed.SampleFormatOps
    public void clearRange(int groupId, int groupCount) {
        // Zeroes groupCount frames of every channel, starting at frame groupId.
        for (int ii = 0; ii < groupCount * this.config.channelCount; ii++) {
            this.samples[(groupId * this.config.channelCount) + ii] = 0.0f;
        }
    }

    @Override // unnamed.SampleFormatOps
    public void computeGroupMeans(int groupId, int groupCount) {
        int nChunks = this.config.maxFrameCount / groupCount;
        int lenChunk = this.config.channelCount * groupCount;
        int startPos = this.config.channelCount * groupId;
        for (int ii = 0; ii < nChunks; ii++) {
            double sum = 0.0d;
            for (int jj = 0; jj < lenChunk; jj++) {
                int srcI = (ii * lenChunk) + startPos + jj;
                sum += this.samples[srcI];
            }
            this.groupMeans[ii] = (float) (sum / lenChunk);
        }
    }

    @Override // unnamed.SampleFormatOps
    public int findLag(int minLag, int maxLag) {
        // Lags here count downsampled means, not frames.
        return searchLag(this.groupMeans, 0, minLag, maxLag);
    }

    @Override // unnamed.SampleFormatOps
    public int findBestLag(int inAddress, int minNative, int maxNative) {
        // Searches the raw interleaved samples starting at frame inAddress.
        return searchLag(this.samples, inAddress, minNative, maxNative);
    }

    @Override // unnamed.SampleFormatOps
    public void flush() {
        this.minError = 0.0d;
        this.maxError = 0.0d;
        this.prevMinError = 0.0d;
    }

    @Override // unnamed.SampleFormatOps
    public void commit() {
        this.prevMinError = this.minError;
    }

    @Override // unnamed.SampleFormatOps
    public Object getSamples() {
        return this.samples;
    }

    @Override // unnamed.SampleFormatOps
    public Object getOutputs() {
        return this.outputs;
    }

    @Override // unnamed.SampleFormatOps
    public void ensureOutputCapacity(int outputNativeFrames) {
        // Grows outputs so that outputFrameCount + outputNativeFrames frames fit.
        this.outputs = resize(this.config.outputFrameCount, outputNativeFrames, this.outputs);
    }

    @Override // unnamed.SampleFormatOps
    public boolean isStable() {
        // True only when minError and previousPeriod are both nonzero, maxError is at most 3 times
        // minError, and minError is more than 1.5 times prevMinError. Example: 1, 2 and 0.5 pass,
        // since 2 <= 3 and 2 > 1.5.
        return this.minError != 0.0d && this.config.previousPeriod != 0 && !(this.maxError > this.minError * 3.0d) && !((this.minError * 2.0d) <= this.prevMinError * 3.0d);
    }

    @Override // unnamed.SampleFormatOps
    public Object getTargets() {
        return this.targets;
    }

    @Override // unnamed.SampleFormatOps
    public void ensureTargetCapacity(int targetNativeFrames) {
        this.targets = resize(this.config.pitchFrameCount, targetNativeFrames, this.targets);
    }

    @Override // unnamed.SampleFormatOps
    public int getBytesPerSample() {
        // 4 bytes per float, which matches the byteCount / 4 in readFrom.
        return 4;
    }

    /**
     * Returns the same array when currentFrames + needed frames already fit. Otherwise it returns
     * a zero-padded copy sized to 1.5 times the held frames plus needed. Example: 2 channels, 100
     * frames held, 90 current, 20 needed gives (150 + 20) * 2 = 340 floats.
     */
    public final float[] resize(int currentFrames, int needed, float[] output) {
        int outputFrames = output.length / this.config.channelCount;
        if (currentFrames + needed <= outputFrames) {
            return output;
        }
        return Arrays.copyOf(output, (outputFrames * 3 / 2 + needed) * this.config.channelCount);
    }

    @Override // unnamed.SampleFormatOps
    public void ensureSampleCapacity(int newFrames) {
        this.samples = resize(this.config.inputFrameCount, newFrames, this.samples);
    }
}
