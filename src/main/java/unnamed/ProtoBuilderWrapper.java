/*
 * Builder over a given message; all of its behaviour comes from MessageBuilderBase.
 */
package unnamed;

/**
 * Builder 包装类
 *
 */
public final class ProtoBuilderWrapper extends MessageBuilderBase {
    public ProtoBuilderWrapper(GeneratedMessageLite messageLite) {
        super(messageLite);
    }
}
