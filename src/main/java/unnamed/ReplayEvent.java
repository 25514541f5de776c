/*
 * Deferred listener call that stores an event's arguments and replays them on a pr listener passed
 * to invoke. Variant 0 calls s and variant 1 calls S, both with the nr payload; any other value
 * calls e with the string payload.
 */
package unnamed;

public final class ReplayEvent implements xg8 {
    public final int variant;
    public final long firstLong;
    public final Object payload;
    public final int intValue;
    public final long secondLong;

    public ReplayEvent(int i2, long v, long v1, String s) {
        // This constructor always sets variant 2, so invoke takes the default branch, where the
        // payload is the string s.
        this.variant = 2;
        this.firstLong = v;
        this.payload = s;
        this.intValue = i2;
        this.secondLong = v1;
    }

    @Override
    public final void invoke(Object object0) {
        switch(this.variant) {
            case 0: {
                long v = this.secondLong;
                ((pr)object0).s(((nr)this.payload), this.intValue, this.firstLong, v);
                return;
            }
            case 1: {
                long v1 = this.secondLong;
                ((pr)object0).S(((nr)this.payload), this.intValue, this.firstLong, v1);
                return;
            }
            default: {
                long v2 = this.secondLong;
                ((pr)object0).e(this.intValue, this.firstLong, v2, ((String)this.payload));
            }
        }
    }

    public ReplayEvent(nr eventTime, int i2, long v, long v1, int variant0) {
        this.variant = variant0;
        this.payload = eventTime;
        this.intValue = i2;
        this.firstLong = v;
        this.secondLong = v1;
    }
}
