/*
 * Converts the room-creation request between JSON and VoiceRoomCreateRequest, mapping snake_case
 * keys such as is_host_open onto the Kotlin properties. fromJson reads the object in one pass into
 * local nullable slots. It then checks the six required slots and throws a single
 * JsonDataException that lists every problem, or else builds the request with the optional slots
 * as they were read. toJson writes all eleven keys in the options order. Five delegate adapters
 * are looked up once at construction and shared by all fields of the same type and qualifier.
 */
package com.pk.data.network.request

import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.OptionalBooleanType
import com.pk.data.serialize.VoiceRoomMode
import com.pk.data.serialize.VoiceRoomModeAnnotation
import com.squareup.moshi.JsonDataException
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi





/**
 * Six fields are required and non-null; wall_paper, is_private and password accept null or may be
 * absent, as do the two seat flags.
 */
class VoiceRoomCreateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VoiceRoomCreateRequest>() {

	/**
	 * Indices 0 to 10 in fromJson follow this key order; reordering it mismatches fields.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("title", "topic", "announce",
			"mode", "is_host_open", "cover", "wall_paper", "is_private", "password",
			"is_protector_seat_open", "is_noble_seat_open")

	/**
	 * Shared by title, topic, announce and cover. The "title" argument names the property for
	 * Moshi's lookup messages and does not limit which fields use this adapter.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"title")

	private val voiceRoomModeAtVoiceRoomModeAnnotationAdapter: JsonAdapter<VoiceRoomMode> =
			moshi.adapter(VoiceRoomMode::class.java, setOf(VoiceRoomModeAnnotation()), "roomMode")

	/**
	 * The BooleanType qualifier makes Moshi pick the adapter registered for that annotation. That
	 * adapter, not the default boolean one, decides the JSON form of is_host_open.
	 */
	private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
			moshi.adapter(Boolean::class.java, setOf(BooleanType()), "isHostTagEnabled")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "customBg")

	/**
	 * javaObjectType requests the boxed Boolean so that null can pass through. This one adapter
	 * serves is_private and both seat flags.
	 */
	private val nullableBooleanAtOptionalBooleanTypeAdapter: JsonAdapter<Boolean?> =
			moshi.adapter(Boolean::class.javaObjectType, setOf(OptionalBooleanType()), "isPrivate")

	override fun fromJson(reader: JsonReader): VoiceRoomCreateRequest {
		// Null and missing values are collected and reported together
		var errors: Set<String> = emptySet()
		var title: String? = null
		var topic: String? = null
		var announce: String? = null
		var roomMode: VoiceRoomMode? = null
		var isHostTagEnabled: Boolean? = null
		var cover: String? = null
		var customBg: String? = null
		var isPrivate: Boolean? = null
		var password: String? = null
		var isGuardianSeatEnabled: Boolean? = null
		var isNobleSeatEnabled: Boolean? = null
		// Only the six required fields get a WasNull flag, so an explicit null is reported once as
		// unexpected and not again as missing.
		var titleWasNull: Boolean = false
		var topicWasNull: Boolean = false
		var announceWasNull: Boolean = false
		var roomModeWasNull: Boolean = false
		var isHostTagEnabledWasNull: Boolean = false
		var coverWasNull: Boolean = false
		reader.beginObject()
		while (reader.hasNext()) {
			// If a key repeats, the later value replaces the earlier one, but an error recorded
			// for an earlier null is kept and still fails the parse.
			when (reader.selectName(options)) {
				0 -> {
					val result = stringAdapter.fromJson(reader)
					if (result == null) {
						errors = UnexpectedNullErrors.add("title", "title", reader, errors)
						titleWasNull = true
					} else {
						title = result
					}
				}

				1 -> {
					val result = stringAdapter.fromJson(reader)
					if (result == null) {
						errors = UnexpectedNullErrors.add("topic", "topic", reader, errors)
						topicWasNull = true
					} else {
						topic = result
					}
				}

				2 -> {
					val result = stringAdapter.fromJson(reader)
					if (result == null) {
						errors = UnexpectedNullErrors.add("announce", "announce", reader, errors)
						announceWasNull = true
					} else {
						announce = result
					}
				}

				3 -> {
					val result = voiceRoomModeAtVoiceRoomModeAnnotationAdapter.fromJson(reader)
					if (result == null) {
						errors = UnexpectedNullErrors.add("roomMode", "mode", reader, errors)
						roomModeWasNull = true
					} else {
						roomMode = result
					}
				}

				4 -> {
					val result = booleanAtBooleanTypeAdapter.fromJson(reader)
					if (result == null) {
						errors = UnexpectedNullErrors.add("isHostTagEnabled", "is_host_open", reader, errors)
						isHostTagEnabledWasNull = true
					} else {
						isHostTagEnabled = result
					}
				}

				5 -> {
					val result = stringAdapter.fromJson(reader)
					if (result == null) {
						errors = UnexpectedNullErrors.add("cover", "cover", reader, errors)
						coverWasNull = true
					} else {
						cover = result
					}
				}

				// Optional keys skip error tracking: a null in the JSON and an absent key both
				// leave the slot null.
				6 -> {
					customBg = nullableStringAdapter.fromJson(reader)
				}

				7 -> {
					isPrivate = nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
				}

				8 -> {
					password = nullableStringAdapter.fromJson(reader)
				}

				9 -> {
					isGuardianSeatEnabled = nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
				}

				10 -> {
					isNobleSeatEnabled = nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
				}

				-1 -> {
					// selectName does not consume an unknown key, so its name is skipped before
					// its value.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()

		// Example: an object with cover set to null and no is_host_open key yields two entries, an
		// unexpected null for cover and a missing isHostTagEnabled, joined by a newline in the
		// thrown message.
		if (!titleWasNull && title == null) {
			errors = MissingPropertyErrors.add("title", "title", reader, errors)
		}
		if (!topicWasNull && topic == null) {
			errors = MissingPropertyErrors.add("topic", "topic", reader, errors)
		}
		if (!announceWasNull && announce == null) {
			errors = MissingPropertyErrors.add("announce", "announce", reader, errors)
		}
		if (!roomModeWasNull && roomMode == null) {
			errors = MissingPropertyErrors.add("roomMode", "mode", reader, errors)
		}
		if (!isHostTagEnabledWasNull && isHostTagEnabled == null) {
			errors = MissingPropertyErrors.add("isHostTagEnabled", "is_host_open", reader, errors)
		}
		if (!coverWasNull && cover == null) {
			errors = MissingPropertyErrors.add("cover", "cover", reader, errors)
		}

		if (errors.size != 0) {
			throw JsonDataException(errors.joinToString("\n"))
		}
		// The !! calls hold because each required slot that stayed null added an entry to errors.
		// All eleven arguments are passed, so the seat-flag defaults in the data class never apply
		// on this path.
		return VoiceRoomCreateRequest(title!!, topic!!, announce!!, roomMode!!, isHostTagEnabled!!, cover!!,
				customBg, isPrivate, password, isGuardianSeatEnabled, isNobleSeatEnabled)
	}

	override fun toJson(writer: JsonWriter, value: VoiceRoomCreateRequest?): Unit {
		if (value == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("title")
		stringAdapter.toJson(writer, value.title)
		writer.name("topic")
		stringAdapter.toJson(writer, value.topic)
		writer.name("announce")
		stringAdapter.toJson(writer, value.announce)
		writer.name("mode")
		voiceRoomModeAtVoiceRoomModeAnnotationAdapter.toJson(writer, value.roomMode)
		writer.name("is_host_open")
		booleanAtBooleanTypeAdapter.toJson(writer, value.isHostTagEnabled)
		writer.name("cover")
		stringAdapter.toJson(writer, value.cover)
		// When a nullable property is null, whether its key appears in the output depends on the
		// writer's serializeNulls setting.
		writer.name("wall_paper")
		nullableStringAdapter.toJson(writer, value.customBg)
		writer.name("is_private")
		nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value.isPrivate)
		writer.name("password")
		nullableStringAdapter.toJson(writer, value.password)
		writer.name("is_protector_seat_open")
		nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value.isGuardianSeatEnabled)
		writer.name("is_noble_seat_open")
		nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value.isNobleSeatEnabled)
		writer.endObject()
	}

	override fun toString(): String = buildString(45) {
		append("GeneratedJsonAdapter(")
		append("VoiceRoomCreateRequest")
		append(')')
	}
}
