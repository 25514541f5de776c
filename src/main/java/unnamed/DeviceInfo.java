/*
 * Holds one reading of device state (battery level and velocity, proximity, orientation, RAM and
 * disk use) in final fields that the constructor sets once. It gives value equality, a matching
 * hash and a readable dump. equals and hashCode read the same six fields, so two readings that
 * compare equal also hash alike.
 */
package unnamed;

public final class DeviceInfo extends DeviceBase {
    public final Double batteryLevel;
    public final int batteryVelocity;
    public final boolean proximityOn;
    public final int orientation;
    public final long ramUsed;
    public final long diskUsed;

    public DeviceInfo(Double batteryLevel, int batteryVelocity, boolean proximityOn, int orientation, long ramUsed, long diskUsed) {
        this.batteryLevel = batteryLevel;
        this.batteryVelocity = batteryVelocity;
        this.proximityOn = proximityOn;
        this.orientation = orientation;
        this.ramUsed = ramUsed;
        this.diskUsed = diskUsed;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        if(!(other instanceof DeviceBase)) {
            return false;
        }
        Double level = this.batteryLevel;
        // batteryLevel is a boxed Double and may be null. Two nulls match; otherwise Double.equals
        // decides. After that, all five primitive fields must be equal too.
        if((level == null ? ((DeviceInfo)other).batteryLevel == null : level.equals(((DeviceInfo)other).batteryLevel))) {
            return this.batteryVelocity == ((DeviceInfo)other).batteryVelocity && this.proximityOn == ((DeviceInfo)other).proximityOn && this.orientation == ((DeviceInfo)other).orientation && this.ramUsed == ((DeviceInfo)other).ramUsed && this.diskUsed == ((DeviceInfo)other).diskUsed;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the prime 1000003 (0xf4243 is the seed 1 * 1000003).
        Double level = this.batteryLevel;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, and a null
        // batteryLevel counts as 0.
        int hash = (((((level == null ? 0 : level.hashCode()) ^ 0xf4243) * 1000003 ^ this.batteryVelocity) * 1000003 ^ (this.proximityOn ? 1231 : 1237)) * 1000003 ^ this.orientation) * 1000003;
        long ram = this.ramUsed;
        long disk = this.diskUsed;
        // Each long is folded to an int the way Long.hashCode does it, by XOR of its high and low
        // 32 bits. ram is mixed in before the last multiply by 1000003, and disk after it.
        return (int)(disk ^ disk >>> 32) ^ (hash ^ (int)(ram ^ ram >>> 32)) * 1000003;
    }

    @Override
    public String toString() {
        return "Device{batteryLevel=" + this.batteryLevel + ", batteryVelocity=" + this.batteryVelocity + ", proximityOn=" + this.proximityOn + ", orientation=" + this.orientation + ", ramUsed=" + this.ramUsed + ", diskUsed=" + this.diskUsed + "}";
    }
}
