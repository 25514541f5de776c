/*
 * Forwards a base typeface, a weight and an italic flag to Typeface.create, which returns the
 * matching typeface.
 */
package unnamed;

public abstract class TypefaceCreator {
    public static android.graphics.Typeface createTypeface(android.graphics.Typeface baseTypeface, int i, boolean z) {
        return android.graphics.Typeface.create(baseTypeface, i, z);
    }
}
