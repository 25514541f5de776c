/*
 * Function1 that renders types to strings through the stored renderer. Kind 0 formats a type
 * projection; any other kind renders a type directly.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RenderTypeLambda implements Function1 {
    public final DescriptionRenderer renderer;
    public final int kind;

    public RenderTypeLambda(DescriptionRenderer descriptionRenderer, int i) {
        this.kind = i;
        this.renderer = descriptionRenderer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TypeProjection typeProjection = (TypeProjection) obj;
                // Star projections render as "*" without rendering the type.
                if (typeProjection.isStarProjection()) {
                    return "*";
                }
                AbstractTypeWrapper type = typeProjection.getType();
                String rendered = this.renderer.renderType(type);
                if (typeProjection.getVariance() == Variance.INVARIANT) {
                    return rendered;
                }
                // Non-invariant projections get the variance's string form, a space, and then the
                // rendered type. Invariant ones get the rendered type alone.
                return typeProjection.getVariance() + " " + rendered;
            default:
                AbstractTypeWrapper kotlinType = (AbstractTypeWrapper) obj;
                return this.renderer.renderType(kotlinType);
        }
    }
}
