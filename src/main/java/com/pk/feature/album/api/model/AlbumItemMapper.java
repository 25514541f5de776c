/*
 * Turns a network album item into an AlbumItem.Image or AlbumItem.Audio, reading type, URL, review
 * status and id up front. It returns null whenever the type, or any field the chosen variant
 * needs, is missing.
 */
package com.pk.feature.album.api.model;

import com.pk.data.serialize.AlbumItemReviewStatus;
import com.pk.data.serialize.AlbumItemType;

import com.pk.data.network.response.NetworkAlbumItem;
import unnamed.Unreachable;

public abstract class AlbumItemMapper {
    public static final AlbumItem toAlbumItem(NetworkAlbumItem albumItemData) {
        AlbumItemType type = albumItemData.getType();
        String url = albumItemData.getUrl();
        AlbumItemReviewStatus reviewStatus = albumItemData.getStatus();
        String name = albumItemData.getId();
        // Checked before the switch, since switching on a null enum throws NullPointerException.
        if (type == null) {
            return null;
        }
        switch (type) {
            case Image:
                if (name == null) {
                    return null;
                }
                if (reviewStatus == null) {
                    return null;
                }
                if (url == null) {
                    return null;
                }
                return new AlbumItem.Image(name, reviewStatus, url);
            case Audio:
                if (name == null) {
                    return null;
                }
                if (reviewStatus == null) {
                    return null;
                }
                if (url == null) {
                    return null;
                }
                // Audio items built from network data always start with the last argument set to
                // false.
                return new AlbumItem.Audio(name, reviewStatus, url, false);
            default:
                // Reached only for a type other than Image or Audio; null is returned if fail()
                // comes back.
                Unreachable.fail();
                return null;
        }
    }
}
