/*
 * An empty class with no members; it carries no state or behavior.
 */
package unnamed

class SyntheticConstructorMarker2 {
}
