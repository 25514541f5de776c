/*
 * Reads an optional annotations holder from a TypeAttributes set through one static
 * AttributeAccessor and unwraps it, falling back to AnnotationsDefaults.NONE when nothing is
 * stored.
 */
package unnamed;

public abstract class AnnotationsAttributeKt {

    public static final KProperty[] delegatedProperties;
    public static final AttributeAccessor annotationsAttributeCache;

    static {
        // This single property reference is passed as the property argument of the getValue call
        // in annotationsOf.
        delegatedProperties = new KProperty[]{new DelegatedPropertyReference(AnnotationsAttributeKt.class, "annotationsAttribute", "getAnnotationsAttribute(Lorg/jetbrains/kotlin/types/TypeAttributes;)Lkotlin/reflect/jvm/internal/impl/types/AnnotationsTypeAttribute;", 1)};
        PolymorphicHolder factory = TypeAttributes.b;
        KClass type = ReflectionAccess.factory.kotlinClass(SourceHolder3.class);
        factory.getClass();
        Object defaultValue = AttributeAccessor.defaults;
        String key = type.k();
        key.getClass();
        // The accessor is keyed by the id that factory.idFor assigns to the key string taken from
        // SourceHolder3's KClass.
        annotationsAttributeCache = new AttributeAccessor(factory.idFor(key));
    }

    public static final Annotations2 annotationsOf(TypeAttributes attributes) {
        attributes.getClass();
        SourceHolder3 holder = (SourceHolder3) annotationsAttributeCache.getValue(attributes, delegatedProperties[0]);
        // A missing holder and a holder whose target is null both lead to NONE.
        Annotations2 result = holder != null ? holder.target : null;
        if (result == null) {
            result = AnnotationsDefaults.NONE;
        }
        return result;
    }
}
