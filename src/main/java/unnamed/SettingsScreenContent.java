/*
 * Holds the captured values of one of two composable content blocks, chosen by kind at
 * construction, and draws it through render(receiver, composer, changed). Kind 0 builds a tabbed
 * date picker: it remembers a pager whose page count comes from the PickerTab entries and runs two
 * launched effects that keep the pager and the tab in step. It then shows a title for the current
 * page and hosts each page's DatePickerContent in a Surface. Kind 1 passes the order-screen
 * dependencies, along with two remembered callbacks, to DispatchOrderScreen. Both kinds share the
 * Object slots with different types, so each branch casts them back.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import android.content.SharedPreferences;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsScreenContent implements  ClickCallback2{

    /**
     * 0 for the date-picker constructor and 1 for the order-screen one; render treats any value
     * other than 0 as the order screen.
     */
    public final int kind;
    /**
     * The slots are typed Object because their contents depend on kind; for example, repository
     * holds a PickerTab for kind 0 but an AnalyticsContext for kind 1. Only the casts in render
     * show each value's role.
     */
    public final Object repository;
    public final Object callback;
    public final Object scope;
    public final Object navigator;
    public final Object session;
    public final Object config;
    public final Object onPick;
    public final Object onClose;
    public final Object title;
    public final Object date;
    public final Object range;
    public final Object picker;
    public final Object month;
    public final boolean hideAction;
    public final Object selected;
    public final Function0 onDismiss;

    /**
     * The date-picker constructor. Its arguments are stored in parameter order, which differs from
     * the field order, and title receives a Function0.
     */
    public SettingsScreenContent(PickerTab repository, Function1 callback, Function0 onDismiss, LocalDate date, DateRangeState range, PickerConfig picker, Function1 scope, YearMonth month, Integer selected, Function0 onPick, Function0 onClose, Function1 navigator, Function1 session, Function1 config, boolean hideAction, Function0 title) {
        this.kind = 0;
        this.repository = repository;
        this.callback = callback;
        this.onDismiss = onDismiss;
        this.date = date;
        this.range = range;
        this.picker = picker;
        this.scope = scope;
        this.month = month;
        this.selected = selected;
        this.onPick = onPick;
        this.onClose = onClose;
        this.navigator = navigator;
        this.session = session;
        this.config = config;
        this.hideAction = hideAction;
        this.title = title;
    }

    @Override
    public final Object render(Object receiver, Object composerArg, Object changedArg)
    {
        int kind = this.kind;
        // This is the sentinel that rememberedValue returns for a slot that was never written.
        // Each remember block below compares against it to decide whether to build its value.
        EmptyMarker2 empty = Composer.Companion.getEmpty();
        switch (kind)
        {
            case 0:
                {
                    PickerTab tab = (PickerTab)repository;
                    Function1 onTabChange = (Function1)callback;
                    LocalDate selectedDate = (LocalDate)date;
                    DateRangeState rangeState = (DateRangeState)range;
                    PickerConfig pickerConfig = (PickerConfig)picker;
                    Function1 scopeAction = (Function1)scope;
                    YearMonth selectedMonth = (YearMonth)month;
                    Integer selectedValue = (Integer)selected;
                    Function0 pickAction = (Function0)onPick;
                    Function0 closeAction = (Function0)onClose;
                    Function1 navigateAction = (Function1)navigator;
                    Function1 sessionAction = (Function1)session;
                    Function1 configAction = (Function1)config;
                    Function0 titleAction = (Function0)title;
                    ColumnScope columnScope = (ColumnScope)receiver;
                    Composer composer = (Composer)composerArg;
                    int changed = (Integer)changedArg;
                    columnScope.getClass();
                    // Skipping is possible only when changed & 0x11 equals exactly 16. For
                    // example, changed = 16 gives false, while 0 or 17 gives true.
                    boolean shouldRender = (changed & 0x11) != 16;
                    Composer composerImpl = (Composer)composer;
                    // When shouldExecute refuses, the else branch calls skipToGroupEnd instead of
                    // drawing anything.
                    if(composerImpl.shouldExecute(shouldRender, changed & 1)) {
                        TabList entries = PickerTab.getEntries();
                        boolean entriesChanged = composerImpl.changedInstance(entries);
                        Object pageCount = composerImpl.rememberedValue();
                        // The page-count lambda is rebuilt only when the entries instance changes
                        // or nothing is remembered yet, so the pager keeps getting the same
                        // Function0 across recompositions.
                        if(entriesChanged || pageCount == empty) {
                            pageCount = new EntriesLambda(entries, 5);
                            composerImpl.updateRememberedValue(pageCount);
                        }

                        CarouselPager pager = ListIndexConstants.rememberPager(0, (Function0)pageCount, composerImpl, 0, 3);
                        // The non-short-circuit | makes every changed() call run on each pass. If
                        // a call were skipped, the composer would compare against the wrong stored
                        // slots next time. Any change among pager, entries or tab ordinal rebuilds
                        // the scroll lambda.
                        boolean pagerChanged = composerImpl.changed(pager) | composerImpl.changedInstance(entries) | composerImpl.changed(tab.ordinal());
                        Object scrollEffect = composerImpl.rememberedValue();
                        if(pagerChanged || scrollEffect == empty) {
                            scrollEffect = new ActionSuspendLambda(pager, entries, tab, null, 14);
                            composerImpl.updateRememberedValue(scrollEffect);
                        }

                        // The tab is passed as the key, and the remembered scroll lambda as the
                        // effect body.
                        ComposeEffect.rememberLaunchedEffect(composerImpl, tab, (Function2)scrollEffect);
                        BooleanState tabChangeState = androidx.compose.runtime.e.f(onTabChange, composerImpl);
                        Integer currentPage = pager.getCurrentPage();
                        // The page effect is also keyed on tabChangeState, so a new onTabChange
                        // state makes a fresh FeatureEventHandler that captures it.
                        boolean pageChanged = composerImpl.changedInstance(entries) | composerImpl.changed(pager) | composerImpl.changed(tab.ordinal()) | composerImpl.changed(tabChangeState);
                        Object pageEffect = composerImpl.rememberedValue();
                        List tabs;
                        // Both branches set tabs to entries. Only the second one builds and stores
                        // a new handler.
                        if(!pageChanged && pageEffect != empty) {
                            tabs = entries;
                        } else {
                            tabs = entries;
                            pageEffect = new FeatureEventHandler(tabs, pager, tab, tabChangeState, null, 16);
                            composerImpl.updateRememberedValue(pageEffect);
                        }

                        // This second effect takes currentPage and tabs as its two keys.
                        ComposeEffect.rememberLaunchedEffectTwoKeys(currentPage, tabs, (Function2)pageEffect, composerImpl);
                        // The title comes from indexing tabs with the pager's current page. If
                        // that page reaches tabs.size(), get throws IndexOutOfBoundsException, so
                        // the pager's page count must stay within the entries list.
                        ExposureTitles.ExposureTitle((PickerTab)tabs.get(pager.getCurrentPage()), this.onDismiss, onTabChange, null, composerImpl, 0);
                        // The date-picker values are forwarded unchanged to the content of each
                        // page.
                        DatePickerContent pageContent = new DatePickerContent(selectedDate, rangeState, pickerConfig, scopeAction, selectedMonth, selectedValue, pickAction, closeAction, navigateAction, sessionAction, configAction, this.hideAction, titleAction);
                        // The page content is wrapped by composableLambda under a fixed key, so
                        // the Surface receives a lambda that keeps its identity across
                        // recompositions.
                        TextUnitKt.Surface(pager, ModifierExtensions.fillSize, null, null, 0, 0.0F, null, null, false, null, null, null, ComposableLambdaKt.composableLambda(composerImpl, -1955461817, true, pageContent), composerImpl, 48, 16380);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

            // Any nonzero kind lands here and reads the same slots back as order-screen
            // dependencies; for example, title is cast to OrderNavigator and date to
            // LikedUsersViewModelDependency.
            default:
                {
                    AnalyticsContext analyticsContext = (AnalyticsContext)repository;
                    SharedPreferences preferences = (SharedPreferences)callback;
                    TabController tabController = (TabController)scope;
                    GachaPrizeDependency gachaPrizeDependency = (GachaPrizeDependency)navigator;
                    GachaViewModelProvider gachaViewModelProvider = (GachaViewModelProvider)session;
                    AccountSecurityNavigator accountSecurityNavigator = (AccountSecurityNavigator)config;
                    OrderScreenDependency orderScreenDependency = (OrderScreenDependency)onPick;
                    OrderScreenService orderScreenService = (OrderScreenService)onClose;
                    OrderNavigator orderNavigator = (OrderNavigator)title;
                    LikedUsersViewModelDependency likedUsersDependency = (LikedUsersViewModelDependency)date;
                    ChatRoomNavigator chatRoomNavigator = (ChatRoomNavigator)range;
                    FreeTrialViewModelDependency freeTrialDependency = (FreeTrialViewModelDependency)picker;
                    CampaignComposableProvider campaignProvider = (CampaignComposableProvider)month;
                    OrderScreenState orderScreenState = (OrderScreenState)selected;
                    ContentScope contentScope = (ContentScope)receiver;
                    Composer composer = (Composer)composerArg;
                    int changed = (Integer)changedArg;
                    contentScope.getClass();
                    boolean shouldRender = (changed & 0x11) != 16;
                    Composer composerImpl = (Composer)composer;
                    if(composerImpl.shouldExecute(shouldRender, changed & 1)) {
                        CastMarker action;
                        // Both branches open and close a replaceable group, even the empty one, so
                        // the group structure has the same shape whichever branch runs. With
                        // hideAction set, the action stays null.
                        if(this.hideAction) {
                            composerImpl.startReplaceableGroup(1919487906);
                            composerImpl.endReplaceGroup();
                            action = null;
                        } else {
                            composerImpl.startReplaceableGroup(1919497951);
                            boolean stateChanged = composerImpl.changedInstance(orderScreenState);
                            Function0 dismissAction = onDismiss;
                            // The action lambda is rebuilt when either the order state instance or
                            // onDismiss changes; otherwise the stored one is reused.
                            boolean anyChanged = stateChanged | composerImpl.changed(dismissAction);
                            Object remembered = composerImpl.rememberedValue();
                            if(anyChanged || remembered == empty) {
                                remembered = new ActionLambda(orderScreenState, dismissAction, 19);
                                composerImpl.updateRememberedValue(remembered);
                            }

                            // The stored ActionLambda is cast to CastMarker here and then to
                            // Function0 below. When hideAction is true, it is null that reaches
                            // DispatchOrderScreen.
                            action = (CastMarker)remembered;
                            composerImpl.endReplaceGroup();
                        }

                        Function0 actionFunction = (Function0)action;
                        boolean stateChanged = composerImpl.changedInstance(orderScreenState);
                        Object onSelect = composerImpl.rememberedValue();
                        // The select callback depends only on orderScreenState, so it keeps its
                        // identity until that instance changes.
                        if(stateChanged || onSelect == empty) {
                            onSelect = new SelectLambda(orderScreenState, 9);
                            composerImpl.updateRememberedValue(onSelect);
                        }

                        // Every dependency is passed in, along with both callbacks, two nulls and
                        // a change word of 0.
                        DispatchOrderScreenKt.DispatchOrderScreen(analyticsContext, preferences, tabController, gachaPrizeDependency, gachaViewModelProvider, accountSecurityNavigator, orderScreenDependency, orderScreenService, orderNavigator, likedUsersDependency, chatRoomNavigator, freeTrialDependency, campaignProvider, actionFunction, (Function1)onSelect, null, null, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The order-screen constructor. Arguments go into slots whose names do not match them; for
     * example, the OrderNavigator is stored in title and the OrderScreenState in selected.
     */
    public SettingsScreenContent(AnalyticsContext repository, SharedPreferences callback, TabController scope, GachaPrizeDependency navigator, GachaViewModelProvider session, AccountSecurityNavigator config, OrderScreenDependency onPick, OrderScreenService onClose, OrderNavigator title, LikedUsersViewModelDependency date, ChatRoomNavigator range, FreeTrialViewModelDependency picker, CampaignComposableProvider month, boolean hideAction, OrderScreenState selected, Function0 onDismiss) {
        this.kind = 1;
        this.repository = repository;
        this.callback = callback;
        this.scope = scope;
        this.navigator = navigator;
        this.session = session;
        this.config = config;
        this.onPick = onPick;
        this.onClose = onClose;
        this.title = title;
        this.date = date;
        this.range = range;
        this.picker = picker;
        this.month = month;
        this.hideAction = hideAction;
        this.selected = selected;
        this.onDismiss = onDismiss;
    }
}
