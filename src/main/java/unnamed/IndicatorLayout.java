/*
 * Abstract indicator layout: subclasses draw the background, draw the indicator content and
 * measure it. The static helper computes where the indicator's left edge sits within the given
 * bounds for either layout direction.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public abstract class IndicatorLayout {
    public abstract void drawBackground(ww target, long size, LayoutDirection layoutDirection);

    public abstract void drawIndicator(float offset, ng4 position, ComposableLambda content, Modifier modifier, ComposableLambda secondContent, Composer composer, int changed);

    public abstract long measureIndicator(vy3 density, dmf dimensions, ng4 position, ng4 alignment, float offset, wi7 bounds, LayoutDirection layoutDirection, long size);

    public static float computeIndicatorX(vy3 density, LayoutDirection layoutDirection0, wi7 bounds, ng4 ng40, dmf dmf0, ng4 ng41, long v) {
        float f5;
        density.getClass();
        layoutDirection0.getClass();
        bounds.getClass();
        ng40.getClass();
        dmf0.getClass();
        ng41.getClass();
        int v1 = bounds.c;
        int v2 = bounds.a;
        if(layoutDirection0 == LayoutDirection.Ltr) {
            // The anchor is the bounds start a plus fraction k() of the width (c − a) plus a
            // converted offset; in RTL it is measured back from c. For example, a=0, c=200 and
            // k()=0.25 give 50 in LTR and 150 in RTL, before the offset.
            f5 = density.o0(((da4)((wne)ng40.b).getValue()).a) + (ng40.a.k() * (((float)(v1 - v2))) + ((float)v2));
        }
        else {
            f5 = ((float)v1) - ng40.a.k() * (((float)(v1 - v2))) - density.o0(((da4)((wne)ng40.b).getValue()).a);
        }
        float f6 = ((da4)((wne)dmf0.b).getValue()).a * 2.0f;
        float f7 = ((da4)((wne)ng41.b).getValue()).a;
        // The total in dp is twice dmf0's first value, plus twice ng41's value (negated when
        // da4.a(f7, 0) is negative), plus the larger of dmf0's other two values.
        float f8 = (da4.a(f7, 0.0f) < 0 ? -f7 : f7) * 2.0f + f6;
        float f10 = Math.max(((da4)((wne)dmf0.c).getValue()).a, ((da4)((wne)dmf0.d).getValue()).a) + f8;
        float f11 = density.o0(f10);
        int v3 = (int)(v >> 0x20);
        if(layoutDirection0 == LayoutDirection.Ltr) {
            // Centres the indicator on the anchor, then shifts it by the spare space v3 − f11
            // scaled by k(), or by 1 − k() in RTL. For example, f5=100, f11=40, v3=200 and k()=0.5
            // give 100 − 20 − 80 = 0.
            return f5 - f11 / 2.0f - (v3 - f11) * ng41.a.k();
        }
        return f5 - f11 / 2.0f - (v3 - f11) * (1.0f - ng41.a.k());
    }
}
