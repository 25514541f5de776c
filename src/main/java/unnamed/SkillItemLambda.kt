/*
 * Renders one list item from its scope and index, in one of two forms picked by variant. Variant 0
 * draws a menu row for a GroupMenuOption with its click handler and a divider after every row but
 * the last. Variant 1 draws a SkillItem card for a UserSkillData with three remembered actions
 * bound to that skill. Each constructor fills the shared fields with its own types, and invoke
 * casts them back to match. Both branches build a dirty mask from the changed bits and skip the
 * item when composer.shouldExecute declines.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import com.pk.model.UserSkillData

class SkillItemLambda : ItemContentLambda {
    /**
     * 0 from the menu constructor and 1 from the skill constructor; invoke sends every value other
     * than 0 to the skill branch.
     */
    val variant: Int
    val items: List<*>
    /**
     * Holds a SkillListState in the skill variant, and in the menu variant the list whose
     * lastIndex decides where dividers go.
     */
    val stateOrOptions: Any?
    val selectionOrEdit: Any?
    val onWelcomeSetting: Function<*>
    /**
     * Each callback field holds a () -> Unit in variant 0 and a (UserSkillData) -> Unit in variant
     * 1, and invoke's casts rely on that pairing.
     */
    val onMembers: Function<*>
    val onDismiss: Function<*>

    constructor(
        items: List<*>,
        state: SkillListState,
        onEdit: SkillSelection,
        onWelcomeSetting: (UserSkillData) -> Unit,
        onMembers: (UserSkillData) -> Unit,
        onDismiss: (UserSkillData) -> Unit
    ) {
        variant = 1
        this.items = items
        this.stateOrOptions = state
        this.selectionOrEdit = onEdit
        this.onWelcomeSetting = onWelcomeSetting
        this.onMembers = onMembers
        this.onDismiss = onDismiss
    }

    /**
     * Rows are looked up in items, while state is read only for its lastIndex, so a row gets a
     * divider unless its index equals that list's last index.
     */
    constructor(
        items: List<*>,
        onEdit: () -> Unit,
        onWelcomeSetting: () -> Unit,
        onMembers: () -> Unit,
        onDismiss: () -> Unit,
        state: List<*>
    ) {
        variant = 0
        this.items = items
        this.selectionOrEdit = onEdit
        this.onWelcomeSetting = onWelcomeSetting
        this.onMembers = onMembers
        this.onDismiss = onDismiss
        this.stateOrOptions = state
    }

    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = scopeArg as ItemScope
                val index = (indexArg as Number).toInt()
                val composerHandle = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                // When the caller left bits 6 unset, the composer is asked about scope, and 4 is
                // or-ed in on a change or 2 otherwise; bits 0x30 get 32 or 16 for the index the
                // same way.
                if ((changed and 6) == 0) {
                    dirty = (if ((composerHandle as Composer).changed(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composerHandle as Composer).changed(index)) 32 else 16)
                }
                // Example: changed = 0 with scope and index unchanged gives dirty = 2 or 16 = 18,
                // and 18 and 0x93 = 18, not 146, so shouldRender is true; it turns false only when
                // 0x80, 0x10 and 0x02 are set and bit 1 is clear.
                val shouldRender = (dirty and 0x93) != 146
                val composer = composerHandle as Composer
                if (composer.shouldExecute(shouldRender, dirty and 1)) {
                    // index must be within items, and the option found there picks which stored
                    // callback the row's clickable runs.
                    val option = items[index] as GroupMenuOption
                    composer.startReplaceGroup(-1683611850)
                    val handler = when (option) {
                        GroupMenuOption.Edit -> selectionOrEdit as () -> Unit
                        GroupMenuOption.WelcomeSetting -> onWelcomeSetting as () -> Unit
                        GroupMenuOption.Members -> onMembers as () -> Unit
                        GroupMenuOption.Dismiss -> onDismiss as () -> Unit
                    }
                    GroupMenuRows.MenuOptionRow(
                        option,
                        ClickModifiers.clickable(Modifier, handler, false, 7),
                        composer,
                        0
                    )
                    // Every option except the last one is followed by a divider
                    if (index != (stateOrOptions as List<*>).lastIndex) {
                        // Each branch opens and closes a group of its own, so the group calls stay
                        // balanced whichever branch runs.
                        composer.startReplaceGroup(-1683104443)
                        Dividers.Divider(0.0f, 0, 3, AppColors.divider, composer, null)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1683041978)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipGroup()
                }
                return Unit
            }
            else -> {
                val scope = scopeArg as ItemScope
                val index = (indexArg as Number).toInt()
                val composerHandle = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dismissHandler = onDismiss as (UserSkillData) -> Unit
                val membersHandler = onMembers as (UserSkillData) -> Unit
                val welcomeHandler = onWelcomeSetting as (UserSkillData) -> Unit
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if (!(composerHandle as Composer).changed(scope)) 2 else 4)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composerHandle as Composer).changed(index)) 32 else 16)
                }
                val shouldRender = (dirty and 0x93) != 146
                val composer = composerHandle as Composer
                if (composer.shouldExecute(shouldRender, dirty and 1)) {
                    val skill = items[index] as UserSkillData
                    composer.startReplaceGroup(1247231882)
                    // These casts hold only for instances built by the skill constructor, which
                    // stores a SkillListState and a SkillSelection in these fields.
                    val state = stateOrOptions as SkillListState
                    val isEditable = state.isEditable
                    val notReadOnly = !state.isReadOnly
                    val isSelected = (selectionOrEdit as SkillSelection).selectedId == skill.skillId

                    // Each action is rebuilt only when its handler or the skill instance changed,
                    // or when nothing is remembered yet; otherwise the remembered object is
                    // reused, so SkillItem gets the same lambda across recompositions.
                    val welcomeChanged = composer.changed(welcomeHandler) or composer.changedInstance(skill)
                    var welcomeAction = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (welcomeChanged || welcomeAction === empty) {
                        welcomeAction = SkillItemAction(welcomeHandler, skill, 0)
                        composer.updateRememberedValue(welcomeAction)
                    }

                    val membersChanged = composer.changed(membersHandler) or composer.changedInstance(skill)
                    var membersAction = composer.rememberedValue()
                    if (membersChanged || membersAction === empty) {
                        membersAction = SkillItemAction(membersHandler, skill, 1)
                        composer.updateRememberedValue(membersAction)
                    }

                    val dismissChanged = composer.changed(dismissHandler) or composer.changedInstance(skill)
                    var dismissAction = composer.rememberedValue()
                    if (dismissChanged || dismissAction === empty) {
                        dismissAction = SkillItemAction(dismissHandler, skill, 2)
                        composer.updateRememberedValue(dismissAction)
                    }

                    SkillCards.SkillItem(
                        skill,
                        isEditable,
                        notReadOnly,
                        isSelected,
                        welcomeAction as () -> Unit,
                        membersAction as () -> Unit,
                        dismissAction as () -> Unit,
                        null,
                        composer,
                        0,
                        128
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipGroup()
                }
                return Unit
            }
        }
    }
}
