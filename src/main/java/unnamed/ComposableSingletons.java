/*
 * Holds one SingletonLambdas instance, created once when the class loads and shared.
 */
package unnamed;

public abstract class ComposableSingletons {
    public static final SingletonLambdas DefaultInstance = new SingletonLambdas();
}
