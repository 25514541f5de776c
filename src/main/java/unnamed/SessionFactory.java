/*
 * Declares a factory creating an AbstractTypeWrapper from a name and two annotated types.
 */
package unnamed;

public interface SessionFactory {
    AbstractTypeWrapper create(ChannelFactoryArg factoryArg, String name, AbstractAnnotatedType firstType, AbstractAnnotatedType secondType);
}
