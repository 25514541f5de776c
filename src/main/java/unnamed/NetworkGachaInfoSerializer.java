/*
 * Reads and writes a NetworkGachaInfo as a three-element structure whose wire names id, color_id
 * and reward map to the id, gachaType and possiblePrizeList fields. The static block builds the
 * shared INSTANCE and descriptor, and serialize and deserialize both walk the elements by index
 * against that descriptor. The list element's serializer comes from NetworkGachaInfo's shared
 * childSerializers array, so childSerializers, serialize and deserialize all use the same
 * serializer for index 2.
 */
package unnamed;

import com.pk.data.serialize.GachaType;
import com.pk.data.serialize.GachaTypeSerializer;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class NetworkGachaInfoSerializer implements KSerializer{
    public static final NetworkGachaInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    /**
     * The array order must match the element indices 0, 1 and 2 declared in the static block; only
     * index 2 is looked up through the lazy holders.
     */
    public final KSerializer2[] childSerializers(){
        ValueHolder6[] lazySerializers = NetworkGachaInfo.childSerializers;
        return new KSerializer2[]{StringSerializer.INSTANCE, GachaTypeSerializer.INSTANCE,

                (KSerializer2) lazySerializers[2].getValue()};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder){
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        ValueHolder6[] lazySerializers = NetworkGachaInfo.childSerializers;
        int reading = 1;
        // One bit per element read: 1 for id, 2 for color_id, 4 for reward. A payload carrying
        // only id and reward gives 5, and the mask is handed to the NetworkGachaInfo constructor
        // as is.
        int seenMask = 0;
        String id = null;
        GachaType gachaType = null;
        List possiblePrizeList = null;
        while(reading !=0){
            // Elements may arrive in any order; the index picks the branch, and a repeated element
            // overwrites the earlier value.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if(index !=-1){
                if(index !=0){
                    if(index !=1){
                        if(index !=2){
                            // Any index other than -1 or 0 to 2 goes to
                            // UnknownFieldException.raise.
                            UnknownFieldException.raise(index);
                            return null;
                        }
                        // The current list is passed as the previous value, so the deserializer
                        // can see an earlier reward element if one was read.
                        possiblePrizeList = (List)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, (DecodingStrategy)lazySerializers[2].getValue(), possiblePrizeList);
                        seenMask |=4;
                        continue;
                    }
                    gachaType = (GachaType)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, GachaTypeSerializer.INSTANCE, gachaType);
                    seenMask |=2;
                    continue;
                }
                id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |=1;
                continue;
            }
            reading = 0;
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new NetworkGachaInfo(seenMask, id, gachaType, possiblePrizeList);
    }

    @Override
    public final SerialDescriptor getDescriptor(){
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value){
        NetworkGachaInfo networkGachaInfo = (NetworkGachaInfo)value;

        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        ValueHolder6[] lazySerializers = NetworkGachaInfo.childSerializers;
        // All three elements are written in index order on every call; a null gachaType or list
        // still goes through the nullable element calls.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, networkGachaInfo.id);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, GachaTypeSerializer.INSTANCE, networkGachaInfo.gachaType);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, (KSerializer2)lazySerializers[2].getValue(), networkGachaInfo.possiblePrizeList);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static{
        NetworkGachaInfoSerializer networkGachaInfoSerializer = new NetworkGachaInfoSerializer();
        INSTANCE = networkGachaInfoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkGachaInfo", networkGachaInfoSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("color_id", false);
        pluginGeneratedSerialDescriptor.addElement("reward", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
