/*
 * Holds DEFAULT_ID, which the static initializer sets to 0.
 */
package unnamed;

import java.util.HashMap;
import java.util.Random;

public abstract class SessionConstants {

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
        Math.abs(new Random().nextInt());
        new HashMap<>();
    }
}
