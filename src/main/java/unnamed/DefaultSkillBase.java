/*
 * Both constructors pass 0 to the FallbackBase constructor, whatever int the second one receives.
 */
package unnamed;

public class DefaultSkillBase extends FallbackBase {
    public DefaultSkillBase() {
        super(0);
    }

    public DefaultSkillBase(int i) {
        super(0);
    }
}
