/*
 * A protocol-buffer message with an optional int32 field 1, a repeated ItemMessage field 2,
 * extensions, and retained unknown fields. The parsing constructor reads tags until the input
 * ends, freezes the item list, and keeps unrecognised bytes. getSerializedSize and writeTo emit
 * field 1 only when bit 0 of bitField0 is set, then each item, then extensions and unknown bytes.
 * The initialization check and the serialized size are memoised in fields where -1 means not yet
 * computed.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatedValueMessage extends ExtendableMessage {
    public static final MessageParser PARSER = new MessageParser(13);
    public static final RepeatedValueMessage DEFAULT_INSTANCE = new RepeatedValueMessage();
    /**
     * Holds -1 while unknown, then 0 or 1 once isInitialized has decided.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    public ByteString unknownFields;
    public int value;
    public List items;
    public int bitField0;

    static {
        DEFAULT_INSTANCE.value = 0;
        DEFAULT_INSTANCE.items = Collections.EMPTY_LIST;
    }

    public RepeatedValueMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            boolean done = false;
            this.value = 0;
            this.items = Collections.EMPTY_LIST;
            // Unrecognised fields are copied into this buffer and later become unknownFields.
            ChunkedByteOutput chunkedByteOutput = new ChunkedByteOutput();
            CodedOutputStream unknownFieldsOutput = CodedOutputStream.newInstance(chunkedByteOutput, 1);
            // Bit 2 records that items was replaced by a fresh ArrayList during this parse. Both
            // the normal and the failure paths use it to know whether the list must be wrapped as
            // unmodifiable.
            int mutableBits = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // Tag 0 marks the end of input and drops to done = true.
                        if (tag != 0) {
                            // Tag 8 is field 1 with varint wire type (1 << 3 | 0). Reading it sets
                            // presence bit 0.
                            if (tag == 8) {
                                this.bitField0 |= 1;
                                this.value = input.readInt32();
                                continue;
                            }
                            // Tag 18 is field 2 with length-delimited wire type (2 << 3 | 2). The
                            // shared empty list is swapped for an ArrayList on the first item
                            // only.
                            if (tag == 18) {
                                if ((mutableBits & 2) != 2) {
                                    this.items = new ArrayList();
                                    mutableBits |= 2;
                                }
                                this.items.add(input.readMessage(ItemMessage.PARSER, extensionRegistry));
                                continue;
                            }
                            // A false result from parseUnknownField also ends the loop.
                            if (parseUnknownField(input, unknownFieldsOutput, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly built message is attached to the exception before it
                        // propagates.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw wrapped;
                    }
                } catch (Throwable th) {
                    // Even when parsing fails, the list is frozen and the unknown bytes are
                    // captured, so the message attached to the exception is complete in form.
                    if ((mutableBits & 2) == 2) {
                        this.items = Collections.unmodifiableList(this.items);
                    }
                    try {
                        unknownFieldsOutput.flush();
                    } catch (IOException ignored) {
                    } finally {
                        this.unknownFields = chunkedByteOutput.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutableBits & 2) == 2) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                unknownFieldsOutput.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = chunkedByteOutput.toByteString();
            }
            makeExtensionsImmutable();
        } catch (Throwable th) {
            // Rethrows whatever was caught without wrapping it, including checked exceptions.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable escapes unchanged while the signature
        // declares only an unchecked return.
        throw (T) thrown;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // The result is false as soon as one item is uninitialized, or when the extensions are not
        // initialized. Either answer is cached.
        for (int i = 0; i < this.items.size(); i++) {
            if (!((ItemMessage) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        // The size is computed once and cached. Later changes to the public fields are not
        // reflected in it.
        if (i != -1) {
            return i;
        }
        // Field 1 counts only when presence bit 0 is set. For example, after parsing only tag 18
        // twice, size is the two item message sizes alone.
        int size = (this.bitField0 & 1) == 1 ? CodedOutputStream.computeInt32Size(1, this.value) : 0;
        for (int i2 = 0; i2 < this.items.size(); i2++) {
            size += CodedOutputStream.computeMessageSize(2, (MessageLite) this.items.get(i2));
        }
        int withExtensions = extensionsSerializedSize() + size;
        // The total is unknown bytes plus extensions plus the declared fields, stored and returned
        // in one step.
        return this.memoizedSerializedSize = this.unknownFields.size() + withExtensions;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        RepeatedValueMessageBuilder builder = new RepeatedValueMessageBuilder();
        // Builders start from the shared empty list, as the parsing constructor does.
        builder.items = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final MessageBuilder toBuilder() {
        RepeatedValueMessageBuilder builder = new RepeatedValueMessageBuilder();
        builder.items = Collections.EMPTY_LIST;
        // toBuilder copies this message into the fresh builder through mergeFrom.
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fills the memoised sizes before any bytes are written.
        getSerializedSize();
        ExtensionWriter extensionWriter = new ExtensionWriter(this);
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.value);
        }
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(2, (MessageLite) this.items.get(i));
        }
        // Extensions go through the ExtensionWriter with a limit of 200, after fields 1 and 2.
        extensionWriter.writeUntil(200, output);
        // Unknown bytes are appended verbatim, so fields this class does not recognise survive a
        // read and write.
        output.writeRawBytes(this.unknownFields);
    }

    /**
     * Used for DEFAULT_INSTANCE, whose static block then sets value to 0 and items to the empty
     * list.
     */
    public RepeatedValueMessage() {
        this.unknownFields = ByteString.EMPTY;
    }

    public RepeatedValueMessage(RepeatedValueMessageBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }
}
