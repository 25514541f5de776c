/*
 * Protocol-buffer style message holding one repeated field of VersionRequirementProto items. The
 * parsing constructor reads tags until input ends, collecting field 1 into a list and copying
 * every other field's bytes into unknownFields, then makes the list read-only. isInitialized and
 * getSerializedSize cache their answers in the memoized fields. writeTo emits the items in list
 * order followed by the kept unknown bytes, so unrecognized fields survive a parse and rewrite.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListMessage extends GeneratedLiteMessage {
    public static final MessageParser PARSER = new MessageParser(19);
    public static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
    /**
     * -1 means not yet checked, 0 a cached false, 1 a cached true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; later calls return the cached sum.
     */
    public int memoizedSerializedSize = -1;
    public final RawBytes unknownFields;
    public List items_;

    static {
        DEFAULT_INSTANCE.items_ = Collections.emptyList();
    }

    public ItemListMessage(CodedInput codedInput, ExtensionRegistry extensionRegistry) throws MessageParseException {
        this.items_ = Collections.emptyList();
        RawBytesOutput unknownFieldsOutput = new RawBytesOutput();
        CodedOutput unknownFieldsCodedOutput = CodedOutput.newInstance(unknownFieldsOutput, 1);
        boolean done = false;
        int mutableBits = 0;
        try {
            while (!done) {
                try {
                    int tag = codedInput.readTag();
                    // Tag 0 marks end of input and falls through to stop the loop.
                    if (tag != 0) {
                        // Field 1, length-delimited: one list item.
                        if (tag == 10) {
                            // Tag 10 is field 1 shifted left three bits plus wire type 2 (1 * 8 +
                            // 2). The first item swaps the shared empty list for an ArrayList, and
                            // later items append to it, so two such tags give a two-element list.
                            if (mutableBits != 1) {
                                this.items_ = new ArrayList<>();
                                mutableBits = 1;
                            }
                            this.items_.add(codedInput.readMessage(VersionRequirementProto.PARSER, extensionRegistry));
                            continue;
                        }
                        // Any other field is copied into the unknown-field buffer; a false return
                        // ends parsing just like tag 0.
                        if (codedInput.skipField(tag, unknownFieldsCodedOutput)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (MessageParseException e) {
                    // The partly filled message is attached so callers can see what was read
                    // before the failure.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e) {
                    // Plain I/O failures are rewrapped so callers see one exception type, again
                    // carrying this partial message.
                    MessageParseException parseException = new MessageParseException(e.getMessage());
                    parseException.unfinishedMessage = this;
                    throw parseException;
                }
            }
        } finally {
            // Runs even after a parse error; only a list this constructor created is wrapped, and
            // with no items the shared empty list stays.
            if (mutableBits == 1) {
                this.items_ = Collections.unmodifiableList(this.items_);
            }
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException e) {
            } finally {
                // Assigned in finally so unknownFields is set even when flushing fails, whose
                // IOException is dropped.
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
        }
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
        // True only when every item reports itself initialized; an empty list counts as
        // initialized.
        for (int i = 0; i < this.items_.size(); i++) {
            if (!((VersionRequirementProto) this.items_.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int i2 = this.memoizedSerializedSize;
        if (i2 != -1) {
            return i2;
        }
        int i3 = 0;
        for (int i4 = 0; i4 < this.items_.size(); i4++) {
            i3 += CodedOutput.computeMessageSize(1, (ProtoMessage) this.items_.get(i4));
        }
        int i5 = this.unknownFields.size() + i3;
        this.memoizedSerializedSize = i5;
        return i5;
    }

    @Override
    public final Builder newBuilderForType() {
        ItemListBuilder itemListBuilder = new ItemListBuilder(1);
        itemListBuilder.items_ = Collections.emptyList();
        return itemListBuilder;
    }

    @Override
    public final Builder toBuilder() {
        ItemListBuilder itemListBuilder2 = new ItemListBuilder(1);
        itemListBuilder2.items_ = Collections.emptyList();
        itemListBuilder2.mergeFrom(this);
        return itemListBuilder2;
    }

    @Override
    public final void writeTo(CodedOutput codedOutput) {
        // Fills the size cache before any bytes are written.
        getSerializedSize();
        for (int i = 0; i < this.items_.size(); i++) {
            codedOutput.writeMessage(1, (ProtoMessage) this.items_.get(i));
        }
        codedOutput.writeRawBytes(this.unknownFields);
    }

    public ItemListMessage() {
        this.unknownFields = RawBytes.EMPTY;
    }

    public ItemListMessage(ItemListBuilder itemListBuilder) {
        this.unknownFields = itemListBuilder.unknownFields;
    }
}
