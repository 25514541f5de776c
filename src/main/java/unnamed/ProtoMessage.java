/*
 * Protobuf message with three optional fields: it is parsed from a stream, then sized and written
 * back. bitField records which fields were read (0x1 variance_, 0x2 type_, 0x4 position_, for
 * field numbers 1 to 3). c() and f() include only fields whose bit is set, followed by
 * unknownFields.
 */
package unnamed;

import java.io.IOException;

// Protobuf message with a variance, a type and a position field.
public final class ProtoMessage extends a76 {
    public static final bu7 PARSER = new bu7(23);
    public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    /**
     * Cached result of a(): -1 means not yet computed, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Cached result of c(); -1 means not yet computed.
     */
    public int memoizedSize = -1;
    public final fh1 unknownFields;
    public cdc variance_;
    public fdc type_;
    public int position_;
    public int bitField;

    static {
        DEFAULT_INSTANCE.variance_ = cdc.INV;
        DEFAULT_INSTANCE.type_ = fdc.u;
        DEFAULT_INSTANCE.position_ = 0;
    }

    public ProtoMessage(wj2 input, tu4 extensionRegistry) throws uk7 {
        this.variance_ = cdc.INV;
        this.type_ = fdc.u;
        this.position_ = 0;
        eh1 unknownFields = new eh1();
        vb1 ec = vb1.s(unknownFields, 1);
        boolean done = false;
        try {
            while (!done) {
                int tag = input.n();
                // Tags are the field number times 8 plus the wire type: 8 is field 1 as a varint,
                // 18 is field 2 length-delimited (2*8+2), and 24 is field 3 as a varint; 0 ends
                // input.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Any other tag goes to input.q together with ec, and a false result stops
                        // parsing.
                        if (!input.q(tag, ec)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        int rawValue = input.k();
                        cdc value = cdc.valueOf(rawValue);
                        // A number that cdc.valueOf doesn't recognize is passed to ec, tag first
                        // and then value, and variance_ keeps its previous value without setting
                        // bit 0x1.
                        if (value == null) {
                            ec.I(tag);
                            ec.I(rawValue);
                        } else {
                            bitField |= 0x1;
                            variance_ = value;
                        }
                        break;
                    }
                    case 18: {
                        edc subBuilder = null;
                        // When field 2 has already appeared, the newly read message is merged into
                        // the earlier one through an edc builder instead of replacing it.
                        if (((bitField & 0x2) == 0x2)) {
                            subBuilder = fdc.r(type_);
                        }
                        type_ = (fdc) input.g(fdc.v, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.i(type_);
                            type_ = subBuilder.g();
                        }
                        bitField |= 0x2;
                        break;
                    }
                    case 24: {
                        bitField |= 0x4;
                        position_ = input.k();
                        break;
                    }
                }
            }
        } catch (uk7 e) {
            // The partly filled message is attached to the thrown uk7 before it propagates; IO
            // errors are wrapped in a uk7 the same way.
            e.a = this;
            throw e;
        } catch (IOException e) {
            uk7 wrapped = new uk7(e.getMessage());
            wrapped.a = this;
            throw wrapped;
        } finally {
            try {
                ec.v();
            } catch (IOException e) {
            } finally {
                // Runs even when parsing throws, so unknownFields is always assigned.
                this.unknownFields = unknownFields.e();
            }
        }
    }

    @Override
    public final boolean a() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // Only a present type_ whose own a() is false makes this message uninitialized.
        if ((bitField & 0x2) == 0x2 && !type_.a()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int c() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if ((bitField & 0x1) == 0x1) {
            size += vb1.b(1, variance_.getNumber());
        }
        if ((bitField & 0x2) == 0x2) {
            size += vb1.e(2, type_);
        }
        if ((bitField & 0x4) == 0x4) {
            size += vb1.c(3, position_);
        }
        size += unknownFields.size();
        memoizedSize = size;
        return size;
    }

    @Override
    public final s66 d() {
        bdc builder = new bdc();
        builder.c = cdc.INV;
        builder.d = fdc.u;
        return builder;
    }

    @Override
    public final s66 e() {
        bdc builder = new bdc();
        builder.c = cdc.INV;
        builder.d = fdc.u;
        // Returns a builder with the same defaults as d(), then filled from this message.
        builder.g(this);
        return builder;
    }

    @Override
    public final void f(vb1 output) {
        // Runs first so this message's size is cached before writing.
        c();
        if ((bitField & 0x1) == 0x1) {
            output.y(1, variance_.getNumber());
        }
        if ((bitField & 0x2) == 0x2) {
            output.B(2, type_);
        }
        if ((bitField & 0x4) == 0x4) {
            output.z(3, position_);
        }
        output.E(unknownFields);
    }

    public ProtoMessage() {
        this.unknownFields = fh1.a;
    }

    public ProtoMessage(bdc builder) {
        this.unknownFields = builder.a;
    }
}
