package unnamed;

import com.pk.data.serialize.NetworkGachaBattleStatus;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

/**
 * Serializes the status as its integer value instead of its name.
 */
public final class NetworkGachaBattleStatusSerializer implements sw7 {
    public static final NetworkGachaBattleStatusSerializer INSTANCE = new NetworkGachaBattleStatusSerializer();
    public static final d5c descriptor = ColorRenderer.primitiveDescriptor("NetworkGachaBattleStatus", b5c.j);

    @Override
    public final Object deserialize(ck3 decoder) {
        int value = decoder.l();
        Iterator iterator = NetworkGachaBattleStatus.getEntries().iterator();
        Object entry;
        do {
            if (!iterator.hasNext()) {
                entry = null;
                break;
            }
            entry = iterator.next();
        } while (((NetworkGachaBattleStatus) entry).getValue() != value);
        NetworkGachaBattleStatus status = (NetworkGachaBattleStatus) entry;
        if (status == null) {
            // Unknown values fall back to one fixed entry, taken from the entries list, instead of
            // throwing, so newer server values still decode.
            return (NetworkGachaBattleStatus) CollectionsKt.I(NetworkGachaBattleStatus.getEntries());
        }
        return status;
    }

    @Override
    public final s2e getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(km4 encoder, Object value) {
        encoder.m(((NetworkGachaBattleStatus) value).getValue());
    }
}
