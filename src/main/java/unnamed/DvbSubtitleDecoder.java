/*
 * Decodes subtitle sample bytes into cue lists, in one of two modes fixed at construction. The
 * no-argument constructor selects a box-based text path. It walks size- and type-prefixed boxes
 * and turns each cue box into a text cue. The list constructor selects a bitmap path. Segments
 * update page, region, colour table, object and display state kept in a SubtitleService inside an
 * AudioRecorder, and then every region of the current page is painted onto one shared bitmap,
 * cropped and returned as an image cue. That state persists across decode calls, so segments from
 * earlier samples still apply unless reset is passed.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public final class DvbSubtitleDecoder extends SubtitleDecoderBase {

    /**
     * Selects the decode path: 1 for the box-based text path, 0 for the bitmap path. Any value
     * other than 1 takes the bitmap path.
     */
    public final int mode;
    /**
     * Per-mode working object. In mode 1 it is a ByteReader reused for every sample. In mode 0 it
     * is an AudioRecorder holding the paints, canvas, defaults, shared bitmap and segment state.
     */
    public final Object state;

    public DvbSubtitleDecoder() {
        super();
        this.mode = 1;
        this.state = new ByteReader(3, false);
    }

    public DvbSubtitleDecoder(List list) {
        super();
        this.mode = 0;
        // Only the first list element is read. Its first four bytes hold two big-endian 16-bit
        // ids, so an array shorter than four bytes throws.
        byte[] initData = (byte[]) list.get(0);
        int length = initData.length;
        // Example: bytes 0x01 0x02 0x00 0x07 give subtitle page id 0x0102 (258) and ancillary page
        // id 7.
        int pageIdHigh = (initData[0] & 255) << 8;
        int ancillaryIdHigh = (initData[2] & 255) << 8;
        AudioRecorder audioRecorder = new AudioRecorder(0);
        Paint paint = new Paint();
        audioRecorder.defaultPaint = paint;
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // SRC mode makes object pixels replace whatever is already in the bitmap, transparency
        // included.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        paint.setPathEffect(null);
        Paint fillPaint = new Paint();
        audioRecorder.fillRegionPaint = fillPaint;
        fillPaint.setStyle(Paint.Style.FILL);
        // DST_OVER draws the region fill behind pixels already painted, so a fill done after the
        // objects leaves them visible on top.
        fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        fillPaint.setPathEffect(null);
        audioRecorder.canvas = new Canvas();
        // Fallback display used when no display definition segment has arrived. Widths here are
        // maximum coordinates, so this yields a 720 by 576 bitmap.
        audioRecorder.defaultDisplayDefinition = new DisplayDefinition(719, 575, 0, 719, 0, 575);
        // Fallback colour table, used when a region's table id is in neither the page tables nor
        // the ancillary tables.
        audioRecorder.defaultClutDefinition = new ClutDefinition(0, new int[]{0, -1, -16777216, -8421505}, AudioRecorder.default4BitClutEntries(), AudioRecorder.default8BitClutEntries());
        audioRecorder.subtitleService = new SubtitleService(pageIdHigh | (initData[1] & 255), ancillaryIdHigh | (initData[3] & 255), 1);
        this.state = audioRecorder;
    }

    /**
     * Returns one CueSubtitle per call, and size bounds how much of data is read. Reset only
     * matters on the bitmap path, where it first discards all retained segment state.
     */
    @Override
    public final SubtitleResult decode(byte[] data, int size, boolean reset) throws SubtitleParseException {
        switch (this.mode) {
            case 1:
                ByteReader reader = (ByteReader) this.state;
                // The reader is rebound to this sample, so nothing carries over between calls in
                // this mode.
                reader.reset(size, data);
                ArrayList cues = new ArrayList();
                while (reader.bytesLeft() > 0) {
                    // Each top-level box needs an 8-byte header: a 4-byte size followed by a
                    // 4-byte type, and the size counts that header.
                    if (reader.bytesLeft() < 8) {
                        throw new SubtitleParseException("Incomplete Mp4Webvtt Top Level box header found.");
                    }
                    int boxSize = reader.readInt();
                    // Only boxes of this one type become cues. Any other box is skipped whole,
                    // using its size minus the 8 header bytes already read.
                    if (reader.readInt() == 1987343459) {
                        // Child boxes are consumed until the parent's size is used up. Example: a
                        // 28-byte parent leaves 20 bytes; a 20-byte child uses 8 for its header
                        // and 12 for its payload, leaving 0.
                        int remaining = boxSize - 8;
                        CharSequence cueText = null;
                        SubtitleCueBuilder cueBuilder = null;
                        while (remaining > 0) {
                            if (remaining < 8) {
                                throw new SubtitleParseException("Incomplete vtt cue box header found.");
                            }
                            int payloadBoxSize = reader.readInt();
                            int payloadBoxType = reader.readInt();
                            remaining -= 8;
                            int payloadLength = payloadBoxSize - 8;
                            byte[] bytes = reader.data;
                            int position = reader.position;
                            int idValue = RequestIds.value;
                            // The payload is decoded as text with TextEncodings.DEFAULT before its
                            // type is checked, so unknown child boxes are decoded and then
                            // dropped.
                            String payload = new String(bytes, position, payloadLength, TextEncodings.DEFAULT);
                            reader.skipBytes(payloadLength);
                            remaining -= payloadLength;
                            // A settings box replaces any earlier builder, so when there are
                            // several the last one wins.
                            if (payloadBoxType == 1937011815) {
                                CueInfoBuilder infoBuilder = new CueInfoBuilder();
                                CueTextParser.parseCueSettings(payload, infoBuilder);
                                cueBuilder = infoBuilder.toCueBuilder();
                            } else if (payloadBoxType == 1885436268) {
                                // The text is trimmed and parsed with no cue id and no styles. A
                                // later text box overwrites an earlier one.
                                cueText = CueTextParser.parseCueText(null, payload.trim(), Collections.EMPTY_LIST);
                            }
                        }
                        // A cue box without a text child still yields a cue, with empty text.
                        if (cueText == null) {
                            cueText = "";
                        }
                        SubtitleCue cue;
                        if (cueBuilder != null) {
                            cueBuilder.text = cueText;
                            cue = cueBuilder.build();
                        } else {
                            Pattern pattern = CueTextParser.CUE_PATTERN;
                            // Without a settings box, a default builder supplies the layout and
                            // only the text is set.
                            CueInfoBuilder infoBuilder = new CueInfoBuilder();
                            infoBuilder.text = cueText;
                            cue = infoBuilder.toCueBuilder().build();
                        }
                        cues.add(cue);
                    } else {
                        reader.skipBytes(boxSize - 8);
                    }
                }
                return new CueSubtitle(cues);
            default:
                AudioRecorder audioRecorder = (AudioRecorder) this.state;
                // Reset drops the regions, tables, objects, display and page for both page ids.
                // The next sample must then carry a fresh page composition before anything is
                // drawn.
                if (reset) {
                    SubtitleService service = (SubtitleService) audioRecorder.subtitleService;
                    service.regions.clear();
                    service.cluts.clear();
                    service.objects.clear();
                    service.ancillaryCluts.clear();
                    service.ancillaryObjects.clear();
                    service.displayDefinition = null;
                    service.pageComposition = null;
                }
                audioRecorder.getClass();
                Paint fillRegionPaint = (Paint) audioRecorder.fillRegionPaint;
                Canvas canvas = (Canvas) audioRecorder.canvas;
                SubtitleService subtitleService = (SubtitleService) audioRecorder.subtitleService;
                SparseArray regions = subtitleService.regions;
                SparseArray cluts = subtitleService.cluts;
                SparseArray objects = subtitleService.objects;
                SparseArray ancillaryCluts = subtitleService.ancillaryCluts;
                SparseArray ancillaryObjects = subtitleService.ancillaryObjects;
                int subtitlePageId = subtitleService.subtitlePageId;
                int ancillaryPageId = subtitleService.ancillaryPageId;
                BitReader bitReader = new BitReader(data, size, 1, (byte) 0);
                // Each segment needs a 6-byte header: a sync byte, a type, a 16-bit page id and a
                // 16-bit length. Parsing stops at the first segment whose leading byte is not 15,
                // or when fewer than 48 bits remain.
                while (bitReader.bitsLeft() >= 48 && bitReader.readBits(8) == 15) {
                    int segmentType = bitReader.readBits(8);
                    int pageId = bitReader.readBits(16);
                    int dataFieldLength = bitReader.readBits(16);
                    // The end of this segment's data is computed before parsing. The skip after
                    // the switch can then realign on the next header even when a case reads less
                    // than the full segment, or nothing.
                    int dataFieldLimit = bitReader.getBytePosition() + dataFieldLength;
                    // A length that runs past the buffer consumes the rest, which ends the loop.
                    // Segments already parsed are kept.
                    if (dataFieldLength * 8 > bitReader.bitsLeft()) {
                        Log.w("DvbParser", "Data field length exceeds limit");
                        bitReader.skipBits(bitReader.bitsLeft());
                    } else {
                        switch (segmentType) {
                            // Page composition: a 2-byte header, then 6-byte region entries, each
                            // naming a region and its position on the display.
                            case 16:
                                if (pageId == subtitlePageId) {
                                    PageComposition current = (PageComposition) subtitleService.pageComposition;
                                    // One byte is read and discarded.
                                    bitReader.readBits(8);
                                    int version = bitReader.readBits(4);
                                    int pageState = bitReader.readBits(2);
                                    bitReader.skipBits(2);
                                    // Example: a length of 14 leaves 12 bytes, so two region
                                    // entries are read.
                                    int remaining = dataFieldLength - 2;
                                    SparseArray pageRegions = new SparseArray();
                                    while (remaining > 0) {
                                        int regionId = bitReader.readBits(8);
                                        bitReader.skipBits(8);
                                        int horizontalAddress = bitReader.readBits(16);
                                        int verticalAddress = bitReader.readBits(16);
                                        remaining -= 6;
                                        pageRegions.put(regionId, new PageRegion(horizontalAddress, verticalAddress));
                                    }
                                    PageComposition composition = new PageComposition(version, pageState, pageRegions);
                                    // A nonzero state starts a new page. It always replaces the
                                    // page and empties the page's regions, tables and objects, but
                                    // leaves the ancillary maps alone.
                                    if (pageState != 0) {
                                        subtitleService.pageComposition = composition;
                                        regions.clear();
                                        cluts.clear();
                                        objects.clear();
                                        break;
                                    } else if (current == null || current.version == version) {
                                        break;
                                    } else {
                                        subtitleService.pageComposition = composition;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            // Region composition, ignored until a page exists.
                            case 17:
                                PageComposition activePage = (PageComposition) subtitleService.pageComposition;
                                if (pageId == subtitlePageId && activePage != null) {
                                    int regionId = bitReader.readBits(8);
                                    bitReader.skipBits(4);
                                    boolean fillFlag = bitReader.readBit();
                                    bitReader.skipBits(3);
                                    int regionWidth = bitReader.readBits(16);
                                    int regionHeight = bitReader.readBits(16);
                                    bitReader.readBits(3);
                                    int regionDepth = bitReader.readBits(3);
                                    bitReader.skipBits(2);
                                    int clutId = bitReader.readBits(8);
                                    int pixelCode8Bit = bitReader.readBits(8);
                                    int pixelCode4Bit = bitReader.readBits(4);
                                    int pixelCode2Bit = bitReader.readBits(2);
                                    bitReader.skipBits(2);
                                    // Ten header bytes precede 6-byte object entries, and types 1
                                    // and 2 carry two more bytes that are read and discarded.
                                    // Example: length 24 leaves 14, a type-0 entry leaves 8, and a
                                    // type-1 entry leaves 0.
                                    int remaining = dataFieldLength - 10;
                                    SparseArray regionObjects = new SparseArray();
                                    while (remaining > 0) {
                                        int objectId = bitReader.readBits(16);
                                        int objectType = bitReader.readBits(2);
                                        bitReader.readBits(2);
                                        int horizontalPosition = bitReader.readBits(12);
                                        bitReader.skipBits(4);
                                        int verticalPosition = bitReader.readBits(12);
                                        int nextRemaining = remaining - 6;
                                        if (objectType == 1 || objectType == 2) {
                                            bitReader.readBits(8);
                                            bitReader.readBits(8);
                                            nextRemaining -= 2;
                                        }
                                        regionObjects.put(objectId, new RegionObject(horizontalPosition, verticalPosition));
                                        remaining = nextRemaining;
                                    }
                                    RegionComposition region = new RegionComposition(regionId, fillFlag, regionWidth, regionHeight, regionDepth, clutId, pixelCode8Bit, pixelCode4Bit, pixelCode2Bit, regionObjects);
                                    // When the page state is 0, objects from the region already
                                    // stored under this id are copied in afterwards. So for an
                                    // object id present in both, the older position overwrites the
                                    // new one.
                                    if (activePage.state == 0) {
                                        RegionComposition previous = (RegionComposition) regions.get(regionId);
                                        if (previous != null) {
                                            SparseArray previousObjects = previous.regionObjects;
                                            for (int index = 0; index < previousObjects.size(); index++) {
                                                int keyAt = previousObjects.keyAt(index);
                                                RegionObject regionObject = (RegionObject) previousObjects.valueAt(index);
                                                region.regionObjects.put(keyAt, regionObject);
                                            }
                                        }
                                    }
                                    // Stored under the region id, replacing any earlier region
                                    // with that id.
                                    regions.put(region.id, region);
                                    break;
                                } else {
                                    break;
                                }
                            // Colour table: tables for the page id go to cluts and tables for the
                            // ancillary id go to ancillaryCluts; others are ignored. When both ids
                            // are equal, the page map wins because it is checked first.
                            case 18:
                                if (pageId != subtitlePageId) {
                                    if (pageId == ancillaryPageId) {
                                        ClutDefinition clutDefinition = AudioRecorder.parseClutDefinition(bitReader, dataFieldLength);
                                        ancillaryCluts.put(clutDefinition.id, clutDefinition);
                                        break;
                                    } else {
                                        break;
                                    }
                                } else {
                                    ClutDefinition clutDefinition = AudioRecorder.parseClutDefinition(bitReader, dataFieldLength);
                                    cluts.put(clutDefinition.id, clutDefinition);
                                    break;
                                }
                            // Object data follows the same page-then-ancillary routing as the
                            // colour tables.
                            case 19:
                                if (pageId == subtitlePageId) {
                                    ObjectData objectData = AudioRecorder.parseObjectData(bitReader);
                                    objects.put(objectData.id, objectData);
                                } else if (pageId == ancillaryPageId) {
                                    ObjectData objectData = AudioRecorder.parseObjectData(bitReader);
                                    ancillaryObjects.put(objectData.id, objectData);
                                }
                                break;
                            // Display definition, read for the page id only. Without the window
                            // flag, the window spans the whole display starting from 0.
                            case 20:
                                if (pageId == subtitlePageId) {
                                    bitReader.skipBits(4);
                                    boolean windowed = bitReader.readBit();
                                    bitReader.skipBits(3);
                                    int width = bitReader.readBits(16);
                                    int height = bitReader.readBits(16);
                                    int horizontalMin;
                                    int horizontalMax;
                                    int verticalMin;
                                    int verticalMax;
                                    if (windowed) {
                                        horizontalMin = bitReader.readBits(16);
                                        horizontalMax = bitReader.readBits(16);
                                        verticalMin = bitReader.readBits(16);
                                        verticalMax = bitReader.readBits(16);
                                    } else {
                                        horizontalMax = width;
                                        verticalMax = height;
                                        horizontalMin = 0;
                                        verticalMin = 0;
                                    }
                                    subtitleService.displayDefinition = new DisplayDefinition(width, height, horizontalMin, horizontalMax, verticalMin, verticalMax);
                                    break;
                                } else {
                                    break;
                                }
                        }
                        // Realigns to the segment end computed earlier, whether the case read all
                        // of the data, part of it, or none.
                        bitReader.skipBytes(dataFieldLimit - bitReader.getBytePosition());
                    }
                }
                PageComposition pageComposition = (PageComposition) subtitleService.pageComposition;
                // With no page there is nothing to draw, so an empty result is returned and the
                // retained state is kept.
                if (pageComposition == null) {
                    return new CueSubtitle(3, Collections.EMPTY_LIST);
                }
                DisplayDefinition displayDefinition = (DisplayDefinition) subtitleService.displayDefinition;
                if (displayDefinition == null) {
                    displayDefinition = (DisplayDefinition) audioRecorder.defaultDisplayDefinition;
                }
                int displayHeight = displayDefinition.height;
                int displayWidth = displayDefinition.width;
                Bitmap bitmap = (Bitmap) audioRecorder.bitmap;
                // The shared bitmap is reallocated only when the display size changes, and the
                // canvas is rebound to the new bitmap. Both sizes add 1 because width and height
                // are maximum coordinates.
                if (bitmap == null || displayWidth + 1 != bitmap.getWidth() || displayHeight + 1 != ((Bitmap) audioRecorder.bitmap).getHeight()) {
                    audioRecorder.bitmap = Bitmap.createBitmap(displayWidth + 1, displayHeight + 1, Bitmap.Config.ARGB_8888);
                    canvas.setBitmap((Bitmap) audioRecorder.bitmap);
                }
                ArrayList regionCues = new ArrayList();
                SparseArray pageRegions = pageComposition.regions;
                int regionIndex = 0;
                while (regionIndex < pageRegions.size()) {
                    // Each region is drawn under its own clip, which the restore at the end of the
                    // iteration undoes.
                    canvas.save();
                    PageRegion pageRegion = (PageRegion) pageRegions.valueAt(regionIndex);
                    RegionComposition region = (RegionComposition) regions.get(pageRegions.keyAt(regionIndex));
                    int baseHorizontal = pageRegion.horizontalAddress + displayDefinition.horizontalMin;
                    int baseVertical = pageRegion.verticalAddress + displayDefinition.verticalMin;
                    int regionWidth = region.width;
                    int clutId = region.clutId;
                    int regionHeight = region.height;
                    // The clip starts at the page position offset by the window minimum and is
                    // capped at the window maximum.
                    canvas.clipRect(baseHorizontal, baseVertical, Math.min(baseHorizontal + regionWidth, displayDefinition.horizontalMax), Math.min(baseVertical + regionHeight, displayDefinition.verticalMax));
                    ClutDefinition clut = (ClutDefinition) cluts.get(clutId);
                    // Table lookup order: page tables, then ancillary tables, then the built-in
                    // default.
                    if (clut == null && (clut = (ClutDefinition) ancillaryCluts.get(clutId)) == null) {
                        clut = (ClutDefinition) audioRecorder.defaultClutDefinition;
                    }
                    int[] clutEntries2Bit = clut.clutEntries2Bit;
                    int[] clutEntries4Bit = clut.clutEntries4Bit;
                    int[] clutEntries8Bit = clut.clutEntries8Bit;
                    SparseArray regionObjects = region.regionObjects;
                    int objectIndex = 0;
                    while (objectIndex < regionObjects.size()) {
                        int objectId = regionObjects.keyAt(objectIndex);
                        RegionObject regionObject = (RegionObject) regionObjects.valueAt(objectIndex);
                        // Objects are looked up the same way, and an id found in neither map is
                        // skipped without drawing.
                        ObjectData objectData = (ObjectData) objects.get(objectId);
                        if (objectData == null) {
                            objectData = (ObjectData) ancillaryObjects.get(objectId);
                        }
                        if (objectData != null) {
                            // A null paint is passed when the object's nonModifyingColorFlag is
                            // set.
                            Paint objectPaint = objectData.nonModifyingColorFlag ? null : (Paint) audioRecorder.defaultPaint;
                            int depth = region.depth;
                            int x = regionObject.horizontalPosition + baseHorizontal;
                            int y = regionObject.verticalPosition + baseVertical;
                            // Depth 3 picks the 8-bit table, 2 the 4-bit table, and any other
                            // depth the 2-bit table. The top field is painted from row y and the
                            // bottom field from row y + 1.
                            AudioRecorder.paintPixelDataSubBlocks(objectData.topFieldData, depth == 3 ? clutEntries8Bit : depth == 2 ? clutEntries4Bit : clutEntries2Bit, depth, x, y, objectPaint, canvas);
                            AudioRecorder.paintPixelDataSubBlocks(objectData.bottomFieldData, depth == 3 ? clutEntries8Bit : depth == 2 ? clutEntries4Bit : clutEntries2Bit, depth, x, y + 1, objectPaint, canvas);
                        }
                        objectIndex++;
                    }
                    // The fill runs after the objects, but its paint draws behind existing pixels.
                    // Its colour is the region's pixel code for its depth, looked up in the chosen
                    // table.
                    if (region.fillFlag) {
                        int depth = region.depth;
                        fillRegionPaint.setColor(depth == 3 ? clutEntries8Bit[region.pixelCode8Bit] : depth == 2 ? clutEntries4Bit[region.pixelCode4Bit] : clutEntries2Bit[region.pixelCode2Bit]);
                        canvas.drawRect(baseHorizontal, baseVertical, baseHorizontal + regionWidth, baseVertical + regionHeight, fillRegionPaint);
                    }
                    // Copies this region's full width and height out of the shared bitmap into its
                    // own image for the cue.
                    Bitmap regionBitmap = Bitmap.createBitmap((Bitmap) audioRecorder.bitmap, baseHorizontal, baseVertical, regionWidth, regionHeight);
                    float width = displayWidth;
                    float height = displayHeight;
                    // Position and size are passed as fractions of the display width and height.
                    // Example: a region at x 72 and 360 wide, on a display of width 719, gives
                    // about 0.100 and 0.501.
                    regionCues.add(new SubtitleCue(null, null, null, regionBitmap, baseVertical / height, 0, 0, baseHorizontal / width, 0, Integer.MIN_VALUE,
                            -3.4028235E38F, regionWidth / width, regionHeight / height, false, -16777216, Integer.MIN_VALUE, 0.0F));
                    // Clearing while the clip is still active empties only this region's area, so
                    // the next region starts from transparent pixels; restore then drops the clip.
                    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                    canvas.restore();
                    regionIndex++;
                }
                return new CueSubtitle(3, Collections.unmodifiableList(regionCues));
        }
    }
}
