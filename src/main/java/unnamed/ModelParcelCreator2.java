/*
 * Rebuilds about thirty unrelated parcelable types from an Android Parcel, one per type code, and
 * allocates typed arrays for them. The int given to the constructor fixes the code for the
 * creator's whole life. createFromParcel and newArray both switch on it with the same mapping, so
 * a creator for code 21 reads and allocates ChatGroupData. Most cases read fields inline in a
 * fixed order. Others hand the parcel to the target class's own Parcel constructor, or to another
 * CREATOR for nested values.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.databinding.ObservableParcelable;

import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import com.facebook.AuthenticationTokenClaims;
import com.facebook.AuthenticationTokenHeader;
import com.facebook.share.model.AppGroupCreationContent;
import com.facebook.share.model.CameraEffectArguments;
import com.facebook.share.model.CameraEffectTextures;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;
import com.google.android.exoplayer2.metadata.id3.ApicFrame;
import com.google.android.exoplayer2.metadata.id3.BinaryFrame;
import com.google.android.exoplayer2.metadata.id3.ChapterFrame;
import com.google.android.exoplayer2.metadata.id3.ChapterTocFrame;
import com.google.android.exoplayer2.metadata.id3.CommentFrame;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.material.badge.BadgeState;
import com.pk.data.db.entity.DecorationMetaEntity;
import com.pk.data.db.entity.NicknameStyleEntity;
import com.pk.data.network.request.BuyGachaRequest;
import com.pk.data.network.response.ChatGroupData;
import com.pk.data.network.response.CouponData;
import com.pk.data.network.response.CouponDataLite;
import com.pk.data.network.response.CouponTarget;
import com.pk.data.network.response.GroupMemberData;
import com.pk.data.network.socket.response.OnAirInfo;
import com.pk.data.network.socket.response.TopUserData;
import com.pk.feature.chat_group.chat_group_list.ChatGroupMemberUiModel;
import com.pk.feature.chat_group.chat_group_list.ChatGroupUiModel;
import com.pk.feature.gacha.gacha_battle.result.CompetitorResultData;
import com.pk.feature.login.api.model.BindingStatusData;
import com.pk.model.AdData;
import com.pk.model.Badge;
import com.pk.model.CaptchaInfo;

import java.util.ArrayList;
import java.util.Locale;

public final class ModelParcelCreator2 implements Parcelable.Creator {
    /**
     * Shared creator fixed to code 1, which reads ApiMetadata in the tagged-field format.
     */
    public static final ModelParcelCreator2 INSTANCE = new ModelParcelCreator2(1);
    /**
     * Codes 0–23 and 25–28 have their own cases. Any other value, 24 included, falls to the
     * CouponTarget default in both methods.
     */
    public final int type;

    public ModelParcelCreator2(int i) {
        this.type = i;
    }

    /**
     * The parcel read order below is the wire layout, so a writer must emit fields in exactly this
     * order. One mismatch shifts every later read.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                Object obj = ObservableParcelable.CREATOR;
                // The nested value is read with this class's class loader and wrapped in a fresh
                // ObservableParcelable through set.
                Parcelable value = parcel.readParcelable(ModelParcelCreator2.class.getClassLoader());
                ObservableParcelable observable = new ObservableParcelable<>();
                observable.set(value);
                return observable;
            case 1:
                // Saved so the parcel can be rewound if the leading int is not the expected header
                // marker.
                int dataPosition = parcel.dataPosition();
                if (parcel.readInt() == -204102970) {
                    // The returned value serves as the object's end position, and the loop reads
                    // fields until dataPosition reaches it.
                    int readObjectHeader = ParcelReader.readObjectHeader(parcel);
                    ComplianceOptions complianceOptions = null;
                    boolean z = false;
                    while (parcel.dataPosition() < readObjectHeader) {
                        int readInt = parcel.readInt();
                        // Only the low 16 bits of each field header pick the field; for example
                        // 65538 (0x10002) casts to char 2 and is read as the boolean. Unknown ids
                        // are skipped, so extra fields do not break reading.
                        char c = (char) readInt;
                        if (c == 1) {
                            complianceOptions = (ComplianceOptions) ParcelReader.readParcelable(parcel, readInt, ComplianceOptions.CREATOR);
                        } else if (c != 2) {
                            ParcelReader.skipField(parcel, readInt);
                        } else {
                            z = ParcelReader.readBoolean(parcel, readInt);
                        }
                    }
                    // Checked after the loop against the recorded end position.
                    ParcelReader.validateEnd(parcel, readObjectHeader);
                    return new ApiMetadata(complianceOptions, z);
                }
                // Without the marker nothing is consumed: the position returns to before the
                // readInt, and the shared ApiMetadata.d is returned.
                parcel.setDataPosition(dataPosition);
                return ApiMetadata.d;
            case 2:
                // This and similar cases delegate to the class's own Parcel constructor, which
                // consumes its fields directly.
                return new AccessToken(parcel);
            case 3:
                int readInt2 = parcel.readInt();
                // A presence int precedes the Intent: 0 yields null, and any other value reads the
                // Intent with Intent.CREATOR.
                Intent intent = (Intent) (parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel));
                return new ActivityResult(readInt2, intent);
            case 4:
                // Arguments evaluate left to right, so the parcel holds the int first, then the
                // three strings in constructor order.
                return new AdData(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
            case 5:
                return new ApicFrame(parcel);
            case 6:
                return new AppGroupCreationContent(parcel);
            case 7:
                String readString = parcel.readString();
                // The string comes before the int in the parcel even though the constructor takes
                // the int first. getClass() throws NullPointerException if the string was null.
                readString.getClass();
                return new AppInfoTable(parcel.readInt(), readString);
            case 8:
                return new AuthenticationToken(parcel);
            case 9:
                return new AuthenticationTokenClaims(parcel);
            case 10:
                return new AuthenticationTokenHeader(parcel);
            case 11:
                Object badgeCreator = Badge.CREATOR;
                return new Badge(parcel.readString(), parcel.readString());
            case 12:
                BadgeState.State state = new BadgeState.State();
                state.i = 255;
                state.k = -2;
                state.l = -2;
                state.m = -2;
                state.s = Boolean.TRUE;
                // Fields are read in wire order, not field-name order: B comes before z and A, and
                // n (a Locale) is read near the end. Each readSerializable result is cast, so a
                // value of another type throws ClassCastException.
                state.a = parcel.readInt();
                state.b = (Integer) parcel.readSerializable();
                state.c = (Integer) parcel.readSerializable();
                state.d = (Integer) parcel.readSerializable();
                state.e = (Integer) parcel.readSerializable();
                state.f = (Integer) parcel.readSerializable();
                state.g = (Integer) parcel.readSerializable();
                state.h = (Integer) parcel.readSerializable();
                state.i = parcel.readInt();
                state.j = parcel.readString();
                state.k = parcel.readInt();
                state.l = parcel.readInt();
                state.m = parcel.readInt();
                state.o = parcel.readString();
                state.p = parcel.readString();
                state.q = parcel.readInt();
                state.r = (Integer) parcel.readSerializable();
                state.t = (Integer) parcel.readSerializable();
                state.u = (Integer) parcel.readSerializable();
                state.v = (Integer) parcel.readSerializable();
                state.w = (Integer) parcel.readSerializable();
                state.x = (Integer) parcel.readSerializable();
                state.y = (Integer) parcel.readSerializable();
                state.B = (Integer) parcel.readSerializable();
                state.z = (Integer) parcel.readSerializable();
                state.A = (Integer) parcel.readSerializable();
                state.s = (Boolean) parcel.readSerializable();
                state.n = (Locale) parcel.readSerializable();
                state.C = (Boolean) parcel.readSerializable();
                state.D = (Integer) parcel.readSerializable();
                return state;
            case 13:
                return new BinaryFrame(parcel);
            case 14:
                // Each boolean travels as an int, and any nonzero value means true, so both 2 and
                // 1 read as true.
                return new BindingStatusData(parcel.readInt() != 0, parcel.readInt() != 0);
            case 15:
                return new BuyGachaRequest(parcel.readString(), parcel.readInt(), parcel.readInt());
            case 16:
                return new CameraEffectArguments(parcel);
            case 17:
                return new CameraEffectTextures(parcel);
            case 18:
                return new CaptchaInfo(parcel.readString(), parcel.readString());
            case 19:
                return new ChapterFrame(parcel);
            case 20:
                return new ChapterTocFrame(parcel);
            case 21:
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                String readString9 = parcel.readString();
                String readString10 = parcel.readString();
                String readString11 = parcel.readString();
                // Ten strings come first, then a member count and that many GroupMemberData
                // records. A negative count makes new ArrayList throw IllegalArgumentException.
                int readInt3 = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt3);
                for (int i = 0; i != readInt3; i++) {
                    arrayList.add(GroupMemberData.CREATOR.createFromParcel(parcel));
                }
                // The remaining fields are read straight from the argument list, left to right.
                // TopUserData is read with no presence flag. The optional Integer has one: 0 gives
                // null, otherwise the next int is the value.
                return new ChatGroupData(readString2, readString3, readString4, readString5, readString6, readString7, readString8, readString9, readString10, readString11, arrayList, parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), TopUserData.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            case 22:
                return new ChatGroupMemberUiModel(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 23:
                String readString12 = parcel.readString();
                String readString13 = parcel.readString();
                String readString14 = parcel.readString();
                String readString15 = parcel.readString();
                int readInt4 = parcel.readInt();
                String readString16 = parcel.readString();
                String readString17 = parcel.readString();
                String readString18 = parcel.readString();
                String readString19 = parcel.readString();
                int readInt5 = parcel.readInt();
                ArrayList arrayList2 = null;
                // The member list is optional: a 0 flag leaves it null, otherwise a count and that
                // many ChatGroupMemberUiModel records follow. So an empty list (flag 1, count 0)
                // stays distinct from null.
                if (parcel.readInt() != 0) {
                    int readInt6 = parcel.readInt();
                    ArrayList arrayList3 = new ArrayList(readInt6);
                    for (int i2 = 0; i2 != readInt6; i2++) {
                        arrayList3.add(ChatGroupMemberUiModel.CREATOR.createFromParcel(parcel));
                    }
                    arrayList2 = arrayList3;
                }
                // As with code 21, the trailing fields are read in argument order, with another
                // flag-guarded nullable Integer.
                return new ChatGroupUiModel(readString12, readString13, readString14, readString15, readInt4, readString16, readString17, readString18, readString19, readInt5, arrayList2, parcel.readInt() != 0, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt() != 0, parcel.readString());
            case 25:
                return new CommentFrame(parcel);
            case 26:
                String readString27 = parcel.readString();
                String readString28 = parcel.readString();
                String readString29 = parcel.readString();
                int readInt8 = parcel.readInt();
                // The enum travels as its constant name. valueOf throws IllegalArgumentException
                // for an unknown name and NullPointerException for null.
                CompetitorResult valueOf = CompetitorResult.valueOf(parcel.readString());
                return new CompetitorResultData(readString27, readString28, readString29, readInt8, valueOf);
            case 27:
                String readString30 = parcel.readString();
                long readLong2 = parcel.readLong();
                String readString31 = parcel.readString();
                long readLong3 = parcel.readLong();
                String readString32 = parcel.readString();
                boolean z6 = parcel.readInt() != 0;
                // Two longs are interleaved with the strings here, and the CouponTarget is guarded
                // by a presence flag, with 0 giving null.
                CouponTarget readResult = parcel.readInt() == 0 ? null : CouponTarget.CREATOR.createFromParcel(parcel);
                return new CouponData(readString30, readLong2, readString31, readLong3, readString32, z6, readResult);
            case 28:
                return new CouponDataLite(parcel.readLong(), parcel.readString());
            // Reached for code 24, codes above 28 and negative codes: three strings form a
            // CouponTarget.
            default:
                return new CouponTarget(parcel.readString(), parcel.readString(), parcel.readString());
        }
    }

    /**
     * Allocates an array of length i whose element type matches what createFromParcel builds for
     * the same code, with the same CouponTarget default.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ObservableParcelable[i];
            case 1:
                return new ApiMetadata[i];
            case 2:
                return new AccessToken[i];
            case 3:
                return new ActivityResult[i];
            case 4:
                return new AdData[i];
            case 5:
                return new ApicFrame[i];
            case 6:
                return new AppGroupCreationContent[i];
            case 7:
                return new AppInfoTable[i];
            case 8:
                return new AuthenticationToken[i];
            case 9:
                return new AuthenticationTokenClaims[i];
            case 10:
                return new AuthenticationTokenHeader[i];
            case 11:
                return new Badge[i];
            case 12:
                return new BadgeState.State[i];
            case 13:
                return new BinaryFrame[i];
            case 14:
                return new BindingStatusData[i];
            case 15:
                return new BuyGachaRequest[i];
            case 16:
                return new CameraEffectArguments[i];
            case 17:
                return new CameraEffectTextures[i];
            case 18:
                return new CaptchaInfo[i];
            case 19:
                return new ChapterFrame[i];
            case 20:
                return new ChapterTocFrame[i];
            case 21:
                return new ChatGroupData[i];
            case 22:
                return new ChatGroupMemberUiModel[i];
            case 23:
                return new ChatGroupUiModel[i];
            case 25:
                return new CommentFrame[i];
            case 26:
                return new CompetitorResultData[i];
            case 27:
                return new CouponData[i];
            case 28:
                return new CouponDataLite[i];
            default:
                return new CouponTarget[i];
        }
    }
}
