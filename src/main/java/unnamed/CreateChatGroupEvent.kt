/*
 * A data-less MainEvent singleton; as a data object it gets value equality and a readable
 * toString.
 */
package unnamed

data object CreateChatGroupEvent : MainEvent
