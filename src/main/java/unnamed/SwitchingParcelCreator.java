/*
 * One Parcelable.Creator serves five model types, chosen by the type code. createFromParcel reads
 * fields in a fixed order and builds the matching object, and newArray makes an array of the same
 * type. Type 18 and any unlisted code both yield UserSkillData. A Parcel carries no field names,
 * so each read sequence must match the write order exactly, or every later field is misread.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pk.model.Badge;
import com.pk.model.LevelData;
import com.pk.model.NobleBadge;
import com.pk.model.SimpleSkillData;
import com.pk.model.SkillStatusData;
import com.pk.model.SubSkillData;
import com.pk.model.UserBadge;
import com.pk.model.UserSkillData;

import java.util.ArrayList;

public final class SwitchingParcelCreator implements Parcelable.Creator {
    public final int type;

    public SwitchingParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel obj) {
        switch (this.type) {
            case 2:
                // A nullable int is a presence int followed by the value: [1, 42] gives 42, while
                // [0] gives null and consumes only one int.
                Integer id = obj.readInt() != 0 ? Integer.valueOf(obj.readInt()) : null;
                Integer parentSkillId = obj.readInt() != 0 ? Integer.valueOf(obj.readInt()) : null;
                String skillName = obj.readString();
                String skillNameImage = obj.readString();
                String skillBackgroundImage = obj.readString();
                String remark = obj.readString();
                String unit = obj.readString();
                ArrayList<LevelData> levels = null;
                // The levels list is nullable in the same way, and a present list with count 0
                // becomes an empty list, not null.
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
                // The values list has no presence flag, so it is never null; a negative count
                // makes the ArrayList constructor throw IllegalArgumentException.
                int valueCount = obj.readInt();
                ArrayList values = new ArrayList(valueCount);
                for (int index = 0; index != valueCount; index++) {
                    values.add(Integer.valueOf(obj.readInt()));
                }
                // Three states: 0 gives null; otherwise the next int gives true when nonzero and
                // false when 0.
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
            case 4:
                // Java evaluates arguments left to right, so the argument order here is the read
                // order, and the boolean travels as an int.
                return new SkillStatusData(obj.readInt(), obj.readString(), obj.readString(), obj.readInt(), obj.readString(), obj.readInt() != 0, obj.readInt(), obj.readString(), LevelData.CREATOR.createFromParcel(obj), SimpleSkillData.CREATOR.createFromParcel(obj));
            case 11:
                return new SubSkillData(obj.readInt() == 0 ? null : Integer.valueOf(obj.readInt()), obj.readInt() != 0 ? Integer.valueOf(obj.readInt()) : null, obj.readString(), obj.readString(), obj.readString(), obj.readString());
            case 17:
                Badge firstBadge = Badge.CREATOR.createFromParcel(obj);
                Badge secondBadge = Badge.CREATOR.createFromParcel(obj);
                // Both badges are always present; only the noble badge has a presence flag.
                NobleBadge nobleBadge = obj.readInt() != 0 ? NobleBadge.CREATOR.createFromParcel(obj) : null;
                return new UserBadge(firstBadge, secondBadge, nobleBadge);
            case 18:
            default:
                // The same left-to-right rule applies here: the nullable Long is a presence int
                // followed by a long, and the level data is optional while the final
                // SimpleSkillData is not.
                return new UserSkillData(obj.readInt(), obj.readInt() != 0 ? Integer.valueOf(obj.readInt()) : null, obj.readString(), obj.readInt() != 0, obj.readLong(), obj.readLong(), obj.readInt() == 0 ? null : Long.valueOf(obj.readLong()), obj.createStringArrayList(), obj.readFloat(), obj.readString(), obj.readInt(), obj.readString(), obj.readInt() != 0 ? LevelData.CREATOR.createFromParcel(obj) : null, SimpleSkillData.CREATOR.createFromParcel(obj));
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 2:
                return new SimpleSkillData[i];
            case 4:
                return new SkillStatusData[i];
            case 11:
                return new SubSkillData[i];
            case 17:
                return new UserBadge[i];
            case 18:
            default:
                return new UserSkillData[i];
        }
    }
}
