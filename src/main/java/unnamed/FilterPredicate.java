/*
 * One filter object whose behaviour is chosen by kind, each keeping its state in holder. Kind 0
 * sets a shared boolean once the predicate matches any element. Kind 1 captures the first
 * MemberCandidate the predicate accepts. Other kinds classify a ClassDescriptor member by its
 * owner-qualified signature. accepts reports whether more input is wanted, onUpdate records
 * matches for kind 1, and createDefaultValue returns the collected result.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;

public final class FilterPredicate extends AppUtils {
    // Selects which of the three filter behaviours this instance has.
    public final int kind;

    /**
     * For kinds 0 and 1 this is a Function1 test; for other kinds it is the member name that gets
     * appended to the owner's internal name.
     */
    public final Object predicate;

    public final Serializable holder;

    public FilterPredicate(MutableRef ref, Function1 function1) {
        super();
        this.kind = 1;
        this.holder = ref;
        this.predicate = function1;
    }

    @Override
    public void onUpdate(Object obj) {
        switch (this.kind) {
            case 1: {
                MemberCandidate candidate = (MemberCandidate) obj;
                MutableRef ref = (MutableRef) this.holder;
                // Only the first match is stored; once ref.value is set, later candidates are
                // ignored even if they also match.
                if (ref.value == null && (Boolean) ((Function1) this.predicate).invoke(candidate)) {
                    ref.value = candidate;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final boolean accepts(Object obj) {
        switch (this.kind) {
            case 0: {
                boolean[] zArr = (boolean[]) this.holder;
                // Once set, the flag stays true, so this returns false for the matching element
                // and for every element after it.
                if ((Boolean) ((Function1) this.predicate).invoke(obj)) {
                    zArr[0] = true;
                }
                return !zArr[0];
            }
            case 1:
                return ((MutableRef) this.holder).value == null;
            default: {
                ClassDescriptor descriptor = (ClassDescriptor) obj;
                MutableRef ref = (MutableRef) this.holder;
                String name = (String) this.predicate;
                String defaultName = ClassMapper.defaultName;
                ChatSession classId = ClassMapper.mapKotlinToJava(DescriptorUtils.getFqName(descriptor).name);
                // A class with a Kotlin-to-Java mapping uses the mapped id's internal name; any
                // other class computes the name from the descriptor. Example: owner Owner and name
                // m give the signature Owner.m.
                String ownerName = classId != null ? JvmNames.internalName(classId) : SignatureBuilder.computeInternalName(descriptor, FeedPublishKey.DEFAULT);
                String signature = new StringBuilder(ownerName).append('.').append(name).toString();
                // The sets are checked in this order, so a signature found in several sets takes
                // the first result. With no match ref stays null and accepts returns true.
                if (MemberSignatureSets.hiddenSignatures.contains(signature)) {
                    ref.value = MemberFilterResult.HIDDEN;
                } else if (MemberSignatureSets.visibleSignatures.contains(signature)) {
                    ref.value = MemberFilterResult.VISIBLE;
                } else if (MemberSignatureSets.deprecatedListSignatures.contains(signature)) {
                    ref.value = MemberFilterResult.DEPRECATED_LIST_METHODS;
                } else if (MemberSignatureSets.dropSignatures.contains(signature)) {
                    ref.value = MemberFilterResult.DROP;
                }
                return ref.value == null;
            }
        }
    }

    @Override
    public final Object createDefaultValue() {
        switch (this.kind) {
            case 0:
                return ((boolean[]) this.holder)[0];
            case 1:
                return (MemberCandidate) ((MutableRef) this.holder).value;
            default: {
                MemberFilterResult result = (MemberFilterResult) ((MutableRef) this.holder).value;
                // When no classification was found, the result is NOT_CONSIDERED instead of null.
                return result == null ? MemberFilterResult.NOT_CONSIDERED : result;
            }
        }
    }

    public FilterPredicate(Object obj, Serializable serializable, int i) {
        super();
        this.kind = i;
        this.predicate = obj;
        this.holder = serializable;
    }
}
