/*
 * Re-exports DefaultConfig.DEFAULT as an implicitly public static final interface constant.
 */
package unnamed;

public interface Defaults5 {

    static DefaultConfig DEFAULT = DefaultConfig.DEFAULT;
}
