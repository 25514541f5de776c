/*
 * Marker interface that extends MappedMarker and adds no members.
 */
package unnamed;

public interface ActionHandler3 extends MappedMarker {
}
