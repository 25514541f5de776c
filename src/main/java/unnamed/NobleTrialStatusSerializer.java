package unnamed;

import com.pk.data.serialize.noble.NobleTrialInvitationRecordStatus;

import java.util.Iterator;

/**
 * 体验 卡 状态 序列化器
 */
public final class NobleTrialStatusSerializer implements KSerializer2 {
    // 类型: NobleTrialStatusSerializer
    public static final NobleTrialStatusSerializer INSTANCE = new NobleTrialStatusSerializer();

    // 类型: PrimitiveDescriptor
    public static final PrimitiveDescriptor descriptor = ColorRenderer.createPrimitiveDescriptor("NobleTrialInvitationRecordStatus", PrimitiveKind.INT);

    /**
     * A null marker gives null. An integer that matches no status entry also gives null, not an
     * error.
     */
    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        boolean notNull = valueDecoder.decodeNotNullMark();
        Object found = null;
        if (!notNull) {
            return null;
        }
        int iDecodeInt = valueDecoder.decodeInt();
        // Linear search over the entries, taking the first entry whose value equals the decoded
        // integer.
        Iterator iterator = NobleTrialInvitationRecordStatus.getEntries().iterator();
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
