/*
 * One Function1 whose kind selects among five branches, each using the float scale and the target
 * object. The branches update a float state from layout coordinates, draw two bands at both ends
 * of a draw area, build a dy2, set a semantics value, or turn frame times into scaled elapsed
 * times for a ListenerHost. Both constructors fill the same three fields and differ only in
 * argument order.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaledActionFunction implements Function1 {
    public final int kind;
    public final float scale;
    public final Object target;

    public ScaledActionFunction(float f, Object obj, int i) {
        this.kind = i;
        this.scale = f;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        boolean z = false;
        float f = this.scale;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                pne floatState = (pne) obj2;
                a38 coordinates = (a38) obj;
                // The high 32 bits of k() are taken as an int and halved, and the high 32 bits of
                // d(0L) are read as float bits. Their sum is divided by scale, so 200, 50 and
                // scale 2 give 75.
                floatState.l(((int) (coordinates.k() >> 32) / 2.0F + Float.intBitsToFloat((int) (coordinates.d(0L) >> 32))) / f);
                return Unit.INSTANCE;
            case 1:
                xw4 orientation = (xw4) obj2;
                DrawScopeWrapper drawScopeWrapper = (DrawScopeWrapper) obj;
                drawScopeWrapper.a();
                ic4 innerScope = drawScopeWrapper.a;
                long startColor = Color2.j;
                long endColor = Color2.b;
                // gradient band at the start along the orientation
                List p = CollectionsThrower.i(new Color2[]{new Color2(startColor), new Color2(endColor)});
                // The first band spans from 0 to o0(scale), with colours j then b.
                float f2 = drawScopeWrapper.o0(f);
                switch (OrientationSwitchMap.$SwitchMap$unnamed$xw4[orientation.ordinal()]) {
                    case 1:
                        ic4.F0(drawScopeWrapper, GiftPanelLauncher.I(p, 0, 0 + f2, 8), 0L, 0L, 0.0F, null, null, 6, 62);
                        break;
                    case 2:
                        ic4.F0(drawScopeWrapper, GiftPanelLauncher.q(p, 0, 0 + f2, 8), 0L, 0L, 0.0F, null, null, 6, 62);
                        break;
                    default:
                        // An orientation whose table entry is neither 1 nor 2 ends in
                        // Unreachable.c.
                        Unreachable.c();
                        return null;
                }
                // reversed gradient band at the end along the orientation
                List p2 = CollectionsThrower.i(new Color2[]{new Color2(endColor), new Color2(startColor)});
                float size;
                switch (OrientationSwitchMap.$SwitchMap$unnamed$xw4[orientation.ordinal()]) {
                    case 1:
                        // The far edge is the low 32 bits of g() for orientation case 1 and the
                        // high 32 bits for case 2, read as a float. With an edge of 800 and o0 of
                        // 40, the second band covers 760 to 800.
                        size = Float.intBitsToFloat((int) (innerScope.g() & 4294967295L)) - 0;
                        break;
                    case 2:
                        size = Float.intBitsToFloat((int) (innerScope.g() >> 32)) - 0;
                        break;
                    default:
                        Unreachable.c();
                        return null;
                }
                float f3 = size + 0;
                float o0 = drawScopeWrapper.o0(f);
                switch (OrientationSwitchMap.$SwitchMap$unnamed$xw4[orientation.ordinal()]) {
                    case 1:
                        ic4.F0(drawScopeWrapper, GiftPanelLauncher.I(p2, f3 - o0, f3, 8), 0L, 0L, 0.0F, null, null, 6, 62);
                        break;
                    case 2:
                        ic4.F0(drawScopeWrapper, GiftPanelLauncher.q(p2, f3 - o0, f3, 8), 0L, 0L, 0.0F, null, null, 6, 62);
                        break;
                    default:
                        Unreachable.c();
                        return null;
                }
                return Unit.INSTANCE;
            case 2:
                // The target function runs twice on the same argument; a comes from the first
                // result and b from the second.
                return new dy2(((dy2) ((Function1) this.target).invoke((t00) obj)).a, ((dy2) ((Function1) this.target).invoke((t00) obj)).b, f, null);
            case 3:
                SemanticsPropertyArrays.e((ResultHandler) obj, new k9c(((Number) qlc.e(f, (hj2) this.target)).floatValue(), (hj2) this.target));
                return Unit.INSTANCE;
            default:
                ListenerHost listenerHost = (ListenerHost) this.target;
                long longValue = (Long) obj;
                if (!listenerHost.g()) {
                    // Long.MIN_VALUE in g_2 marks that no start time is stored yet, so the first
                    // frame becomes the start and sets a_3 to TRUE.
                    if (listenerHost.g_2.k() == Long.MIN_VALUE) {
                        listenerHost.g_2.l(longValue);
                        AnchorSource anchorSource = (AnchorSource) listenerHost.a.a_3;
                        Boolean bool = Boolean.TRUE;
                        ((wne) anchorSource).setValue(bool);
                    }
                    long k = longValue - listenerHost.g_2.k();
                    // A zero scale skips the division, which would otherwise divide by zero, and
                    // makes h receive true. Start 1000, frame 1600 and scale 2 give 300.
                    if (f != 0.0f) {
                        k = bz8.c(((double) k) / ((double) f));
                    }
                    listenerHost.n(k);
                    listenerHost.h(k, f == 0.0f ? true : z);
                }
                return Unit.INSTANCE;
        }
    }

    public ScaledActionFunction(Object obj, float f, int i) {
        this.kind = i;
        this.target = obj;
        this.scale = f;
    }
}
