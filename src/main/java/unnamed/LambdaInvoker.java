/*
 * Runs one of many no-argument actions, picked by kind and applied to the receiver held by the
 * base class. Most kinds do one of three things: swap a view model's state flow value for an
 * edited copy, launch a coroutine in a view model or lifecycle scope, or call a single method on
 * the receiver. All of these return Unit. Kind 19 differs: it returns a content capture wrapper
 * for a View, or null. The constructor hands the reference details to the base and keeps only
 * kind.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.pk.feature.login.account_migration.signup.AccountMigrationSignUpFragment;
import com.pk.feature.login.basic_user_info_setup.BasicUserInfoSetupFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LambdaInvoker extends FunctionReferenceBase implements Function0 {
    public final int kind;

    /**
     * The first argument and flags go to the base along with owner, receiver, name and signature.
     * Only kind is kept here, and it drives invoke.
     */
    public LambdaInvoker(int i, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(i, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Starts as null, so kind 19 returns null on platform versions below 29, where no session
        // is fetched.
        ContentCaptureWrapper wrapper = null;
        switch (i) {
            case 0:
                // Every cast of receiver assumes that kind matches the receiver's class. A
                // mismatch throws ClassCastException at the cast.
                ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = chatViewModel.uiStateFlow;
                // This is a retry loop. It reads the current state, builds a copy, and stores the
                // copy only if compareAndSet still sees the same value. A concurrent write makes
                // the store fail, and the loop rebuilds from the newer state.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    AccountDeletionUiState state = (AccountDeletionUiState) value;
                    // Differs from kinds 2 and 3 only in the third copy argument, which is true
                    // here and false there.
                    if (mutableStateFlow.compareAndSet(value, AccountDeletionUiState.copy(state, false, null, true, null, 11))) {
                        return Unit.INSTANCE;
                    }
                }
            case 1:
                ChatViewModel chatViewModel2 = (ChatViewModel) this.receiver;
                chatViewModel2.getClass();
                // Launches the account deletion coroutine in the scope obtained for the view
                // model, with listener passed in the context slot.
                CoroutineScope viewModelCoroutineScope = ViewModelCoroutineScopes.getViewModelCoroutineScope(chatViewModel2);
                CoroutineLauncher.launchScopeDefault(viewModelCoroutineScope, chatViewModel2.listener, null, new AccountDeleteContinuation(chatViewModel2, null), 2);
                return Unit.INSTANCE;
            case 2:
                ChatViewModel chatViewModel3 = (ChatViewModel) this.receiver;
                MutableStateFlow mutableStateFlow2 = chatViewModel3.uiStateFlow;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    AccountDeletionUiState state2 = (AccountDeletionUiState) value2;
                    if (mutableStateFlow2.compareAndSet(value2, AccountDeletionUiState.copy(state2, false, null, false, null, 11))) {
                        return Unit.INSTANCE;
                    }
                }
            case 3:
                ChatViewModel chatViewModel4 = (ChatViewModel) this.receiver;
                MutableStateFlow mutableStateFlow3 = chatViewModel4.uiStateFlow;
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    AccountDeletionUiState state3 = (AccountDeletionUiState) value3;
                    if (mutableStateFlow3.compareAndSet(value3, AccountDeletionUiState.copy(state3, false, null, false, null, 11))) {
                        return Unit.INSTANCE;
                    }
                }
            case 4:
                ChatViewModel chatViewModel5 = (ChatViewModel) this.receiver;
                MutableStateFlow mutableStateFlow4 = chatViewModel5.uiStateFlow;
                while (true) {
                    Object value4 = mutableStateFlow4.getValue();
                    AccountDeletionUiState state4 = (AccountDeletionUiState) value4;
                    // Same shape as kinds 2 and 3, but passes 7 instead of 11 as the last copy
                    // argument.
                    if (mutableStateFlow4.compareAndSet(value4, AccountDeletionUiState.copy(state4, false, null, false, null, 7))) {
                        return Unit.INSTANCE;
                    }
                }
            case 5:
                AccountMigrationMailVerifyViewModel migrationMailVerifyViewModel = (AccountMigrationMailVerifyViewModel) this.receiver;
                migrationMailVerifyViewModel.getClass();
                CoroutineScope viewModelCoroutineScope2 = ViewModelCoroutineScopes.getViewModelCoroutineScope(migrationMailVerifyViewModel);
                // Same launch pattern, with emailActions in the context slot and an
                // AudioStateCollector built with 1 as the body.
                CoroutineLauncher.launchScopeDefault(viewModelCoroutineScope2, migrationMailVerifyViewModel.emailActions, null, new AudioStateCollector(migrationMailVerifyViewModel, null, 1), 2);
                return Unit.INSTANCE;
            case 6:
                AccountMigrationSignUpFragment signUpFragment = (AccountMigrationSignUpFragment) this.receiver;
                AccountMigrationSignUpCompanion companion = AccountMigrationSignUpFragment.COMPANION;
                // Takes a lifecycle coroutine scope from the view model's scope and launches the
                // sign-up coroutine with no context. It passes 3 as the last argument, unlike the
                // 2 used by the view model launches.
                LifecycleCoroutineScopeImpl kotlinxScope = LifecycleScopes.getCoroutineScope(signUpFragment.getViewModel().getViewModelScope());
                CoroutineLauncher.launchScopeDefault(kotlinxScope, null, null, new MigrationSignUpCoroutine(signUpFragment, null, 1), 3);
                return Unit.INSTANCE;
            // Kinds 7 and 8 share one body, which calls inject on the fragment.
            case 7:
            case 8:
                AccountMigrationSignUpFragment signUpFragment2 = (AccountMigrationSignUpFragment) this.receiver;
                AccountMigrationSignUpCompanion companion2 = AccountMigrationSignUpFragment.COMPANION;
                signUpFragment2.inject();
                return Unit.INSTANCE;
            case 9:
                MigrationViewModel migrationViewModel = (MigrationViewModel) this.receiver;
                migrationViewModel.getClass();
                CoroutineScope viewModelCoroutineScope3 = ViewModelCoroutineScopes.getViewModelCoroutineScope(migrationViewModel);
                // A new ErrorHandler wrapping the view model fills the context slot for this
                // launch.
                CoroutineLauncher.launchScopeDefault(viewModelCoroutineScope3, new ErrorHandler(migrationViewModel), null, new SignUpMigrationCoroutine(migrationViewModel, null, 2), 2);
                return Unit.INSTANCE;
            // Kinds 10 and 27 both call refresh, and kinds 11 and 28 both pass the receiver to
            // DelayedEmitter.update.
            case 10:
                ((Refresher) this.receiver).refresh();
                return Unit.INSTANCE;
            case 11:
                DelayedEmitter.update((NicknameHolder) this.receiver);
                return Unit.INSTANCE;
            case 12:
                AlbumItemViewModel albumItemViewModel = (AlbumItemViewModel) this.receiver;
                albumItemViewModel.getClass();
                CoroutineScope viewModelCoroutineScope4 = ViewModelCoroutineScopes.getViewModelCoroutineScope(albumItemViewModel);
                // albumEvents fills the context slot, and LoadAlbumLambda is the body.
                CoroutineLauncher.launchScopeDefault(viewModelCoroutineScope4, albumItemViewModel.albumEvents, null, new LoadAlbumLambda(albumItemViewModel, null), 2);
                return Unit.INSTANCE;
            case 13:
                AlbumItemViewModel albumItemViewModel2 = (AlbumItemViewModel) this.receiver;
                MutableStateFlow mutableStateFlow5 = albumItemViewModel2.uiState;
                while (true) {
                    Object value5 = mutableStateFlow5.getValue();
                    // Sets the ChangeOrder action and carries the current sortOrder into the copy.
                    AlbumUiState state5 = (AlbumUiState) mutableStateFlow5.getValue();
                    if (mutableStateFlow5.compareAndSet(value5, AlbumUiState.copy(state5, null, null, null, AlbumAction.ChangeOrder, state5.sortOrder, null, null, 415))) {
                        return Unit.INSTANCE;
                    }
                }
            case 14:
                AlbumItemViewModel albumItemViewModel3 = (AlbumItemViewModel) this.receiver;
                MutableStateFlow mutableStateFlow6 = albumItemViewModel3.uiState;
                while (true) {
                    Object value6 = mutableStateFlow6.getValue();
                    AlbumUiState state6 = (AlbumUiState) mutableStateFlow6.getValue();
                    // Same loop, but sets the Delete action instead.
                    if (mutableStateFlow6.compareAndSet(value6, AlbumUiState.copy(state6, null, null, null, AlbumAction.Delete, null, null, null, 479))) {
                        return Unit.INSTANCE;
                    }
                }
            case 15:
                AlbumItemViewModel albumItemViewModel4 = (AlbumItemViewModel) this.receiver;
                MutableStateFlow mutableStateFlow7 = albumItemViewModel4.uiState;
                while (true) {
                    Object value7 = mutableStateFlow7.getValue();
                    AlbumUiState state7 = (AlbumUiState) mutableStateFlow7.getValue();
                    // Same loop, but places AlbumFilterHolder.DEFAULT in the copy rather than an
                    // action.
                    if (mutableStateFlow7.compareAndSet(value7, AlbumUiState.copy(state7, null, null, null, null, null, null, AlbumFilterHolder.DEFAULT, 255))) {
                        return Unit.INSTANCE;
                    }
                }
            case 16:
                ((DelegatingViewModel) this.receiver).release();
                return Unit.INSTANCE;
            case 17:
                ((TextInputViewModel) this.receiver).delegate.clear();
                return Unit.INSTANCE;
            case 18:
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.receiver;
                settingsViewModel.getClass();
                CoroutineScope viewModelCoroutineScope5 = ViewModelCoroutineScopes.getViewModelCoroutineScope(settingsViewModel);
                // settingsFlow fills the context slot, and a SuspendLambdaSwitch built with 13 is
                // the body.
                CoroutineLauncher.launchScopeDefault(viewModelCoroutineScope5, settingsViewModel.settingsFlow, null, new SuspendLambdaSwitch(settingsViewModel, null, 13), 2);
                return Unit.INSTANCE;
            case 19:
                View view = (View) this.receiver;
                // Content capture is enabled on the view only from API 30, while the session
                // lookup needs only API 29. On API 29 the session is read without the enable call.
                if (Build.VERSION.SDK_INT >= 30) {
                    ViewHelper.enableContentCapture(view);
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentCaptureSession contentCaptureSession = PickerUtils.getContentCaptureSession(view);
                    // A view with no session gives null, so callers of this kind must handle a
                    // null result.
                    if (contentCaptureSession != null) {
                        wrapper = new ContentCaptureWrapper(contentCaptureSession, view);
                    } else {
                        wrapper = null;
                    }
                }
                return wrapper;
            case 20:
                MessageViewModel messageViewModel = (MessageViewModel) this.receiver;
                messageViewModel.getClass();
                CoroutineScope viewModelCoroutineScope6 = ViewModelCoroutineScopes.getViewModelCoroutineScope(messageViewModel);
                // exceptionHandler fills the context slot for the launched body.
                CoroutineLauncher.launchScopeDefault(viewModelCoroutineScope6, messageViewModel.exceptionHandler, null, new SuspendActionLambda2(messageViewModel, null, 1), 2);
                return Unit.INSTANCE;
            case 21:
                MessageViewModel messageViewModel2 = (MessageViewModel) this.receiver;
                // First sends the voice file path read from the current state. Then it launches a
                // coroutine on the view model's own scope field, not the scope from
                // getViewModelCoroutineScope used by the other kinds.
                messageViewModel2.sendMessage(((AutoReplyUiState) messageViewModel2.uiState.getValue()).voiceFilePath);
                CoroutineScope coroutineScope = messageViewModel2.scope;
                CoroutineLauncher.launchScopeDefault(coroutineScope, messageViewModel2.exceptionHandler, null, new RecordVoiceSuspendLambda(messageViewModel2, null, 2), 2);
                return Unit.INSTANCE;
            case 22:
                BadgeWallViewModel badgeWallViewModel = (BadgeWallViewModel) this.receiver;
                MutableStateFlow mutableStateFlow8 = badgeWallViewModel.stateFlow;
                while (true) {
                    Object value8 = mutableStateFlow8.getValue();
                    BadgeWallUiState state8 = (BadgeWallUiState) value8;
                    // Same retry loop on the badge wall state, setting the first copy argument to
                    // false with 15 as the last.
                    if (mutableStateFlow8.compareAndSet(value8, BadgeWallUiState.copy(state8, false, null, null, null, null, 15))) {
                        return Unit.INSTANCE;
                    }
                }
            case 23:
                BagGiftCatalogViewModel roomViewModel2 = (BagGiftCatalogViewModel) this.receiver;
                roomViewModel2.getClass();
                CoroutineScope viewModelCoroutineScope7 = ViewModelCoroutineScopes.getViewModelCoroutineScope(roomViewModel2);
                // As in kind 9, a fresh ErrorHandler around the view model fills the context slot.
                CoroutineLauncher.launchScopeDefault(viewModelCoroutineScope7, new ErrorHandler(roomViewModel2), null, new SuspendStateLambda(roomViewModel2, null, 1), 2);
                return Unit.INSTANCE;
            case 24:
                BasicUserInfoSetupFragment basicUserInfoSetupFragment = (BasicUserInfoSetupFragment) this.receiver;
                NavigationHelper factory = BasicUserInfoSetupFragment.FACTORY;
                Resources resources = basicUserInfoSetupFragment.getResources();
                // Builds a choice dialog from the photo_choose_items string array, with
                // PhotoChooserHandler receiving the pick. The dialog is shown only if
                // showChoiceDialog returned one.
                String[] stringArray = resources.getStringArray(com.pk.playone.R.array.photo_choose_items);
                stringArray.getClass();
                Dialog showChoiceDialog = FragmentUtils.showChoiceDialog(basicUserInfoSetupFragment, stringArray, new PhotoChooserHandler(basicUserInfoSetupFragment));
                if (showChoiceDialog != null) {
                    showChoiceDialog.show();
                }
                return Unit.INSTANCE;
            case 25:
                PhotoViewModel photoViewModel = (PhotoViewModel) this.receiver;
                photoViewModel.getClass();
                CoroutineScope viewModelCoroutineScope8 = ViewModelCoroutineScopes.getViewModelCoroutineScope(photoViewModel);
                // A PhotoCallback built with 0 fills the context slot of this launch.
                CoroutineLauncher.launchScopeDefault(viewModelCoroutineScope8, new PhotoCallback(photoViewModel, 0), null, new PhotoLoadCoroutine(photoViewModel, null, 1), 2);
                return Unit.INSTANCE;
            case 26:
                // Opens an activity from the receiver, which must be a Context.
                ActivityNavigator.openActivity((Context) this.receiver);
                return Unit.INSTANCE;
            case 27:
                ((Refresher) this.receiver).refresh();
                return Unit.INSTANCE;
            case 28:
                DelayedEmitter.update((NicknameHolder) this.receiver);
                return Unit.INSTANCE;
            // Covers kind 29 and any value outside 0 to 28, and starts the effect handler's timer
            // with 10.
            default:
                ((GiftEffectHandler) this.receiver).timer.start(10);
                return Unit.INSTANCE;
        }
    }
}
