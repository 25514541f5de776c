/*
 * Converts ChatGroupData to and from a JSON object with Moshi, mapping snake_case keys onto
 * differently named Kotlin properties. The constructor asks the given Moshi instance for one
 * delegate adapter per value kind, and the fields reuse these. toJson writes all 33 keys in a
 * fixed order. fromJson reads keys in any order, matching each against the options table by index
 * and holding values in local variables. It then either throws one JsonDataException listing every
 * problem or builds ChatGroupData, using bitmasks to pick a constructor call that leaves absent
 * optional keys to their defaults.
 */
package com.pk.data.network.response

import com.pk.data.network.socket.response.TopUserData
import com.pk.data.serialize.BooleanType


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors




/**
 * Each adapter is looked up once, when this adapter is constructed, so an unresolvable type fails
 * at construction rather than on the first read or write.
 */
class ChatGroupDataJsonAdapter(moshi: Moshi) : JsonAdapter<ChatGroupData>() {
    companion object {
        /**
         * The position of each name here is the index that selectName returns, and the when
         * branches in fromJson depend on it; for example, "wall_paper" is index 30 and
         * "recommended" is index 32. A new key must be appended here and given a matching branch,
         * because inserting one would shift every later index.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("group_id", "owner_id", "owner_account", "owner_name", "owner_avatar",
            "title", "subtitle", "cover", "topic", "announcement", "members", "member_size", "current_user_id",
            "current_format", "current_content", "current_timestamp", "official", "status", "unread",
            "lastread_message_id", "lastread_message_create_time", "is_member", "is_apply", "is_welcome", "is_limit",
            "create_time", "update_time", "welcome_message", "top_user", "hot_point", "wall_paper", "is_apply_audit",
            "recommended")
    }

    /**
     * One non-null String adapter is shared by every required text property; the last argument
     * only labels this lookup for Moshi's messages, so the name groupId does not limit which
     * fields use it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "groupId")

    /**
     * Built from a parameterized List<GroupMemberData> type so that Moshi resolves the element
     * adapter; this delegate handles only the members key.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<GroupMemberData>> = moshi.adapter(Types.newParameterizedType(List::class.java, GroupMemberData::class.java),
        emptySet(), "groupMemberList")

    /**
     * Looked up with the primitive int class, and shared by member_size, status and unread.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "groupMemberCount")

    /**
     * Shared by every text property that may legitimately be null: the four current_* keys,
     * welcome_message and wall_paper.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "latestMessageUserId")

    /**
     * Passing the BooleanType qualifier makes Moshi return the adapter registered for Boolean with
     * that annotation rather than the plain Boolean adapter; the same lookup is repeated for each
     * flag below.
     */
    private val officialAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        setOf(BooleanType()), "isOfficial")

    private val memberAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        setOf(BooleanType()), "isMember")

    private val applyingAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        setOf(BooleanType()), "isApplying")

    private val welcomeAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        setOf(BooleanType()), "isWelcomeSentBefore")

    private val limitedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        setOf(BooleanType()), "isLimited")

    /**
     * Delegates the nested top_user object; a null result from it is treated as an error in
     * fromJson.
     */
    private val topUserDataAdapter: JsonAdapter<TopUserData> = moshi.adapter(TopUserData::class.java, emptySet(), "topUserData")

    /**
     * Uses the boxed Integer class so that hot_point can carry null, unlike member_size, status
     * and unread.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "hotPoint")

    private val privateGroupAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        setOf(BooleanType()), "isPrivateGroup")

    private val recommendedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        setOf(BooleanType()), "isRecommended")

    /**
     * Moshi requires a non-null value here; callers that may hold null must wrap this adapter with
     * nullSafe(), as the exception text says.
     */
    override fun toJson(writer: JsonWriter, value: ChatGroupData?) {
        if (value == null)
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        val data = value
        // Keys are written in the same order as the options table, each name immediately followed
        // by its value; a name without a value would leave the writer in an invalid state.
        writer.beginObject()
        writer.name("group_id")
        stringAdapter.toJson(writer, data.groupId)
        writer.name("owner_id")
        stringAdapter.toJson(writer, data.ownerId)
        writer.name("owner_account")
        stringAdapter.toJson(writer, data.ownerAccount)
        writer.name("owner_name")
        stringAdapter.toJson(writer, data.groupOwnerNickname)
        writer.name("owner_avatar")
        stringAdapter.toJson(writer, data.groupOwnerAvatar)
        writer.name("title")
        stringAdapter.toJson(writer, data.groupName)
        writer.name("subtitle")
        stringAdapter.toJson(writer, data.groupTalkTopic)
        writer.name("cover")
        stringAdapter.toJson(writer, data.groupCover)
        writer.name("topic")
        stringAdapter.toJson(writer, data.groupTag)
        writer.name("announcement")
        stringAdapter.toJson(writer, data.announcement)
        writer.name("members")
        // The whole member list is handed to the list delegate, which writes each GroupMemberData
        // through the element adapter.
        listOfNullableEAdapter.toJson(writer, data.groupMemberList)
        writer.name("member_size")
        intAdapter.toJson(writer, data.groupMemberCount)
        writer.name("current_user_id")
        // With the nullable adapter, a null property is written as a JSON null value, so the
        // writer's serializeNulls setting decides whether the key appears at all.
        nullableStringAdapter.toJson(writer, data.latestMessageUserId)
        writer.name("current_format")
        nullableStringAdapter.toJson(writer, data.latestMessageFormat)
        writer.name("current_content")
        nullableStringAdapter.toJson(writer, data.latestMessageContent)
        writer.name("current_timestamp")
        nullableStringAdapter.toJson(writer, data.latestMessageTimestamp)
        writer.name("official")
        // Each Boolean flag goes through its own qualified adapter, so the JSON form of a flag is
        // whatever the BooleanType adapter produces, not necessarily a JSON true or false.
        officialAdapter.toJson(writer, data.isOfficial)
        writer.name("status")
        intAdapter.toJson(writer, data.status)
        writer.name("unread")
        intAdapter.toJson(writer, data.unreadCount)
        writer.name("lastread_message_id")
        stringAdapter.toJson(writer, data.lastReadMessageId)
        writer.name("lastread_message_create_time")
        stringAdapter.toJson(writer, data.lastReadMessageCreateTime)
        writer.name("is_member")
        memberAdapter.toJson(writer, data.isMember)
        writer.name("is_apply")
        applyingAdapter.toJson(writer, data.isApplying)
        writer.name("is_welcome")
        welcomeAdapter.toJson(writer, data.isWelcomeSentBefore)
        writer.name("is_limit")
        limitedAdapter.toJson(writer, data.isLimited)
        writer.name("create_time")
        stringAdapter.toJson(writer, data.createTime)
        writer.name("update_time")
        stringAdapter.toJson(writer, data.updateTime)
        writer.name("welcome_message")
        nullableStringAdapter.toJson(writer, data.welcomeMessage)
        writer.name("top_user")
        // topUserData is written through the non-null delegate, matching fromJson, which rejects a
        // null top_user.
        topUserDataAdapter.toJson(writer, data.topUserData)
        writer.name("hot_point")
        nullableIntAdapter.toJson(writer, data.hotPoint)
        writer.name("wall_paper")
        nullableStringAdapter.toJson(writer, data.customBg)
        writer.name("is_apply_audit")
        // The key is_apply_audit carries the isPrivateGroup property; the JSON name and the Kotlin
        // name differ here.
        privateGroupAdapter.toJson(writer, data.isPrivateGroup)
        writer.name("recommended")
        recommendedAdapter.toJson(writer, data.isRecommended)
        writer.endObject()
    }

    /**
     * Reads the whole object before validating, so a single call reports every unexpected null and
     * every missing required key together. Unknown keys are skipped, and a repeated key overwrites
     * the earlier value. A failure inside a delegate adapter propagates at once.
     */
    override fun fromJson(reader: JsonReader): ChatGroupData {
        // Each UnexpectedNullErrors.add or MissingPropertyErrors.add call returns a set that
        // replaces this one. At the end, a non-empty set is joined with newlines into the
        // exception message.
        var errors: Set<String> = emptySet()
        reader.beginObject()
        // A cleared bit marks an optional constructor parameter that was present in the JSON.
        var mask0 = -1
        // mask1 covers parameters from index 32 upward; here that is only isRecommended, tracked
        // in bit 0.
        var mask1 = -1
        // These flags mark keys that were present but null. The missing-key checks after endObject
        // skip those keys, so a property already reported as an unexpected null is not reported a
        // second time as missing.
        var groupIdWasNull = false
        var ownerIdWasNull = false
        var ownerAccountWasNull = false
        var groupOwnerNicknameWasNull = false
        var groupOwnerAvatarWasNull = false
        var groupNameWasNull = false
        var groupTalkTopicWasNull = false
        var groupCoverWasNull = false
        var groupTagWasNull = false
        var announcementWasNull = false
        var groupMemberListWasNull = false
        var groupMemberCountWasNull = false
        var isOfficialWasNull = false
        var statusWasNull = false
        var unreadCountWasNull = false
        var lastReadMessageIdWasNull = false
        var lastReadMessageCreateTimeWasNull = false
        var isMemberWasNull = false
        var isApplyingWasNull = false
        var isWelcomeSentBeforeWasNull = false
        var isLimitedWasNull = false
        var createTimeWasNull = false
        var updateTimeWasNull = false
        var topUserDataWasNull = false
        var isPrivateGroupWasNull = false
        // All locals start as null, meaning not yet seen. Required values stay nullable until
        // validation, because the constructor call is reached only once no error was recorded.
        var groupId: String? = null
        var ownerId: String? = null
        var ownerAccount: String? = null
        var groupOwnerNickname: String? = null
        var groupOwnerAvatar: String? = null
        var groupName: String? = null
        var groupTalkTopic: String? = null
        var groupCover: String? = null
        var groupTag: String? = null
        var announcement: String? = null
        var groupMemberList: List<GroupMemberData>? = null
        var groupMemberCount: Int? = null
        var latestMessageUserId: String? = null
        var latestMessageFormat: String? = null
        var latestMessageContent: String? = null
        var latestMessageTimestamp: String? = null
        var isOfficial: Boolean? = null
        var status: Int? = null
        var unreadCount: Int? = null
        var lastReadMessageId: String? = null
        var lastReadMessageCreateTime: String? = null
        var isMember: Boolean? = null
        var isApplying: Boolean? = null
        var isWelcomeSentBefore: Boolean? = null
        var isLimited: Boolean? = null
        var createTime: String? = null
        var updateTime: String? = null
        var welcomeMessage: String? = null
        var topUserData: TopUserData? = null
        var hotPoint: Int? = null
        var wallPaper: String? = null
        var isPrivateGroup: Boolean? = null
        // Starts as a plain false rather than null because recommended has a constructor default
        // and is never checked as missing. The local value is passed on only when mask1 shows the
        // key appeared.
        var isRecommended = false

        while (reader.hasNext()) {
            // selectName returns the index of the matching entry in options, or -1 when the next
            // name is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key needs both calls: skipName consumes the name and skipValue
                    // discards its value, including any nested object or array, so the reader
                    // stays aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    // A present-but-null required key is recorded as an error and flagged, but
                    // reading continues so that later keys are still checked.
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("groupId", "group_id", reader, errors)
                        groupIdWasNull = true
                    } else {
                        groupId = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("ownerId", "owner_id", reader, errors)
                        ownerIdWasNull = true
                    } else {
                        ownerId = value
                    }
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("ownerAccount", "owner_account", reader, errors)
                        ownerAccountWasNull = true
                    } else {
                        ownerAccount = value
                    }
                }
                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("groupOwnerNickname", "owner_name", reader, errors)
                        groupOwnerNicknameWasNull = true
                    } else {
                        groupOwnerNickname = value
                    }
                }
                4 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("groupOwnerAvatar", "owner_avatar", reader, errors)
                        groupOwnerAvatarWasNull = true
                    } else {
                        groupOwnerAvatar = value
                    }
                }
                5 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("groupName", "title", reader, errors)
                        groupNameWasNull = true
                    } else {
                        groupName = value
                    }
                }
                6 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("groupTalkTopic", "subtitle", reader, errors)
                        groupTalkTopicWasNull = true
                    } else {
                        groupTalkTopic = value
                    }
                }
                7 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("groupCover", "cover", reader, errors)
                        groupCoverWasNull = true
                    } else {
                        groupCover = value
                    }
                }
                8 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("groupTag", "topic", reader, errors)
                        groupTagWasNull = true
                    } else {
                        groupTag = value
                    }
                }
                9 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("announcement", "announcement", reader, errors)
                        announcementWasNull = true
                    } else {
                        announcement = value
                    }
                }
                10 -> {
                    // A null members value is an error. An empty array is accepted and yields an
                    // empty list.
                    val value = listOfNullableEAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("groupMemberList", "members", reader, errors)
                        groupMemberListWasNull = true
                    } else {
                        groupMemberList = value
                    }
                }
                11 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("groupMemberCount", "member_size", reader, errors)
                        groupMemberCountWasNull = true
                    } else {
                        groupMemberCount = value
                    }
                }
                // These four keys accept null directly with no bookkeeping; an absent key also
                // leaves null, so the constructor receives null in both cases.
                12 -> latestMessageUserId = nullableStringAdapter.fromJson(reader)
                13 -> latestMessageFormat = nullableStringAdapter.fromJson(reader)
                14 -> latestMessageContent = nullableStringAdapter.fromJson(reader)
                15 -> latestMessageTimestamp = nullableStringAdapter.fromJson(reader)
                16 -> {
                    val value = officialAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("isOfficial", "official", reader, errors)
                        isOfficialWasNull = true
                    } else {
                        isOfficial = value
                    }
                }
                17 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("status", "status", reader, errors)
                        statusWasNull = true
                    } else {
                        status = value
                    }
                }
                18 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("unreadCount", "unread", reader, errors)
                        unreadCountWasNull = true
                    } else {
                        unreadCount = value
                    }
                }
                19 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("lastReadMessageId", "lastread_message_id", reader, errors)
                        lastReadMessageIdWasNull = true
                    } else {
                        lastReadMessageId = value
                    }
                }
                20 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("lastReadMessageCreateTime", "lastread_message_create_time", reader, errors)
                        lastReadMessageCreateTimeWasNull = true
                    } else {
                        lastReadMessageCreateTime = value
                    }
                }
                21 -> {
                    val value = memberAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("isMember", "is_member", reader, errors)
                        isMemberWasNull = true
                    } else {
                        isMember = value
                    }
                }
                22 -> {
                    val value = applyingAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("isApplying", "is_apply", reader, errors)
                        isApplyingWasNull = true
                    } else {
                        isApplying = value
                    }
                }
                23 -> {
                    val value = welcomeAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("isWelcomeSentBefore", "is_welcome", reader, errors)
                        isWelcomeSentBeforeWasNull = true
                    } else {
                        isWelcomeSentBefore = value
                    }
                }
                24 -> {
                    val value = limitedAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("isLimited", "is_limit", reader, errors)
                        isLimitedWasNull = true
                    } else {
                        isLimited = value
                    }
                }
                25 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("createTime", "create_time", reader, errors)
                        createTimeWasNull = true
                    } else {
                        createTime = value
                    }
                }
                26 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("updateTime", "update_time", reader, errors)
                        updateTimeWasNull = true
                    } else {
                        updateTime = value
                    }
                }
                // welcome_message and hot_point are also nullable with no mask bit, so absent and
                // explicit null both end up as a null argument.
                27 -> welcomeMessage = nullableStringAdapter.fromJson(reader)
                28 -> {
                    val value = topUserDataAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("topUserData", "top_user", reader, errors)
                        topUserDataWasNull = true
                    } else {
                        topUserData = value
                    }
                }
                29 -> hotPoint = nullableIntAdapter.fromJson(reader)
                30 -> {
                    // An explicit JSON null is kept as null here, which differs from leaving the
                    // key out: an absent key lets the constructor default apply.
                    wallPaper = nullableStringAdapter.fromJson(reader)
                    // -1073741825 is -1 with only bit 30 cleared, and 30 is wallPaper's position
                    // in the constructor argument list, counting groupId as 0. The value is
                    // assigned rather than combined with &, so mask0 is either -1 or this value.
                    mask0 = -1073741825
                }
                31 -> {
                    val value = privateGroupAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("isPrivateGroup", "is_apply_audit", reader, errors)
                        isPrivateGroupWasNull = true
                    } else {
                        isPrivateGroup = value
                    }
                }
                // A null recommended is recorded as an error but sets no WasNull flag, since no
                // missing-key check exists for this property.
                32 -> {
                    val value = recommendedAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("isRecommended", "recommended", reader, errors)
                    } else {
                        isRecommended = value
                    }
                    // -2 clears bit 0 of mask1, which is argument index 32 (32 minus 32) and
                    // stands for isRecommended. It is set even when the value was null, but the
                    // recorded error makes fromJson throw before mask1 is read.
                    mask1 = -2
                }
            }
        }
        // Must follow the loop so the reader leaves the object fully consumed; only after all keys
        // are read can absence be told apart from appearing later in the object.
        reader.endObject()
        // A required key counts as missing only if it never appeared: its local is still null and
        // its WasNull flag is false. Example: JSON without group_id leaves groupId null and
        // groupIdWasNull false, so a missing-property error is added.
        if (!groupIdWasNull && groupId == null) {
            errors = MissingPropertyErrors.add("groupId", "group_id", reader, errors)
        }
        if (!ownerIdWasNull && ownerId == null) {
            errors = MissingPropertyErrors.add("ownerId", "owner_id", reader, errors)
        }
        if (!ownerAccountWasNull && ownerAccount == null) {
            errors = MissingPropertyErrors.add("ownerAccount", "owner_account", reader, errors)
        }
        if (!groupOwnerNicknameWasNull && groupOwnerNickname == null) {
            errors = MissingPropertyErrors.add("groupOwnerNickname", "owner_name", reader, errors)
        }
        if (!groupOwnerAvatarWasNull && groupOwnerAvatar == null) {
            errors = MissingPropertyErrors.add("groupOwnerAvatar", "owner_avatar", reader, errors)
        }
        if (!groupNameWasNull && groupName == null) {
            errors = MissingPropertyErrors.add("groupName", "title", reader, errors)
        }
        if (!groupTalkTopicWasNull && groupTalkTopic == null) {
            errors = MissingPropertyErrors.add("groupTalkTopic", "subtitle", reader, errors)
        }
        if (!groupCoverWasNull && groupCover == null) {
            errors = MissingPropertyErrors.add("groupCover", "cover", reader, errors)
        }
        if (!groupTagWasNull && groupTag == null) {
            errors = MissingPropertyErrors.add("groupTag", "topic", reader, errors)
        }
        if (!announcementWasNull && announcement == null) {
            errors = MissingPropertyErrors.add("announcement", "announcement", reader, errors)
        }
        if (!groupMemberListWasNull && groupMemberList == null) {
            errors = MissingPropertyErrors.add("groupMemberList", "members", reader, errors)
        }
        if (!groupMemberCountWasNull && groupMemberCount == null) {
            errors = MissingPropertyErrors.add("groupMemberCount", "member_size", reader, errors)
        }
        if (!isOfficialWasNull && isOfficial == null) {
            errors = MissingPropertyErrors.add("isOfficial", "official", reader, errors)
        }
        if (!statusWasNull && status == null) {
            errors = MissingPropertyErrors.add("status", "status", reader, errors)
        }
        if (!unreadCountWasNull && unreadCount == null) {
            errors = MissingPropertyErrors.add("unreadCount", "unread", reader, errors)
        }
        if (!lastReadMessageIdWasNull && lastReadMessageId == null) {
            errors = MissingPropertyErrors.add("lastReadMessageId", "lastread_message_id", reader, errors)
        }
        if (!lastReadMessageCreateTimeWasNull && lastReadMessageCreateTime == null) {
            errors = MissingPropertyErrors.add("lastReadMessageCreateTime", "lastread_message_create_time", reader, errors)
        }
        if (!isMemberWasNull && isMember == null) {
            errors = MissingPropertyErrors.add("isMember", "is_member", reader, errors)
        }
        if (!isApplyingWasNull && isApplying == null) {
            errors = MissingPropertyErrors.add("isApplying", "is_apply", reader, errors)
        }
        if (!isWelcomeSentBeforeWasNull && isWelcomeSentBefore == null) {
            errors = MissingPropertyErrors.add("isWelcomeSentBefore", "is_welcome", reader, errors)
        }
        if (!isLimitedWasNull && isLimited == null) {
            errors = MissingPropertyErrors.add("isLimited", "is_limit", reader, errors)
        }
        if (!createTimeWasNull && createTime == null) {
            errors = MissingPropertyErrors.add("createTime", "create_time", reader, errors)
        }
        if (!updateTimeWasNull && updateTime == null) {
            errors = MissingPropertyErrors.add("updateTime", "update_time", reader, errors)
        }
        // topUserData is required like the text and number fields, so a JSON object without
        // top_user fails even though every other key is present.
        if (!topUserDataWasNull && topUserData == null) {
            errors = MissingPropertyErrors.add("topUserData", "top_user", reader, errors)
        }
        // No check follows for recommended, wall_paper, welcome_message, hot_point or the
        // current_* keys, because each of them is nullable or has a default.
        if (!isPrivateGroupWasNull && isPrivateGroup == null) {
            errors = MissingPropertyErrors.add("isPrivateGroup", "is_apply_audit", reader, errors)
        }
        // Parameters absent from the JSON are left to the constructor's default values.
        return if (errors.isNotEmpty()) {
            // Every !! below relies on this branch: with no recorded error, each required local
            // was seen with a non-null value. A new required property therefore needs its own null
            // branch and missing check, or a !! would throw a NullPointerException instead of a
            // JsonDataException.
            throw JsonDataException(errors.joinToString("\n"))
        } else if (mask0 == -1073741825 && mask1 == -2) {
            // Both optional keys were present, so every argument is passed positionally, including
            // the read wallPaper and isRecommended.
            ChatGroupData(groupId!!, ownerId!!, ownerAccount!!, groupOwnerNickname!!, groupOwnerAvatar!!, groupName!!,
                groupTalkTopic!!, groupCover!!, groupTag!!, announcement!!, groupMemberList!!, groupMemberCount!!,
                latestMessageUserId, latestMessageFormat, latestMessageContent, latestMessageTimestamp, isOfficial!!,
                status!!, unreadCount!!, lastReadMessageId!!, lastReadMessageCreateTime!!, isMember!!, isApplying!!,
                isWelcomeSentBefore!!, isLimited!!, createTime!!, updateTime!!, welcomeMessage, topUserData!!, hotPoint,
                wallPaper, isPrivateGroup!!, isRecommended)
        } else if (mask0 == -1073741825) {
            // Only wall_paper appeared (mask1 is still -1). Example: {"wall_paper": null, ...}
            // with no recommended key reaches this call, passes wallPaper as null, and leaves
            // isRecommended to its default.
            ChatGroupData(groupId!!, ownerId!!, ownerAccount!!, groupOwnerNickname!!, groupOwnerAvatar!!, groupName!!,
                groupTalkTopic!!, groupCover!!, groupTag!!, announcement!!, groupMemberList!!, groupMemberCount!!,
                latestMessageUserId, latestMessageFormat, latestMessageContent, latestMessageTimestamp, isOfficial!!,
                status!!, unreadCount!!, lastReadMessageId!!, lastReadMessageCreateTime!!, isMember!!, isApplying!!,
                isWelcomeSentBefore!!, isLimited!!, createTime!!, updateTime!!, welcomeMessage, topUserData!!, hotPoint,
                wallPaper, isPrivateGroup!!)
        } else if (mask1 == -2) {
            // Only recommended appeared. The named arguments after hotPoint skip the wallPaper
            // parameter, so its default applies while the read isRecommended is passed.
            ChatGroupData(groupId!!, ownerId!!, ownerAccount!!, groupOwnerNickname!!, groupOwnerAvatar!!, groupName!!,
                groupTalkTopic!!, groupCover!!, groupTag!!, announcement!!, groupMemberList!!, groupMemberCount!!,
                latestMessageUserId, latestMessageFormat, latestMessageContent, latestMessageTimestamp, isOfficial!!,
                status!!, unreadCount!!, lastReadMessageId!!, lastReadMessageCreateTime!!, isMember!!, isApplying!!,
                isWelcomeSentBefore!!, isLimited!!, createTime!!, updateTime!!, welcomeMessage, topUserData!!, hotPoint,
                isPrivateGroup = isPrivateGroup!!, isRecommended = isRecommended)
        } else {
            // Neither optional key appeared. Naming isPrivateGroup skips wallPaper, and omitting
            // the last argument leaves both wallPaper and isRecommended at their constructor
            // defaults.
            ChatGroupData(groupId!!, ownerId!!, ownerAccount!!, groupOwnerNickname!!, groupOwnerAvatar!!, groupName!!,
                groupTalkTopic!!, groupCover!!, groupTag!!, announcement!!, groupMemberList!!, groupMemberCount!!,
                latestMessageUserId, latestMessageFormat, latestMessageContent, latestMessageTimestamp, isOfficial!!,
                status!!, unreadCount!!, lastReadMessageId!!, lastReadMessageCreateTime!!, isMember!!, isApplying!!,
                isWelcomeSentBefore!!, isLimited!!, createTime!!, updateTime!!, welcomeMessage, topUserData!!, hotPoint,
                isPrivateGroup = isPrivateGroup!!)
        }
    }

    /**
     * Moshi uses this label when it prints the adapter, for example in lookup chains.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ChatGroupData)"
}
