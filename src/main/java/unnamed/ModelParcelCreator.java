package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableByte;
import androidx.databinding.ObservableChar;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ObservableShort;

import com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata;
import com.linecorp.linesdk.internal.pkce.PKCECode;
import com.linecorp.linesdk.openchat.OpenChatRoomInfo;
import com.pk.data.db.entity.NicknameStyleEntity;
import com.pk.data.network.request.OpenGachaTreasureBoxRequest;
import com.pk.data.network.response.CouponData;
import com.pk.data.network.response.LabelData;
import com.pk.data.network.response.MyDecorationData;
import com.pk.data.network.response.NetworkCumulativeCampaign;
import com.pk.data.network.response.NetworkGachaPrize;
import com.pk.data.network.response.NetworkLevelData;
import com.pk.data.network.response.NetworkNicknameStyle;
import com.pk.data.network.response.NetworkSimpleSkillData;
import com.pk.data.network.response.NetworkSubSkillData;
import com.pk.data.network.response.NetworkUserSkillData;
import com.pk.data.network.response.NotifSettings;
import com.pk.data.network.response.OrderData;
import com.pk.data.network.response.OrderReviewInfo;
import com.pk.data.network.response.OrderUserData;
import com.pk.data.network.socket.response.OnAirInfo;
import com.pk.data.network.socket.response.RoomInfo;
import com.pk.data.serialize.DecorationSourceCategory;
import com.pk.data.serialize.GachaRewardType;
import com.pk.data.serialize.LiveType;
import com.pk.data.serialize.OrderStatus;
import com.pk.data.serialize.ReviewStatus;
import com.pk.feature.decoration.my_decoration.tab.MyDecorationTabUiModel;
import com.pk.feature.gift_transaction.model.MyListedGift;
import com.pk.model.NicknameStyle;
import com.pk.model.NobleBadge;

import java.time.LocalDateTime;
import java.util.ArrayList;

public final class ModelParcelCreator implements Parcelable.Creator {
    public final int classId;

    public ModelParcelCreator(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int classId = this.classId;
        Integer optionalValue = null;
        ArrayList labels = null;
        boolean flag = false;
        boolean tabFlag = false;
        switch (classId) {
            case 0:
                return new MotionPhotoMetadata(parcel);
            case 1: {
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                DecorationCategory category = DecorationCategory.valueOf(parcel.readString());
                String fourthText = parcel.readString();
                boolean firstFlag = parcel.readInt() != 0;
                boolean secondFlag = parcel.readInt() != 0;
                LocalDateTime dateTime = (LocalDateTime) parcel.readSerializable();
                DecorationSourceCategory sourceCategory = parcel.readInt() == 0 ? null : DecorationSourceCategory.valueOf(parcel.readString());
                Object readValue = parcel.readValue(MyDecorationData.class.getClassLoader());
                return new MyDecorationData(firstText, secondText, thirdText, category, fourthText, firstFlag, secondFlag, dateTime, sourceCategory, (DecorationMeta2) readValue);
            }
            case 2: {
                Parcelable readParcelable = parcel.readParcelable(MyDecorationTabUiModel.class.getClassLoader());
                MyDecorationData myDecorationData = (MyDecorationData) readParcelable;
                if (parcel.readInt() != 0) {
                    tabFlag = true;
                }
                return new MyDecorationTabUiModel(myDecorationData, tabFlag);
            }
            case 3: {
                int firstInt = parcel.readInt();
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                int secondInt = parcel.readInt();
                int thirdInt = parcel.readInt();
                String thirdText = parcel.readString();
                return new MyListedGift(firstInt, secondInt, thirdInt, firstText, secondText, thirdText);
            }
            case 4: {
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                return new NetworkCumulativeCampaign(firstText, secondText, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            }
            case 5: {
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                return new NetworkGachaPrize(firstText, secondText, parcel.readInt() == 0 ? null : GachaRewardType.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            }
            case 6: {
                Integer number = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                return new NetworkLevelData(number, firstText, secondText);
            }
            case 7: {
                // Referencing the companion makes sure the class is initialised first
                Object companion = NetworkNicknameStyle.Companion;
                ArrayList<String> strings = parcel.createStringArrayList();
                String text = parcel.readString();
                Boolean optionalFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                return new NetworkNicknameStyle(strings, text, optionalFlag);
            }
            case 8: {
                Integer firstNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer secondNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                String fourthText = parcel.readString();
                String fifthText = parcel.readString();
                ArrayList levels;
                if (parcel.readInt() == 0) {
                    levels = null;
                } else {
                    int levelCount = parcel.readInt();
                    levels = new ArrayList(levelCount);
                    for (int i = 0; i != levelCount; i++) {
                        levels.add(NetworkLevelData.CREATOR.createFromParcel(parcel));
                    }
                }
                String sixthText = parcel.readString();
                String seventhText = parcel.readString();
                String eighthText = parcel.readString();
                String ninthText = parcel.readString();
                int valueCount = parcel.readInt();
                ArrayList values = new ArrayList(valueCount);
                for (int i = 0; i != valueCount; i++) {
                    values.add(Integer.valueOf(parcel.readInt()));
                }
                Boolean optionalFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                ArrayList subSkills;
                if (parcel.readInt() == 0) {
                    subSkills = null;
                } else {
                    int subSkillCount = parcel.readInt();
                    subSkills = new ArrayList(subSkillCount);
                    for (int i = 0; i != subSkillCount; i++) {
                        subSkills.add(NetworkSubSkillData.CREATOR.createFromParcel(parcel));
                    }
                }
                return new NetworkSimpleSkillData(firstNumber, secondNumber, firstText, secondText, thirdText, fourthText, fifthText, levels, sixthText, seventhText, eighthText, ninthText, values, optionalFlag, subSkills);
            }
            case 9: {
                Integer firstNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer secondNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                String fourthText = parcel.readString();
                return new NetworkSubSkillData(firstNumber, secondNumber, firstText, secondText, thirdText, fourthText);
            }
            case 10: {
                Object companion = NetworkUserSkillData.Companion;
                int firstInt = parcel.readInt();
                Integer number = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String firstText = parcel.readString();
                boolean firstFlag = parcel.readInt() != 0;
                long firstLong = parcel.readLong();
                long secondLong = parcel.readLong();
                Long optionalLong = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                ArrayList<String> strings = parcel.createStringArrayList();
                float firstFloat = parcel.readFloat();
                String secondText = parcel.readString();
                int secondInt = parcel.readInt();
                String thirdText = parcel.readString();
                NetworkLevelData levelData = parcel.readInt() == 0 ? null : NetworkLevelData.CREATOR.createFromParcel(parcel);
                NetworkSimpleSkillData skillData = NetworkSimpleSkillData.CREATOR.createFromParcel(parcel);
                return new NetworkUserSkillData(firstInt, number, firstText, firstFlag, firstLong, secondLong, optionalLong, strings, firstFloat, secondText, secondInt, thirdText, levelData, skillData);
            }
            case 11: {
                ArrayList<String> strings = parcel.createStringArrayList();
                String text = parcel.readString();
                Boolean optionalFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                return new NicknameStyle(strings, text, optionalFlag);
            }
            case 12: {
                Object companion = NicknameStyleEntity.Companion;
                ArrayList<String> strings = parcel.createStringArrayList();
                String text = parcel.readString();
                Boolean optionalFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                return new NicknameStyleEntity(strings, text, optionalFlag);
            }
            case 13: {
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                int number = parcel.readInt();
                if (parcel.readInt() != 0) {
                    flag = true;
                }
                return new NobleBadge(number, firstText, secondText, flag);
            }
            case 14: {
                Boolean firstSetting = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean secondSetting = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean thirdSetting = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean fourthSetting = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean fifthSetting = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean sixthSetting = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                return new NotifSettings(firstSetting, secondSetting, thirdSetting, fourthSetting, fifthSetting, sixthSetting);
            }
            case 15: {
                Object creator = ObservableBoolean.CREATOR;
                if (parcel.readInt() == 1) {
                    flag = true;
                }
                return new ObservableBoolean(flag);
            }
            case 16: {
                Object creator = ObservableByte.CREATOR;
                return new ObservableByte(parcel.readByte());
            }
            case 17: {
                Object creator = ObservableChar.CREATOR;
                return new ObservableChar((char) parcel.readInt());
            }
            case 18: {
                Object creator = ObservableDouble.CREATOR;
                return new ObservableDouble(parcel.readDouble());
            }
            case 19: {
                Object creator = ObservableFloat.CREATOR;
                return new ObservableFloat(parcel.readFloat());
            }
            case 20: {
                Object creator = ObservableInt.CREATOR;
                return new ObservableInt(parcel.readInt());
            }
            case 21: {
                Object creator = ObservableLong.CREATOR;
                return new ObservableLong(parcel.readLong());
            }
            case 22: {
                Object creator = ObservableShort.CREATOR;
                return new ObservableShort((short) parcel.readInt());
            }
            case 23:
                return new OnAirInfo(LiveType.CREATOR.createFromParcel(parcel), RoomInfo.CREATOR.createFromParcel(parcel));
            case 24: {
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                return new OpenChatRoomInfo(firstText, secondText);
            }
            case 25: {
                String text = parcel.readString();
                int number = parcel.readInt();
                return new OpenGachaTreasureBoxRequest(text, number);
            }
            case 26: {
                long firstLong = parcel.readLong();
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                int firstInt = parcel.readInt();
                long secondLong = parcel.readLong();
                int secondInt = parcel.readInt();
                float firstFloat = parcel.readFloat();
                float secondFloat = parcel.readFloat();
                String thirdText = parcel.readString();
                LocalDateTime dateTime = (LocalDateTime) parcel.readSerializable();
                OrderStatus orderStatus = OrderStatus.valueOf(parcel.readString());
                ReviewStatus reviewStatus = ReviewStatus.valueOf(parcel.readString());
                NetworkSimpleSkillData skillData = NetworkSimpleSkillData.CREATOR.createFromParcel(parcel);
                OrderUserData firstUser = parcel.readInt() != 0 ? OrderUserData.CREATOR.createFromParcel(parcel) : null;
                OrderUserData secondUser = parcel.readInt() == 0 ? null : OrderUserData.CREATOR.createFromParcel(parcel);
                OrderReviewInfo reviewInfo = parcel.readInt() == 0 ? null : OrderReviewInfo.CREATOR.createFromParcel(parcel);
                Integer number = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String fourthText = parcel.readString();
                return new OrderData(firstLong, firstText, secondText, firstInt, secondLong, secondInt, firstFloat, secondFloat, thirdText, dateTime, orderStatus, reviewStatus, skillData, firstUser, secondUser, reviewInfo, number, fourthText, parcel.readInt() == 0 ? null : CouponData.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt() != 0, (LocalDateTime) parcel.readSerializable(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
            }
            case 27: {
                int firstInt = parcel.readInt();
                if (parcel.readInt() != 0) {
                    int labelCount = parcel.readInt();
                    labels = new ArrayList(labelCount);
                    for (int i = 0; i != labelCount; i++) {
                        labels.add(LabelData.CREATOR.createFromParcel(parcel));
                    }
                }
                return new OrderReviewInfo(firstInt, labels, parcel.readString(), parcel.readString(), parcel.readString());
            }
            case 28: {
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                Integer number = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String thirdText = parcel.readString();
                Float optionalFloat = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                if (parcel.readInt() != 0) {
                    optionalValue = Integer.valueOf(parcel.readInt());
                }
                return new OrderUserData(firstText, secondText, number, thirdText, optionalFloat, optionalValue);
            }
            default:
                return new PKCECode(parcel);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.classId) {
            case 0:
                return new MotionPhotoMetadata[i];
            case 1:
                return new MyDecorationData[i];
            case 2:
                return new MyDecorationTabUiModel[i];
            case 3:
                return new MyListedGift[i];
            case 4:
                return new NetworkCumulativeCampaign[i];
            case 5:
                return new NetworkGachaPrize[i];
            case 6:
                return new NetworkLevelData[i];
            case 7:
                return new NetworkNicknameStyle[i];
            case 8:
                return new NetworkSimpleSkillData[i];
            case 9:
                return new NetworkSubSkillData[i];
            case 10:
                return new NetworkUserSkillData[i];
            case 11:
                return new NicknameStyle[i];
            case 12:
                return new NicknameStyleEntity[i];
            case 13:
                return new NobleBadge[i];
            case 14:
                return new NotifSettings[i];
            case 15:
                return new ObservableBoolean[i];
            case 16:
                return new ObservableByte[i];
            case 17:
                return new ObservableChar[i];
            case 18:
                return new ObservableDouble[i];
            case 19:
                return new ObservableFloat[i];
            case 20:
                return new ObservableInt[i];
            case 21:
                return new ObservableLong[i];
            case 22:
                return new ObservableShort[i];
            case 23:
                return new OnAirInfo[i];
            case 24:
                return new OpenChatRoomInfo[i];
            case 25:
                return new OpenGachaTreasureBoxRequest[i];
            case 26:
                return new OrderData[i];
            case 27:
                return new OrderReviewInfo[i];
            case 28:
                return new OrderUserData[i];
            default:
                return new PKCECode[i];
        }
    }
}
