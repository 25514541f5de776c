/*
 * Lazily produces a display name for a built-in type, chosen by mode. Mode 0 looks up the
 * Collection class by its fully qualified name, and any other mode looks up the class named Array.
 * The renderer resolves the class, and StringsKt.T combines that result with the matching literal.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ArrayOrCollectionName implements Function0 {
    public final int mode;
    public final DescriptionRenderer owner;
    public final BuiltInTypes typeName;

    public ArrayOrCollectionName(DescriptionRenderer descriptionRenderer, BuiltInTypes builtInTypes, int n) {
        this.mode = n;
        this.owner = descriptionRenderer;
        this.typeName = builtInTypes;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                ClassNameRenderer renderer = this.owner.storage.getClassNameRenderer();
                BuiltInClass classDescriptor = this.typeName.findClassByFqName(BuiltInNames.COLLECTION);
                // When the Collection descriptor is missing, it is reported with code 35 and then
                // a NullPointerException follows, because `throw null` throws one.
                if (classDescriptor == null) {
                    BuiltInTypes.reportNull(35);
                    throw null;
                }
                return StringsKt.T(renderer.resolveClass(classDescriptor, this.owner), "Collection");
            }
            default:
                return StringsKt.T(this.owner.storage.getClassNameRenderer().resolveClass(this.typeName.findClass("Array"), this.owner), "Array");
        }
    }
}
