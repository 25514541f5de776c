/*
 * Holds a MessageApi as a public property; the class has no body.
 */
package unnamed

class MessageRepository2(
    val messageApi: MessageApi,
)
