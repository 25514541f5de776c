/*
 * Provides one shared BOOLEAN type that pairs the text "Boolean" with the serializer function
 * jq9.D.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BooleanType extends q9d {
    public static final BooleanType BOOLEAN = new BooleanType("Boolean", jq9.D);

    public BooleanType(String typeText, Function1 serializer) {
        super(typeText, serializer);
    }
}
