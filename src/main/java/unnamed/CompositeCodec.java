/*
 * Combines ValueDecoder and CompositeDecoder, and adds accessors for a JsonFormat and an
 * AnnotatedSerializerBase.
 */
package unnamed;

public interface CompositeCodec extends ValueDecoder, CompositeDecoder {
    JsonFormat getConfig();

    AnnotatedSerializerBase getModule2();
}
