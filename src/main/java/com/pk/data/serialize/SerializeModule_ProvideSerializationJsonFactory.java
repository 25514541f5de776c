/*
 * Supplies the shared kotlinx.serialization Json instance to Dagger. Both get() and the static
 * provideSerializationJson return the instance built by SerializeModule after a null check, and
 * create() hands out the single factory kept in InstanceHolder.
 */
package com.pk.data.serialize;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

public final class SerializeModule_ProvideSerializationJsonFactory implements Factory<Json> {
    @Override
    public Json get() {
        return provideSerializationJson();
    }

    public static SerializeModule_ProvideSerializationJsonFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Json provideSerializationJson() {
        Json json = SerializeModule.INSTANCE.provideSerializationJson();
        // A null from the module fails here rather than being injected.
        Preconditions.checkNotNullFromProvides(json);
        return json;
    }

    public static final class InstanceHolder {
        static final SerializeModule_ProvideSerializationJsonFactory INSTANCE = new SerializeModule_ProvideSerializationJsonFactory();

        private InstanceHolder() {}
    }
}
