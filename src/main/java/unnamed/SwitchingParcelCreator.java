package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import androidx.media3.common.StreamKey;

import com.facebook.login.WebViewLoginMethodHandler;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.google.android.exoplayer2.metadata.flac.VorbisComment;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.metadata.id3.UrlLinkFrame;
import com.google.android.exoplayer2.metadata.mp4.SmtaMetadataEntry;
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.firebase.Timestamp;
import com.pk.data.network.response.VoiceRoomDispatchOrderData;
import com.pk.data.network.socket.response.TopUserData;
import com.pk.data.network.socket.response.VoiceRoomLotteryContributorData;
import com.pk.data.network.socket.response.VoiceRoomLotteryResultData;
import com.pk.feature.voice_room.api.model.VoiceRoom;
import com.pk.feature.voice_room.api.model.VoiceRoomMember;
import com.pk.feature.voice_room.ui.topic_picker.view.VoiceRoomTopicModel;
import com.pk.model.Badge;
import com.pk.model.LevelData;
import com.pk.model.NobleBadge;
import com.pk.model.SimpleSkillData;
import com.pk.model.SkillStatusData;
import com.pk.model.SubSkillData;
import com.pk.model.UserBadge;
import com.pk.model.UserSkillData;

import java.time.LocalDateTime;
import java.util.ArrayList;

/**
 * One Parcelable.Creator shared by many unrelated types; the int passed at construction picks
 * which type both methods build, so each number must match the same case in createFromParcel and
 * newArray.
 */
public final class SwitchingParcelCreator implements Parcelable.Creator {
    public final int type;

    public SwitchingParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel obj) {
        int i = 0;
        // Every case must read fields in exactly the order and width the matching writer wrote
        // them; one skipped or extra read shifts every later field and corrupts the rest of the
        // object.
        switch (this.type) {
            case 0:
                return new ShareVideo(obj);
            case 1:
                return new ShareVideoContent(obj);
            case 2:
                // Nullable ints travel as a presence flag followed by the value only when the flag
                // is non-zero; a zero flag means null and no value int follows.
                Integer id = obj.readInt() != 0 ? Integer.valueOf(obj.readInt()) : null;
                Integer parentSkillId = obj.readInt() != 0 ? Integer.valueOf(obj.readInt()) : null;
                String skillName = obj.readString();
                String skillNameImage = obj.readString();
                String skillBackgroundImage = obj.readString();
                String remark = obj.readString();
                String unit = obj.readString();
                ArrayList<LevelData> levels = null;
                // The levels list is nullable: a zero flag leaves it null, while a non-zero flag
                // is followed by a count and that many LevelData records.
                if (obj.readInt() != 0) {
                    int levelCount = obj.readInt();
                    levels = new ArrayList<>(levelCount);
                    for (int index = 0; index != levelCount; index++) {
                        levels.add(LevelData.CREATOR.createFromParcel(obj));
                    }
                }
                String firstExtra = obj.readString();
                String secondExtra = obj.readString();
                String thirdExtra = obj.readString();
                String fourthExtra = obj.readString();
                // Unlike levels, this list has no presence flag, so it is never null; a count of 0
                // yields an empty list.
                int valueCount = obj.readInt();
                ArrayList values = new ArrayList(valueCount);
                for (int index = 0; index != valueCount; index++) {
                    values.add(Integer.valueOf(obj.readInt()));
                }
                // A nullable Boolean takes two ints: a presence flag, then 0 for false or anything
                // else for true. For example, 1,0 gives false and 0 alone gives null.
                Boolean flag = obj.readInt() == 0 ? null : Boolean.valueOf(obj.readInt() != 0);
                ArrayList subSkills = null;
                if (obj.readInt() != 0) {
                    int subSkillCount = obj.readInt();
                    subSkills = new ArrayList(subSkillCount);
                    for (int index = 0; index != subSkillCount; index++) {
                        subSkills.add(SubSkillData.CREATOR.createFromParcel(obj));
                    }
                }
                return new SimpleSkillData(id, parentSkillId, skillName, skillNameImage, skillBackgroundImage, remark, unit, levels, firstExtra, secondExtra, thirdExtra, fourthExtra, values, flag, subSkills);
            case 3:
                SingleDateSelector singleDateSelector = new SingleDateSelector();
                singleDateSelector.selectedItem = (Long) obj.readValue(Long.class.getClassLoader());
                return singleDateSelector;
            case 4:
                // Constructor arguments are evaluated left to right, so the reads happen in
                // argument order; reordering the arguments changes the wire order.
                return new SkillStatusData(obj.readInt(), obj.readString(), obj.readString(), obj.readInt(), obj.readString(), obj.readInt() != 0, obj.readInt(), obj.readString(), LevelData.CREATOR.createFromParcel(obj), SimpleSkillData.CREATOR.createFromParcel(obj));
            case 5:
                return new SmtaMetadataEntry(obj);
            case 6:
                return new SpliceInsertCommand(obj);
            case 7:
                return new SpliceNullCommand();
            case 8:
                return new SpliceScheduleCommand(obj);
            case 9:
                return new StreamKey(obj);
            case 10:
                return new com.google.android.exoplayer2.offline.StreamKey(obj);
            case 11:
                // Both nullable ints use the same flag-then-value layout even though the two
                // conditions are written with opposite polarity.
                return new SubSkillData(obj.readInt() == 0 ? null : Integer.valueOf(obj.readInt()), obj.readInt() != 0 ? Integer.valueOf(obj.readInt()) : null, obj.readString(), obj.readString(), obj.readString(), obj.readString());
            case 12:
                return new TextInformationFrame(obj);
            case 13:
                return new TimeSignalCommand(obj.readLong(), obj.readLong());
            case 14:
                return new Timestamp(obj.readLong(), obj.readInt());
            case 15:
                return new TopUserData(obj.readString(), obj.readString(), obj.readString());
            case 16:
                return new UrlLinkFrame(obj);
            case 17:
                Badge firstBadge = Badge.CREATOR.createFromParcel(obj);
                Badge secondBadge = Badge.CREATOR.createFromParcel(obj);
                // Only the noble badge is optional; both Badge records are always present and are
                // read unconditionally.
                NobleBadge nobleBadge = obj.readInt() != 0 ? NobleBadge.CREATOR.createFromParcel(obj) : null;
                return new UserBadge(firstBadge, secondBadge, nobleBadge);
            case 18:
                // The level is flag-prefixed and may be null, while the trailing SimpleSkillData
                // is always present.
                return new UserSkillData(obj.readInt(), obj.readInt() != 0 ? Integer.valueOf(obj.readInt()) : null, obj.readString(), obj.readInt() != 0, obj.readLong(), obj.readLong(), obj.readInt() == 0 ? null : Long.valueOf(obj.readLong()), obj.createStringArrayList(), obj.readFloat(), obj.readString(), obj.readInt(), obj.readString(), obj.readInt() != 0 ? LevelData.CREATOR.createFromParcel(obj) : null, SimpleSkillData.CREATOR.createFromParcel(obj));
            case 19:
                String firstRoomText = obj.readString();
                int firstRoomNumber = obj.readInt();
                int secondRoomNumber = obj.readInt();
                String secondRoomText = obj.readString();
                String thirdRoomText = obj.readString();
                String fourthRoomText = obj.readString();
                String fifthRoomText = obj.readString();
                String sixthRoomText = obj.readString();
                int thirdRoomNumber = obj.readInt();
                boolean roomFlag = obj.readInt() != 0;
                int memberCount = obj.readInt();
                ArrayList members = new ArrayList(memberCount);
                for (int index = 0; index != memberCount; index++) {
                    members.add(VoiceRoomMember.CREATOR.createFromParcel(obj));
                }
                // The five trailing values are read as arguments, so they come after the member
                // list on the wire.
                return new VoiceRoom(firstRoomText, firstRoomNumber, secondRoomNumber, secondRoomText, thirdRoomText, fourthRoomText, fifthRoomText, sixthRoomText, thirdRoomNumber, roomFlag, members, obj.readString(), obj.readInt() != 0, obj.readString(), obj.readInt() != 0);
            case 20:
                long dispatchLongValue = obj.readLong();
                String dispatchText = obj.readString();
                int dispatchIntValue = obj.readInt();
                // The read order (long, string, int) differs from the constructor order, so the
                // locals must be read first rather than inlined.
                return new VoiceRoomDispatchOrderData(dispatchLongValue, dispatchIntValue, dispatchText);
            case 21:
                return new VoiceRoomLotteryContributorData(obj.readString(), obj.readString(), obj.readString(), obj.readInt());
            case 22:
                boolean lotteryFlag = obj.readInt() != 0;
                String firstLotteryText = obj.readString();
                String secondLotteryText = obj.readString();
                String thirdLotteryText = obj.readString();
                int firstLotteryNumber = obj.readInt();
                int secondLotteryNumber = obj.readInt();
                int thirdLotteryNumber = obj.readInt();
                int contributorCount = obj.readInt();
                ArrayList contributors = new ArrayList(contributorCount);
                // This reuses i, which is still 0 at this point; nothing else has touched it on
                // this path.
                while (i != contributorCount) {
                    contributors.add(VoiceRoomLotteryContributorData.CREATOR.createFromParcel(obj));
                    i++;
                }
                // The timestamp arrives through Java serialization and is cast without a check, so
                // a different serialized type throws ClassCastException.
                Object serialized = obj.readSerializable();
                return new VoiceRoomLotteryResultData(lotteryFlag, firstLotteryText, secondLotteryText, thirdLotteryText, firstLotteryNumber, secondLotteryNumber, thirdLotteryNumber, contributors, (LocalDateTime) serialized);
            case 23:
                return new VoiceRoomMember(obj.readString());
            case 24:
                return new VoiceRoomTopicModel(obj.readString(), obj.readString(), obj.readInt() != 0);
            case 25:
                return new VorbisComment(obj);
            case 26:
                return new WebViewLoginMethodHandler(obj);
            case 27:
                // Safe-parcel layout: the header gives the object's end offset, and fields are
                // tagged and may appear in any order or be absent.
                int extensionEnd = SafeParcelReader.validateObjectHeader(obj);
                int extensionType = 0;
                Bundle extensionBundle = null;
                while (obj.dataPosition() < extensionEnd) {
                    int extensionHeader = obj.readInt();
                    // the field id sits in the low 16 bits of the header
                    switch ((char) extensionHeader) {
                        case 1:
                            // i is the first field's value; if the field is missing it keeps its
                            // starting value of 0.
                            i = SafeParcelReader.readInt(obj, extensionHeader);
                            break;
                        case 2:
                            extensionType = SafeParcelReader.readInt(obj, extensionHeader);
                            break;
                        case 3:
                            extensionBundle = SafeParcelReader.createBundle(obj, extensionHeader);
                            break;
                        default:
                            // Unknown field ids are skipped by their encoded size, so readers
                            // accept data from newer writers that add fields.
                            SafeParcelReader.skipUnknownField(obj, extensionHeader);
                            break;
                    }
                }
                // Throws if the reads did not land exactly on the declared end, which catches a
                // truncated or malformed object.
                SafeParcelReader.ensureAtEnd(obj, extensionEnd);
                return new GoogleSignInOptionsExtensionParcelable(i, extensionType, extensionBundle);
            case 28:
                int teleporterEnd = SafeParcelReader.validateObjectHeader(obj);
                int teleporterType = 0;
                ParcelFileDescriptor teleporterDescriptor = null;
                while (obj.dataPosition() < teleporterEnd) {
                    int teleporterHeader = obj.readInt();
                    switch ((char) teleporterHeader) {
                        case 1:
                            i = SafeParcelReader.readInt(obj, teleporterHeader);
                            break;
                        case 2:
                            // Field 2 is the descriptor and field 3 the int, so the ids here do
                            // not follow the constructor's argument order.
                            teleporterDescriptor = (ParcelFileDescriptor) SafeParcelReader.createParcelable(obj, teleporterHeader, ParcelFileDescriptor.CREATOR);
                            break;
                        case 3:
                            teleporterType = SafeParcelReader.readInt(obj, teleporterHeader);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(obj, teleporterHeader);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(obj, teleporterEnd);
                return new BitmapTeleporter(i, teleporterDescriptor, teleporterType);
            default:
                // Every type value outside 0–28 falls through to here, so an unexpected number
                // silently builds a ClientIdentity.
                int identityEnd = SafeParcelReader.validateObjectHeader(obj);
                String identityName = null;
                while (obj.dataPosition() < identityEnd) {
                    int identityHeader = obj.readInt();
                    // The char cast keeps the low 16 bits of the header, which hold the field id.
                    int fieldId = (char) identityHeader;
                    if (fieldId == 1) {
                        i = SafeParcelReader.readInt(obj, identityHeader);
                    } else if (fieldId == 2) {
                        identityName = SafeParcelReader.createString(obj, identityHeader);
                    } else {
                        SafeParcelReader.skipUnknownField(obj, identityHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(obj, identityEnd);
                return new ClientIdentity(i, identityName);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Must stay in step with createFromParcel so that arrays have the same element type the
        // creator builds.
        switch (this.type) {
            case 0:
                return new ShareVideo[i];
            case 1:
                return new ShareVideoContent[i];
            case 2:
                return new SimpleSkillData[i];
            case 3:
                return new SingleDateSelector[i];
            case 4:
                return new SkillStatusData[i];
            case 5:
                return new SmtaMetadataEntry[i];
            case 6:
                return new SpliceInsertCommand[i];
            case 7:
                return new SpliceNullCommand[i];
            case 8:
                return new SpliceScheduleCommand[i];
            case 9:
                return new StreamKey[i];
            case 10:
                return new com.google.android.exoplayer2.offline.StreamKey[i];
            case 11:
                return new SubSkillData[i];
            case 12:
                return new TextInformationFrame[i];
            case 13:
                return new TimeSignalCommand[i];
            case 14:
                return new Timestamp[i];
            case 15:
                return new TopUserData[i];
            case 16:
                return new UrlLinkFrame[i];
            case 17:
                return new UserBadge[i];
            case 18:
                return new UserSkillData[i];
            case 19:
                return new VoiceRoom[i];
            case 20:
                return new VoiceRoomDispatchOrderData[i];
            case 21:
                return new VoiceRoomLotteryContributorData[i];
            case 22:
                return new VoiceRoomLotteryResultData[i];
            case 23:
                return new VoiceRoomMember[i];
            case 24:
                return new VoiceRoomTopicModel[i];
            case 25:
                return new VorbisComment[i];
            case 26:
                return new WebViewLoginMethodHandler[i];
            case 27:
                return new GoogleSignInOptionsExtensionParcelable[i];
            case 28:
                return new BitmapTeleporter[i];
            default:
                return new ClientIdentity[i];
        }
    }
}
