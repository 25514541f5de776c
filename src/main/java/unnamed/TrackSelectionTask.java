/*
 * Runs the one-time track setup of a TrackSelector once every track state has a format. Mode 0
 * proceeds only if the selector is already prepared; any other mode first marks it prepared and
 * then runs the same steps. Setup is skipped when the selector is released or selections already
 * exist, and it returns early without changes while any format is still null. When trackGroups is
 * already set, each group is mapped to its first matching track and the listeners are told.
 * Otherwise one group is built per track, a primary track is chosen, and the owner is notified.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class TrackSelectionTask implements Runnable {
    public final int mode;
    public final TrackSelector target;

    public TrackSelectionTask(TrackSelector trackSelector, int i) {
        this.mode = i;
        this.target = trackSelector;
    }

    @Override
    public final void run() {
        int i;
        int i2 = this.mode;
        TrackSelector trackSelector2 = this.target;
        switch (i2) {
            case 0:
                // A null selections is what lets setup run; once a run succeeds it is set, so
                // later runs do nothing.
                if (!trackSelector2.released && trackSelector2.selections == null && trackSelector2.prepared) {
                    for (TrackState format : trackSelector2.trackStates) {
                        // A track without a format aborts the whole run before any field is
                        // written, so a later run can retry.
                        if (format.getFormat() == null) {
                            return;
                        }
                    }
                    TrackGroups trackGroups = trackSelector2.trackGroups;
                    if (trackGroups != null) {
                        int i3 = trackGroups.length;
                        trackSelector2.selections = new int[i3];
                        // Each group starts at -1, meaning no track matches. It is then filled
                        // with the index of the first track state that matches the group's first
                        // format.
                        Arrays.fill(trackSelector2.selections, -1);
                        for (int i4 = 0; i4 < i3; i4++) {
                            for (int i5 = 0; i5 < trackSelector2.trackStates.length; i5++) {
                                Format format2 = trackSelector2.trackStates[i5].getFormat();
                                // The loop above has already found every format non-null, so this
                                // check passes here.
                                Preconditions.requireNonNullValue(format2);
                                TrackGroup trackGroup = trackSelector2.trackGroups.groups[i4];
                                Format format3 = trackGroup.formats[0];
                                String mimeType = format2.sampleMimeType;
                                String groupMimeType = format3.sampleMimeType;
                                // Track types other than 3 only need equal results from
                                // getTrackType on both MIME types.
                                int trackType = MimeTypeUtils.getTrackType(mimeType);
                                // Text tracks need the same MIME type, and caption tracks also the same channel
                                boolean matches = trackType != 3
                                        ? trackType == MimeTypeUtils.getTrackType(groupMimeType)
                                        : ObjectUtils.areEqual(mimeType, groupMimeType)
                                                && !(("application/cea-608".equals(mimeType)
                                                || "application/cea-708".equals(mimeType))
                                                && format2.captionChannel != format3.captionChannel);
                                if (matches) {
                                    trackSelector2.selections[i4] = i5;
                                    // Only the first matching track is kept for a group, and one
                                    // track may be chosen by several groups.
                                    break;
                                }
                            }
                        }
                        // Listeners are told even if some groups stayed at -1.
                        for (TrackStateListener listener : (ArrayList<TrackStateListener>) trackSelector2.listeners) {
                            listener.onTracksChanged();
                        }
                        return;
                    }
                    // Without existing groups, the groups are built from the track states and the
                    // format list of info.trackGroup.
                    int length = trackSelector2.trackStates.length;
                    // i6 starts at -2, the same code as an unrecognised type, and i7 starts at -1,
                    // meaning no primary track.
                    int i6 = -2;
                    int i7 = -1;
                    // Pick the single track of the highest ranked type; a tie on that type means no primary track
                    for (int i8 = 0; i8 < length; i8++) {
                        Format b = trackSelector2.trackStates[i8].getFormat();
                        Preconditions.requireNonNullValue(b);
                        String mimeType = b.sampleMimeType;
                        if (MimeTypeUtils.isVideo(mimeType)) {
                            i = 2;
                        } else if (MimeTypeUtils.isAudio(mimeType)) {
                            i = 1;
                        } else if (MimeTypeUtils.isText(mimeType)) {
                            i = 3;
                        } else {
                            i = -2;
                        }
                        // A track of a higher-ranked type becomes the candidate, and a second
                        // track of the current best type clears it. Because an equal rank is not
                        // greater, further tracks of that type leave the candidate at -1.
                        if (TrackSelector.rank(i) > TrackSelector.rank(i6)) {
                            i7 = i8;
                            i6 = i;
                        } else if (i == i6 && i7 != -1) {
                            i7 = -1;
                        }
                    }
                    TrackGroup trackGroup2 = trackSelector2.info.trackGroup;
                    int i9 = trackGroup2.length;
                    Format[] formatArr = trackGroup2.formats;
                    // primaryIndex stays -1 if no single track won. selections maps every track
                    // index to itself, giving one group per track.
                    trackSelector2.primaryIndex = -1;
                    trackSelector2.selections = new int[length];
                    for (int i10 = 0; i10 < length; i10++) {
                        trackSelector2.selections[i10] = i10;
                    }
                    TrackGroup[] trackGroupArr = new TrackGroup[length];
                    for (int i11 = 0; i11 < length; i11++) {
                        Format b2 = trackSelector2.trackStates[i11].getFormat();
                        Preconditions.requireNonNullValue(b2);
                        String str = b2.sampleMimeType;
                        if (i11 == i7) {
                            Format[] formatArr2 = new Format[i9];
                            // The primary group gets one format per entry of info.trackGroup. With
                            // one entry, copyWithFormat is called on the track's format with that
                            // entry; with several, each entry is adapted against the track's
                            // format with true.
                            if (i9 == 1) {
                                formatArr2[0] = b2.copyWithFormat(formatArr[0]);
                            } else {
                                for (int i12 = 0; i12 < i9; i12++) {
                                    formatArr2[i12] = TrackSelector.adaptFormat(formatArr[i12], b2, true);
                                }
                            }
                            trackGroupArr[i11] = new TrackGroup(formatArr2);
                            trackSelector2.primaryIndex = i11;
                        } else {
                            Format format4 = null;
                            // Every other track gets a single adapted format. When the best type
                            // is video (code 2), audio tracks are adapted from fallbackFormat; all
                            // others are adapted from null.
                            if (i6 == 2 && MimeTypeUtils.isAudio(str)) {
                                format4 = trackSelector2.fallbackFormat;
                            }
                            trackGroupArr[i11] = new TrackGroup(TrackSelector.adaptFormat(format4, b2, false));
                        }
                    }
                    trackSelector2.trackGroups = trackSelector2.createTrackGroups(trackGroupArr);
                    // excludedTracks must still be null here, so building groups a second time
                    // fails this check; it is then set to an empty set.
                    Preconditions.checkState(trackSelector2.excludedTracks == null);
                    trackSelector2.excludedTracks = Collections.EMPTY_SET;
                    // ready is set, and the owner notified, only after trackGroups and selections
                    // are in place.
                    trackSelector2.ready = true;
                    trackSelector2.owner.notifyTracksChanged();
                    return;
                }
                return;
            default:
                // prepared is set before the guards, so it stays set even when this run returns
                // early, which lets a later mode 0 run finish the setup.
                trackSelector2.prepared = true;
                // From here on, the steps repeat the mode 0 branch exactly, without its prepared
                // check.
                if (!trackSelector2.released && trackSelector2.selections == null) {
                    for (TrackState format5 : trackSelector2.trackStates) {
                        if (format5.getFormat() == null) {
                            return;
                        }
                    }
                    // With existing groups, each group is matched to a track as in mode 0, and
                    // then the listeners are notified.
                    TrackGroups trackGroups2 = trackSelector2.trackGroups;
                    if (trackGroups2 != null) {
                        int i13 = trackGroups2.length;
                        trackSelector2.selections = new int[i13];
                        Arrays.fill(trackSelector2.selections, -1);
                        for (int i14 = 0; i14 < i13; i14++) {
                            for (int i15 = 0; i15 < trackSelector2.trackStates.length; i15++) {
                                Format format6 = trackSelector2.trackStates[i15].getFormat();
                                Preconditions.requireNonNullValue(format6);
                                TrackGroup trackGroup3 = trackSelector2.trackGroups.groups[i14];
                                Format format7 = trackGroup3.formats[0];
                                String mimeType = format6.sampleMimeType;
                                String groupMimeType = format7.sampleMimeType;
                                int trackType = MimeTypeUtils.getTrackType(mimeType);
                                // Text tracks need the same MIME type, and caption tracks also the same channel
                                boolean matches = trackType != 3
                                        ? trackType == MimeTypeUtils.getTrackType(groupMimeType)
                                        : ObjectUtils.areEqual(mimeType, groupMimeType)
                                                && !(("application/cea-608".equals(mimeType)
                                                || "application/cea-708".equals(mimeType))
                                                && format6.captionChannel != format7.captionChannel);
                                if (matches) {
                                    trackSelector2.selections[i14] = i15;
                                    break;
                                }
                            }
                        }
                        for (TrackStateListener listener : (ArrayList<TrackStateListener>) trackSelector2.listeners) {
                            listener.onTracksChanged();
                        }
                        return;
                    }
                    // Otherwise, one group is built per track and a primary track is picked, as in
                    // mode 0.
                    int length2 = trackSelector2.trackStates.length;
                    int i16 = -2;
                    int i17 = -1;
                    // Pick the single track of the highest ranked type; a tie on that type means no primary track
                    for (int i18 = 0; i18 < length2; i18++) {
                        Format b3 = trackSelector2.trackStates[i18].getFormat();
                        Preconditions.requireNonNullValue(b3);
                        String mimeType = b3.sampleMimeType;
                        if (MimeTypeUtils.isVideo(mimeType)) {
                            i = 2;
                        } else if (MimeTypeUtils.isAudio(mimeType)) {
                            i = 1;
                        } else if (MimeTypeUtils.isText(mimeType)) {
                            i = 3;
                        } else {
                            i = -2;
                        }
                        // Same candidate rule as in mode 0: a higher-ranked type takes over, and a
                        // second track of the best type clears the candidate.
                        if (TrackSelector.rank(i) > TrackSelector.rank(i16)) {
                            i17 = i18;
                            i16 = i;
                        } else if (i == i16 && i17 != -1) {
                            i17 = -1;
                        }
                    }
                    TrackGroup trackGroup4 = trackSelector2.info.trackGroup;
                    int i19 = trackGroup4.length;
                    Format[] formatArr3 = trackGroup4.formats;
                    trackSelector2.primaryIndex = -1;
                    trackSelector2.selections = new int[length2];
                    for (int i20 = 0; i20 < length2; i20++) {
                        trackSelector2.selections[i20] = i20;
                    }
                    TrackGroup[] trackGroupArr2 = new TrackGroup[length2];
                    for (int i21 = 0; i21 < length2; i21++) {
                        Format b4 = trackSelector2.trackStates[i21].getFormat();
                        Preconditions.requireNonNullValue(b4);
                        String str2 = b4.sampleMimeType;
                        if (i21 == i17) {
                            Format[] formatArr4 = new Format[i19];
                            if (i19 == 1) {
                                formatArr4[0] = b4.copyWithFormat(formatArr3[0]);
                            } else {
                                for (int i22 = 0; i22 < i19; i22++) {
                                    formatArr4[i22] = TrackSelector.adaptFormat(formatArr3[i22], b4, true);
                                }
                            }
                            trackGroupArr2[i21] = new TrackGroup(formatArr4);
                            trackSelector2.primaryIndex = i21;
                        } else {
                            Format format8 = null;
                            // Audio tracks use fallbackFormat only when video is the best type.
                            if (i16 == 2 && MimeTypeUtils.isAudio(str2)) {
                                format8 = trackSelector2.fallbackFormat;
                            }
                            trackGroupArr2[i21] = new TrackGroup(TrackSelector.adaptFormat(format8, b4, false));
                        }
                    }
                    trackSelector2.trackGroups = trackSelector2.createTrackGroups(trackGroupArr2);
                    // Fails if excludedTracks was already set by an earlier setup.
                    Preconditions.checkState(trackSelector2.excludedTracks == null);
                    trackSelector2.excludedTracks = Collections.EMPTY_SET;
                    trackSelector2.ready = true;
                    // Notifying comes last, after trackGroups, excludedTracks and ready are all
                    // set.
                    trackSelector2.owner.notifyTracksChanged();
                    return;
                }
                return;
        }
    }
}
