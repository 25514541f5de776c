/*
 * Effect action that wraps one EffectInfo. equals, hashCode and toString all delegate to it, so
 * two Upserts are equal exactly when their infos are equal.
 */
package unnamed;

public final class Upsert implements EffectAction {
    public final EffectInfo effectInfo;

    public Upsert(EffectInfo effectInfo) {
        this.effectInfo = effectInfo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Upsert)) {
            return false;
        }
        return this.effectInfo.equals(((Upsert) obj).effectInfo);
    }

    public final int hashCode() {
        return this.effectInfo.hashCode();
    }

    public final String toString() {
        return "Upsert(effectInfo=" + this.effectInfo + ")";
    }
}
