/*
 * Value holding a name, options, an optional filter, a sort and a range, compared and hashed over
 * all five fields.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SortConfig implements Bundleable {
    public static final ThrowHelper DEFAULT;
    public final String name;
    public final FilterSpec filter;
    public final SortSpec sort;
    public final RangeSpec range;
    public final DefaultConfig options;

    static {
        ConfigBuilder builder = new ConfigBuilder();
        ItemSequence firstSequence = SequenceDefaults.EMPTY;
        KeyedValues firstValues = KeyedValues.EMPTY;
        List list = Collections.EMPTY_LIST;
        ItemSequence secondSequence = SequenceDefaults.EMPTY;
        KeyedValues secondValues = KeyedValues.EMPTY;
        new DefaultConfig(builder);
        RangeSpec defaultRange = RangeSpec.DEFAULT;
        // DEFAULT is a ThrowHelper built with 15; the defaults created above are not stored.
        DEFAULT = new ThrowHelper(15);
    }

    public SortConfig(String name, DefaultConfig options, FilterSpec filter, SortSpec sort, RangeSpec range) {
        this.name = name;
        this.filter = filter;
        this.sort = sort;
        this.range = range;
        this.options = options;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof SortConfig)) {
            return false;
        }

        SortConfig config = (SortConfig)other;
        int level = RequestIds.LEVEL;
        // name, options and sort are compared with their own equals, so they must be non-null;
        // filter and range go through RequestIds.areEqual.
        if((this.name.equals(config.name)) && (this.options.equals(config.options)) && (RequestIds.areEqual(this.filter, config.filter)) && (this.sort.equals(config.sort)) && (RequestIds.areEqual(this.range, config.range))) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain over name, filter, sort, options and range, where a null
        // filter adds 0. For example, if every field hashes to 1 and the filter is null: 31, then
        // 962, then 29823, then 924514.
        int hash = ((this.name.hashCode() * 0x1F + (this.filter == null ? 0 : this.filter.hashCode())) * 0x1F + this.sort.hashCode()) * 0x1F + this.options.hashCode();
        return hash * 0x1F + this.range.hashCode();
    }
}
