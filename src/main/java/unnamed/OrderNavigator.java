package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.pk.data.network.response.OrderData;
import com.pk.feature.order.OrderFragment;
import com.pk.feature.order.order_center.OrderCenterActivity;
import com.pk.feature.order.skill.OrderSkillFragment;
import com.pk.model.UserSkillData;


/**
 * Opens the order screens. OrderFragment, OrderSkillFragment and OrderCenterActivity are built and
 * opened directly.
 */

public final class OrderNavigator {
    /**
     * Default-argument bridge: mask bit 2 replaces orderData with null and always opens in order
     * mode, not case mode.
     */
    public static void openOrderCenterDefault(OrderNavigator navigator, Context context, OrderData orderData, int mask) {
        navigator.openOrderCenter(context, (mask & 2) != 0 ? null : orderData, false);
    }

    public static void openOrderDefault(OrderNavigator navigator, FragmentManager fragment, int requestCode,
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
        // The order screen's arguments under the names its properties read (OrderLaunchHelper,
        // which the left-out code calls for this, has no file); it opens in the given container,
        // tagged with its class name.
        OrderFragment orderFragment = new OrderFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("containerId", requestCode);
        arguments.putParcelable("skillData", skill);
        arguments.putString("userId", skillName);
        arguments.putBoolean("useFreeTrial", primaryFlag);
        arguments.putString("backTag", source);
        arguments.putLong("dispatchId", resolvedId);
        arguments.putInt("orderQuantity", resolvedCount);
        arguments.putBoolean("isDispatchFreeTrial", resolvedFlag);
        // An absent Steam skill id reads as null.
        if (resolvedExtra != null) {
            arguments.putInt("steamSkillId", resolvedExtra);
        }
        orderFragment.setArguments(arguments);
        FragmentAddsKt.addFragment(fragment, orderFragment, requestCode, "OrderFragment");
    }

    public final void openOrderCenter(Context context, OrderData orderData, boolean isCase) {
        Intent intent = new Intent(context, OrderCenterActivity.class);
        // isCase picks the extra key, so the receiver reads the data as a case or as an order.
        intent.putExtra(isCase ? "KEY_CASE_DATA" : "KEY_ORDER_DATA", orderData);
        context.startActivity(intent);
    }

    public final void openOrderSkill(FragmentManager fragment, int requestCode, UserSkillData skill, String skillName) {
        skill.getClass();
        skillName.getClass();
        // CompanionConstantSetup.showOrderSkill has no file: the skill page's
        // arguments go under the names its properties read, in the given container, tagged with
        // its class name.
        OrderSkillFragment orderSkillFragment = new OrderSkillFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("containerId", requestCode);
        arguments.putString("playerUserId", skillName);
        arguments.putParcelable("cacheUserSkillData", skill);
        orderSkillFragment.setArguments(arguments);
        FragmentAddsKt.addFragment(fragment, orderSkillFragment, requestCode, "OrderSkillFragment");
    }
}
