package com.pk.data.network.response

import b30.h_2
import d8.a_2
import e7.r_2
import e80.m_2
import w10.b0_2
import w10.e0_2
import w10.s_2
import w10.w_2

class PlayerSkillLabelJsonAdapter(
    moshi: e0_2
) : s_2<PlayerSkillLabel>() {
    private val options: w_2.a_2 = w_2.a_2.a("max_order")

    private val playerMaxOrderLabelAdapter: s_2<PlayerMaxOrderLabel> = moshi.d(
        PlayerMaxOrderLabel::class.java, emptySet(), "maxOrder"
    )


    /**
     * max_order is required: both an explicit null and an absent key end in the thrown error
     * listing it.
     */
    override fun c(reader: w_2): PlayerSkillLabel {
        var set: Set<String> = emptySet()
        reader.c()
        var maxOrderWasNull: Boolean = false
        var maxOrder: PlayerMaxOrderLabel? = null
        while (true) {
            if (reader.q() == false) {
                break
            } else {
                when (reader.O(this.options)) {
                    -1 -> {
                        reader.R()
                        reader.S()
                    }
                    0 -> {
                        val playerMaxOrderLabel = playerMaxOrderLabelAdapter.c(reader)
                        if (playerMaxOrderLabel == null) {
                            // Reports the Kotlin name and the JSON name so the message points at
                            // both.
                            set = r_2.a("maxOrder", "max_order", reader, set)
                            maxOrderWasNull = true
                        } else {
                            maxOrder = playerMaxOrderLabel
                        }
                    }
                }
            }
        }

        reader.j()
        // Only reports absence when no null was seen, avoiding a duplicate message for the same
        // key.
        if (maxOrder == null) {
            if (maxOrderWasNull == false) {
                set = a_2.a("maxOrder", "max_order", reader, set)
            }
        }

        if (set.size != 0) {
            throw m_2(set.joinToString("\n"))
        } else {
            return PlayerSkillLabel(maxOrder!!)
        }
    }

    override fun g(writer: b0_2, value_: PlayerSkillLabel?) {
        if (value_ == null) {
            throw h_2("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            val value = value_
            writer.g()
            writer.u("max_order")
            playerMaxOrderLabelAdapter.g(writer, value.maxOrder)
            writer.s()
        }
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(PlayerSkillLabel)"
    }
}
