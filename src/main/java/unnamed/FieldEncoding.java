package unnamed;

// Integer encodings for protobuf fields
public enum FieldEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
