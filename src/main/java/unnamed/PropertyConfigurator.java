/*
 * Function applied to an AnnotationBuilder that adds elements for two string keys and then sets a
 * value. The case index chosen at construction picks one of six fixed recipes. Each call mutates
 * the given builder and returns Unit, so one instance can configure several builders the same way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PropertyConfigurator implements Function1 {
    public final int caseIndex;
    public final String primaryKey;
    public final String secondaryKey;

    public PropertyConfigurator(int caseIndex, String primaryKey, String secondaryKey) {
        this.caseIndex = caseIndex;
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        String secondary = this.secondaryKey;
        String primary = this.primaryKey;
        AnnotationBuilder annotationBuilder = (AnnotationBuilder) obj;
        // Indices 0 to 4 have their own recipe. Any other index, including negatives, takes the
        // default branch.
        switch (i) {
            case 0:
                // Calling getClass() throws NullPointerException for a null builder before
                // anything is added.
                annotationBuilder.getClass();
                annotationBuilder.addElement(primary, new vo7[]{t2c.b});
                annotationBuilder.addElement(secondary, new vo7[]{t2c.b, t2c.b, t2c.a, t2c.a});
                // Cases 0 and 2 differ only in the third entry of the secondary array (a here, c
                // in case 2). Both then set a single a on the primary key.
                annotationBuilder.setValue(primary, t2c.a);
                return Unit.INSTANCE;
            case 1:
                annotationBuilder.getClass();
                annotationBuilder.addElement(primary, new vo7[]{t2c.b});
                annotationBuilder.addElement(secondary, new vo7[]{t2c.b, t2c.b, t2c.b});
                // Case 1 sets b on the primary key, inside an explicit array. The other cases that
                // set the primary key pass a.
                annotationBuilder.setValue(primary, new vo7[]{t2c.b});
                return Unit.INSTANCE;
            case 2:
                annotationBuilder.getClass();
                annotationBuilder.addElement(primary, new vo7[]{t2c.b});
                annotationBuilder.addElement(secondary, new vo7[]{t2c.b, t2c.b, t2c.c, t2c.a});
                annotationBuilder.setValue(primary, t2c.a);
                return Unit.INSTANCE;
            case 3:
                annotationBuilder.getClass();
                annotationBuilder.addElement(primary, new vo7[]{t2c.b});
                // Case 3 adds to the primary key twice, first with b and then with c, before
                // adding the secondary array.
                annotationBuilder.addElement(primary, new vo7[]{t2c.c});
                annotationBuilder.addElement(secondary, new vo7[]{t2c.b, t2c.c, t2c.c, t2c.a});
                annotationBuilder.setValue(primary, t2c.a);
                return Unit.INSTANCE;
            case 4:
                annotationBuilder.getClass();
                annotationBuilder.addElement(primary, new vo7[]{t2c.c});
                // Case 4 and the default case set two values, b and c, on the secondary key
                // instead of the primary.
                annotationBuilder.setValue(secondary, t2c.b, t2c.c);
                UseRequirement useRequirement = UseRequirement.MustUse;
                return Unit.INSTANCE;
            default:
                annotationBuilder.getClass();
                // The default case adds a as a lone argument rather than inside an array.
                annotationBuilder.addElement(primary, t2c.a);
                annotationBuilder.setValue(secondary, t2c.b, t2c.c);
                UseRequirement useRequirement2 = UseRequirement.MustUse;
                return Unit.INSTANCE;
        }
    }
}
