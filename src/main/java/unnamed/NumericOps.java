/*
 * Float arithmetic operations, some taking a long scale factor, for implementers to supply.
 */
package unnamed;

public interface NumericOps {
    float getOne();
    long toLong(float value);
    float add(float lhs, float rhs);
    float scaleAdd(long scale, float value);
    float fusedMultiplyAdd(long scale, float increment, float value);
}
