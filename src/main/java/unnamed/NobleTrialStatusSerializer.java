/*
 * Maps NobleTrialInvitationRecordStatus values to and from a nullable primitive int, using each
 * entry's getValue as its wire form. deserialize reads the null marker, then the int, and finds
 * the matching entry with a linear scan. serialize writes either a null or the entry's value.
 */
package unnamed;

import com.pk.data.serialize.noble.NobleTrialInvitationRecordStatus;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * 体验 卡 状态 序列化器
 */
public final class NobleTrialStatusSerializer implements KSerializer {
    // 类型: NobleTrialStatusSerializer
    public static final NobleTrialStatusSerializer INSTANCE = new NobleTrialStatusSerializer();

    // 类型: PrimitiveDescriptor
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("NobleTrialInvitationRecordStatus", PrimitiveKind.INT.INSTANCE);

    @Override
    public final Object deserialize(Decoder valueDecoder) {
        boolean notNull = valueDecoder.decodeNotNullMark();
        Object found = null;
        // A null marker ends decoding without reading an int.
        if (!notNull) {
            return null;
        }
        int iDecodeInt = valueDecoder.decodeInt();
        Iterator iterator = NobleTrialInvitationRecordStatus.getEntries().iterator();
        // Scans the entries in declared order, so if two entries share a value the first one wins.
        // An int with no match, such as 99 when no entry has that value, returns null instead of
        // failing.
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            if (((NobleTrialInvitationRecordStatus) entry).getValue() == iDecodeInt) {
                found = entry;
                break;
            }
        }
        return (NobleTrialInvitationRecordStatus) found;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NobleTrialInvitationRecordStatus nobleTrialInvitationRecordStatus = (NobleTrialInvitationRecordStatus) obj;
        if (nobleTrialInvitationRecordStatus == null) {
            encoder.encodeNull();
        } else {
            encoder.encodeInt(nobleTrialInvitationRecordStatus.getValue());
        }
    }
}
