/*
 * Three-argument lambda whose kind selects one of ten behaviors and decides how payload is cast.
 * Kind 1 forwards a chat link click to a ChatRoomFragment. The other kinds are composable bodies
 * that take a Composer and changed flags from the second and third arguments and draw an album
 * item, an icon, gift listing details, stock details or arbitrary content. Pairing a kind with a
 * payload or arguments of another type throws ClassCastException at the cast. Every branch returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.app.RemoteAction;
import android.graphics.drawable.Drawable;

import com.pk.feature.album.api.model.AlbumItem;
import com.pk.feature.chat.room.ChatRoomFragment;
import com.pk.feature.gift_transaction.model.MyListedGift;
import com.pk.playone.R;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UiLambdaHolder implements ClickCallback2 {
    public final int kind;
    public final Object payload;

    public UiLambdaHolder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    ((Boolean) o).booleanValue();
                    Composer composer = (Composer) o1;
                    int changed = ((Number) o2).intValue();
                    // The flag is false only when bit 16 is set and bit 1 is clear, as with
                    // changed 16, while changed 17 gives true. Kinds 3, 4, 5, 7, 8 and the default
                    // branch use the same test.
                    boolean dirty = (changed & 0x11) != 16;
                    if (composer.shouldExecute(dirty, changed & 1)) {
                        // The Boolean first argument is only unboxed. The album item comes from
                        // payload and is rendered with flags 0, mask 14 and nulls for three
                        // parameters.
                        AlbumItemView.render((AlbumItem) payload, null, null, null, composer, 0, 14);
                    } else {
                        composer.skipGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // No composer is involved here: the event, the link and the extra map go
                    // straight to the fragment.
                    ChatLinkClickEvent event = (ChatLinkClickEvent) o;
                    String link = (String) o1;
                    Map map = (Map) o2;
                    ((ChatRoomFragment) payload).handleLinkClick(event, link, map);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    long color = ((ColorValue) o).value;
                    Composer composer = (Composer) o1;
                    int changed = ((Number) o2).intValue();
                    // When the caller left bits 2 and 4 both clear, the color's own change check
                    // fills them in, with 4 if the color changed and 2 if not.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(color) ? 4 : 2;
                    }
                    // The flag is false only when bits 16 and 2 are set and bit 1 is clear.
                    // Changed 18 gives false, while 19 or 20 give true.
                    boolean dirty = (changed & 0x13) != 18;
                    if (composer.shouldExecute(dirty, changed & 1)) {
                        // Shifting left by 3 and masking with 0x70 keeps three bits, so changed 4
                        // passes 32 and changed 6 passes 48.
                        IconRenderer.renderTinted(((IconSpec) payload).content, color, composer, changed << 3 & 0x70);
                    } else {
                        composer.skipGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) o1;
                    int changed = ((Number) o2).intValue();
                    GiftListing listing = (GiftListing) payload;
                    boolean dirty = (changed & 0x11) != 16;
                    if (composer.shouldExecute(dirty, changed & 1)) {
                        // The quantity is shown as decimal text via String.valueOf. The price goes
                        // to CountBadge with the price label.
                        GiftUiComponents.TitleSubtitle(AppStrings.resource(composer, R.string.listing_quantity), String.valueOf(listing.quantity), null, composer, 0);
                        String price = AppStrings.resource(composer, R.string.price);
                        GiftUiComponents.CountBadge(listing.price, 0, composer, null, price);
                    } else {
                        composer.skipGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) o1;
                    int changed = ((Number) o2).intValue();
                    MyListedGift gift = (MyListedGift) payload;
                    boolean dirty = (changed & 0x11) != 16;
                    if (composer.shouldExecute(dirty, changed & 1)) {
                        GiftUiComponents.TitleSubtitle(AppStrings.resource(composer, R.string.listing_quantity), String.valueOf(gift.quantity), null, composer, 0);
                        String price = AppStrings.resource(composer, R.string.price);
                        GiftUiComponents.CountBadge(gift.price, 0, composer, null, price);
                        // Same as the listing branch, plus a due-date row drawn last.
                        GiftUiComponents.TitleSubtitle(AppStrings.resource(composer, R.string.due_date_simple), gift.dueDate, null, composer, 0);
                    } else {
                        composer.skipGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) o1;
                    int changed = ((Number) o2).intValue();
                    GiftStock stock = (GiftStock) payload;
                    boolean dirty = (changed & 0x11) != 16;
                    if (composer.shouldExecute(dirty, changed & 1)) {
                        // Uses the stock quantity label and a value badge in place of the price
                        // badge.
                        GiftUiComponents.TitleSubtitle(AppStrings.resource(composer, R.string.stock_quantity), String.valueOf(stock.quantity), null, composer, 0);
                        String value = AppStrings.resource(composer, R.string.value);
                        GiftUiComponents.CountBadge(stock.value, 0, composer, null, value);
                    } else {
                        composer.skipGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // This branch has no skip test: changed is read and dropped, and the content
                    // always runs with flags 0.
                    Composer composer = (Composer) o1;
                    ((Number) o2).intValue();
                    ((ComposableContent) payload).invoke(composer, 0);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) o1;
                    int changed = ((Number) o2).intValue();
                    boolean dirty = (changed & 0x11) != 16;
                    if (composer.shouldExecute(dirty, changed & 1)) {
                        // The Function2 payload is rendered through ContentHost with flags 0.
                        ContentHost.render((Function2) payload, composer, 0);
                    } else {
                        composer.skipGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    long color = ((ColorValue) o).value;
                    Composer composer = (Composer) o1;
                    int changed = ((Number) o2).intValue();
                    boolean dirty = (changed & 0x11) != 16;
                    if (composer.shouldExecute(dirty, changed & 1)) {
                        // Draws the Drawable payload with the default painter and flags 48. The
                        // default branch does the same for a RemoteAction's icon.
                        IconPainters.DEFAULT.drawDrawable((Drawable) payload, composer, 48);
                    } else {
                        composer.skipGroup();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    long color = ((ColorValue) o).value;
                    Composer composer = (Composer) o1;
                    int changed = ((Number) o2).intValue();
                    boolean dirty = (changed & 0x11) != 16;
                    if (composer.shouldExecute(dirty, changed & 1)) {
                        IconPainters.DEFAULT.drawIcon(((RemoteAction) payload).getIcon(), composer, 48);
                    } else {
                        composer.skipGroup();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
