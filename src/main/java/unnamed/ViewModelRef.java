/*
 * Holds one VoiceRoomViewModel, which UserInfoController reads to reach it.
 */
package unnamed;

public final class ViewModelRef {
    public final VoiceRoomViewModel viewModel;

    public ViewModelRef(VoiceRoomViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
