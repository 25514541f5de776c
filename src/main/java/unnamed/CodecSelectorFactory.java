/*
 * Supplies a new CodecSelector2 on each create() call.
 */
package unnamed;

public final class CodecSelectorFactory implements NodeFactoryProvider {

    @Override
    public NodeFactory create() {
        return new CodecSelector2();
    }
}
