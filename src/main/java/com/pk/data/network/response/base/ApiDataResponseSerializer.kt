/*
 * Converts between the JSON envelope and ApiDataResponse with kotlinx.serialization. The
 * descriptor lists four optional keys, deserialize gathers whichever arrive into locals before
 * building the response, and serialize writes all four back.
 */
package com.pk.data.network.response.base

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Reads and writes [ApiDataResponse] as its Moshi adapter ([ApiDataResponseJsonAdapter]) does: the
 * payload is read through a nullable serializer, so data: null and a missing data key both give
 * null, whatever nullability the type argument had (a serializer found from a Java type has none);
 * a missing code, msg or server_now keeps its default.
 */
class ApiDataResponseSerializer<T>(private val dataSerializer: KSerializer<T>) : KSerializer<ApiDataResponse<T>> {
    /**
     * The nullable extension needs a non-null type argument, hence the cast through Any; the
     * wrapper lets a JSON null payload decode instead of failing.
     */
    @Suppress("UNCHECKED_CAST")
    private val nullableDataSerializer = (dataSerializer as KSerializer<Any>).nullable as KSerializer<T?>

    /**
     * The data serializer's descriptor is passed as the type parameter, so each payload type gets
     * a distinct descriptor.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.pk.data.network.response.base.ApiDataResponse", dataSerializer.descriptor) {
            // Indices 0 to 3 here must match the when branches in deserialize and the encode calls
            // in serialize; reorder all three together.
            element("data", nullableDataSerializer.descriptor, isOptional = true)
            element("code", Int.serializer().descriptor, isOptional = true)
            element("msg", String.serializer().descriptor, isOptional = true)
            element("server_now", Long.serializer().descriptor, isOptional = true)
        }

    /**
     * Keys are taken in whatever order the JSON gives. An absent key keeps the ApiResponse default
     * or a null payload, e.g. {"code":0} gives data null and code 0 with the default msg and
     * server_now.
     */
    override fun deserialize(decoder: Decoder): ApiDataResponse<T> = decoder.decodeStructure(descriptor) {
        val envelope = ApiResponse()
        var data: T? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> data = decodeSerializableElement(descriptor, 0, nullableDataSerializer)
                1 -> envelope.code = decodeIntElement(descriptor, 1)
                2 -> envelope.message = decodeStringElement(descriptor, 2)
                3 -> envelope.serverNow = decodeLongElement(descriptor, 3)
                // DECODE_DONE marks the end of the object; an index past 3 throws.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        // The cast is unchecked, so a null payload reaches ApiDataResponse even when T is
        // non-null.
        @Suppress("UNCHECKED_CAST")
        ApiDataResponse(data as T).apply {
            code = envelope.code
            message = envelope.message
            serverNow = envelope.serverNow
        }
    }

    /**
     * All four keys are always written, with data as JSON null when it is null.
     */
    override fun serialize(encoder: Encoder, value: ApiDataResponse<T>) = encoder.encodeStructure(descriptor) {
        encodeNullableSerializableElement(descriptor, 0, dataSerializer, value.data)
        encodeIntElement(descriptor, 1, value.code)
        encodeStringElement(descriptor, 2, value.message)
        encodeLongElement(descriptor, 3, value.serverNow)
    }
}
