/*
 * Converts UserMeResponse to and from the 28-key object described as NetworkUserMe, using
 * kotlinx.serialization. The descriptor, childSerializers, the when branches in deserialize and
 * the writes in serialize all address fields by the same index from 0 to 27, so they must stay
 * aligned entry for entry. deserialize reads keys in whatever order the decoder yields them. It
 * records each key it sees as one bit in an Int mask and hands that mask, with the values, to the
 * UserMeResponse constructor. serialize writes every field in index order, except the last two,
 * which it skips when they hold their defaults unless the format asks for defaults.
 */
package unnamed

import com.pk.data.network.response.NetworkNicknameStyle
import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.DateTimeSerializer
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkGenderSerializer
import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.data.serialize.NetworkOnlineStatusSerializer
import java.time.LocalDateTime
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object UserMeResponseSerializer : GeneratedSerializer<UserMeResponse> {
	/**
	 * The third argument, 28, is the element count and must equal the number of addElement calls
	 * below. Each boolean says whether the key may be absent, so only decorate and
	 * current_max_cabin_stage are marked optional.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkUserMe", this, 28).apply {
			addElement("username", false)
			addElement("user_id", false)
			addElement("sex", false)
			addElement("birthday", false)
			addElement("is_today_birthday", false)
			addElement("register_time", false)
			addElement("nickname", false)
			addElement("nickname_style", false)
			addElement("avatar", false)
			addElement("signature", false)
			addElement("online", false)
			addElement("followee", false)
			addElement("follower", false)
			addElement("visitor", false)
			addElement("free_trial", false)
			// This key and isSkillActivated are camel case among snake-case keys. Index 15 decodes
			// this one as a nullable date-time into freeTrailDueDate, not as a flag.
			addElement("freeTrialLimit", false)
			addElement("has_coupon", false)
			addElement("companion", false)
			addElement("badge", false)
			addElement("hobby", false)
			addElement("user_verification", false)
			addElement("invite_code", false)
			addElement("instant_order_switch", false)
			addElement("isSkillActivated", false)
			addElement("invisible_switch", false)
			addElement("official_user", false)
			// These two optional entries are the ones serialize may omit. When they are missing
			// from the input, deserialize leaves decorationMetas at null and currentMaxCabinStage
			// at 0.
			addElement("decorate", true)
			addElement("current_max_cabin_stage", true)
		}

	/**
	 * Gives the serializer for each element in descriptor order. Index 16 uses the built-in
	 * Boolean serializer, while the other flags use BooleanSerializer, which matches the
	 * decodeBooleanElement read at index 16. Entries 19 and 26 come from UserMeResponse's own
	 * childSerializers table.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
		String.serializer(),
		String.serializer(),
		NetworkGenderSerializer,
		String.serializer(),
		BooleanSerializer,
		String.serializer(),
		String.serializer(),
		NetworkNicknameStyle.serializer().nullable,
		String.serializer(),
		String.serializer(),
		NetworkOnlineStatusSerializer,
		Int.serializer(),
		Int.serializer(),
		Int.serializer(),
		BooleanSerializer,
		DateTimeSerializer.nullable,
		Boolean.serializer(),
		BooleanSerializer,
		OptionalSerializer,
		UserMeResponse.childSerializers()[19].value,
		BooleanSerializer,
		String.serializer(),
		BooleanSerializer,
		BooleanSerializer,
		BooleanSerializer,
		BooleanSerializer,
		UserMeResponse.childSerializers()[26].value,
		Int.serializer()
	)

	/**
	 * Reads elements until the decoder reports it is done, so keys may arrive in any order, and
	 * any key never read keeps the default declared below.
	 */
	override fun deserialize(decoder: Decoder): UserMeResponse {
		val descriptor = descriptor
		val decodeComposite = decoder.beginStructure(descriptor)
		// Fetched once so that indexes 19 and 26 both read their list serializers from the same
		// table.
		val childSerializers = UserMeResponse.childSerializers()
		// 已读取字段的位掩码
		var seenMask = 0
		// Fallbacks for keys that never appear are empty strings, false and 0. sex, nicknameStyle,
		// online, badge, hobby, decorationMetas and freeTrailDueDate start as null.
		var username: String = ""
		var userId: String = ""
		var sex: NetworkGender? = null
		var birthday: String = ""
		var isTodayBirthday: Boolean = false
		var registerTime: String = ""
		var nickname: String = ""
		var nicknameStyle: NetworkNicknameStyle? = null
		var avatar: String = ""
		var signature: String = ""
		var online: NetworkOnlineStatus? = null
		var followee: Int = 0
		var follower: Int = 0
		var visitor: Int = 0
		var freeTrailUsed: Boolean = false
		var freeTrailDueDate: LocalDateTime? = null
		var hasCoupon: Boolean = false
		var companion: Boolean = false
		var badge: OptionalValue? = null
		var hobby: List<Any>? = null
		var userVerification: Boolean = false
		var inviteCode: String = ""
		var instantOrderSwitch: Boolean = false
		var isSkillActivated: Boolean = false
		var invisibleSwitch: Boolean = false
		var officialUser: Boolean = false
		var decorationMetas: List<Any>? = null
		var currentMaxCabinStage: Int = 0
		var decodeMore = true
		while (decodeMore) {
			// Each call yields the index of the next key present. -1 ends the loop, and any index
			// outside 0..27 falls to the else branch and throws UnknownFieldException.
			val decodeDecodedIndex = decodeComposite.decodeElementIndex(descriptor)
			when (decodeDecodedIndex) {
				-1 -> decodeMore = false
				0 -> {
					username =
						decodeComposite.decodeStringElement(descriptor, 0)
					// Each branch sets bit 1 shl index: index 0 gives 0x1, index 13 gives 0x2000
					// and index 27 gives 0x8000000, so all 28 bits fit in an Int.
					seenMask = seenMask or 0x1
				}

				1 -> {
					userId =
						decodeComposite.decodeStringElement(descriptor, 1)
					seenMask = seenMask or 0x2
				}

				2 -> {
					sex =
						decodeComposite.decodeSerializableElement(descriptor, 2, NetworkGenderSerializer, sex)
					seenMask = seenMask or 0x4
				}

				3 -> {
					birthday =
						decodeComposite.decodeStringElement(descriptor, 3)
					seenMask = seenMask or 0x8
				}

				4 -> {
					isTodayBirthday =
						decodeComposite.decodeSerializableElement(descriptor, 4, BooleanSerializer, isTodayBirthday)
					seenMask = seenMask or 0x10
				}

				5 -> {
					registerTime =
						decodeComposite.decodeStringElement(descriptor, 5)
					seenMask = seenMask or 0x20
				}

				6 -> {
					nickname =
						decodeComposite.decodeStringElement(descriptor, 6)
					seenMask = seenMask or 0x40
				}

				7 -> {
					nicknameStyle =
						decodeComposite.decodeNullableSerializableElement(
							descriptor,
							7,
							NetworkNicknameStyle.serializer(),
							nicknameStyle
						)
					seenMask = seenMask or 0x80
				}

				8 -> {
					avatar =
						decodeComposite.decodeStringElement(descriptor, 8)
					seenMask = seenMask or 0x100
				}

				9 -> {
					signature =
						decodeComposite.decodeStringElement(descriptor, 9)
					seenMask = seenMask or 0x200
				}

				10 -> {
					online =
						decodeComposite.decodeSerializableElement(
							descriptor,
							10,
							NetworkOnlineStatusSerializer,
							online
						)
					seenMask = seenMask or 0x400
				}

				11 -> {
					followee =
						decodeComposite.decodeIntElement(descriptor, 11)
					seenMask = seenMask or 0x800
				}

				12 -> {
					follower =
						decodeComposite.decodeIntElement(descriptor, 12)
					seenMask = seenMask or 0x1000
				}

				13 -> {
					visitor =
						decodeComposite.decodeIntElement(descriptor, 13)
					seenMask = seenMask or 0x2000
				}

				14 -> {
					freeTrailUsed =
						decodeComposite.decodeSerializableElement(descriptor, 14, BooleanSerializer, freeTrailUsed)
					seenMask = seenMask or 0x4000
				}

				15 -> {
					freeTrailDueDate =
						decodeComposite.decodeNullableSerializableElement(descriptor, 15, DateTimeSerializer, freeTrailDueDate)
					seenMask = seenMask or 0x8000
				}

				16 -> {
					hasCoupon =
						decodeComposite.decodeBooleanElement(descriptor, 16)
					seenMask = seenMask or 0x10000
				}

				17 -> {
					companion =
						decodeComposite.decodeSerializableElement(descriptor, 17, BooleanSerializer, companion)
					seenMask = seenMask or 0x20000
				}

				18 -> {
					badge =
						decodeComposite.decodeSerializableElement(descriptor, 18, OptionalSerializer, badge)
					seenMask = seenMask or 0x40000
				}

				19 -> {
					hobby =
						decodeComposite.decodeSerializableElement(
							descriptor,
							19,
							childSerializers[19].value as DeserializationStrategy<List<Any>>,
							hobby
						)
					seenMask = seenMask or 0x80000
				}

				20 -> {
					userVerification =
						decodeComposite.decodeSerializableElement(descriptor, 20, BooleanSerializer, userVerification)
					seenMask = seenMask or 0x100000
				}

				21 -> {
					inviteCode =
						decodeComposite.decodeStringElement(descriptor, 21)
					seenMask = seenMask or 0x200000
				}

				22 -> {
					instantOrderSwitch =
						decodeComposite.decodeSerializableElement(
							descriptor,
							22,
							BooleanSerializer,
							instantOrderSwitch
						)
					seenMask = seenMask or 0x400000
				}

				23 -> {
					isSkillActivated =
						decodeComposite.decodeSerializableElement(
							descriptor,
							23,
							BooleanSerializer,
							isSkillActivated
						)
					seenMask = seenMask or 0x800000
				}

				24 -> {
					invisibleSwitch =
						decodeComposite.decodeSerializableElement(
							descriptor,
							24,
							BooleanSerializer,
							invisibleSwitch
						)
					seenMask = seenMask or 0x1000000
				}

				25 -> {
					officialUser =
						decodeComposite.decodeSerializableElement(descriptor, 25, BooleanSerializer, officialUser)
					seenMask = seenMask or 0x2000000
				}

				26 -> {
					decorationMetas =
						decodeComposite.decodeSerializableElement(
							descriptor,
							26,
							childSerializers[26].value as DeserializationStrategy<List<Any>>,
							decorationMetas
						)
					seenMask = seenMask or 0x4000000
				}

				27 -> {
					currentMaxCabinStage =
						decodeComposite.decodeIntElement(descriptor, 27)
					seenMask = seenMask or 0x8000000
				}

				else -> throw UnknownFieldException(decodeDecodedIndex)
			}
		}
		// Called after the loop has consumed every element and before the result is built.
		decodeComposite.endStructure(descriptor)
		// seenMask goes first, then the 28 values in descriptor order. For example, input with
		// only username and user_id yields seenMask 0x1 or 0x2 = 0x3.
		return UserMeResponse(
			seenMask,
			username,
			userId,
			sex,
			birthday,
			isTodayBirthday,
			registerTime,
			nickname,
			nicknameStyle,
			avatar,
			signature,
			online,
			followee,
			follower,
			visitor,
			freeTrailUsed,
			freeTrailDueDate,
			hasCoupon,
			companion,
			badge,
			hobby,
			userVerification,
			inviteCode,
			instantOrderSwitch,
			isSkillActivated,
			invisibleSwitch,
			officialUser,
			decorationMetas,
			currentMaxCabinStage
		)
	}

	/**
	 * Writes keys from UserMeResponse properties whose names differ from the serial names in
	 * places. account goes to username, gender to sex, freeTrialUsed to free_trial,
	 * freeTrialDueDate to freeTrialLimit, isPlayer to companion, userBadge to badge,
	 * userAuthVerified to user_verification, isFastReplyEnabled to instant_order_switch,
	 * isAnonymousEnabled to invisible_switch and isGM to official_user.
	 */
	override fun serialize(encoder: Encoder, value: UserMeResponse) {
		val descriptor = descriptor
		val encodeComposite = encoder.beginStructure(descriptor)
		// Read up front for the default checks at indexes 26 and 27.
		val decorationMetas = value.decorationMetas
		val currentMaxCabinStage = value.currentMaxCabinStage
		encodeComposite.encodeStringElement(descriptor, 0, value.account)
		encodeComposite.encodeStringElement(descriptor, 1, value.userId)
		encodeComposite.encodeSerializableElement(descriptor, 2, NetworkGenderSerializer, value.gender)
		encodeComposite.encodeStringElement(descriptor, 3, value.birthday)
		encodeComposite.encodeSerializableElement(descriptor, 4, BooleanSerializer, value.isTodayBirthday)
		encodeComposite.encodeStringElement(descriptor, 5, value.registerTime)
		encodeComposite.encodeStringElement(descriptor, 6, value.nickname)
		encodeComposite.encodeNullableSerializableElement(
			descriptor,
			7,
			NetworkNicknameStyle.serializer(),
			value.nicknameStyle
		)
		encodeComposite.encodeStringElement(descriptor, 8, value.avatar)
		encodeComposite.encodeStringElement(descriptor, 9, value.signature)
		encodeComposite.encodeSerializableElement(
			descriptor,
			10,
			NetworkOnlineStatusSerializer,
			value.online
		)
		encodeComposite.encodeIntElement(descriptor, 11, value.followee)
		encodeComposite.encodeIntElement(descriptor, 12, value.follower)
		encodeComposite.encodeIntElement(descriptor, 13, value.visitor)
		encodeComposite.encodeSerializableElement(descriptor, 14, BooleanSerializer, value.freeTrialUsed)
		// A null due date is written as an explicit null under freeTrialLimit rather than skipped.
		encodeComposite.encodeNullableSerializableElement(
			descriptor,
			15,
			DateTimeSerializer,
			value.freeTrialDueDate
		)
		encodeComposite.encodeBooleanElement(descriptor, 16, value.hasCoupon)
		encodeComposite.encodeSerializableElement(descriptor, 17, BooleanSerializer, value.isPlayer)
		encodeComposite.encodeSerializableElement(descriptor, 18, OptionalSerializer, value.userBadge)
		// hobby is written with the table serializer for index 19, cast to KSerializer<Any>.
		encodeComposite.encodeSerializableElement(
			descriptor,
			19,
			UserMeResponse.childSerializers()[19].value as KSerializer<Any>,
			value.hobby
		)
		encodeComposite.encodeSerializableElement(
			descriptor,
			20,
			BooleanSerializer,
			value.userAuthVerified
		)
		encodeComposite.encodeStringElement(descriptor, 21, value.inviteCode)
		encodeComposite.encodeSerializableElement(
			descriptor,
			22,
			BooleanSerializer,
			value.isFastReplyEnabled
		)
		encodeComposite.encodeSerializableElement(
			descriptor,
			23,
			BooleanSerializer,
			value.isSkillActivated
		)
		encodeComposite.encodeSerializableElement(
			descriptor,
			24,
			BooleanSerializer,
			value.isAnonymousEnabled
		)
		encodeComposite.encodeSerializableElement(descriptor, 25, BooleanSerializer, value.isGM)
		// decorate is written only when the format asks for defaults or the list differs from an
		// empty list. An empty list is dropped otherwise. A null value is not equal to
		// emptyList(), so it is written.
		if (encodeComposite.shouldEncodeElementDefault(
				descriptor,
				26
			) || decorationMetas != emptyList<Any>()
		) {
			encodeComposite.encodeSerializableElement(
				descriptor,
				26,
				UserMeResponse.childSerializers()[26].value as KSerializer<Any>,
				decorationMetas
			)
		}
		// Same rule for the stage: a stage of 3 is always written, while 0 is written only when
		// the format requests defaults.
		if (encodeComposite.shouldEncodeElementDefault(
				descriptor,
				27
			) || currentMaxCabinStage != 0
		) {
			encodeComposite.encodeIntElement(descriptor, 27, currentMaxCabinStage)
		}
		// Closes the structure after the two conditional writes, so both elements, when written,
		// land inside the object.
		encodeComposite.endStructure(descriptor)
	}
}
