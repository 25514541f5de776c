/*
 * A Compose content lambda with three arguments whose kind field picks one of four bodies. Kind 0
 * is a gift tile with image, count, name, price, type badges and a lock icon. Kind 1 is a
 * clickable icon, optionally followed by an avatar, an online dot and a nickname. Kind 2 is a wide
 * image with an optional edit action. Any other kind remembers a callback wrapper for
 * PermissionChecks.h. Each body casts payload and extra to its own types, reads the change flags,
 * and either emits content or skips to the group end.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.pk.model.NicknameStyle;
import com.pk.playone.R;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeContentLambda implements Function3 {
    /**
     * Chooses the branch in e: 0, 1 and 2 select their own case, and any other value falls to the
     * default body.
     */
    public final int kind;
    /**
     * Cast per kind: GiftInfo for 0, a click Function0 for 1, an image URL String for 2, and a
     * Function1 otherwise.
     */
    public final Object payload;
    /**
     * Per kind it draws an overlay over the tile (0), tints the icon and shows the user details
     * (1), shows the edit action (2), or is passed to PermissionChecks.h (default).
     */
    public final boolean enabled;
    /**
     * Cast per kind: the SharedPayloadC source for 0, UserProfileViewState for 1, the edit
     * Function0 for 2, and an action Function0 otherwise.
     */
    public final Object extra;

    /**
     * Takes payload first; the constructor at the end of the class stores the same fields with
     * enabled first.
     */
    public ComposeContentLambda(Object payload, boolean enabled, Object extra, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.enabled = enabled;
        this.extra = extra;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        zb1 boxScopeInstance = zb1.a;
        Modifier.Companion companion = ModifierCompanion.a;
        switch (this.kind) {
            case 0: {
                GiftInfo giftInfo = (GiftInfo) this.payload;
                SharedPayloadC source = (SharedPayloadC) this.extra;
                bc1 boxScope = (bc1) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                z37 shape = mg3.l;
                n31 badgeAlignment = yd7.d;
                boxScope.getClass();
                // When the caller left the scope's change bits unset, composer.changed compares
                // the scope with its last value and records 4 for different or 2 for same.
                if ((changed & 6) == 0) {
                    changed |= ((Composer) composer).changed(boxScope) ? 4 : 2;
                }
                Composer composerImpl = (Composer) composer;
                // Runs the body unless the masked flags report nothing changed and recomposition
                // isn't forced; otherwise skipToGroupEnd keeps what was emitted before.
                if (composerImpl.shouldExecute((changed & 19) != 18, changed & 1)) {
                    am2 columnPolicy = yl2.a(sg0.c, yd7.o, composerImpl, 48);
                    int columnHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    ijb columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnModifier = fn2.Z(composerImpl, companion);
                    jr2.T.getClass();
                    ss2 nodeFactory = ir2.b;
                    // Opens a layout node: a fresh one is created while inserting, otherwise the
                    // existing one is reused. Its policy, locals, hash and modifier are then set
                    // through if8 in this fixed order.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    if8.z(composerImpl, columnPolicy, ir2.f);
                    if8.z(composerImpl, columnLocals, ir2.e);
                    if8.z(composerImpl, Integer.valueOf(columnHash), ir2.g);
                    if8.w(composerImpl, ir2.h);
                    if8.z(composerImpl, columnModifier, ir2.d);
                    wv8.g(composerImpl, gge.e(companion, 2.0f));
                    // A nested node is opened the same way, with the policy from ob1.c at yd7.b.
                    sz8 boxPolicy = ob1.c(yd7.b, false);
                    int boxHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    ijb boxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxModifier = fn2.Z(composerImpl, companion);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    if8.z(composerImpl, boxPolicy, ir2.f);
                    if8.z(composerImpl, boxLocals, ir2.e);
                    p02.s(boxHash, composerImpl, ir2.g, composerImpl, ir2.h);
                    if8.z(composerImpl, boxModifier, ir2.d);
                    Modifier imageModifier = p0b.A(rvf.P(companion, 16.0f, 0.0f, 2), 1.0f);
                    wy6.h(giftInfo.imageUrl, imageModifier, null, null, null, null, null, null, composerImpl, 48, 252);
                    // The count badge appears only when the source is Bag. The else branch opens
                    // an empty group under its own key, so both outcomes keep the group structure
                    // aligned across recompositions.
                    if (source == SharedPayloadC.Bag) {
                        composerImpl.startReplaceGroup(-276031377);
                        Modifier countModifier = gge.n(rvf.O(hcd.i(qu1.F(rvf.N(boxScopeInstance.a(companion, yd7.j), 4.0f), zjd.a), el2.G0, shape), 4.0f, 2.0f), 20.0f, 0.0f, 2);
                        // The count is formatted into R.string.count_format through ar8.S with the
                        // current composer.
                        String countText = ar8.S(R.string.count_format, new Object[]{giftInfo.count}, composerImpl);
                        lhf.b(countText, countModifier, zk2.f, null, bw8.z(11), null, xm5.i, 0L, new wbf(3), 0L, 0, false, 0, 0, null, composerImpl, 1597824, 0, 261032);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-275363885);
                        composerImpl.endReplaceGroup();
                    }
                    p02.v(composerImpl, true, companion, 2.0f, composerImpl);
                    lhf.b(giftInfo.giftName, rvf.P(companion, 4.0f, 0.0f, 2), el2.q, null, bw8.z(10), null, null, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, 24624, 24960, 241640);
                    Modifier priceModifier = rvf.P(companion, 4.0f, 0.0f, 2);
                    String priceText = String.valueOf(giftInfo.giftPrice);
                    // The price color depends on the source: el2.H0 for Bag and el2.U for any
                    // other source.
                    oif priceStyle = new oif(source == SharedPayloadC.Bag ? el2.H0 : el2.U, bw8.z(11), null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212);
                    qu1.q(2131231331, 0.0f, priceText, priceStyle, priceModifier, null, new da4(10.0f), null, null, 1, false, 2, composerImpl, 806903856, 48, 1440);
                    wv8.g(composerImpl, gge.e(companion, 2.0f));
                    composerImpl.endNode();
                    // When enabled, a layer filled with el2.A in the shared shape is placed over
                    // the area given by boxScope.b.
                    if (this.enabled) {
                        composerImpl.startReplaceGroup(-1226524937);
                        wv8.g(composerImpl, hcd.i(boxScope.b(companion), el2.A, shape));
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1226371177);
                        composerImpl.endReplaceGroup();
                    }
                    // Badges are shifted by half of boxScope.d(); for example, a value of 12 gives
                    // an offset of 6, which is passed to gge.n.
                    float badgeOffset = boxScope.d() / 2.0f;
                    d86 giftType = giftInfo.giftType;
                    // RANDOM, TOSS and CROWNED each show one labelled badge with a two-color
                    // gradient. LEVEL shows a level text at yd7.b plus a level-up badge. UNDEFINE,
                    // SMALL and BIG share one empty group, and any other value throws from
                    // ObjectUtils.f. Each case uses its own group key.
                    switch (giftType) {
                        case RANDOM: {
                            composerImpl.startReplaceGroup(-1226229631);
                            Modifier randomModifier = boxScope.a(gge.n(companion, 0.0f, badgeOffset, 1), badgeAlignment);
                            String randomText = ar8.T(composerImpl, R.string.random);
                            mg3.k(randomText, ey4.q(pk2.i(new zk2[]{new zk2(el2.J), new zk2(el2.b0)}), 0.0f, 0.0f, 14), randomModifier, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            break;
                        }
                        case LEVEL: {
                            composerImpl.startReplaceGroup(-1225812061);
                            Modifier levelModifier = qu1.F(boxScope.a(gge.n(companion, 0.0f, badgeOffset, 1), yd7.b), zjd.d(4.0f, 1.0f, 8.0f, 1.0f));
                            Modifier levelBackground = rvf.O(hcd.h(levelModifier, ey4.q(pk2.i(new zk2[]{new zk2(el2.k0), new zk2(el2.q0)}), 0.0f, 0.0f, 14), null, 6), 4.0f, 2.0f);
                            // The level number from giftInfo is formatted into R.string.gift_level
                            // and drawn over a gradient of el2.k0 and el2.q0.
                            String levelText = ar8.S(R.string.gift_level, new Object[]{giftInfo.level}, composerImpl);
                            lhf.b(levelText, levelBackground, zk2.f, null, bw8.z(11), null, xm5.i, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597824, 0, 262056);
                            Modifier levelUpModifier = boxScope.a(gge.n(companion, 0.0f, badgeOffset, 1), badgeAlignment);
                            String levelUpText = ar8.T(composerImpl, R.string.level_up);
                            mg3.k(levelUpText, ey4.q(pk2.i(new zk2[]{new zk2(el2.k0), new zk2(el2.q0)}), 0.0f, 0.0f, 14), levelUpModifier, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            break;
                        }
                        case TOSS: {
                            composerImpl.startReplaceGroup(-1224530645);
                            Modifier tossModifier = boxScope.a(gge.n(companion, 0.0f, badgeOffset, 1), badgeAlignment);
                            String tossText = ar8.T(composerImpl, R.string.toss);
                            mg3.k(tossText, ey4.q(pk2.i(new zk2[]{new zk2(el2.W1), new zk2(el2.X1)}), 0.0f, 0.0f, 14), tossModifier, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            break;
                        }
                        case CROWNED: {
                            composerImpl.startReplaceGroup(-1224131520);
                            Modifier crownedModifier = boxScope.a(gge.n(companion, 0.0f, badgeOffset, 1), badgeAlignment);
                            String crownedText = ar8.T(composerImpl, R.string.crowned);
                            mg3.k(crownedText, ey4.q(pk2.i(new zk2[]{new zk2(el2.F2), new zk2(el2.G2)}), 0.0f, 0.0f, 14), crownedModifier, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            break;
                        }
                        case UNDEFINE:
                        case SMALL:
                        case BIG:
                            composerImpl.startReplaceGroup(-455115793);
                            composerImpl.endReplaceGroup();
                            break;
                        default:
                            throw ObjectUtils.f(composerImpl, -455197902, false);
                    }
                    // The broadcast badge uses the single color el2.Y1 rather than a gradient, and
                    // it shares badgeAlignment and the offset with the type badges.
                    if (giftInfo.isBroadcastGift) {
                        composerImpl.startReplaceGroup(-1223615711);
                        Modifier broadcastModifier = boxScope.a(gge.n(companion, 0.0f, badgeOffset, 1), badgeAlignment);
                        mg3.k(ar8.T(composerImpl, R.string.broadcast), new fpe(el2.Y1), broadcastModifier, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1223338633);
                        composerImpl.endReplaceGroup();
                    }
                    // Locked gifts add the 2131231460 icon at 18 units, at badgeAlignment without
                    // the badge offset.
                    if (giftInfo.locked) {
                        composerImpl.startReplaceGroup(-1223305246);
                        pc8.l(2131231460, gge.h(boxScope.a(companion, badgeAlignment), 18.0f), null, null, null, 0.0f, composerImpl, 0, 60);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1223100553);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 onClick = (Function0) this.payload;
                UserProfileViewState viewState = (UserProfileViewState) this.extra;
                ComposeScope rowScope = (ComposeScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                rowScope.getClass();
                if ((changed & 6) == 0) {
                    changed |= ((Composer) composer).changed(rowScope) ? 4 : 2;
                }
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // The 24-unit icon calls onClick when clicked; its tint is el2.q when enabled
                    // and zk2.f otherwise.
                    Modifier iconModifier = ad9.Q(gge.h(companion, 24.0f), onClick, false, 7);
                    long iconTint = this.enabled ? el2.q : zk2.f;
                    pc8.l(2131231308, iconModifier, null, null, new zk2(iconTint), 0.0f, composerImpl, 0, 44);
                    if (this.enabled) {
                        composerImpl.startReplaceGroup(-1456648892);
                        z0g user = viewState.user;
                        // Passes on the row scope's change bits (mask 14) and adds 48, which marks
                        // the constant 12.0f argument as static; both spacers use these flags.
                        int spacerFlags = (changed & 14) | 48;
                        uu8.a(rowScope, 12.0f, null, composerImpl, spacerFlags, 2);
                        sz8 boxPolicy = ob1.c(yd7.b, false);
                        int boxHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                        ijb boxLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier boxModifier = fn2.Z(composerImpl, companion);
                        jr2.T.getClass();
                        ss2 nodeFactory = ir2.b;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        if8.z(composerImpl, boxPolicy, ir2.f);
                        if8.z(composerImpl, boxLocals, ir2.e);
                        if8.z(composerImpl, Integer.valueOf(boxHash), ir2.g);
                        if8.w(composerImpl, ir2.h);
                        if8.z(composerImpl, boxModifier, ir2.d);
                        // Missing values fall back: no user or no decoration list uses xl4.a, and
                        // a null avatar becomes an empty URL. The decoration URL stays null when
                        // FlowLayout.r returns null.
                        List list = user != null ? user.decorationMetas : null;
                        Map decorations = yp8.w(list == null ? xl4.a : list, composerImpl);
                        String avatar = user != null ? user.avatar : null;
                        String avatarUrl = avatar == null ? "" : avatar;
                        DecorationItemWithBitmap decoration = FlowLayout.r(decorations);
                        String decorationUrl = decoration != null ? decoration.a() : null;
                        y33.b(avatarUrl, gge.h(companion, 36.0f), decorationUrl, null, composerImpl, 48, 8);
                        Modifier statusModifier = gge.h(boxScopeInstance.a(qu1.F(companion, zjd.a), yd7.j), 8.0f);
                        eya onlineStatus = user != null ? user.online : null;
                        // A null online status maps to -1 and takes el2.Q. Switch-map index 1
                        // gives el2.X, 2 gives el2.Z and 3 gives el2.Q, and any other index ends
                        // with Unreachable.c() and returns null.
                        int statusIndex = onlineStatus == null ? -1 : dtb.$SwitchMap$unnamed$eya[onlineStatus.ordinal()];
                        long statusColor;
                        if (statusIndex != -1) {
                            if (statusIndex != 1) {
                                if (statusIndex != 2) {
                                    if (statusIndex != 3) {
                                        Unreachable.c();
                                        return null;
                                    }
                                    statusColor = el2.Q;
                                } else {
                                    statusColor = el2.Z;
                                }
                            } else {
                                statusColor = el2.X;
                            }
                        } else {
                            statusColor = el2.Q;
                        }
                        // The status dot is painted in statusColor with the mg3.l shape and placed
                        // at yd7.j within the avatar box.
                        ob1.a(rvf.N(hcd.i(statusModifier, statusColor, mg3.l), 2.0f), composerImpl, 0);
                        composerImpl.endNode();
                        uu8.a(rowScope, 12.0f, null, composerImpl, spacerFlags, 2);
                        // A null nickname becomes an empty string. Gradient colors and shimmer
                        // color are read only when nicknameStyle exists; otherwise null is passed
                        // for each.
                        String nickname = user != null ? user.nickname : null;
                        String nicknameText = nickname == null ? "" : nickname;
                        long fontSize = bw8.z(16);
                        long textColor = el2.q;
                        List gradientColors = null;
                        NicknameStyle nicknameStyle = user != null ? user.nicknameStyle : null;
                        if (nicknameStyle != null) {
                            gradientColors = nicknameStyle.gradientColors;
                        }
                        NicknameStyle nicknameStyle2 = user != null ? user.nicknameStyle : null;
                        ub8.j(nicknameText, gradientColors, null, nicknameStyle2 != null ? nicknameStyle2.shimmerColor : null, textColor, fontSize, null, null, 0.0f, 0.0f, 1, null, composerImpl, 196608, 48, 6084);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1454919092);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String imageUrl = (String) this.payload;
                Function0 onEdit = (Function0) this.extra;
                ComposeScope rowScope = (ComposeScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                rowScope.getClass();
                if ((changed & 6) == 0) {
                    changed |= ((Composer) composer).changed(rowScope) ? 4 : 2;
                }
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((changed & 19) != 18, changed & 1)) {
                    kl2 placeholder = new kl2(el2.Q);
                    // The image takes weight 1 in the row, with a 1.77 aspect ratio, 4-unit
                    // rounded corners and a placeholder of el2.Q.
                    wy6.h(imageUrl, qu1.F(p0b.A(rowScope.a(1.0f, companion, true), 1.77f), zjd.c(4.0f)), null, zx2.b, placeholder, null, null, null, composerImpl, 35840, 228);
                    int spacerFlags = (changed & 14) | 48;
                    uu8.a(rowScope, 48.0f, null, composerImpl, spacerFlags, 2);
                    // Enabled shows an edit label at size 17 that calls onEdit when clicked.
                    // Disabled adds a second 48-unit spacer in its place.
                    if (this.enabled) {
                        composerImpl.startReplaceGroup(-2062333843);
                        String editText = ar8.T(composerImpl, R.string.edit);
                        long fontSize = bw8.z(17);
                        long textColor = el2.z;
                        lhf.b(editText, ad9.Q(rvf.R(companion, 0.0f, 0.0f, 10.0f, 0.0f, 11), onEdit, false, 7), textColor, null, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262120);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-2062014171);
                        uu8.a(rowScope, 48.0f, null, composerImpl, spacerFlags, 2);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function1 callback = (Function1) this.payload;
                Function0 action = (Function0) this.extra;
                LazyScope lazyScope = (LazyScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                lazyScope.getClass();
                Composer composerImpl = (Composer) composer;
                // Unlike the other cases, the scope's bits are never filled in here; the body runs
                // unless the flags masked with 17 equal 16.
                if (composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Uses | rather than || so both changed calls run, each recording its current
                    // argument even when the first already reports a change.
                    boolean callbacksChanged = composerImpl.changed(callback) | composerImpl.changed(action);
                    Object remembered = composerImpl.rememberedValue();
                    // The wp1 wrapper is rebuilt on first composition, when the slot still holds
                    // the ComposeEmptyHolder.a sentinel, or when either function changed.
                    // Otherwise the stored wrapper is reused, so PermissionChecks.h keeps the same
                    // instance.
                    if (callbacksChanged || remembered == ComposeEmptyHolder.a) {
                        remembered = new wp1(6, action, callback);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    PermissionChecks.h(0, composerImpl, null, action, (Function1) remembered, this.enabled);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the same fields as the first constructor, with enabled as the first argument.
     */
    public ComposeContentLambda(boolean enabled, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.payload = payload;
        this.extra = extra;
    }
}
