package unnamed;

import java.lang.reflect.Member;

import kotlin.jvm.functions.Function1;

/**
 * Singleton function reference that applies Member.isSynthetic to its argument and returns the
 * result as a boxed Boolean.
 */
public final class SyntheticMemberFilter extends FunctionReferenceBase implements Function1 {
    /**
     * The arguments record arity 1, owner Member, method name and JVM signature for the reference.
     */
    public static final SyntheticMemberFilter INSTANCE = new SyntheticMemberFilter(1, Member.class, "isSynthetic", "isSynthetic()Z", 0);

    public SyntheticMemberFilter(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a Member throws ClassCastException.
        Member p0 = (Member) obj;
        return Boolean.valueOf(p0.isSynthetic());
    }
}
