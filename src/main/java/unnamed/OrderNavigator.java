package unnamed;

import android.content.Intent;

import com.pk.data.network.response.OrderData;
import com.pk.feature.order.OrderFragment;
import com.pk.feature.order.order_center.OrderCenterActivity;
import com.pk.feature.order.skill.OrderSkillFragment;
import com.pk.model.UserSkillData;

public final class OrderNavigator {
    /**
     * Default-argument bridge: mask bit 2 replaces orderData with null and always opens in order
     * mode, not case mode.
     */
    public static void openOrderCenterDefault(OrderNavigator navigator, ActivityHost context, OrderData orderData, int mask) {
        navigator.openOrderCenter(context, (mask & 2) != 0 ? null : orderData, false);
    }

    public static void openOrderDefault(OrderNavigator navigator, androidx.fragment.app.d fragment, int requestCode,
            UserSkillData skill, String skillName, boolean primaryFlag, long id, int count, boolean secondaryFlag,
            Integer extra, int mask) {
        // Each mask bit selects a default: 0x20 empty source, 0x40 id 0, 0x80 count 1, 0x100
        // false, 0x200 null extra.
        String source = (mask & 0x20) != 0 ? "" : "QuickOrderFragment";
        long resolvedId = (mask & 0x40) != 0 ? 0L : id;
        int resolvedCount = (mask & 0x80) != 0 ? 1 : count;
        boolean resolvedFlag = (mask & 0x100) != 0 ? false : secondaryFlag;
        Integer resolvedExtra = (mask & 0x200) != 0 ? null : extra;
        // Null checks on required arguments; a null throws before anything is shown.
        navigator.getClass();
        fragment.getClass();
        skill.getClass();
        skillName.getClass();
        OrderFragment.Companion.getClass();
        OrderLaunchHelper.showOrder(fragment, requestCode, skill, skillName, primaryFlag, source, resolvedId,
                resolvedCount, resolvedFlag, resolvedExtra);
    }

    public final void openOrderCenter(ActivityHost context, OrderData orderData, boolean isCase) {
        int i = OrderCenterActivity.launchFlags;
        Intent intent = new Intent(context, OrderCenterActivity.class);
        // isCase picks the extra key, so the receiver reads the data as a case or as an order.
        intent.putExtra(isCase ? "KEY_CASE_DATA" : "KEY_ORDER_DATA", orderData);
        context.startActivity(intent);
    }

    public final void openOrderSkill(androidx.fragment.app.d fragment, int requestCode, UserSkillData skill, String skillName) {
        skill.getClass();
        skillName.getClass();
        OrderSkillFragment.Companion.getClass();
        CompanionConstantSetup.showOrderSkill(fragment, requestCode, skill, skillName);
    }
}
