package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.NetworkGachaBattleStatusQualifier

internal class GachaBattleStatusQualifierImpl(): NetworkGachaBattleStatusQualifier {
    override fun annotationType(): Class<out Annotation?> {
        return NetworkGachaBattleStatusQualifier::class.java
    }

    override fun equals(other: Any?): Boolean {
        if (other !is NetworkGachaBattleStatusQualifier) {
            return false
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "@com.belraren.moshitypeadapter.generated.NetworkGachaBattleStatusQualifier()"
    }
}
