package unnamed

/**
 * What AppComponent.listWrapper() builds afresh for the comment, hot-decoration and user-list view
 * models (ComponentProvider cases 23, 47, 58). No file shows a member of it or what it is built
 * from. (RandomAccessListWrapper's base of the same name is a copy of a library list wrapper.)
 */
class ListWrapper
