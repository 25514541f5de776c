/*
 * Callback tied to a SkillApplyStepFragment whose behavior is fixed by the constructor used: tag 0
 * reacts to a chooser index in p2, and tag 1 calls the fragment's composeContent with p1 as the
 * Composer.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.pk.feature.skill.skill_apply.SkillApplyStepFragment

class SkillPhotoDialogListener : Function2<Any?, Any?, Any?> {
    val tag: Int
    val fragment: SkillApplyStepFragment

    constructor(fragment: SkillApplyStepFragment) {
        this.tag = 0
        this.fragment = fragment
    }

    // 第二个参数只用于区分构造函数，tag 固定为 1
    constructor(fragment: SkillApplyStepFragment, variant: Int) {
        this.tag = 1
        this.fragment = fragment
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (tag) {
            0 -> {
                val intValue = p2 as Int
                ujf.a.a(StringFormatter.format(intValue, "promptPhotoChooser choose "))
                // Index 0 opens the image picker and 1 launches SkillApplyStepCoroutine on the
                // scope from fragment.O().C(); any other index is only logged.
                if (intValue != 0) {
                    if (intValue == 1) {
                        val scope = ub8.M(fragment.O().C())
                        val block = SkillApplyStepCoroutine(fragment, null, 0)
                        d13.f(scope, d13.a, block)
                    }
                } else {
                    fragment.imagePicker.pickImage(ItemContentRenderer(fragment, 0))
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                // p2 is ignored, and rb8.p0(1) is passed as the second argument.
                fragment.composeContent(composer, rb8.p0(1))
                return Unit
            }
        }
    }
}
