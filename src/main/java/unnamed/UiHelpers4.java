/*
 * Static helpers of several unrelated kinds: Compose UI functions, SQLite table checks, text span
 * setters, builders for JVM method descriptors and signatures, wrappers for type enhancement, a
 * lazy-item measure cache and a Graph API upload request. Every composable here follows the same
 * protocol: it opens a restart group, folds per-parameter change flags into dirty words, and
 * passes them to impl.shouldExecute to either emit nodes or skip to the group end. It then
 * registers, through endRestartGroup, a lambda that re-invokes it with the resolved arguments. The
 * two database helpers share one precondition: a non-null f8i monitor, whose logging fields
 * receive failures.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.ParcelFileDescriptor;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.pk.data.serialize.VoiceRoomInvitationStatus;
import com.pk.playone.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Declares only static members and no constructor, and cannot be instantiated with new because it
 * is abstract.
 */
public abstract class UiHelpers4 {

    public static final int STABLE = 0;
    public static final int STABLE_SECOND = 0;
    public static final int STABLE_THIRD = 0;
    public static final int STABLE_FOURTH = 0;

    /**
     * Narrows the database file's permissions to its owner, logging each step that fails without
     * stopping at it.
     */
    public static void restrictDatabasePermissions(f8i monitor, SQLiteDatabase database) {
        if (monitor != null) {
            a8i logger = monitor.i;
            File file = new File(database.getPath());
            // Permissions are cleared for everyone before they are granted back with ownerOnly
            // true; reversing the order would leave group and world bits set.
            if (!file.setReadable(false, false)) {
                logger.a("Failed to turn off database read permission");
            }
            if (!file.setWritable(false, false)) {
                logger.a("Failed to turn off database write permission");
            }
            if (!file.setReadable(true, true)) {
                logger.a("Failed to turn on database read permission for owner");
            }
            if (!file.setWritable(true, true)) {
                logger.a("Failed to turn on database write permission for owner");
            }
            return;
        }
        // With a null monitor the file is left untouched and only zc0.i is called with the
        // message.
        zc0.i("Monitor must not be null");
    }

    /**
     * Each parameter owns a 3-bit group in a dirty word, starting at bit 1 of dirty. The higher
     * flag marks a changed value and the lower flag an unchanged one. Parameters past
     * selectedIndex continue in dirty1. Bits of defaults mark parameters the caller omitted.
     */
    public static final void tabBar(List tabs, Function2 tabContent, Modifier modifier, sr5 tabStyle, long selectedColor,
            long unselectedColor, long selectedFontSize, long unselectedFontSize, long indicatorColor, int selectedIndex,
            float tabPadding, float edgePadding, Function1 onTabClick, Function1 onTabShown, Composer composer, int changed,
            int changed1, int defaults) {
        tabs.getClass();
        tabContent.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-2111760273);
        int dirty;
        // When the caller left the items group empty, the list is compared by equality if changed
        // bit 8 is clear and by identity otherwise, and dirty starts from the caller's flags.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(tabs) : impl.changedInstance(tabs)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(tabContent) ? 32 : 16;
        }
        // An omitted parameter gets both flags of its group, here 0x180 for modifier, so it never
        // counts as changed from the caller.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= impl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInstance(tabStyle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= (defaults & 0x10) == 0 && impl.changed(selectedColor) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= (defaults & 0x20) == 0 && impl.changed(unselectedColor) ? 131072 : 65536;
        }
        int selectedFontSizeDefault = defaults & 0x40;
        if (selectedFontSizeDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= impl.changed(selectedFontSize) ? 1048576 : 524288;
        }
        // The unselectedFontSize group is set without comparing the argument, because the
        // non-skipping path replaces that value anyway.
        dirty |= 0xc00000;
        if ((changed & 0x6000000) == 0) {
            dirty |= (defaults & 0x100) == 0 && impl.changed(indicatorColor) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= impl.changed(selectedIndex) ? 536870912 : 268435456;
        }
        // dirty1 holds the groups for tabPadding (bits 1-3), onTabClick (bits 7-9) and onTabShown
        // (bits 10-12).
        int tabPaddingDefault = defaults & 0x400;
        int dirty1;
        if (tabPaddingDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (impl.changed(tabPadding) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int onTabClickDefault = defaults & 0x1000;
        if (onTabClickDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= impl.changedInstance(onTabClick) ? 256 : 128;
        }
        int onTabShownDefault = defaults & 0x2000;
        if (onTabShownDefault != 0) {
            dirty1 |= 0xc00;
        } else {
            dirty1 |= impl.changedInstance(onTabShown) ? 2048 : 1024;
        }
        Modifier modifierUsed;
        Function1 onTabClickUsed;
        Function1 onTabShownUsed;
        // 0x12492493 and 306783378 (0x12492492) differ only in bit 0. The compare is therefore
        // false only when bit 0 is clear and every masked group holds just its lower flag. dirty1
        // is tested the same way with 0x493 and 1170 (0x492). The body is skipped through impl.skipToGroupEnd()
        // only when impl.V returns false.
        if (impl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170, dirty & 1)) {
            impl.startDefaults();
            // A restart whose defaults are still valid keeps the passed values. Only the flag
            // groups of the omitted colors are cleared, and masking with 0xf1ffffff clears bits
            // 25-27, the indicatorColor group.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                modifierUsed = modifier;
                onTabClickUsed = onTabClick;
                onTabShownUsed = onTabShown;
                dirty = (defaults & 0x100) != 0 ? dirty & 0xf1ffffff : dirty;
            } else {
                // Defaults are resolved in parameter order. This lets an omitted indicatorColor
                // copy selectedColor after that color has itself been defaulted.
                modifierUsed = modifierDefault != 0 ? le9.a : modifier;
                if ((defaults & 0x10) != 0) {
                    selectedColor = el2.q;
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    unselectedColor = el2.Q;
                    dirty &= ~0x70000;
                }
                if (selectedFontSizeDefault != 0) {
                    selectedFontSize = bw8.z(16);
                }
                // On this path unselectedFontSize is always bw8.z(14), whatever the caller passed.
                unselectedFontSize = bw8.z(14);
                if ((defaults & 0x100) != 0) {
                    dirty &= 0xf1ffffff;
                    indicatorColor = selectedColor;
                }
                // An omitted tabPadding becomes 0.0F. edgePadding has no default bit and is always
                // used as passed.
                tabPadding = tabPaddingDefault != 0 ? 0.0F : tabPadding;
                hc9 empty = Composer.Companion.getEmpty();
                // A new usb is built only while the slot read through impl.rememberedValue() still equals Composer.Companion.getEmpty().
                // It is then stored with n0, so later passes read back the same instance.
                if (onTabClickDefault != 0) {
                    Object remembered = impl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new usb(5);
                        impl.updateRememberedValue(remembered);
                    }
                    onTabClickUsed = (Function1) remembered;
                } else {
                    onTabClickUsed = onTabClick;
                }
                if (onTabShownDefault != 0) {
                    Object remembered = impl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new usb(6);
                        impl.updateRememberedValue(remembered);
                    }
                    onTabShownUsed = (Function1) remembered;
                } else {
                    onTabShownUsed = onTabShown;
                }
            }
            impl.endDefaults();
            // The flag word remaps groups into la3.a's slots: dirty >> 27 & 0xe moves
            // selectedIndex (bits 28-30) to bits 1-3, dirty >> 3 & 0x70 moves modifier (bits 7-9)
            // to bits 4-6, and dirty1 << 15 & 0x70000 moves tabPadding to bits 16-18.
            la3.a(selectedIndex, modifierUsed, 0L, 0L, edgePadding, tabPadding, 20.0F, null,
                    bsh.W(-1551922885, new z47(indicatorColor, selectedIndex, 1), impl), null,
                    bsh.W(600761614, new awb(onTabShownUsed, tabs, onTabClickUsed, selectedIndex, tabContent,
                            selectedColor, selectedFontSize, unselectedColor, unselectedFontSize, tabStyle), impl),
                    impl, dirty >> 27 & 0xe | 0x6180000 | dirty >> 3 & 0x70 | 0x6000 | dirty1 << 15 & 0x70000);
        } else {
            impl.skipToGroupEnd();
            modifierUsed = modifier;
            onTabClickUsed = onTabClick;
            onTabShownUsed = onTabShown;
        }
        // The restart lambda receives the resolved modifier and callbacks but the original
        // changed, changed1 and defaults words.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new bwb(tabs, tabContent, modifierUsed, tabStyle, selectedColor, unselectedColor,
                    selectedFontSize, unselectedFontSize, indicatorColor, selectedIndex, tabPadding, edgePadding,
                    onTabClickUsed, onTabShownUsed, changed, changed1, defaults));
        }
    }

    /**
     * Lays out a row with a drawable, an 8.0F spacer and a size-13 message chosen by warningType.
     * Only EnterPublicRoomWarning and EnterPrivateRoomWarning have a message.
     */
    public static final void roomWarningSign(RoomWarningType warningType, Modifier modifier, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1524182839);
        int dirty = (impl.changed(warningType.ordinal()) ? 4 : 2) | changed | (impl.changed(modifier) ? 32 : 16);
        // Mask 0x13 tests bit 0 and the lower flags of both parameters. Work is skipped only when
        // both report unchanged.
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier rowModifier = rvf.N(hcd.i(modifier, el2.F0, zjd.c(12.0F)), 8.0F);
            ikd measurePolicy = hkd.a(sg0.a, yd7.k, impl, 0);
            int compositeKeyHash = Long.hashCode(impl.getCompoundKeyHash());
            ijb localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = fn2.Z(impl, rowModifier);
            jr2.T.getClass();
            ss2 constructor = ir2.b;
            // The node is either created or reused, then measure policy, composition locals, key
            // hash and materialized modifier are written in a fixed order before children are
            // emitted; endNode must close it.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            if8.z(impl, measurePolicy, ir2.f);
            if8.z(impl, localMap, ir2.e);
            if8.z(impl, compositeKeyHash, ir2.g);
            if8.w(impl, ir2.h);
            if8.z(impl, materialized, ir2.d);
            // The first argument is a drawable identifier used as given.
            pc8.l(2131231724, null, null, null, null, 0.0F, impl, 0, 62);
            uu8.a(kkd.a, 8.0F, null, impl, 54, 2);
            int messageId;
            switch (warningType) {
                case EnterPublicRoomWarning:
                    messageId = R.string.voice_room_warning_sign_msg;
                    break;
                case EnterPrivateRoomWarning:
                    messageId = R.string.voice_private_room_warning_sign_msg;
                    break;
                default:
                    ho1.c();
                    return;
            }
            // The message string is looked up through ar8.T and sized with bw8.z(13).
            lhf.b(ar8.T(impl, messageId), null, zk2.f, null, bw8.z(13), null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, impl, 24960, 0, 262122);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new lcb(warningType, modifier, changed, 21));
        }
    }

    /**
     * Emits a box around a single child drawn with the given color and aligned by yd7.i. Its size
     * comes from gge.j with 28.0F and 4.0F.
     */
    public static final void dragHandle(long color, Modifier modifier, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-43669931);
        int dirty = (impl.changed(color) ? 4 : 2) | changed | (impl.changed(modifier) ? 32 : 16);
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier boxModifier = gge.c(modifier, 1.0F);
            sz8 measurePolicy = ob1.c(yd7.b, false);
            int compositeKeyHash = Long.hashCode(impl.getCompoundKeyHash());
            ijb localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = fn2.Z(impl, boxModifier);
            jr2.T.getClass();
            ss2 constructor = ir2.b;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            if8.z(impl, measurePolicy, ir2.f);
            if8.z(impl, localMap, ir2.e);
            if8.z(impl, compositeKeyHash, ir2.g);
            if8.w(impl, ir2.h);
            if8.z(impl, materialized, ir2.d);
            // The child is built from le9.a, not from the caller's modifier. The caller's modifier
            // only shapes the enclosing box.
            Modifier handleModifier = hcd.i(qu1.F(gge.j(le9.a, 28.0F, 4.0F), zjd.a), color, mg3.l);
            n31 alignment = yd7.i;
            wv8.g(impl, zb1.a.a(handleModifier, alignment));
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ev(changed, 2, color, modifier));
        }
    }

    /**
     * Renders title and subtitle through dw8.a, with the button, description, enabled state, extra
     * text and click handler forwarded inside a remembered q86 lambda.
     */
    public static final void titledActionSection(String title, String subtitle, String buttonText, String description,
            boolean enabled, String extraText, Function0 buttonClick, Modifier modifier, Composer composer, int changed) {
        title.getClass();
        subtitle.getClass();
        buttonText.getClass();
        buttonClick.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-2089046131);
        // The modifier group is set to 0xc00000 without a comparison, so modifier never triggers
        // recomposition by itself.
        int dirty = changed | (impl.changed(title) ? 4 : 2) | (impl.changed(subtitle) ? 32 : 16) | (impl.changed(buttonText) ? 256 : 128)
                | (impl.changed(description) ? 2048 : 1024) | (impl.changed(enabled) ? 16384 : 8192)
                | (impl.changed(extraText) ? 131072 : 65536) | (impl.changedInstance(buttonClick) ? 1048576 : 524288) | 0xc00000;
        Modifier modifierUsed;
        if (impl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            le9 companion = le9.a;
            // Only the title (dirty & 0xe) and subtitle (dirty & 0x70) groups are forwarded
            // unchanged. The other flags are fixed constants.
            dw8.a(title, subtitle, rvf.P(companion, 0.0F, 6.0F, 1), null, 0.0F,
                    bsh.W(-10714258, new q86(buttonText, description, enabled, extraText, buttonClick), impl), impl,
                    dirty & 0xe | 0x36000 | dirty & 0x70, 8);
            // On this path the restart lambda receives le9.a in place of the passed modifier.
            modifierUsed = companion;
        } else {
            impl.skipToGroupEnd();
            modifierUsed = modifier;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new o52(title, subtitle, buttonText, description, enabled, extraText, buttonClick, modifierUsed,
                    changed));
        }
    }

    /**
     * Resolves the omitted modifier, spacing and lineSpacing (to le9.a, 0.0F and 0.0F), then
     * delegates to spacedGridLayout.
     */
    public static final void spacedGrid(List items, int columns, Modifier modifier, float spacing, float lineSpacing,
            ComposableLambda itemContent, Composer composer, int changed, int defaults) {
        items.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1315792702);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(items) : impl.changedInstance(items)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(columns) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifierUsed;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifierUsed = modifier;
        } else if ((changed & 0x180) == 0) {
            modifierUsed = modifier;
            dirty |= impl.changed(modifier) ? 256 : 128;
        } else {
            modifierUsed = modifier;
        }
        int spacingDefault = defaults & 8;
        if (spacingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(spacing) ? 2048 : 1024;
        }
        int lineSpacingDefault = defaults & 0x10;
        if (lineSpacingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(lineSpacing) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= impl.changedInstance(itemContent) ? 131072 : 65536;
        }
        // Mask 0x12493 covers bit 0 and the lower flags of the first six groups. The comparison
        // with 74898 (0x12492) skips only when every group is unchanged.
        if (impl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // Defaults are applied only when the body runs. The restart lambda gets the raw
            // arguments plus defaults, so a later call resolves them again.
            if (modifierDefault != 0) {
                modifierUsed = le9.a;
            }
            spacing = spacingDefault != 0 ? 0.0F : spacing;
            lineSpacing = lineSpacingDefault != 0 ? 0.0F : lineSpacing;
            // Groups for items, columns, modifier, spacing and lineSpacing keep their bit
            // positions because spacedGridLayout uses the same slots. 0x30000 marks the
            // itemContent group so the layout skips its own instance check.
            spacedGridLayout(spacing, lineSpacing, columns,
                    dirty & 0xe | 0x30000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | dirty & 0xe000,
                    bsh.W(-415972040, new w48(itemContent, 2), impl), impl, modifierUsed, items);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new l8g(spacing, lineSpacing, columns, changed, defaults, itemContent, modifierUsed, items));
        }
    }

    /**
     * Converts the two spacings to pixels through the local density, remembers an n8g measure
     * policy built from them and columns, and emits each item through itemContent inside one node.
     */
    public static final void spacedGridLayout(float spacing, float lineSpacing, int columns, int changed,
            ComposableLambda itemContent, Composer composer, Modifier modifier, List items) {
        items.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1865315644);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(items) : impl.changedInstance(items)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(columns) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(spacing) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(lineSpacing) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changedInstance(itemContent) ? 131072 : 65536;
        }
        if (impl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            vy3 density = (vy3) impl.consume(us2.h);
            // Spacings are turned into integer pixels before comparison, so dp changes that round
            // to the same pixel count leave the policy in place.
            int lineSpacingPx = bz8.b(density.o0(lineSpacing));
            int spacingPx = bz8.b(density.o0(spacing));
            // (dirty & 0x70) == 32 means the columns group carries the changed flag. Either that
            // or a changed pixel value forces a new n8g instead of the remembered one.
            boolean invalid = (dirty & 0x70) == 32 | impl.changed(lineSpacingPx) | impl.changed(spacingPx);
            Object remembered = impl.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new n8g(lineSpacingPx, columns, spacingPx);
                impl.updateRememberedValue(remembered);
            }
            sz8 measurePolicy = (sz8) remembered;
            int compositeKeyHash = Long.hashCode(impl.getCompoundKeyHash());
            ijb localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = fn2.Z(impl, modifier);
            jr2.T.getClass();
            ss2 constructor = ir2.b;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            if8.z(impl, measurePolicy, ir2.f);
            if8.z(impl, localMap, ir2.e);
            if8.z(impl, compositeKeyHash, ir2.g);
            if8.w(impl, ir2.h);
            if8.z(impl, materialized, ir2.d);
            // The loop sits in its own replace group so that a different item count is handled as
            // a replacement of that group.
            impl.startReplaceGroup(-1069366011);
            int index = 0;
            for (Object item : items) {
                int next = index + 1;
                // index turns negative only after Integer.MAX_VALUE items have been counted; that
                // case ends in pk2.n() and throw null.
                if (index < 0) {
                    pk2.n();
                    throw null;
                }
                // dirty >> 9 & 0x380 moves the itemContent group (bits 16-18) into bits 7-9, the
                // flag slot itemContent expects after its index and item arguments.
                itemContent.x(index, item, impl, dirty >> 9 & 0x380);
                index = next;
            }
            impl.endReplaceGroup();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new vq0(items, columns, modifier, spacing, lineSpacing, itemContent, changed));
        }
    }

    /**
     * Builds a column: an so8.c block with title, an avatar frame, a button and the accept
     * callback, then an optional status line derived from the invitation state.
     */
    public static final void voiceRoomInvitation(String title, String subtitle, String content, String buttonText,
            VoiceRoomInvitationStatus invitation, Map userAvatarFrame, Function0 onAcceptClick, Function0 onRejectClick,
            Function0 onCloseClick, Modifier modifier, Composer composer, int changed) {
        title.getClass();
        buttonText.getClass();
        invitation.getClass();
        userAvatarFrame.getClass();
        onAcceptClick.getClass();
        onRejectClick.getClass();
        onCloseClick.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1558703178);
        // Flags for nine parameters fill bits 1-27. No modifier group is computed here, so bits
        // 28-30 come only from the caller's changed value.
        int dirty = changed | (impl.changed(title) ? 4 : 2) | (impl.changed(subtitle) ? 32 : 16) | (impl.changed(content) ? 256 : 128)
                | (impl.changed(buttonText) ? 2048 : 1024) | (impl.changed(invitation.ordinal()) ? 16384 : 8192)
                | (impl.changed(userAvatarFrame) ? 131072 : 65536) | (impl.changedInstance(onAcceptClick) ? 1048576 : 524288)
                | (impl.changedInstance(onRejectClick) ? 8388608 : 4194304) | (impl.changedInstance(onCloseClick) ? 67108864 : 33554432);
        if (impl.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            am2 measurePolicy = yl2.a(sg0.c, yd7.n, impl, 0);
            int compositeKeyHash = Long.hashCode(impl.getCompoundKeyHash());
            ijb localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = fn2.Z(impl, modifier);
            jr2.T.getClass();
            ss2 constructor = ir2.b;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            if8.z(impl, measurePolicy, ir2.f);
            if8.z(impl, localMap, ir2.e);
            if8.z(impl, compositeKeyHash, ir2.g);
            if8.w(impl, ir2.h);
            if8.z(impl, materialized, ir2.d);
            // at9.r may yield no frame, in which case null goes to so8.c in place of
            // avatarFrame.a().
            sp3 avatarFrame = at9.r(userAvatarFrame);
            // Remapping example: dirty >> 3 & 0x380 moves buttonText (bits 10-12) to so8.c's third
            // slot (bits 7-9). dirty >> 9 & 0x1c00 moves onAcceptClick (bits 19-21) to the fourth
            // slot (bits 10-12).
            so8.c(title, avatarFrame != null ? avatarFrame.a() : null, buttonText, onAcceptClick, null, 0.0F,
                    bsh.W(-484550428, new lqg(subtitle, content, invitation, onRejectClick, onCloseClick, 0), impl),
                    impl, dirty & 0xe | 0x180000 | dirty >> 3 & 0x380 | dirty >> 9 & 0x1c00, 48);
            // The 8.0F spacer and status text are emitted only when the resolved message has
            // length > 0. The string is resolved again for display.
            if (ar8.T(impl, invitationStatusMessage(invitation)).length() > 0) {
                impl.startReplaceGroup(-1520471966);
                wv8.g(impl, gge.e(le9.a, 8.0F));
                l31 alignment = yd7.o;
                q37 alignModifier = new q37(alignment);
                lhf.b(ar8.T(impl, invitationStatusMessage(invitation)), alignModifier, el2.w, null, bw8.z(12), null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24576, 0, 262120);
                impl.endReplaceGroup();
            } else {
                // The empty branch still opens a group with its own key so the slot table layout
                // differs between the two branches.
                impl.startReplaceGroup(-1520175978);
                impl.endReplaceGroup();
            }
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new q75(title, subtitle, content, buttonText, invitation, userAvatarFrame, onAcceptClick,
                    onRejectClick, onCloseClick, modifier, changed, 4));
        }
    }

    /**
     * Chooses the item class from the runtime subtype of message and pairs it with the matching
     * callback. The other callbacks are ignored.
     */
    public static final BroadcastItem createBroadcastItem(BroadcastMessage message, Function1 onDispatchClick,
            Function2 onVoiceRoomDispatchClick, Function1 onRedEnvelopeClick) {
        if (message instanceof DispatchBroadcast) {
            return new DispatchBroadcastItem((DispatchBroadcast) message, onDispatchClick);
        }
        if (message instanceof RedEnvelope) {
            return new RedEnvelopeItem((RedEnvelope) message, onRedEnvelopeClick);
        }
        if (message instanceof VoiceRoomDispatchBroadcast) {
            return new VoiceRoomDispatchBroadcastItem((VoiceRoomDispatchBroadcast) message, onVoiceRoomDispatchClick);
        }
        // A message of any other subtype goes to ho1.c() and then yields null.
        ho1.c();
        return null;
    }

    /**
     * Writes the descriptor in JVM form: an optional name, then "(", the mapped receiver type if
     * present, each parameter type in order, ")", and an optional return type. Bit 0 of flags adds
     * the return type and bit 1 adds the name. With flags 3 and a uw2 the result begins with
     * "<init>(" and ends with "V".
     */
    public static String computeJvmDescriptor(is5 function, int flags) {
        boolean withReturnType = (flags & 1) != 0;
        boolean withName = (flags & 2) != 0;
        function.getClass();
        StringBuilder builder = new StringBuilder();
        if (withName) {
            String name;
            if (function instanceof uw2) {
                name = "<init>";
            } else {
                name = ((cj3) function).getName().b();
                name.getClass();
            }
            builder.append(name);
        }
        builder.append("(");
        // A receiver is mapped before the declared parameters, so it becomes the first argument of
        // the descriptor.
        p48 receiver = function.Y();
        if (receiver != null) {
            x18 type = receiver.getType();
            type.getClass();
            builder.append(mapToJvmType(type));
        }
        for (w5g parameter : (List<w5g>) function.P()) {
            x18 type = parameter.getType();
            type.getClass();
            builder.append(mapToJvmType(type));
        }
        builder.append(")");
        // Instances of uw2 always end in "V". Other functions map their return type unless yz7.E
        // matches awe.d, where "V" is used unless yuf.e holds or the function is a cbc.
        if (withReturnType) {
            if (!(function instanceof uw2)) {
                x18 returnType = function.j();
                returnType.getClass();
                lr9 builtInName = yz7.e;
                if (yz7.E(returnType, awe.d)) {
                    x18 checkedType = function.j();
                    checkedType.getClass();
                    if (!yuf.e(checkedType) && !(function instanceof cbc)) {
                        builder.append("V");
                    } else {
                        x18 mappedType = function.j();
                        mappedType.getClass();
                        builder.append(mapToJvmType(mappedType));
                    }
                } else {
                    x18 mappedType = function.j();
                    mappedType.getClass();
                    builder.append(mapToJvmType(mappedType));
                }
            } else {
                builder.append("V");
            }
        }
        return builder.toString();
    }

    /**
     * Returns "className.descriptor" only when a24.m(descriptor) is false, the container is a ye9
     * whose name's b flag is false, and the original is an sce; every other case returns null.
     */
    public static final String computeJvmSignature(on1 descriptor) {
        if (!a24.m(descriptor)) {
            bj3 container = descriptor.q_3();
            ye9 classDescriptor;
            if (container instanceof ye9) {
                classDescriptor = (ye9) container;
            } else {
                classDescriptor = null;
            }
            if (classDescriptor != null && !classDescriptor.getName().b) {
                on1 original = descriptor.a();
                sce function;
                if (original instanceof sce) {
                    function = (sce) original;
                } else {
                    function = null;
                }
                if (function != null) {
                    // Flags 3 request both the name and the return type, so the result looks like
                    // "name(params)ret".
                    String methodDescriptor = computeJvmDescriptor(function, 3);
                    String mapName = qo7.a_3;
                    zg2 classId = qo7.h(c24.g(classDescriptor).a);
                    // The class name comes from at7.c when qo7.h maps the class's id, and from
                    // sjh.v with z4g.j otherwise.
                    String className = classId != null ? at7.c(classId) : sjh.v(classDescriptor, z4g.j);
                    return new StringBuilder(className).append('.').append(methodDescriptor).toString();
                }
            }
        }
        return null;
    }

    /**
     * Returns a wz8 for one lazy item, measuring its measurables only when cache holds no
     * placeables for that index.
     */
    public static final wz8 measureLazyItem(v78 measuredItemProvider, int index, long constraints, ybb itemProvider,
            long offset, d6b orientation, m31 alignment, b38 layoutDirection, int lane, kj9 cache) {
        Object key = itemProvider.c(index);
        List placeables = (List) cache.b(index);
        // On a miss every measurable is measured with the same constraints and the list is stored
        // under index. Later calls for that index reuse it regardless of a change in constraints.
        if (placeables == null) {
            List measurables = measuredItemProvider.a(index);
            int size = measurables.size();
            ArrayList measured = new ArrayList<>(size);
            for (int position = 0; position < size; position++) {
                measured.add(((mz8) measurables.get(position)).r(constraints));
            }
            cache.i(index, measured);
            placeables = measured;
        }
        // The key is read from itemProvider on every call, including cache hits.
        return new wz8(index, lane, placeables, offset, key, orientation, alignment, layoutDirection);
    }

    /**
     * Builds the id from the two values nameResolver returns for the same index.
     */
    public static final zg2 getClassId(mr9 nameResolver, int index) {
        nameResolver.getClass();
        return hl0.D(nameResolver.a(index), nameResolver.b(index));
    }

    /**
     * Only avf types carry an enhancement. Every other type yields null.
     */
    public static final x18 getEnhancement(x18 type) {
        type.getClass();
        if (type instanceof avf) {
            return ((avf) type).t();
        }
        return null;
    }

    /**
     * Wraps the string at index of the resolver with lr9.d.
     */
    public static final lr9 getName(mr9 nameResolver, int index) {
        nameResolver.getClass();
        return lr9.d(nameResolver.getString(index));
    }

    /**
     * Maps each invitation state to the string resource shown under the invitation; any other
     * value goes to ho1.c() and returns 0.
     */
    public static final int invitationStatusMessage(VoiceRoomInvitationStatus invitation) {
        switch (invitation) {
            case WAITING_FOR_RESPONSE:
                return R.string.empty;
            case ACCEPTED:
                return R.string.you_have_accepted_the_invitation;
            case REJECTED:
                return R.string.you_have_rejected_the_invitation;
            case EXPIRED:
                return R.string.private_voice_room_invitation_expired;
            default:
                ho1.c();
                return 0;
        }
    }

    /**
     * Copies origin's enhancement onto type. If origin has none, wrapEnhancement gets null and
     * returns type without an added wrapper.
     */
    public static final fzf inheritEnhancement(fzf type, x18 origin) {
        type.getClass();
        origin.getClass();
        return wrapEnhancement(type, getEnhancement(origin));
    }

    /**
     * Delegates to sjh.C with xtf.i and xo1.c and casts the result to su7.
     */
    public static final su7 mapToJvmType(x18 type) {
        type.getClass();
        return (su7) sjh.C(type, xtf.i, xo1.c);
    }

    /**
     * Builds a POST to the Graph path "me/staging_resources" whose "file" parameter is either an
     * opened file descriptor or the content Uri itself.
     */
    public static final xh6 newUploadStagingResourceRequest(AccessToken accessToken, Uri imageUri, p7h callback)
            throws FileNotFoundException {
        GraphRequest.ParcelableResourceWithMimeType resource;
        imageUri.getClass();
        String path = imageUri.getPath();
        // The scheme check ignores case. A file Uri with a null path falls through to the content
        // check and then to the exception.
        if ("file".equalsIgnoreCase(imageUri.getScheme()) && path != null) {
            // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY. The open throws
            // FileNotFoundException when the file cannot be opened.
            resource = new GraphRequest.ParcelableResourceWithMimeType<>(ParcelFileDescriptor.open(new File(path), 268435456));
        } else if ("content".equalsIgnoreCase(imageUri.getScheme())) {
            resource = new GraphRequest.ParcelableResourceWithMimeType<>(imageUri);
        } else {
            throw new aw4("The image Uri must be either a file:// or content:// Uri");
        }
        // The Bundle is sized for its single entry.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("file", resource);
        return new xh6(accessToken, "me/staging_resources", bundle, r77.POST, callback);
    }

    /**
     * Converts a text unit to pixels relative to fontSize; any unit type other than the two
     * handled yields Float.NaN.
     */
    public static final float resolveTextUnitToPx(long textUnit, float fontSize, vy3 density) {
        long type = vif.b(textUnit);
        float scale;
        // For the first unit type (1L << 32), the size is converted directly by density.Q0 unless
        // density.h0() exceeds 1.05.
        if (wif.a(type, 4294967296L)) {
            // Above 1.05 the value is scaled by its ratio to density.T(fontSize). For example, a
            // value of 16 against 8 gives scale 2 and a result of 2 * fontSize.
            if (!(density.h0() > 1.05)) {
                return density.Q0(textUnit);
            }
            long fontSizeUnit = density.T(fontSize);
            scale = vif.c(textUnit) / vif.c(fontSizeUnit);
        } else {
            // For the second unit type (2L << 32) the raw value is the multiplier: 1.5 with
            // fontSize 20 gives 30.
            if (!wif.a(type, 8589934592L)) {
                return Float.NaN;
            }
            scale = vif.c(textUnit);
        }
        return scale * fontSize;
    }

    /**
     * Scale factors of exactly 1 return the same modifier instance, so no layer is added.
     */
    public static final Modifier scale(Modifier modifier, float scaleX, float scaleY) {
        if (scaleX == 1.0F && scaleY == 1.0F) {
            return modifier;
        }
        return dc0.U(modifier, scaleX, scaleY, 0.0F, 0.0F, null, false, 524284);
    }

    /**
     * A color of 16L adds no span. Flag 33 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE, so text typed at
     * the end extends the span.
     */
    public static final void setColorSpan(Spannable spannable, long color, int start, int end) {
        if (color != 16L) {
            spannable.setSpan(new ForegroundColorSpan(wy6.F(color)), start, end, 33);
        }
    }

    /**
     * The first unit type becomes an AbsoluteSizeSpan in pixels (dip false), rounded by bz8.b. The
     * second becomes a RelativeSizeSpan with the raw value. Any other type adds nothing.
     */
    public static final void setFontSizeSpan(Spannable spannable, long fontSize, vy3 density, int start, int end) {
        long type = vif.b(fontSize);
        if (wif.a(type, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(bz8.b(density.Q0(fontSize)), false), start, end, 33);
            return;
        }
        if (wif.a(type, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(vif.c(fontSize)), start, end, 33);
        }
    }

    /**
     * A null list adds no span. Otherwise each entry's Locale is copied in order into a platform
     * LocaleList.
     */
    public static final void setLocaleSpan(Spannable spannable, hj8 localeList, int start, int end) {
        if (localeList != null) {
            ArrayList locales = new ArrayList<>(qk2.o(localeList, 10));
            for (fj8 locale : (List<fj8>) localeList.a) {
                locales.add(locale.a);
            }
            Locale[] localeArray = (Locale[]) locales.toArray(new Locale[0]);
            // The array is copied once more before it reaches the LocaleList constructor.
            Locale[] localeCopy = Arrays.copyOf(localeArray, localeArray.length);
            LocaleList platformLocales = new LocaleList(localeCopy);
            spannable.setSpan(new LocaleSpan(platformLocales), start, end, 33);
        }
    }

    /**
     * Pairs the stream with a new rkf for each call.
     */
    public static final wg7 source(InputStream stream) {
        stream.getClass();
        return new wg7(stream, new rkf());
    }

    /**
     * Strips any avf wrapper from type before wrapping it again, so wrappers never nest.
     */
    public static final fzf wrapEnhancement(fzf type, x18 enhancement) {
        type.getClass();
        if (type instanceof avf) {
            return wrapEnhancement(((avf) type).N(), enhancement);
        }
        // A null enhancement, or one equal to the unwrapped type, returns the bare type.
        if (enhancement != null && !enhancement.equals(type)) {
            if (type instanceof cee) {
                return new gee((cee) type, enhancement);
            }
            if (type instanceof re5) {
                return new ve5((re5) type, enhancement);
            }
            // Types that are neither cee nor re5 reach ho1.c() and end with null.
            ho1.c();
            type = null;
        }
        return type;
    }

    /**
     * Creates the table if absent, then checks its columns. Each name in the comma-separated
     * requiredColumns must exist; names are not trimmed, so "a, b" looks for " b".
     */
    public static void verifyTableColumns(f8i monitor, SQLiteDatabase database, String table, String createSql,
            String requiredColumns, String[] optionalColumns) {
        if (monitor != null) {
            Cursor cursor = null;
            boolean exists;
            // A failed lookup is logged and treated as a missing table, so createSql runs next.
            try {
                cursor = database.query("SQLITE_MASTER", new String[]{"name"}, "name=?", new String[]{table}, null,
                        null, null);
                exists = cursor.moveToFirst();
            } catch (SQLiteException e) {
                monitor.i.c("Error querying for table", table, e);
                exists = false;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // If createSql itself fails, its SQLiteException is not caught here and leaves the
            // method.
            if (!exists) {
                database.execSQL(createSql);
            }
            try {
                HashSet<String> hashSet = new HashSet<>();
                // LIMIT 0 reads only the column names, never any rows.
                Cursor rawQuery = database.rawQuery("SELECT * FROM " + table + " LIMIT 0", null);
                try {
                    Collections.addAll(hashSet, rawQuery.getColumnNames());
                } finally {
                    rawQuery.close();
                }
                String[] split = requiredColumns.split(",");
                int length = split.length;
                for (int index = 0; index < length; index++) {
                    String column = split[index];
                    // Each found column is removed from the set. A name listed twice fails on its
                    // second lookup and throws as missing.
                    if (!hashSet.remove(column)) {
                        StringBuilder sb = new StringBuilder(table.length() + 35 + column.length());
                        sb.append("Table ");
                        sb.append(table);
                        sb.append(" is missing required column: ");
                        sb.append(column);
                        throw new SQLiteException(sb.toString());
                    }
                }
                // The array must have even length, with each name at an even index followed by its
                // statement. An unmatched last name makes index + 1 run past the end.
                if (optionalColumns != null) {
                    // pairs of column name and the statement that adds it
                    for (int index = 0; index < optionalColumns.length; index += 2) {
                        if (!hashSet.remove(optionalColumns[index])) {
                            database.execSQL(optionalColumns[index + 1]);
                        }
                    }
                }
                // Columns not named as required or optional are only logged.
                if (!hashSet.isEmpty()) {
                    monitor.i.c("Table has extra columns. table, columns", table, TextUtils.join(", ", hashSet));
                }
                return;
            } catch (SQLiteException e) {
                monitor.f.b(table, "Failed to verify columns on table that was just created");
                throw e;
            }
        }
        // With a null monitor nothing is queried or created; only zc0.i is called.
        zc0.i("Monitor must not be null");
    }
}
