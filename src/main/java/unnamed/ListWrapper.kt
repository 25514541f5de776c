package unnamed

import androidx.paging.PagingConfig

/**
 * What AppComponent.listWrapper() builds afresh for the comment, hot-decoration and user-list view
 * models (ComponentProvider cases 23, 47, 58; case 47 names it the config wrapper): the paging
 * settings of the list its reader pages, which the hot decoration tab reads as itemSource.
 * (RandomAccessListWrapper's base of the same name is a copy of a library list wrapper.)
 */
class ListWrapper {
    /** Pages of 20 without placeholders, the form most of the app's pagers use. */
    val itemSource = PagingConfig(pageSize = 20, enablePlaceholders = false)
}
