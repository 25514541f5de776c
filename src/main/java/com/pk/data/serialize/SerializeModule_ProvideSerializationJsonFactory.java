package com.pk.data.serialize;

import unnamed.DaggerPreconditions;
import unnamed.JsonFormat;
import unnamed.ValueProvider;

/**
 * Stateless factory that hands out the module's JSON format; one shared instance serves every
 * caller.
 */
public final class SerializeModule_ProvideSerializationJsonFactory implements ValueProvider {
    @Override
    public JsonFormat get() {
        return provideSerializationJson();
    }

    public static SerializeModule_ProvideSerializationJsonFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static JsonFormat provideSerializationJson() {
        JsonFormat json = SerializeModule.INSTANCE.provideSerializationJson();
        // A provider method must not yield null, so a null from the module fails here instead of
        // at the injection site.
        DaggerPreconditions.checkNotNullFromProvides(json);
        return json;
    }

    public static final class InstanceHolder {
        static final SerializeModule_ProvideSerializationJsonFactory INSTANCE = new SerializeModule_ProvideSerializationJsonFactory();

        private InstanceHolder() {}
    }
}
