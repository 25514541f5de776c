/*
 * Marker interface that extends KeyedScene and declares no members of its own.
 */
package unnamed;

public interface UiEventSource extends KeyedScene {}
