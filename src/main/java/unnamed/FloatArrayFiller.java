/*
 * Single-method contract for writing a float value into a float array.
 */
package unnamed;

public interface FloatArrayFiller {

    void fill(float[] values, float value);
}
