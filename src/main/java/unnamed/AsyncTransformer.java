package unnamed;

/**
 * Single-method contract mapping a CodecConfig to an untyped result object.
 */
public interface AsyncTransformer {

    Object transform(CodecConfig config);
}
