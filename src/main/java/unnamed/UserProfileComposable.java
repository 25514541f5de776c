/*
 * Composable content for a user profile screen, called with a receiver, the Composer and change
 * flags. It remembers one float state, themeArgs, which is shared with a StateUpdateLambda on the
 * header modifier. Its value feeds the frame image size, the backdrop modifier and the column
 * modifier. The theme video URL and the card-frame URL come either from preview fields of the
 * strategy or from the remembered decoration map. It then draws an optional frame image, the
 * header, and a box holding an optional background video and a column. The column shows either a
 * loading indicator or the info content, followed by action buttons unless the view mode is Self.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.pk.model.GuardianData;
import com.pk.ui.user_profile.UserProfileComposables;
import com.pk.ui.user_profile.UserProfileStrategy;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UserProfileComposable implements Function3 {
    /**
     * A null summary means the profile is not loaded: no theme video is used and a loading
     * indicator replaces the info content.
     */
    public final UserProfile2 profileSummary;
    public final UserProfileStrategy strategy;
    public final GuardianData guardianData;
    public final Function0 onEditClick;
    public final Function0 onAvatarClick;
    public final Function3 avatarContent;
    public final Function3 voiceRoomContent;
    /**
     * Decides whether ActionButtons are drawn; it is independent of isSelf.
     */
    public final ViewMode viewMode;
    public final List cards;
    public final Function1 onCardClick;
    public final Function0 onCardAdd;
    public final Function1 onItemSelected;
    public final Function0 onBack;
    /**
     * Passed only to ActionButtons.
     */
    public final boolean isSelf;
    public final Function0 onFollowClick;
    public final Function0 onBlockClick;
    public final Function0 onReportClick;

    /**
     * Each argument is stored in the field of the same position, in order.
     */
    public UserProfileComposable(
        UserProfile2 userProfile,
        UserProfileStrategy userProfileStrategy,
        GuardianData guardianData,
        Function0 function0,
        Function0 function02,
        Function3 composableLambda4,
        Function3 composableLambda42,
        ViewMode viewMode,
        List list,
        Function1 function1,
        Function0 function03,
        Function1 function12,
        Function0 function04,
        boolean z,
        Function0 function05,
        Function0 function06,
        Function0 function07
    ) {
        this.profileSummary = userProfile;
        this.strategy = userProfileStrategy;
        this.guardianData = guardianData;
        this.onEditClick = function0;
        this.onAvatarClick = function02;
        this.avatarContent = composableLambda4;
        this.voiceRoomContent = composableLambda42;
        this.viewMode = viewMode;
        this.cards = list;
        this.onCardClick = function1;
        this.onCardAdd = function03;
        this.onItemSelected = function12;
        this.onBack = function04;
        this.isSelf = z;
        this.onFollowClick = function05;
        this.onBlockClick = function06;
        this.onReportClick = function07;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        yb1 receiver = (yb1) obj;
        Composer composerArg = (Composer) obj2;
        int changed = (Integer) obj3;
        receiver.getClass();
        // The bits of changed, passed to shouldExecute, decide between composing the body and
        // skipping to the group end. Both paths must leave groups and nodes balanced.
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerArg;
        if (composer.shouldExecute(shouldCompose, forceFlag)) {
            Object rememberedArgs = composer.rememberedValue();
            hc9 empty = Composer.Companion.getEmpty();
            // The float state is created once with 0.0 and reused on later recompositions, so
            // every size and offset built from it starts at 0.
            pk9 themeArgs = (pk9) (rememberedArgs == empty ? ObjectUtils.rememberFloatHolder(0.0F, composer) : rememberedArgs);
            UserProfile2 profileSummary = this.profileSummary;
            List decorationMetas;
            if (profileSummary != null) {
                decorationMetas = profileSummary.decorationMetas;
            } else {
                decorationMetas = null;
            }
            // A null summary or a null decoration list is replaced by xl4.a before the category
            // map is built.
            Map renderItems = ColorRenderer.rememberDecorationMap(decorationMetas == null ? xl4.a : decorationMetas, composer);

            UserProfileStrategy profileStrategy = this.strategy;
            // For the theme URL, a ProfileThemePreview strategy supplies its own URL. Otherwise
            // the PROFILE_THEME entry is used only if it is a ThemeDecorationItem, and a missing
            // URL becomes "".
            boolean isThemePreview = profileStrategy instanceof UserProfileStrategy.ProfileThemePreview;
            String themeDecoration = "";
            String profileTheme;
            if (isThemePreview) {
                profileTheme = ((UserProfileStrategy.ProfileThemePreview) profileStrategy).profileThemePreviewUrl;
            } else {
                Object themeItem = renderItems.get(DecorationCategory.PROFILE_THEME);
                DecorationItemWithBitmap decorationDrawable;
                if (themeItem instanceof ThemeDecorationItem) {
                    decorationDrawable = (ThemeDecorationItem) themeItem;
                } else {
                    decorationDrawable = null;
                }
                if (decorationDrawable != null) {
                    profileTheme = decorationDrawable.getUrl();
                } else {
                    profileTheme = null;
                }
                if (profileTheme == null) {
                    profileTheme = "";
                }
            }

            ProfileTheme theme;
            // A Theme is used only when a summary exists and the URL is non-empty; otherwise the
            // result is NoneColors. For example, a preview URL with a null summary still gives
            // NoneColors.
            if (profileSummary != null && profileTheme.length() > 0) {
                theme = new Theme(profileTheme);
            } else {
                theme = NoneColors.INSTANCE;
            }
            // For the card frame, CardFramePreview supplies the URL. Otherwise the CARD_FRAME
            // entry is used only if it is CardFrameData, and any other case leaves the URL as "".
            if (profileStrategy instanceof UserProfileStrategy.CardFramePreview) {
                themeDecoration = ((UserProfileStrategy.CardFramePreview) profileStrategy).cardFramePreviewUrl;
            } else {
                Object cardFrameItem = renderItems.get(DecorationCategory.CARD_FRAME);
                DecorationItemWithBitmap cardFrameDrawable;
                if (cardFrameItem instanceof CardFrameData) {
                    cardFrameDrawable = (CardFrameData) cardFrameItem;
                } else {
                    cardFrameDrawable = null;
                }
                String theme2;
                if (cardFrameDrawable != null) {
                    theme2 = cardFrameDrawable.getUrl();
                } else {
                    theme2 = null;
                }
                if (theme2 != null) {
                    themeDecoration = theme2;
                }
            }

            int length = themeDecoration.length();
            le9 modifierCompanion = le9.a;
            // The frame image is drawn only for a non-empty URL, with a size argument of twice the
            // state's value. Each branch opens a replace group with its own key, so switching
            // branches replaces that part of the composition cleanly.
            if (length > 0) {
                composer.startReplaceGroup(1042131280);
                AnimationRunner.render(
                    themeDecoration,
                    gge.e(
                        gge.c(lm8.F(modifierCompanion, 1.0F), 1.0F),
                        ((da4) themeArgs.getValue()).a * 2.0F
                    ),
                    0,
                    zx2.c,
                    null,
                    null,
                    null,
                    composer,
                    3072,
                    116
                );
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1042461864);
                composer.endReplaceGroup();
            }

            // 用户资料容器
            Modifier headerModifier = lm8.F(modifierCompanion, 2.0F);
            // The callback object is created once, built around themeArgs, and kept in the
            // remembered slot so later recompositions reuse the same instance.
            Object sizeCallback = composer.rememberedValue();
            if (sizeCallback == empty) {
                sizeCallback = new StateUpdateLambda(themeArgs, 11);
                composer.updateRememberedValue(sizeCallback);
            }
            Modifier profileHeaderModifier = hd8.s(headerModifier, (Function1) sizeCallback);
            // The header receives the summary as it is, possibly null, together with the modifier
            // that carries the callback.
            UserProfileComposables.ProfileHeader(
                profileSummary,
                renderItems,
                this.guardianData,
                this.onEditClick,
                this.onAvatarClick,
                profileHeaderModifier,
                this.avatarContent,
                composer,
                0
            );
            // 背景主题渲染
            Modifier mainModifier = hcd.i(
                qu1.F(
                    rvf.R(
                        gge.e(gge.c(modifierCompanion, 1.0F), 474.0F),
                        0.0F,
                        ((da4) themeArgs.getValue()).a,
                        0.0F,
                        0.0F,
                        13
                    ),
                    iq2.a
                ),
                theme.background(),
                mg3.l
            );
            // The box is laid out with mainModifier, which uses theme.background() and the state
            // value, so it reads both the theme and the state.
            sz8 boxMeasurePolicy = ob1.c(yd7.b, false);
            int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            ijb localMap = composer.getCurrentCompositionLocalMap();
            Modifier parentBoxModifier = fn2.Z(composer, mainModifier);
            jr2.T.getClass();
            ss2 constructor = ir2.b;
            // Manual node emission: startReusableNode, then createNode when inserting or useNode
            // when reusing, then the setters for measure policy, locals, key hash and modifier.
            // Each start is matched by an endNode at the end.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            tz setMeasurePolicy = ir2.f;
            if8.z(composer, boxMeasurePolicy, setMeasurePolicy);
            tz setLocalMap = ir2.e;
            if8.z(composer, localMap, setLocalMap);
            Integer compositeKeyHashCode = compositeKeyHash;
            tz setCompositeKeyHash = ir2.g;
            if8.z(composer, compositeKeyHashCode, setCompositeKeyHash);
            yt applyCompositeKeyHash = ir2.h;
            if8.w(composer, applyCompositeKeyHash);
            tz setModifier = ir2.d;
            if8.z(composer, parentBoxModifier, setModifier);

            dxe themeState;
            // A Theme plays its URL as an MP4 video with top alignment inside the box. NoneColors
            // only opens and closes an empty group.
            if (theme instanceof Theme) {
                composer.startReplaceGroup(1459410180);
                ua5 fillMaxSize = gge.c;
                String videoUrl = ((Theme) theme).url;
                VideoFormat format = VideoFormat.MP4;
                // themeState refers to themeArgs in both branches, so the column below reads the
                // same state.
                themeState = themeArgs;
                VideoPlayer.play(format, videoUrl, fillMaxSize, null, new VideoAlignment(true, VideoGravity.TOP), composer, 390, 8);
                composer.endReplaceGroup();
            } else {
                themeState = themeArgs;
                composer.startReplaceGroup(1459806670);
                composer.endReplaceGroup();
            }

            // The column modifier uses the state value and then passes through applyInsets.
            Modifier parentColModifier = BuiltinSerializers.applyInsets(
                rvf.R(gge.c, 0.0F, ((da4) themeState.getValue()).a, 0.0F, 16.0F, 5)
            );
            l31 horizontal = yd7.o;
            am2 columnMeasurePolicy = yl2.a(sg0.c, horizontal, composer, 48);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            ijb columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowContentModifier = fn2.Z(composer, parentColModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            if8.z(composer, columnMeasurePolicy, setMeasurePolicy);
            if8.z(composer, columnLocalMap, setLocalMap);
            // p02.s stands in for the two key-hash calls used for the box, with the same setters.
            p02.s(columnKeyHash, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
            if8.z(composer, rowContentModifier, setModifier);

            ViewMode viewMode = this.viewMode;
            // With a null summary, LoadingIndicator sits in its own nested box node, which is
            // closed with endNode before the replace group ends.
            if (profileSummary == null) {
                composer.startReplaceGroup(1926124222);
                Modifier fillHeightModifier = p02.c(1.0F, gge.c(modifierCompanion, 1.0F), true);
                sz8 loadingMeasurePolicy = ob1.c(yd7.f, false);
                int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                ijb elementUtils3 = composer.getCurrentCompositionLocalMap();
                Modifier heavy3LoadingModifier = fn2.Z(composer, fillHeightModifier);

                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }

                if8.z(composer, loadingMeasurePolicy, setMeasurePolicy);
                if8.z(composer, elementUtils3, setLocalMap);
                p02.s(hashCode, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
                if8.z(composer, heavy3LoadingModifier, setModifier);
                BuiltinSerializers.LoadingIndicator(null, null, composer, 0, 3);

                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1926523595);
                k48 mainContentModifier = new k48(1.0F, true);
                UserProfileStrategy.VoiceRoom room;
                // The voice-room slot is passed only for a VoiceRoom strategy with
                // isRequestSongEntryVisible set; in every other case UserInfoContent gets null.
                if (profileStrategy instanceof UserProfileStrategy.VoiceRoom) {
                    room = (UserProfileStrategy.VoiceRoom) profileStrategy;
                } else {
                    room = null;
                }
                Function3 voiceRoomContent = room != null && room.isRequestSongEntryVisible ? this.voiceRoomContent : null;
                UserProfileComposables.UserInfoContent(
                    theme,
                    profileSummary,
                    renderItems,
                    viewMode,
                    this.cards,
                    this.onCardClick,
                    this.onCardAdd,
                    this.onItemSelected,
                    this.onBack,
                    mainContentModifier,
                    voiceRoomContent,
                    composer,
                    0
                );
                composer.endReplaceGroup();
            }
            // Action buttons appear in every view mode except Self. Because isSelf is passed
            // separately, a non-Self mode can still get isSelf true.
            if (viewMode != ViewMode.Self) {
                composer.startReplaceGroup(1927361091);
                UserProfileComposables.ActionButtons(
                    theme,
                    this.isSelf,
                    this.onFollowClick,
                    this.onBlockClick,
                    this.onReportClick,
                    null,
                    composer,
                    0
                );
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1927700324);
                composer.endReplaceGroup();
            }

            // Closes the column node and then the box node, the reverse of the order they were
            // started.
            composer.endNode();
            composer.endNode();
        } else {
            // A skipped composition leaves the earlier output in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
