/*
 * Companion whose serializer() returns the shared jda.a instance on every call.
 */
package unnamed;

public final class ResponseSerializerCompanion {
    public final sw7 serializer() {
        return jda.a;
    }
}
