package unnamed;

/**
 * The kinds of callable an accessor can refer to: a function, a property, or its getter or setter.
 */
public enum PropertyAccessorKind {
   FUNCTION,
   PROPERTY,
   PROPERTY_GETTER,
   PROPERTY_SETTER;

   private PropertyAccessorKind() {
   }
}
