/*
 * Converts NetworkSimpleSkillData to and from a structured form with 15 fields, whose indices 0 to
 * 14 follow the names registered on the descriptor. deserialize asks the decoder for indices in a
 * loop, stores each value in a local and sets bit 1 shl index in a mask, then passes the mask and
 * the values to the data class constructor. serialize writes name and unit every time. It writes
 * each other field only when it is non-null (for dispatch_prices and sub_skills, when it differs
 * from xl4.a) or when composite.h0 returns true. b lists the serializer for each index in the same
 * order.
 */
package unnamed

import com.pk.data.network.response.NetworkSimpleSkillData
import com.pk.data.serialize.NullableBooleanSerializer

object NetworkSimpleSkillDataSerializer : c76<NetworkSimpleSkillData> {
    /**
     * Registration order fixes each field's index. name and unit are the only fields registered
     * with false, and they are the two read with composite.k and written with T without a null
     * check.
     */
    override val descriptor: s2e = wxb("com.pk.data.network.response.NetworkSimpleSkillData",
        this, 15
    ).apply {
        k("id", true)
        k("parent_id", true)
        k("name", false)
        k("thumb", true)
        k("default_apply_thumb", true)
        k("unit", false)
        k("tip", true)
        k("levels", true)
        k("app_icon", true)
        k("personal_img", true)
        k("skill_item_img", true)
        k("tag_icon", true)
        k("dispatch_prices", true)
        k("is_parent", true)
        k("sub_skills", true)
    }

    /**
     * Returns one serializer per descriptor index, in descriptor order. Indices 7, 12 and 14 reuse
     * entries from NetworkSimpleSkillData.childSerializers, and only indices 2, 5 and 12 are not
     * wrapped in cs1.L.
     */
    override fun b(): Array<sw7<*>> = arrayOf(
        cs1.L(yi7.a),
        cs1.L(yi7.a),
        i1f.a,
        cs1.L(i1f.a),
        cs1.L(i1f.a),
        i1f.a,
        cs1.L(i1f.a),
        cs1.L(NetworkSimpleSkillData.childSerializers[7].value as sw7<Any>),
        cs1.L(i1f.a),
        cs1.L(i1f.a),
        cs1.L(i1f.a),
        cs1.L(i1f.a),
        NetworkSimpleSkillData.childSerializers[12].value as sw7<*>,
        cs1.L(NullableBooleanSerializer),
        cs1.L(NetworkSimpleSkillData.childSerializers[14].value as sw7<Any>)
    )

    override fun deserialize(decoder: ck3): NetworkSimpleSkillData {
        val composite = decoder.b(descriptor)
        var bitMask1 = 0
        // Local names differ from the serial names; each local holds the field at its case index.
        // localVersion is id, currentVersion is parent_id, level is name, remoteVersion is unit,
        // downloadUrl is levels, isMajorVersion is dispatch_prices, allowsCellular is is_parent
        // and minVersion is sub_skills.
        var localVersion: Int? = null
        var currentVersion: Int? = null
        var level: String? = null
        var timestamp: String? = null
        var status: String? = null
        var remoteVersion: String? = null
        var size: String? = null
        var downloadUrl: List<*>? = null
        var description: String? = null
        var title: String? = null
        var items: String? = null
        var result0: String? = null
        var isMajorVersion: List<*>? = null
        var allowsCellular: Boolean? = null
        var minVersion: List<*>? = null

        // Fields can arrive in any order and some can be missing. The loop ends only when
        // composite.g yields -1, and an index outside 0 to 14 goes to zld.c.
        while (true) {
            when (val index = composite.g(descriptor)) {
                -1 -> break
                0 -> {
                    localVersion = composite.t(descriptor, index,
                        yi7.a, localVersion)
                    bitMask1 = bitMask1 or 0x1
                }

                1 -> {
                    currentVersion = composite.t(descriptor, index, yi7.a, currentVersion)
                    bitMask1 = bitMask1 or 0x2
                }

                2 -> {
                    level = composite.k(descriptor, index)
                    bitMask1 = bitMask1 or 0x4
                }

                3 -> {
                    timestamp = composite.t(descriptor, index, i1f.a, timestamp)
                    bitMask1 = bitMask1 or 0x8
                }

                4 -> {
                    status = composite.t(descriptor, index, i1f.a, status)
                    bitMask1 = bitMask1 or 0x10
                }

                5 -> {
                    remoteVersion = composite.k(descriptor, index)
                    bitMask1 = bitMask1 or 0x20
                }

                6 -> {
                    size = composite.t(descriptor, index, i1f.a, size)
                    bitMask1 = bitMask1 or 0x40
                }

                7 -> {
                    downloadUrl = composite.t(descriptor, index, NetworkSimpleSkillData.childSerializers[index].value as g24<List<*>>, downloadUrl)
                    bitMask1 = bitMask1 or 0x80
                }
                8 -> {
                    description = composite.t(descriptor, index, i1f.a, description)
                    bitMask1 = bitMask1 or 0x100
                }

                9 -> {
                    title = composite.t(descriptor, index, i1f.a, title)
                    bitMask1 = bitMask1 or 0x200
                }

                10 -> {
                    items = composite.t(descriptor, index, i1f.a, items)
                    bitMask1 = bitMask1 or 0x400
                }

                11 -> {
                    result0 = composite.t(descriptor, index, i1f.a, result0)
                    bitMask1 = bitMask1 or 0x800
                }

                12 -> {
                    // dispatch_prices is read with o instead of t, which matches its unwrapped
                    // entry in b and the S call in serialize.
                    isMajorVersion = composite.o(descriptor, index, NetworkSimpleSkillData.childSerializers[index].value as g24<List<*>>, isMajorVersion)
                    bitMask1 = bitMask1 or 0x1000
                }

                13 -> {
                    allowsCellular = composite.t(descriptor, index, NullableBooleanSerializer, allowsCellular)
                    bitMask1 = bitMask1 or 0x2000
                }

                14 -> {
                    minVersion = composite.t(descriptor, index, NetworkSimpleSkillData.childSerializers[index].value as g24<List<*>>, minVersion)
                    bitMask1 = bitMask1 or 0x4000
                }

                else -> zld.c(index)
            }
        }
        composite.n(descriptor)

        // The mask records which indices were present. For example, a payload with only id and
        // name gives 0x1 or 0x4 = 0x5, and every local that was not read stays null.
        return NetworkSimpleSkillData(bitMask1, localVersion, currentVersion, level, timestamp, status, remoteVersion, size,
            downloadUrl, description, title, items, result0,
            isMajorVersion, allowsCellular, minVersion
        )
    }

    /**
     * Writes go in ascending index order from 0 to 14, matching the descriptor. unit is read
     * straight from value rather than from a local.
     */
    override fun serialize(encoder: km4, value: NetworkSimpleSkillData) {
        val id = value.id
        val parentId = value.parentId
        val name = value.name
        val thumb = value.thumb
        val defaultApplyThumb = value.defaultApplyThumb
        val tip = value.tip
        val levels = value.levels
        val appIcon = value.appIcon
        val personalImg = value.personalImg
        val skillItemImg = value.skillItemImg
        val tagIcon = value.tagIcon
        val dispatchPrices = value.dispatchPrices
        val isParent = value.isParent
        val subSkills = value.subSkills
        val composite = encoder.b(descriptor)

        // Each optional field follows this pattern: it is written when composite.h0 returns true
        // or when the value is non-null, so otherwise a null id is left out.
        if (composite.h0(descriptor) || id != null) {
            composite.R(descriptor, 0, yi7.a, id)
        }

        if (composite.h0(descriptor) || parentId != null) {
            composite.R(descriptor, 1, yi7.a, parentId)
        }

        composite.T(descriptor, 2, name)

        if (composite.h0(descriptor) || thumb != null) {
            composite.R(descriptor, 3, i1f.a, thumb)
        }

        if (composite.h0(descriptor) || defaultApplyThumb != null) {
            composite.R(descriptor, 4, i1f.a, defaultApplyThumb)
        }

        composite.T(descriptor, 5, value.unit)

        if (composite.h0(descriptor) || tip != null) {
            composite.R(descriptor, 6, i1f.a, tip)
        }

        if (composite.h0(descriptor) || levels != null) {
            composite.R(descriptor, 7, NetworkSimpleSkillData.childSerializers[7].value as sw7<List<*>>, levels)
        }

        if (composite.h0(descriptor) || appIcon != null) {
            composite.R(descriptor, 8, i1f.a, appIcon)
        }

        if (composite.h0(descriptor) || personalImg != null) {
            composite.R(descriptor, 9, i1f.a, personalImg)
        }

        if (composite.h0(descriptor) || skillItemImg != null) {
            composite.R(descriptor, 10, i1f.a, skillItemImg)
        }

        if (composite.h0(descriptor) || tagIcon != null) {
            composite.R(descriptor, 11, i1f.a, tagIcon)
        }

        // dispatch_prices and sub_skills are skipped when equal to xl4.a rather than when null.
        // dispatch_prices is written with S, while the other optional fields use R.
        if (composite.h0(descriptor) || dispatchPrices != xl4.a) {
            composite.S(descriptor, 12, NetworkSimpleSkillData.childSerializers[12].value as sw7<List<*>>, dispatchPrices)
        }

        if (composite.h0(descriptor) || isParent != null) {
            composite.R(descriptor, 13, NullableBooleanSerializer, isParent)
        }

        if (composite.h0(descriptor) || subSkills != xl4.a) {
            composite.R(descriptor, 14, NetworkSimpleSkillData.childSerializers[14].value as sw7<List<*>>, subSkills)
        }

        composite.U(descriptor)
    }
}
