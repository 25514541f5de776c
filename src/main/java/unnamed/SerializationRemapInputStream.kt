/*
 * Object stream that swaps class descriptors by name while reading. Two fixed proxy class names
 * are replaced by descriptors of local classes, so their data is deserialized into those classes.
 * Every other descriptor is used as read.
 */
package unnamed

import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectStreamClass

class SerializationRemapInputStream(stream: InputStream?) : ObjectInputStream(stream) {
    // Maps the serialization proxies of older Facebook SDK classes onto the local classes.
    @Throws(IOException::class, ClassNotFoundException::class)
    override fun readClassDescriptor(): ObjectStreamClass {
        // The descriptor must be read from the stream first so that its name can be checked.
        var resultClassDescriptor = super.readClassDescriptor()

        if (resultClassDescriptor.name == "com.facebook.appevents.AppEventsLogger\$AccessTokenAppIdPair\$SerializationProxyV1") {
            resultClassDescriptor =
                ObjectStreamClass.lookup(SerializedKeyHolder::class.java)
        } else if (resultClassDescriptor.name == "com.facebook.appevents.AppEventsLogger\$AppEvent\$SerializationProxyV2") {
            resultClassDescriptor =
                ObjectStreamClass.lookup(AppEventSerializationProxy::class.java)
        }

        return resultClassDescriptor
    }
}
