/*
 * An enum of three constants, MustUse, ExplicitlyIgnorable and Unspecified, plus a static
 * Companion instance.
 */
package unnamed;

public enum UseRequirement {
    MustUse,
    ExplicitlyIgnorable,
    Unspecified;

    public static final UseRequirementCompanion Companion = new UseRequirementCompanion();
}
