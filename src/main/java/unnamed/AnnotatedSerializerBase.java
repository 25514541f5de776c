/*
 * Abstract base whose serialization is done by AnnotatedSerializerBaseSerializer; it exposes a
 * static companion.
 */
package unnamed;

@SerializableWith(with = AnnotatedSerializerBaseSerializer.class)
public abstract class AnnotatedSerializerBase {
    public static final AnnotatedSerializerBaseCompanion Companion = new AnnotatedSerializerBaseCompanion();
}
