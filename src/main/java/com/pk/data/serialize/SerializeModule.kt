package com.pk.data.serialize

import unnamed.ChatMessage
import unnamed.ConfigHook
import unnamed.EmptyModule
import unnamed.ErrorLogger
import unnamed.FlagsState
import unnamed.JsonCodec
import unnamed.JsonConfig
import unnamed.JsonFormat
import unnamed.ModuleBuilder
import unnamed.ModuleHolder
import unnamed.PrimaryType
import unnamed.PrimitiveType
import unnamed.UnknownType

object SerializeModule {
    /**
     * Overrides four flags and swaps in the given module, so it must run after the defaults have
     * been copied into the builder.
     */
    private fun applyFlags(module: ModuleHolder, builder: FlagsState) {
        builder.locked = true
        builder.expanded = true
        builder.enabled = true
        builder.visible = false
        builder.session = module
    }

    /**
     * Returns null when the default config carries a non-default indent; callers have to handle a
     * missing codec.
     */
    fun provideSerializationJson(): JsonFormat? {
        var json: JsonFormat? = null
        run {
            val module = ModuleBuilder().apply {
                // Unrecognised polymorphic subtypes decode through these fallback serializers
                // instead of throwing.
                addDefaultDeserializer(ChatMessage::class) { UnknownType.serializer() }
                addDefaultDeserializer(PrimitiveType::class) { PrimaryType.serializer() }
            }.build()

            val defaultJson = JsonFormat.Default
            val builder = FlagsState()
            val config = defaultJson.config

            builder.enabled = config.enabled
            builder.visible = config.visible
            builder.locked = config.locked
            builder.expanded = config.expanded
            // Replaced by the custom module in applyFlags; it is set here only so the builder
            // starts as a full copy of the defaults.
            builder.session = defaultJson.modules

            val indent = config.indent
            val classDiscriminator = config.classDiscriminator
            val namingStrategy = config.namingStrategy
            val useAlternativeNames = config.useAlternativeNames
            val allowSpecialFloatingPointValues = config.allowSpecialFloatingPointValues

            applyFlags(module, builder)

            // Without pretty printing only the default indent is allowed
            if (indent != "    ") {
                ErrorLogger.report("Indent should not be specified when default printing mode is used")
            } else {
                // Non-null here because applyFlags has just assigned the module.
                val sessionModule = builder.session!!

                run {
                    val newConfig = JsonConfig(
                        builder.enabled,
                        builder.locked,
                        builder.expanded,
                        builder.visible,
                        indent,
                        classDiscriminator,
                        useAlternativeNames,
                        namingStrategy,
                        allowSpecialFloatingPointValues
                    )
                    val codec = JsonCodec(newConfig, sessionModule)
                    // Only a non-empty module is given the hook for the new config.
                    if (sessionModule != EmptyModule.instance) {
                        sessionModule.configure(ConfigHook(newConfig))
                    }
                    json = codec
                }
            }
        }
        return json
    }
}
