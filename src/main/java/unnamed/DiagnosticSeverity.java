/*
 * Three diagnostic severity levels, declared in the order warning, error, hidden.
 */
package unnamed;

public enum DiagnosticSeverity {
    WARNING,
    ERROR,
    HIDDEN
}
