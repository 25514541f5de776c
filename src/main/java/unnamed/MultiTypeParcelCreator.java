/*
 * Rebuilds many different Parcelable types from a Parcel, picking the type by the index fixed at
 * construction. createFromParcel reads fields strictly in sequence, so each branch must consume
 * values in the order and encoding the matching writer produced. Several branches instead hand the
 * whole parcel to the type's own Parcel constructor. Optional values follow an int-flag rule: a 0
 * means absent, and otherwise the value follows. newArray uses the same index-to-type mapping, so
 * the arrays it makes match the objects created.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.DrmInitData;
import androidx.media3.exoplayer.offline.DownloadRequest;

import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest$ParcelableResourceWithMimeType;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.DeviceAuthMethodHandler;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.share.model.GameRequestContent;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.id3.GeobFrame;
import com.google.android.exoplayer2.source.hls.HlsTrackMetadataEntry;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.pk.data.network.response.DecorationData;
import com.pk.data.network.response.DecorationPackageData;
import com.pk.data.network.response.GroupMemberData;
import com.pk.data.network.response.NetworkNicknameStyle;
import com.pk.data.serialize.CurrencyCategory;
import com.pk.data.serialize.DecorationSourceCategory;
import com.pk.data.serialize.NetworkOnlineStatus;
import com.pk.feature.decoration.decoration_center.tab.DecorationCenterTabUiModel;
import com.pk.feature.player_profile.api.model.GuardianLevelData;
import com.pk.feature.player_profile.gift_wall.model.GiftWallItemData;
import com.pk.feature.player_profile.gift_wall.model.GiftWallRankData;
import com.pk.feature.player_profile.gift_wall.model.GiftWallRankSenderData;
import com.pk.feature.player_profile.gift_wall.model.GiftWallRankSummaryData;
import com.pk.feature.player_profile.gift_wall.model.GiftWallSender;
import com.pk.model.CostOption;
import com.pk.model.DecorationMeta;
import com.pk.model.GuardianData;
import com.pk.model.SimpleSkillData;
import com.pk.playone.ui.main.cumulative_campaign.CumulativeCampaign;

import java.time.LocalDateTime;
import java.util.ArrayList;

/**
 * One creator class stands in for many; the index chooses both the object built and the array
 * type.
 */
public final class MultiTypeParcelCreator implements Parcelable.Creator {
    /**
     * Cases exist for 0 to 6, 8 to 9 and 11 to 28; any other value, including 7 and 10, reaches
     * the default branch.
     */
    public final int index;

    public MultiTypeParcelCreator(int i) {
        this.index = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = this.index;
        // bool, num and obj start null and z starts true; a branch changes them only on the path
        // it takes, so each call starts from these defaults.
        Boolean bool = null;
        Integer num = null;
        Object obj = null;
        int i2 = 0;
        boolean z = true;
        switch (i) {
            case 0:
                // getClass throws NullPointerException for a null parcel before any read; branches
                // 2, 3, 11 to 15, 18 and the default do not make this check.
                parcel.getClass();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                // Presence flag for the optional Integer; when it is 0, the constructor receives
                // null and no further int is read.
                if (parcel.readInt() != 0) {
                    int readInt = parcel.readInt();
                    obj = readInt;
                    num = Integer.valueOf(readInt);
                }
                // The constructor takes the Integer first and the two strings after it, not in
                // read order.
                return new CumulativeCampaign(num, readString2, readString3);
            case 1:
                parcel.getClass();
                return new CustomTabLoginMethodHandler(parcel);
            case 2:
                // Each date validator is restored from a single long.
                return new DateValidatorPointBackward(parcel.readLong());
            case 3:
                return new DateValidatorPointForward(parcel.readLong());
            case 4:
                parcel.getClass();
                // The nested parcelable is read with this model's class loader, so the stored
                // class can be resolved.
                DecorationData decorationData = (DecorationData) parcel.readParcelable(DecorationCenterTabUiModel.class.getClassLoader());
                // Two ints follow and are read as booleans, where any nonzero value is true; the
                // second reuses z, which starts true and is cleared only on 0.
                boolean z2 = parcel.readInt() != 0;
                if (parcel.readInt() == 0) {
                    z = false;
                }
                return new DecorationCenterTabUiModel(decorationData, z2, z);
            case 5:
                parcel.getClass();
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                // Enums are stored by name; valueOf throws IllegalArgumentException for an unknown
                // name and fails on a null one.
                DecorationType valueOf = DecorationType.valueOf(parcel.readString());
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                // Optional enum: a flag, then the name only if the flag is nonzero.
                ResourceFormat valueOf2 = parcel.readInt() == 0 ? null : ResourceFormat.valueOf(parcel.readString());
                DecorationSourceCategory valueOf3 = DecorationSourceCategory.valueOf(parcel.readString());
                String readString9 = parcel.readString();
                ArrayList arrayList = null;
                // Optional list: a flag, then a count, then that many DecorationPackageData
                // records. A zero count gives an empty list, which is distinct from the null list
                // of flag 0, and a negative count makes the ArrayList constructor throw.
                if (parcel.readInt() != 0) {
                    int readInt2 = parcel.readInt();
                    arrayList = new ArrayList(readInt2);
                    for (int i3 = 0; i3 != readInt2; i3++) {
                        arrayList.add(DecorationPackageData.CREATOR.createFromParcel(parcel));
                    }
                }
                CurrencyCategory valueOf4 = parcel.readInt() == 0 ? null : CurrencyCategory.valueOf(parcel.readString());
                boolean z3 = parcel.readInt() != 0;
                boolean z4 = parcel.readInt() != 0;
                // Serializable date-time read in place; the cast fails if a different object was
                // written there.
                LocalDateTime localDateTime = (LocalDateTime) parcel.readSerializable();
                // Three-state Boolean: flag 0 leaves null, and otherwise the next int gives true
                // if nonzero or false if 0.
                if (parcel.readInt() != 0) {
                    if (parcel.readInt() == 0) {
                        z = false;
                    }
                    bool = Boolean.valueOf(z);
                    obj = bool;
                }
                // Java evaluates arguments left to right, so the trailing readInt and readValue
                // run after every read above, which keeps the field order intact.
                return new DecorationData(readString4, readString5, readString6, valueOf, readString7, readString8, valueOf2, valueOf3, readString9, arrayList, valueOf4, z3, z4, localDateTime, bool, parcel.readInt(), (DecorationResDecodedData) parcel.readValue(DecorationData.class.getClassLoader()));
            case 6:
                parcel.getClass();
                // The enum name is read before the string, following argument order.
                return new DecorationMeta(DecorationType.valueOf(parcel.readString()), parcel.readString());
            case 8:
                parcel.getClass();
                String readString10 = parcel.readString();
                int readInt3 = parcel.readInt();
                int readInt4 = parcel.readInt();
                if (parcel.readInt() == 0) {
                    z = false;
                }
                // Read order is string, int, int, flag, but the constructor takes the two ints
                // first; a change on either side must be matched in the writer.
                return new DecorationPackageData(readInt3, readInt4, readString10, z);
            case 9:
                parcel.getClass();
                return new DeviceAuthMethodHandler(parcel);
            case 11:
                // Same-named classes from two packages are kept apart by index: 11 and 13 build
                // the media3 ones, and 12 and 14 build the exoplayer2 ones.
                return new DownloadRequest(parcel);
            case 12:
                return new com.google.android.exoplayer2.offline.DownloadRequest(parcel);
            case 13:
                return new DrmInitData(parcel);
            case 14:
                return new com.google.android.exoplayer2.drm.DrmInitData(parcel);
            case 15:
                return new EventMessage(parcel);
            case 16:
                parcel.getClass();
                // Three ints and four strings are read, while the last three constructor arguments
                // are fixed as null, null and false and are not restored from the parcel.
                return new FacebookRequestError(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), null, null, false);
            case 17:
                parcel.getClass();
                return new GameRequestContent(parcel);
            case 18:
                return new GeobFrame(parcel);
            case 19:
                parcel.getClass();
                return new GetTokenLoginMethodHandler(parcel);
            case 20:
                parcel.getClass();
                long readLong = parcel.readLong();
                String readString11 = parcel.readString();
                String readString12 = parcel.readString();
                GiftType valueOf5 = GiftType.valueOf(parcel.readString());
                int readInt6 = parcel.readInt();
                int readInt7 = parcel.readInt();
                boolean z5 = parcel.readInt() != 0;
                int readInt8 = parcel.readInt();
                boolean z6 = parcel.readInt() != 0;
                boolean z7 = parcel.readInt() != 0;
                int readInt9 = parcel.readInt();
                int readInt10 = parcel.readInt();
                int readInt11 = parcel.readInt();
                // First of two optional senders, each behind its own flag; the second is read
                // inside the argument list after this one, and a final int then gives the last
                // boolean.
                GiftWallSender createFromParcel = parcel.readInt() == 0 ? null : GiftWallSender.CREATOR.createFromParcel(parcel);
                return new GiftWallItemData(readLong, readString11, readString12, valueOf5, readInt6, readInt7, z5, readInt8, z6, z7, readInt9, readInt10, readInt11, createFromParcel, parcel.readInt() != 0 ? GiftWallSender.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0);
            case 21:
                parcel.getClass();
                Parcelable.Creator<GiftWallRankSummaryData> creator = GiftWallRankSummaryData.CREATOR;
                // The same creator is called twice, so the first summary is fully consumed before
                // the second begins.
                return new GiftWallRankData(creator.createFromParcel(parcel), creator.createFromParcel(parcel));
            case 22:
                parcel.getClass();
                String readString13 = parcel.readString();
                String readString14 = parcel.readString();
                long readLong2 = parcel.readLong();
                // Optional Long: flag 0 leaves obj null, and the cast then passes null to the
                // constructor.
                if (parcel.readInt() != 0) {
                    long readLong3 = parcel.readLong();
                    obj = Long.valueOf(readLong3);
                }
                return new GiftWallRankSenderData(readString13, readString14, readLong2, (Long) obj);
            case 23:
                parcel.getClass();
                int readInt12 = parcel.readInt();
                // Unflagged list: a count, then that many senders read using i2 from 0, then an
                // optional sender behind a flag; a negative count fails at the ArrayList
                // constructor.
                ArrayList arrayList3 = new ArrayList(readInt12);
                while (i2 != readInt12) {
                    arrayList3.add(GiftWallRankSenderData.CREATOR.createFromParcel(parcel));
                    i2++;
                }
                return new GiftWallRankSummaryData(arrayList3, parcel.readInt() != 0 ? GiftWallRankSenderData.CREATOR.createFromParcel(parcel) : null);
            case 24:
                parcel.getClass();
                // Three strings, an int, then a serialized date-time, in constructor order.
                return new GiftWallSender(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), (LocalDateTime) parcel.readSerializable());
            case 25:
                parcel.getClass();
                return new GraphRequest$ParcelableResourceWithMimeType(parcel);
            case 26:
                parcel.getClass();
                String readString15 = parcel.readString();
                String readString16 = parcel.readString();
                // An optional nickname style sits between the two leading strings and the
                // remaining fields, behind its own flag; the status enum is read by name.
                return new GroupMemberData(readString15, readString16, parcel.readInt() != 0 ? NetworkNicknameStyle.CREATOR.createFromParcel(parcel) : null, parcel.readString(), parcel.readString(), parcel.readInt() != 0, NetworkOnlineStatus.valueOf(parcel.readString()), parcel.readInt() != 0);
            case 27:
                parcel.getClass();
                // Three strings, two ints and two strings, read in constructor order.
                return new GuardianData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString());
            case 28:
                parcel.getClass();
                // Two ints, in constructor order.
                return new GuardianLevelData(parcel.readInt(), parcel.readInt());
            default:
                // Any index without its own case lands here and hands the whole parcel to this
                // constructor.
                return new HlsTrackMetadataEntry(parcel);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Mirrors the cases above exactly, including the fall to HlsTrackMetadataEntry for 7, 10
        // and any value above 28; i is the requested length, for example index 5 with i = 3 gives
        // a DecorationData array of length 3.
        switch (this.index) {
            case 0:
                return new CumulativeCampaign[i];
            case 1:
                return new CustomTabLoginMethodHandler[i];
            case 2:
                return new DateValidatorPointBackward[i];
            case 3:
                return new DateValidatorPointForward[i];
            case 4:
                return new DecorationCenterTabUiModel[i];
            case 5:
                return new DecorationData[i];
            case 6:
                return new DecorationMeta[i];
            case 8:
                return new DecorationPackageData[i];
            case 9:
                return new DeviceAuthMethodHandler[i];
            case 11:
                return new DownloadRequest[i];
            case 12:
                return new com.google.android.exoplayer2.offline.DownloadRequest[i];
            case 13:
                return new DrmInitData[i];
            case 14:
                return new com.google.android.exoplayer2.drm.DrmInitData[i];
            case 15:
                return new EventMessage[i];
            case 16:
                return new FacebookRequestError[i];
            case 17:
                return new GameRequestContent[i];
            case 18:
                return new GeobFrame[i];
            case 19:
                return new GetTokenLoginMethodHandler[i];
            case 20:
                return new GiftWallItemData[i];
            case 21:
                return new GiftWallRankData[i];
            case 22:
                return new GiftWallRankSenderData[i];
            case 23:
                return new GiftWallRankSummaryData[i];
            case 24:
                return new GiftWallSender[i];
            case 25:
                return new GraphRequest$ParcelableResourceWithMimeType[i];
            case 26:
                return new GroupMemberData[i];
            case 27:
                return new GuardianData[i];
            case 28:
                return new GuardianLevelData[i];
            default:
                return new HlsTrackMetadataEntry[i];
        }
    }
}
