/*
 * Enum with two constants, SUPERTYPE and COMMON, and no members.
 */
package unnamed;

public enum TypeScope {
   SUPERTYPE,
   COMMON;
}
