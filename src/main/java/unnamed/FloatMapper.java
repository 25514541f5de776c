/*
 * Declares a two-argument and a one-argument float function.
 */
package unnamed;

public interface FloatMapper {

    float combine(float f, float f2);

    float scale(float f);
}
