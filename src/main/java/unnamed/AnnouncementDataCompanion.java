/*
 * Builds the kotlinx-style polymorphic serializer for the sealed AnnouncementData hierarchy. It
 * ties each concrete announcement class to the serializer that handles it, under one base class.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnouncementDataCompanion {

    public static final AnnouncementDataCompanion INSTANCE = new AnnouncementDataCompanion();

    /**
     * A new SealedSerializer and new class lookups are created on every call; nothing is cached
     * here.
     */
    public final KSerializer2 serializer() {

        KClassFactory factory = ReflectionFactory.factory;
        // The subclass array and the serializer array are matched by position: entry i of one
        // pairs with entry i of the other, and both hold 14 entries. Adding or reordering a
        // variant means editing both arrays in step. The Unknown variant has no generated
        // serializer, so it gets an object-instance serializer for its singleton, carrying the
        // same discriminator annotation as the whole hierarchy.
        return new SealedSerializer("com.pk.data.repository.announcement.AnnouncementData", factory.getOrCreateKotlinClass(CabinRebuildContract.class), new CaptureStatus[]{factory.getOrCreateKotlinClass(CabinRebuild.class), factory.getOrCreateKotlinClass(ChatGroupRedEnvelope.class), factory.getOrCreateKotlinClass(ThirdAnnouncement.class), factory.getOrCreateKotlinClass(FourthAnnouncement.class), factory.getOrCreateKotlinClass(Session.class), factory.getOrCreateKotlinClass(NobleUpgrade.class), factory.getOrCreateKotlinClass(SeventhAnnouncement.class), factory.getOrCreateKotlinClass(EighthAnnouncement.class), factory.getOrCreateKotlinClass(NinthAnnouncement.class), factory.getOrCreateKotlinClass(RoomGift.class), factory.getOrCreateKotlinClass(RoomPrize.class), factory.getOrCreateKotlinClass(UnknownAnnouncement.class), factory.getOrCreateKotlinClass(VoiceRoomDispatch.class), factory.getOrCreateKotlinClass(FourteenthAnnouncement.class)}, new KSerializer2[]{BroadcastRebuildSerializer.INSTANCE, ChatGroupRedEnvelopeSerializer.INSTANCE, ThirdAnnouncementSerializer.INSTANCE, FourthAnnouncementSerializer.INSTANCE, SessionSerializer.INSTANCE, NobleUpgradeSerializer.INSTANCE, SeventhAnnouncementSerializer.INSTANCE, EighthAnnouncementSerializer.INSTANCE, NinthAnnouncementSerializer.INSTANCE, BroadcastGiftSerializer.INSTANCE, RoomPrizeSerializer.INSTANCE, new ObjectInstanceSerializer("com.pk.data.repository.announcement.AnnouncementData.Unknown", UnknownAnnouncement.INSTANCE, new Annotation[]{new JsonDiscriminatorAnnotation(0)}), VoiceRoomDispatchSerializer.INSTANCE, FourteenthAnnouncementSerializer.INSTANCE}, new Annotation[]{new JsonDiscriminatorAnnotation(0)});
    }

}
