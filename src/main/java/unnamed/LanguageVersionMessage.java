/*
 * Protocol-buffer message with four int version fields, a status enum and a language-version enum.
 * Each field is optional and tracked by a bit in bitField0. The parsing constructor reads tagged
 * fields until tag 0 and sets the matching bit for each. Unrecognized tags and unknown enum
 * numbers go into unknownFields. getSerializedSize and writeTo emit only fields whose bit is set,
 * followed by those unknown bytes. The size is cached on first use, so fields must not change
 * after it has been computed.
 */
package unnamed;

import java.io.IOException;

public final class LanguageVersionMessage extends GeneratedMessage {
    public static final LanguageVersionMessage DEFAULT_INSTANCE = new LanguageVersionMessage();
    public static final Parser PARSER = new Parser(28);
    /**
     * Presence bits: 1 major, 2 minor, 4 status, 8 buildNumber, 16 revision, 32 languageVersion;
     * parsing, sizing and writing all use this mapping.
     */
    public int bitField0;
    public int buildNumber;
    public StatusCode status;
    public int major = 0;
    public LanguageVersionType languageVersion;
    public int revision;
    public UnknownFieldSet unknownFields;
    /**
     * Tri-state cache: -1 means not yet checked, 0 false and 1 true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; any other value is returned as is.
     */
    public int memoizedSerializedSize = -1;
    public int minor = 0;

    static {
        // The default instance keeps every field at zero or its default enum, with no presence
        // bits set.
        DEFAULT_INSTANCE.major = 0;
        DEFAULT_INSTANCE.minor = 0;
        DEFAULT_INSTANCE.status = StatusCode.ERROR;
        DEFAULT_INSTANCE.buildNumber = 0;
        DEFAULT_INSTANCE.revision = 0;
        DEFAULT_INSTANCE.languageVersion = LanguageVersionType.LANGUAGE_VERSION;
    }

    public LanguageVersionMessage() {
        this.unknownFields = UnknownFieldSet.a;
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // No required fields are checked, so the first call records true and every later call
        // returns it.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size;
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        if ((this.bitField0 & 1) == 1) {
            // One term per present field, keyed by field numbers 1 to 6. For example, bitField0 =
            // 5 (bits 1 and 4) sums only major and status, plus the unknown-field bytes.
            size = CodedOutputStream.c(1, this.major);
        } else {
            size = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.c(2, this.minor);
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.b(3, this.status.getNumber());
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.c(4, this.buildNumber);
        }
        if ((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.c(5, this.revision);
        }
        if ((this.bitField0 & 32) == 32) {
            size += CodedOutputStream.b(6, this.languageVersion.getNumber());
        }
        // Unknown-field bytes count toward the total so they survive a round trip.
        int total = this.unknownFields.size() + size;
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        LanguageVersionMessageBuilder languageVersionMessageBuilder = new LanguageVersionMessageBuilder();
        // Builders start with the same enum defaults as the default instance rather than null.
        languageVersionMessageBuilder.status = StatusCode.ERROR;
        languageVersionMessageBuilder.languageVersion = LanguageVersionType.LANGUAGE_VERSION;
        return languageVersionMessageBuilder;
    }

    @Override
    public final MessageBuilder toBuilder() {
        LanguageVersionMessageBuilder languageVersionMessageBuilder = new LanguageVersionMessageBuilder();
        languageVersionMessageBuilder.status = StatusCode.ERROR;
        languageVersionMessageBuilder.languageVersion = LanguageVersionType.LANGUAGE_VERSION;
        // mergeFrom runs after the defaults are set, so this message's present values take
        // precedence.
        languageVersionMessageBuilder.mergeFrom(this);
        return languageVersionMessageBuilder;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        // Called only to fill the size cache before writing.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.z(1, this.major);
        }
        if ((this.bitField0 & 2) == 2) {
            output.z(2, this.minor);
        }
        if ((this.bitField0 & 4) == 4) {
            output.y(3, this.status.getNumber());
        }
        if ((this.bitField0 & 8) == 8) {
            output.z(4, this.buildNumber);
        }
        if ((this.bitField0 & 16) == 16) {
            output.z(5, this.revision);
        }
        if ((this.bitField0 & 32) == 32) {
            output.y(6, this.languageVersion.getNumber());
        }
        // Unknown fields are written after all known ones.
        output.E(this.unknownFields);
    }

    public LanguageVersionMessage(LanguageVersionMessageBuilder languageVersionMessageBuilder) {
        this.unknownFields = languageVersionMessageBuilder.unknownFields;
    }

    public LanguageVersionMessage(CodedInputStream codedInputStream) {
        try {
            this.major = 0;
            this.minor = 0;
            this.status = StatusCode.ERROR;
            this.buildNumber = 0;
            this.revision = 0;
            this.languageVersion = LanguageVersionType.LANGUAGE_VERSION;
            ChunkedByteOutput chunkedByteOutput = new ChunkedByteOutput();
            // Unknown fields are re-encoded into this buffer and stored as unknownFields once
            // parsing stops.
            CodedOutputStream unknownFieldsOutput = CodedOutputStream.s(chunkedByteOutput, 1);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // keeps the checked catch clauses below legal
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = codedInputStream.n();
                        // A tag is field number times 8 plus wire type, so 8, 16, 24, 32, 40 and
                        // 48 are fields 1 to 6 as varints; 0 marks end of input.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.bitField0 |= 1;
                            this.major = codedInputStream.k();
                        } else if (tag == 16) {
                            this.bitField0 |= 2;
                            this.minor = codedInputStream.k();
                        } else if (tag == 24) {
                            int value = codedInputStream.k();
                            StatusCode statusCode = StatusCode.valueOf(value);
                            // An enum number with no matching StatusCode is kept as an unknown
                            // varint (tag, then value). The presence bit stays clear, so status
                            // keeps its default.
                            if (statusCode == null) {
                                unknownFieldsOutput.I(tag);
                                unknownFieldsOutput.I(value);
                            } else {
                                this.bitField0 |= 4;
                                this.status = statusCode;
                            }
                        } else if (tag == 32) {
                            this.bitField0 |= 8;
                            this.buildNumber = codedInputStream.k();
                        } else if (tag == 40) {
                            this.bitField0 |= 16;
                            this.revision = codedInputStream.k();
                        } else if (tag == 48) {
                            int kindValue = codedInputStream.k();
                            LanguageVersionType versionType = LanguageVersionType.valueOf(kindValue);
                            // Same handling as status: an unmatched number is kept as unknown data
                            // and languageVersion stays at its default.
                            if (versionType == null) {
                                unknownFieldsOutput.I(tag);
                                unknownFieldsOutput.I(kindValue);
                            } else {
                                this.bitField0 |= 32;
                                this.languageVersion = versionType;
                            }
                        } else if (!codedInputStream.q(tag, unknownFieldsOutput)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly parsed message to the exception before rethrowing.
                        e.a = this;
                        throw e;
                    } catch (IOException ioException) {
                        // Other I/O errors are wrapped as InvalidProtocolBufferException with the
                        // same message.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException.getMessage());
                        invalidProtocolBufferException.a = this;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // On any failure the buffered unknown fields are still flushed and stored
                        // before the error propagates; an IOException from the flush is ignored.
                        unknownFieldsOutput.v();
                    } catch (IOException ignored) {
                    } finally {
                        this.unknownFields = chunkedByteOutput.toByteString();
                    }
                    throw th;
                }
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                // Normal end: flush the buffer and store unknownFields, ignoring an IOException
                // from the flush.
                unknownFieldsOutput.v();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = chunkedByteOutput.toByteString();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
