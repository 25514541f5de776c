/*
 * Single-method contract that turns a request operation into a span resolver.
 */
package unnamed;

public interface RequestMapper {

    SpanResolver apply(Request2 operation);
}
