package unnamed

/**
 * Decides whether one declaration overrides another. Pairs that are not both Origin, or that have
 * different names, give UNKNOWN. Otherwise the two ShapeDefaults.check results decide: both true
 * gives OVERRIDABLE, both false gives UNKNOWN, and a mismatch gives INCOMPATIBLE.
 */
class DefaultOverridabilityStrategy : OverridabilityStrategy {
    override fun getContractKind(): OverridabilityStrategy.ContractKind {
        return OverridabilityStrategy.ContractKind.BOTH
    }

    override fun isOverridableBy(
        superDescriptor: Declaration,
        subDescriptor: Declaration,
        classDescriptor: ClassDescriptor?
    ): OverridabilityStrategy.OverridabilityResult {
        return if (subDescriptor is Origin && superDescriptor is Origin) {
            if (subDescriptor.name != superDescriptor.name)
                OverridabilityStrategy.OverridabilityResult.UNKNOWN
            else if (ShapeDefaults.check(subDescriptor) && ShapeDefaults.check(superDescriptor))
                OverridabilityStrategy.OverridabilityResult.OVERRIDABLE
            else if (!ShapeDefaults.check(subDescriptor) && !ShapeDefaults.check(superDescriptor))
                OverridabilityStrategy.OverridabilityResult.UNKNOWN
            else
                OverridabilityStrategy.OverridabilityResult.INCOMPATIBLE
        } else OverridabilityStrategy.OverridabilityResult.UNKNOWN
    }
}
