/*
 * A MainEvent with no fields, sent as a single shared instance.
 */
package unnamed

data object OpenAllSkillsEvent : MainEvent
