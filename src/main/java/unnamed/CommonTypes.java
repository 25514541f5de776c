/*
 * Builds shared type descriptors once, at class load, through the reflection factory singleton:
 * Object as non-null and as nullable, Cloneable, Serializable, and Unit. The first four differ
 * only in the class and the nullable flag passed to createType. UNIT_TYPE is built directly as a
 * TypeReference with empty type lists and the DEFAULT kind.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

public final class CommonTypes {

   public static final TypeProjection ANY_TYPE;
   public static final TypeProjection ANY_NULLABLE_TYPE;
   public static final TypeProjection CLONEABLE_TYPE;
   public static final TypeProjection SERIALIZABLE_TYPE;
   public static final TypeReference UNIT_TYPE;

   static {
      TypeFactory factory = ReflectionFactory.INSTANCE;
      ClassReference anyClass = factory.classOf(Object.class);
      List emptyArguments = Collections.EMPTY_LIST;
      ANY_TYPE = factory.createType(anyClass, emptyArguments, false);
      // Same class as ANY_TYPE, requested again with the nullable flag set to true.
      ANY_NULLABLE_TYPE = factory.createType(factory.classOf(Object.class), emptyArguments, true);
      CLONEABLE_TYPE = factory.createType(factory.classOf(Cloneable.class), emptyArguments, false);
      SERIALIZABLE_TYPE = factory.createType(factory.classOf(Serializable.class), emptyArguments, false);
      EmptyTypeList emptyList;
      UNIT_TYPE = new TypeReference(factory.classOf(Unit.class), emptyList = EmptyTypeList.INSTANCE, false, emptyList, null, false, false, false, null, TypeKind.DEFAULT);
   }
}
