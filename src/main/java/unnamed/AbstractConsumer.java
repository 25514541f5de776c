/*
 * Base for consumers that take a value together with a ConsumerContext and can be reset.
 */
package unnamed;

public abstract class AbstractConsumer {
    public abstract void consume(Object value, ConsumerContext context);

    public abstract void reset();
}
