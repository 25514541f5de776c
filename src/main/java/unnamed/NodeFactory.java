/*
 * Builds a Node from a NodeSource and an Options value.
 */
package unnamed;

public interface NodeFactory {
   Node create(NodeSource source, Options options);
}
