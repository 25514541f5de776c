/*
 * Zero-argument supplier over one ValueSource. Tag 0 returns the source's resolve applied to its
 * own input, and every other tag returns the source itself.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderLambda implements Function0 {
    public final int tag;
    public final ValueSource source;

    public ProviderLambda(ValueSource valueSource, int i) {
        this.tag = i;
        this.source = valueSource;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.tag;
        ValueSource valueSource = this.source;
        switch (i) {
            case 0:
                return valueSource.resolve(valueSource.input);
            default:
                return valueSource;
        }
    }
}
