/*
 * Returns the single shared serializer held in ProvidedSerializer16.a.
 */
package unnamed;

public final class SerializerProvider16 {
    public final KSerializer2 serializer() {
        return ProvidedSerializer16.a;
    }
}
