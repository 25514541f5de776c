/*
 * Declares an Error whose message falls back to a fixed default text.
 */
package unnamed

public class OperationNotImplementedError(message: String = "An operation is not implemented.") : Error(message)
