/*
 * A serializers module built from five maps and a flag, all passed in by the constructor and
 * stored as the same references, not copied. dumpTo replays every stored registration into a
 * collector in a fixed order: contextual entries, then polymorphic base/subclass serializers, then
 * default serializer providers, then default deserializer providers. getContextual is the lookup
 * side: it finds the contextual entry for a class and has it resolve a serializer from the
 * type-argument serializers, or returns null.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class FunctionRegistry extends SerializersModule {
    /**
     * Keys are CaptureStatus classes and values are ResolverEntry objects; dumpTo handles
     * SerializerEntry and FactoryEntry values and sends any other kind to Unreachable.fail().
     */
    public final Map contextualProviders;
    /**
     * Two-level map: base class to an inner map of subclass to the serializer for that subclass.
     */
    public final Map polymorphicSerializers;
    public final Map defaultSerializerProviders;
    public final Map namedSerializers;
    public final Map defaultDeserializerProviders;
    public final boolean hasInterfaceContextualSerializers;

    public FunctionRegistry(Map contextualProviders, Map polymorphicSerializers, Map defaultSerializerProviders, Map namedSerializers, Map defaultDeserializerProviders, boolean hasInterfaceContextualSerializers) {
        this.contextualProviders = contextualProviders;
        this.polymorphicSerializers = polymorphicSerializers;
        this.defaultSerializerProviders = defaultSerializerProviders;
        this.namedSerializers = namedSerializers;
        this.defaultDeserializerProviders = defaultDeserializerProviders;
        this.hasInterfaceContextualSerializers = hasInterfaceContextualSerializers;
    }

    @Override
    public final void dumpTo(PaintDispatcher collector) {
        Iterator it = this.contextualProviders.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            CaptureStatus kClass = (CaptureStatus) entry.getKey();
            ResolverEntry provider = (ResolverEntry) entry.getValue();
            // A SerializerEntry is registered as a fixed serializer and a FactoryEntry as a
            // provider, so the collector gets the same shape of entry that was stored.
            if (provider instanceof SerializerEntry) {
                // getClass() on the key throws NullPointerException for a null class before
                // anything is registered for it.
                kClass.getClass();
                collector.registerContextualSerializer(kClass, ((SerializerEntry) provider).serializer);
            } else if (provider instanceof FactoryEntry) {
                collector.registerContextualProvider(kClass, ((FactoryEntry) provider).factory);
            } else {
                // Any other ResolverEntry subtype stops the dump here, so entries after it and all
                // later maps are not replayed.
                Unreachable.fail();
                return;
            }
        }
        // Every base class yields one registration per inner entry; a base with two subclasses
        // gives two registerPolymorphicSerializer calls with the same baseClass.
        for (Map.Entry baseEntry : (Set<Map.Entry>) this.polymorphicSerializers.entrySet()) {
            CaptureStatus baseClass = (CaptureStatus) baseEntry.getKey();
            Iterator subclassIterator = ((Map) baseEntry.getValue()).entrySet().iterator();
            while (subclassIterator.hasNext()) {
                Map.Entry subEntry = (Map.Entry) subclassIterator.next();
                CaptureStatus subClass = (CaptureStatus) subEntry.getKey();
                KSerializer2 serializer = (KSerializer2) subEntry.getValue();
                baseClass.getClass();
                subClass.getClass();
                serializer.getClass();
                collector.registerPolymorphicSerializer(baseClass, subClass, serializer);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) this.defaultSerializerProviders.entrySet()) {
            CaptureStatus baseClass = (CaptureStatus) entry.getKey();
            Function1 provider = (Function1) entry.getValue();
            baseClass.getClass();
            provider.getClass();
            // Each provider goes through MapAccess.checkArity with 1 before it reaches the
            // collector, the same step used for deserializer providers below.
            MapAccess.checkArity(1, provider);
            collector.registerDefaultSerializerProvider(baseClass, provider);
        }
        for (Map.Entry entry : (Set<Map.Entry>) this.defaultDeserializerProviders.entrySet()) {
            CaptureStatus baseClass = (CaptureStatus) entry.getKey();
            Function1 provider = (Function1) entry.getValue();
            baseClass.getClass();
            provider.getClass();
            MapAccess.checkArity(1, provider);
            collector.registerDefaultDeserializerProvider(baseClass, provider);
        }
    }

    @Override
    public final KSerializer2 getContextual(CaptureStatus kClass, List typeArgumentsSerializers) {
        // The null check on the list comes before the lookup, so a null list throws even when
        // kClass has no entry.
        typeArgumentsSerializers.getClass();
        ResolverEntry entry = (ResolverEntry) this.contextualProviders.get(kClass);
        // A class with no entry gives null without calling resolve.
        KSerializer2 serializer = entry != null ? entry.resolve(typeArgumentsSerializers) : null;
        // The instanceof test also sends a null result from resolve to the null return.
        if (serializer instanceof KSerializer2) {
            return serializer;
        }
        return null;
    }
}
