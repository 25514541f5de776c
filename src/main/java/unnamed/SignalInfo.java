/*
 * Value type holding an address, a name and a code. Equality covers all three, the hash combines
 * them, and the text form is "Signal{name=…, code=…, address=…}".
 */
package unnamed;

public final class SignalInfo extends Signal {
    public final long address;
    public final String name;
    public final String code;

    public SignalInfo(long address, String name, String code) {
        this.name = name;
        this.code = code;
        this.address = address;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof Signal) {
            // Any Signal is read as a SignalInfo. Name and code are compared with equals, so they
            // must not be null.
            SignalInfo that = (SignalInfo) (Signal) other;
            String str = that.name;

            if (this.name.equals(str) && this.code.equals(that.code) && this.address == that.address) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        long l = this.address;
        // Name and code are mixed with the multiplier 1000003, which is also 0xF4243. The address
        // is then folded by XORing its high and low 32-bit halves, so 0x100000002 contributes 1 ^
        // 2 = 3.
        int i = ((this.name.hashCode() ^ 0xF4243) * 1000003 ^ this.code.hashCode()) * 1000003;
        int j = (int) (l >>> 32);

        return (int) ((int) l ^ j) ^ i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Signal{name=");
        builder.append(this.name);
        builder.append(", code=");
        builder.append(this.code);
        builder.append(", address=");

        // ObjectHelpers.appendAndFinish receives the address and the closing brace along with the
        // builder.
        return ObjectHelpers.appendAndFinish(this.address, "}", builder);
    }
}
