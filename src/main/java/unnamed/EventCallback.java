/*
 * An interface whose single method, accept, receives a UiHelpers value.
 */
package unnamed;

public interface EventCallback {
    void accept(UiHelpers value);
}
