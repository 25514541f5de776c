/*
 * Function0 that builds one value per caseIndex when invoked: SerializerWrapper instances around
 * fixed serializers, SerialDescriptorHolder objects named after navigation destinations, Unit,
 * theme and slot defaults, a lazily held default, a DpValue of 48, or null. The wrapper and holder
 * cases create a new object on each invoke call.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {
    public final int caseIndex;

    public ProviderFactory(final int index) {
        this.caseIndex = index;
    }

    public ProviderFactory(final ProviderOwner owner, final int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object invoke() {
        // Index 17 throws, index 25 returns null, and any index outside 0 to 28 reaches the Unit
        // return after the switch.
        switch (caseIndex) {
            case 0:
                return new SerializerWrapper(NetworkGiftDataSerializer.INSTANCE, 0);
            case 1:
                return new SerializerWrapper(NetworkGiftDataSerializer.INSTANCE, 0);
            case 2:
                return new SerializerWrapper(NetworkGiftDataSerializer.INSTANCE, 0);
            case 3:
                return Unit.INSTANCE;
            case 4:
                return new SerializerWrapper(NetworkGiftDataSerializer.INSTANCE, 0);
            case 5:
                // Each holder pairs a serial name with the matching object instance and an empty
                // annotation array.
                return new SerialDescriptorHolder("com.pk.feature.gift_transaction.navigation.GiftTransactionDestination.List", ListObject.INSTANCE, new Annotation[0]);
            case 6:
                return new SerialDescriptorHolder("com.pk.feature.gift_transaction.navigation.GiftTransactionDestination.Listing", ListingObject.INSTANCE, new Annotation[0]);
            case 7:
                return new SerialDescriptorHolder("com.pk.feature.gift_transaction.navigation.GiftTransactionDestination.ListingSelection", ListingSelection.INSTANCE, new Annotation[0]);
            case 8:
                return new SerialDescriptorHolder("com.pk.feature.gift_transfer.navigation.GiftTransferDestination.List", ListTypeObject.INSTANCE, new Annotation[0]);
            case 9:
                return Unit.INSTANCE;
            case 10:
                return new SerializerWrapper(NetworkDecorationMetaSerializer.INSTANCE, 0);
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return new SerializerWrapper(NetworkAdDataSerializer.INSTANCE, 0);
            case 15:
                return new SerializerWrapper(TagSerializer.INSTANCE, 0);
            case 16:
                return Unit.INSTANCE;
            case 17:
                // Invoking index 17 fails every time with IllegalStateException, so it suits only
                // a place where a missing provided value is an error.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 18:
                return Unit.INSTANCE;
            case 19:
                return new SerializerWrapper(IntValueSerializer.INSTANCE, 0);
            case 20:
                return new SerializerWrapper(IntValueSerializer.INSTANCE, 0);
            case 21:
                return new SerializerWrapper(IntValueSerializer.INSTANCE, 0);
            case 22: {
                final SpecA value = DefaultValues.defaultSpec;
                // Returns the default theme held by ThemeHolder.
                return ThemeHolder.INSTANCE.defaultTheme;
            }
            case 23:
                // Reads LazyHolder's lazy value and casts it to ProvidedDefault.
                return (ProvidedDefault) LazyHolder.lazyValue.getValue();
            case 24: {
                final SlotSpec spec = SlotFactory.defaultSpec;
                // Returns the shared SlotStrategy instance.
                return SlotStrategy.INSTANCE;
            }
            case 25:
                // Returns null rather than Unit, so callers of index 25 must accept a null result.
                return null;
            case 26:
                return new DpValue(48.0F);
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
