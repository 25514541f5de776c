package unnamed;

import com.pk.feature.chat_group.chat_group_list.create_chat_group.CreateChatGroupFragment;
import com.pk.feature.chat_group.chat_group_list.create_chat_group.group_topic_picker.GroupTopicPickerFragment;
import com.pk.feature.chat_group.chat_group_list.create_chat_group.set_announcement.GroupAnnouncementEditorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenGroupOverlayAction implements Function0 {

    public final int current;

    public final CreateChatGroupFragment fragment;

    public final String argument;


    public OpenGroupOverlayAction(CreateChatGroupFragment fragment, String argument, int current) {
        this.current = current;
        this.fragment = fragment;
        this.argument = argument;
    }


    @Override
    public Object invoke() {
        switch (current) {
            case 0 -> {
                androidx.fragment.app.d activity = this.fragment.H();
                GroupTopicPickerFragment picker = new GroupTopicPickerFragment();
                DelegatedProperty property = GroupTopicPickerFragment.$$delegatedProperties[0];
                picker.topicArgument.setValue(picker, property, this.argument);
                ComposeUtils4.addFragment(activity, picker, com.pk.playone.R.id.overlayFragmentContainer, "GroupTopicPickerFragment", 8);
                return Unit.INSTANCE;
            }
            default -> {
                androidx.fragment.app.d activity = this.fragment.H();
                GroupAnnouncementEditorFragment editor = new GroupAnnouncementEditorFragment();
                DelegatedProperty property = GroupAnnouncementEditorFragment.$$delegatedProperties[0];
                editor.announcementArgument.setArgument(editor, property, this.argument);
                ComposeUtils4.addFragment(activity, editor, com.pk.playone.R.id.overlayFragmentContainer, "GroupAnnouncementEditorFragment", 8);
                return Unit.INSTANCE;
            }
        }
    }
}
