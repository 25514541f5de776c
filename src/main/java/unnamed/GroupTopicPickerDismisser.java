package unnamed;

import com.pk.feature.chat_group.chat_group_list.create_chat_group.group_topic_picker.GroupTopicPickerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GroupTopicPickerDismisser implements Function0 {
    public final int kind;
    public final GroupTopicPickerFragment fragment;

    /**
     * Both kinds (the picker's back and close) behave the same. Each finds the fragment's host and
     * pops its back stack, and does nothing when no host is found, so calling it after detach does
     * not fail.
     */
    public GroupTopicPickerDismisser(GroupTopicPickerFragment fragment, int n) {
        this.kind = n;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                androidx.fragment.app.FragmentManager fragmentHost = FragmentUtils.findHost(this.fragment);
                if (fragmentHost != null) {
                    fragmentHost.popBackStack();
                }
                return Unit.INSTANCE;
            default:
                androidx.fragment.app.FragmentManager fragmentHost2 = FragmentUtils.findHost(this.fragment);
                if (fragmentHost2 != null) {
                    fragmentHost2.popBackStack();
                }
                return Unit.INSTANCE;
        }
    }
}
