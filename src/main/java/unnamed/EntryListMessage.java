/*
 * Protocol-buffer-lite message with a repeated message field 1 (entries of type ChannelFactoryArg)
 * and an optional int32 field 2 (sequence). Its presence is tracked in bit 0 of bitField. The
 * parsing constructor reads tags until the end and keeps unrecognised fields as raw bytes in
 * unknownFields. Those bytes are written back last, so a parse-and-write round trip keeps them.
 * Initialisation checks and the serialised size are memoised: -1 means not yet computed.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EntryListMessage extends LiteMessage {
    /**
     * Parser for this message type; the argument 26 is passed straight to MessageParser.
     */
    public static final MessageParser PARSER = new MessageParser(26);
    /**
     * Shared empty instance whose entries list is empty and whose sequence is -1; the static block
     * below sets those values.
     */
    public static final EntryListMessage DEFAULT_INSTANCE = new EntryListMessage();
    /**
     * Tri-state cache for isInitialized: -1 means not checked, 0 means false, 1 means true.
     */
    public byte memoizedIsInitialized;
    public int memoizedSerializedSize;
    public ByteData unknownFields;
    public List entries;
    public int sequence;
    public int bitField;

    static {
        DEFAULT_INSTANCE.entries = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.sequence = -1;
    }

    /**
     * Parses a whole message from reader; nested entries are parsed with ChannelFactoryArg.PARSER
     * and the given registry.
     */
    public EntryListMessage(CodedReader reader, ItemRegistry itemRegistry) {
        try {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.entries = Collections.EMPTY_LIST;
            this.sequence = -1;
            ChunkedByteOutput chunkedByteOutput = new ChunkedByteOutput();
            // Unknown fields are copied into this chunked buffer while parsing and become
            // unknownFields once parsing ends, whether it succeeds or fails.
            CodedWriter writer = CodedWriter.newInstance(chunkedByteOutput, 1);
            boolean done = false;
            // Becomes 1 once entries has been replaced by a private ArrayList, so the shared empty
            // list is never mutated, and so the list is sealed at the end only if one was created.
            int entriesMutable = 0;
            while (!done) {
                try {
                    try {
                        if (false) {
                            throw (InvalidMessageException) null;
                        }
                        int tag = reader.readTag();
                        // Tag 0 marks the end of input. Tag 10 is field 1 with wire type 2, (1 <<
                        // 3) | 2, a length-delimited message. Tag 16 is field 2 with wire type 0,
                        // (2 << 3) | 0, a varint.
                        if (tag != 0) {
                            if (tag == 10) {
                                if (entriesMutable != 1) {
                                    this.entries = new ArrayList<>();
                                    entriesMutable = 1;
                                }
                                this.entries.add(reader.readMessage(ChannelFactoryArg.PARSER, itemRegistry));
                                continue;
                            }
                            if (tag == 16) {
                                this.bitField |= 1;
                                this.sequence = reader.readInt32();
                                continue;
                            }
                            // skipField copies the unknown field to writer and returns false on an
                            // end-group tag, which also ends the loop.
                            if (reader.skipField(tag, writer)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidMessageException e) {
                        // Attaches the partially parsed message to the exception, so callers can
                        // still see what was read before the error.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        InvalidMessageException invalid = new InvalidMessageException(e.getMessage());
                        invalid.unfinishedMessage = this;
                        throw invalid;
                    }
                } catch (Throwable th) {
                    // On failure the list is still sealed and unknown fields are still captured
                    // before rethrowing, so the unfinished message is left in the same shape as a
                    // finished one.
                    if (entriesMutable == 1) {
                        this.entries = Collections.unmodifiableList(this.entries);
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        writer.flush();
                    } catch (IOException ignored) {
                    } finally {
                        this.unknownFields = chunkedByteOutput.toByteString();
                    }
                    throw th;
                }
            }
            if (entriesMutable == 1) {
                this.entries = Collections.unmodifiableList(this.entries);
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                writer.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = chunkedByteOutput.toByteString();
            }
        } catch (Throwable thrown) {
            // Rethrows any checked exception from parsing without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    public static LiteBuilder toBuilder(EntryListMessage entryListMessage) {
        LiteBuilder builder = new LiteBuilder(1);
        // Resets the builder to an empty list and a sequence of -1 before merging, the same values
        // the default instance has.
        builder.listField = Collections.EMPTY_LIST;
        builder.intField = -1;
        builder.mergeFrom(entryListMessage);
        return builder;
    }

    @Override
    public final boolean isInitialized() {
        byte state = this.memoizedIsInitialized;
        if (state == 1) {
            return true;
        }
        if (state == 0) {
            return false;
        }
        // The message counts as initialised only if every entry is initialised; the result is
        // cached either way.
        for (int i = 0; i < this.entries.size(); i++) {
            if (!((ChannelFactoryArg) this.entries.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        int size = 0;
        for (int i = 0; i < this.entries.size(); i++) {
            // Each entry adds the size of its tag, its length prefix and its body as field 1;
            // sequence adds its size only when bit 0 of bitField is set, and unknown bytes are
            // added last.
            size += CodedWriter.computeMessageSize(1, (AbstractSurfaceHandler) this.entries.get(i));
        }
        if ((this.bitField & 1) == 1) {
            size += CodedWriter.computeInt32Size(2, this.sequence);
        }
        return this.memoizedSerializedSize = this.unknownFields.size() + size;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        LiteBuilder builder = new LiteBuilder(1);
        builder.listField = Collections.EMPTY_LIST;
        builder.intField = -1;
        return builder;
    }

    @Override
    public final MessageBuilder asBuilder() {
        return toBuilder(this);
    }

    @Override
    public final void writeTo(CodedWriter writer) {
        // Computes and caches the sizes before writing; the return value is not used.
        getSerializedSize();
        for (int i = 0; i < this.entries.size(); i++) {
            writer.writeMessage(1, (AbstractSurfaceHandler) this.entries.get(i));
        }
        if ((this.bitField & 1) == 1) {
            writer.writeInt32(2, this.sequence);
        }
        // Unknown fields are written after the known fields.
        writer.writeRaw(this.unknownFields);
    }

    public EntryListMessage() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteData.EMPTY;
    }

    /**
     * Takes only the unknown fields from the builder; entries, sequence and bitField are not
     * copied here.
     */
    public EntryListMessage(LiteBuilder builder) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
