/*
 * Compose UI for an embedded web game screen. bindGameRoute resolves a GameDurationReporter view
 * model when defaults apply, subscribes to its gameState and uiEvent flows with remembered
 * handlers, and reads uiStateFlow. It passes that state and remembered callbacks to
 * drawGameContent, which picks a layout from the config mode: Normal uses drawWebGame, Service
 * uses drawGameBody plus a dialog. drawOverlay separately draws a top row with a minimize control
 * and, for Live22 configs, an extra icon button. Each function opens a restart group and, on
 * normal completion, registers a lambda that calls it again with the same arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.app.Activity;

import com.pk.feature.game.api.model.WebGameConfig;
import com.pk.playone.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public abstract class WebGameComposables {
    /**
     * Draws one layout node with children: a padded minimize chip wired to function0, a spacer,
     * and, only for WebGameConfig.Live22, a 32-unit icon wired to function02.
     */
    public static final void drawOverlay(WebGameConfig webGameConfig, Function0 function0, Function0 function02, Modifier modifier2, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1015111551);
        // Each parameter writes a changed or same code into its own 3-bit slot: 4 or 2, 32 or 16,
        // 256 or 128, and 2048 or 1024. These codes are OR-ed onto the caller's flags i.
        int i2 = i | (composerImpl.changed(webGameConfig) ? 4 : 2) | (composerImpl.changedInstance(function0) ? 32 : 16) | (composerImpl.changedInstance(function02) ? 256 : 128) | (composerImpl.changed(modifier2) ? 2048 : 1024);
        // 1171 selects bit 0 plus the low two bits of each slot. If every slot reads same, the
        // masked value is 1170, and the body runs only if the composer cannot skip.
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            float density = a0i.I0(composerImpl);
            int topOffset = webGameConfig.getTopOffset();
            boolean densityChanged = composerImpl.changed(density);
            boolean e = composerImpl.changed(topOffset) | densityChanged;
            Object cached = composerImpl.rememberedValue();
            // The padding is recomputed only on first composition or when density or top offset
            // changed.
            if (e || cached == Composer.Companion.getEmpty()) {
                // Top offset is given in units of a 750-wide design
                float f = density / (750.0f / webGameConfig.getTopOffset()) + 8.0f;
                // Equals density × topOffset / 750 + 8. For example, density 2 and offset 150 give
                // 2 / 5 + 8 = 8.4. An offset of 0 makes the float divisor infinite, leaving just
                // 8, with no exception.
                cached = new da4(f);
                composerImpl.updateRememberedValue(cached);
            }
            da4 topPadding = (da4) cached;
            float f2 = topPadding.a;
            Modifier t = hd8.t(modifier2, null, null, null, null, topPadding, new da4(12.0f), null, 79);
            m31 verticalAlignment = yd7.l;
            ikd rowPolicy = hkd.a(sg0.a, verticalAlignment, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            ijb localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = fn2.Z(composerImpl, t);
            jr2.T.getClass();
            ss2 nodeConstructor = ir2.b;
            // Emits the row node: it is created while inserting and reused otherwise, then the row
            // policy, composition locals, key hash and materialized modifier are applied through
            // if8 before any children are composed.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            if8.z(composerImpl, rowPolicy, ir2.f);
            if8.z(composerImpl, localMap, ir2.e);
            if8.z(composerImpl, compositeKeyHash, ir2.g);
            if8.w(composerImpl, ir2.h);
            if8.z(composerImpl, materialized, ir2.d);
            yjd j2 = zjd.a;
            le9 modifierCompanion = le9.a;
            Modifier clipped = qu1.F(modifierCompanion, j2);
            long j3 = el2.f;
            z37 backgroundShape = mg3.l;
            // Minimize chip: a clipped el2.f background with shape mg3.l, wired to function0
            // through ad9.Q, then inner padding.
            Modifier t2 = hd8.t(ad9.Q(hcd.i(clipped, j3, backgroundShape), function0, false, 7), null, new da4(6.0f), null, new da4(8.0f), null, null, new da4(2.0f), 53);
            String label = ar8.T(composerImpl, R.string.minimize);
            long j4 = zk2.f;
            long fontSize = bw8.z(14);
            oif textStyle = new oif(j4, fontSize, null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212);
            qu1.q(2131231456, 2.0f, label, textStyle, t2, null, new da4(16.0f), new zk2(j4), null, 0, false, 0, composerImpl, 14155824, 0, 3872);
            wv8.g(composerImpl, new k48(1.0f, true));
            // Both branches open a replace group with different keys, so the slot table stays
            // aligned when the config switches between Live22 and other types.
            if (webGameConfig instanceof WebGameConfig.Live22) {
                composerImpl.startReplaceGroup(1246346275);
                pc8.l(2131231552, rvf.N(ad9.Q(hcd.i(qu1.F(gge.h(modifierCompanion, 32.0f), j2), j3, backgroundShape), function02, false, 7), 4.0f), null, null, null, 0.0f, composerImpl, 0, 60);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1246680703);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Case 5 of GameOverlayRestarter calls drawOverlay again with the original flags i.
            scope.updateScope(new GameOverlayRestarter(webGameConfig, function0, function02, modifier2, i, 5));
        }
    }

    public static final void bindGameRoute(ShareController shareController, WebGameConfig webGameConfig, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Modifier modifier2, GameDurationReporter gameDurationReporter, Composer composer, int i) {
        // getClass throws NullPointerException on a null argument, so these six parameters are
        // required. modifier2 and gameDurationReporter are not checked because they may be
        // replaced by defaults.
        shareController.getClass();
        webGameConfig.getClass();
        function0.getClass();
        function02.getClass();
        function03.getClass();
        function04.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-323850416);
        // Only shareController, webGameConfig, function03 and function04 are probed here. 0x580000
        // presets the slots of the last two parameters, modifier2 and gameDurationReporter, which
        // can take defaults below.
        int i2 = i | (composerImpl.changed(shareController) ? 4 : 2) | (composerImpl.changed(webGameConfig) ? 32 : 16) | (composerImpl.changedInstance(function03) ? 16384 : 8192) | (composerImpl.changedInstance(function04) ? 131072 : 65536) | 0x580000;
        Modifier modifier2Fillfill4;
        GameDurationReporter gameDurationReporter2;
        // 0x492493 covers bit 0 and the low bits of eight slots; the body is skipped only when the
        // masked flags equal 0x492492 and the composer allows skipping.
        if (composerImpl.shouldExecute((0x492493 & i2) != 4793490, i2 & 1)) {
            composerImpl.startDefaults();
            hc9 empty = Composer.Companion.getEmpty();
            boolean z;
            int i4;
            // If bit 0 of i is set and the composer still holds valid defaults, the passed
            // modifier and view model are kept and default computation is skipped.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // 0xfe3fffff clears bits 22 to 24, which is gameDurationReporter's slot.
                i4 = i2 & 0xfe3fffff;
                modifier2Fillfill4 = modifier2;
                gameDurationReporter2 = gameDurationReporter;
                z = false;
            } else {
                // Default arguments: the view model comes from the current ViewModelStoreOwner
                int i3 = (i2 & 0x70) != 32 ? 0 : 1;
                Object cached = composerImpl.rememberedValue();
                if (i3 != 0 || cached == empty) {
                    cached = new ActionDispatcher(1, webGameConfig);
                    composerImpl.updateRememberedValue(cached);
                }
                Function1 function1 = (Function1) cached;
                pcg owner = dj8.a(composerImpl);
                // Without a ViewModelStoreOwner, rqf.t is called and nothing further is composed.
                if (owner == null) {
                    rqf.t("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                kcg ownerState = p0b.c0(fd8.s(owner), composerImpl);
                hj9 ownerExtras = gva.p0(fd8.r(owner), function1);
                av7 viewModelClass = rxc.a.b(GameDurationReporter.class);
                z = false;
                // The view model is looked up by the GameDurationReporter class on this owner with
                // a null key, using extras built from the remembered config function.
                gameDurationReporter2 = (GameDurationReporter) ed8.u(viewModelClass, owner, null, ownerState, ownerExtras, composerImpl);
                i4 = i2 & 0xfe3fffff;
                // The default modifier is le9.a, the same base modifier drawOverlay starts its
                // children from.
                modifier2Fillfill4 = le9.a;
            }
            composerImpl.endDefaults();
            // Property reference to the view model's gameState flow. a0i.T runs it with
            // ib8.STARTED and the remembered SuspendLambdaCases handler, which also holds
            // function0.
            OverlayLambda gameStateRef = new OverlayLambda(0, 7, GameDurationReporter.class, gameDurationReporter2, "gameState", "getGameState()Lkotlinx/coroutines/flow/Flow;");
            ib8 started = ib8.STARTED;
            // Each remembered callback below follows the same rule: it is rebuilt on first
            // composition or when an input it captures changed, and otherwise the cached instance
            // is reused across recompositions.
            boolean changed = composerImpl.changedInstance(gameDurationReporter2);
            Object cached1 = composerImpl.rememberedValue();
            if (changed || cached1 == empty) {
                cached1 = new SuspendLambdaCases(14, null, gameDurationReporter2, function0);
                composerImpl.updateRememberedValue(cached1);
            }
            a0i.T(gameStateRef, started, (Function2) cached1, composerImpl, 48, 0);
            boolean changed2 = composerImpl.changedInstance(gameDurationReporter2);
            Object cached2 = composerImpl.rememberedValue();
            if (changed2 || cached2 == empty) {
                cached2 = new GameStateCallback(4, gameDurationReporter2);
                composerImpl.updateRememberedValue(cached2);
            }
            Function0 gameStateProvider = (Function0) cached2;
            // i5 is webGameConfig's slot and i6 is shareController's slot. cached3 is rebuilt when
            // either reads changed: 32 for webGameConfig or 4 for shareController.
            int i5 = i4 & 0x70;
            int i6 = i4 & 0xe;
            int i7 = (i5 != 32 ? 0 : 1) | (i6 == 4 ? 1 : 0);
            Object cached3 = composerImpl.rememberedValue();
            if (i7 != 0 || cached3 == empty) {
                cached3 = new SuspendLambdaSwitch(webGameConfig, shareController, null);
                composerImpl.updateRememberedValue(cached3);
            }
            a0i.T(gameStateProvider, null, (Function2) cached3, composerImpl, 0, 2);
            // The current Activity is read from the oi8.a composition local and captured by the
            // uiEvent handler.
            Activity activity = (Activity) composerImpl.consume(oi8.a);
            OverlayLambda uiEventRef = new OverlayLambda(0, 8, GameDurationReporter.class, gameDurationReporter2, "uiEvent", "getUiEvent()Lkotlinx/coroutines/flow/Flow;");
            boolean z1 = i6 == 4;
            boolean z2 = composerImpl.changedInstance(activity) | z1;
            // i8 isolates function03's slot (bits 13 to 15); 16384 means changed.
            int i8 = i4 & 0xe000;
            boolean z3 = z2 | i8 == 16384;
            Object cached4 = composerImpl.rememberedValue();
            if (z3 || cached4 == empty) {
                ViewModelStoreOwnerEvent event = new ViewModelStoreOwnerEvent(shareController, activity, function03, null, 21);
                composerImpl.updateRememberedValue(event);
                cached4 = event;
            }
            a0i.T(uiEventRef, null, (Function2) cached4, composerImpl, 0, 2);
            // Current value of uiStateFlow, read through ad9.w; it is passed to drawGameContent as
            // its first argument.
            GameUiState value = (GameUiState) ad9.w(gameDurationReporter2.uiStateFlow, null, composerImpl, 0, 7).getValue();
            boolean z4 = composerImpl.changedInstance(gameDurationReporter2) | i5 == 32;
            Object cached5 = composerImpl.rememberedValue();
            if (z4 || cached5 == empty) {
                cached5 = new GameActionLambda(gameDurationReporter2, webGameConfig, function02, 21);
                composerImpl.updateRememberedValue(cached5);
            }
            Function0 function05 = (Function0) cached5;
            boolean z5 = composerImpl.changedInstance(gameDurationReporter2) | i8 == 16384;
            Object cached6 = composerImpl.rememberedValue();
            if (z5 || cached6 == empty) {
                cached6 = new ActionInvoker(gameDurationReporter2, function03);
                composerImpl.updateRememberedValue(cached6);
            }
            Function0 function06 = (Function0) cached6;
            // z is false on both paths, so this reduces to the changed check or webGameConfig
            // changed.
            boolean z6 = composerImpl.changedInstance(gameDurationReporter2) | (i5 == 32 ? true : z);
            Object cached7 = composerImpl.rememberedValue();
            if (z6 || cached7 == empty) {
                cached7 = new ActionInvoker(7, gameDurationReporter2, webGameConfig);
                composerImpl.updateRememberedValue(cached7);
            }
            // Remaps flags to drawGameContent's parameter order. Shifting left by 3 moves
            // shareController and webGameConfig from slots 0 and 1 to slots 1 and 2. function04's
            // slot (0x70000) keeps position 5, which is where drawGameContent takes function03.
            // 0xc00000 fills the modifier's slot 7.
            drawGameContent(value, shareController, webGameConfig, function05, function06, function04, (Function0) cached7, modifier2Fillfill4, composerImpl, i4 << 3 & 0x3f0 | i4 & 0x70000 | 0xc00000);
            Unit unit = Unit.INSTANCE;
            boolean changed3 = composerImpl.changedInstance(gameDurationReporter2);
            Object cached8 = composerImpl.rememberedValue();
            if (changed3 || cached8 == empty) {
                cached8 = new ActionDispatcher(2, gameDurationReporter2);
                composerImpl.updateRememberedValue(cached8);
            }
            // The key is Unit, which never changes, so the ActionDispatcher case 2 handler is
            // re-keyed only through its own remembered instance.
            hl0.g(unit, (Function1) cached8, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
            modifier2Fillfill4 = modifier2;
            gameDurationReporter2 = gameDurationReporter;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Passes the resolved modifier and view model, not the raw arguments, back in on
            // restart, together with the original flags i.
            scope.updateScope(new ScreenContentLambda(shareController, webGameConfig, function0, function02, function03, function04, modifier2Fillfill4, gameDurationReporter2, i));
        }
    }

    public static final void drawGameContent(GameUiState gameUiState, ShareController shareController, WebGameConfig webGameConfig, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Modifier modifier2, Composer composer, int i) {
        int iG;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1845525172);
        // A slot already set by the caller is used as is; only slots left at 0 are probed. When
        // bit 3 (8) or bit 9 (512) is set, changedInstance is used for that argument instead of
        // changed. For example, the 0xc00000 from bindGameRoute fills modifier2's slot, so that
        // slot is never probed here.
        int i2 = i & 6;
        if (i2 == 0) {
            iG = (((i & 8) == 0 ? composerImpl.changed(gameUiState) : composerImpl.changedInstance(gameUiState)) ? 4 : 2) | i;
        } else {
            iG = i;
        }
        if ((i & 48) == 0) {
            iG |= composerImpl.changed(shareController) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            iG |= ((i & 512) == 0 ? composerImpl.changed(webGameConfig) : composerImpl.changedInstance(webGameConfig)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            iG |= composerImpl.changedInstance(function0) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            iG |= composerImpl.changedInstance(function02) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            iG |= composerImpl.changedInstance(function03) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            iG |= composerImpl.changedInstance(function04) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            iG |= composerImpl.changed(modifier2) ? 8388608 : 4194304;
        }
        int i3 = iG;
        // 4793491 (0x492493) selects bit 0 and the low bits of all eight slots, the same skip rule
        // as in bindGameRoute.
        if (composerImpl.shouldExecute((4793491 & i3) != 4793490, i3 & 1)) {
            // Only Normal and Service are handled; any other mode throws the exception built by
            // r03.f.
            WebGameMode mode = webGameConfig.getMode();
            switch (mode) {
                case Normal:
                    composerImpl.startReplaceGroup(-163688345);
                    // (i3 >> 9) & 112 moves function02's slot (bits 13 to 15) into slot 1, where
                    // a0i.X takes function02.
                    a0i.X(false, function02, composerImpl, (i3 >> 9) & 112, 1);
                    // The parameter lists match one to one, so 0x1fffffe passes all eight slots
                    // through and clears bit 0.
                    drawWebGame(gameUiState, shareController, webGameConfig, function0, function02, function03, function04, modifier2, composerImpl, 0x1fffffe & i3);
                    composerImpl.endReplaceGroup();
                    break;
                case Service: {
                    composerImpl.startReplaceGroup(-163179294);
                    // Remembered state holder created once with false; the a0i.X callback built
                    // from it (StateSetterAction case 12) is used instead of function02.
                    Object value = composerImpl.rememberedValue();
                    hc9 empty = Composer.Companion.getEmpty();
                    if (value == empty) {
                        value = androidx.compose.runtime.e.e(Boolean.FALSE);
                        composerImpl.updateRememberedValue(value);
                    }
                    pk9 dialogVisible = (pk9) value;
                    Object value2 = composerImpl.rememberedValue();
                    if (value2 == empty) {
                        value2 = new StateSetterAction(dialogVisible, 12);
                        composerImpl.updateRememberedValue(value2);
                    }
                    a0i.X(false, (Function0) value2, composerImpl, 48, 1);
                    int i4 = i3 >> 3;
                    // Repacks flags for drawGameBody's six parameters. Slots 0 to 2 are kept.
                    // function02 and function03 move down one slot (>> 3), and modifier2 moves
                    // from slot 7 to slot 5 (>> 6).
                    drawGameBody(gameUiState, shareController, webGameConfig, function02, function03, modifier2, composerImpl, i3 & 0x3fe | i4 & 0x1c00 | i4 & 0xe000 | i3 >> 6 & 0x70000);
                    // While the state holds true, l5i.G is composed with two remembered actions;
                    // otherwise an empty replace group keeps the slot table aligned.
                    if ((Boolean) dialogVisible.getValue()) {
                        composerImpl.startReplaceGroup(-162649132);
                        // Rebuilt only when function02's slot reads changed (16384), since
                        // StateResetCallback captures function02.
                        int changed = (i3 & 0xe000) == 16384 ? 1 : 0;
                        Object cached = composerImpl.rememberedValue();
                        if (changed != 0 || cached == empty) {
                            cached = new StateResetCallback(function02, dialogVisible, 2);
                            composerImpl.updateRememberedValue(cached);
                        }
                        Function0 function05 = (Function0) cached;
                        Object cached2 = composerImpl.rememberedValue();
                        if (cached2 == empty) {
                            cached2 = new StateSetterAction(dialogVisible, 11);
                            composerImpl.updateRememberedValue(cached2);
                        }
                        l5i.G(function05, (Function0) cached2, null, composerImpl, 48);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-162339690);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                    break;
                }
                default:
                    throw r03.f(composerImpl, 271813152, false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Case 0 of GameContentRestarter calls drawGameContent again; drawWebGame registers
            // case 1.
            scope.updateScope(new GameContentRestarter(gameUiState, shareController, webGameConfig, function0, function02, function03, function04, modifier2, i, 0));
        }
    }

    /**
     * Uses the same flag probing and skip mask as drawGameContent. The body passes
     * gameUiState.pageState and modifier2 combined with gge.c to ni8.b, along with a composable
     * lambda (ComposeScreenContent case 11) that captures the config and all four callbacks.
     */
    public static final void drawWebGame(GameUiState gameUiState, ShareController shareController, WebGameConfig webGameConfig, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Modifier modifier2, Composer composer, int i) {
        int iG;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1129371629);
        int i2 = i & 6;
        if (i2 == 0) {
            iG = (((i & 8) == 0 ? composerImpl.changed(gameUiState) : composerImpl.changedInstance(gameUiState)) ? 4 : 2) | i;
        } else {
            iG = i;
        }
        if ((i & 48) == 0) {
            iG |= composerImpl.changed(shareController) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            iG |= ((i & 512) == 0 ? composerImpl.changed(webGameConfig) : composerImpl.changedInstance(webGameConfig)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            iG |= composerImpl.changedInstance(function0) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            iG |= composerImpl.changedInstance(function02) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            iG |= composerImpl.changedInstance(function03) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            iG |= composerImpl.changedInstance(function04) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            iG |= composerImpl.changed(modifier2) ? 8388608 : 4194304;
        }
        if (composerImpl.shouldExecute((4793491 & iG) != 4793490, iG & 1)) {
            // 24576 is the flag word passed to ni8.b and 12 its defaults mask, covering the two
            // null arguments.
            ni8.b(gameUiState.pageState, cs1.V(modifier2.D(gge.c)), null, null,
                    bsh.W(738146752, new ComposeScreenContent(webGameConfig, shareController, function02, function03, function0, function04, 11), composerImpl), composerImpl, 24576,
                    12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GameContentRestarter(gameUiState, shareController, webGameConfig, function0, function02, function03, function04, modifier2, i, 1));
        }
    }

    /**
     * Service-mode counterpart of drawWebGame with six parameters. The modifier also gets hcd.i
     * with el2.e and mg3.l, as the overlay chip does with el2.f, and the content lambda is
     * ComposeContentLambda3 case 26.
     */
    public static final void drawGameBody(GameUiState gameUiState, ShareController shareController, WebGameConfig webGameConfig, Function0 function0, Function0 function02, Modifier modifier2, Composer composer, int i) {
        int iG;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1304905181);
        int i2 = i & 6;
        if (i2 == 0) {
            iG = (((i & 8) == 0 ? composerImpl.changed(gameUiState) : composerImpl.changedInstance(gameUiState)) ? 4 : 2) | i;
        } else {
            iG = i;
        }
        if ((i & 48) == 0) {
            iG |= composerImpl.changed(shareController) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            iG |= ((i & 512) == 0 ? composerImpl.changed(webGameConfig) : composerImpl.changedInstance(webGameConfig)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            iG |= composerImpl.changedInstance(function0) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            iG |= composerImpl.changedInstance(function02) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            iG |= composerImpl.changed(modifier2) ? 131072 : 65536;
        }
        int i3 = iG;
        // 74899 (0x12493) selects bit 0 and the low bits of the six slots; the body is skipped
        // only when the masked value equals 74898.
        if (composerImpl.shouldExecute((74899 & i3) != 74898, i3 & 1)) {
            ni8.b(gameUiState.pageState, cs1.V(hcd.i(modifier2.D(gge.c), el2.e, mg3.l)), null, null,
                    bsh.W(33464656, new ComposeContentLambda3(26, webGameConfig, shareController, function02, function0), composerImpl), composerImpl, 24576, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Case 10 of FrameSetter calls drawGameBody again with the original flags i.
            scope.updateScope(new FrameSetter(gameUiState, shareController, webGameConfig, function0, function02, modifier2, i, 10));
        }
    }
}
