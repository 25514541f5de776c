/*
 * Holds one MarkerInterfaceImpl as a ChatSignal, with no behavior of its own.
 */
package unnamed;

public final class ConfigWrapper2 implements ChatSignal {
    public final MarkerInterfaceImpl marker;

    public ConfigWrapper2(MarkerInterfaceImpl marker) {
        this.marker = marker;
    }
}
