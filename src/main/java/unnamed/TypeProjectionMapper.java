/*
 * Maps sources to type projections: sources that are not substitutable give null, a star
 * projection becomes an out-variance projection of its type, and any other projection is returned
 * unchanged.
 */
package unnamed;

public final class TypeProjectionMapper extends TypeMapperBase {
    @Override
    public final TypeProjection get(ItemCollectionSource itemCollectionSource) {
        itemCollectionSource.getClass();
        SubstitutableSource source = itemCollectionSource instanceof SubstitutableSource ? (SubstitutableSource) itemCollectionSource : null;
        if (source == null) {
            return null;
        }
        if (source.getProjection().isStarProjection()) {
            Variance variance = Variance.OUT_VARIANCE;
            return new TypeProjectionImpl(source.getProjection().getType(), variance);
        }
        return source.getProjection();
    }
}
