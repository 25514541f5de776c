/*
 * Abstract type that adds no members to UiHelpers2; subclasses get everything from it.
 */
package unnamed;

public abstract class PlaceholderBase2 extends UiHelpers2 {}
