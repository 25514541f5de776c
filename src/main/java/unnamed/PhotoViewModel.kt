package unnamed

import androidx.lifecycle.ViewModel

/**
 * The sign-up profile step's view model (binding 14; `BasicUserInfoSetupFragment` asks for it): the
 * default avatars from [dataSource], the user repository the profile is saved through, the avatar
 * uploader, the photo compressor and the error mapper, as ComponentProvider case 14 builds it. Its
 * state, events and actions are named by left-out files only (`PhotoUiState`, `ImagePickResult`,
 * `BasicUserInfoUiEvent`... have no class), so nothing more is written here.
 */
class PhotoViewModel(
    val dataSource: DataSource,
    val userRepository: UserRepository,
    val mediaUploader: MediaUploader,
    val depositRepository: DepositRepository,
    val errorMapper: ActionScope,
) : ViewModel()
