/*
 * Builds a message by editing a mutable copy of an immutable default instance. build and clone
 * freeze instance in place so it can be returned or shared, and ensureMutable swaps a frozen
 * instance for a fresh mutable copy.
 */
package unnamed;

public abstract class MessageBuilder3 implements Cloneable {
    public final GeneratedMessageLite2 defaultInstance;
    public GeneratedMessageLite2 instance;

    public MessageBuilder3(GeneratedMessageLite2 generatedMessageLite) {
        this.defaultInstance = generatedMessageLite;
        // The default instance must already be immutable; a mutable one logs an error and throws
        // before any instance is made.
        if (generatedMessageLite.isMutable()) {
            Logger3.logError("Default instance must be immutable.");
            throw null;
        }
        this.instance = generatedMessageLite.newMutableInstance();
    }

    public final GeneratedMessageLite2 build() {
        boolean mutable = this.instance.isMutable();
        GeneratedMessageLite2 generatedMessageLite = this.instance;
        if (mutable) {
            generatedMessageLite.makeImmutable();
            generatedMessageLite = this.instance;
        }
        // Initialization is checked only after freezing, so a failing message stays frozen here
        // and the next ensureMutable copies it.
        if (!GeneratedMessageLite2.isInitialized(generatedMessageLite, true)) {
            throw new MessageUninitializedException();
        }
        return generatedMessageLite;
    }

    public final void ensureMutable() {
        if (!this.instance.isMutable()) {
            GeneratedMessageLite2 generatedMessageLiteNewMutableInstance = this.defaultInstance.newMutableInstance();
            GeneratedMessageLite2 generatedMessageLite = this.instance;
            // Merges the frozen instance into the new mutable one, using the schema looked up for
            // its class.
            Schemas.DEFAULT.schemaFor(generatedMessageLiteNewMutableInstance.getClass()).mergeFrom(generatedMessageLiteNewMutableInstance, generatedMessageLite);
            this.instance = generatedMessageLiteNewMutableInstance;
        }
    }

    @Override
    public final Object clone() {
        MessageBuilder3 messageBuilder3 = (MessageBuilder3) this.defaultInstance.dynamicMethod(5);
        boolean mutable = this.instance.isMutable();
        GeneratedMessageLite2 generatedMessageLite = this.instance;
        if (mutable) {
            generatedMessageLite.makeImmutable();
            generatedMessageLite = this.instance;
        }
        // Both builders now share one frozen instance, so ensureMutable on either builder replaces
        // it with a copy.
        messageBuilder3.instance = generatedMessageLite;
        return messageBuilder3;
    }
}
