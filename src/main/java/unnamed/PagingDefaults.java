/*
 * Holds one shared CompanionConstantSetup, created once with argument 22, as a static default.
 */
package unnamed;

public abstract class PagingDefaults {
    public static final CompanionConstantSetup DEFAULT_POOL = new CompanionConstantSetup(22);
}
