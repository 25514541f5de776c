/*
 * Two getters: a current data value as Object and a ValueFlow.
 */
package unnamed;

public interface ValueProvider2 {
    Object getData();

    ValueFlow getFlow();
}
