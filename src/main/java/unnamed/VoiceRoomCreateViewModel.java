/*
 * Holds the state of a voice room create screen in a single flow value and publishes it read-only
 * through uiStateFlow, with events sent through a channel exposed as eventFlow. Every setter uses
 * the same retry loop: it reads the current state, builds a copy with one or two fields replaced,
 * and retries until the l call accepts that copy against the value it read. Cover upload, room
 * creation and refresh start coroutine jobs in the view model's scope.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import java.io.File;
import java.util.List;

public final class VoiceRoomCreateViewModel extends ViewModel {

   public final DepositRepository repository;
   public final MediaUploader mediaUploader;
   public final hxe uiState;
   public final umc uiStateFlow;
   public final pe1 events;
   public final gv1 eventFlow;

   public VoiceRoomCreateViewModel(DepositRepository depositRepository, MediaUploader mediaUploader) {
      super();
      this.repository = depositRepository;
      this.mediaUploader = mediaUploader;
      // Initial state: three false flags, xl4.a as the list, mode 0, empty strings, and null for
      // the two image fields.
      this.uiState = ixe.a(new SkillStepDelegateUiState(false, false, false, xl4.a, 0, "", (String)null, (String)null, "", new NicknameHolder(null, 3)));
      this.uiStateFlow = t4g.p(this.uiState);
      this.events = jg1.b(-2, 6, null);
      this.eventFlow = gva.d0(this.events);
   }

   @Override
   public boolean onError(Throwable th) {
      hxe flow;
      // Bits set in the last argument keep the current value of that field.
      do {
         flow = this.uiState;
      } while(!flow.l(flow.getValue(), SkillStepDelegateUiState.copy$default((SkillStepDelegateUiState)flow.getValue(), false, false, false, (List)null, 0, (String)null, (String)null, (String)null, (String)null, 1022)));

      return false;
   }

   public final void uploadCover(File file) {
      // This job uses its own CoroutineErrorHandler5 instead of exceptionHandler(), which
      // createRoom and refresh use.
      za1.M(this.scope(), new CoroutineErrorHandler5(this), null, new CoverUploadJob(2, null, this, file), 2);
   }

   public final void setImages(String recordingPath, String avatarUrl) {
      hxe flow;
      do {
         flow = this.uiState;
      } while(!flow.l(flow.getValue(), SkillStepDelegateUiState.copy$default((SkillStepDelegateUiState)flow.getValue(), false, false, false, (List)null, 0, (String)null, recordingPath, avatarUrl, (String)null, 831)));

   }

   public final void setMode(int modeId) {
      hxe flow;
      Object current;
      SkillStepDelegateUiState state;
      do {
         flow = this.uiState;
         current = flow.getValue();
         state = (SkillStepDelegateUiState)flow.getValue();
      } while(!flow.l(current, SkillStepDelegateUiState.copy$default(state, false, false, false, (List)null, modeId, (String)null, (String)null, (String)null, (String)null, 1007)));

   }

   public final void setSelectedItems(List list) {
      hxe flow;
      Object current;
      SkillStepDelegateUiState state;
      do {
         flow = this.uiState;
         current = flow.getValue();
         state = (SkillStepDelegateUiState)flow.getValue();
      } while(!flow.l(current, SkillStepDelegateUiState.copy$default(state, false, false, false, list, 0, (String)null, (String)null, (String)null, (String)null, 1015)));

   }

   public final void createRoom() {
      // createRoom and refresh start the same job class and differ only in its last argument, 0
      // here and 1 in refresh.
      za1.M(this.scope(), this.exceptionHandler(), null, new VoiceRoomCreateJob(this, null, 0), 2);
   }

   public final void refresh() {
      za1.M(this.scope(), this.exceptionHandler(), null, new VoiceRoomCreateJob(this, null, 1), 2);
   }

   public final void setPassword(String psw) {
      hxe flow;
      Object current;
      SkillStepDelegateUiState state;
      do {
         flow = this.uiState;
         current = flow.getValue();
         state = (SkillStepDelegateUiState)flow.getValue();
      } while(!flow.l(current, SkillStepDelegateUiState.copy$default(state, false, false, false, (List)null, 0, (String)null, (String)null, (String)null, psw, 763)));

   }
}
