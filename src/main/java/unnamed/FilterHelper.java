/*
 * Returns a mapped copy of a filter whose name is in FilterBase's supported set, and null for any
 * other filter.
 */
package unnamed;

public abstract class FilterHelper extends FilterBase {

    public static final int FLAG = 0;

    public static final FilterInfo filterSupported(FilterInfo filter) {
        // The getClass calls act as null checks on the filter and on its name.
        filter.getClass();
        ClassIdentifier name = ((NamedElement) filter).getName();
        name.getClass();
        if (!FilterBase.SUPPORTED_NAMES.contains(name)) return null;

        filter = (FilterInfo) DescriptorUtils.mapFilter(filter, ObjectDispatchFunction.FILTER_FUNCTION);
        return filter;
    }
}
