/*
 * Adds a non-null value's toString() to the query builder, passing `quoted` through; a null value
 * adds nothing.
 */
package unnamed;

public final class ValueWriterAdapter extends ViewModelResolver {
    public final boolean quoted;

    public ValueWriterAdapter(boolean quoted) {
        this.quoted = quoted;
    }

    @Override
    public final void bindValue(QueryRequestBuilder builder, Object value) {
        if (value == null) {
            return;
        }
        builder.addQueryParam(value.toString(), null, quoted);
    }
}
