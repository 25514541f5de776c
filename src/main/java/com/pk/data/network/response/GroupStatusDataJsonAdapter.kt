package com.pk.data.network.response

import nullsafety.NullValueException

import com.pk.data.serialize.BooleanType

import zoomable.ZoomableNode

import dataerrors.JsonPropertiesException

import w10.b0_2
import w10.e0_2
import w10.s_2
import w10.w_2

/**
 * Reads and writes GroupStatusData. None of its fields has a default, so the constructor is always
 * called directly without a bit mask.
 */
class GroupStatusDataJsonAdapter(
    moshi: e0_2,
) : s_2<GroupStatusData>() {
    /**
     * These key positions are the indices matched by the when in c.
     */
    private val options: w_2.a_2 = w_2.a_2.a("group_id", "is_forbidden",
        "is_member", "is_notify")

    private val stringAdapter: s_2<String> = moshi.d(String::class.java,
        emptySet(), "groupId")

    /**
     * Three adapters of the same type and qualifier are kept, one per property, and each names its
     * own property in error messages.
     */
    private val booleanAtBooleanTypeAdapter: s_2<Boolean> = moshi.d(
        Boolean::class.javaPrimitiveType,
        setOf(BooleanType()), "isMuted")

    private val booleanAtBooleanTypeAdapter1: s_2<Boolean> = moshi.d(
        Boolean::class.javaPrimitiveType,
        setOf(BooleanType()), "isMember")

    private val booleanAtBooleanTypeAdapter2: s_2<Boolean> = moshi.d(
        Boolean::class.javaPrimitiveType,
        setOf(BooleanType()), "isNotifiable")

    /**
     * A null or absent field is recorded and reading continues; all problems are reported together
     * after the object ends.
     */
    override fun c(reader: w_2): GroupStatusData {
        var missingProperties: Set<String?> = emptySet()
        var groupId: String? = null
        var groupId_set = false
        var isMuted: Boolean? = null
        var isMuted_set = false
        var isMember: Boolean? = null
        var isMember_set = false
        var isNotifiable: Boolean? = null
        var isNotifiable_set = false
        reader.c()
        while (reader.q()) {
            when (reader.O(options)) {
                -1 -> {
                    reader.R()
                    reader.S()
                }
                0 -> {
                    val _value = stringAdapter.c(reader)
                    if (_value == null) {
                        missingProperties = ZoomableNode.addUnexpectedNull("groupId",
                            "group_id", reader, missingProperties)
                        // Marks groupId as already reported so the absence check below does not
                        // add it again.
                        groupId_set = true
                    } else {
                        groupId = _value
                    }
                }
                1 -> {
                    val _value = booleanAtBooleanTypeAdapter.c(reader)
                    if (_value == null) {
                        missingProperties = ZoomableNode.addUnexpectedNull("isMuted",
                            "is_forbidden", reader, missingProperties)
                        isMuted_set = true
                    } else {
                        isMuted = _value
                    }
                }
                2 -> {
                    val _value = booleanAtBooleanTypeAdapter1.c(reader)
                    if (_value == null) {
                        missingProperties = ZoomableNode.addUnexpectedNull("isMember",
                            "is_member", reader, missingProperties)
                        isMember_set = true
                    } else {
                        isMember = _value
                    }
                }
                3 -> {
                    val _value = booleanAtBooleanTypeAdapter2.c(reader)
                    if (_value == null) {
                        missingProperties = ZoomableNode.addUnexpectedNull("isNotifiable",
                            "is_notify", reader, missingProperties)
                        isNotifiable_set = true
                    } else {
                        isNotifiable = _value
                    }
                }
                else -> Unit
            }
        }
        reader.j()
        // Only fields that never appeared are added here, since explicit nulls were recorded
        // during the loop.
        if (groupId == null && !groupId_set) {
            missingProperties = validation.PropertyErrors.addMissingProperty("groupId",
                "group_id", reader, missingProperties)
        }
        if (isMuted == null && !isMuted_set) {
            missingProperties = validation.PropertyErrors.addMissingProperty("isMuted",
                "is_forbidden", reader, missingProperties)
        }
        if (isMember == null && !isMember_set) {
            missingProperties = validation.PropertyErrors.addMissingProperty("isMember",
                "is_member", reader, missingProperties)
        }
        if (isNotifiable == null && !isNotifiable_set) {
            missingProperties = validation.PropertyErrors.addMissingProperty("isNotifiable",
                "is_notify", reader, missingProperties)
        }
        // Throwing before construction guarantees that the !! assertions below never fail.
        if (!missingProperties.isEmpty()) {
            throw JsonPropertiesException(missingProperties.joinToString("\n"))
        }
        return GroupStatusData(
            groupId = groupId!!,
            isMuted = isMuted!!,
            isMember = isMember!!,
            isNotifiable = isNotifiable!!
        )
    }

    /**
     * A null top-level value is rejected rather than written. All four keys are always written, in
     * options order.
     */
    override fun g(writer: b0_2, value_: GroupStatusData?) {
        if (value_ == null) {
            throw NullValueException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.u("group_id")
        stringAdapter.g(writer, value_.groupId)
        writer.u("is_forbidden")
        booleanAtBooleanTypeAdapter.g(writer, value_.isMuted)
        writer.u("is_member")
        booleanAtBooleanTypeAdapter1.g(writer, value_.isMember)
        writer.u("is_notify")
        booleanAtBooleanTypeAdapter2.g(writer, value_.isNotifiable)
        writer.s()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("GroupStatusData").append(')')
    }
}
