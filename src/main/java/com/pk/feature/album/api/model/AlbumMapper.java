/*
 * Turns a network album into Album.Public for the Public level, or Album.Likability for any other
 * level, and returns null when the level is missing. A missing title becomes an empty string and
 * missing photo counts become 0. A likability album also needs unlock points and an unlocked flag,
 * and without either one the result is null.
 */
package com.pk.feature.album.api.model;

import com.pk.data.serialize.AlbumItemType;
import com.pk.data.serialize.AlbumLevel;

import com.pk.data.network.response.NetworkAlbum;

public abstract class AlbumMapper {
    public static final Album toAlbum(NetworkAlbum albumData) {
        AlbumLevel albumLevel = albumData.getLevel();
        Integer secondCount = albumData.getMaxPhotoCount();
        Integer firstCount = albumData.getPhotoCount();
        String name = albumData.getTitle();
        // This check also guards the switch, which would throw NullPointerException on a null
        // enum.
        if (albumLevel == null) {
            return null;
        }
        // Holds the max photo count and stays 0 when it is missing; both branches pass it right
        // after the photo count.
        int i = 0;
        switch (albumLevel) {
            case Public:
                if (name == null) {
                    name = "";
                }
                String publicName = name;
                String publicUrl = albumData.getCover();
                AlbumItemType publicType = albumData.getType();
                int publicFirstCount = firstCount != null ? firstCount.intValue() : 0;
                if (secondCount != null) {
                    i = secondCount.intValue();
                }
                return new Album.Public(publicName, publicUrl, publicType, publicFirstCount, i, albumLevel);
            default:
                // Every other level is a likability album
                Integer score = albumData.getUnlockPoints();
                // For example, title null, photo count 3, max count null, unlock points 50 and
                // unlocked true give Likability("", cover, type, 3, 0, level, 50, true).
                if (score == null) {
                    return null;
                }
                int scoreValue = score.intValue();
                Boolean flag = albumData.getUnlocked();
                if (flag == null) {
                    return null;
                }
                boolean flagValue = flag.booleanValue();
                if (name == null) {
                    name = "";
                }
                String likabilityName = name;
                String likabilityUrl = albumData.getCover();
                AlbumItemType likabilityType = albumData.getType();
                int likabilityFirstCount = firstCount != null ? firstCount.intValue() : 0;
                if (secondCount != null) {
                    i = secondCount.intValue();
                }
                return new Album.Likability(likabilityName, likabilityUrl, likabilityType, likabilityFirstCount, i, albumLevel, scoreValue, flagValue);
        }
    }
}
