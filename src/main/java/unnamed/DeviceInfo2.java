/*
 * Immutable record of device facts: architecture, model, core count, memory, disk space, simulator
 * flag, state, manufacturer and model class. equals compares all nine fields, hashCode mixes the
 * same nine in a fixed order, and toString lists them, so the three stay consistent with each
 * other.
 */
package unnamed;

public final class DeviceInfo2 extends DeviceInfoBase {
    public final int arch;
    public final long diskSpace;
    public final int cores;
    public final String manufacturer;
    public final String model;
    public final String modelClass;
    public final long ram;
    public final boolean simulator;
    public final int state;

    public DeviceInfo2(int arch, String model, int cores, long ram, long diskSpace, boolean simulator, int state, String manufacturer, String modelClass) {
        this.arch = arch;
        this.model = model;
        this.cores = cores;
        this.ram = ram;
        this.diskSpace = diskSpace;
        this.simulator = simulator;
        this.state = state;
        this.manufacturer = manufacturer;
        this.modelClass = modelClass;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o != this) {
            matches: {
                if (o instanceof DeviceInfoBase) {
                    DeviceInfo2 other = (DeviceInfo2) ((DeviceInfoBase) o);
                    // Primitive fields compare by value and the three strings by equals; all nine
                    // must match.
                    if (this.arch == other.arch && this.model.equals(other.model) && this.cores == other.cores && this.ram == other.ram && this.diskSpace == other.diskSpace && this.simulator == other.simulator && this.state == other.state && this.manufacturer.equals(other.manufacturer) && this.modelClass.equals(other.modelClass)) {
                        break matches;
                    }
                }

                result = false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in one field and multiplies by 1000003, starting from arch XOR 1000003;
        // the order of the fields fixes the result.
        int hash = ((this.arch ^ 1000003) * 1000003 ^ this.model.hashCode()) * 1000003;
        hash = (hash ^ this.cores) * 1000003;
        long ram = this.ram;
        long diskSpace = this.diskSpace;
        int simulatorHash;
        if (this.simulator) {
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
            simulatorHash = 1231;
        } else {
            simulatorHash = 1237;
        }

        // Longs fold to an int by XORing their high 32 bits into the low ones, as Long.hashCode
        // does; modelClass is XORed in last, with no multiply after it.
        int hash2 = (((((hash ^ (int) (ram ^ ram >>> 32)) * 1000003 ^ (int) (diskSpace ^ diskSpace >>> 32)) * 1000003 ^ simulatorHash) * 1000003 ^ this.state) * 1000003 ^ this.manufacturer.hashCode()) * 1000003;
        return this.modelClass.hashCode() ^ hash2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Device{arch=");
        builder.append(this.arch);
        builder.append(", model=");
        builder.append(this.model);
        builder.append(", cores=");
        builder.append(this.cores);
        builder.append(", ram=");
        builder.append(this.ram);
        builder.append(", diskSpace=");
        builder.append(this.diskSpace);
        builder.append(", simulator=");
        builder.append(this.simulator);
        builder.append(", state=");
        builder.append(this.state);
        builder.append(", manufacturer=");
        builder.append(this.manufacturer);
        builder.append(", modelClass=");
        // The final field and the closing brace go to Analytics.finish, whose result is the
        // returned text.
        return Analytics.finish(builder, this.modelClass, "}");
    }
}
