/*
 * Writes a CollectionStatus as three named fields through an ObjectWriter: performance,
 * crashlytics and sessionSamplingRate, the last as a number. The singleton and its field
 * descriptors are built once in the static block.
 */
package unnamed;

import java.io.IOException;

public final class PerformanceSessionEncoder implements Encoder2 {
    public static final FieldDescriptor crashlyticsKey;
    public static final PerformanceSessionEncoder INSTANCE;
    public static final FieldDescriptor performanceKey;
    public static final FieldDescriptor samplingRateKey;

    /**
     * obj must be a CollectionStatus and obj2 an ObjectWriter, or the casts throw
     * ClassCastException. Any IOException from the writer propagates to the caller.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((ObjectWriter)obj2).add(PerformanceSessionEncoder.performanceKey, ((CollectionStatus)obj).performance);
        ((ObjectWriter)obj2).add(PerformanceSessionEncoder.crashlyticsKey, ((CollectionStatus)obj).crashlytics);
        ((ObjectWriter)obj2).addNumber(PerformanceSessionEncoder.samplingRateKey, ((CollectionStatus)obj).sessionSamplingRate);
    }

    static {
        PerformanceSessionEncoder encoder = new PerformanceSessionEncoder();
        INSTANCE = encoder;
        performanceKey = FieldDescriptor.of("performance");
        crashlyticsKey = FieldDescriptor.of("crashlytics");
        samplingRateKey = FieldDescriptor.of("sessionSamplingRate");
    }
}
