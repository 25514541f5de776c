/*
 * Builds VoiceUploadViewModel by hand for the assisted factory: [create] takes the screen's upload
 * type and pulls the uploader, the user repository and the fourth constructor argument from the
 * AppComponent that [provider] holds.
 */
package unnamed;

import com.pk.feature.player_profile.api.model.VoiceUploadType;

/** Creates VoiceUploadViewModel for the voice upload's creation callback (DependencyModule's assisted map). */
public final class VoiceUploadViewModelFactory implements VoiceUploadViewModel.Factory {
    public final ComponentProvider provider;

    public VoiceUploadViewModelFactory(ComponentProvider provider) {
        this.provider = provider;
    }

    @Override
    public VoiceUploadViewModel create(VoiceUploadType type) {
        AppComponent component = provider.component;
        return new VoiceUploadViewModel(type, (MediaUploader) component.userProfileManagerProvider.get(), (UserRepository) component.userRepositoryProvider.get(), component.createMediaProcessor());
    }
}
