/*
 * Composable lambda with two modes chosen by caseIndex. Case 0 remembers a case-1 instance for the
 * same entity and content and hands it to ComposeLayoutApplier.applyLayout as its content. Case 1
 * builds an AnnotatedString from entity.text and marks the substring named by
 * extra.targetColorText. If extra.link is non-empty, the mark is a clickable UrlLinkAnnotation
 * with a remembered LinkClickListener that carries a user or group key map; otherwise it is a
 * plain span style. The text is then drawn at 17sp in the primary text color. Each
 * startReplaceableGroup must be matched by endOptionalGroup on every branch.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;

public final class LinkTextComposable implements Function3 {

    public final GuildInvitationEntity entity;
    public final int caseIndex;
    /**
     * Passed to each LinkClickListener and to the nested case-1 instance.
     */
    public final Function3 content;

    public LinkTextComposable(GuildInvitationEntity entity, Function3 content, int flags) {
        this.caseIndex = flags;

        this.entity = entity;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;

                // Only the bits 0x11 of the change flags are checked: 16 means nothing changed and
                // no force, so the body may be skipped. For example, changed 16 gives false and
                // changed 17 gives true.
                boolean shouldRender = (changed & 0x11) != 16;

                if (composer.shouldExecute(shouldRender, changed & 1)) {
                    ComposeLayoutApplier.applyLayout(null, null, 0L, null,
                            CrashReport.rememberStateHolder(-1495282619, new LinkTextComposable(this.entity, this.content, 1), composer),
                            composer, 24582, 14);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;

                boolean shouldRender = (changed & 0x11) != 16;

                if (composer.shouldExecute(shouldRender, changed & 1)) {
                    composer.startReplaceableGroup(1847450956);

                    StringBuilder builder = new StringBuilder(16);
                    new ArrayList<>();
                    ArrayList<MutableRange> mutableRanges = new ArrayList<>();
                    new ArrayList<>();

                    MessageExtraEntity extra = this.entity.extra;

                    String text = this.entity.text;

                    String linkRange = extra != null ? extra.targetColorText : null;

                    // With no target text, an empty group is recorded and the text is shown with
                    // no span.
                    if (linkRange == null) {
                        composer.startReplaceableGroup(154984768);
                        composer.endOptionalGroup(false);
                    } else {
                        composer.startReplaceableGroup(154984769);

                        // b is treated as inclusive, since one is added below to make an exclusive
                        // end. If the target text is not found, only a warning is logged, and no
                        // span is added on either branch.
                        kotlin.ranges.a range = PickerUtils.findRange(text, linkRange);

                        if (range == null) {
                            Logger3 logger = Logger5.logger;
                            String msg = "linkText not found in ColorMessage";
                            logger.warn(msg);
                        }

                        String link = extra != null ? extra.link : null;

                        // A non-empty link selects the clickable path; a null or empty link falls
                        // back to a span style only.
                        if (link != null && link.length() != 0) {
                            composer.startReplaceableGroup(155174289);

                            String linkKey = extra != null ? extra.link : null;
                            if (linkKey == null) {
                                linkKey = "";
                            }

                            // The key map is rebuilt only when linkKey changed or when no value
                            // has been remembered yet, which the composer shows with the empty
                            // marker.
                            boolean linkChanged = composer.changed(linkKey);
                            Object linkType2 = composer.rememberedValue();

                            ComposerEmptyMarker composeEmptyHolder = ComposerEmpty.policy;

                            if (linkChanged || linkType2 == composeEmptyHolder) {
                                String targetId;
                                // USER_PROFILE maps user_id to extra.userId and GROUP maps
                                // group_id to extra.groupId; any other link value leaves the map
                                // null.
                                if (linkKey.equals(LinkTarget.USER_PROFILE.getValue())) {
                                    targetId = extra != null ? extra.userId : null;
                                    linkType2 = StringFormatter.keyValue("user_id", targetId);
                                } else if (!linkKey.equals(LinkTarget.GROUP.getValue())) {
                                    linkType2 = null;
                                } else {
                                    targetId = extra != null ? extra.groupId : null;
                                    linkType2 = StringFormatter.keyValue("group_id", targetId);
                                }

                                composer.updateValue(linkType2);
                            }

                            Map extraData = (Map) linkType2;
                            if (range == null) {
                                composer.startReplaceableGroup(155868409);
                                composer.endOptionalGroup(false);

                            } else {
                                composer.startReplaceableGroup(155868410);
                                LinkStyles linkStyles = new LinkStyles(new TaxCacheConfig(ColorValues.DEFAULT, 0L, null, null, null, null, null, 0L, null, null, null, 0L, Ttl.DEFAULT, null, 61438), null, null, null);

                                // Bitwise | rather than || makes every changed call run in the
                                // same order each composition, so the composer's stored slots stay
                                // aligned.
                                boolean entityChange = composer.changed(this.content)
                                        | composer.changed(this.entity)
                                        | composer.changed(linkKey)
                                        | composer.changedInstance(extraData);
                                Object rememberedL = composer.rememberedValue();

                                // The listener is rebuilt only when content, entity, key or map
                                // changed, so recompositions keep the same click handler.
                                if (entityChange || rememberedL == composeEmptyHolder) {
                                    rememberedL = new LinkClickListener(this.content, this.entity, linkKey, extraData);
                                    composer.updateValue(rememberedL);
                                }

                                LinkClickHandler currentClickListener = (LinkClickHandler) rememberedL;
                                UrlLinkAnnotation linkAnnotation = new UrlLinkAnnotation(linkKey, linkStyles, currentClickListener);

                                // For example, range 4..9 becomes a span from 4 to 10 in the built
                                // text.
                                int start2 = range.a;

                                int end = range.b;
                                end++;

                                MutableRange linkMutableRange = new MutableRange(linkAnnotation, start2, end, 8);

                                mutableRanges.add(linkMutableRange);
                                composer.endOptionalGroup(false);

                            }

                            // Closes the link group opened for the non-empty link.
                            composer.endOptionalGroup(false);

                        } else {
                            // This group is opened and closed at once; the span is added
                            // afterward, outside it.
                            composer.startReplaceableGroup(154824020);
                            composer.endOptionalGroup(false);

                            if (range != null) {
                                TaxCacheConfig spanStyle = new TaxCacheConfig(ColorValues.DEFAULT, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
                                int intStart = range.a;

                                int endInclusive = range.b;
                                endInclusive++;

                                MutableRange linkMutableRange = new MutableRange(spanStyle, intStart, endInclusive, 8);
                                mutableRanges.add(linkMutableRange);
                            }
                        }

                        // Closes the group opened for a non-null target text.
                        composer.endOptionalGroup(false);
                    }

                    builder.append(text);

                    String buildStringValue = builder.toString();
                    // Each range is converted using the built text's length, keeping the order in
                    // which the ranges were added.
                    ArrayList list = new ArrayList<>(mutableRanges.size());

                    int mutableRangesSize = mutableRanges.size();

                    for (int i = 0; i < mutableRangesSize; ++i) {
                        MutableRange currentSpan = mutableRanges.get(i);
                        list.add(currentSpan.toRange(builder.length()));
                    }

                    AnnotatedString annotatedString = new AnnotatedString(buildStringValue, list);

                    // Closes the outer group before Text is called, so the text call sits outside
                    // it.
                    composer.endOptionalGroup(false);

                    long size = TextUnitKt.getSp(17);

                    TextComponents2.Text(annotatedString, null, ColorValues.TEXT_PRIMARY, size, null,
                            0L, null, 0L, 0,
                            false, 0, 0, null, null, null, composer, 24576, 0, 524266);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
