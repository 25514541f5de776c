/*
 * A marker interface with no members; MessageRepository2 and MessageSyncRepository each take one.
 */
package unnamed

interface MessageApi
