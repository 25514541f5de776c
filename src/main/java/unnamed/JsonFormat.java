/*
 * Base JSON format holding a configuration, a module and a z14 cache. decodeFromString reads one
 * value with the given strategy and then requires the input to be used up. encodeToString writes a
 * value into a writer whose char buffer is taken from a shared pool when possible.
 */
package unnamed;

public abstract class JsonFormat {

    public final tq7 configuration;

    public final k3e module;

    public final z14 schemaCache;

    public static final lq7 DEFAULT_FORMAT = new lq7(new tq7(false, false, false, true, "    ", "type", true, yg2.POLYMORPHIC, true), m3e.a);

    public JsonFormat(tq7 configuration, k3e module) {
        this.configuration = configuration;
        this.module = module;
        this.schemaCache = new z14(0);
    }

    public final Object decodeFromString(g24 decodingStrategy, String str) {
        vg lexer = gp8.j(this, str);
        Object result = new z0f(this, mhh.OBJ, lexer, decodingStrategy.getDescriptor(), null).q(decodingStrategy);
        // The result is returned only when g() reports 10 after decoding. Any other outcome takes
        // the error path, which quotes the input character at index b - 1.
        if (lexer.g() != 10) {
            vg.t(lexer, "Expected EOF after parsing, but had " + ((String) lexer.g).charAt(lexer.b - 1) + " instead", 0, null, 6);
            throw null;
        }
        return result;
    }

    public final String encodeToString(sw7 serializer, Object value) {
        c3i writer = new c3i('\0', 9);
        cw1 charPool = cw1.c;
        char[] buffer;
        // reuse a pooled char array when one is available
        synchronized (charPool) {
            wg0 arrays = charPool.a;
            boolean empty = arrays.isEmpty();
            buffer = null;
            // Takes the last array from the pool while holding the pool's lock, because every
            // encode shares the same pool.
            char[] pooled = (char[]) (empty ? null : arrays.removeLast());
            if (pooled != null) {
                charPool.b -= pooled.length;
                buffer = pooled;
            }
        }
        // Allocates a new 128-char array when the pool had nothing to give.
        writer.c_3 = buffer == null ? new char[128] : buffer;
        try {
            mhh mode = mhh.OBJ;
            // The array has one encoder slot for each mode entry.
            b1f[] encoders = new b1f[mhh.getEntries().size()];
            f71 composer = new f71(writer, 4, false);
            new b1f(composer, this, mode, encoders).d(serializer, value);
            return writer.toString();
        } finally {
            // k() runs in finally on both success and failure, after toString has already produced
            // the text.
            writer.k();
        }
    }
}
