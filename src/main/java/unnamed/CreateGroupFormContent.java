/*
 * Builds the create-or-edit-group screen as a Compose content lambda: a title bar, then a padded
 * column holding a row with the photo picker and avatar picker, followed by setting rows, hint
 * texts, the description field and a closing hint, and finally a submit button below the column.
 * Every value and callback comes from the fields set once in the constructor, so showing changed
 * data needs a new instance. The single `isEditMode` flag picks both the title and the submit
 * label, so the two always agree.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.pk.playone.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implemented as a three-argument function (scope, composer, changed bits) so the caller can
 * invoke it as composable content; the fields are final and are read afresh on each invocation.
 */
public final class CreateGroupFormContent implements Function3 {
   public final String announcementText;
   public final String description;
   public final Function0 onAnnouncementClick;
   public final Function0 onBackClick;
   public final Function0 onDescriptionChange;
   public final Function0 onDescriptionFocus;
   public final Function0 onPhotoClick;
   public final Function0 onPhotoDismiss;
   public final Function0 onPrivateToggle;
   public final Function0 onSubmitClick;
   public final Function0 onTalkTopicClick;
   public final Function0 onTopicClick;
   public final String photoLabel;
   public final String groupTalkTopic;
   public final boolean isEditMode;
   public final boolean isPrivate;
   public final AvatarState avatarSlot;
   public final String topicText;
   public final boolean submitEnabled;

   public CreateGroupFormContent(boolean isEditMode, Function0 onBackClick, Function0 onSubmitClick, boolean submitEnabled, String topicText, Function0 onTopicClick, String announcementText, Function0 onAnnouncementClick, boolean isPrivate, Function0 onPrivateToggle, String groupTalkTopic, Function0 onTalkTopicClick, Function0 onDescriptionFocus, Function0 onDescriptionChange, String description, Function0 onPhotoClick, Function0 onPhotoDismiss, String photoLabel, AvatarState avatarSlot) {
      this.isEditMode = isEditMode;
      this.onBackClick = onBackClick;
      this.onSubmitClick = onSubmitClick;
      this.submitEnabled = submitEnabled;
      this.topicText = topicText;
      this.onTopicClick = onTopicClick;
      this.announcementText = announcementText;
      this.onAnnouncementClick = onAnnouncementClick;
      this.isPrivate = isPrivate;
      this.onPrivateToggle = onPrivateToggle;
      this.groupTalkTopic = groupTalkTopic;
      this.onTalkTopicClick = onTalkTopicClick;
      this.onDescriptionFocus = onDescriptionFocus;
      this.onDescriptionChange = onDescriptionChange;
      this.description = description;
      this.onPhotoClick = onPhotoClick;
      this.onPhotoDismiss = onPhotoDismiss;
      this.photoLabel = photoLabel;
      this.avatarSlot = avatarSlot;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      bm2 scope = (bm2)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // When the caller has not said whether the scope changed (bits 2 and 4 both clear), the
      // composer is asked, and bit 4 (changed) or bit 2 (unchanged) is recorded.
      if ((changed & 6) == 0) {
         changed |= ((Composer)composer).changed(scope) ? 4 : 2;
      }

      // Work is skipped only when the masked bits equal 18 (16 plus "unchanged" 2, with bit 1
      // clear); for example changed = 4 gives 4 & 19 = 4, so the content is composed.
      boolean shouldCompose = (changed & 0x13) != 18;
      int forceFlag = changed & 1;
      Composer impl = (Composer)composer;
      if (impl.shouldExecute(shouldCompose, forceFlag)) {
         boolean isEditMode = this.isEditMode;
         int titleKey;
         int titleRes;
         // Each branch pairs its string resource with a different key, so switching modes is
         // composed as a separate group rather than reusing the other mode's entry.
         if (isEditMode) {
            titleKey = 967824950;
            titleRes = R.string.edit_group_title;
         } else {
            titleKey = 967908340;
            titleRes = R.string.create_group_title;
         }

         TopBars.titleBar(ObjectUtils.groupedStringResource(impl, titleKey, titleRes, impl, false), null, this.onBackClick, null, null, 0L, 0L, impl, 0, 122);
         le9 modifier = le9.a;
         // The column modifier starts from the caller's column scope, so this layout is placed
         // relative to the parent that invoked the lambda.
         Modifier columnModifier = at9.K(gge.c(rvf.P(bm2.c(scope, modifier), 16.0F, 0.0F, 2), 1.0F), at9.H(impl), 14);
         am2 columnPolicy = yl2.a(sg0.c, yd7.n, impl, 0);
         int columnHash = Long.hashCode(impl.getCompoundKeyHash());
         ijb columnLocals = impl.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = fn2.Z(impl, columnModifier);
         ss2 nodeFactory = ir2.b;
         // On first composition a layout node is created; on later passes the existing one is
         // reused, so the setters below must run in both cases to refresh its policy, locals, hash
         // and modifier.
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(nodeFactory);
         } else {
            impl.useNode();
         }

         tz setMeasurePolicy = ir2.f;
         if8.z(impl, columnPolicy, setMeasurePolicy);
         tz setLocals = ir2.e;
         if8.z(impl, columnLocals, setLocals);
         Integer columnHashKey = columnHash;
         tz setHash = ir2.g;
         if8.z(impl, columnHashKey, setHash);
         yt reuse = ir2.h;
         if8.w(impl, reuse);
         tz setModifier = ir2.d;
         if8.z(impl, columnMaterialized, setModifier);
         bm2 columnScope = bm2.a;
         Spacers.vertical(columnScope, 16.0F, null, impl, 54);
         ikd rowPolicy = hkd.a(sg0.a, yd7.k, impl, 0);
         int rowHash = Long.hashCode(impl.getCompoundKeyHash());
         ijb rowLocals = impl.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = fn2.Z(impl, modifier);
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(nodeFactory);
         } else {
            impl.useNode();
         }

         if8.z(impl, rowPolicy, setMeasurePolicy);
         if8.z(impl, rowLocals, setLocals);
         // Applies the row's hash and reuse step through a helper, in the same order the column
         // used above.
         p02.s(rowHash, impl, setHash, impl, reuse);
         if8.z(impl, rowMaterialized, setModifier);
         at9.g(this.onPhotoClick, onPhotoDismiss, null, photoLabel, impl, 0);
         Spacers.horizontal(kkd.a, 16.0F, null, impl, 54, 2);
         Modifier avatarModifier = rvf.R(modifier, 0.0F, 16.0F, 0.0F, 0.0F, 13);
         ColumnLayout.avatarPicker(this.avatarSlot, avatarModifier, impl, 48);
         // Closes the row, so the setting items that follow stack vertically in the column instead
         // of lining up beside the avatar.
         impl.endNode();
         Spacers.vertical(columnScope, 16.0F, null, impl, 54);
         ColumnLayout.settingItem(ar8.T(impl, R.string.topic), this.topicText, this.onTopicClick, null, impl, 0);
         Spacers.vertical(columnScope, 16.0F, null, impl, 54);
         ColumnLayout.settingItem(ar8.T(impl, R.string.announcement), this.announcementText, this.onAnnouncementClick, null, impl, 0);
         Spacers.vertical(columnScope, 16.0F, null, impl, 54);
         // The switch shows `isPrivate` and only reports taps through `onPrivateToggle`; the flag
         // changes only when a new instance is built with the new value.
         ColumnLayout.switchItem(0, impl, null, ar8.T(impl, R.string.private_group), onPrivateToggle, this.isPrivate);
         Spacers.vertical(columnScope, 4.0F, null, impl, 54);
         lhf.b(ar8.T(impl, R.string.private_group_hint), null, ColorValues.hint, null, bw8.z(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24576, 0, 262122);
         Spacers.vertical(columnScope, 16.0F, null, impl, 54);
         ColumnLayout.settingItem(ar8.T(impl, R.string.group_talk_topic_title), groupTalkTopic, this.onTalkTopicClick, null, impl, 0);
         Spacers.vertical(columnScope, 4.0F, null, impl, 54);
         lhf.b(ar8.T(impl, R.string.group_talk_topic_create_description), null, ColorValues.subtleHint, null, bw8.z(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24576, 0, 262122);
         Spacers.vertical(columnScope, 18.0F, null, impl, 54);
         GroupDescriptionField.render(onDescriptionFocus, onDescriptionChange, null, this.description, impl, 0);
         // Composed after the description field and before the closing hint, so that hint is the
         // last child of the column.
         wv8.g(impl, columnScope.b(modifier, true));
         String createHint = ar8.T(impl, R.string.create_group_hint);
         long hintColor = ColorValues.caption;
         long hintSize = bw8.z(13);
         lhf.b(createHint, rvf.N(modifier, 4.0F), hintColor, null, hintSize, null, null, 0L, new wbf(3), 0L, 0, false, 0, 0, null, impl, 24624, 0, 261096);
         // Closes the column; everything after this is a sibling of the column.
         impl.endNode();
         int submitKey;
         int submitRes;
         // Reuses the mode read for the title, so the label matches the heading: edit-complete in
         // edit mode, create otherwise.
         if (isEditMode) {
            submitKey = 970663992;
            submitRes = R.string.edit_group_complete;
         } else {
            submitKey = 970745119;
            submitRes = R.string.create_group;
         }

         String submitLabel = ObjectUtils.groupedStringResource(impl, submitKey, submitRes, impl, false);
         Modifier buttonModifier = rvf.N(gge.c(modifier, 1.0F), 20.0F);
         // The button stays visible but disabled whenever `submitEnabled` is false.
         Buttons.primary(submitLabel, this.onSubmitClick, buttonModifier, this.submitEnabled, null, 0L, 0L, null, 0L, 0.0F, 12.0F, impl, 384, 6, 1008);
      } else {
         // Nothing relevant changed, so the previous output for this group is kept as is.
         impl.skipToGroupEnd();
      }

      // The function interface returns an object, so `Unit` is returned on both paths.
      return Unit.INSTANCE;
   }
}
