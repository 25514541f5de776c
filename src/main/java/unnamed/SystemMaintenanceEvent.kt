/*
 * A stateless MainEvent singleton whose data-object toString prints its name.
 */
package unnamed

data object SystemMaintenanceEvent : MainEvent
