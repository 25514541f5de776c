/*
 * Packs many small conversion functions into one Function1 class, with the behaviour picked by the
 * kind passed to the constructor. The companion holds one shared instance for each kind from 0 to
 * 29. invoke switches on kind, and most branches cast their Any? argument to the type they expect,
 * so a wrong input type fails with ClassCastException instead of returning a value.
 */
package unnamed

class ValueMapper(private val kind: Int) : Function1<Any?, Any?> {
    companion object {
        val ownerLookup = ValueMapper(0)
        val classToWrapper = ValueMapper(1)
        val classToWrapperAlt = ValueMapper(2)
        val createValueClass = ValueMapper(3)
        val nullToNull = ValueMapper(4)
        val stringToDescriptor = ValueMapper(5)
        val typeOfMember = ValueMapper(6)
        val isGenericFunction = ValueMapper(7)
        val isTopLevel = ValueMapper(8)
        val sumSizes = ValueMapper(9)
        val toStringMapper = ValueMapper(10)
        val toStringMapperSecond = ValueMapper(11)
        val toStringMapperThird = ValueMapper(12)
        val toStringMapperFourth = ValueMapper(13)
        val callableSummary = ValueMapper(14)
        val hasMatchingBuiltIn = ValueMapper(15)
        val hasSpecialSignature = ValueMapper(16)
        val listSize = ValueMapper(17)
        val sameFunction = ValueMapper(18)
        val sameValue = ValueMapper(19)
        val sameCallable = ValueMapper(20)
        val isNotExcluded = ValueMapper(21)
        val typeParameterSequence = ValueMapper(22)
        val hasNestedClassifierOwner = ValueMapper(23)
        val isMatchingClassifier = ValueMapper(24)
        val projectionMapper = ValueMapper(25)
        val discardTyped = ValueMapper(26)
        val discardFirst = ValueMapper(27)
        val discardSecond = ValueMapper(28)
        val discardThird = ValueMapper(29)
    }

    /**
     * Kinds 27 to 29, and any number outside 0 to 26, fall to the else branch.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as yz7).x()

        1, 2 -> bwc.b(value as Class<*>)

        // Only the Boolean false is special; any other value must be an Int, so true fails the
        // cast.
        3 -> {
            if (value == false) {
                zk2(zk2.k)
            } else {
                zk2(wy6.d(value as Int))
            }
        }

        // Works as a null check: a null input throws NullPointerException, and anything else maps
        // to null.
        4 -> {
            value!!
            null
        }

        5 -> {
            val typeDesc = value as String
            if (typeDesc.length > 1) "L$typeDesc;" else typeDesc
        }

        6 -> (value as rn1).Y().type
        7 -> (value as rn1).j()
        8 -> (value as fzf) is gmc
        9 -> (value as fzf).j0()
            .z()?.let {
                val f = qo7.f
                it.name == f.a.g() && c24.c(it) == f
            } == true

        10, 11, 12, 13 -> value!!.toString()
        14 -> gw0.M(c24.j(value as rn1))
        15 -> (value as rn1 as sce).let {
            yz7.A(it) && c24.b(it, c0(8, it)) != null
        }

        // Yields a Boolean that is true only when every step of the chain is non-null; the chosen
        // fre constant itself is discarded by the != null test.
        16 -> (value as rn1).let {
            it.takeIf(yz7::A)?.run {
                if (name in ire.e) c24.b(
                    this,
                    hh.m
                ) else null
            }?.let(ow8::j)?.let { signature ->
                when {
                    signature in ire.b -> fre.ONE_COLLECTION_PARAMETER
                    gw8.c(signature, ire.d) as hre == hre.NULL -> fre.OBJECT_PARAMETER_GENERIC
                    else -> fre.OBJECT_PARAMETER_NON_GENERIC
                }
            }
        } != null

        17 -> (value as fdc).d.size
        // Kinds 18 to 20 return their input unchanged once the cast succeeds.
        18 -> value as sce
        19 -> value as abc
        20 -> value as on1
        21 -> (value as bj3) !is uw2
        22 -> sh0(1, (value as bj3 as on1).typeParameters)
        23 -> (value as fzf).j0()
            .z().let { it is ztf && it.q_3() is e34 }

        24 -> (value as fzf).j0()
            .z().let { it is e34 || it is ztf }

        25 -> q4g.s(value as tw7)
        // A null or bb7 input maps to null; any other type throws ClassCastException.
        26 -> {
            value as bb7?
            null
        }

        else -> {
            value!!
            null
        }
    }
}
