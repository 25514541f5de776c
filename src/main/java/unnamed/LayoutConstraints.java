/*
 * Holds one view's layout and transform attributes, plus a map of named custom attributes. Float
 * transform fields start as NaN to mark them unset, and appendFloat relies on this to skip them
 * when writing text; int fields start at 0. The copy constructor takes target and the four int
 * modes directly. It then delegates the transforms, anchorMode and custom attributes to copyFrom,
 * which can also refresh an existing instance.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;

public final class LayoutConstraints {
    /**
     * Maps each attribute name to a CustomAttribute; entries brought in through copyFrom are new
     * objects, not the source's own.
     */
    public final HashMap customAttributes = new HashMap();

    public int anchorMode;

    public int layoutFlags;

    public int layoutMode;

    public int rotationMode;

    public int visibility;

    public ConstraintTarget target = null;
    public float elevation;

    public float pivotX;

    public float pivotY;

    public float rotationX;

    public float rotationY;

    public float rotationZ;

    public float scaleX;

    public float scaleY;

    public float translationX;

    public float translationY;

    public float translationZ;

    /**
     * The defaults set here are overwritten by the source's values; visibility, rotationMode,
     * layoutMode and layoutFlags are copied only in this constructor, never by copyFrom.
     */
    public LayoutConstraints(LayoutConstraints layoutConstraints) {
        this.visibility = 0;
        this.rotationMode = 0;
        this.layoutMode = 0;
        this.layoutFlags = 0;
        this.translationX = Float.NaN;
        this.translationY = Float.NaN;
        this.translationZ = Float.NaN;
        this.scaleX = Float.NaN;
        this.scaleY = Float.NaN;
        this.rotationX = Float.NaN;
        this.rotationY = Float.NaN;
        this.rotationZ = Float.NaN;
        this.pivotX = Float.NaN;
        this.pivotY = Float.NaN;
        this.elevation = Float.NaN;
        this.anchorMode = 0;
        this.target = layoutConstraints.target;
        this.visibility = layoutConstraints.visibility;
        this.rotationMode = layoutConstraints.rotationMode;
        this.layoutMode = layoutConstraints.layoutMode;
        this.layoutFlags = layoutConstraints.layoutFlags;
        this.copyFrom(layoutConstraints);
    }

    public LayoutConstraints(ConstraintTarget target) {
        this.visibility = 0;
        this.rotationMode = 0;
        this.layoutMode = 0;
        this.layoutFlags = 0;
        this.translationX = Float.NaN;
        this.translationY = Float.NaN;
        this.translationZ = Float.NaN;
        this.scaleX = Float.NaN;
        this.scaleY = Float.NaN;
        this.rotationX = Float.NaN;
        this.rotationY = Float.NaN;
        this.rotationZ = Float.NaN;
        this.pivotX = Float.NaN;
        this.pivotY = Float.NaN;
        this.elevation = Float.NaN;
        this.anchorMode = 0;
        this.target = target;
    }

    public static void appendInt(StringBuilder sb, int i, String str) {
        HashUtils.append(sb, str, ": ", i, ",\n");
    }

    public static void appendFloat(StringBuilder sb, String str, float f) {
        // Unset values are omitted: with str "scaleX", NaN adds nothing, while 1.5 adds "scaleX:
        // 1.5" followed by a comma and newline.
        if (Float.isNaN(f)) {
            return;
        }
        sb.append(str).append(": ").append(f).append(",\n");
    }

    public final void copyFrom(LayoutConstraints layoutConstraints) {
        // A null source is ignored and leaves every field and the attribute map untouched.
        if (layoutConstraints == null) {
            return;
        }
        this.translationX = layoutConstraints.translationX;
        this.translationY = layoutConstraints.translationY;
        this.translationZ = layoutConstraints.translationZ;
        this.scaleX = layoutConstraints.scaleX;
        this.scaleY = layoutConstraints.scaleY;
        this.rotationX = layoutConstraints.rotationX;
        this.rotationY = layoutConstraints.rotationY;
        this.rotationZ = layoutConstraints.rotationZ;
        this.pivotX = layoutConstraints.pivotX;
        this.pivotY = layoutConstraints.pivotY;
        this.elevation = layoutConstraints.elevation;
        this.anchorMode = layoutConstraints.anchorMode;
        HashMap hashMap = this.customAttributes;
        // The map is cleared first, so attributes present here but absent from the source are
        // dropped rather than merged.
        hashMap.clear();
        for (CustomAttribute customAttribute : (Collection<CustomAttribute>) layoutConstraints.customAttributes.values()) {
            String name = customAttribute.name;
            CustomAttribute copy = new CustomAttribute();
            copy.intValue = Integer.MIN_VALUE;
            copy.floatValue = Float.NaN;
            copy.name = name;
            copy.type = customAttribute.type;
            copy.intValue = customAttribute.intValue;
            copy.floatValue = customAttribute.floatValue;
            // Entries are keyed by each attribute's own name field, not by the key it had in the
            // source map.
            hashMap.put(name, copy);
        }
    }
}
