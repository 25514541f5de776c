/*
 * Converts NotificationData to and from a JSON object using the same keys the data class declares.
 * Reading puts each known key into a nullable local and skips unknown keys. It builds the object
 * only after the whole JSON object has been read. Writing emits the five keys in a fixed order.
 * One adapter handles all three strings, and one adapter with the NotificationDirection qualifier
 * handles both scene fields.
 */
package com.pk.playone.notification.base

import com.pk.data.serialize.NotificationDirection
import com.pk.data.serialize.NotificationNavigationScene
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NotificationDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationData>() {

    /**
     * The key order here sets the indices matched in fromJson, from 0 for type to 4 for content.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "title", "content_type", "deeplink", "content"
    )

    /**
     * This single String adapter reads and writes type, title and content.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "type"
    )

    // Qualifier annotations are read from this field by name.
    @field:NotificationDirection
    private val notificationNavigationSceneAtNotificationDirectionAdapter: JsonAdapter<NotificationNavigationScene> = moshi.adapter(
        NotificationNavigationScene::class.java,
        Types.getFieldJsonQualifierAnnotations(
            NotificationDataJsonAdapter::class.java,
            "notificationNavigationSceneAtNotificationDirectionAdapter"
        ),
        "contentType"
    )

    /**
     * A JSON null for any key throws at once, but a missing key throws only after endObject; a
     * repeated key keeps its last value. For example, {"title":"Hi","x":1} matches title at index
     * 1, skips x at -1, then fails because type was never set.
     */
    override fun fromJson(reader: JsonReader): NotificationData {
        var type: String? = null
        var title: String? = null
        var contentType: NotificationNavigationScene? = null
        var deeplink: NotificationNavigationScene? = null
        var content: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> contentType = notificationNavigationSceneAtNotificationDirectionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contentType", "content_type", reader)
                3 -> deeplink = notificationNavigationSceneAtNotificationDirectionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deeplink", "deeplink", reader)
                4 -> content = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("content", "content", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader positioned on the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotificationData(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            contentType = contentType ?: throw Util.missingProperty("contentType", "content_type", reader),
            deeplink = deeplink ?: throw Util.missingProperty("deeplink", "deeplink", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, each through the adapter that reads it.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("content_type")
        notificationNavigationSceneAtNotificationDirectionAdapter.toJson(writer, value.contentType)
        writer.name("deeplink")
        notificationNavigationSceneAtNotificationDirectionAdapter.toJson(writer, value.deeplink)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, shown when the adapter is logged or appears in
     * errors.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(NotificationData)"
    }

}
