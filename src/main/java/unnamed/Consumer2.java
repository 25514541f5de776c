/*
 * Callback interface with one method that takes a single untyped value.
 */
package unnamed;

public interface Consumer2 {
   void accept(Object value);
}
