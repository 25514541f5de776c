/*
 * Field kinds, each paired with a boxed default value; BYTE_STRING uses fh1.a, while ENUM and
 * MESSAGE default to null.
 */
package unnamed;

// Protobuf java
// runtime field types
public enum FieldType {
    INT(Integer.valueOf(0)),
    LONG(Long.valueOf(0)),
    FLOAT(Float.valueOf(0)),
    DOUBLE(Double.valueOf(0)),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(fh1.a),
    ENUM(null),
    MESSAGE(null);

    public final Object defaultValue;

    private FieldType(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
