/*
 * Draws one of two Compose screens inside a column scope: the system settings page when variant is
 * 0, and the user info page otherwise. Each constructor fixes variant and packs its state and
 * callbacks into the same eleven fields, and invoke casts them back to that variant's types. Both
 * branches follow one pattern. They work out the change flags and skip to the group end when
 * nothing changed; otherwise they emit the top bar, rows and layout nodes, keeping click wrappers
 * in remembered slots keyed on the values they capture. Callbacks are only handed to widgets here;
 * they run when the user interacts.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.SharedPreferences;

import com.pk.playone.R;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.Arrangement;

/**
 * Each field holds a different value per variant, as the paired names show. Reading a field as the
 * other variant's type fails with a ClassCastException in invoke.
 */
public final class SettingsPageContent implements ClickCallback2 {
    // 0 renders the system settings page, 1 renders the user info page
    public final int variant;
    public final Function0 onBack;
    /**
     * Holds a Function0 for the EULA link in variant 0 and the UserInfoUiState in variant 1.
     */
    public final Object eulaClickOrUserState;
    public final Function0 onClearCacheOrEditAvatar;
    public final Function0 onAccountClick;
    public final Function0 onTermsOrLevelClick;
    public final Function1 onLanguageOrNickNameClick;
    /**
     * Typed as BaseFunction so it can hold a Function0 in variant 0 or a Function1 in variant 1;
     * the next field works the same way.
     */
    public final BaseFunction logoutOrGenderClick;
    public final BaseFunction deleteAccountOrBirthdayClick;
    /**
     * Holds the SettingsUiState in variant 0 and the intro click Function1 in variant 1.
     */
    public final Object settingsStateOrIntroClick;
    /**
     * Holds a Context in variant 0, where it keys the remembered preferences, and the hobby click
     * Function1 in variant 1.
     */
    public final Object contextOrHobbyClick;
    public final Function0 onPrivacyOrPreviewClick;

    /**
     * Builds the system settings variant. Every field gets its variant 0 role, so invoke takes
     * case 0.
     */
    public SettingsPageContent(Function0 onBack, SettingsUiState state, Function0 onClearCache, Context context,
            Function0 onAccountClick, Function0 onTermsClick, Function0 onPrivacyPolicyClick, Function0 onEulaClick,
            Function0 onLogoutClick, Function0 onDeleteAccountClick, Function1 onLanguageSelected) {
        variant = 0;
        this.onBack = onBack;
        this.settingsStateOrIntroClick = state;
        this.onClearCacheOrEditAvatar = onClearCache;
        this.contextOrHobbyClick = context;
        this.onAccountClick = onAccountClick;
        this.onTermsOrLevelClick = onTermsClick;
        this.onPrivacyOrPreviewClick = onPrivacyPolicyClick;
        this.eulaClickOrUserState = onEulaClick;
        this.logoutOrGenderClick = onLogoutClick;
        this.deleteAccountOrBirthdayClick = onDeleteAccountClick;
        this.onLanguageOrNickNameClick = onLanguageSelected;
    }

    /**
     * Called by Compose with the column scope, the Composer and the changed bitmask, and always
     * returns Unit. Fields are copied to locals once, then the branch for variant casts them to
     * that page's types.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Modifier.Companion modifier = Modifier.Companion;
        // rememberedValue returns this sentinel for a slot that was never written, so each
        // remember block below runs its builder on the first composition.
        EmptySentinel empty = Composer.Companion.getEmpty();
        Function0 onPrivacyOrPreviewClick = this.onPrivacyOrPreviewClick;
        Object contextOrHobbyClick = this.contextOrHobbyClick;
        Object settingsStateOrIntroClick = this.settingsStateOrIntroClick;
        BaseFunction deleteAccountOrBirthdayClick = this.deleteAccountOrBirthdayClick;
        BaseFunction logoutOrGenderClick = this.logoutOrGenderClick;
        Function1 onLanguageOrNickNameClick = this.onLanguageOrNickNameClick;
        Object eulaClickOrUserState = this.eulaClickOrUserState;
        // Only 0 selects the settings page; every other value, here 1, falls to the user info
        // page.
        switch (variant) {
            case 0:
                {
                    // These casts hold only for objects from the settings constructor; a value of
                    // another type throws ClassCastException.
                    SettingsUiState state = (SettingsUiState) settingsStateOrIntroClick;
                    Context context = (Context) contextOrHobbyClick;
                    Function0 onEulaClick = (Function0) eulaClickOrUserState;
                    Function0 onLogoutClick = (Function0) logoutOrGenderClick;
                    Function0 onDeleteAccountClick = (Function0) deleteAccountOrBirthdayClick;
                    ColumnLayoutScope scope = (ColumnLayoutScope) scopeArg;
                    Composer rawComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // When the bits worth 2 and 4 (mask 6) are both clear, the caller gave no
                    // information about scope, so the composer is asked. It adds 4 if scope
                    // changed and 2 if it did not.
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) rawComposer).changed(scope) ? 4 : 2;
                    }
                    // Skipping is allowed only when the masked bits equal 18. For example, changed
                    // 2 gives 2 & 0x13 = 2, so the page must render. Changed 19 gives 19, so it
                    // must also render. Changed 18 gives 18, so shouldExecute may skip, and
                    // skipToGroupEnd then keeps the earlier output.
                    boolean shouldRender = (changed & 0x13) != 18;
                    Composer composer = (Composer) rawComposer;
                    if (composer.shouldExecute(shouldRender, changed & 1)) {
                        // The top bar spans the full width and shows the system_settings title.
                        Modifier topBarModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        String title = StringResources_androidKt.stringResource(R.string.system_settings, composer, 0);
                        Function0 onBack = this.onBack;
                        // The back wrapper is rebuilt only on first composition or when onBack
                        // changes. Otherwise the same instance is reused, so the top bar receives
                        // an equal argument on recomposition.
                        boolean backChanged = composer.changed(onBack);
                        Object backAction = composer.rememberedValue();
                        if (backChanged || backAction == empty) {
                            backAction = new ActionLambda(10, onBack);
                            composer.updateRememberedValue(backAction);
                        }
                        AppBars.topAppBar(title, topBarModifier, (Function0) backAction, null, null, 0L, 0L, composer, 0, 120);
                        // The cache row shows state.cacheSize and calls onClearCacheOrEditAvatar
                        // when clicked.
                        SettingsWidgets.settingsItem(0, 4, composer, null,
                                StringResources_androidKt.stringResource(R.string.clean_cache, composer, 0), state.cacheSize,
                                this.onClearCacheOrEditAvatar);
                        // Joins appVersion, an opening parenthesis, currentEnv and a closing
                        // parenthesis in that order, so 2.1 and dev read as 2.1 (dev).
                        String version = Strings.join(state.appVersion, " (", state.currentEnv, ")");
                        // The version row gets null as its click action.
                        SettingsWidgets.settingsItem(0, 12, composer, null,
                                StringResources_androidKt.stringResource(R.string.version, composer, 0), version, null);
                        // Preferences are fetched again only when context changes; otherwise the
                        // instance remembered from an earlier composition is reused.
                        boolean contextChanged = composer.changed(context);
                        Object rememberedPreferences = composer.rememberedValue();
                        if (contextChanged || rememberedPreferences == empty) {
                            rememberedPreferences = AppPreferences.get(context);
                            composer.updateRememberedValue(rememberedPreferences);
                        }
                        SharedPreferences preferences = (SharedPreferences) rememberedPreferences;
                        StringResources_androidKt.stringResource(R.string.default_env_name, composer, 0);
                        composer.startReplaceGroup(2062606714);
                        composer.endReplaceGroup();
                        // The terms, privacy and EULA links each get their title string and the
                        // callback stored for that role in variant 0.
                        SettingsWidgets.settingsLink(0, composer, null,
                                StringResources_androidKt.stringResource(R.string.clause_terms_text, composer, 0),
                                this.onTermsOrLevelClick);
                        SettingsWidgets.settingsLink(0, composer, null,
                                StringResources_androidKt.stringResource(R.string.privacy_policy, composer, 0), onPrivacyOrPreviewClick);
                        SettingsWidgets.settingsLink(0, composer, null,
                                StringResources_androidKt.stringResource(R.string.eula, composer, 0), onEulaClick);
                        // This remember has no key, so the language-sheet flag is created once,
                        // starts false, and keeps its value across recompositions.
                        Object rememberedSheetState = composer.rememberedValue();
                        if (rememberedSheetState == empty) {
                            rememberedSheetState = androidx.compose.runtime.e.e(Boolean.FALSE);
                            composer.updateRememberedValue(rememberedSheetState);
                        }
                        MutableValue showLanguageSheet = (MutableValue) rememberedSheetState;
                        String languageTitle = StringResources_androidKt.stringResource(R.string.select_language, composer, 0);
                        AppLanguage language = state.appLanguage;
                        String languageLabel;
                        // The two branches open replace groups with different keys. Switching
                        // between a null and a set language therefore swaps the group instead of
                        // misaligning the slots that follow.
                        if (language == null) {
                            composer.startReplaceGroup(2063234990);
                            composer.endReplaceGroup();
                            languageLabel = null;
                        } else {
                            composer.startReplaceGroup(2063234991);
                            languageLabel = ResourceStrings.stringResource(composer,
                                    SettingsWidgets.languageLabelRes(language));
                            composer.endReplaceGroup();
                        }
                        String languageText = languageLabel == null ? "" : languageLabel;
                        // Both toggles capture showLanguageSheet, which is itself remembered, so
                        // each is built only once. The one built with 28 becomes the row's click
                        // action, and the one built with 29 becomes the sheet's first argument.
                        Object openSheet = composer.rememberedValue();
                        if (openSheet == empty) {
                            openSheet = new StateToggleLambda(showLanguageSheet, 28);
                            composer.updateRememberedValue(openSheet);
                        }
                        SettingsWidgets.settingsItem(3072, 4, composer, null, languageTitle, languageText,
                                (Function0) openSheet);
                        // Reading the flag here ties this composition to it. When a toggle flips
                        // the flag, the screen recomposes and the sheet branch is entered or left.
                        if ((Boolean) showLanguageSheet.getValue()) {
                            composer.startReplaceGroup(2063443466);
                            Object closeSheet = composer.rememberedValue();
                            if (closeSheet == empty) {
                                closeSheet = new StateToggleLambda(showLanguageSheet, 29);
                                composer.updateRememberedValue(closeSheet);
                            }
                            // The sheet body is a composable lambda built from state, the language
                            // callback and the sheet flag.
                            ModalSheetKt.show((Function0) closeSheet, null, null,
                                    ComposableLambdaKt.composableLambda(composer, -1243305938, true, new LanguageSheetContent(state, onLanguageOrNickNameClick,
                                                    showLanguageSheet, 20)),
                                    composer, 3078, 6);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(2064289146);
                            composer.endReplaceGroup();
                        }
                        // The logout container takes the full width, is clickable through
                        // SettingsWidgets with onLogoutClick, is padded with 20 and 18, and is
                        // tagged logoutContainer so tests can find it.
                        Modifier logoutModifier = TagModifiers.testTag(
                                Paddings.symmetric(SettingsWidgets.clickableWithDebounce(
                                        SizeModifiers.fillMaxWidth(modifier, 1.0F), false, null, onLogoutClick, 31), 20.0F,
                                        18.0F),
                                "logoutContainer");
                        // Emits a box layout node by hand. The node is created on insert or reused
                        // otherwise, and its measure policy, composition locals, key hash, attach
                        // callback and modifier are set before the text child is added.
                        MeasurePolicySpec boxPolicy = BoxLayout.measurePolicy(Alignment.Companion.getTopStart(), false);
                        // Long.hashCode folds the composer's long key hash to an int before it is
                        // set on the node.
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, logoutModifier);
                        NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
                        // startReusableNode must come before createNode or useNode, and the
                        // endNode below closes it; each start needs its matching end.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeUtils.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeUtils.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.apply(composer, UiNodeSetters.onAttach);
                        ComposeUtils.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // The logout label is the only child of the box node, drawn at 17 sp with
                        // medium weight in the primary text color.
                        String logoutText = StringResources_androidKt.stringResource(R.string.logout, composer, 0);
                        long logoutColor = AppColors.primaryText;
                        long logoutSize = TextUnitKt.getSp(17);
                        TextWeight medium = TextWeight.MEDIUM;
                        Texts.text(logoutText, null, logoutColor, null, logoutSize, null, medium, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 1597440, 0, 262058);
                        composer.endNode();
                        // The spacer between logout and delete account is sized through the column
                        // scope's fillRemaining.
                        Spacers.spacer(composer, ColumnLayoutScope.fillRemaining(scope, modifier));
                        // The delete account text is centered horizontally in the column, padded
                        // through paddingDefault, and calls onDeleteAccountClick when clicked.
                        Modifier deleteModifier = Clicks.clickable(
                                Paddings.paddingDefault(scope.align(modifier, Alignment.Companion.getCenterHorizontally()), 0.0F,
                                        0.0F, 0.0F, 16.0F, 7),
                                onDeleteAccountClick);
                        Texts.text(StringResources_androidKt.stringResource(R.string.delete_account, composer, 0), deleteModifier,
                                AppColors.secondaryText, null, TextUnitKt.getSp(17), null, medium, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 1597440, 0, 262056);
                    } else {
                        // Nothing changed for this scope, so the composer keeps the previous
                        // output of this group.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The variant 1 casts take the user state and four Function1 callbacks. They
                    // succeed only for objects from the user info constructor.
                    UserInfoUiState state = (UserInfoUiState) eulaClickOrUserState;
                    Function1 onGenderClick = (Function1) logoutOrGenderClick;
                    Function1 onBirthdayClick = (Function1) deleteAccountOrBirthdayClick;
                    Function1 onIntroClick = (Function1) settingsStateOrIntroClick;
                    Function1 onHobbyClick = (Function1) contextOrHobbyClick;
                    ColumnLayoutScope scope = (ColumnLayoutScope) scopeArg;
                    Composer rawComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) rawComposer).changed(scope) ? 4 : 2;
                    }
                    // Same change-flag test as in the settings branch.
                    boolean shouldRender = (changed & 0x13) != 18;
                    int skipFlag = changed & 1;
                    Composer composer = (Composer) rawComposer;
                    if (composer.shouldExecute(shouldRender, skipFlag)) {
                        // Here onBack goes to the top bar directly, without a remembered wrapper.
                        AppBars.topAppBar(StringResources_androidKt.stringResource(R.string.user_info, composer, 0), null,
                                this.onBack, null, null, 0L, 0L, composer, 0, 122);
                        // The column fills the width and the remaining scope space, and it scrolls
                        // vertically with a remembered scroll state.
                        Modifier columnModifier = UiHelpers.verticalScroll(
                                ColumnLayoutScope.fillRemaining(scope, SizeModifiers.fillMaxWidth(modifier, 1.0F)),
                                UiHelpers.rememberScrollState(composer), 14);
                        HorizontalAlignment centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        // Children are stacked from the top and centered horizontally.
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally,
                                composer, 48);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The setters and the constructor are kept in locals because the preview
                        // row node near the end reuses them.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeUtils.set(composer, columnPolicy, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeUtils.set(composer, localMap, setLocalMap);
                        Integer boxedKeyHash = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeUtils.set(composer, boxedKeyHash, setKeyHash);
                        NodeUpdate onAttach = UiNodeSetters.onAttach;
                        NodeUpdater.apply(composer, onAttach);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeUtils.set(composer, materialized, setModifier);
                        ColumnLayoutScope columnScope = ColumnLayoutScope.INSTANCE;
                        ScopeSpacers.verticalSpace(columnScope, 30.0F, null, composer, 54);
                        // With no user, every field read below is null and is then replaced by an
                        // empty string, an empty list or a default.
                        UserMe user = state.userMe;
                        List decorations;
                        if (user != null) {
                            decorations = user.decorationMetas;
                        } else {
                            decorations = null;
                        }
                        // A null decoration list becomes EmptyItems.INSTANCE, so buildMap always
                        // gets a list. The map is used both for the decoration lookup and for the
                        // level row.
                        Map decorationMap = ColorRenderer.buildMap(
                                decorations == null ? EmptyItems.INSTANCE : decorations, composer);
                        String avatarValue;
                        if (user != null) {
                            avatarValue = user.avatar;
                        } else {
                            avatarValue = null;
                        }
                        String avatar = avatarValue == null ? "" : avatarValue;
                        // decorationUrl is null when no decoration is found; the avatar view gets
                        // size 60.
                        Decoration decoration = UiHelpers.findDecoration(decorationMap);
                        String decorationUrl = decoration != null ? decoration.url() : null;
                        SubtitleText.subtitle(avatar, SizeModifiers.size(modifier, 60.0F), decorationUrl, null, composer, 48, 8);
                        ScopeSpacers.verticalSpace(columnScope, 16.0F, null, composer, 54);
                        // Clicking the edit avatar text calls onClearCacheOrEditAvatar, which is
                        // that field's variant 1 role.
                        Modifier editAvatarModifier = SettingsWidgets.debouncedClickable(modifier,
                                this.onClearCacheOrEditAvatar, false, 7);
                        Texts.text(StringResources_androidKt.stringResource(R.string.edit_avatar, composer, 0), editAvatarModifier,
                                AppColors.primaryText, null, TextUnitKt.getSp(15), null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 24576, 0, 262120);
                        String userName;
                        if (user != null) {
                            userName = user.userName;
                        } else {
                            userName = null;
                        }
                        if (userName == null) {
                            userName = "";
                        }
                        String accountTitle = StringResources_androidKt.stringResource(R.string.account, composer, 0);
                        String accountValueRaw;
                        if (user != null) {
                            accountValueRaw = user.userName;
                        } else {
                            accountValueRaw = null;
                        }
                        // The account row's value and its emptiness both come from userName; with
                        // no user, both are empty and accountEmpty is true.
                        String accountValue = accountValueRaw == null ? "" : accountValueRaw;
                        Boolean accountEmpty = userName.length() == 0;
                        // accountEmpty is passed boxed as a Boolean, and the row's click is
                        // onAccountClick.
                        ComposeHelpers.valueRow(accountTitle, accountValue, this.onAccountClick, accountEmpty, composer,
                                0);
                        String levelTitle = StringResources_androidKt.stringResource(R.string.level, composer, 0);
                        // The level cell is a composable lambda built from state and
                        // decorationMap; the row's click is onTermsOrLevelClick.
                        ComposableLambda levelContent = ComposableLambdaKt.composableLambda(composer, 1526364796, true, new AnimatedScrollHandler(26, state, decorationMap));
                        ComposeHelpers.labeledRow(levelTitle, null, this.onTermsOrLevelClick, levelContent, composer,
                                3120);
                        String nickName;
                        if (user != null) {
                            nickName = user.nickName;
                        } else {
                            nickName = null;
                        }
                        if (nickName == null) {
                            nickName = "";
                        }
                        String nickNameTitle = StringResources_androidKt.stringResource(R.string.nick_name, composer, 0);
                        Boolean nickNameEmpty = nickName.length() == 0;
                        // The bitwise | makes both changed calls run every time, because each call
                        // reads its own slot; a short-circuit could skip the second call and shift
                        // later slots. The wrapper is rebuilt when either the callback or nickName
                        // changes.
                        boolean nickNameChanged = composer.changed(onLanguageOrNickNameClick)
                                | composer.changed(nickName);
                        Object onNickNameRowClick = composer.rememberedValue();
                        if (nickNameChanged || onNickNameRowClick == empty) {
                            onNickNameRowClick = new StringCallback(onLanguageOrNickNameClick, nickName, 19);
                            composer.updateRememberedValue(onNickNameRowClick);
                        }
                        // The nickname row gets a composable lambda over state and nickName as its
                        // content, and nickNameEmpty as its empty flag.
                        ComposeHelpers.labeledRow(nickNameTitle, nickNameEmpty, (Function0) onNickNameRowClick,
                                ComposableLambdaKt.composableLambda(composer, 1517375475, true, new AnimatedScrollHandler(27, state, nickName)),
                                composer, 3072);
                        Gender gender;
                        // A missing user or gender defaults to Gender.SECRET, so the mapping below
                        // always has a value to look up.
                        if (user == null || (gender = user.gender) == null) {
                            gender = Gender.SECRET;
                        }
                        int[] genderMap = GenderMappings.$SwitchMap$unnamed$Gender;
                        int groupKey;
                        int labelRes;
                        // Mapped case 1 is male, 2 is female and 3 is secret, each read inside its
                        // own group key. Any other mapped value throws through noBranchMatched.
                        switch (genderMap[gender.ordinal()]) {
                            case 1:
                                groupKey = 1147065590;
                                labelRes = R.string.male;
                                break;
                            case 2:
                                groupKey = 1147067608;
                                labelRes = R.string.female;
                                break;
                            case 3:
                                groupKey = 1147069688;
                                labelRes = R.string.secret;
                                break;
                            default:
                                throw GroupHelpers.noBranchMatched(composer, 1147064277, false);
                        }
                        String genderLabel = GroupHelpers.groupedString(composer, groupKey, labelRes, composer, false);
                        String genderTitle = StringResources_androidKt.stringResource(R.string.gender, composer, 0);
                        Boolean genderUnset;
                        // genderUnset is TRUE only for the secret case; every other case passes
                        // null, not FALSE.
                        switch (genderMap[gender.ordinal()]) {
                            case 3:
                                genderUnset = Boolean.TRUE;
                                break;
                            default:
                                genderUnset = null;
                                break;
                        }
                        // Keyed on the ordinal, so the wrapper is rebuilt when the gender or the
                        // callback changes.
                        boolean genderChanged = composer.changed(onGenderClick) | composer.changed(gender.ordinal());
                        Object onGenderRowClick = composer.rememberedValue();
                        if (genderChanged || onGenderRowClick == empty) {
                            onGenderRowClick = new OnMenuItemClick(1, onGenderClick, gender);
                            composer.updateRememberedValue(onGenderRowClick);
                        }
                        // The gender row's value is the label resolved above, not the enum name.
                        ComposeHelpers.valueRow(genderTitle, genderLabel, (Function0) onGenderRowClick, genderUnset,
                                composer, 0);
                        String birthday;
                        if (user != null) {
                            birthday = user.birthday;
                        } else {
                            birthday = null;
                        }
                        if (birthday == null) {
                            birthday = "";
                        }
                        String birthdayTitle = StringResources_androidKt.stringResource(R.string.birthday, composer, 0);
                        String birthdayText;
                        // An empty birthday shows an empty text. Otherwise the text is formatted
                        // from the birthday and its zodiac name, and if parseDate returns null the
                        // zodiac part is an empty string.
                        if (birthday.length() == 0) {
                            composer.startReplaceGroup(1200031391);
                            composer.endReplaceGroup();
                            birthdayText = "";
                        } else {
                            composer.startReplaceGroup(1200088741);
                            LocalDate date = TimeKt.parseDate(birthday);
                            String zodiac;
                            if (date == null) {
                                composer.startReplaceGroup(1200253443);
                                composer.endReplaceGroup();
                                zodiac = null;
                            } else {
                                composer.startReplaceGroup(1147096510);
                                // zodiac picks the name for the parsed date from the zodiac_items
                                // string array.
                                zodiac = TimeKt.zodiac(date,
                                        ResourceStrings.stringArrayResource(composer, R.array.zodiac_items));
                                composer.endReplaceGroup();
                            }
                            birthdayText = ResourceStrings.formattedStringResource(R.string.format_space,
                                    new Object[]{birthday, zodiac == null ? "" : zodiac}, composer);
                            composer.endReplaceGroup();
                        }
                        // The empty flag and the click wrapper use the raw birthday, not the
                        // formatted text.
                        boolean birthdayEmpty = birthday.length() == 0;
                        boolean birthdayChanged = composer.changed(onBirthdayClick) | composer.changed(birthday);
                        Object onBirthdayRowClick = composer.rememberedValue();
                        if (birthdayChanged || onBirthdayRowClick == empty) {
                            onBirthdayRowClick = new StringCallback(onBirthdayClick, birthday, 20);
                            composer.updateRememberedValue(onBirthdayRowClick);
                        }
                        ComposeHelpers.valueRow(birthdayTitle, birthdayText, (Function0) onBirthdayRowClick,
                                birthdayEmpty, composer, 0);
                        String signature;
                        if (user != null) {
                            signature = user.signature;
                        } else {
                            signature = null;
                        }
                        if (signature == null) {
                            signature = "";
                        }
                        String introTitle = StringResources_androidKt.stringResource(R.string.intro_self, composer, 0);
                        // A missing signature is shown as empty and marks the intro row empty.
                        boolean signatureEmpty = signature.length() == 0;
                        boolean introChanged = composer.changed(onIntroClick) | composer.changed(signature);
                        Object onIntroRowClick = composer.rememberedValue();
                        if (introChanged || onIntroRowClick == empty) {
                            onIntroRowClick = new StringCallback(onIntroClick, signature, 21);
                            composer.updateRememberedValue(onIntroRowClick);
                        }
                        // The intro row shows the raw signature text.
                        ComposeHelpers.valueRow(introTitle, signature, (Function0) onIntroRowClick, signatureEmpty,
                                composer, 0);
                        List hobby;
                        if (user != null) {
                            hobby = user.hobby;
                        } else {
                            hobby = null;
                        }
                        // A missing hobby list becomes EmptyItems.INSTANCE, so isEmpty and the
                        // text building below work even with no user.
                        if (hobby == null) {
                            hobby = EmptyItems.INSTANCE;
                        }
                        String hobbyTitle = StringResources_androidKt.stringResource(R.string.hobby, composer, 0);
                        Iterable hobbyItems = (Iterable) hobby;
                        // The label function captures nothing, so it is remembered once without
                        // keys.
                        Object hobbyLabel = composer.rememberedValue();
                        if (hobbyLabel == empty) {
                            hobbyLabel = new HobbyLabelLambda(12);
                            composer.updateRememberedValue(hobbyLabel);
                        }
                        // hobbyText comes from the hobby items, a single space and the remembered
                        // label function.
                        String hobbyText = CollectionsKt.N(hobbyItems, " ", null, null, (Function1) hobbyLabel, 30);
                        boolean hobbyEmpty = hobby.isEmpty();
                        // changedInstance compares the list by reference, so a new list with equal
                        // items still rebuilds the click wrapper.
                        boolean hobbyChanged = composer.changed(onHobbyClick) | composer.changedInstance(hobby);
                        Object onHobbyRowClick = composer.rememberedValue();
                        if (hobbyChanged || onHobbyRowClick == empty) {
                            onHobbyRowClick = new OnMenuItemClick(2, onHobbyClick, hobby);
                            composer.updateRememberedValue(onHobbyRowClick);
                        }
                        // The hobby row shows the built text and is marked empty when the list has
                        // no items.
                        ComposeHelpers.valueRow(hobbyTitle, hobbyText, (Function0) onHobbyRowClick, hobbyEmpty,
                                composer, 0);
                        // The preview row takes the full width, is clickable through
                        // onPrivacyOrPreviewClick, and is padded with 20 and 18.
                        Modifier previewModifier = Paddings.symmetric(
                                SettingsWidgets.debouncedClickable(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                                        onPrivacyOrPreviewClick, false, 7),
                                20.0F, 18.0F);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        LocalValueMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, previewModifier);
                        // The row node nests inside the still-open column node and reuses its
                        // constructor and setters. The first endNode below closes the row, and the
                        // second closes the column.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, rowPolicy, setMeasurePolicy);
                        ComposeUtils.set(composer, rowLocalMap, setLocalMap);
                        // LayoutHelpers sets the row's key hash through setKeyHash and applies
                        // onAttach, matching the steps taken for the column node.
                        LayoutHelpers.setKeyHashAndApply(rowKeyHash, composer, setKeyHash, composer, onAttach);
                        // The preview text uses the weighted modifier built here with 1.0 and
                        // true.
                        LayoutWeightModifier weightedModifier = LayoutHelpers.setModifierWithWeight(composer,
                                rowMaterialized, setModifier, 1.0F, true);
                        Texts.text(StringResources_androidKt.stringResource(R.string.preview_profile, composer, 0), weightedModifier,
                                AppColors.secondaryText, null, TextUnitKt.getSp(15), null, null, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 24576, 0, 262120);
                        // The icon, sized 24, follows the text inside the row.
                        IconImages.icon(2131231312, SizeModifiers.size(modifier, 24.0F), null, null, null, 0.0F, composer, 48,
                                60);
                        composer.endNode();
                        composer.endNode();
                    } else {
                        // Inputs are unchanged, so the earlier user info output is kept.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the user info variant. Every field gets its variant 1 role, so invoke takes the
     * default branch.
     */
    public SettingsPageContent(Function0 onBack, UserInfoUiState state, Function0 onEditAvatarClick,
            Function0 onAccountClick, Function0 onLevelClick, Function1 onNickNameClick, Function1 onGenderClick,
            Function1 onBirthdayClick, Function1 onIntroClick, Function1 onHobbyClick,
            Function0 onPreviewProfileClick) {
        variant = 1;
        this.onBack = onBack;
        this.eulaClickOrUserState = state;
        this.onClearCacheOrEditAvatar = onEditAvatarClick;
        this.onAccountClick = onAccountClick;
        this.onTermsOrLevelClick = onLevelClick;
        this.onLanguageOrNickNameClick = onNickNameClick;
        this.logoutOrGenderClick = onGenderClick;
        this.deleteAccountOrBirthdayClick = onBirthdayClick;
        this.settingsStateOrIntroClick = onIntroClick;
        this.contextOrHobbyClick = onHobbyClick;
        this.onPrivacyOrPreviewClick = onPreviewProfileClick;
    }
}
