/*
 * Immutable record of ten values: four longs, two ints and four object fields. Equality checks
 * field by field and the hash combines all ten. The constructor takes the values in a different
 * order from the field declarations, so positional calls must follow the constructor signature.
 */
package unnamed;

import java.util.Arrays;

public final class Message2 {
    public final long createdAt;
    public final Descriptor first;
    public final int isHumanRequest;
    public final ValueHolder payload;
    public final int realtimeError;
    public final long responseHeaders;
    public final Descriptor second;
    public final ValueHolder third;
    public final long timestamp;
    public final long updatedAt;

    /**
     * Note the order: realtimeError comes third and isHumanRequest seventh, unlike their field
     * declaration order. Passing two ints or two longs in swapped positions would compile
     * silently.
     */
    public Message2(long createdAt, Descriptor first,
                    int realtimeError, ValueHolder payload, long responseHeaders, Descriptor second,
                    int isHumanRequest, ValueHolder third, long timestamp, long updatedAt) {
        this.createdAt = createdAt;
        this.first = first;
        this.realtimeError = realtimeError;
        this.payload = payload;
        this.responseHeaders = responseHeaders;
        this.second = second;
        this.isHumanRequest = isHumanRequest;
        this.third = third;
        this.timestamp = timestamp;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other == null)
                return false;
            // Requires exactly the Message2 class, so objects of any other class are never equal.
            if (Message2.class != other.getClass())
                return false;
            Message2 that = (Message2) other;
            if (this.createdAt != that.createdAt)
                return false;
            // Object fields go through ParcelReader.equalsNullSafe, and primitives compare with
            // !=. The checks run in constructor parameter order and stop at the first difference.
            if (!ParcelReader.equalsNullSafe(this.first, that.first))
                return false;
            if (this.realtimeError != that.realtimeError)
                return false;
            if (!ParcelReader.equalsNullSafe(this.payload, that.payload))
                return false;
            if (this.responseHeaders != that.responseHeaders)
                return false;
            if (!ParcelReader.equalsNullSafe(this.second, that.second))
                return false;
            if (this.isHumanRequest != that.isHumanRequest)
                return false;
            if (!ParcelReader.equalsNullSafe(this.third, that.third))
                return false;
            if (this.timestamp != that.timestamp)
                return false;
            if (this.updatedAt != that.updatedAt)
                return false;
        }
        return true;
    }

    /**
     * Boxes every value into one array in the same order as equals. Arrays.hashCode counts null
     * elements as 0, so messages that are equal hash equally even with null fields.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Long.valueOf(this.createdAt),
                this.first, Integer.valueOf(this.realtimeError),
                this.payload, Long.valueOf(this.responseHeaders),
                this.second, Integer.valueOf(this.isHumanRequest),
                this.third, Long.valueOf(this.timestamp),
                Long.valueOf(this.updatedAt)});
    }
}
