package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.ComposedModifierKt;

import androidx.lifecycle.ViewModel;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.inputmethod.ExtractedText;

import com.facebook.AccessToken;
import com.pk.data.serialize.NetworkOnlineStatus;
import com.pk.feature.gift_transaction.model.MyListedGift;
import com.pk.playone.R;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.zip.Inflater;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.Arrangement;

/**
 * Abstract base whose instances answer getValue and withValue for a CaptureStatus key; every other
 * member is static and needs no instance.
 */
public abstract class IconComponents {
    public static final int NONE = 0;

    /**
     * Returns null at once for a null tree, so callers must handle getting no request. Otherwise
     * it builds a POST to "<appId>/app_indexing" carrying the tree, app version, platform, request
     * type and device session id, and attaches an IndexingCallback. Sending the request is left to
     * the caller.
     */
    public static GraphRequest buildAppIndexingRequest(String tree, AccessToken accessToken, String appId) {
        if (tree == null) {
            return null;
        }
        // Arrays.copyOf only wraps appId as the one-element varargs array, and Locale.US fixes the
        // locale String.format uses. For appId "123" the path is "123/app_indexing".
        GraphRequest request = ActivityNavigator.newPostRequest(accessToken, String.format(Locale.US, "%s/app_indexing", Arrays.copyOf(new Object[]{appId}, 1)), null, null);
        Bundle parameters = request.parameters;
        // The request may come back without a parameter bundle; a fresh one is made so the puts
        // below never hit null, and it is written back to the request at the end.
        if (parameters == null) {
            parameters = new Bundle();
        }
        parameters.putString("tree", tree);
        Context applicationContext = ContextProvider.get();
        String versionName;
        try {
            // When the package info is missing, app_version is sent as an empty string instead of
            // raising an exception, and the request is still returned.
            versionName = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException unused) {
            versionName = "";
        }
        parameters.putString("app_version", versionName);
        parameters.putString("platform", "android");
        parameters.putString("request_type", "app_indexing");
        parameters.putString("device_session_id", DeviceSession.getSessionId());
        request.parameters = parameters;
        // The callback is attached before returning, so whoever executes the request gets the same
        // handling.
        request.setCallback(new IndexingCallback(2));
        return request;
    }

    /**
     * Propagates a borrow. It subtracts 1 from words[index] and moves up only while that word
     * wraps from 0 to -1 (0xFFFFFFFF). Returns 0 once a word absorbs the borrow, or -1 if the
     * borrow runs past len, which means the whole span was zero. Example: words {0, 0, 5} with
     * index 0 become {-1, -1, 4} and the result is 0. An index at or past len returns -1 without
     * touching the array.
     */
    public static int decrementFrom(int len, int index, int[] words) {
        while (index < len) {
            int value = words[index] - 1;
            words[index] = value;
            if (value == -1) {
                index++;
            } else {
                return 0;
            }
        }
        return -1;
    }

    /**
     * Compares the first len words of both arrays from the most significant index down and stops
     * at the first mismatch; len 0 gives true. Both arrays need at least len words.
     */
    public static boolean isEqual(int len, int[] first, int[] second) {
        for (int index = len - 1; index >= 0; index--) {
            if (first[index] != second[index]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Two-level cache: first the caller's cachedLayout, then the shared static
     * CachedLayout.lastCached. A hit needs the same layout direction, an equal merged style, an
     * equal density value and the very same resolver instance, compared by reference. On a miss a
     * new layout carrying density and font scale is built and stored in lastCached, replacing the
     * previous entry. Callers should keep the returned object and pass it back next time so the
     * first check can hit.
     */
    public static CachedLayout getCachedLayout(CachedLayout cachedLayout, LayoutDirection layoutDirection, TextStyle textStyle, Density density, FontFamilyResolver fontFamilyResolver) {
        if (cachedLayout != null && layoutDirection == cachedLayout.direction && MediaUtils.mergeTextStyle(textStyle, layoutDirection).equals(cachedLayout.style) && density.getDensity() == cachedLayout.scale.density && fontFamilyResolver == cachedLayout.fontFamilyResolver) {
            return cachedLayout;
        }
        CachedLayout lastCached = CachedLayout.lastCached;
        if (lastCached != null && layoutDirection == lastCached.direction && MediaUtils.mergeTextStyle(textStyle, layoutDirection).equals(lastCached.style) && density.getDensity() == lastCached.scale.density && fontFamilyResolver == lastCached.fontFamilyResolver) {
            return lastCached;
        }
        // The merged style is computed again here because the checks above do not keep their
        // result.
        TextStyle mergedStyle = MediaUtils.mergeTextStyle(textStyle, layoutDirection);
        float densityValue = density.getDensity();
        float fontScale = density.getFontScale();
        DensityScale scale = new DensityScale(densityValue, fontScale);
        return CachedLayout.lastCached = new CachedLayout(layoutDirection, mergedStyle, scale, fontFamilyResolver);
    }

    /**
     * Splits a non-negative value into little-endian 32-bit words, word 0 least significant. A
     * negative value, or one needing more than bits bits, is reported and gives null. The length
     * is ceil(bits / 32): bits 64 gives 2 words, bits 65 gives 3.
     */
    public static int[] bigIntegerToInts(int bits, BigInteger value) {
        if (value.signum() < 0 || value.bitLength() > bits) {
            ErrorUtils.reportError();
            return null;
        }
        int length = (bits + 31) >> 5;
        int[] words = new int[length];
        int index = 0;
        // intValue takes the low 32 bits and shiftRight drops them. Any high words not reached
        // stay zero. Example: 2^32 + 5 with bits 64 gives {5, 1}.
        while (value.signum() != 0) {
            words[index] = value.intValue();
            value = value.shiftRight(32);
            index++;
        }
        return words;
    }

    /**
     * Bit 0 of the least significant word, which is 1 exactly when the whole number is odd.
     */
    public static int getLowestBit(int[] words) {
        return words[0] & 1;
    }

    /**
     * Prefers the color state list loaded through PickerUtils from the attribute's resource id. It
     * falls back to the attributes wrapper when the attribute is absent, its resource id is 0, or
     * the load gives null.
     */
    public static ColorStateList resolveColorStateList(Context context, StyledAttributes attributes, int index) {
        TypedArray typedArray = (TypedArray) attributes.typedArray;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList loadColorStateList = PickerUtils.loadColorStateList(context, resourceId);
                if (loadColorStateList != null) {
                    return loadColorStateList;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    /**
     * Same lookup order as above but over a bare TypedArray; both fallbacks end in
     * TypedArray.getColorStateList.
     */
    public static ColorStateList resolveColorStateListFromArray(Context context, TypedArray typedArray, int index) {
        int resourceId;
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0) {
            ColorStateList loadColorStateList = PickerUtils.loadColorStateList(context, resourceId);
            if (loadColorStateList == null) {
                return typedArray.getColorStateList(index);
            }
            return loadColorStateList;
        }
        return typedArray.getColorStateList(index);
    }

    /**
     * Drawable counterpart: a nonzero resource id that AlignmentLayoutBase loads to a non-null
     * drawable wins, otherwise TypedArray.getDrawable decides.
     */
    public static Drawable resolveDrawable(Context context, TypedArray typedArray, int index) {
        int resourceId;
        Drawable loadDrawable;
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0 && (loadDrawable = AlignmentLayoutBase.loadDrawable(context, resourceId)) != null) {
            return loadDrawable;
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Unsigned comparison of two len-word numbers from the top word down. Equal numbers return
     * true, as does len 0.
     */
    public static boolean isGreaterOrEqual(int len, int[] first, int[] second) {
        for (int index = len - 1; index >= 0; index--) {
            // flipping the sign bit makes signed comparison act as unsigned
            int left = first[index] ^ 0x80000000;
            int right = 0x80000000 ^ second[index];
            // Worked case: 0xFFFFFFFF becomes 0x7FFFFFFF and 0 becomes 0x80000000 (most negative),
            // so the word that reads -1 as a signed int ranks above 0, as unsigned order requires.
            if (left < right) {
                return false;
            }
            if (left > right) {
                return true;
            }
        }
        return true;
    }

    /**
     * Writes source + 1 into target. The loop goes on only while a word wraps to 0; at the first
     * nonzero result the rest of source is copied unchanged and 0 is returned. Returns 1 when
     * every word wrapped, which leaves target all zero. source and target may be the same array,
     * since each word is read before it is written.
     */
    public static int incrementArray(int len, int[] source, int[] target) {
        for (int index = 0; index < len; index++) {
            int value = source[index] + 1;
            target[index] = value;
            if (value != 0) {
                // The inner loop copies the untouched higher words and shares index with the outer
                // loop, so the return below exits both.
                while (true) {
                    index++;
                    if (index >= len) {
                        break;
                    }
                    target[index] = source[index];
                }
                return 0;
            }
        }
        return 1;
    }

    /**
     * Adds 1 to a fixed 16-word number in place, whatever len the caller uses elsewhere, rippling
     * the carry up while words wrap to 0. Returns 1 only if all 16 words were 0xFFFFFFFF. The
     * array must hold at least 16 words.
     */
    public static int incrementInPlace(int[] words) {
        for (int index = 0; index < 16; index++) {
            int value = words[index] + 1;
            words[index] = value;
            if (value != 0) {
                return 0;
            }
        }
        return 1;
    }

    /**
     * Adds 1 at words[index] and carries upward through words that wrap to 0, stopping before len.
     * Returns 0 if a word absorbs the carry and 1 if it leaves the top; the single-word add
     * helpers below use this to finish their carry. An index at or past len returns 1 without
     * touching the array.
     */
    public static int incrementFrom(int len, int index, int[] words) {
        while (index < len) {
            int current = words[index];
            int value = current + 1;
            words[index] = value;
            if (value == 0) {
                index++;
            } else {
                return 0;
            }
        }
        return 1;
    }

    /**
     * Same carry walk as incrementFrom with identical results: 0 when absorbed, 1 when the carry
     * passes len.
     */
    public static int incrementFromOffset(int len, int index, int[] words) {
        while (index < len) {
            int current = words[index];
            int value = current + 1;
            words[index] = value;
            if (value == 0) {
                index++;
            } else {
                return 0;
            }
        }
        return 1;
    }

    /**
     * Compares the configuration's font scale with 1.3; a scale of exactly 1.3 counts as large.
     */
    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /**
     * True only when the len-word number equals 1: word 0 is 1 and words 1 through len-1 are zero.
     * Word 0 is read even when len is 0.
     */
    public static boolean isOne(int[] words, int len) {
        if (words[0] != 1) {
            return false;
        }
        for (int index = 1; index < len; index++) {
            if (words[index] != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the first len words are all zero; len 0 gives true.
     */
    public static boolean isZeroWords(int[] words, int len) {
        for (int index = 0; index < len; index++) {
            if (words[index] != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Parses a container that must start with a zero byte. Seven bytes are skipped and a four-byte
     * tag chooses whether the body is read in place or inflated first. The body is a run of
     * size-prefixed boxes. Each box of the recognised type becomes one ItemArray, in file order,
     * and other boxes are skipped. Any bounds or count violation returns null for the whole input,
     * never a partial list.
     */
    public static ArrayList parseKeyframeData(ByteBuffer2 input) {
        ByteBuffer2 buffer = input;
        if (input.readByte() == 0) {
            // The seven bytes after the leading byte are not interpreted.
            input.skip(7);
            int type = input.readInt();
            // compressed (deflate) payload
            if (type == 1684433976) {
                buffer = new ByteBuffer2();
                // Inflater(true) expects raw deflate data with no zlib header. The inflated bytes
                // land in a new buffer, which replaces input for the box walk below.
                Inflater inflater = new Inflater(true);
                boolean inflated;
                try {
                    // end() runs on every path (thrown error, failed inflate, success), so the
                    // inflater's native memory is released before leaving.
                    inflated = MediaStateChecker.inflateInto(input, buffer, inflater);
                } catch (Throwable th) {
                    inflater.end();
                    throw th;
                }
                if (!inflated) {
                    inflater.end();
                    return null;
                }
                inflater.end();
            } else if (type != 1918990112) {
                // neither compressed nor raw payload
                return null;
            }
            ArrayList items = new ArrayList();
            // Box walk: position marks where the current box starts and limit where the readable
            // data ends.
            int position = buffer.position;
            int limit = buffer.limit;
            while (position < limit) {
                // The size counts from the start of the box, including the size field itself, so
                // next is where the following box begins. A size of 0 or less, or one running past
                // limit, rejects the input; without this a zero size would keep position fixed and
                // loop forever.
                int next = buffer.readInt() + position;
                if (next <= position || next > limit) {
                    return null;
                }
                // mesh box
                if (buffer.readInt() == 1835365224) {
                    int vertexCount = buffer.readInt();
                    ItemArray itemArray = null;
                    decode:
                    {
                        // Counts outside 0..10000 leave itemArray null. Breaking out of the
                        // labelled block has the same effect, so every failure inside ends in the
                        // null return below.
                        if (vertexCount >= 0 && vertexCount <= 10000) {
                            float[] vertices = new float[vertexCount];
                            for (int index = 0; index < vertexCount; index++) {
                                // Each vertex value is stored as the raw IEEE-754 bits of a float.
                                vertices[index] = Float.intBitsToFloat(buffer.readInt());
                            }
                            int coordinateCount = buffer.readInt();
                            if (coordinateCount >= 0 && coordinateCount <= 32000) {
                                double log2 = Math.log(2.0d);
                                // Each index is a zigzag delta over the vertex range, so it needs
                                // bits for twice the vertex count: for 100 vertices log2(200) is
                                // about 7.64, giving 8 bits.
                                int indexBits = (int) Math.ceil(Math.log(vertexCount * 2.0d) / log2);
                                byte[] data = buffer.data;
                                BitReader bitReader = new BitReader(data, data.length, 2, (byte) 0);
                                // Bit reading starts at the byte buffer's current position. The
                                // bit reads do not advance the byte buffer; seek(next) later
                                // realigns it to the box boundary.
                                bitReader.setBitPosition(buffer.position * 8);
                                float[] coordinates = new float[coordinateCount * 5];
                                // Each coordinate has five columns, and each column is coded as a
                                // delta from the previous row's index in the same column, starting
                                // from 0.
                                int[] previous = new int[5];
                                int coordinateIndex = 0;
                                for (int row = 0; row < coordinateCount; row++) {
                                    for (int column = 0; column < 5; column++) {
                                        int last = previous[column];
                                        int readBits = bitReader.readBits(indexBits);
                                        // zigzag-encoded delta
                                        int vertexIndex = ((readBits >> 1) ^ -(readBits & 1)) + last;
                                        // Zigzag decoding: raw 5 gives 2 ^ -1 = -3 and raw 4 gives
                                        // 2, so with last = 10 these yield indices 7 and 12. An
                                        // index outside the vertex table rejects the whole mesh.
                                        if (vertexIndex >= vertexCount || vertexIndex < 0) {
                                            break decode;
                                        }
                                        coordinates[coordinateIndex] = vertices[vertexIndex];
                                        previous[column] = vertexIndex;
                                        coordinateIndex++;
                                    }
                                }
                                // Rounds the bit position up to the next multiple of 8, for
                                // example 1003 becomes 1008, so the frame count starts on a byte
                                // boundary.
                                bitReader.setBitPosition((bitReader.getBitPosition() + 7) & ~7);
                                int frameCount = bitReader.readBits(32);
                                // each frame header takes at least 48 bits of the remaining data
                                long remainingBits = (long) data.length * 8 - bitReader.getBitPosition();
                                if (frameCount < 0 || (long) frameCount * 48 > remainingBits) {
                                    break decode;
                                }
                                FrameEntry[] frames = new FrameEntry[frameCount];
                                for (int frame = 0; frame < frameCount; frame++) {
                                    int textureId = bitReader.readBits(8);
                                    int drawMode = bitReader.readBits(8);
                                    int pointCount = bitReader.readBits(32);
                                    // A negative point count, or one above 128000, rejects the
                                    // mesh before the position and texture arrays are allocated
                                    // from it.
                                    if (pointCount < 0 || pointCount > 128000) {
                                        break decode;
                                    }
                                    // Point indices address coordinate rows rather than vertices,
                                    // so their width comes from coordinateCount: 1000 rows need
                                    // ceil(log2(2000)) = 11 bits.
                                    int coordinateBits = (int) Math.ceil(Math.log(coordinateCount * 2.0d) / log2);
                                    float[] positions = new float[pointCount * 3];
                                    float[] textureCoordinates = new float[pointCount * 2];
                                    // The running row index restarts at 0 for each frame, and each
                                    // point's index is a zigzag delta from the previous point's.
                                    int current = 0;
                                    for (int point = 0; point < pointCount; point++) {
                                        int readBits = bitReader.readBits(coordinateBits);
                                        current = ((readBits >> 1) ^ -(readBits & 1)) + current;
                                        if (current < 0 || current >= coordinateCount) {
                                            break decode;
                                        }
                                        int positionIndex = point * 3;
                                        int sourceIndex = current * 5;
                                        // The first three columns of the chosen row go to
                                        // positions and the last two to textureCoordinates, so
                                        // both arrays stay aligned by point.
                                        positions[positionIndex] = coordinates[sourceIndex];
                                        positions[positionIndex + 1] = coordinates[sourceIndex + 1];
                                        positions[positionIndex + 2] = coordinates[sourceIndex + 2];
                                        int textureIndex = point * 2;
                                        textureCoordinates[textureIndex] = coordinates[sourceIndex + 3];
                                        textureCoordinates[textureIndex + 1] = coordinates[sourceIndex + 4];
                                    }
                                    frames[frame] = new FrameEntry(textureId, drawMode, positions, textureCoordinates);
                                }
                                itemArray = new ItemArray(frames);
                            }
                        }
                    }
                    if (itemArray == null) {
                        return null;
                    }
                    items.add(itemArray);
                }
                // Every box, recognised or not, ends by jumping to next, so a mesh box after a
                // skipped box is still parsed.
                buffer.seek(next);
                position = next;
            }
            return items;
        }
        return null;
    }

    /**
     * Shifts a len-word number left by one bit into target. The top bit of carry feeds bit 0 of
     * word 0, and each word's top bit feeds the next word. Returns the bit shifted out of the top
     * word. Example: one word 0x80000001 with carry 0 gives 0x00000002 and returns 1. source and
     * target may be the same array.
     */
    public static int shiftLeftOneBit(int len, int carry, int[] source, int[] target) {
        int index = 0;
        while (index < len) {
            int word = source[index];
            target[index] = (carry >>> 31) | (word << 1);
            index++;
            carry = word;
        }
        return carry >>> 31;
    }

    /**
     * Java masks int shift counts to five bits, so >>> -3 equals >>> 29 and brings the top three
     * bits of the lower word into the low bits of the next. Returns those three bits from the last
     * word: one word 0xE0000000 becomes 0 and 7 is returned.
     */
    public static int shiftLeftThreeBits(int len, int[] source, int[] target) {
        int index = 0;
        int previous = 0;
        while (index < len) {
            int word = source[index];
            target[index] = (previous >>> (-3)) | (word << 3);
            index++;
            previous = word;
        }
        return previous >>> (-3);
    }

    /**
     * In-place two-bit left shift. >>> -2 is >>> 30, which carries the top two bits of each word
     * into the next word and returns the two bits leaving the top word.
     */
    public static int shiftLeftTwoBitsInPlace(int[] words, int len) {
        int index = 0;
        int previous = 0;
        while (index < len) {
            int word = words[index];
            words[index] = (previous >>> (-2)) | (word << 2);
            index++;
            previous = word;
        }
        return previous >>> (-2);
    }

    /**
     * result = first - second over len words, each word widened unsigned into a long. The signed
     * right shift leaves a borrow of 0 or -1 for the next word, and the final borrow is returned.
     * Example: first {0} and second {1} give borrow -1, result {0xFFFFFFFF}, and -1 is returned.
     */
    public static int subtractArrays(int len, int[] first, int[] second, int[] result) {
        long borrow = 0;
        for (int index = 0; index < len; index++) {
            borrow += (first[index] & 4294967295L) - (second[index] & 4294967295L);
            result[index] = (int) borrow;
            borrow >>= 32;
        }
        return (int) borrow;
    }

    /**
     * Subtracts value from word 0 and 1 more from word 1, which subtracts 2^32 + value overall;
     * the borrow from word 0 is folded into word 1. Only when word 1 borrows too does
     * decrementFrom continue from word 2. The array needs at least two words, and the final borrow
     * is not returned.
     */
    public static void subtractWord(int len, int value, int[] words) {
        long low = (words[0] & 4294967295L) - (value & 4294967295L);
        words[0] = (int) low;
        long high = (words[1] & 4294967295L) - 1L + (low >> 32);
        words[1] = (int) high;
        if (high >> 32 == 0) {
            return;
        }
        decrementFrom(len, 2, words);
    }

    /**
     * Subtracts subtrahend's len words from words starting at offset, in place. Returns the borrow
     * out of the last touched word (0 or -1) without passing it further up.
     */
    public static int subtractWithOffset(int len, int offset, int[] subtrahend, int[] words) {
        long borrow = 0;
        for (int index = 0; index < len; index++) {
            borrow += (words[offset + index] & 4294967295L) - (subtrahend[index] & 4294967295L);
            words[offset + index] = (int) borrow;
            borrow >>= 32;
        }
        return (int) borrow;
    }

    /**
     * Composes a gift listing card: a 129-size remote image, a 16 spacer, then a weighted column
     * with the gift name and rows for quantity, price (coin icon plus value, right-aligned) and
     * due date. dirty keeps two bits for the gift: 4 means it changed, 2 means it did not. When
     * shouldExecute declines, skipToGroupEnd keeps the previous output.
     */
    public static final void GiftListingDetails(MyListedGift gift, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2103654412);
        int dirty = changed | (composerImpl.changed(gift) ? 4 : 2);
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // The outer row spans the full width and aligns children to the top, so the image and
            // the text column start level.
            Modifier rowModifier = ModifierLayout.fillWidth(companion, 1.0f);
            Alignment.Vertical top = Alignment.Companion.getTop();
            HorizontalArrangement start = Arrangement.INSTANCE.getStart();
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(start, top, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            // Each layout node below follows the same sequence. Start the node, create it while
            // inserting on first composition or reuse it afterwards, then push the measure policy,
            // composition locals, compound key hash and modifier onto it. The constructor and
            // setters fetched here are reused for every nested node.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeUpdater setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(composerImpl, locals, setLocals);
            Integer keyHashValue = keyHash;
            NodeUpdater setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(composerImpl, keyHashValue, setHash);
            NodeBlock setBlock = ComposeNodeFactory.setBlock;
            ComposeUpdater.setBlock(composerImpl, setBlock);
            NodeUpdater setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(composerImpl, materialized, setModifier);
            AsyncImages.RemoteImage(gift.imageUrl, ModifierLayout.size(companion, 129.0f), null, null, null, null, null, null, composerImpl, 48, 252);
            RowScope rowScope = RowScope.INSTANCE;
            MediaUtils.rowSpacer(rowScope, 16.0f, null, composerImpl, 54, 2);
            // Weight 1 with fill lets the text column take all the width left after the image and
            // spacer.
            Modifier columnModifier = rowScope.weight(1.0f, companion, true);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash1 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals1 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeUtils.set(composerImpl, locals1, setLocals);
            Analytics.setCompositeKeyHash(keyHash1, composerImpl, setHash, composerImpl, setBlock);
            ComposeUtils.set(composerImpl, materialized1, setModifier);
            String name = gift.name;
            long primaryText = ColorValues.PRIMARY_TEXT;
            long titleSize = TextUnitKt.getSp(17);
            FontWeightValues bold = FontWeight.Companion.getBold();
            TextComponents2.Text(name, null, primaryText, null, titleSize, null, bold, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, 1597440, 24960, 241578);
            ColumnScope columnScope = ColumnScope.INSTANCE;
            MediaUtils.columnSpacer(columnScope, 8.0f, null, composerImpl, 54);
            Modifier quantityModifier = ModifierLayout.fillWidth(companion, 1.0f);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            RowMeasurePolicy quantityPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composerImpl, 48);
            int keyHash2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, quantityModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, quantityPolicy, setMeasurePolicy);
            ComposeUtils.set(composerImpl, locals2, setLocals);
            Analytics.setCompositeKeyHash(keyHash2, composerImpl, setHash, composerImpl, setBlock);
            ComposeUtils.set(composerImpl, materialized2, setModifier);
            String quantityLabel = StringResources_androidKt.stringResource(R.string.listing_quantity, composerImpl, 0);
            long secondaryText = ColorValues.SECONDARY_TEXT;
            TextComponents2.Text(quantityLabel, null, secondaryText, null, TextUnitKt.getSp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
            // The value text gets weight 1 and 4 of horizontal padding, so it fills what the label
            // leaves of the row.
            Modifier quantityValueModifier = rowScope.weight(1.0f, BaseKeyValue.paddingWith(companion, 4.0f, 0.0f, 2), true);
            TextComponents2.Text(String.valueOf(gift.quantity), quantityValueModifier, primaryText, null, TextUnitKt.getSp(15), null, null, 0L, new FontFamilyHolder(6), 0L, 2, false, 1, 0, null, composerImpl, 24576, 24960, 240616);
            // Closes the quantity row; the column stays open for the price and due date rows.
            composerImpl.endNode();
            MediaUtils.columnSpacer(columnScope, 8.0f, null, composerImpl, 54);
            Modifier priceModifier = ModifierLayout.fillWidth(companion, 1.0f);
            RowMeasurePolicy pricePolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composerImpl, 48);
            int keyHash3 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composerImpl, priceModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, pricePolicy, setMeasurePolicy);
            ComposeUtils.set(composerImpl, locals3, setLocals);
            Analytics.setCompositeKeyHash(keyHash3, composerImpl, setHash, composerImpl, setBlock);
            ComposeUtils.set(composerImpl, materialized3, setModifier);
            TextComponents2.Text(StringResources_androidKt.stringResource(R.string.price, composerImpl, 0), null, secondaryText, null, TextUnitKt.getSp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
            Modifier priceValueModifier = rowScope.weight(1.0f, BaseKeyValue.paddingWith(companion, 4.0f, 0.0f, 2), true);
            // This nested row uses end arrangement, which pushes the coin icon and price to the
            // right edge of the weighted area.
            RowMeasurePolicy priceValuePolicy = RowLayout.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), centerVertically, composerImpl, 54);
            int keyHash4 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals4 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized4 = ComposedModifierKt.materializeModifier(composerImpl, priceValueModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, priceValuePolicy, setMeasurePolicy);
            ComposeUtils.set(composerImpl, locals4, setLocals);
            Analytics.setCompositeKeyHash(keyHash4, composerImpl, setHash, composerImpl, setBlock);
            ComposeUtils.set(composerImpl, materialized4, setModifier);
            IconImage(R.drawable.ic_coin, ModifierLayout.size(companion, 16.0f), null, null, null, 0.0f, composerImpl, 48, 60);
            TextComponents2.Text(String.valueOf(gift.price), null, ColorValues.PRICE_TEXT, null, TextUnitKt.getSp(17), null, bold, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, 1597440, 24960, 241578);
            // The first endNode closes the right-aligned price value row and the second closes the
            // price row.
            composerImpl.endNode();
            composerImpl.endNode();
            MediaUtils.columnSpacer(columnScope, 8.0f, null, composerImpl, 54);
            Modifier dueDateModifier = ModifierLayout.fillWidth(companion, 1.0f);
            RowMeasurePolicy dueDatePolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composerImpl, 48);
            int keyHash5 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals5 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized5 = ComposedModifierKt.materializeModifier(composerImpl, dueDateModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, dueDatePolicy, setMeasurePolicy);
            ComposeUtils.set(composerImpl, locals5, setLocals);
            Analytics.setCompositeKeyHash(keyHash5, composerImpl, setHash, composerImpl, setBlock);
            ComposeUtils.set(composerImpl, materialized5, setModifier);
            TextComponents2.Text(StringResources_androidKt.stringResource(R.string.due_date_simple, composerImpl, 0), null, secondaryText, null, TextUnitKt.getSp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
            Modifier dueDateValueModifier = rowScope.weight(1.0f, BaseKeyValue.paddingWith(companion, 4.0f, 0.0f, 2), true);
            TextComponents2.Text(gift.dueDate, dueDateValueModifier, primaryText, null, TextUnitKt.getSp(15), null, null, 0L, new FontFamilyHolder(6), 0L, 2, false, 1, 0, null, composerImpl, 24576, 24960, 240616);
            // Three nodes are still open at this call: the due-date row, the text column and the
            // outer row.
            ObjectUtils.emitThreeBooleans(composerImpl, true, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When the runtime returns a scope, it is given a lambda that reruns this function with
        // the same gift and changed flags, so a recomposition can restart here without recomposing
        // the caller.
        ScopeUpdateScope recompositionScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recompositionScopeEndRestartGroup != null) {
            recompositionScopeEndRestartGroup.updateScope(new ActionLambda3(gift, changed, 3));
        }
    }

    /**
     * In-place words -= subtrahend over len words, returning the final borrow (0 or -1). The
     * arithmetic matches subtractArrays, with words serving as both minuend and result.
     */
    public static int subtractFrom(int len, int[] subtrahend, int[] words) {
        long borrow = 0;
        for (int index = 0; index < len; index++) {
            borrow += (words[index] & 4294967295L) - (subtrahend[index] & 4294967295L);
            words[index] = (int) borrow;
            borrow >>= 32;
        }
        return (int) borrow;
    }

    /**
     * Composes a rounded badge with a likes icon and a formatted text in which the count's digits
     * are highlighted. The flag slots are count at bits 1-2, modifier at bits 4-5 and formatRes at
     * bits 7-8. Defaults bit 4 means formatRes was not supplied.
     */
    public static final void LikabilityBadge(int count, int formatRes, int changed, int defaults, Composer composer, Modifier modifier) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1355922049);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            int formatDirty;
            // A defaulted formatRes is recorded as unchanged (128) even if the passed value
            // differs, because the body replaces it with the default resource.
            if ((defaults & 4) == 0 && composerImpl.changed(formatRes)) {
                formatDirty = 256;
            } else {
                formatDirty = 128;
            }
            dirty |= formatDirty;
        }
        // 147 masks bit 0 plus the low bits of the three slots. 146 is the pattern where every
        // slot reads unchanged, so only that pattern lets the body be skipped.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composerImpl.startDefaults();
            // With bit 0 of changed set and valid defaults, the defaults were already resolved in
            // an earlier pass and the caller's formatRes is kept. In both branches -897, which is
            // ~896, clears the formatRes slot (bits 7-9) so it no longer marks a change.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            } else if ((defaults & 4) != 0) {
                dirty &= -897;
                formatRes = R.string.likability_increased_format;
            }
            composerImpl.endDefaults();
            // The background color, rounded shape and symmetric padding of 8 and 3 wrap the
            // caller's modifier, so the caller still decides the badge's placement.
            Modifier badgeModifier = BaseKeyValue.paddingSymmetric(PaddingModifiers.background(QuantityRow.withColorFilter(modifier, PaddingFactory.DEFAULT_PADDING), ColorValues.BADGE_BACKGROUND, ShapeDefaults.ROUNDED), 8.0f, 3.0f);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, badgeModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUpdater.setBlock(composerImpl, ComposeNodeFactory.setBlock);
            ComposeUtils.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            IconImage(R.drawable.ic_likes, ModifierLayout.size(Modifier.Companion, 18.0f), null, null, null, 0.0f, composerImpl, 48, 60);
            MediaUtils.rowSpacer(RowScope.INSTANCE, 4.0f, null, composerImpl, 54, 2);
            // The format resource gets count as its only argument; the resulting text is then
            // searched for the count below.
            String text = ParcelReader.formatStringResource(formatRes, new Object[]{count}, composerImpl);
            // The annotated string is rebuilt only when the formatted text changed or the count
            // slot reports a change ((dirty & 14) == 4). Otherwise the remembered instance is
            // reused.
            boolean invalid = composerImpl.changed(text) | (dirty & 14) == 4;
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                StringBuilder builder = new StringBuilder(16);
                new ArrayList();
                ArrayList ranges = new ArrayList();
                new ArrayList();
                // Looks for the count's decimal string inside the formatted text. When it is not
                // found, no highlight range is added and the text is shown plain.
                kotlin.ranges.a countRange = PickerUtils.findRange(text, String.valueOf(count));
                if (countRange != null) {
                    TaxCacheConfig highlightStyle = new TaxCacheConfig(ColorValues.HIGHLIGHT_TEXT, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
                    int rangeStart = countRange.a;
                    int rangeEnd = countRange.b + 1;
                    ranges.add(new MutableRange(highlightStyle, rangeStart, rangeEnd, 8));
                }
                builder.append(text);
                String built = builder.toString();
                // Each mutable range is frozen against the builder's length, which equals the text
                // length because the builder holds only the text.
                ArrayList finishedRanges = new ArrayList(ranges.size());
                int size = ranges.size();
                for (int index = 0; index < size; index++) {
                    finishedRanges.add(((MutableRange) ranges.get(index)).toRange(builder.length()));
                }
                remembered = new AnnotatedString(built, finishedRanges);
                composerImpl.updateRememberedValue(remembered);
            }
            TextComponents2.AnnotatedText((AnnotatedString) remembered, null, ColorValues.PRIMARY_TEXT, TextUnitKt.getSp(11), null, 0L, null, 0L, 0, false, 0, 0, null, null, null, composerImpl, 24576, 0, 524266);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recompositionScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recompositionScopeEndRestartGroup != null) {
            recompositionScopeEndRestartGroup.updateScope(new LikabilityTextUpdater(count, modifier, formatRes, changed, defaults, 1));
        }
    }

    /**
     * Inverse of bigIntegerToInts: word 0 goes to the last four bytes and word len-1 to the first
     * four, matching BigInteger's most-significant-first byte order. Signum 1 keeps the result
     * non-negative even when the top bit is set. Zero words are skipped because the new byte array
     * already holds zeros.
     */
    public static BigInteger intsToBigInteger(int[] words, int len) {
        byte[] bytes = new byte[len << 2];
        int index = 0;
        while (index < len) {
            int word = words[index];
            if (word != 0) {
                BytePacking.putInt(word, ((len - 1) - index) << 2, bytes);
            }
            index++;
        }
        return new BigInteger(1, bytes);
    }

    /**
     * Composes a manager entry: a 50-size avatar, a weighted column with the name (bold 17sp) over
     * the subtitle (15sp), and a vertically centred revoke button that calls onRevoke. The layout
     * is built from Modifier.Companion; the modifier argument is handed back to the restart lambda
     * only when the body is skipped.
     */
    public static final void ManagerRow(String avatarUrl, String name, String subtitle, Function0 onRevoke, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-348394487);
        // 24576 fills the modifier slot with a fixed value, so its change state is never asked.
        // avatarUrl, name, subtitle and onRevoke report through slots starting at bits 1, 4, 7 and
        // 10.
        int dirty = changed | (composerImpl.changed(avatarUrl) ? 4 : 2) | (composerImpl.changed(name) ? 32 : 16) | (composerImpl.changed(subtitle) ? 256 : 128) | (composerImpl.changedInstance(onRevoke) ? 2048 : 1024) | 24576;
        Modifier resultModifier;
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = BaseKeyValue.paddingAll(ModifierLayout.fillWidth(companion, 1.0f), 16.0f);
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeUpdater setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(composerImpl, locals, setLocals);
            Integer keyHashValue = keyHash;
            NodeUpdater setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(composerImpl, keyHashValue, setHash);
            NodeBlock setBlock = ComposeNodeFactory.setBlock;
            ComposeUpdater.setBlock(composerImpl, setBlock);
            NodeUpdater setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(composerImpl, materialized, setModifier);
            // (dirty & 14) passes the avatarUrl slot through unchanged, and 48 fixes the second
            // slot for the size modifier.
            DecorationComposeKt.renderAvatar(avatarUrl, ModifierLayout.size(companion, 50.0f), null, null, composerImpl, (dirty & 14) | 48, 12);
            RowScope rowScope = RowScope.INSTANCE;
            MediaUtils.rowSpacer(rowScope, 12.0f, null, composerImpl, 54, 2);
            Modifier columnModifier = rowScope.weight(1.0f, companion, true);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash1 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals1 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeUtils.set(composerImpl, locals1, setLocals);
            Analytics.setCompositeKeyHash(keyHash1, composerImpl, setHash, composerImpl, setBlock);
            ComposeUtils.set(composerImpl, materialized1, setModifier);
            MediaUtils.columnSpacer(ColumnScope.INSTANCE, 2.0f, null, composerImpl, 54);
            long nameSize = TextUnitKt.getSp(17);
            FontWeightValues bold = FontWeight.Companion.getBold();
            // (dirty >> 3) & 14 moves the name slot from bits 4-6 into drawText's first slot,
            // where name is passed.
            MeasurementBase.drawText(name, null, 0L, nameSize, bold, null, 2, 1, 0, null, null, composerImpl, ((dirty >> 3) & 14) | 113273856, 7782);
            long subtitleSize = TextUnitKt.getSp(15);
            // Shifting by 6 drops two slots. Subtitle's bits 7-9 land in bits 1-3 for Text, and
            // onRevoke's bits 10-12 land in bits 4-6 (mask 112), which is the button's second
            // parameter.
            int shifted = dirty >> 6;
            TextComponents2.Text(subtitle, null, 0L, null, subtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, (shifted & 14) | 24576, 0, 262126);
            composerImpl.endNode();
            MediaUtils.rowSpacer(rowScope, 12.0f, null, composerImpl, 54, 2);
            ContainerComponent.RenderCard(StringResources_androidKt.stringResource(R.string.revoke, composerImpl, 0), onRevoke, rowScope.align(companion, Alignment.Companion.getCenterVertically()), false, 0L, 0L, bold, 0.0f, 0.0f, composerImpl, (shifted & 112) | 1572864, 440);
            composerImpl.endNode();
            resultModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope recompositionScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recompositionScopeEndRestartGroup != null) {
            recompositionScopeEndRestartGroup.updateScope(new DispatchingComposable(avatarUrl, name, subtitle, onRevoke, resultModifier, changed, 5));
        }
    }

    /**
     * Copies charSequence[start, end) into target from targetIndex, unwrapping a TextFieldValue2
     * to its text first. target must have room for end - start chars after targetIndex; start >=
     * end copies nothing.
     */
    public static final void copyChars(CharSequence charSequence, char[] target, int targetIndex, int start, int end) {
        if (charSequence instanceof TextFieldValue2) {
            copyChars(((TextFieldValue2) charSequence).text, target, targetIndex, start, end);
            return;
        }
        while (start < end) {
            target[targetIndex] = charSequence.charAt(start);
            start++;
            targetIndex++;
        }
    }

    /**
     * Bit 32 of defaults means spanStyles was omitted and the shared empty list is used instead.
     * Placeholders are always empty.
     */
    public static StyledTextHolder createStyledText(String text, TextStyle textStyle, long constraints, Density density, FontFamilyResolver fontFamilyResolver, EmptyList2 spanStyles, int maxLines, int defaults) {
        EmptyList2 resolvedSpanStyles = (defaults & 32) != 0 ? EmptyList2.EMPTY : spanStyles;
        EmptyList2 placeholders = EmptyList2.EMPTY;
        return new StyledTextHolder(new StyledTextParams(text, textStyle, resolvedSpanStyles, placeholders, fontFamilyResolver, density), maxLines, 1, constraints);
    }

    /**
     * Reports the whole text to the input method: startOffset 0, partialStartOffset -1 and
     * partialEndOffset at the text length, together with the selection unpacked from the TextRange
     * long.
     */
    public static final ExtractedText toExtractedText(TextFieldValue textFieldValue) {
        ExtractedText extractedText = new ExtractedText();
        String text = textFieldValue.text.text;
        extractedText.text = text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        extractedText.partialStartOffset = -1;
        long selection = textFieldValue.selection;
        extractedText.selectionStart = TextRange.getStart(selection);
        extractedText.selectionEnd = TextRange.getEnd(selection);
        // Flag value 1 is the platform's single-line flag; it is set when the newline check on the
        // text returns false.
        extractedText.flags = !StringsKt.z(textFieldValue.text.text, '\n') ? 1 : 0;
        return extractedText;
    }

    /**
     * Composes a horizontal lazy list of performers with 16 horizontal content padding and 8
     * between items. The item content is a remembered lambda built from performers, selectedIndex
     * and onSelect.
     */
    public static final void PerformerList(List performers, int selectedIndex, Function2 onSelect, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-824437989);
        int dirty;
        if ((changed & 6) == 0) {
            // Flag value 8 in the caller's changed selects an identity comparison
            // (changedInstance) for the list instead of an equality comparison.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(performers) : composerImpl.changedInstance(performers)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(selectedIndex) ? 32 : 16;
        }
        int dirtyAll = ((changed & 384) == 0 ? dirty | (composerImpl.changedInstance(onSelect) ? 256 : 128) : dirty) | 3072;
        Modifier resultModifier;
        if (composerImpl.shouldExecute((dirtyAll & 1171) != 1170, dirtyAll & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier listModifier = ModifierLayout.fillWidth(companion, 1.0f);
            ComposeParam contentPadding = BaseKeyValue.paddingValues(16.0f, 0.0f, 2);
            SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(8.0f, true, new ErrorLogger(15));
            // The remembered content is rebuilt when selectedIndex reports a change (32 at bits
            // 4-6), when performers does (4 at bits 1-3, or an identity change when flag 8 is
            // set), or when onSelect does (256 at bits 7-9). Otherwise the lambda keeps its
            // identity across recompositions.
            int invalid = ((dirtyAll & 112) == 32 ? 1 : 0) | ((dirtyAll & 14) != 4 && ((dirtyAll & 8) == 0 || !composerImpl.changedInstance(performers)) ? 0 : 1) | ((dirtyAll & 896) == 256 ? 1 : 0);
            Object content = composerImpl.rememberedValue();
            if (invalid != 0 || content == Composer.Companion.getEmpty()) {
                content = new MultiCaseLambda3(performers, selectedIndex, onSelect, 4);
                composerImpl.updateRememberedValue(content);
            }
            LazyList.LazyRow(listModifier, null, contentPadding, arrangement, null, null, false, null, (Function1) content, composerImpl, 24960, 490);
            resultModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope recompositionScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recompositionScopeEndRestartGroup != null) {
            recompositionScopeEndRestartGroup.updateScope(new ComposeRecomposeLambda(performers, selectedIndex, onSelect, resultModifier, changed, 15));
        }
    }

    /**
     * Applies the remembered state to the modifier and appends a layout modifier driven by a
     * remembered lambda. The lambda is rebuilt on first composition or when the fresh
     * RememberedKey or the remembered state reports a change.
     */
    public static final Modifier applyRememberedModifier(Composer composer, Modifier modifier) {
        RememberedState rememberedState = AppHelpers.rememberPpd(composer);
        RememberedKey rememberedKey = new RememberedKey();
        Modifier appliedModifier = AppHelpers.applyModifier(modifier, rememberedState, 14);
        boolean invalid = ((Composer) composer).changed(rememberedKey) | ((Composer) composer).changed(rememberedState);
        Composer composerImpl = (Composer) composer;
        Object remembered = composerImpl.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new DispatchLambda3(11, rememberedKey, rememberedState);
            composerImpl.updateRememberedValue(remembered);
        }
        return ActivityNavigator.applyLayoutModifier(appliedModifier, (Function1) remembered);
    }

    /**
     * Same structure as PerformerList but for playlists, with 16 between items. The content lambda
     * is built with case 3 instead of 4, and the restart lambda with 14 instead of 15.
     */
    public static final void PlaylistList(List playlists, int selectedIndex, Function1 onSelect, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-559918073);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(playlists) : composerImpl.changedInstance(playlists)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(selectedIndex) ? 32 : 16;
        }
        int dirtyAll = ((changed & 384) == 0 ? dirty | (composerImpl.changedInstance(onSelect) ? 256 : 128) : dirty) | 3072;
        Modifier resultModifier;
        if (composerImpl.shouldExecute((dirtyAll & 1171) != 1170, dirtyAll & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier listModifier = ModifierLayout.fillWidth(companion, 1.0f);
            ComposeParam contentPadding = BaseKeyValue.paddingValues(16.0f, 0.0f, 2);
            SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(16.0f, true, new ErrorLogger(15));
            // Same invalidation rule as PerformerList: a change in playlists, selectedIndex or
            // onSelect rebuilds the content lambda, so each item sees the current selection.
            int invalid = ((dirtyAll & 14) != 4 && ((dirtyAll & 8) == 0 || !composerImpl.changedInstance(playlists)) ? 0 : 1) | ((dirtyAll & 112) == 32 ? 1 : 0) | ((dirtyAll & 896) == 256 ? 1 : 0);
            Object content = composerImpl.rememberedValue();
            if (invalid != 0 || content == Composer.Companion.getEmpty()) {
                content = new MultiCaseLambda3(playlists, selectedIndex, onSelect, 3);
                composerImpl.updateRememberedValue(content);
            }
            LazyList.LazyRow(listModifier, null, contentPadding, arrangement, null, null, false, null, (Function1) content, composerImpl, 24960, 490);
            resultModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope recompositionScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recompositionScopeEndRestartGroup != null) {
            recompositionScopeEndRestartGroup.updateScope(new ComposeRecomposeLambda(playlists, selectedIndex, onSelect, resultModifier, changed, 14));
        }
    }

    /**
     * Logs an error naming the key when entry is null and then returns normally. key must not be
     * null, because its toString is called.
     */
    public static void checkEntryNotNull(String key, Entry entry) {
        if (entry != null) {
            return;
        }
        Logger4.error(TextJoin.concat("null value in entry: ", key.toString(), "=null"));
    }

    /**
     * Composes a stepped progress bar: a ProgressSegment filled to a computed fraction, then a row
     * of ProgressLabel entries spread beneath it. Steps are sorted and label widths measured, and
     * the fill fraction is mapped so each step's value sits under the centre of its label. Fewer
     * than two steps only logs a warning and draws nothing.
     */
    public static final void ProgressScale(long progressColor, long trackColor, float progress, List steps, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(205165157);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(progressColor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(trackColor) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(progress) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= ((changed & 4096) == 0 ? composerImpl.changed(steps) : composerImpl.changedInstance(steps)) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // The early exit still ends the restart group and registers a restart lambda, because
            // startRestartGroup was already called and the group must be closed.
            if (steps.size() < 2) {
                AppLogger.INSTANCE.warn("progressScaleList should be greater than 1");
                ScopeUpdateScope recompositionScopeEndRestartGroup = composerImpl.endRestartGroup();
                if (recompositionScopeEndRestartGroup != null) {
                    recompositionScopeEndRestartGroup.updateScope(new ProgressRecomposer(progressColor, trackColor, progress, steps, modifier, changed, 0));
                    return;
                }
                return;
            }
            // stepsDirty isolates the steps slot (bits 10-12); the value 2048 means the list
            // changed.
            int stepsDirty = dirty & 7168;
            int sortInvalid = stepsDirty != 2048 && ((dirty & 4096) == 0 || !composerImpl.changed(steps)) ? 0 : 1;
            Object sortedValue = composerImpl.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            if (sortInvalid != 0 || sortedValue == empty) {
                // The sorted copy and its first element are remembered and recomputed only when
                // steps changes; steps itself is not reordered.
                sortedValue = CollectionsKt.c0((Iterable) steps, new MultiSortComparator(22));
                composerImpl.updateRememberedValue(sortedValue);
            }
            List sortedSteps = (List) sortedValue;
            int firstInvalid = stepsDirty != 2048 && ((dirty & 4096) == 0 || !composerImpl.changed(steps)) ? 0 : 1;
            Object firstValue = composerImpl.rememberedValue();
            if (firstInvalid != 0 || firstValue == empty) {
                firstValue = (ProgressStep) CollectionsKt.I(sortedSteps);
                composerImpl.updateRememberedValue(firstValue);
            }
            ProgressStep firstStep = (ProgressStep) firstValue;
            // Three remembered holders receive measured sizes: the total width from the column
            // modifier, and the first and last label widths from their label modifiers. They
            // survive recomposition, so each measurement feeds the next pass.
            Object totalWidthValue = composerImpl.rememberedValue();
            if (totalWidthValue == empty) {
                totalWidthValue = androidx.compose.runtime.e.b(1);
                composerImpl.updateRememberedValue(totalWidthValue);
            }
            Counter2 totalWidth = (Counter2) totalWidthValue;
            Object firstLabelWidthValue = composerImpl.rememberedValue();
            if (firstLabelWidthValue == empty) {
                firstLabelWidthValue = androidx.compose.runtime.e.b(1);
                composerImpl.updateRememberedValue(firstLabelWidthValue);
            }
            Counter2 firstLabelWidth = (Counter2) firstLabelWidthValue;
            Object lastLabelWidthValue = composerImpl.rememberedValue();
            if (lastLabelWidthValue == empty) {
                lastLabelWidthValue = androidx.compose.runtime.e.b(1);
                composerImpl.updateRememberedValue(lastLabelWidthValue);
            }
            Counter2 lastLabelWidth = (Counter2) lastLabelWidthValue;
            // the bar starts and ends at the centers of the first and last labels
            float initialPercent = firstLabelWidth.getSize() / 2.0f / totalWidth.getSize();
            // The span between the first and last label centres is split evenly across size - 1
            // gaps. Example: total width 300, first label 40, last label 60, three steps.
            // initialPercent is 20/300 = 0.067, the last half-label is 30/300 = 0.1, and
            // sharedPercent is (1 - 0.067 - 0.1) / 2 = 0.417.
            float sharedPercent = (1.0f - initialPercent - lastLabelWidth.getSize() / 2.0f / totalWidth.getSize()) / (sortedSteps.size() - 1);
            int indexInvalid = ((dirty & 896) == 256 ? 1 : 0) | (stepsDirty != 2048 && ((dirty & 4096) == 0 || !composerImpl.changed(steps)) ? 0 : 1);
            Object indexValue = composerImpl.rememberedValue();
            if (indexInvalid != 0 || indexValue == empty) {
                // rightIndex is remembered until progress or steps changes; it is null when the
                // predicate matches no step.
                indexValue = ListUtils.indexOfFirst((Collection) sortedSteps, new ShapeDrawer(2, progress));
                composerImpl.updateRememberedValue(indexValue);
            }
            Integer rightIndex = (Integer) indexValue;
            float progressPercentage;
            // Three cases. A null rightIndex fills the whole bar. Index 0 scales progress by the
            // first step's value into the first initialPercent. Otherwise the fill interpolates
            // inside the gap between step rightIndex - 1 and rightIndex. Example with values 100,
            // 500 and 1000, progress 300 and rightIndex 1: the fraction is (300 - 100) / (500 -
            // 100) = 0.5, giving 0.067 + 0.5 * 0.417 = 0.275.
            if (rightIndex == null || rightIndex.intValue() != 0) {
                if (rightIndex == null) {
                    progressPercentage = 1.0f;
                } else {
                    float previousValue = ((ProgressStep) sortedSteps.get(rightIndex.intValue() - 1)).value;
                    float segmentFraction = (progress - previousValue) / (((ProgressStep) sortedSteps.get(rightIndex)).value - previousValue);
                    progressPercentage = (rightIndex.intValue() - 1) * sharedPercent + initialPercent + segmentFraction * sharedPercent;
                }
            } else {
                progressPercentage = progress / firstStep.value * initialPercent;
            }
            // Logs the inputs and the computed fraction at warn level on every run of the body.
            AppLogger.INSTANCE.warn("progressValue: " + progress + ", initialPercent: " + initialPercent + ", sharedPercent: " + sharedPercent + ",rightIndex: " + rightIndex + ", progressPercentage: " + progressPercentage);
            Object measureValue = composerImpl.rememberedValue();
            if (measureValue == empty) {
                measureValue = new LongPartSetterLambda(totalWidth, 5);
                composerImpl.updateRememberedValue(measureValue);
            }
            // The total-width callback is attached to the caller's modifier on the outer column,
            // so the width measured is the whole scale's.
            Modifier columnModifier = AppHelpers.onMeasured(modifier, (Function1) measureValue);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(composerImpl, columnPolicy, setMeasurePolicy);
            NodeUpdater setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(composerImpl, locals, setLocals);
            Integer keyHashValue = keyHash;
            NodeUpdater setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(composerImpl, keyHashValue, setHash);
            NodeBlock setBlock = ComposeNodeFactory.setBlock;
            ComposeUpdater.setBlock(composerImpl, setBlock);
            NodeUpdater setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(composerImpl, materialized, setModifier);
            // dirty & 126 passes the progressColor and trackColor slots (bits 1-6), which line up
            // with ProgressSegment's first two slots. Defaults 24 includes 8, the bit that makes
            // ProgressSegment use Modifier.Companion.
            ProgressSegment(progressPercentage, 0.0f, dirty & 126, 24, progressColor, trackColor, composerImpl, null);
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 0);
            int keyHash1 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals1 = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeUtils.set(composerImpl, locals1, setLocals);
            Analytics.setCompositeKeyHash(keyHash1, composerImpl, setHash, composerImpl, setBlock);
            ComposeUtils.set(composerImpl, materialized1, setModifier);
            composerImpl.startReplaceGroup(1656269295);
            int index = 0;
            // Labels are placed in sorted order. Index 0 is measured into firstLabelWidth and the
            // last into lastLabelWidth. Every label after the first is preceded by a weight-1
            // spacer, so the gaps share the leftover row width equally.
            for (Object item : sortedSteps) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsThrower.throwIndexOverflow();
                    throw null;
                }
                ProgressStep step = (ProgressStep) item;
                if (index == 0) {
                    composerImpl.startReplaceGroup(-1875175436);
                    Object firstMeasureValue = composerImpl.rememberedValue();
                    if (firstMeasureValue == empty) {
                        firstMeasureValue = new LongPartSetterLambda(firstLabelWidth, 6);
                        composerImpl.updateRememberedValue(firstMeasureValue);
                    }
                    Modifier labelModifier = AppHelpers.onMeasured(companion, (Function1) firstMeasureValue);
                    // The first label shows as reached unless rightIndex is exactly 0.
                    ProgressLabel(step, rightIndex == null || rightIndex.intValue() != 0 ? ColorValues.REACHED : ColorValues.NOT_REACHED, labelModifier, composerImpl, 384, 0);
                    composerImpl.endReplaceGroup();
                } else if (index == steps.size() - 1) {
                    composerImpl.startReplaceGroup(-1874844945);
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    // The spacer before the last label carries the same weight 1 as the spacers
                    // before middle labels, so with three labels the two gaps come out equal.
                    ComposeUiHelpers2.emitNode(composerImpl, new SizeElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
                    Object lastMeasureValue = composerImpl.rememberedValue();
                    if (lastMeasureValue == empty) {
                        lastMeasureValue = new LongPartSetterLambda(lastLabelWidth, 7);
                        composerImpl.updateRememberedValue(lastMeasureValue);
                    }
                    Modifier labelModifier = AppHelpers.onMeasured(companion, (Function1) lastMeasureValue);
                    // Later labels show as reached when rightIndex is null or their index is below
                    // rightIndex. With rightIndex 2, labels 0 and 1 are reached and labels from 2
                    // onward are not.
                    ProgressLabel(step, rightIndex == null ? ColorValues.REACHED : index <= rightIndex.intValue() - 1 ? ColorValues.REACHED : ColorValues.NOT_REACHED, labelModifier, composerImpl, 384, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1874197200);
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    ComposeUiHelpers2.emitNode(composerImpl, new SizeElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
                    ProgressLabel(step, rightIndex == null ? ColorValues.REACHED : index <= rightIndex.intValue() - 1 ? ColorValues.REACHED : ColorValues.NOT_REACHED, null, composerImpl, 0, 4);
                    composerImpl.endReplaceGroup();
                }
                index = nextIndex;
            }
            ObjectUtils.emitThreeBooleans(composerImpl, false, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recompositionScopeEndRestartGroup2 = composerImpl.endRestartGroup();
        if (recompositionScopeEndRestartGroup2 != null) {
            recompositionScopeEndRestartGroup2.updateScope(new ProgressRecomposer(progressColor, trackColor, progress, steps, modifier, changed, 1));
        }
    }

    /**
     * Composes a 6-high bar: a full-width rounded track in trackColor and, in the same box, a row
     * holding a fill box weighted by the clamped progress and a spacer weighted by the rest.
     * Progress outside 0..1 is clamped, so 1.4 draws full and -0.2 draws empty. Bit 8 of defaults
     * means modifier was omitted and Modifier.Companion is used.
     */
    public static final void ProgressSegment(float progress, float barHeight, int changed, int defaults, long fillColor, long trackColor, Composer composer, Modifier modifier) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-564810988);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(fillColor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(trackColor) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(progress) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier resultModifier;
        if (modifierDefault != 0) {
            dirty |= 3072;
            resultModifier = modifier;
        } else if ((changed & 3072) == 0) {
            resultModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        } else {
            resultModifier = modifier;
        }
        // 24576 fills the fifth slot with a fixed value, so it never takes part in change checks.
        int dirtyAll = dirty | 24576;
        if (composerImpl.shouldExecute((dirtyAll & 9363) != 9362, dirtyAll & 1)) {
            Modifier spacerModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                resultModifier = spacerModifier;
            }
            float clamped = MathUtil.clamp(progress, 0.0f, 1.0f);
            float remaining = 1.0f - clamped;
            BoxAlignment boxPolicy = BoxFactory.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, resultModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(composerImpl, boxPolicy, setMeasurePolicy);
            NodeUpdater setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(composerImpl, locals, setLocals);
            Integer keyHashValue = keyHash;
            NodeUpdater setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(composerImpl, keyHashValue, setHash);
            NodeBlock setBlock = ComposeNodeFactory.setBlock;
            ComposeUpdater.setBlock(composerImpl, setBlock);
            NodeUpdater setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(composerImpl, materialized, setModifier);
            Modifier trackModifier = QuantityRow.withColorFilter(ModifierLayout.height(ModifierLayout.fillWidth(spacerModifier, 1.0f), 6.0f), PaddingFactory.DEFAULT_PADDING);
            BackgroundShape shape = ShapeDefaults.ROUNDED;
            BoxFactory.Box(PaddingModifiers.background(trackModifier, trackColor, shape), composerImpl, 0);
            Modifier rowModifier = ModifierLayout.fillWidth(spacerModifier, 1.0f);
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 0);
            int keyHash1 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals1 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeUtils.set(composerImpl, locals1, setLocals);
            Analytics.setCompositeKeyHash(keyHash1, composerImpl, setHash, composerImpl, setBlock);
            ComposeUtils.set(composerImpl, materialized1, setModifier);
            Modifier fillModifier = ModifierLayout.height(spacerModifier, 6.0f);
            // Weights must be positive, so one is attached only when nonzero. At progress 0 the
            // fill box gets no weight, and at progress 1 the trailing spacer keeps plain
            // Modifier.Companion.
            if (clamped != 0.0f) {
                if (!(clamped > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero");
                }
                fillModifier = fillModifier.then(new SizeElement(clamped > Float.MAX_VALUE ? Float.MAX_VALUE : clamped, true));
            }
            // The left corners are always rounded with 50; the right corners become 50 only when
            // the bar is full, so a partial fill ends with a square right edge.
            BoxFactory.Box(PaddingModifiers.background(QuantityRow.withColorFilter(fillModifier, PaddingFactory.ofFloats(50, clamped == 1.0f ? 50 : 0, clamped == 1.0f ? 50 : 0, 50)), fillColor, shape), composerImpl, 0);
            if (remaining != 0.0f) {
                if (!(remaining > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero");
                }
                spacerModifier = new SizeElement(remaining > Float.MAX_VALUE ? Float.MAX_VALUE : remaining, true);
            }
            ComposeUiHelpers2.emitNode(composerImpl, spacerModifier);
            composerImpl.endNode();
            composerImpl.endNode();
            // barHeight is set to 6, the drawn height, before it is handed to the restart lambda
            // below.
            barHeight = 6.0f;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recompositionScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recompositionScopeEndRestartGroup != null) {
            recompositionScopeEndRestartGroup.updateScope(new BarRecomposer(fillColor, trackColor, progress, resultModifier, barHeight, changed, defaults));
        }
    }

    /**
     * Composes a step marker: a 4 spacer, a 2-size rounded dot in color, then the step's label and
     * its compact-formatted value, all centred in a column at 11sp. Bit 4 of defaults means
     * modifier was omitted.
     */
    public static final void ProgressLabel(ProgressStep progressStep, long color, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-454267950);
        int dirty = (composerImpl.changed(progressStep) ? 4 : 2) | changed | (composerImpl.changed(color) ? 32 : 16);
        int modifierDefault = defaults & 4;
        Modifier resultModifier;
        if (modifierDefault != 0) {
            dirty |= 384;
            resultModifier = modifier;
        } else if ((changed & 384) == 0) {
            resultModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            resultModifier = modifier;
        }
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            if (modifierDefault != 0) {
                resultModifier = companion;
            }
            int valueInvalid = (dirty & 14) == 4 ? 1 : 0;
            Object formattedValue = composerImpl.rememberedValue();
            if (valueInvalid != 0 || formattedValue == Composer.Companion.getEmpty()) {
                // The value is truncated to long before compact formatting, so 1500.9 formats as
                // 1500. The string is remembered until progressStep changes.
                formattedValue = NumberFormats.formatCompact((long) progressStep.value);
                composerImpl.updateRememberedValue(formattedValue);
            }
            String valueText = (String) formattedValue;
            BoxAlignment boxPolicy = BoxFactory.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, resultModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(composerImpl, boxPolicy, setMeasurePolicy);
            NodeUpdater setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(composerImpl, locals, setLocals);
            Integer keyHashValue = keyHash;
            NodeUpdater setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(composerImpl, keyHashValue, setHash);
            NodeBlock setBlock = ComposeNodeFactory.setBlock;
            ComposeUpdater.setBlock(composerImpl, setBlock);
            NodeUpdater setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(composerImpl, materialized, setModifier);
            HorizontalAlignment centerHorizontally = Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composerImpl, 48);
            int keyHash1 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals1 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeUtils.set(composerImpl, locals1, setLocals);
            Analytics.setCompositeKeyHash(keyHash1, composerImpl, setHash, composerImpl, setBlock);
            ComposeUtils.set(composerImpl, materialized1, setModifier);
            ComposeUiHelpers2.emitNode(composerImpl, ModifierLayout.height(companion, 4.0f));
            BoxFactory.Box(PaddingModifiers.background(QuantityRow.withColorFilter(ModifierLayout.size(companion, 2.0f), PaddingFactory.DEFAULT_PADDING), color, ShapeDefaults.ROUNDED), composerImpl, 0);
            long textSize = TextUnitKt.getSp(11);
            String label = progressStep.label;
            // Shifting by 3 moves the color slot from bits 4-6 to bits 7-9, which is Text's third
            // slot where color is passed. 24576 fills the slot of the fifth parameter, the text
            // size.
            int textFlags = ((dirty << 3) & 896) | 24576;
            TextComponents2.Text(label, null, color, null, textSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, textFlags, 0, 262122);
            TextComponents2.Text(valueText, null, color, null, TextUnitKt.getSp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, textFlags, 0, 262122);
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recompositionScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recompositionScopeEndRestartGroup != null) {
            recompositionScopeEndRestartGroup.updateScope(new SegmentRecomposer(progressStep, color, resultModifier, changed, defaults));
        }
    }

    /**
     * Composes the song request panel on a rounded surface. It shows a header titled with the
     * selected performer's nickname, optional member plan buttons, an optional performer row,
     * playlist tabs, and a weighted lazy column of songs filling the remaining height. Children
     * get their slots from dirty by shifting: onClose (bits 7-9) and onPerformerSelect (bits
     * 10-12) move down by 3, and onMemberPlanClick and onTabSelect move down by 9.
     */
    public static final void PlaylistPanel(Performer2 performer2, boolean showPerformers, Function0 onClose, Function2 onPerformerSelect, Function2 onMemberPlanClick, Function1 onTabSelect, Function1 onSongRequest, Modifier modifier, Composer composer, int changed) {
        List memberPlans = performer2.memberPlans;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-444825502);
        int dirty = changed | (composerImpl.changed(performer2) ? 4 : 2) | (composerImpl.changed(showPerformers) ? 32 : 16) | (composerImpl.changedInstance(onClose) ? 256 : 128) | (composerImpl.changedInstance(onPerformerSelect) ? 2048 : 1024) | (composerImpl.changedInstance(onMemberPlanClick) ? 16384 : 8192) | (composerImpl.changedInstance(onTabSelect) ? 131072 : 65536) | (composerImpl.changedInstance(onSongRequest) ? 1048576 : 524288) | 12582912;
        Modifier resultModifier;
        if (composerImpl.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
            long background = Color2.SURFACE;
            BackgroundShape shape = ShapeDefaults.ROUNDED;
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = BaseKeyValue.paddingOf(PaddingModifiers.background(companion, background, shape), 0.0f, 16.0f, 0.0f, 0.0f, 13);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUpdater.setBlock(composerImpl, ComposeNodeFactory.setBlock);
            ComposeUtils.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            List performers = performer2.performers;
            // When the lookup yields no performer for selectedPerformerIndex, the header title
            // falls back to an empty string.
            Performer performer = (Performer) CollectionsKt.K(performer2.selectedPerformerIndex, performers);
            String nickname;
            if (performer != null) {
                nickname = performer.nickname;
            } else {
                nickname = null;
            }
            int shifted = dirty >> 3;
            PlaylistHeader(shifted & 112, composerImpl, null, nickname == null ? "" : nickname, onClose);
            ColumnScope columnScope = ColumnScope.INSTANCE;
            MediaUtils.columnSpacer(columnScope, 24.0f, null, composerImpl, 54);
            // Each branch opens its own replace group with a distinct key. Toggling between empty
            // and non-empty plans, or showing and hiding performers, then swaps whole groups
            // instead of mismatching slots.
            if (!((Collection) memberPlans).isEmpty()) {
                composerImpl.startReplaceGroup(-1516234387);
                MenuBuilder.renderButtons(memberPlans, onMemberPlanClick, null, composerImpl, (dirty >> 9) & 112);
                MediaUtils.columnSpacer(columnScope, 24.0f, null, composerImpl, 54);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1516052758);
                composerImpl.endReplaceGroup();
            }
            if (showPerformers) {
                composerImpl.startReplaceGroup(-1516015992);
                PerformerList(performer2.performers, performer2.selectedPerformerIndex, onPerformerSelect, null, composerImpl, shifted & 896);
                MediaUtils.columnSpacer(columnScope, 16.0f, null, composerImpl, 54);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1515768054);
                composerImpl.endReplaceGroup();
            }
            PlaylistList(performer2.playlists, performer2.selectedTabIndex, onTabSelect, null, composerImpl, (dirty >> 9) & 896);
            MediaUtils.columnSpacer(columnScope, 24.0f, null, composerImpl, 54);
            Modifier songsModifier = BaseKeyValue.paddingWith(columnScope.weight(ModifierLayout.fillWidth(companion, 1.0f), true), 16.0f, 0.0f, 2);
            SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(16.0f, true, new ErrorLogger(15));
            // The song content is rebuilt when performer2 reports a change (4 at bits 1-3) or
            // onSongRequest does (1048576 at bits 19-21).
            int invalid = ((dirty & 14) != 4 ? 0 : 1) | ((3670016 & dirty) == 1048576 ? 1 : 0);
            Object content = composerImpl.rememberedValue();
            if (invalid != 0 || content == Composer.Companion.getEmpty()) {
                content = new DispatchLambda3(6, performer2, onSongRequest);
                composerImpl.updateRememberedValue(content);
            }
            LazyList.LazyColumn(songsModifier, null, null, false, arrangement, null, null, false, null, (Function1) content, composerImpl, 24576, 494);
            composerImpl.endNode();
            resultModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope recompositionScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recompositionScopeEndRestartGroup != null) {
            recompositionScopeEndRestartGroup.updateScope(new ProfileScreenRecomposer(performer2, showPerformers, onClose, onPerformerSelect, onMemberPlanClick, onTabSelect, onSongRequest, resultModifier, changed));
        }
    }

    /**
     * Composes the panel header: a 24 spacer on the left, a centred weighted row with the bold
     * 16sp title and a fixed suffix string, then a 24-size close icon with 4 padding that calls
     * onClose. The title has weight 1 without fill, so it takes only the width its text needs,
     * limited to what the suffix leaves. The left spacer matches the icon's width, which balances
     * the centred row.
     */
    public static final void PlaylistHeader(int changed, Composer composer, Modifier modifier, String title, Function0 onClose) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-700339474);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirtyAll = ((changed & 48) == 0 ? dirty | (composerImpl.changedInstance(onClose) ? 32 : 16) : dirty) | 384;
        Modifier resultModifier;
        if (composerImpl.shouldExecute((dirtyAll & 147) != 146, dirtyAll & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = BaseKeyValue.paddingWith(ModifierLayout.fillWidth(companion, 1.0f), 16.0f, 0.0f, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeUpdater setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(composerImpl, locals, setLocals);
            Integer keyHashValue = keyHash;
            NodeUpdater setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(composerImpl, keyHashValue, setHash);
            NodeBlock setBlock = ComposeNodeFactory.setBlock;
            ComposeUpdater.setBlock(composerImpl, setBlock);
            NodeUpdater setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(composerImpl, materialized, setModifier);
            RowScope rowScope = RowScope.INSTANCE;
            MediaUtils.rowSpacer(rowScope, 24.0f, null, composerImpl, 54, 2);
            Modifier titleRowModifier = rowScope.weight(1.0f, companion, true);
            RowMeasurePolicy titleRowPolicy = RowLayout.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically, composerImpl, 54);
            int keyHash1 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals1 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composerImpl, titleRowModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, titleRowPolicy, setMeasurePolicy);
            ComposeUtils.set(composerImpl, locals1, setLocals);
            Analytics.setCompositeKeyHash(keyHash1, composerImpl, setHash, composerImpl, setBlock);
            ComposeUtils.set(composerImpl, materialized1, setModifier);
            Modifier titleModifier = rowScope.weight(1.0f, companion, false);
            long primaryText = ColorValues.PRIMARY_TEXT;
            long titleSize = TextUnitKt.getSp(16);
            FontWeightValues bold = FontWeight.Companion.getBold();
            MeasurementBase.drawText(title, titleModifier, primaryText, titleSize, bold, null, 2, 1, 0, null, null, composerImpl, (dirtyAll & 14) | 113273856, 7776);
            TextComponents2.Text(StringResources_androidKt.stringResource(R.string.playlist_suffix, composerImpl, 0), null, primaryText, null, TextUnitKt.getSp(16), null, bold, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262058);
            composerImpl.endNode();
            IconImage(R.drawable.ic_close, BaseKeyValue.paddingAll(StateCollector.clickable(ModifierLayout.size(companion, 24.0f), onClose, false, 7), 4.0f), null, null, null, 0.0f, composerImpl, 0, 60);
            composerImpl.endNode();
            resultModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope recompositionScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recompositionScopeEndRestartGroup != null) {
            recompositionScopeEndRestartGroup.updateScope(new PlaylistRecomposer(title, onClose, resultModifier, changed, 7));
        }
    }

    /**
     * Draws a drawable resource through a painter, always centred. Defaults bits: 2 for modifier,
     * 4 for content scale, 16 for tint, 32 for alpha; omitted values become Modifier.Companion,
     * ContentScales.FIT, no tint and alpha 1. A non-null tint becomes a blend-mode color filter;
     * without one the image draws in its own colors.
     */
    public static final void IconImage(int resId, Modifier modifier, ContentScale contentScale, FillOption alignment, Color2 tint, float alpha, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1956579189);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(resId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier resultModifier;
        // An omitted modifier marks its slot as unchanged (48) so it is never compared; the real
        // default is chosen only inside the body.
        if (modifierDefault != 0) {
            dirty |= 48;
            resultModifier = modifier;
        } else if ((changed & 48) == 0) {
            resultModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            resultModifier = modifier;
        }
        int scaleDefault = defaults & 4;
        ContentScale resultScale;
        if (scaleDefault != 0) {
            dirty |= 384;
            resultScale = contentScale;
        } else if ((changed & 384) == 0) {
            resultScale = contentScale;
            dirty |= composerImpl.changed(contentScale) ? 256 : 128;
        } else {
            resultScale = contentScale;
        }
        int dirtyAll = dirty | 3072;
        int tintDefault = defaults & 16;
        Color2 resultTint;
        if (tintDefault != 0) {
            // With tint defaulted, 27648 sets both the fixed fourth slot (3072) and the tint slot
            // (24576) in one step.
            dirtyAll = dirty | 27648;
            resultTint = tint;
        } else if ((changed & 24576) == 0) {
            resultTint = tint;
            dirtyAll |= composerImpl.changed(tint) ? 16384 : 8192;
        } else {
            resultTint = tint;
        }
        int alphaDefault = defaults & 32;
        if (alphaDefault != 0) {
            dirtyAll |= 196608;
        } else if ((196608 & changed) == 0) {
            dirtyAll |= composerImpl.changed(alpha) ? 131072 : 65536;
        }
        FillOption resultAlignment;
        // 74899 masks bit 0 and the low bit of every slot; 74898 is the pattern where all slots
        // read unchanged.
        if (composerImpl.shouldExecute((74899 & dirtyAll) != 74898, dirtyAll & 1)) {
            if (modifierDefault != 0) {
                resultModifier = Modifier.Companion;
            }
            if (scaleDefault != 0) {
                resultScale = ContentScales.FIT;
            }
            BiasAlignment center = Alignment.Companion.getCenter();
            if (tintDefault != 0) {
                resultTint = null;
            }
            if (alphaDefault != 0) {
                alpha = 1.0f;
            }
            Painter painter = MenuBuilder.painterResource(resId, composerImpl, dirtyAll & 14);
            BlendModeColorFilter colorFilter;
            if (resultTint != null) {
                long tintValue = resultTint.value;
                colorFilter = new BlendModeColorFilter(tintValue, 5);
            } else {
                colorFilter = null;
            }
            DecorationComposeKt.renderAvatarImage(painter, resultModifier, center, resultScale, alpha, colorFilter, composerImpl, ((dirtyAll << 3) & 896) | 56 | (dirtyAll & 7168) | (57344 & (dirtyAll << 6)) | (458752 & dirtyAll));
            // The centre alignment is handed to the restart lambda; when the body is skipped, the
            // caller's alignment argument is kept instead.
            resultAlignment = center;
        } else {
            composerImpl.skipToGroupEnd();
            resultAlignment = alignment;
        }
        ScopeUpdateScope recompositionScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recompositionScopeEndRestartGroup != null) {
            recompositionScopeEndRestartGroup.updateScope(new ImageRecomposer(resId, resultModifier, resultScale, resultAlignment, resultTint, alpha, changed, defaults));
        }
    }

    /**
     * Composes one song entry: a 32-size note icon, the song name filling the weighted middle at
     * 16sp, and a 64 by 30 request button that calls onRequest. (dirty & 112) passes onRequest's
     * slot to the button's second parameter.
     */
    public static final void SongRequestRow(SongItem songItem, Function0 onRequest, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(724359916);
        int dirty = changed | (composerImpl.changed(songItem) ? 4 : 2) | (composerImpl.changedInstance(onRequest) ? 32 : 16) | 384;
        Modifier resultModifier;
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = ModifierLayout.fillWidth(companion, 1.0f);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUpdater.setBlock(composerImpl, ComposeNodeFactory.setBlock);
            ComposeUtils.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            IconImage(R.drawable.ic_music_note, ModifierLayout.size(companion, 32.0f), null, null, null, 0.0f, composerImpl, 48, 60);
            RowScope rowScope = RowScope.INSTANCE;
            MediaUtils.rowSpacer(rowScope, 8.0f, null, composerImpl, 54, 2);
            String name = songItem.name;
            long primaryText = ColorValues.PRIMARY_TEXT;
            long textSize = TextUnitKt.getSp(16);
            TextComponents2.Text(name, rowScope.weight(1.0f, companion, true), primaryText, null, textSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, 24576, 24960, 241640);
            MediaUtils.rowSpacer(rowScope, 8.0f, null, composerImpl, 54, 2);
            ButtonComponents.SmallButton(StringResources_androidKt.stringResource(R.string.request_song, composerImpl, 0), onRequest, ModifierLayout.dimensions(companion, 64.0f, 30.0f), false, null, TextUnitKt.getSp(14), 0L, null, 0L, 0.0f, 0.0f, composerImpl, (dirty & 112) | 196992, 0, 2008);
            composerImpl.endNode();
            resultModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope recompositionScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recompositionScopeEndRestartGroup != null) {
            recompositionScopeEndRestartGroup.updateScope(new RequestSongButtonRecomposer(songItem, onRequest, resultModifier, changed, 27));
        }
    }

    /**
     * Shows a dialog on a rounded surface with spacing values 16, 24 and 20. Its content lambda is
     * built from onDismiss, gift and onConfirm and wrapped by rememberStateHolder under a fixed
     * key. (dirty >> 6) & 14 moves onDismiss's slot from bits 7-9 into the first slot, where
     * onDismiss is passed.
     */
    public static final void GiftListingDialog(MyListedGift gift, Function0 onConfirm, Function0 onDismiss, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(275450451);
        int dirty = changed | (composerImpl.changed(gift) ? 4 : 2) | (composerImpl.changedInstance(onConfirm) ? 32 : 16) | (composerImpl.changedInstance(onDismiss) ? 256 : 128) | 3072;
        Modifier resultModifier;
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            AppTheme.showComposeDialog(onDismiss, DialogStyles.create(PaddingModifiers.background(ModifierLayout.fillWidth(companion, 1.0f), Color2.SURFACE, CornerShapes.DEFAULT), null, null, new Spacing(16.0f), null, new Spacing(24.0f), new Spacing(20.0f), null, 75), null, CrashReport.rememberStateHolder(629042987, new ComposableContentLambda(onDismiss, gift, onConfirm, 22), composerImpl), composerImpl, ((dirty >> 6) & 14) | 3072, 4);
            resultModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope recompositionScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recompositionScopeEndRestartGroup != null) {
            recompositionScopeEndRestartGroup.updateScope(new GiftRecomposer(gift, onConfirm, onDismiss, resultModifier, changed, 15));
        }
    }

    /**
     * Composes the manager list for a room. It resolves a PaymentPresenter, collects its state
     * flow, forwards its events to the current Activity, and renders ManagerCard with a revoke
     * callback bound to onManagerRevokeClick.
     */
    public static final void ManagerScreen(String roomId, Modifier modifier, PaymentPresenter paymentPresenter, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1586147768);
        // 176 sets fixed values in the modifier and view model slots; the roomId slot comes only
        // from the caller's changed flags.
        int dirty = changed | 176;
        Modifier resultModifier;
        PaymentPresenter viewModel;
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composerImpl.startDefaults();
            EmptyMarker empty = Composer.Companion.getEmpty();
            // With bit 0 set and valid defaults, the earlier defaults are kept: the passed
            // modifier and view model. Otherwise the view model is fetched from the
            // ViewModelStoreOwner in composition, created on first request with an initializer
            // carrying roomId, and the modifier defaults to Modifier.Companion.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resultModifier = modifier;
                viewModel = paymentPresenter;
            } else {
                Object initializerValue = composerImpl.rememberedValue();
                if (initializerValue == empty) {
                    initializerValue = new ViewModelArgsLambda(roomId, 7);
                    composerImpl.updateRememberedValue(initializerValue);
                }
                Function1 initializer = (Function1) initializerValue;
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.current(composerImpl);
                if (viewModelStoreOwner == null) {
                    ExceptionThrower.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The owner's default factory and creation extras are used, and the extras carry
                // the remembered initializer, which holds roomId.
                ViewModelFactory factory = ViewModelFactories.remember(ViewModelOwners.getDefaultFactory(viewModelStoreOwner), composerImpl);
                CreationExtras extras = CreationExtrasUtils.withInitializer(ViewModelOwners.getCreationExtras(viewModelStoreOwner), initializer);
                viewModel = (PaymentPresenter) ViewModelResolver.getViewModel(ReflectionFactory.INSTANCE.getOrCreateKotlinClass(PaymentPresenter.class), viewModelStoreOwner, null, factory, extras, composerImpl);
                resultModifier = Modifier.Companion;
            }
            composerImpl.endDefaults();
            // State is read through collectAsState, so each new state value recomposes this
            // function and ManagerCard receives the latest ManagerState.
            StateValue uiState = StateCollector.collectAsState(viewModel.stateFlow, null, composerImpl, 0, 7);
            Activity activity = (Activity) composerImpl.consume(StoreHolder.DEFAULT_STORE);
            FieldGetter events = new FieldGetter(0, 20, PaymentPresenter.class, viewModel, "events", "getEvents()Lkotlinx/coroutines/flow/Flow;");
            boolean activityChanged = composerImpl.changedInstance(activity);
            Object eventHandler = composerImpl.rememberedValue();
            // The event handler is remembered per Activity instance; a different Activity rebuilds
            // it, so events go to the current one.
            if (activityChanged || eventHandler == empty) {
                eventHandler = new EventHandlerLambda(activity, null, 8);
                composerImpl.updateRememberedValue(eventHandler);
            }
            ActivityNavigator2.collectEvents(events, null, (Function2) eventHandler, composerImpl, 0, 2);
            ManagerState managerState = (ManagerState) uiState.getValue();
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object revokeValue = composerImpl.rememberedValue();
            // The revoke callback is a reference to the view model's onManagerRevokeClick,
            // remembered per view model so ManagerCard receives a stable instance.
            if (viewModelChanged || revokeValue == empty) {
                VoiceRoomActionLambda2 revokeClick = new VoiceRoomActionLambda2(1, viewModel, PaymentPresenter.class, "onManagerRevokeClick", "onManagerRevokeClick(Lcom/pk/data/network/response/SimpleUserData;)V", 0, 26);
                composerImpl.updateRememberedValue(revokeClick);
                revokeValue = revokeClick;
            }
            ManagerCard(managerState, (Function1) (FunctionReference2) revokeValue, resultModifier, composerImpl, 392);
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
            viewModel = paymentPresenter;
        }
        ScopeUpdateScope recompositionScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recompositionScopeEndRestartGroup != null) {
            recompositionScopeEndRestartGroup.updateScope(new ManagerScreenRecomposer(roomId, resultModifier, viewModel, changed, 12));
        }
    }

    /**
     * Wraps the manager content in a decoration card driven by managerState.loading; the content
     * lambda is built from managerState and onRevoke. (dirty >> 3) & 112 moves the modifier slot
     * from bits 7-9 to bits 4-6, where modifier is the card's second parameter.
     */
    public static final void ManagerCard(ManagerState managerState, Function1 onRevoke, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(320621970);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(managerState) : composerImpl.changedInstance(managerState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onRevoke) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            VoiceRoomManagerSetupManagerTabUiState.renderDecorationCard(managerState.loading, modifier, null, Text3.EMPTY_CONTENT, CrashReport.rememberStateHolder(231304709, new ComposeLambda2(3, managerState, onRevoke), composerImpl), composerImpl, ((dirty >> 3) & 112) | 27648, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recompositionScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recompositionScopeEndRestartGroup != null) {
            recompositionScopeEndRestartGroup.updateScope(new SwitchLambda3(managerState, onRevoke, modifier, changed, 25));
        }
    }

    /**
     * Composes a clickable rounded card row: a 40-size icon, a 15 spacer, then the label (13sp)
     * over the compact-formatted value (bold 17sp). The whole row calls onClick. The formatted
     * string is remembered until the value slot reports a change ((dirty & 896) == 256).
     */
    public static final void StatRow(int iconRes, String label, double value, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2058612745);
        int dirty = changed | (composerImpl.changed(iconRes) ? 4 : 2) | (composerImpl.changed(label) ? 32 : 16) | (composerImpl.changed(value) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024) | 24576;
        Modifier resultModifier;
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            RoundedCornerShape cardShape = PaddingFactory.rounded(8.0f);
            Modifier.Companion companion = Modifier.Companion;
            // The card shape, background, full width, click handling and symmetric padding of 20
            // and 16 are chained in that order, so the padding lies inside the clickable area.
            Modifier rowModifier = BaseKeyValue.paddingSymmetric(StateCollector.clickableWithFlags(ModifierLayout.fillWidth(PaddingModifiers.background(QuantityRow.withColorFilter(companion, cardShape), ColorValues.CARD_BACKGROUND, ShapeDefaults.ROUNDED), 1.0f), false, null, onClick, 31), 20.0f, 16.0f);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeUpdater setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(composerImpl, locals, setLocals);
            Integer keyHashValue = keyHash;
            NodeUpdater setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(composerImpl, keyHashValue, setHash);
            NodeBlock setBlock = ComposeNodeFactory.setBlock;
            ComposeUpdater.setBlock(composerImpl, setBlock);
            NodeUpdater setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(composerImpl, materialized, setModifier);
            IconImage(iconRes, ModifierLayout.size(companion, 40.0f), null, null, null, 0.0f, composerImpl, (dirty & 14) | 48, 60);
            MediaUtils.rowSpacer(RowScope.INSTANCE, 15.0f, null, composerImpl, 54, 2);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash1 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals1 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeUtils.set(composerImpl, locals1, setLocals);
            Analytics.setCompositeKeyHash(keyHash1, composerImpl, setHash, composerImpl, setBlock);
            ComposeUtils.set(composerImpl, materialized1, setModifier);
            long primaryText = ColorValues.PRIMARY_TEXT;
            TextComponents2.Text(label, null, primaryText, null, TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, ((dirty >> 3) & 14) | 24576, 0, 262122);
            MediaUtils.columnSpacer(ColumnScope.INSTANCE, 4.0f, null, composerImpl, 54);
            int valueInvalid = (dirty & 896) == 256 ? 1 : 0;
            Object formattedValue = composerImpl.rememberedValue();
            if (valueInvalid != 0 || formattedValue == Composer.Companion.getEmpty()) {
                formattedValue = NumberFormats.formatCompactCount(value);
                composerImpl.updateRememberedValue(formattedValue);
            }
            TextComponents2.Text((String) formattedValue, null, primaryText, null, TextUnitKt.getSp(17), null, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262058);
            composerImpl.endNode();
            composerImpl.endNode();
            resultModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope recompositionScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recompositionScopeEndRestartGroup != null) {
            recompositionScopeEndRestartGroup.updateScope(new StatRowRecomposer(iconRes, label, value, onClick, resultModifier, changed));
        }
    }

    /**
     * result = first + second over len words, each word widened unsigned into a long; the unsigned
     * shift leaves a carry of 0 or 1, and the final carry is returned. Example: {0xFFFFFFFF} + {1}
     * gives {0} and returns 1.
     */
    public static int addArrays(int len, int[] first, int[] second, int[] result) {
        long carry = 0;
        for (int index = 0; index < len; index++) {
            carry += (first[index] & 4294967295L) + (second[index] & 4294967295L);
            result[index] = (int) carry;
            carry >>>= 32;
        }
        return (int) carry;
    }

    /**
     * Adds value to word 0 and 1 more to word 1, which adds 2^32 + value overall; the carry from
     * word 0 joins word 1. Only a carry out of word 1 continues through incrementFrom from word 2,
     * and the final carry is not returned.
     */
    public static void addWordWithIncrement(int len, int value, int[] words) {
        long low = (words[0] & 4294967295L) + (4294967295L & value);
        words[0] = (int) low;
        long high = (words[1] & 4294967295L) + 1 + (low >>> 32);
        words[1] = (int) high;
        if (high >>> 32 == 0) {
            return;
        }
        incrementFrom(len, 2, words);
    }

    /**
     * words = first + second + words over len words. With three addends the carry can reach 2,
     * since 3 * 0xFFFFFFFF + 2 < 2^34, and that carry is returned.
     */
    public static int addTwoTo(int len, int[] first, int[] second, int[] words) {
        long carry = 0;
        for (int index = 0; index < len; index++) {
            carry += (first[index] & 4294967295L) + (second[index] & 4294967295L) + (words[index] & 4294967295L);
            words[index] = (int) carry;
            carry >>>= 32;
        }
        return (int) carry;
    }

    /**
     * Adds addend's len words into words starting at offset and returns the carry out of the last
     * touched word without passing it further up.
     */
    public static int addWithOffset(int len, int offset, int[] addend, int[] words) {
        long carry = 0;
        for (int index = 0; index < len; index++) {
            carry += (addend[index] & 4294967295L) + (words[offset + index] & 4294967295L);
            words[offset + index] = (int) carry;
            carry >>>= 32;
        }
        return (int) carry;
    }

    /**
     * In-place words += addend over len words, returning a carry of 0 or 1.
     */
    public static int addTo(int len, int[] addend, int[] words) {
        long carry = 0;
        for (int index = 0; index < len; index++) {
            carry += (addend[index] & 4294967295L) + (words[index] & 4294967295L);
            words[index] = (int) carry;
            carry >>>= 32;
        }
        return (int) carry;
    }

    /**
     * Adds one word at position and, on carry, ripples it up through incrementFrom to len; any
     * carry past len is dropped here.
     */
    public static void addWordAt(int len, int value, int position, int[] words) {
        long sum = (value & 4294967295L) + (words[position] & 4294967295L);
        words[position] = (int) sum;
        if (sum >>> 32 == 0) {
            return;
        }
        incrementFrom(len, position + 1, words);
    }

    /**
     * Adds value to word 0 and returns the final carry: 0 when word 0 absorbs it, otherwise
     * incrementFrom's result starting at word 1.
     */
    public static int addWord(int len, int value, int[] words) {
        long sum = (value & 4294967295L) + (4294967295L & words[0]);
        words[0] = (int) sum;
        if (sum >>> 32 == 0) {
            return 0;
        }
        return incrementFrom(len, 1, words);
    }

    /**
     * Maps the three status constants one-to-one to delivery modes; any other constant goes to
     * Unreachable.unreachable. A null argument throws NullPointerException from the enum switch.
     */
    public static final DeliveryMode toDeliveryMode(NetworkOnlineStatus networkOnlineStatus) {
        switch (networkOnlineStatus) {
            case OFFLINE:
                return DeliveryMode.OFFLINE;
            case ONLINE:
                return DeliveryMode.ONLINE;
            case IN_ORDER:
                return DeliveryMode.IN_ORDER;
            default:
                Unreachable.unreachable();
                return null;
        }
    }

    /**
     * Inverse of toDeliveryMode: the same three constants map back one-to-one.
     */
    public static final NetworkOnlineStatus toNetworkOnlineStatus(DeliveryMode deliveryMode) {
        switch (deliveryMode) {
            case OFFLINE:
                return NetworkOnlineStatus.OFFLINE;
            case ONLINE:
                return NetworkOnlineStatus.ONLINE;
            case IN_ORDER:
                return NetworkOnlineStatus.IN_ORDER;
            default:
                Unreachable.unreachable();
                return null;
        }
    }

    /**
     * Returns the value an instance holds under key; the lookup rules belong to subclasses.
     */
    public abstract Object getValue(CaptureStatus key);

    /**
     * Returns an IconComponents holding value under key; whether the receiver itself changes is up
     * to the subclass.
     */
    public abstract IconComponents withValue(CaptureStatus key, Object value);
}
