/*
 * Collects twelve shape parts, a corner, a size and a treatment for each of the four corners, and
 * copies them into a new a8e in build. The no-argument constructor fills defaults. The int
 * constructor leaves every field null.
 */
package unnamed;

public final class ShapeAppearanceBuilder {
    public Decoder2 topLeftCorner;
    public Decoder2 topRightCorner;
    public Decoder2 bottomRightCorner;
    public Decoder2 bottomLeftCorner;
    public p03 topLeftEdge;
    public p03 topRightEdge;
    public p03 bottomRightEdge;
    public p03 bottomLeftEdge;
    public NavigationHelper topLeftTreatment;
    public NavigationHelper topRightTreatment;
    public NavigationHelper bottomRightTreatment;
    public NavigationHelper bottomLeftTreatment;

    public ShapeAppearanceBuilder() {
        this.topLeftCorner = new QuarterCirclePath();
        this.topRightCorner = new QuarterCirclePath();
        this.bottomRightCorner = new QuarterCirclePath();
        this.bottomLeftCorner = new QuarterCirclePath();
        this.topLeftEdge = new FixedCornerSize(0.0F);
        this.topRightEdge = new FixedCornerSize(0.0F);
        this.bottomRightEdge = new FixedCornerSize(0.0F);
        this.bottomLeftEdge = new FixedCornerSize(0.0F);
        this.topLeftTreatment = new NavigationHelper(0);
        this.topRightTreatment = new NavigationHelper(0);
        this.bottomRightTreatment = new NavigationHelper(0);
        this.bottomLeftTreatment = new NavigationHelper(0);
    }

    public final a8e build() {
        a8e shapeAppearanceModel = new a8e(0);
        // References are copied, not cloned, so the built model and this builder share the same
        // part objects, and repeated builds return models that share them too.
        shapeAppearanceModel.a = this.topLeftCorner;
        shapeAppearanceModel.b = this.topRightCorner;
        shapeAppearanceModel.c = this.bottomRightCorner;
        shapeAppearanceModel.d = this.bottomLeftCorner;
        shapeAppearanceModel.e = this.topLeftEdge;
        shapeAppearanceModel.f = this.topRightEdge;
        shapeAppearanceModel.g = this.bottomRightEdge;
        shapeAppearanceModel.h = this.bottomLeftEdge;
        shapeAppearanceModel.i = this.topLeftTreatment;
        shapeAppearanceModel.j = this.topRightTreatment;
        shapeAppearanceModel.k = this.bottomRightTreatment;
        shapeAppearanceModel.l = this.bottomLeftTreatment;
        return shapeAppearanceModel;
    }

    /**
     * All twelve fields stay null here; build would copy those nulls into the model unless they
     * are set first.
     */
    public ShapeAppearanceBuilder(int unusedMarker) {
    }
}
