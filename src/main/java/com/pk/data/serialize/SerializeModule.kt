package com.pk.data.serialize

import com.pk.data.repository.announcement.AnnouncementData
import java.time.LocalDateTime
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import unnamed.GameProviderConfig
import unnamed.UnknownType

object SerializeModule {
    /**
     * The app's Json: defaults are written, nulls are left out, unknown keys are skipped and lenient
     * input is read.
     */
    fun provideSerializationJson(): Json =
        Json {
            // Unrecognised polymorphic subtypes decode through these fallback serializers
            // instead of throwing.
            serializersModule = SerializersModule {
                polymorphicDefaultDeserializer(GameProviderConfig::class) { UnknownType.INSTANCE.serializer() }
                polymorphicDefaultDeserializer(AnnouncementData::class) { AnnouncementData.Unknown.serializer() }
                // The @Contextual date-times (the powerful exposure records) read as the app's ISO
                // zoned strings.
                contextual(LocalDateTime::class, DateTimeSerializer)
            }
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = true
            explicitNulls = false
        }
}
