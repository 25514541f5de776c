/*
 * Callback bound to a SteamSkillBottomSheetFragment, with the index choosing the behaviour: index
 * 0 handles a skill list, and any other index handles an EffectScope.
 */
package unnamed;

import com.pk.feature.skill.steam.SteamSkillBottomSheetFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SteamSkillFragmentLambda implements Function1 {
   public final int index;
   public final SteamSkillBottomSheetFragment fragment;

   public SteamSkillFragmentLambda(SteamSkillBottomSheetFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.index) {
         case 0:
            {
               // Hands the skills to dismissCallback when one is set, then dismisses the sheet
               // either way; a value that is not a List fails the cast.
               List skills = (List)value;
               SteamSkillFragmentCompanion companion = SteamSkillBottomSheetFragment.Companion;
               SkillListListener callback = this.fragment.dismissCallback;
               if (callback != null) {
                  callback.onSkills(skills);
               }

               this.fragment.dismissSheet();
               return Unit.INSTANCE;
            }
         default:
            {
               // Returns a new DisposeAction built with 19 and the fragment, and the scope is only
               // cast.
               EffectScope scope = (EffectScope)value;
               SteamSkillFragmentCompanion companion = SteamSkillBottomSheetFragment.Companion;
               return new DisposeAction(19, this.fragment);
            }
      }
   }
}
