/*
 * Interface that pairs a readiness check with resolving an AbstractTypeWrapper into a
 * ResolvedSkill.
 */
package unnamed;

public interface SkillResolver {
    boolean isReady();

    ResolvedSkill resolve(AbstractTypeWrapper wrapper);
}
