/*
 * A navigation destination with no state. Every instance is equal, hashes to one constant and
 * prints as Home, and all instances share one serializer that is created lazily on first request.
 */
package unnamed;

@Serializable2
public final class HomeDestination implements NavDestination {
    public static final HomeDestination INSTANCE = new HomeDestination();
    public static final ValueHolder6 serializerLazy = LazyFactory2.lazy(LazyMode.PUBLICATION, new DefaultProvider(21));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any HomeDestination equals this one, since there are no fields to compare.
        if (!(obj instanceof HomeDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1048386622;
    }

    public final KSerializer2 serializer() {
        return (KSerializer2) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "Home";
    }
}
