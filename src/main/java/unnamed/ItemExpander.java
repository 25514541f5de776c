/*
 * Single-method interface that maps one item to an Iterable of derived items.
 */
package unnamed;

public interface ItemExpander {
    Iterable expand(Object item);
}
