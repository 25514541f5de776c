/*
 * Adds a DEFAULT constant, the shared NoopTracer.INSTANCE, to TracerHolder.
 */
package unnamed;

public interface TracerProvider extends TracerHolder {
    NoopTracer DEFAULT = NoopTracer.INSTANCE;
}
