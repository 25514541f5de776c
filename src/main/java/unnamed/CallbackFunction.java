/*
 * Runs one of several actions chosen by caseId, using target as the object that action works on.
 * Most branches cast p1 to a Compose Composer, cast target to one particular fragment or dialog
 * type, call its composeContent, composeSheetContent or composeDialogContent with
 * updateChangedFlags(1), and return Unit. Case 8 fires a renderer's attach callback. Case 19
 * records changed items into a lifecycle's pending set and resumes a waiting continuation. Case 27
 * checks a flow emission's context element against a collector's context. Case 28 launches a
 * scroll coroutine. Any other caseId treats target as a SearchFragment.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.fragment.app.Fragment;

import com.pk.feature.chat_group.owner_menu.OwnerMenuDialog;
import com.pk.feature.chat_group.red_envelope.reward.RedEnvelopeRewardDialog;
import com.pk.feature.chat_group.red_envelope.setting.RedEnvelopeSettingDialog;
import com.pk.feature.login.password_reset.PasswordResetFragment;
import com.pk.feature.login.password_reset.verification.PasswordResetVerificationFragment;
import com.pk.feature.login.phone_binding.PhoneBindingFragment;
import com.pk.feature.login.phone_binding.region_code.RegionCodeFragment;
import com.pk.feature.login.purpose_survey.PurposeSurveyFragment;
import com.pk.feature.login.recommend_player.RecommendPlayerFragment;
import com.pk.feature.my_profile.promote.PromoteFragment;
import com.pk.feature.my_profile.promote.powerful_exposure.PowerfulExposureFragment;
import com.pk.feature.my_profile.recommend_game.RecommendGameFragment;
import com.pk.feature.order.order_center.review.ReviewFragment;
import com.pk.feature.photo_preview.PhotoPreviewFragment;
import com.pk.feature.player_profile.PlayerProfileFragment;
import com.pk.feature.player_profile.gift_wall.annual_gift_wall.OwnedGiftInfoDialogFragment;
import com.pk.feature.player_profile.profile_menu.ProfileMenuDialog;
import com.pk.feature.player_profile.relationship.RelationshipFragment;
import com.pk.feature.player_profile.setting.PrivacySettingFragment;
import com.pk.feature.players.PlayersFragment;
import com.pk.feature.quick_order.QuickOrderFragment;
import com.pk.feature.quick_order.private_voice_description.PrivateVoiceDescriptionFragment;
import com.pk.feature.record_voice.RecordVoiceDialogFragment;
import com.pk.feature.report.ReportDialog;
import com.pk.feature.voice_room.ui.pk.PkStartBottomSheetDialog;
import com.pk.playone.ui.main.search.SearchFragment;

import java.util.Iterator;
import java.util.Set;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import androidx.collection.ScatterSet;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.flow.internal.SafeCollector;

/**
 * caseId and target are fixed at construction, so one instance always runs the same branch and
 * invoke may be called repeatedly. Target is cast afresh on every call, so a target of the wrong
 * type fails only when invoked, with ClassCastException.
 */
public final class CallbackFunction implements Function2{
    
    /**
     * Selects the switch branch in invoke. Values 0 to 28 have their own cases; every other value,
     * negative ones included, runs the default SearchFragment branch.
     */
    public final int caseId;
    /**
     * Receiver for the chosen branch. Its runtime type must match the cast in that branch: for
     * example, caseId 19 needs a ViewLifecycle and caseId 27 a SafeCollector.
     */
    public final Object target;


    /**
     * The first int is not stored; only caseId and the Fragment target are kept. This form
     * therefore fits only branches whose target is a Fragment subtype.
     */
    public CallbackFunction(int ignored, int caseId, Fragment target) {
            this.caseId = caseId;
            this.target = target;
    }

    /**
     * General form taking any target object. It is needed for the renderer, lifecycle, collector
     * and scroll-controller branches, whose receivers are not fragments.
     */
    public CallbackFunction(int caseId, Object target) {
            this.caseId = caseId;
            this.target=target;
    }

    /**
     * p1 and p2 are read per branch. Composition branches read only p1, as the Composer; case 27
     * reads p1 as an Integer count and p2 as a context element; case 28 reads both as Float; case
     * 8 reads neither. The result is Unit for most branches, Boolean.TRUE for case 28 and an
     * Integer for case 27.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        
        // Stays null only if a branch exits without assigning it, as case 27 does after reporting
        // an emission from another coroutine. Case 19 briefly holds the continuation here before
        // replacing it with Unit.
        Object result=null;

        switch(caseId){

       // Target must be an OwnedGiftInfoDialogFragment. Its composeDialogContent receives the
       // Composer from p1 and the flags from updateChangedFlags(1); p2 is never read.
       case 0:
        {

            Object composer2 = (Composer) p1;

            com.pk.feature.player_profile.gift_wall.annual_gift_wall.OwnedGiftInfoDialogFragment outerclass2 =
                 (com.pk.feature.player_profile.gift_wall.annual_gift_wall.OwnedGiftInfoDialogFragment)target;

            DiagnosticsState stateSpecFactory = com.pk.feature.player_profile.gift_wall.annual_gift_wall.OwnedGiftInfoDialogFragment.factory;

            outerclass2.composeDialogContent((Composer) composer2, RecomposeScopeImplKt.updateChangedFlags(1));
            result = Unit.INSTANCE;
            break;
        }
        // Same pattern for OwnerMenuDialog, but through composeSheetContent rather than
        // composeContent or composeDialogContent.
        case 1:
        {
            Object o1= p1;

            OwnerMenuDialog outerclass3 =
                 (OwnerMenuDialog)target;
            
            ChatGroupDataSaver chatGroupDataSaver3=OwnerMenuDialog.chatGroupDataSaver;
            
           ( (OwnerMenuDialog) outerclass3).composeSheetContent((Composer) o1, RecomposeScopeImplKt.updateChangedFlags(1));
          result = Unit.INSTANCE;
        break;
        }
        case 2:
        {
            Object o1= p1;

            PasswordResetFragment outerclass4 =
                 (PasswordResetFragment)target;
            
            SharedDelegate sharedDelegate4= PasswordResetFragment.sharedDelegate;
            
           (   outerclass4).composeContent((Composer) o1, RecomposeScopeImplKt.updateChangedFlags(1));
            result = Unit.INSTANCE;
            break;
        }
        case 3:
        {
            Object o1= p1;

            PasswordResetVerificationFragment outerclass5 =
                 (PasswordResetVerificationFragment)target;
            
            FragmentNavigator navigator5;
             navigator5=PasswordResetVerificationFragment.defaults;
            
           (  outerclass5).composeContent((Composer) o1, RecomposeScopeImplKt.updateChangedFlags(1));
           result = Unit.INSTANCE;
        break;
        }
        case 4:
        {
            Object o1= p1;

            PhoneBindingFragment outerclass6 =
                 (PhoneBindingFragment)target;
            
            ChatGroupState chatGroupState6;
             chatGroupState6=PhoneBindingFragment.defaults;
            
           (  outerclass6).composeContent((Composer) o1, RecomposeScopeImplKt.updateChangedFlags(1));

           result = Unit.INSTANCE;
        break;
        }
        case 5:
        {
            Object o1= p1;

            PhotoPreviewFragment outerclass7 =
                 (PhotoPreviewFragment)target;
            
           CompanionConstantSecurity sharedConfig7;
            sharedConfig7=PhotoPreviewFragment.sharedConfig;
            
           (  outerclass7).composeContent((Composer) o1, RecomposeScopeImplKt.updateChangedFlags(1));
           result = Unit.INSTANCE;
        break;
        }
        case 6:
        {
            Object o1= p1;

            PkStartBottomSheetDialog outerclass8 =
                 (PkStartBottomSheetDialog)target;
            
           TopicPickerCompanion topicPickerCompanion8;
           topicPickerCompanion8=PkStartBottomSheetDialog.Companion;
           
           (  outerclass8).composeSheetContent((Composer) o1, RecomposeScopeImplKt.updateChangedFlags(1));
            result = Unit.INSTANCE;
            break;
        }
        case 7:
        {
            Object o1= p1;

           com.pk.feature.player_profile.PlayerProfileFragment outerclass9 =
                 (com.pk.feature.player_profile.PlayerProfileFragment)target;
            
           FlexibleTypeHelper helper9 ;
            helper9=PlayerProfileFragment.helper;
            
           (  outerclass9).composeContent((Composer) o1, RecomposeScopeImplKt.updateChangedFlags(1));
        
           result = Unit.INSTANCE;
        break;
        }
        // Reads neither p1 nor p2. It calls the renderer's onAttach callback with the renderer's
        // own player field and returns Unit, so onAttach must be non-null when this runs.
        case 8:
        {

           ComposeMediaRenderer outerclass10 =
            (ComposeMediaRenderer)target;
           outerclass10.onAttach.invoke(outerclass10.player);
           result = Unit.INSTANCE;
        break;
        }
      
        case 9:
        {
            Object o1= p1;

           PlayersFragment outerclass11 =
            (PlayersFragment)target;
           ItemMapper itemMapper11;
          itemMapper11= PlayersFragment.Companion;
          (outerclass11).composeContent((Composer) o1, RecomposeScopeImplKt.updateChangedFlags(1));
            result = Unit.INSTANCE;
            break;
        }
        case 10:
        {
            Object o1= p1;

            PowerfulExposureFragment outerclass12 =
                 (PowerfulExposureFragment)target;
            
           (  outerclass12).composeContent((Composer) o1, RecomposeScopeImplKt.updateChangedFlags(1));
           result = Unit.INSTANCE;
        break;
        }
        case 11:
        {
            Object o1= p1;

            PrivacySettingFragment outerclass13 =
                 (PrivacySettingFragment)target;
           FragmentNavigator navigator13;
            navigator13=PrivacySettingFragment.Companion;
            
           (  outerclass13).composeContent((Composer) o1, RecomposeScopeImplKt.updateChangedFlags(1));
           result = Unit.INSTANCE;
        break;
        }
        case 12:
        {
            Object o1= p1;

            PrivateVoiceDescriptionFragment outerclass14 =
                 (PrivateVoiceDescriptionFragment)target;
           AnnouncementEditorCompanion announcementEditorCompanion14; 
            announcementEditorCompanion14=PrivateVoiceDescriptionFragment.Companion;
            
           (  outerclass14).composeSheetContent((Composer) o1, RecomposeScopeImplKt.updateChangedFlags(1));
           result = Unit.INSTANCE;
        break;
        }
        case 13:
        {
            Object o1= p1;

           com.pk.feature.player_profile.profile_menu.ProfileMenuDialog outerclass15 =
                (com.pk.feature.player_profile.profile_menu.ProfileMenuDialog)target;
            
           FlexibleTypeHelper helper15;
            helper15= ProfileMenuDialog.companion;
            
           (  outerclass15).composeSheetContent((Composer) o1, RecomposeScopeImplKt.updateChangedFlags(1));
           result = Unit.INSTANCE;
        break;
        }
        case 14:
        {
            Object o1= p1;

           com.pk.feature.my_profile.promote.PromoteFragment outerclass16 =
                (com.pk.feature.my_profile.promote.PromoteFragment)target;
            
           GiftPanelLauncher giftPanelLauncher16;
           giftPanelLauncher16= PromoteFragment.contentLambda;
           
           (  outerclass16).composeContent((Composer) o1, RecomposeScopeImplKt.updateChangedFlags(1));
            
           result = Unit.INSTANCE;
            break;
        }
        case 15:
        {
            Object o1= p1;

           PurposeSurveyFragment outerclass17 =
                (PurposeSurveyFragment)target;
            
            SharedDelegate sharedDelegate17;
           sharedDelegate17= PurposeSurveyFragment.companionState;
            
           (  outerclass17).composeContent((Composer) o1, RecomposeScopeImplKt.updateChangedFlags(1));
        
           result = Unit.INSTANCE;
           break;
        }
        case 16:
        {
            Object o1= p1;

           QuickOrderFragment outerclass18 =
                (QuickOrderFragment)target;            
           (  outerclass18).composeContent((Composer) o1, RecomposeScopeImplKt.updateChangedFlags(1));
           result = Unit.INSTANCE;
           break;
        }
        case 17:
        {
            Object o1= p1;

           RecommendGameFragment outerclass19 =
                (RecommendGameFragment)target;
            
           ChatGroupState chatGroupState19;
           chatGroupState19= RecommendGameFragment.recommendGameDefaults;
          
           (  outerclass19).composeContent((Composer) o1, RecomposeScopeImplKt.updateChangedFlags(1));
            
           result = Unit.INSTANCE;
            break;

             }
        case 18:
        {
            Object o1= p1;

           RecommendPlayerFragment outerclass20 =
                (RecommendPlayerFragment)target;
            
           CompanionConstantSecurity factory20;
           factory20= RecommendPlayerFragment.factory;           
           (  outerclass20).composeContent((Composer) o1, RecomposeScopeImplKt.updateChangedFlags(1));            
           result = Unit.INSTANCE;
            break;
        }        
        // p1 is a set of changed objects; p2 is not read. While the lifecycle state compares at or
        // above Idle, each element that is not an InvalidatableItem, or is one whose
        // shouldRecord(1) returns true, is added to pendingItems, and then a continuation is
        // taken. Below Idle nothing is recorded and nothing is resumed.
        case 19:
        {
            Object o1= p1;

           ViewLifecycle outerclass21 =
                (ViewLifecycle)target;


        // Holding lock makes the state check, the additions to pendingItems and takeContinuation
        // one step with respect to any other code synchronizing on the same lock.
        synchronized (outerclass21.lock) {
                if (((LifecycleState) outerclass21.state.getValue()).compareTo(LifecycleState.Idle) >= 0) {
            
                    ScatterSetStorage pendingLookups = outerclass21.pendingItems;
                    // A ScatterSet is walked through its raw storage arrays. Any other input must
                    // be a java.util.Set, or the cast in the else branch throws.
                    if (o1 instanceof ScatterSet) {
                        ScatterSetStorage scatterSetStorage = ((ScatterSet) o1).storage;
                        Object[] keys = scatterSetStorage.keys;
                        long[] metadata = scatterSetStorage.metadata;
                        int groupIndex = 0;
                        // Metadata holds one long per group of eight slots, and lastIndex is the
                        // final group scanned. A metadata array shorter than two longs makes
                        // lastIndex negative, so no group is scanned.
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            while (true) {
                                long group = metadata[groupIndex];
                                long slots = group;
                                // skip groups in which every slot is empty or deleted
                                if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // Gives 8 for every group before lastIndex and 7 for the group
                                    // at lastIndex. With groupIndex 0 and lastIndex 2, the
                                    // difference is -2, its complement is 1 and the unsigned shift
                                    // gives 0; at groupIndex 2, the complement of 0 is -1 and the
                                    // shift gives 1.
                                    int slotCount = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // Each slot owns one metadata byte, taken from the low end
                                        // of slots. A byte below 128 counts as an occupied slot
                                        // whose key is examined.
                                        if ((slots & 255) < 128) {
                                            // The key index is the group times eight plus the
                                            // slot, so group 1, slot 3 reads keys[11].
                                            Object element = keys[(groupIndex << 3) + slot];
                                            boolean record = true;
                                            if (element instanceof InvalidatableItem) {
                                                record = ((InvalidatableItem) element).shouldRecord(1);
                                            }
                                            if (record) {
                                                pendingLookups.add(element);
                                            }
                                        }
                                        // Shifting by 8 bits brings the next slot's byte into the
                                        // low position for the next pass.
                                        slots >>= 8;
                                    }
                                    // Only the group at lastIndex is scanned with fewer than 8
                                    // slots, so the walk ends after it.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                // Also ends the walk when the group at lastIndex was skipped by
                                // the occupancy test, since then the slot loop never ran.
                                if (groupIndex == lastIndex) {
                                    break;
                                }
                                groupIndex++;
                            }
                        }
                    } else {
                        // The generic path applies the same shouldRecord(1) filter through the
                        // Set's iterator.
                        Iterator pendingLookups2 = ((Set) o1).iterator();
                        while (pendingLookups2.hasNext()) {
                            Object next = pendingLookups2.next();
                            if (!(next instanceof InvalidatableItem) || ((InvalidatableItem) next).shouldRecord(1)) {
                                pendingLookups.add(next);
                            }
                        }
                    }
                    // Reached only when the state check passed, so below Idle result stays null
                    // and the resume step below is skipped.
                    result = outerclass21.takeContinuation();
                    
                }
            
                }

        // resumeWith is called after the synchronized block has ended, so lock is already released
        // when the continuation is resumed.
        if (result != null) {
          ResultCompanion2 resultCompanion= Result.Companion;
           Object resumeValue = Result.constructor_impl(Unit.INSTANCE);
            ((CancellableContinuation) result).resumeWith(resumeValue);
            
        }
      
           // Replaces the continuation with Unit whether or not one was resumed.
           result = Unit.INSTANCE;
           break;
        }

          // Dialog variant: RecordVoiceDialogFragment is drawn through composeDialogContent.
          case 20:
        {
            Object o1= p1;

           RecordVoiceDialogFragment outerclass22 =
                (RecordVoiceDialogFragment)target;            
           (  outerclass22).composeDialogContent((Composer) o1, RecomposeScopeImplKt.updateChangedFlags(1));
            
           result = Unit.INSTANCE;
            break;
        }


        case 21:
        {
            Object o1= p1;

           RedEnvelopeRewardDialog outerclass23 =
                (RedEnvelopeRewardDialog)target;
            
            FragmentTag fragmentTag23;
            fragmentTag23=RedEnvelopeRewardDialog.contentSpec;
            
           (  outerclass23).composeDialogContent((Composer) o1, RecomposeScopeImplKt.updateChangedFlags(1));
            
           result = Unit.INSTANCE;
            break;
        }

        case 22:
        {
 
            Object o1= p1;

           RedEnvelopeSettingDialog outerclass24 =
                (RedEnvelopeSettingDialog)target;
            
            DiagnosticsState diagnosticsState = RedEnvelopeSettingDialog.stateSpec;
            
           (  outerclass24).composeContent((Composer) o1, RecomposeScopeImplKt.updateChangedFlags(1));
           result = Unit.INSTANCE;
           break;
        }
        case 23:
        {

            Object o1= p1;

           RegionCodeFragment outerclass25 =
                (RegionCodeFragment)target;
            
            GiftPanelLauncher giftPanelLauncher25;
             giftPanelLauncher25=RegionCodeFragment.factory;
            
           (  outerclass25).composeSheetContent((Composer) o1, RecomposeScopeImplKt.updateChangedFlags(1));
            
           result = Unit.INSTANCE;
            break;
     
        }

        case 24:
        {

            Object o1= p1;

           RelationshipFragment outerclass26 =
                (RelationshipFragment)target;
            
            SharedDelegate sharedDelegate26;
            sharedDelegate26=RelationshipFragment.companion;
            
           (  outerclass26).composeContent((Composer) o1, RecomposeScopeImplKt.updateChangedFlags(1));
           result = Unit.INSTANCE;
           break;
        }
        case 25:
        {

            Object o1= p1;

           ReportDialog outerclass27 =
                (ReportDialog)target;
            
            EmptyMarker2 emptyMarker27;
            emptyMarker27=ReportDialog.Companion;
            
           (  outerclass27).composeSheetContent((Composer) o1, RecomposeScopeImplKt.updateChangedFlags(1));
           result = Unit.INSTANCE;
           break;
        }


        case 26:
        {
          Object o1= p1;

           ReviewFragment outerclass28 =
                (ReviewFragment)target;
            
            CompanionConstantSecurity reviewState28;
            reviewState28=ReviewFragment.reviewState;
            
           (  outerclass28).composeContent((Composer) o1, RecomposeScopeImplKt.updateChangedFlags(1));
            
           result = Unit.INSTANCE;
        break;
        }
        // Acts as one fold step over the emitting coroutine's context. p1 is the running count, p2
        // is one element of that context, and target's collectContext is the reference. A non-Job
        // element must be the very same object the collector holds under that key; for example, a
        // count of 2 with a matching element returns 3.
        case 27:
        {
            int count = (Integer) p1;
            CoroutineContext.Element emitted = (CoroutineContext.Element) p2;
            kotlin.coroutines.f key = emitted.getKey();
            SafeCollector collector = (SafeCollector) target;
            CoroutineContext.Element element = collector.collectContext.get(key);
            // Job elements are not compared by identity. Instead, the emitted job may be the
            // collector's job or any JobNode descendant of it.
            if (key != GiftPanelLauncher.JOB_KEY) {

                if (emitted != element) {
                    // On a mismatch the count is replaced by Integer.MIN_VALUE instead of being
                    // incremented.
                    result = Integer.MIN_VALUE;
                    break;
                }
                result = Integer.valueOf(count + 1);
                break;

            } else {
                Job job = (Job) element;
                Job job2 = (Job) emitted;
                // Climbs from the emitted job through each JobNode's parent handle. It stops on
                // reaching the collector's job, a job that is not a JobNode, or null; for example,
                // an emission from a grandchild JobNode reaches the collector's job after two
                // steps.
                while (true) {
                    if (job2 == null) {
                        job2 = null;
                        break;
                    }
                    if (job2 == job || !(job2 instanceof JobNode)) {
                        break;
                    }
                    JobNode jobNode = (JobNode) job2;
                    // The parent handle is read with a volatile Unsafe read at Job3.PARENT_OFFSET,
                    // so a handle written by another thread is seen.
                    ChildHandle childHandle = (ChildHandle) UnsafeAccess.UNSAFE.getObjectVolatile(jobNode, Job3.PARENT_OFFSET);
                    if (childHandle != null) {
                        job2 = childHandle.getParent();
                    } else {
                        job2 = null;
                    }
                  
                }
                 // If the walk ends anywhere but the collector's job, the emission came from
                 // another coroutine. The message is reported and the branch exits with result
                 // still null.
                 if (job2 != job){
                                ErrorReporter2.reportError("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ",
                                 job2, ", expected child of ", job, ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                                break;
                }
                 // When the collector has no job, the walk has to end at null to pass, and the
                 // count is returned unchanged. When it has a job, the Job element counts as one
                 // more match.
                 if (job != null) {
                  
                    result = Integer.valueOf(count + 1);
                    break;
                } else {
                    result = Integer.valueOf(count);
                    break;
                }
           
            }
            
        }

        // p1 and p2 are Floats handed, with the controller, to a new ScrollLambda, which is
        // launched in the controller's scope. Boolean.TRUE is returned at once, without waiting
        // for the launched work.
        case 28:
        {
            Object o1= p1;
            Object o2 = p2;

           ScrollController outerclass29 =
                (ScrollController)target;
            
             ScrollLambda scrollLambda29= new ScrollLambda(outerclass29, ((Float) o1).floatValue(), ((Float) o2).floatValue(), null);
             ComposeUtils4.launchScopeDefault(
             outerclass29.getScope(),
              
             null,
              null,
               scrollLambda29, 
               3
                );
               result = Boolean.TRUE;
            break;
        }

         // Any caseId outside 0 to 28 lands here, so the target must then be a SearchFragment or
         // the cast throws.
         default:
        {
            Object o1= p1;

           SearchFragment outerclass30 =
                (SearchFragment)target;
            
          
           (  outerclass30).composeContent((Composer) o1, RecomposeScopeImplKt.updateChangedFlags(1));
            result = Unit.INSTANCE;
            break;
        }

    }

     

    return   result;
}


}
