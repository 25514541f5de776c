/*
 * Suspend lambda that holds four handlers, chosen by caseIndex, each reacting to one value against
 * a TagSearchViewModel. invoke casts the incoming value for the chosen case, and create clones the
 * lambda with that value stored in argument. invokeSuspend then runs once to completion. Case 0
 * stores a group list in uiState, case 1 builds the tab list from the user's GM flag, and cases 2
 * and 3 open a chat group, with case 2 first recording the group id in loadedGroupIds. State is
 * changed with a compare-and-set retry loop, so a concurrent writer forces a re-read instead of
 * being overwritten.
 */
package unnamed;

import com.pk.data.network.response.ChatGroupData;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChatGroupSyncCoroutine extends SuspendLambda implements Function2 {
   public Object argument;
   /**
    * Fixed at construction; create copies it into each clone, so a clone always runs the same case
    * as its source.
    */
   public final int caseIndex;
   public final TagSearchViewModel chatGroupStore;

   public ChatGroupSyncCoroutine(TagSearchViewModel store, Continuation2 continuation, int index) {
      super(2, continuation);
      this.caseIndex = index;
      this.chatGroupStore = store;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      int index = this.caseIndex;
      TagSearchViewModel store = this.chatGroupStore;
      switch(index) {
      case 0:
         ChatGroupSyncCoroutine first = new ChatGroupSyncCoroutine(store, continuation, 0);
         first.argument = value;
         return first;
      case 1:
         ChatGroupSyncCoroutine second = new ChatGroupSyncCoroutine(store, continuation, 1);
         second.argument = value;
         return second;
      case 2:
         ChatGroupSyncCoroutine third = new ChatGroupSyncCoroutine(store, continuation, 2);
         third.argument = value;
         return third;
      default:
         ChatGroupSyncCoroutine fourth = new ChatGroupSyncCoroutine(store, continuation, 3);
         fourth.argument = value;
         return fourth;
      }
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // The cast must match the case: a List for 0, a UserMe for 1 and ChatGroupData for every
      // other index. A wrong type fails with ClassCastException before any state changes.
      switch(this.caseIndex) {
      case 0:
         return ((ChatGroupSyncCoroutine)this.create((List)value, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
      case 1:
         return ((ChatGroupSyncCoroutine)this.create((UserMe)value, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
      case 2:
         return ((ChatGroupSyncCoroutine)this.create((ChatGroupData)value, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
      default:
         return ((ChatGroupSyncCoroutine)this.create((ChatGroupData)value, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int index = this.caseIndex;
      TagSearchViewModel store = this.chatGroupStore;
      Object value = this.argument;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(index) {
      case 0:
         List groups = (List)value;
         // Rethrows if the coroutine was resumed with a failure, so a failed resume never changes
         // state.
         ResultKt.throwOnFailure(result);

         // Reads the current state and retries until compareAndSet succeeds. If another writer
         // changed uiState between the read and the set, the loop starts again from the new value.
         while(true) {
            MutableStateFlow flow = store.uiState;
            Object current = flow.getValue();
            // In Kotlin's copy$default, a set mask bit keeps the current value for that parameter.
            // 29 is binary 11101, so only parameter 1, the group list, is replaced.
            if (flow.compareAndSet(current, ChatGroupListState.copy$default((ChatGroupListState)current, (ChatGroupFilterState)null, groups, (List)null, (List)null, (Boolean)null, 29))) {
               return Unit.INSTANCE;
            }
         }
      case 1:
         UserMe user = (UserMe)value;
         ResultKt.throwOnFailure(result);
         int isGm;
         // A null user counts as not GM, so isGm is 1 only when a user is present and its isGM
         // flag is true.
         if (user != null) {
            boolean gm = user.isGM;
            isGm = 1;
            if (!gm) {
               isGm = 0;
            }
         } else {
            isGm = 0;
         }

         // Tabs are always AllGroup then MyGroup, and OwnerGroup is added third only for a GM
         // user.
         ListBuilder tabs = CollectionsKt.createListBuilder();
         tabs.add(ChatGroupTab.AllGroup);
         tabs.add(ChatGroupTab.MyGroup);
         if (isGm != 0) {
            tabs.add(ChatGroupTab.OwnerGroup);
         }

         ListBuilder builtTabs = CollectionsKt.build(tabs);

         while(true) {
            MutableStateFlow flow = store.uiState;
            Object current = flow.getValue();
            // Mask 27 is binary 11011, so only parameter 2, the tab list, is replaced.
            if (flow.compareAndSet(current, ChatGroupListState.copy$default((ChatGroupListState)current, (ChatGroupFilterState)null, (List)null, builtTabs, (List)null, (Boolean)null, 27))) {
               // The loader is started only after the new tabs are stored, runs in the view
               // model's scope and goes through RetryUtils.defaultPolicy.
               if (isGm != 0) {
                  CoroutineScope scope = ViewModelCoroutineScopes.getViewModelCoroutineScope(store);
                  ChatGroupDataLoader loader = new ChatGroupDataLoader(store, (Continuation2)null, 5);
                  RetryUtils.launchScoped(scope, RetryUtils.defaultPolicy, loader);
               }

               return Unit.INSTANCE;
            }
         }
      case 2:
         ChatGroupData data = (ChatGroupData)value;
         ResultKt.throwOnFailure(result);
         // The id is recorded before the chat group is opened. This is the only difference from
         // the default case.
         store.loadedGroupIds.add(data.groupId);
         return LoginNavigator2.openChatGroup(data);
      default:
         ChatGroupData groupData = (ChatGroupData)value;
         ResultKt.throwOnFailure(result);
         return LoginNavigator2.openChatGroup(groupData);
      }
   }
}
