/*
 * Rebuilds one of several parcelable data models from an Android Parcel, with the type chosen by
 * the classId given at construction; newArray uses the same mapping from id to type. Each case
 * reads values strictly in the order they were written, because a Parcel is read sequentially and
 * one wrong read shifts every later field. Nullable values are preceded by an int flag where 0
 * means null, booleans are stored as ints, and nested models are read through their own CREATOR.
 * Id 26 and any unlisted id both build OrderData.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pk.data.db.entity.NicknameStyleEntity;
import com.pk.data.network.response.CouponData;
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
import com.pk.data.serialize.GachaRewardType;
import com.pk.data.serialize.OrderStatus;
import com.pk.data.serialize.ReviewStatus;

import java.time.LocalDateTime;
import java.util.ArrayList;

public final class ModelParcelCreator implements Parcelable.Creator {
    /**
     * Selects the model type and is fixed for the life of the creator, so one instance only ever
     * builds one type.
     */
    public final int classId;

    public ModelParcelCreator(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int classId = this.classId;
        switch (classId) {
            case 4: {
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                // Java evaluates arguments left to right, so the inline reads happen in parameter
                // order. For example, after the two strings, the ints 0, 1, 7 give null for the
                // third value (only its flag is consumed) and 7 for the fourth.
                return new NetworkCumulativeCampaign(firstText, secondText, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            }
            case 5: {
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                // The enum name is read only when its flag is nonzero. A stored name that matches
                // no GachaRewardType constant makes valueOf throw IllegalArgumentException.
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
                // Two ints encode a nullable Boolean: a flag of 0 gives null; otherwise the second
                // int gives false for 0 and true for any other value.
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
                // A list flag of 0 leaves levels null, which differs from an empty list written as
                // flag 1 followed by count 0.
                if (parcel.readInt() == 0) {
                    levels = null;
                } else {
                    int levelCount = parcel.readInt();
                    levels = new ArrayList(levelCount);
                    // The count comes from the parcel. A negative count makes the ArrayList
                    // constructor above throw IllegalArgumentException before this loop runs.
                    for (int i = 0; i != levelCount; i++) {
                        levels.add(NetworkLevelData.CREATOR.createFromParcel(parcel));
                    }
                }
                String sixthText = parcel.readString();
                String seventhText = parcel.readString();
                String eighthText = parcel.readString();
                String ninthText = parcel.readString();
                // Unlike levels and subSkills, this list has no null flag, so it is always
                // non-null, though it may be empty.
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
                        // Each entry is read by NetworkSubSkillData.CREATOR from the current
                        // parcel position, so its reads must end exactly where the next entry
                        // begins.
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
                // The optional Long is an int flag followed by a long, so a null takes one int and
                // a value takes one int plus one long.
                Long optionalLong = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                ArrayList<String> strings = parcel.createStringArrayList();
                float firstFloat = parcel.readFloat();
                String secondText = parcel.readString();
                int secondInt = parcel.readInt();
                String thirdText = parcel.readString();
                // levelData is flagged and may be null, whereas skillData on the next line has no
                // flag and is always read.
                NetworkLevelData levelData = parcel.readInt() == 0 ? null : NetworkLevelData.CREATOR.createFromParcel(parcel);
                NetworkSimpleSkillData skillData = NetworkSimpleSkillData.CREATOR.createFromParcel(parcel);
                return new NetworkUserSkillData(firstInt, number, firstText, firstFlag, firstLong, secondLong, optionalLong, strings, firstFloat, secondText, secondInt, thirdText, levelData, skillData);
            }
            case 12: {
                Object companion = NicknameStyleEntity.Companion;
                ArrayList<String> strings = parcel.createStringArrayList();
                String text = parcel.readString();
                Boolean optionalFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                return new NicknameStyleEntity(strings, text, optionalFlag);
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
            case 26:
            default: {
                // Any classId not matched above, such as 11 or 13, falls through to here and is
                // read as OrderData.
                long firstLong = parcel.readLong();
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                int firstInt = parcel.readInt();
                long secondLong = parcel.readLong();
                int secondInt = parcel.readInt();
                float firstFloat = parcel.readFloat();
                float secondFloat = parcel.readFloat();
                String thirdText = parcel.readString();
                // readSerializable restores the value through Java serialization, and the cast
                // throws ClassCastException if the stored object is not a LocalDateTime.
                LocalDateTime dateTime = (LocalDateTime) parcel.readSerializable();
                // Both status enums are read without a null flag, so a valid constant name must
                // always be present; a null name makes valueOf throw NullPointerException.
                OrderStatus orderStatus = OrderStatus.valueOf(parcel.readString());
                ReviewStatus reviewStatus = ReviewStatus.valueOf(parcel.readString());
                NetworkSimpleSkillData skillData = NetworkSimpleSkillData.CREATOR.createFromParcel(parcel);
                // The test is written as != 0 here but means the same as the == 0 form on the next
                // lines: a nonzero flag reads a user, and zero gives null.
                OrderUserData firstUser = parcel.readInt() != 0 ? OrderUserData.CREATOR.createFromParcel(parcel) : null;
                OrderUserData secondUser = parcel.readInt() == 0 ? null : OrderUserData.CREATOR.createFromParcel(parcel);
                OrderReviewInfo reviewInfo = parcel.readInt() == 0 ? null : OrderReviewInfo.CREATOR.createFromParcel(parcel);
                Integer number = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String fourthText = parcel.readString();
                // The remaining fields are read inline in argument order: an optional coupon, two
                // optional ints, a string, a plain boolean, a second LocalDateTime and an optional
                // Boolean.
                return new OrderData(firstLong, firstText, secondText, firstInt, secondLong, secondInt, firstFloat, secondFloat, thirdText, dateTime, orderStatus, reviewStatus, skillData, firstUser, secondUser, reviewInfo, number, fourthText, parcel.readInt() == 0 ? null : CouponData.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt() != 0, (LocalDateTime) parcel.readSerializable(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Arrays are created with length i and every slot null. This mapping must stay in step
        // with createFromParcel, including the OrderData default.
        switch (this.classId) {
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
            case 12:
                return new NicknameStyleEntity[i];
            case 14:
                return new NotifSettings[i];
            case 26:
            default:
                return new OrderData[i];
        }
    }
}
