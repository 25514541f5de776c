/*
 * Builds a ResponseMessage in protocol-buffer lite style from four scalar fields and three lists.
 * bitField0_ holds presence bits 1, 2, 4 and 8 for eventCode_, offset_, keep_ and error_. It also
 * holds ownership bits 16, 32 and 64, which mark list_, details_ or notes_ as a private ArrayList
 * this builder may append to. Lists start as the shared empty list. buildPartial freezes owned
 * lists, and merging copies any non-owned list before appending to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder2 extends MessageBuilderBase2 {
    public int bitField0_;
    public int eventCode_;
    public List notes_;
    public List details_;
    public ResponseStatus error_;
    public boolean keep_;
    public List list_;
    public int offset_;

    public static MessageBuilder2 create() {
        MessageBuilder2 builder = new MessageBuilder2();
        // error_ starts at ResponseStatus.INV with bit 8 clear; buildPartial copies it regardless.
        builder.error_ = ResponseStatus.INV;
        List list = Collections.EMPTY_LIST;
        builder.list_ = list;
        builder.details_ = list;
        builder.notes_ = list;
        return builder;
    }

    @Override
    public final AbstractSurfaceHandler build() {
        ResponseMessage buildPartial = buildPartial();
        // Differs from buildPartial only by rejecting a result whose isInitialized() is false.
        boolean isInitialized = buildPartial.isInitialized();
        if (isInitialized) {
            return buildPartial;
        }
        throw new UninitializedMessageException();
    }

    public final ResponseMessage buildPartial() {
        ResponseMessage responseMessage = new ResponseMessage(this);
        int builderBits = this.bitField0_;
        // Scalars are copied whether or not their bit is set; only the presence bits become
        // messageBits. Example: bitField0_ 83 (1+2+16+64) gives messageBits 3, wraps list_ and
        // notes_, and leaves bitField0_ at 3.
        int messageBits = 1;
        if ((builderBits & 1) != 1) {
            messageBits = 0;
        }
        responseMessage.eventCode_ = this.eventCode_;
        if ((builderBits & 2) == 2) {
            messageBits |= 2;
        }
        responseMessage.offset_ = this.offset_;
        if ((builderBits & 4) == 4) {
            messageBits |= 4;
        }
        responseMessage.keep_ = this.keep_;
        if ((builderBits & 8) == 8) {
            messageBits |= 8;
        }
        responseMessage.error_ = this.error_;
        if ((builderBits & 16) == 16) {
            // After wrapping and clearing bit 16, the message and builder share one unmodifiable
            // list. A later merge into this builder copies it before appending.
            this.list_ = Collections.unmodifiableList(this.list_);
            builderBits = this.bitField0_ & -17;
            this.bitField0_ = builderBits;
        }
        responseMessage.list_ = this.list_;
        if ((builderBits & 32) == 32) {
            this.details_ = Collections.unmodifiableList(this.details_);
            builderBits = this.bitField0_ & -33;
            this.bitField0_ = builderBits;
        }
        responseMessage.details_ = this.details_;
        if ((builderBits & 64) == 64) {
            this.notes_ = Collections.unmodifiableList(this.notes_);
            this.bitField0_ &= -65;
        }
        responseMessage.notes_ = this.notes_;
        responseMessage.bitField0_ = messageBits;
        return responseMessage;
    }

    @Override
    public final Object clone() {
        MessageBuilder2 create = create();
        // buildPartial freezes this builder's owned lists, so afterwards both builders share them
        // and each copies before its next append.
        create.mergeFromMessage(buildPartial());
        return create;
    }

    @Override
    public final MessageBuilderBase mergeFrom(CodedInputStream codedInputStream, ItemRegistry itemRegistry) {
        ResponseMessage parsed;
        try {
            parsed = new ResponseMessage(codedInputStream, itemRegistry);
        } catch (Throwable e) {
            // Only an InvalidProtocolBufferException carries a partial message; any other failure
            // merges nothing.
            if (e instanceof InvalidProtocolBufferException) {
                // keep whatever was read before the failure
                ResponseMessage partial = (ResponseMessage) ((InvalidProtocolBufferException) e).unfinishedMessage;
                if (partial != null) {
                    mergeFromMessage(partial);
                }
            }
            // rethrowUnchecked throws the original throwable unchanged, checked or not; the outer
            // throw only satisfies the compiler.
            throw rethrowUnchecked(e);
        }
        mergeFromMessage(parsed);
        return this;
    }

    @Override
    public final MessageBuilderBase mergeFrom(MessageLite messageLite) {
        mergeFromMessage((ResponseMessage) messageLite);
        return this;
    }

    public final void mergeFromMessage(ResponseMessage responseMessage) {
        // Merging the shared default instance, compared by identity, changes nothing.
        if (responseMessage != ResponseMessage.defaultInstance) {
            int bits = responseMessage.bitField0_;
            // A scalar is overwritten only when its presence bit is set in the source, and that
            // bit is then set here too.
            if ((bits & 1) == 1) {
                int eventCode = responseMessage.eventCode_;
                this.bitField0_ |= 1;
                this.eventCode_ = eventCode;
            }
            if ((bits & 2) == 2) {
                int offset = responseMessage.offset_;
                this.bitField0_ |= 2;
                this.offset_ = offset;
            }
            if ((bits & 4) == 4) {
                boolean keep = responseMessage.keep_;
                this.bitField0_ |= 4;
                this.keep_ = keep;
            }
            if ((bits & 8) == 8) {
                ResponseStatus responseStatus = responseMessage.error_;
                // getClass() throws NullPointerException for a null status, stopping the merge at
                // this point.
                responseStatus.getClass();
                this.bitField0_ |= 8;
                this.error_ = responseStatus;
            }
            if (!responseMessage.list_.isEmpty()) {
                // An empty builder list adopts the source list by reference and drops ownership;
                // otherwise the list is copied once if not owned and then appended to. Example:
                // merging [a] then [b] first shares [a], then makes a new ArrayList [a, b] with
                // bit 16 set.
                if (this.list_.isEmpty()) {
                    this.list_ = responseMessage.list_;
                    this.bitField0_ &= -17;
                } else {
                    if ((this.bitField0_ & 16) != 16) {
                        this.list_ = new ArrayList(this.list_);
                        this.bitField0_ |= 16;
                    }
                    this.list_.addAll(responseMessage.list_);
                }
            }
            if (!responseMessage.details_.isEmpty()) {
                if (this.details_.isEmpty()) {
                    this.details_ = responseMessage.details_;
                    this.bitField0_ &= -33;
                } else {
                    if ((this.bitField0_ & 32) != 32) {
                        this.details_ = new ArrayList(this.details_);
                        this.bitField0_ |= 32;
                    }
                    this.details_.addAll(responseMessage.details_);
                }
            }
            if (!responseMessage.notes_.isEmpty()) {
                if (this.notes_.isEmpty()) {
                    this.notes_ = responseMessage.notes_;
                    this.bitField0_ &= -65;
                } else {
                    if ((this.bitField0_ & 64) != 64) {
                        this.notes_ = new ArrayList(this.notes_);
                        this.bitField0_ |= 64;
                    }
                    this.notes_.addAll(responseMessage.notes_);
                }
            }
            mergeExtensions(responseMessage);
            this.unknownFields = this.unknownFields.merge(responseMessage.unknownFields);
        }
    }

    /**
     * The unchecked cast to T lets any throwable escape without a throws clause, since T is
     * inferred as RuntimeException at the call site.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
