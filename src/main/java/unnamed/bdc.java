/*
 * Builder for ddc messages, in which fields c, d and e have presence bits 1, 2 and 4 in b. f()
 * copies the builder into a new ddc, and c() does the same but throws do2 when the result's a()
 * check fails. g() merges another ddc field by field, and d() parses a ddc from the input and
 * merges it.
 */
package unnamed;

public final class bdc extends s66 implements e79 {

    public int b;
    public cdc c;
    public fdc d;
    public int e;

    @Override
    public final Object clone() {
        bdc builder = new bdc();
        builder.c = cdc.INV;
        builder.d = fdc.u;
        // The copy starts from cdc.INV and fdc.u. g() then merges this builder's built message,
        // overwriting only the fields marked present in it.
        builder.g(f());
        return builder;
    }

    @Override
    public final d3 c() {
        ddc result = f();
        if (!result.a()) {
            throw new do2();
        }
        return result;
    }

    public final ddc f() {
        ddc result = new ddc(this);
        int from_bitField = this.b;
        int to_bitField = 0;
        // Field values are copied whether or not they are set; only the presence bits carry
        // across. Example: b = 5 gives result.b = 5, so c and e are marked present and d is copied
        // unmarked.
        if ((from_bitField & 0x00000001) == 0x00000001) {
            to_bitField |= 0x00000001;
        }
        result.c = this.c;
        if ((from_bitField & 0x00000002) == 0x00000002) {
            to_bitField |= 0x00000002;
        }
        result.d = this.d;
        if ((from_bitField & 0x00000004) == 0x00000004) {
            to_bitField |= 0x00000004;
        }
        result.e = this.e;
        result.b = to_bitField;
        return result;
    }

    @Override
    public final s66 e(a76 other) {
        g((ddc) other);
        return this;
    }

    public final void g(ddc msg) {
        if (msg == ddc.h) {
            return;
        }
        if ((msg.b & 0x00000001) == 0x00000001) {
            cdc v = msg.c;
            v.getClass();
            this.b |= 0x00000001;
            this.c = v;
        }
        if ((msg.b & 0x00000002) == 0x00000002) {
            fdc pArg = msg.d;
            // A d that is already present and not fdc.u is merged with the incoming value through
            // an edc builder; otherwise the incoming value replaces it.
            if ((this.b & 0x00000002) == 0x00000002
                    && this.d != fdc.u) {
                edc merged = fdc.r(this.d);
                merged.i(pArg);
                this.d = merged.g();
            } else {
                this.d = pArg;
            }
            this.b |= 0x00000002;
        }
        if ((msg.b & 0x00000004) == 0x00000004) {
            int position = msg.e;
            this.b |= 0x00000004;
            this.e = position;
        }
        a = a.c(msg.a);
    }

    @Override
    public final s66 d(wj2 in, tu4 extensionRegistry) {
        ddc parsedMessage = null;
        try {
            ddc.i.getClass();
            parsedMessage = new ddc(in, extensionRegistry);
        } catch (Throwable e) {
            // A uk7 carries the partly parsed message in a. The finally block merges that message
            // before the error is rethrown unchanged.
            if (e instanceof uk7) {
                parsedMessage = (ddc) ((uk7) e).a;
            }
            throw sneakyThrow(e);
        } finally {
            if (parsedMessage != null) {
                g(parsedMessage);
            }
        }
        return this;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
