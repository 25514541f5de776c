/*
 * One Comparator class holds many unrelated orderings, chosen by the integer given at
 * construction. compare casts both arguments to the type that kind expects and applies that kind's
 * rule, so arguments of another type fail at the cast. Any kind not matched falls to the last
 * branch, which compares Map.Entry keys. The companion holds shared instances for kinds 0 to 6 and
 * classOrder, the rank table that kind 3 uses.
 */
package unnamed

import android.view.View
import com.pk.model.UserSkillData
import java.lang.reflect.Method
import kotlin.math.min

class MultiSortComparator(@JvmField val sortKind: Int) : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return when (sortKind) {
            0 -> {
                // Kind 0 orders overriding members. The type parameters of the first member are
                // mapped onto those of the second, and the member whose return type is then a
                // strict subtype of the other's sorts first.
                val first = o1 as OverridableMember
                val second = o2 as OverridableMember
                val typeParameters1 = first.typeParameters
                val typeParameters2 = second.typeParameters
                val parametersSubstitutor = OverrideTypes.parameterSubstitutor(typeParameters1, typeParameters2)
                // A null substitutor means the type parameter lists can't be matched, so the pair
                // is reported and treated as equal.
                if (parametersSubstitutor == null) {
                    Diagnostics.reportError("Intersection overrides can't have different type parameters sizes. It must have been reported by the compiler. The following members appear to be violating intersection overrides: '", first, "' '", second)
                    return 0
                }
                val invariant = parametersSubstitutor.substitute(first.returnType(), TypeVariance.INVARIANT)
                val typeFromFirst = invariant.type
                if (typeFromFirst != null) {
                    val typeFromSecond = second.returnType()
                    val isFirstMoreSpecific = AppUtils3.isSubtypeOf(typeFromFirst, typeFromSecond)
                    val isSecondMoreSpecific = AppUtils3.isSubtypeOf(typeFromSecond, typeFromFirst)
                    return when {
                        isFirstMoreSpecific && !isSecondMoreSpecific -> -1
                        isSecondMoreSpecific && !isFirstMoreSpecific -> 1
                        else -> {
                            // On a tie, a type that is an AbstractTypeRef with a non-null
                            // unwrapped() sorts ahead of one that isn't; both or neither gives 0.
                            val firstUnwrappedIsActual = typeFromFirst is AbstractTypeRef && typeFromFirst.unwrapped() != null
                            val secondUnwrappedIsActual = typeFromSecond is AbstractTypeRef && typeFromSecond.unwrapped() != null

                            if (firstUnwrappedIsActual && !secondUnwrappedIsActual) -1
                            else if (secondUnwrappedIsActual && !firstUnwrappedIsActual) 1
                            else 0
                        }
                    }
                } else {
                    // A null substituted type goes to throwMissingType, and the
                    // NullPointerException after it ends compare if that call returns.
                    OverrideTypes.throwMissingType(first.getName())
                    throw NullPointerException()
                }
            }
            1 -> {
                // Kind 1 puts focused providers before unfocused ones, and two unfocused ones
                // compare equal.
                val a = o1 as FlagProvider
                val b = o2 as FlagProvider
                val aHasFocus = ComposeEffects.hasFocus(a)
                val bHasFocus = ComposeEffects.hasFocus(b)

                if (aHasFocus && bHasFocus) {
                    val aAncestor = BaseKeyValue.layoutNodeOf(a)
                    val bAncestor = BaseKeyValue.layoutNodeOf(b)
                    // Two focused providers on the same layout node skip the path walk and yield
                    // 0.
                    if (aAncestor != bAncestor) {
                        val aAncestors = ArrayList<LayoutNode2>()
                        var currentAppear: LayoutNode2? = aAncestor
                        while (currentAppear != null) {
                            // Inserting at index 0 while climbing parents builds each list
                            // root-first, so the same index means the same depth in both lists.
                            aAncestors.add(0, currentAppear)
                            currentAppear = currentAppear.parent()
                        }
                        val bAncestors = ArrayList<LayoutNode2>()
                        var currentBppear: LayoutNode2? = bAncestor
                        while (currentBppear != null) {
                            bAncestors.add(0, currentBppear)
                            currentBppear = currentBppear.parent()
                        }
                        val commonDepth = min(aAncestors.size, bAncestors.size)
                        // The first index where the paths differ holds two children of a shared
                        // parent, and their placeOrder decides. Example: paths [R, A, X] and [R,
                        // B] differ at index 1, so A.placeOrder() is compared with B.placeOrder().
                        for (i in 0..commonDepth - 1) {
                            if (aAncestors[i] != bAncestors[i]) {
                                return aAncestors[i].placeOrder().compareTo(bAncestors[i].placeOrder())
                            }
                        }
                        // Reached when one path is a prefix of the other, that is, when one node
                        // is an ancestor of the other.
                        ExceptionThrower.illegalState("Could not find a common ancestor between the two FocusModifiers.")
                    }
                } else if (aHasFocus) {
                    return -1
                } else if (bHasFocus) {
                    return 1
                }
                0
            }
            2 -> {
                // Kind 2 sorts bounds ascending by left, then top, then bottom, then right, and
                // each later edge only breaks ties left by the earlier ones.
                val ltp1 = o1 as BoundsOwner
                val ltp2 = o2 as BoundsOwner
                val synA = ltp1.bounds()
                val synB = ltp2.bounds()
                synA.left.compareTo(synB.left).let { res -> if (res != 0) return res }
                synA.top.compareTo(synB.top).let { res -> if (res != 0) return res }
                synA.bottom.compareTo(synB.bottom).let { res -> if (res != 0) return res }
                synA.right.compareTo(synB.right)
            }
            3 -> {
                val s1 = o1 as bj3
                val s2 = o2 as bj3
                
                // Kind 3 puts higher classOrder ranks first because it subtracts the first rank
                // from the second. Example: an enum entry (8) against a constructor (7) gives 7 -
                // 8 = -1, so the enum entry comes first.
                val classOrder1 = classOrder(s1)
                val classOrder2 = classOrder(s2)
                if (classOrder1 != classOrder2) {
                    return classOrder2 - classOrder1
                }
                
                // Two enum entries compare equal, so a stable sort keeps their incoming order;
                // other pairs of equal rank fall back to name.
                if (DeclarationKinds.isKind(s1, DeclarationKind.ENUM_ENTRY) && DeclarationKinds.isKind(s2, DeclarationKind.ENUM_ENTRY)) {
                    return 0
                }
                return s1.name.value.compareTo(s2.name.value)
            }
            4 -> {
                val list1 = o1 as LayoutNode2
                val list2 = o2 as LayoutNode2
                // Kind 4 puts deeper nodes first, and equal depths fall back to comparing hashCode
                // values.
                val searchAreaComparison = list2.depth.compareTo(list1.depth)
                if (searchAreaComparison != 0) searchAreaComparison else list1.hashCode().compareTo(list2.hashCode())
            }
            5 -> {
                val sot1 = o1 as BoundsOwner
                val sot2 = o2 as BoundsOwner
                val sotSyn1 = sot1.bounds()
                val sotSyn2 = sot2.bounds()
                
                // Kind 5 sorts the larger right edge first, then top and bottom ascending, then
                // the larger left edge first. Example: rights of 300 and 200 put the 300 one
                // first, whatever the tops are.
                var result = sotSyn2.right.compareTo(sotSyn1.right)
                if (result != 0) return result
                result = sotSyn1.top.compareTo(sotSyn2.top)
                if (result != 0) return result
                result = sotSyn1.bottom.compareTo(sotSyn2.bottom)
                if (result != 0) return result
                return sotSyn2.left.compareTo(sotSyn1.left)
            }
            6 -> {
                val pair1 = o1 as Pair<*, *>
                val pair2 = o2 as Pair<*, *>
                // Kind 6 reads the ErrorResult in each pair's first slot and orders by its top,
                // then by its bottom; the second value of each pair is never read.
                val scopeComparison = (pair1.first as ErrorResult).top.compareTo((pair2.first as ErrorResult).top)
                if (scopeComparison != 0) {
                    scopeComparison
                } else {
                    (pair1.first as ErrorResult).bottom.compareTo((pair2.first as ErrorResult).bottom)
                }
            }
            7 -> {
                val c1 = o1 as ItemRange
                val c2 = o2 as ItemRange
                // Kinds 7 and 8 both order ItemRange values by start alone, so ranges with the
                // same start compare equal.
                c1.start.compareTo(c2.start)
            }
            8 -> {
                val o1c = o1 as ItemRange
                val o2c = o2 as ItemRange
                o1c.start.compareTo(o2c.start)
            }
            9 -> {
                val tt1 = o1 as IdentifiedEntry
                val tt2 = o2 as IdentifiedEntry
                tt1.item.getId().compareTo(tt2.item.id)
            }
            // Kind 10 compares the second element against the first, so the larger orderCount
            // sorts first.
            10 -> {
                (o2 as UserSkillData).orderCount.compareTo((o1 as UserSkillData).orderCount)
            }
            11 -> {
                val o1str = o1 as String
                val o2str = o2 as String
                // Kind 11 starts comparing at index 4, so the first four characters never matter;
                // if either string has at most four characters, only the lengths decide.
                val itStart = 4
                val localMin = min(o1str.length, o2str.length)

                for (index in itStart..localMin - 1) {
                    val c1 = o1str[index]
                    val c2 = o2str[index]
                    if (c1 != c2) {
                        return if (c1 < c2) -1 else 1
                    }
                }

                // When the compared range matches, the shorter string sorts first. Example:
                // "abcdXY" and "zzzzXYZ" match at indexes 4 and 5, then lengths 6 and 7 give -1.
                return if (o1str.length == o2str.length) 0 else if (o1str.length < o2str.length) -1 else 1
            }
            12 -> {
                val classData1 = o1 as ye9
                val classData2 = o2 as ye9
                Comparisons.compareNullable(QualifiedNames.fqNameOf(classData1).fqName.value, QualifiedNames.fqNameOf(classData2).fqName.value)
            }
            13 -> {
                val ratio1 = o1 as View
                val ratio2 = o2 as View
                abg.a
                // Kind 13 puts the view with the larger z first, and equal z gives 0.
                if (ratio1.z > ratio2.z) -1 else if (ratio1.z < ratio2.z) 1 else 0
            }
            14 -> {
                val cachedAabcd1 = o1 as LayoutNode2
                val cachedAabcd2 = o2 as LayoutNode2
                // Kind 14 reverses kind 4's depth order, so shallower nodes come first, with
                // hashCode values breaking ties.
                val cachedAabcdScore1 = cachedAabcd1.depth.compareTo(cachedAabcd2.depth)
                if (cachedAabcdScore1 != 0) cachedAabcdScore1 else cachedAabcd1.hashCode().compareTo(cachedAabcd2.hashCode())
            }
            15 -> {
                val nos1 = o1 as NamedEntry
                val nos2 = o2 as NamedEntry
                // Kind 15 orders by name through Comparisons.compareNullable, as kinds 18 and 19
                // do for reflected methods.
                Comparisons.compareNullable(nos1.name, nos2.name)
            }
            16 -> {
                val mArrangey1 = o1 as PrefetchTask
                val mArrangey2 = o2 as PrefetchTask
                // Kind 16 puts tasks that have a recyclerView first, then immediate tasks, then
                // higher velocity, then smaller distance.
                if ((mArrangey1.recyclerView == null) != (mArrangey2.recyclerView == null)) {
                    if (mArrangey1.recyclerView != null) -1 else 1
                } else if (mArrangey1.immediate == mArrangey2.immediate) {
                    // Example: velocities of 10 and 30 give 30 - 10 = 20, which places the faster
                    // second task ahead; only equal velocities reach the distance check.
                    var result = mArrangey2.velocity - mArrangey1.velocity
                    if (result != 0) return result

                    result = mArrangey1.distance - mArrangey2.distance
                    if (result != 0) return result

                    0
                } else {
                    if (mArrangey1.immediate) -1 else 1
                }
            }
            17 -> {
                val method1 = o1 as OrderedEntry
                val method2 = o2 as OrderedEntry
                // Kinds 17 and 24 order ascending by subtracting one value from the other.
                method1.order - method2.order
            }
            18 -> {
                val en1 = o1 as Method
                val en2 = o2 as Method
                Comparisons.compareNullable(en1.name, en2.name)
            }
            19 -> {
                val mes1 = o1 as Method
                val mes2 = o2 as Method
                Comparisons.compareNullable(mes1.name, mes2.name)
            }
            20 -> {
                val d1 = o1 as Kind
                val d2 = o2 as Kind
                // Kind 20 returns KindOrder's result as it is and treats a null result as equal.
                val bNullOrEmpty = KindOrder.compare(d1, d2)
                bNullOrEmpty ?: 0
            }
            21 -> {
                val sas1 = o1 as CodecInfo
                val sas2 = o2 as CodecInfo
                // Kind 21 puts codecs whose names start with either prefix ahead of all others,
                // and within each group they compare equal. Example: an OMX.MTK codec against any
                // other gives -1 - 0 = -1.
                val s3 = if (sas1.name.startsWith("OMX.MTK") || sas1.name.startsWith("OMX.SEC.avc")) -1 else 0
                val s4 = if (sas2.name.startsWith("OMX.MTK") || sas2.name.startsWith("OMX.SEC.avc")) -1 else 0
                s3 - s4
            }
            22 -> {
                val one1 = o1 as WeightedEntry
                val one2 = o2 as WeightedEntry
                // Kind 22 sorts ascending by weight, as kind 23 does by rank value and kind 25 by
                // diamond.
                one1.weight.compareTo(one2.weight)
            }
            23 -> {
                val start1 = o1 as RankedEntry
                val start2 = o2 as RankedEntry
                start1.rank.value.compareTo(start2.rank.value)
            }
            24 -> {
                val entity1 = o1 as IndexedEntry
                val entity2 = o2 as IndexedEntry
                entity1.index - entity2.index
            }
            25 -> {
                val product1 = o1 as ProductEntity
                val product2 = o2 as ProductEntity
                product1.diamond.compareTo(product2.diamond)
            }
            26 -> {
                // Kind 26 negates eligibility before comparing, and false sorts before true, so
                // eligible cards come first.
                val g1 = o1 as DispatchOrderCardInfo
                val g2 = o2 as DispatchOrderCardInfo
                (!g1.isEligible).compareTo(!g2.isEligible)
            }
            27 -> {
                val com1 = o1 as PriorityEntry
                val com2 = o2 as PriorityEntry
                // Kind 27 compares the second priority against the first, so higher priority sorts
                // first.
                com2.priority().compareTo(com1.priority())
            }
            28 -> {
                val visitedByGang1 = o1 as UnrankedEntry
                val visitedByGang2 = o2 as UnrankedEntry
                val targetMethod1: Comparable<Int> = 0
                val arrayOfResults2 = 0
                targetMethod1.compareTo(arrayOfResults2)
            }
            else -> {
                // Every kind not matched above lands here and orders Map.Entry values by their
                // keys, read as nullable Ints.
                val entry1 = o1 as Map.Entry<*, *>
                val entry2 = o2 as Map.Entry<*, *>
                Comparisons.compareNullable((entry1.key as Int?), (entry2.key as Int?))
            }
        }
    }

    /**
     * Only kinds 0 to 6 have shared instances here, and any other kind needs
     * MultiSortComparator(n).
     */
    companion object {
        @JvmField
        val OVERRIDE_ORDER = MultiSortComparator(0)
        @JvmField
        val FOCUS_ORDER = MultiSortComparator(1)
        @JvmField
        val PARAMETER_ORDER = MultiSortComparator(2)
        @JvmField
        val ENUM_ORDER = MultiSortComparator(3)
        @JvmField
        val DRAWING_ORDER = MultiSortComparator(4)
        @JvmField
        val ELEVATION_ORDER = MultiSortComparator(5)
        @JvmField
        val VIEW_ORDER = MultiSortComparator(6)

        /**
         * Ranks a declaration for kind 3. Enum entries get 8 and constructors 7. Origin gets 6
         * without a receiver parameter and 5 with one, and FunctionDeclaration gets 4 or 3 the
         * same way. ye9 gets 2, e34 gets 1, and anything else 0. The enum check runs first, so an
         * enum entry gets 8 whatever its class.
         */
        @JvmStatic
        fun classOrder(desc: bj3): Int {
            if (DeclarationKinds.isKind(desc, DeclarationKind.ENUM_ENTRY)) return 8
            return when (desc) {
                is ConstructorDeclaration -> 7
                is Origin -> if (desc.receiverParameter() == null) 6 else 5
                is FunctionDeclaration -> if (desc.receiverParameter() == null) 4 else 3
                is ye9 -> 2
                is e34 -> 1
                else -> 0
            }
        }
    }
}
