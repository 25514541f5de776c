/*
 * Placement callback for one LazyListHost. invoke receives an rnb scope and places the host
 * through an rnb call chosen by tag, at offset 0, 0 in every case except tag 9. Most tags map to
 * rnb.l or rnb.i, while tags 6, 11, 12 and 13 use other entry points, and tag 9 computes its own
 * position. Any tag outside 0 to 19 falls to the default, which behaves like tag 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawModifierLambda implements Function1 {
    public final int tag;
    public final LazyListHost host;

    public DrawModifierLambda(LazyListHost lazyListHost, int i) {
        // The tag is not range-checked, so a new tag value needs its own case or it silently takes
        // the default.
        this.tag = i;
        this.host = lazyListHost;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.tag) {
            case 0:
                rnb.l((rnb) obj, this.host, 0, 0);
                return Unit.INSTANCE;
            case 1:
                rnb.l((rnb) obj, this.host, 0, 0);
                return Unit.INSTANCE;
            case 2:
                rnb.i((rnb) obj, this.host, 0, 0);
                return Unit.INSTANCE;
            case 3:
                rnb.l((rnb) obj, this.host, 0, 0);
                return Unit.INSTANCE;
            case 4:
                rnb.i((rnb) obj, this.host, 0, 0);
                return Unit.INSTANCE;
            case 5:
                rnb.l((rnb) obj, this.host, 0, 0);
                return Unit.INSTANCE;
            case 6:
                ((rnb) obj).h(this.host, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 7:
                rnb.l((rnb) obj, this.host, 0, 0);
                return Unit.INSTANCE;
            case 8:
                rnb.l((rnb) obj, this.host, 0, 0);
                return Unit.INSTANCE;
            case 9: {
                rnb scope = (rnb) obj;
                // Mirror the horizontal position when the layout is not left-to-right.
                if (scope.d() != WritingDirection.Ltr && scope.e() != 0) {
                    // The x offset is scope.e() minus the host width. It is widened to long before
                    // the shift and stored in the upper 32 bits, with y left as 0. For example,
                    // e() of 400 and a width of 100 give 300L << 32.
                    long position = (long) (scope.e() - this.host.width) << 32;
                    // Both branches call scope.f(host) before placing, then add placementOffset to
                    // the computed position.
                    scope.f(this.host);
                    this.host.placeAtPosition(OffsetMath.add(position, this.host.placementOffset), 0.0f, null);
                } else {
                    scope.f(this.host);
                    this.host.placeAtPosition(OffsetMath.add(0L, this.host.placementOffset), 0.0f, null);
                }
                return Unit.INSTANCE;
            }
            case 10:
                rnb.i((rnb) obj, this.host, 0, 0);
                return Unit.INSTANCE;
            case 11:
                rnb.p((rnb) obj, this.host, 0, 0, null, 12);
                return Unit.INSTANCE;
            case 12:
                ((rnb) obj).k(this.host, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 13:
                ((rnb) obj).h(this.host, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 14:
                rnb.i((rnb) obj, this.host, 0, 0);
                return Unit.INSTANCE;
            case 15:
                rnb.l((rnb) obj, this.host, 0, 0);
                return Unit.INSTANCE;
            case 16:
                rnb.i((rnb) obj, this.host, 0, 0);
                return Unit.INSTANCE;
            case 17:
                rnb.l((rnb) obj, this.host, 0, 0);
                return Unit.INSTANCE;
            case 18:
                rnb.i((rnb) obj, this.host, 0, 0);
                return Unit.INSTANCE;
            case 19:
                rnb.i((rnb) obj, this.host, 0, 0);
                return Unit.INSTANCE;
            default:
                rnb.l((rnb) obj, this.host, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
