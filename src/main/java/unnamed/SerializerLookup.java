/*
 * Contract for finding the KSerializer that handles a given KClass.
 */
package unnamed;

public interface SerializerLookup {

    KSerializer serializerFor(KClass type);
}
