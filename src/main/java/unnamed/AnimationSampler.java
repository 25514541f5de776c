package unnamed;

/**
 * Contract for writing values for a given time into a caller-supplied float array, with a separate
 * flush step.
 */
public interface AnimationSampler {

    void sample(long time, float[] output);

    void flush();
}
