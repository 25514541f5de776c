/*
 * Mutable bag of layout settings: size, line and column limits, fit and visibility flags, border
 * and colour values, alignment, and free-form attributes and flags. The no-argument constructor
 * fills in defaults, and copyFrom overwrites everything from a LayoutSnapshot. The int constructor
 * leaves every field at its Java zero value.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public class LayoutConfig {
    public HashMap attributes;
    public Alignment alignment;
    public LayoutValue shadowColor;
    public LayoutValue fillColor;
    public int maxLines;
    public int minWidth;
    public LayoutValue centerFill;
    public int maxColumns;
    public LayoutValue bottomBorder;
    public int minColumns;
    public LayoutValue strokeColor;
    public int minHeight;
    public boolean visible;
    public boolean fitHeight;
    public LayoutValue topBorder;
    public HashSet flags;
    public int maxWidth;
    public int maxHeight;
    public int minLines;
    public LayoutValue leftBorder;
    public boolean fitWidth;
    public LayoutValue rightBorder;

    /**
     * Defaults are Integer.MAX_VALUE for every size, line and column limit, and true for both fit
     * flags and for visible. Borders, fill, stroke and shadow get LazyValue.DEFAULT, alignment
     * gets Alignment.DEFAULT, and both collections start empty.
     */
    public LayoutConfig() {
        this.minWidth = Integer.MAX_VALUE;
        this.minHeight = Integer.MAX_VALUE;
        this.maxWidth = Integer.MAX_VALUE;
        this.maxHeight = Integer.MAX_VALUE;
        this.minLines = Integer.MAX_VALUE;
        this.maxLines = Integer.MAX_VALUE;
        this.fitWidth = true;
        this.fitHeight = true;
        // The chained assignment gives all five border and centre values the same
        // LazyValue.DEFAULT object.
        this.leftBorder = this.topBorder = this.rightBorder = this.bottomBorder = this.centerFill = LazyValue.DEFAULT;
        this.minColumns = Integer.MAX_VALUE;
        this.maxColumns = Integer.MAX_VALUE;
        this.fillColor = LazyValue.DEFAULT;
        this.alignment = Alignment.DEFAULT;
        this.strokeColor = LazyValue.DEFAULT;
        this.visible = true;
        this.shadowColor = LazyValue.DEFAULT;
        this.attributes = new HashMap();
        this.flags = new HashSet();
    }

    public final void copyFrom(LayoutSnapshot tokenSnapshot) {
        this.minWidth = tokenSnapshot.minWidth;
        this.minHeight = tokenSnapshot.minHeight;
        this.maxWidth = tokenSnapshot.maxWidth;
        this.maxHeight = tokenSnapshot.maxHeight;
        this.minLines = tokenSnapshot.minLines;
        this.maxLines = tokenSnapshot.maxLines;
        this.fitWidth = tokenSnapshot.fitWidth;
        this.fitHeight = tokenSnapshot.fitHeight;
        this.topBorder = tokenSnapshot.topBorder;
        this.leftBorder = tokenSnapshot.leftBorder;
        this.rightBorder = tokenSnapshot.rightBorder;
        this.bottomBorder = tokenSnapshot.bottomBorder;
        this.centerFill = tokenSnapshot.centerFill;
        this.minColumns = tokenSnapshot.minColumns;
        this.maxColumns = tokenSnapshot.maxColumns;
        this.fillColor = tokenSnapshot.fillColor;
        this.alignment = tokenSnapshot.alignment;
        this.strokeColor = tokenSnapshot.strokeColor;
        this.visible = tokenSnapshot.visible;
        this.shadowColor = tokenSnapshot.shadowColor;
        // Flags and attributes are copied into new collections, so later changes here do not alter
        // the snapshot's collections. Their elements, and every other value, are shared by
        // reference.
        this.flags = new HashSet(tokenSnapshot.flags);
        this.attributes = new HashMap(tokenSnapshot.attributes);
    }

    /**
     * Fields stay at Java defaults: zeros, false, and null for the collections, alignment and
     * values. attributes and flags must therefore be set, for example by copyFrom, before they are
     * read.
     */
    public LayoutConfig(int i) {}

}
