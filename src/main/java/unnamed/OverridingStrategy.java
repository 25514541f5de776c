/*
 * Decides whether a sub member may override a super member, and returns only INCOMPATIBLE or
 * UNKNOWN. Extra checks run only when the super is an OverridableMember and the sub is a
 * non-builtin function whose name is in one of the SpecialSignatures name sets. Every other pair
 * goes straight to the parameter-kind comparison.
 */
package unnamed;

import java.util.ArrayList;

public final class OverridingStrategy implements OverridabilityStrategy {
    public OverridingStrategy() {
    }

    @Override
    public final OverrideContract getContractMode() {
        return OverrideContract.CONFLICTS_ONLY;
    }

    @Override
    public final OverrideResult getOverridability(CallableMember superMemberDescriptor, CallableMember subMemberDescriptor, OwnerClass header) {
label46: {
            if (superMemberDescriptor instanceof OverridableMember && subMemberDescriptor instanceof FunctionMember && !BuiltinChecks.isBuiltin(subMemberDescriptor)) {
                int flag = FilterHelper.FLAG;
                FunctionMember subFunction = (FunctionMember) subMemberDescriptor;
                NamedDeclaration subDeclaration = (NamedDeclaration) subFunction;
                if (!SpecialSignatures.primaryNames.contains(subDeclaration.getName())) {
                    ArrayList list = SpecialSignatures.entries;
                    ClassIdentifier subName = subDeclaration.getName();
                    if (!SpecialSignatures.secondaryNames.contains(subName)) {
                        // A name in neither set leaves the labelled block and goes to the
                        // parameter-kind check.
                        break label46;
                    }
                }
                OverridableMember overriddenBuiltin = SharedStatics.overriddenBuiltin((OverridableMember) superMemberDescriptor);
                boolean superIsFunction = superMemberDescriptor instanceof FunctionMember;
                FunctionMember superFunction = superIsFunction ? (FunctionMember) superMemberDescriptor : null;
                // Incompatible when the super is not a function or differs in hidden state, unless
                // the super overrides a builtin and the sub is hidden; e.g. a hidden sub over a
                // visible super that overrides a builtin passes.
                if ((superFunction == null || subFunction.isHidden() != superFunction.isHidden()) && (overriddenBuiltin == null || !subFunction.isHidden())) {
                    return OverrideResult.INCOMPATIBLE;
                }
                // For a Java owner, a sub with no initial signature, and a builtin the owner has
                // no real super override of, the pair passes only if the builtin and super are
                // functions, filterSupported accepts the builtin, and the mode 2 descriptors of
                // the sub and the super original are equal.
                if (header instanceof JavaOwnerClass && subFunction.getInitialSignature() == null && overriddenBuiltin != null && !SharedStatics.hasRealSuperOverride(header, overriddenBuiltin)) {
                    label47: {
                        if (overriddenBuiltin instanceof FunctionMember && superIsFunction) {
                            FunctionMember erased = FilterHelper.filterSupported((FunctionMember) overriddenBuiltin);
                            if (erased != null) {
                                String subSignature = SignatureFormatter.computeDescriptor(subFunction, 2);
                                FunctionMember superOriginal = ((FunctionMember) superMemberDescriptor).getOriginal();
                                if (subSignature.equals(SignatureFormatter.computeDescriptor(superOriginal, 2))) {
                                    break label47;
                                }
                            }
                        }
                        return OverrideResult.INCOMPATIBLE;
                    }
                }
            }
        }
        // Applied to every pair that gets here, including those that skipped the special-name
        // checks.
        if (MergedUtilities.hasIncompatibleParameterKinds(superMemberDescriptor, subMemberDescriptor)) {
            return OverrideResult.INCOMPATIBLE;
        }
        // No check failed, so UNKNOWN is returned rather than a compatible result.
        return OverrideResult.UNKNOWN;
    }
}
