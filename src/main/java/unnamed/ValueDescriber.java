/*
 * Packs thirty unrelated one-argument functions into one class, with kind choosing the behaviour
 * and a shared constant for each kind from 0 to 29. Some kinds only reject a null argument and
 * return null, and some return the argument's toString. Others derive Kotlin classes or types from
 * reflection and annotation data, and the last registers a fixed set of cache specs on a registry.
 * Callers pick a constant and call invoke, and no state is kept between calls.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ValueDescriber implements Function1 {
  public static final ValueDescriber VARIANT_0 = new ValueDescriber(0);
  public static final ValueDescriber VARIANT_1 = new ValueDescriber(1);
  public static final ValueDescriber VARIANT_2 = new ValueDescriber(2);
  public static final ValueDescriber VARIANT_3 = new ValueDescriber(3);
  public static final ValueDescriber VARIANT_4 = new ValueDescriber(4);
  public static final ValueDescriber VARIANT_5 = new ValueDescriber(5);
  public static final ValueDescriber VARIANT_6 = new ValueDescriber(6);
  public static final ValueDescriber VARIANT_7 = new ValueDescriber(7);
  public static final ValueDescriber VARIANT_8 = new ValueDescriber(8);
  public static final ValueDescriber VARIANT_9 = new ValueDescriber(9);
  public static final ValueDescriber VARIANT_10 = new ValueDescriber(10);
  public static final ValueDescriber VARIANT_11 = new ValueDescriber(11);
  public static final ValueDescriber VARIANT_12 = new ValueDescriber(12);
  public static final ValueDescriber VARIANT_13 = new ValueDescriber(13);
  public static final ValueDescriber VARIANT_14 = new ValueDescriber(14);
  public static final ValueDescriber VARIANT_15 = new ValueDescriber(15);
  public static final ValueDescriber VARIANT_16 = new ValueDescriber(16);
  public static final ValueDescriber VARIANT_17 = new ValueDescriber(17);
  public static final ValueDescriber VARIANT_18 = new ValueDescriber(18);
  public static final ValueDescriber VARIANT_19 = new ValueDescriber(19);
  public static final ValueDescriber VARIANT_20 = new ValueDescriber(20);
  public static final ValueDescriber VARIANT_21 = new ValueDescriber(21);
  public static final ValueDescriber VARIANT_22 = new ValueDescriber(22);
  public static final ValueDescriber VARIANT_23 = new ValueDescriber(23);
  public static final ValueDescriber VARIANT_24 = new ValueDescriber(24);
  public static final ValueDescriber VARIANT_25 = new ValueDescriber(25);
  public static final ValueDescriber VARIANT_26 = new ValueDescriber(26);
  public static final ValueDescriber VARIANT_27 = new ValueDescriber(27);
  public static final ValueDescriber VARIANT_28 = new ValueDescriber(28);
  public static final ValueDescriber VARIANT_29 = new ValueDescriber(29);
  /**
   * Read only in invoke; every kind outside 0..28 falls through to the registry branch.
   */
  public final int kind;

  public ValueDescriber(int i) {
    this.kind = i;
  }

  @Override 
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        // getClass here only throws NullPointerException for a null argument; the result is
        // discarded and null is returned, as in the other kinds with this shape.
        obj.getClass();
        return null;
      case 1:
        // Calls toString directly, so a null argument throws NullPointerException rather than
        // yielding the text null.
        return obj.toString();
      case 2:
        return obj.toString();
      case 3:
        return obj.toString();
      case 4:
        return obj.toString();
      case 5:
        obj.getClass();
        return null;
      case 6:
        obj.getClass();
        return null;
      case 7:
        obj.getClass();
        return null;
      case 8:
        return obj.toString();
      case 9:
        return obj.toString();
      case 10:
        return obj.toString();
      case 11:
        return obj.toString();
      case 12:
        return obj.toString();
      case 13:
        return obj.toString();
      case 14:
        return obj.toString();
      case 15:
        obj.getClass();
        return null;
      case 16:
        obj.getClass();
        return null;
      case 17:
        obj.getClass();
        return null;
      case 18:
        obj.getClass();
        return null;
      case 19:
        obj.getClass();
        return null;
      case 20:
        obj.getClass();
        return null;
      case 21:
        obj.getClass();
        return null;
      case 22:
        // The cast makes an argument that is not an AbstractTypeWrapper throw ClassCastException
        // before toString runs.
        return ((AbstractTypeWrapper) obj).toString();
      case 23:
        return ((AbstractTypeWrapper) obj).toString();
      case 24:
        TypeParameterSource typeParameterSource = (TypeParameterSource) obj;
        // Passes the parameter's bound through erasureOfUpperBound and toClass, then returns the
        // Kotlin class for the result.
        return KotlinClasses.getKotlinClass(ColumnLayout.toClass(UiHelpers.erasureOfUpperBound(typeParameterSource.getBound())));
      case 25:
        TypeHolder typeHolder2 = (TypeHolder) obj;
        // Looks up the target annotation on the holder and reads its value argument.
        TypedConstant typedConstant = AnnotationValues.firstArgument(ArgumentNames.value, typeHolder2.getAnnotationSet().findAnnotation(KnownAnnotations.target));
        if (typedConstant != null) {
          AbstractTypeWrapper type = typedConstant.getType();
          if (type != null) {
            return type;
          }
        }
        // Reached when the constant or its type is null, so callers always get a type back,
        // possibly an error type.
        return ErrorTypes.createErrorType(ErrorTypeKind.UNMAPPED_ANNOTATION_TARGET_TYPE);
      case 26:
        obj.getClass();
        return null;
      case 27:
        TypeHolder typeHolder3 = (TypeHolder) obj;
        ComponentKey componentKey = ComponentKeys.defaultKey;
        // Reads the first delegated property of the annotations component as a list.
        Iterable iterable = (Iterable) (List) SqlCounter.getValue(typeHolder3.getComponent(ComponentKeys.annotationsKey).value, DelegatedProperties.properties[0]);
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
          // Only AnnotationNode entries are kept, in iteration order; all others are skipped.
          if (next instanceof AnnotationNode) {
            arrayList.add(next);
          }
        }
        // The filtered list goes to CollectionsKt.I and the result is cast to Annotations; an
        // empty list is still passed through.
        return (Annotations) CollectionsKt.I(arrayList);
      case 28:
        Class<?> returnType = ((Method) obj).getReturnType();
        // getClass rejects a null return type, while a void method still yields a Class object.
        returnType.getClass();
        return KotlinClasses.getKotlinClass(returnType);
      default:
        ItemRegistry itemRegistry = (ItemRegistry) obj;
        ItemRegistry defaultRegistry = RegistryDefaults.registry;
        // Registers thirteen cache specs in a fixed order on the given registry and returns Unit.
        itemRegistry.register(CacheSpecs.intCacheSpec);
        itemRegistry.register(CacheSpecs.booleanCacheSpec);
        itemRegistry.register(CacheSpecs.charCacheSpec);
        itemRegistry.register(CacheSpecs.byteCacheSpec);
        itemRegistry.register(CacheSpecs.shortCacheSpec);
        itemRegistry.register(CacheSpecs.longCacheSpec);
        itemRegistry.register(CacheSpecs.floatCacheSpec);
        itemRegistry.register(CacheSpecs.doubleCacheSpec);
        itemRegistry.register(CacheSpecs.stringCacheSpec);
        itemRegistry.register(CacheSpecs.intNumberCacheSpec);
        itemRegistry.register(CacheSpecs.longNumberCacheSpec);
        itemRegistry.register(CacheSpecs.mapCacheSpec);
        itemRegistry.register(IntFieldSpec.intCacheSpec);
        return Unit.INSTANCE;
    }
  }
}
