/*
 * A no-argument callback from the chat group creation form that opens an overlay editor through
 * the form's parent fragment manager. When current is 0, it opens the topic picker, preset with
 * argument as the previously chosen topic. Any other value opens the announcement editor, preset
 * with argument as the text. Each call builds a new fragment and returns Unit.
 */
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
                // The form's fragment manager holds the picker, so the picker finds the form there.
                androidx.fragment.app.FragmentManager activity = this.fragment.getParentFragmentManager();
                GroupTopicPickerFragment picker = new GroupTopicPickerFragment();
                // The preset is applied before the fragment is added, so the value is already in
                // place when the manager attaches it.
                picker.setPrevSelectedTopic(this.argument);
                // Both branches use the same overlay container id and differ only in the fragment
                // and its tag.
                FragmentAddsKt.addFragment(activity, picker, com.pk.playone.R.id.overlayFragmentContainer, "GroupTopicPickerFragment");
                return Unit.INSTANCE;
            }
            default -> {
                androidx.fragment.app.FragmentManager activity = this.fragment.getParentFragmentManager();
                GroupAnnouncementEditorFragment editor = new GroupAnnouncementEditorFragment();
                editor.setAnnouncement(this.argument);
                FragmentAddsKt.addFragment(activity, editor, com.pk.playone.R.id.overlayFragmentContainer, "GroupAnnouncementEditorFragment");
                return Unit.INSTANCE;
            }
        }
    }
}
