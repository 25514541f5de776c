/*
 * Builds a message from an immutable default instance by editing a separate working instance that
 * is either mutable or frozen. buildPartial freezes the working instance through its schema and
 * returns it, and build also throws UninitializedMessageException when the required-fields check
 * fails. ensureMutable swaps a frozen working instance for a new mutable one merged from it. After
 * clone both builders hold the same frozen instance until one of them calls ensureMutable.
 */
package unnamed;

public abstract class AbstractMessageBuilder implements Cloneable {
    public final MessageType defaultInstance;
    public MessageType instance;

    public AbstractMessageBuilder(MessageType messagetype) {
        this.defaultInstance = messagetype;
        if (messagetype.isMutable()) {
            Logger3.fail("Default instance must be immutable.");
            // If fail returns, throw null raises a NullPointerException, so no builder is ever
            // made around a mutable default.
            throw null;
        }
        this.instance = messagetype.newMutableInstance();
    }

    @Override
    public final Object clone() {
        AbstractMessageBuilder builder = (AbstractMessageBuilder) this.defaultInstance.dynamicMethod(MethodToInvoke.NEW_BUILDER);
        builder.instance = buildPartial();
        return builder;
    }

    public final MessageType build() {
        MessageType partial = buildPartial();
        partial.getClass();
        if (MessageType.isInitialized(partial, true)) {
            return partial;
        }
        throw new UninitializedMessageException();
    }

    public final MessageType buildPartial() {
        if (!this.instance.isMutable()) {
            return this.instance;
        }
        MessageType messagetype = this.instance;
        messagetype.getClass();
        Schema schema = Schema.INSTANCE;
        schema.getClass();
        schema.schemaFor(messagetype.getClass()).makeImmutable(messagetype);
        messagetype.makeImmutable();
        return this.instance;
    }

    public final void ensureMutable() {
        if (this.instance.isMutable()) {
            return;
        }
        MessageType messagetype = this.defaultInstance.newMutableInstance();
        MessageType messagetype2 = this.instance;
        Schema schema = Schema.INSTANCE;
        schema.getClass();
        schema.schemaFor(messagetype.getClass()).mergeFrom(messagetype, messagetype2);
        this.instance = messagetype;
    }
}
