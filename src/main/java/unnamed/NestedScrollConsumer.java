/*
 * One abstract method takes a total, a sizes array and a positions array; getInitialOffset
 * defaults to 0.
 */
package unnamed;

public interface NestedScrollConsumer {

    void consumeNestedScroll(vy3 density, int total, int[] sizes, b38 layoutDirection, int[] positions);

    default float getInitialOffset() {
        return 0.0f;
    }
}
