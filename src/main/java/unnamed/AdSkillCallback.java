package unnamed;

import com.pk.model.AdData;
import com.pk.model.UserSkillData;

/**
 * Callbacks for ad events and for changes to skill selection or skill state.
 */
public interface AdSkillCallback {
    public void onAdClicked(AdData ad);

    public void onAdLoaded(AdData ad);

    public void onSkillSelected(UserSkillData skill);

    public void onSkillStateChanged(boolean enabled, UserSkillData skill);

    public void onSkillUpdated(UserSkillData skill);
}
