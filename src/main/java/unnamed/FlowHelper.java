/*
 * Holds flow layout settings for a constraint helper and pushes them onto a FlowWidget that is
 * created lazily. The constructor picks orientation 1 for a vertical flow and 0 otherwise. apply
 * first makes sure the widget exists through s and hands it to a. It then always copies
 * orientation and wrap mode. Every other setting is copied only when it differs from its sentinel:
 * -1 for counts, gaps, biases and styles, 0 for margins and paddings, 0.5 for float biases and 2
 * for alignments. r runs last.
 */
package unnamed;

import java.util.HashMap;

public final class FlowHelper extends ConstraintHelper {
    public FlowWidget flow;
    /**
     * Always copied in apply, so a value of 0 still overwrites the widget.
     */
    public int wrapMode = 0;
    public int horizontalGap = -1;
    public int verticalGap = -1;
    public int horizontalBias = -1;
    public int verticalBias = -1;
    public int firstHorizontalStyle = -1;
    public int firstVerticalStyle = -1;
    /**
     * 2 is the alignment sentinel; apply leaves the widget's alignment alone while it holds 2.
     */
    public int horizontalAlign = 2;
    public int verticalAlign = 2;
    public int horizontalPadding = 0;
    public int verticalPadding = 0;
    public int horizontalMargin = 0;
    public int verticalMargin = 0;
    public int startMargin = 0;
    public int endMargin = 0;
    /**
     * -1 means not set. For example, 3 overwrites the widget's value, while -1 keeps what the
     * widget already has.
     */
    public int maxElementsWrap = -1;
    /**
     * 0 for a horizontal flow, 1 for a vertical one, as fixed by the constructor.
     */
    public int orientation = 0;
    /**
     * All four float fields use 0.5 as "not set" in apply.
     */
    public float horizontalBiasPercent = 0.5f;
    public float verticalBiasPercent = 0.5f;
    public float horizontalBiasValue = 0.5f;
    public float verticalBiasValue = 0.5f;
    public HashMap verticalStyles;
    public HashMap horizontalStyles;
    public HashMap dimensionMap;

    public FlowHelper(LayoutContainer layout, FlowOrientation flowType) {
        super(layout, flowType);
        if (flowType == FlowOrientation.VERTICAL_FLOW) {
            this.orientation = 1;
        }
    }

    // Copies onto the flow widget only the values that differ from their defaults
    @Override
    public final void apply() {
        // Creating the widget here ensures the copies below never dereference a null flow.
        s();
        a(this.flow);
        FlowWidget flowWidget = this.flow;
        flowWidget.orientation = this.orientation;
        flowWidget.wrapMode = this.wrapMode;
        int i = this.maxElementsWrap;
        if (i != -1) {
            flowWidget.maxElementsWrap = i;
        }
        int i2 = this.horizontalMargin;
        if (i2 != 0) {
            flowWidget.horizontalMargin = i2;
        }
        int i3 = this.startMargin;
        if (i3 != 0) {
            flowWidget.startMargin = i3;
        }
        int i4 = this.verticalMargin;
        if (i4 != 0) {
            flowWidget.verticalMargin = i4;
        }
        int i5 = this.endMargin;
        if (i5 != 0) {
            flowWidget.endMargin = i5;
        }
        int i6 = this.verticalPadding;
        if (i6 != 0) {
            flowWidget.verticalPadding = i6;
        }
        int i7 = this.horizontalPadding;
        if (i7 != 0) {
            flowWidget.horizontalPadding = i7;
        }
        // h and i are inherited float fields that follow the same 0.5 sentinel rule as the local
        // bias fields.
        float f = this.h;
        if (f != 0.5f) {
            flowWidget.horizontalBiasBase = f;
        }
        float f2 = this.horizontalBiasValue;
        if (f2 != 0.5f) {
            flowWidget.horizontalBiasValue = f2;
        }
        float f3 = this.verticalBiasValue;
        if (f3 != 0.5f) {
            flowWidget.verticalBiasValue = f3;
        }
        float f4 = this.i;
        if (f4 != 0.5f) {
            flowWidget.verticalBiasBase = f4;
        }
        float f5 = this.horizontalBiasPercent;
        if (f5 != 0.5f) {
            flowWidget.horizontalBiasPercent = f5;
        }
        float f6 = this.verticalBiasPercent;
        if (f6 != 0.5f) {
            flowWidget.verticalBiasPercent = f6;
        }
        int i8 = this.verticalAlign;
        if (i8 != 2) {
            flowWidget.verticalAlign = i8;
        }
        int i9 = this.horizontalAlign;
        if (i9 != 2) {
            flowWidget.horizontalAlign = i9;
        }
        int i10 = this.horizontalGap;
        if (i10 != -1) {
            flowWidget.horizontalGap = i10;
        }
        int i11 = this.verticalGap;
        if (i11 != -1) {
            flowWidget.verticalGap = i11;
        }
        int i12 = this.horizontalBias;
        if (i12 != -1) {
            flowWidget.horizontalBias = i12;
        }
        int i13 = this.verticalBias;
        if (i13 != -1) {
            flowWidget.verticalBias = i13;
        }
        int i14 = this.firstHorizontalStyle;
        if (i14 != -1) {
            flowWidget.firstHorizontalStyle = i14;
        }
        int i15 = this.firstVerticalStyle;
        if (i15 != -1) {
            flowWidget.firstVerticalStyle = i15;
        }
        // r is called only after every setting has been copied onto the widget.
        r();
    }

    @Override
    public final ConstraintWidget s() {
        // Repeated calls return the same widget, so apply and every other caller of s share one
        // instance.
        if (this.flow == null) {
            this.flow = new FlowWidget();
        }
        return this.flow;
    }
}
