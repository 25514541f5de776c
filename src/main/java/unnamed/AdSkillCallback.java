/*
 * Listener for ad banner shows and clicks and for skill, order and voice clicks; onOrderClick also
 * says whether a free trial is used.
 */
package unnamed;

import com.pk.model.AdData;
import com.pk.model.UserSkillData;

public interface AdSkillCallback {
    public void onSkillBannerClick(AdData data);

    public void onSkillBannerShow(AdData data);

    public void onSkillClick(UserSkillData data);

    public void onOrderClick(boolean useFreeTrial, UserSkillData data);

    public void onSkillVoiceClick(UserSkillData data);
}
