/*
 * Returns the shared serializer instance held by SerializerHolder.
 */
package unnamed;

public final class KSerializerProvider {
public final KSerializer2 serializer() {
return SerializerHolder.INSTANCE;
}
}
