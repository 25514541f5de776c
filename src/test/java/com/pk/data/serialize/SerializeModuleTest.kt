/*
 * Decodes a GameProviderConfig whose type the app's Json does not know, expecting the UnknownType
 * singleton and no error for its url field.
 */
package com.pk.data.serialize

import kotlinx.serialization.PolymorphicSerializer
import org.junit.Assert.assertSame
import org.junit.Test
import unnamed.GameProviderConfig
import unnamed.UnknownType

class SerializeModuleTest {
    private val json = SerializeModule.provideSerializationJson()

    @Test
    fun unknownGameVendorDecodesAsUnknownSkippingItsFields() {
        val config = json.decodeFromString(PolymorphicSerializer(GameProviderConfig::class), """{"type":"new_vendor","url":"x"}""")
        // assertSame requires the very same instance, not merely an equal one.
        assertSame(UnknownType.INSTANCE, config)
    }
}
