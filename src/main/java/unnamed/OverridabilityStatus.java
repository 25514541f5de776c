/*
 * The three possible results of an overridability check, with ordinals in the order OVERRIDABLE,
 * INCOMPATIBLE, CONFLICT.
 */
package unnamed;

public enum OverridabilityStatus {
   OVERRIDABLE,
   INCOMPATIBLE,
   CONFLICT;
}
