/*
 * A MainEvent object without fields; every use is the same instance.
 */
package unnamed

data object OpenSkillManagementEvent : MainEvent
