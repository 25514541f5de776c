/*
 * Holds one shared INT32 spec, typed as Integer, built once by a76.g.
 */
package unnamed;

public abstract class IntFieldSpec {
    public static final y66 intCacheSpec = a76.g(
        xbc.G,
        null,
        18000,
        beh.INT32,
        Integer.class
    );
}
