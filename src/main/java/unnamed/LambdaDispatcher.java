/*
 * Runs one of many two-argument callbacks, chosen by caseIndex, against a single captured object.
 * Most branches treat p1 as a Compose Composer and p2 as a boxed changed-flags int, and hand the
 * composer to the captured screen's content method. Other branches build a layout inline (group
 * member avatars, a crowned-gift row), feed objects to a holder, forward a pointer offset, or send
 * a text selection to a view model. Any index the switch does not match falls through to the tail,
 * which wraps a Modifier. The result is Unit except in case 16, which returns a String, and the
 * tail, which returns whatever ad9.Q returns.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.pk.feature.charge.ChargeActivity;
import com.pk.feature.chat.room.ChatRoomFragment;
import com.pk.feature.chat.room.gift_panel.ChatRoomGiftPanelFragment;
import com.pk.feature.chat_group.chat_group_list.ChatGroupMemberUiModel;
import com.pk.feature.chat_group.chat_group_list.ChatGroupUiModel;
import com.pk.feature.chat_group.chat_group_profile.ChatGroupUserProfileDialog;
import com.pk.feature.coupon.CouponFragment;
import com.pk.feature.coupon.award.CouponAwardDialog;
import com.pk.feature.decoration.user_profile.DecorationPreviewUserProfileDialog;
import com.pk.feature.dev_tools.dev_tools.DevToolsFragment;
import com.pk.feature.feed.feed_details.FeedDetailsFragment;
import com.pk.feature.feed.feed_nested_comment.FeedNestedCommentFragment;
import com.pk.feature.feed.feed_publish.FeedPublishFragment;
import com.pk.feature.login.change_password.ChangePasswordFragment;
import com.pk.feature.login.email_verification.EmailVerificationFragment;
import com.pk.feature.my_profile.exchange.DiamondExchangeFragment;
import com.pk.feature.my_profile.promote.fast_reply.FastReplyFragment;
import com.pk.feature.order.order_center.detail_case.CaseDetailOngoingFragment;
import com.pk.feature.photo_preview.ChatPhotoPreviewFragment;
import com.pk.feature.player_profile.info.edit.EditFormFragment;
import com.pk.playone.ui.home_chat_tab.exclusive_recommended_player_list.ExclusiveRecommendedPlayerListFragment;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Every instance is built with its branch fixed, so one class can stand in for many separate
 * lambda types.
 */
public final class LambdaDispatcher implements Function2 {

   /**
    * Picks the switch branch in invoke; the captured object must have the type that branch casts
    * to, or invoke throws ClassCastException.
    */
   public final int caseIndex;
   /**
    * The single value a branch works on: a fragment, dialog, model, handler or holder, depending
    * on caseIndex.
    */
   public final Object captured;

   public LambdaDispatcher(int caseIndex, Object captured) {
      this.caseIndex = caseIndex;
      this.captured = captured;
   }

   /**
    * The middle int is ignored; only the argument order differs from the other constructor.
    */
   public LambdaDispatcher(Object captured, int unused, int caseIndex) {
      this.caseIndex = caseIndex;
      this.captured = captured;
   }

   /**
    * Reads both fields into locals once, then each branch casts captured, p1 and p2 to what it
    * needs and returns from inside the switch.
    */
   @Override public final Object invoke(Object p1, Object p2) {
      int caseIndex = this.caseIndex;
      Object captured = this.captured;
      switch (caseIndex) {
         case 0: {
            CaseDetailOngoingFragment fragment = (CaseDetailOngoingFragment) captured;
            Composer composer = (Composer) p1;
            ((Integer) p2).intValue();
            // The incoming int from p2 is unboxed but not used. RecomposeScopeImplKt.updateChangedFlags(1) passes a fixed value
            // instead. Most of the cases below follow the same pattern.
            fragment.composeContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 1: {
            ChangePasswordFragment fragment = (ChangePasswordFragment) captured;
            Composer composer = (Composer) p1;
            ((Integer) p2).intValue();
            fragment.composeContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 2: {
            ChargeActivity activity = (ChargeActivity) captured;
            Composer composer = (Composer) p1;
            ((Integer) p2).intValue();
            int flag = ChargeActivity.staticFlag;
            activity.Content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 3: {
            ChatGroupUiModel groupModel = (ChatGroupUiModel) captured;
            Composer composer = (Composer) p1;
            int changed = ((Integer) p2).intValue();
            // Decides whether to compose. If the low two bits of changed are 2 (e.g. changed = 6
            // gives 6 & 3 = 2), shouldCompose is false and bit 0 (0 for 6) is what shouldExecute
            // weighs. Any other pattern, such as changed = 3, composes.
            boolean shouldCompose = (changed & 3) != 2;
            Composer impl = (Composer) composer;
            if (impl.shouldExecute(shouldCompose, changed & 1)) {
               List members = groupModel.groupMemberList;
               // A null member list still opens and closes a replace group, with a key one below
               // the non-null branch's key, so both outcomes leave a distinct, balanced group.
               if (members == null) {
                  impl.startReplaceGroup(-767470152);
                  impl.endReplaceGroup();
               } else {
                  impl.startReplaceGroup(-767470151);
                  int index = 0;

                  for (Object item : members) {
                     int nextIndex = index + 1;
                     // The index goes negative only if the counter wraps past Integer.MAX_VALUE;
                     // then pk2.n() runs and throw null ends the loop with a NullPointerException.
                     if (index < 0) {
                        pk2.n();
                        throw null;
                     }

                     ChatGroupMemberUiModel member = (ChatGroupMemberUiModel) item;
                     le9 modifier = le9.a;
                     // Only the first member, and only when it is marked isTopUser, gets a box
                     // holding its avatar plus an icon. For [A (top), B], A gets the box and B a
                     // plain avatar. A top user at index 1 is drawn plain.
                     if (index == 0 && member.isTopUser) {
                        impl.startReplaceGroup(1913441212);
                        sz8 boxPolicy = ob1.c(yd7.i, false);
                        int keyHash = Long.hashCode(impl.getCompoundKeyHash());
                        ijb locals = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = fn2.Z(impl, modifier);
                        jr2.T.getClass();
                        ss2 factory = ir2.b;
                        // Node setup. impl.getInserting() picks whether a node is created through the factory
                        // or the existing one is reused, then policy, locals, key hash and
                        // modifier are set in that fixed order. Each nested layout below repeats
                        // this same sequence.
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                           impl.createNode(factory);
                        } else {
                           impl.useNode();
                        }

                        if8.z(impl, boxPolicy, ir2.f);
                        if8.z(impl, locals, ir2.e);
                        if8.z(impl, keyHash, ir2.g);
                        if8.w(impl, ir2.h);
                        if8.z(impl, materialized, ir2.d);
                        // The avatar (size 24) and the icon (25 by 30) are both children of the
                        // box node opened above.
                        Avatars.AsyncImage(member.memberAvatar, gge.h(modifier, 24.0F), null, null, impl, 48, 12);
                        IconComponents.icon(2131231374, gge.j(modifier, 25.0F, 30.0F), null, null, null, 0.0F, impl, 48, 60);
                        // endNode comes before endReplaceGroup so the close calls mirror the order
                        // the node and group were opened in.
                        impl.endNode();
                        impl.endReplaceGroup();
                     } else {
                        impl.startReplaceGroup(1914014650);
                        // Non-top members get only a replace group and an avatar, with no layout
                        // node of their own.
                        Avatars.AsyncImage(member.memberAvatar, gge.h(su.A(modifier, 1.0F, zk2.f, zjd.a), 24.0F), null, null, impl, 0, 12);
                        impl.endReplaceGroup();
                     }
                     index = nextIndex;
                  }

                  impl.endReplaceGroup();
               }
            } else {
               // When shouldExecute returns false, the group keeps its previous output instead of
               // re-running the loop.
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 4: {
            ChatGroupUserProfileDialog dialog = (ChatGroupUserProfileDialog) captured;
            Composer composer = (Composer) p1;
            ((Integer) p2).intValue();
            Object companion = ChatGroupUserProfileDialog.Companion;
            dialog.composeDialogContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 5: {
            ChatPhotoPreviewFragment fragment = (ChatPhotoPreviewFragment) captured;
            Composer composer = (Composer) p1;
            ((Integer) p2).intValue();
            Object companion = ChatPhotoPreviewFragment.Companion;
            fragment.renderContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 6: {
            NavigationTarget target = (NavigationTarget) captured;
            Composer composer = (Composer) p1;
            int changed = ((Integer) p2).intValue();
            boolean shouldCompose = (changed & 3) != 2;
            Composer impl = (Composer) composer;
            // Same skip test as case 3; navigation to the captured target is composed only when it
            // passes.
            if (impl.shouldExecute(shouldCompose, changed & 1)) {
               ActivityNavigator.navigate(target, null, impl, 0);
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 7: {
            ChatRoomFragment fragment = (ChatRoomFragment) captured;
            Composer composer = (Composer) p1;
            ((Integer) p2).intValue();
            Object companion = ChatRoomFragment.Companion;
            fragment.composeContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 8: {
            ChatRoomGiftPanelFragment fragment = (ChatRoomGiftPanelFragment) captured;
            Composer composer = (Composer) p1;
            ((Integer) p2).intValue();
            Object companion = ChatRoomGiftPanelFragment.Companion;
            fragment.composeDialogContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 9: {
            h0d dispatcher = (h0d) captured;
            ((Integer) p1).intValue();
            // The three instanceof checks are independent, so an object matching more than one
            // type gets every matching step.
            if (p2 instanceof wq2) {
               wq2 holder = (wq2) p2;
               jk9 observers = (jk9) dispatcher.h;
               // The collection is created on first use and stored back in dispatcher.h, so later
               // calls add to the same one.
               if (observers == null) {
                  jk9 empty = aod.a;
                  observers = new jk9();
                  dispatcher.h = observers;
               }

               // The holder goes into that collection first and is then passed to dispatcher.e.
               observers.k(holder);
               ((tk9) dispatcher.e).b(holder);
            }

            if (p2 instanceof t56) {
               dispatcher.f((t56) p2);
            }

            if (p2 instanceof vqc) {
               ((vqc) p2).c();
            }

            return Unit.INSTANCE;
         }
         case 10: {
            ContentSpec spec = (ContentSpec) captured;
            Composer composer = (Composer) p1;
            ((Integer) p2).intValue();
            ComposeHelpers.Content(spec, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 11: {
            CouponAwardDialog dialog = (CouponAwardDialog) captured;
            Composer composer = (Composer) p1;
            ((Integer) p2).intValue();
            Object companion = CouponAwardDialog.Companion;
            dialog.renderContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 12: {
            CouponFragment fragment = (CouponFragment) captured;
            Composer composer = (Composer) p1;
            ((Integer) p2).intValue();
            fragment.composeContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 13: {
            CrownedGiftInfo giftInfo = (CrownedGiftInfo) captured;
            Composer composer = (Composer) p1;
            int changed = ((Integer) p2).intValue();
            boolean shouldCompose = (changed & 3) != 2;
            int force = changed & 1;
            Composer impl = (Composer) composer;
            // Builds one row with three weighted children: a left box (crown over the crowned
            // user's avatar), the middle content from l5i.s, and a right box (top contributor
            // avatar with a badge and label).
            if (impl.shouldExecute(shouldCompose, force)) {
               le9 modifier = le9.a;
               Modifier rowModifier = rvf.O(gge.c(modifier, 1.0F), 20.0F, 10.0F);
               m31 verticalAlignment = yd7.l;
               ikd rowPolicy = hkd.a(new pg0(16.0F, true, new zc0(15)), verticalAlignment, impl, 54);
               int rowKeyHash = Long.hashCode(impl.getCompoundKeyHash());
               ijb rowLocals = impl.getCurrentCompositionLocalMap();
               Modifier rowMaterialized = fn2.Z(impl, rowModifier);
               jr2.T.getClass();
               ss2 factory = ir2.b;
               impl.startReusableNode();
               if (impl.getInserting()) {
                  impl.createNode(factory);
               } else {
                  impl.useNode();
               }

               tz setPolicy = ir2.f;
               if8.z(impl, rowPolicy, setPolicy);
               tz setLocals = ir2.e;
               if8.z(impl, rowLocals, setLocals);
               Integer rowKey = rowKeyHash;
               tz setKeyHash = ir2.g;
               if8.z(impl, rowKey, setKeyHash);
               yt onInsert = ir2.h;
               if8.w(impl, onInsert);
               tz setModifier = ir2.d;
               if8.z(impl, rowMaterialized, setModifier);
               // Avatar size scales with the available width (40 units on a 362-unit design).
               float cellSize = ComposeEffects.currentWidth(impl) * 40.0F / 362.0F;
               CrownedUser crownedUser = giftInfo.crownedUser;
               CrownedTopContributor topContributor = giftInfo.topContributor;
               // The crowned user's decoration metas are collected as state in the composition, so
               // a change to them recomposes this row.
               Map userDecorations = ColorRenderer.collectAsState(crownedUser.decorationMetas, impl);
               kkd rowScope = kkd.a;
               // Left and right boxes get weight 1 and the middle gets weight 3, so at a 500-unit
               // row width they take 100, 300 and 100.
               Modifier leftModifier = rowScope.a(1.0F, modifier, true);
               n31 boxAlignment = yd7.f;
               sz8 leftPolicy = ob1.c(boxAlignment, false);
               int leftKeyHash = Long.hashCode(impl.getCompoundKeyHash());
               ijb leftLocals = impl.getCurrentCompositionLocalMap();
               Modifier leftMaterialized = fn2.Z(impl, leftModifier);
               impl.startReusableNode();
               if (impl.getInserting()) {
                  impl.createNode(factory);
               } else {
                  impl.useNode();
               }

               if8.z(impl, leftPolicy, setPolicy);
               if8.z(impl, leftLocals, setLocals);
               // For nested boxes, the key-hash step goes through Analytics.setIfInserting with
               // setKeyHash and onInsert, where the outer row called if8.z and if8.w separately.
               Analytics.setIfInserting(leftKeyHash, impl, setKeyHash, impl, onInsert);
               if8.z(impl, leftMaterialized, setModifier);
               // At cellSize 40 (width 362), the crown is 30 wide and 18 high, and its bottom
               // padding is 18 / 2 + 40 = 49, which lifts it above the avatar.
               float crownWidth = 0.75F * cellSize;
               float crownHeight = 0.6F * crownWidth;
               IconComponents.icon(2131231239, gge.j(rvf.R(modifier, 0.0F, 0.0F, 0.0F, crownHeight / 2.0F + cellSize, 7), crownWidth, crownHeight), null, null,
                     null, 0.0F, impl, 0, 60);
               String userAvatar = giftInfo.crownedUser.avatar;
               DecorationItemWithBitmap userFrame = ColorSchemeHolder.find(userDecorations);
               // With no matching decoration, the frame URL is null and the avatar is drawn
               // without a frame.
               String userFrameUrl = userFrame != null ? userFrame.bitmap() : null;
               Avatars.AsyncImage(userAvatar, gge.h(modifier, cellSize), userFrameUrl, null, impl, 0, 8);
               // Closes the left box before the middle content, so l5i.s becomes a sibling in the
               // row rather than a child of the box.
               impl.endNode();
               l5i.s(giftInfo, userDecorations, rowScope.a(3.0F, modifier, true), impl, 0);
               Modifier rightModifier = rowScope.a(1.0F, modifier, true);
               sz8 rightPolicy = ob1.c(boxAlignment, false);
               int rightKeyHash = Long.hashCode(impl.getCompoundKeyHash());
               ijb rightLocals = impl.getCurrentCompositionLocalMap();
               Modifier rightMaterialized = fn2.Z(impl, rightModifier);
               impl.startReusableNode();
               if (impl.getInserting()) {
                  impl.createNode(factory);
               } else {
                  impl.useNode();
               }

               if8.z(impl, rightPolicy, setPolicy);
               if8.z(impl, rightLocals, setLocals);
               Analytics.setIfInserting(rightKeyHash, impl, setKeyHash, impl, onInsert);
               if8.z(impl, rightMaterialized, setModifier);
               // The contributor's decorations are collected inside the right box, separately from
               // the crowned user's.
               Map contributorDecorations = ColorRenderer.collectAsState(topContributor.decorationMetas, impl);
               n31 avatarAlignment = yd7.c_3;
               zb1 boxScope = zb1.a;
               Modifier contributorAvatarModifier = gge.h(boxScope.a(modifier, avatarAlignment), cellSize);
               String contributorAvatar = topContributor.avatar;
               DecorationItemWithBitmap contributorFrame = ColorSchemeHolder.find(contributorDecorations);
               String contributorFrameUrl;
               if (contributorFrame != null) {
                  contributorFrameUrl = contributorFrame.bitmap();
               } else {
                  contributorFrameUrl = null;
               }

               Avatars.AsyncImage(contributorAvatar, contributorAvatarModifier, contributorFrameUrl, null, impl, 0, 8);
               // The badge is pushed down by 0.95 × cellSize (38 at cellSize 40), so it sits near
               // the bottom of the contributor avatar.
               Modifier badgeModifier = boxScope.a(rvf.R(modifier, 0.0F, cellSize * 0.95F, 0.0F, 0.0F, 13), yd7.i);
               sz8 badgePolicy = ob1.c(avatarAlignment, false);
               int badgeKeyHash = Long.hashCode(impl.getCompoundKeyHash());
               ijb badgeLocals = impl.getCurrentCompositionLocalMap();
               Modifier badgeMaterialized = fn2.Z(impl, badgeModifier);
               impl.startReusableNode();
               if (impl.getInserting()) {
                  impl.createNode(factory);
               } else {
                  impl.useNode();
               }

               if8.z(impl, badgePolicy, setPolicy);
               if8.z(impl, badgeLocals, setLocals);
               Analytics.setIfInserting(badgeKeyHash, impl, setKeyHash, impl, onInsert);
               if8.z(impl, badgeMaterialized, setModifier);
               // The badge icon spans twice the avatar cell, 80 at cellSize 40.
               IconComponents.icon(2131230901, gge.m(modifier, cellSize * 2.0F), zx2.f, null, null, 0.0F, impl, 384, 56);
               Modifier labelModifier = rvf.R(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13);
               // The label text comes from the contributor string resource and is drawn at size
               // 11, 2 units below the icon.
               String label = ar8.T(impl, com.pk.playone.R.string.contributor);
               long labelColor = zk2.f;
               ChargeNavigation.label(label, bw8.z(11), labelModifier, labelColor, xm5.i, 0, null, 0, impl, 200112, 464);
               ObjectUtils.emitThreeBooleans(impl, true, true, true);
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 15: {
            DecorationPreviewUserProfileDialog dialog = (DecorationPreviewUserProfileDialog) captured;
            Composer composer = (Composer) p1;
            ((Integer) p2).intValue();
            Object companion = DecorationPreviewUserProfileDialog.Companion;
            dialog.composeDialogContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 16: {
            TextHolder holder = (TextHolder) captured;
            Composer composer = (Composer) p1;
            ((Integer) p2).intValue();
            Composer impl = (Composer) composer;
            // This branch returns the holder's text rather than Unit; the replace group around the
            // read keeps the group structure the same on every call.
            impl.startReplaceGroup(666084174);
            String text = holder.text;
            impl.endReplaceGroup();
            return text;
         }
         case 17: {
            DevToolsFragment fragment = (DevToolsFragment) captured;
            Composer composer = (Composer) p1;
            ((Integer) p2).intValue();
            fragment.composeContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 18: {
            DiamondExchangeFragment fragment = (DiamondExchangeFragment) captured;
            Composer composer = (Composer) p1;
            ((Integer) p2).intValue();
            fragment.composeContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 19: {
            hj6 handler = (hj6) captured;
            eyb change = (eyb) p1;
            tua offset = (tua) p2;
            // change.a() runs before the handler gets the offset's a value; case 20 follows the
            // same order for a different handler type.
            change.a();
            handler.a(offset.a);
            return Unit.INSTANCE;
         }
         case 20: {
            va4 handler = (va4) captured;
            eyb change = (eyb) p1;
            tua offset = (tua) p2;
            change.a();
            handler.a(offset.a);
            return Unit.INSTANCE;
         }
         case 21: {
            EditFormFragment fragment = (EditFormFragment) captured;
            Composer composer = (Composer) p1;
            ((Integer) p2).intValue();
            Object companion = EditFormFragment.Companion;
            fragment.composeContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 22: {
            ItemListViewModel viewModel = (ItemListViewModel) captured;
            // p1 and p2 become the selection start and length; for example, (4, 3) sends a
            // SelectionAction for 3 characters starting at 4.
            int start = ((Integer) p1).intValue();
            int selectionLength = ((Integer) p2).intValue();
            viewModel.handleAction(new SelectionAction(start, selectionLength));
            return Unit.INSTANCE;
         }
         case 23: {
            EmailVerificationFragment fragment = (EmailVerificationFragment) captured;
            Composer composer = (Composer) p1;
            ((Integer) p2).intValue();
            Object companion = EmailVerificationFragment.Companion;
            fragment.composeContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 24: {
            ExclusiveRecommendedPlayerListFragment fragment = (ExclusiveRecommendedPlayerListFragment) captured;
            Composer composer = (Composer) p1;
            ((Integer) p2).intValue();
            Object companion = ExclusiveRecommendedPlayerListFragment.Companion;
            fragment.composeContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 25: {
            FastReplyFragment fragment = (FastReplyFragment) captured;
            Composer composer = (Composer) p1;
            ((Integer) p2).intValue();
            fragment.composeContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 26: {
            FeedDetailsFragment fragment = (FeedDetailsFragment) captured;
            Composer composer = (Composer) p1;
            ((Integer) p2).intValue();
            Object companion = FeedDetailsFragment.Companion;
            fragment.composeContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 27: {
            FeedNestedCommentFragment fragment = (FeedNestedCommentFragment) captured;
            Composer composer = (Composer) p1;
            ((Integer) p2).intValue();
            Object companion = FeedNestedCommentFragment.Companion;
            fragment.composeContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 28: {
            FeedPublishFragment fragment = (FeedPublishFragment) captured;
            Composer composer = (Composer) p1;
            ((Integer) p2).intValue();
            Object companion = FeedPublishFragment.Companion;
            fragment.composeContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         default:
            break;
      }

      // Every caseIndex not handled above reaches this point, and captured must then be a
      // MiniGameRewardBroadcast.
      MiniGameRewardBroadcast broadcast = (MiniGameRewardBroadcast) captured;
      Modifier modifier = (Modifier) p1;
      Function1 onTap = (Function1) p2;
      // Both getClass() calls throw NullPointerException on a null modifier or onTap before any
      // wrapping happens.
      modifier.getClass();
      onTap.getClass();
      // onTap and the broadcast are captured in a LambdaDispatcher3 with index 21, which is passed
      // to ad9.Q along with the incoming modifier.
      return ad9.Q(modifier, new LambdaDispatcher3(21, onTap, broadcast), false, 7);
   }

}
