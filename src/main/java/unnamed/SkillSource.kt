package unnamed

/**
 * The app-wide object (AppComponent's skillSourceProvider, binding 290) handed to the skill list
 * (binding 37), the search (39), the gift panel, the gift wall's rank search and the room effects.
 * None of them calls a member of it, so it has none.
 */
class SkillSource
