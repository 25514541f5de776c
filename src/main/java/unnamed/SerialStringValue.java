/*
 * Base for values whose text form is getValueString, which toString returns. Serialization goes
 * through SerialStringValueSerializer.
 */
package unnamed;

@Serializable2(with = SerialStringValueSerializer.class)
public abstract class SerialStringValue extends AnnotatedSerializerBase {
    public static final SerialStringValueCompanion Companion = new SerialStringValueCompanion();

    public abstract String getValueString();

    @Override
    public String toString() {
        return this.getValueString();
    }
}
