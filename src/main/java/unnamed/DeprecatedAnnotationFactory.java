/*
 * Builds an annotation descriptor in two layers. The inner annotation, under awe.o, holds the
 * replaceWith text as "expression" and an array value as "imports". The outer annotation, under
 * awe.m, holds the message, that inner annotation wrapped in c40, and a level. Argument names come
 * from the shared lr9 key constants, so every call uses the same identifiers.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public abstract class DeprecatedAnnotationFactory {
    public static final lr9 messageKey = lr9.e("message");
    public static final lr9 replaceWithKey = lr9.e("replaceWith");
    public static final lr9 levelKey = lr9.e("level");
    public static final lr9 expressionKey = lr9.e("expression");
    public static final lr9 importsKey = lr9.e("imports");

    public static final bf1 createDeprecatedAnnotation(yz7 builtIns, String message, String replaceWith, String level) {
        builtIns.getClass();
        zn5 fq = awe.o;
        Pair[] contents1 = new Pair[2];
        l1f stringValue = new l1f(replaceWith);
        lr9 identifier1 = expressionKey;
        contents1[0] = new Pair(identifier1, stringValue);
        xl4 emptyValue = xl4.a;
        a40 className = new a40(builtIns, 0);
        lh0 arrayValue = new lh0(emptyValue, className);
        lr9 identifier2 = importsKey;
        contents1[1] = new Pair(identifier2, arrayValue);
        // gw8.e turns the pairs into the argument map of the inner annotation.
        Map contents2 = gw8.e(contents1);
        bf1 replaceWithAnnotation = new bf1(builtIns, fq, contents2);
        Pair[] contents3 = new Pair[3];
        zn5 deprecatedFqName = awe.m;
        lr9 messageKey = DeprecatedAnnotationFactory.messageKey;
        l1f messageIdentifier = new l1f(message);
        contents3[0] = new Pair(messageKey, messageIdentifier);
        c40 replaceWithValue = new c40((Object) replaceWithAnnotation);
        lr9 replaceWithKey = DeprecatedAnnotationFactory.replaceWithKey;
        contents3[1] = new Pair(replaceWithKey, replaceWithValue);
        zn5 fqName = awe.n;
        fqName.getClass();
        // The level is an enum-style value: awe.n is split into its parent name (b()) and its last
        // segment to form a zg2 class id, and the level string becomes the entry name inside that
        // class.
        zn5 deprecationLevel = fqName.b();
        lr9 className1 = fqName.a.g();
        zg2 levelClassId = new zg2(deprecationLevel, className1);
        lr9 levelIdentifier = lr9.e(level);
        no4 levelValue = new no4(levelClassId, levelIdentifier);
        lr9 levelKey = DeprecatedAnnotationFactory.levelKey;
        contents3[2] = new Pair(levelKey, levelValue);
        // The outer map holds three pairs in this order: message, replaceWith, level.
        Map contents4 = gw8.e(contents3);
        bf1 deprecatedAnnotation = new bf1(builtIns, deprecatedFqName, contents4);
        return deprecatedAnnotation;
    }
}
