/*
 * Reads and writes whole files as UTF-8 text. readText wraps the file in a reader and passes it to
 * TextStreams.readText. writeText opens an output stream and passes it to writeChunked, which
 * either encodes short strings in one go or encodes longer ones through 8192-char buffers. On
 * success each stream is closed directly; on failure it goes to closeFinally with the error, which
 * is then rethrown.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

import kotlin.text.Charsets;

public class TextFiles extends FileUtilsBase {
    public TextFiles() {
        super(0);
    }

    public static String readText(File file) throws IOException {
        Charset charset = Charsets.UTF_8;
        InputStreamReader reader = new InputStreamReader(new FileInputStream(file), charset);
        String text;
        try {
            text = TextStreams.readText(reader);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                BuiltinSerializers.closeFinally(reader, e);
            }
        }
        reader.close();
        return text;
    }

    public static void writeText(File file, String text) throws IOException {
        Charset charset = Charsets.UTF_8;
        FileOutputStream stream = new FileOutputStream(file);
        try {
            writeChunked(stream, text, charset);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                BuiltinSerializers.closeFinally(stream, e);
            }
        }
        stream.close();
    }

    public static final void writeChunked(FileOutputStream stream, String text, Charset charset) throws IOException {
        // Strings under 16384 chars are encoded whole with getBytes; e.g. 16383 chars take this
        // path and 16384 use the encoder below.
        if (text.length() < 16384) {
            byte[] bytes = text.getBytes(charset);
            stream.write(bytes);
            return;
        }
        // Long texts are encoded in chunks so the whole byte array is never held at once.
        CharsetEncoder encoder = charset.newEncoder();
        CodingErrorAction action = CodingErrorAction.REPLACE;
        CharsetEncoder replacingEncoder = encoder.onMalformedInput(action).onUnmappableCharacter(action);
        CharBuffer charBuffer = CharBuffer.allocate(8192);
        // Sized for 8192 chars at maxBytesPerChar bytes each, rounded up, so one encode call has
        // room for a whole chunk.
        ByteBuffer byteBuffer = ByteBuffer.allocate(8192 * (int) (float) Math.ceil(replacingEncoder.maxBytesPerChar()));
        int offset = 0;
        int end;
        for (int start = 0; start < text.length(); start = end) {
            // offset is 0 or 1, the number of chars carried over from the previous chunk, so the
            // char buffer never holds more than 8192 chars.
            int count = Math.min(8192 - offset, text.length() - start);
            end = start + count;
            char[] chars = charBuffer.array();
            text.getChars(start, end, chars, offset);
            ((Buffer) charBuffer).limit(count + offset);
            int length = text.length();
            // offset is preset to 1 and reset to 0 below only when the encoder consumed every
            // char.
            offset = 1;
            // Passing end == length tells the encoder that no more input follows once the last
            // chunk is reached.
            if (!replacingEncoder.encode(charBuffer, byteBuffer, end == length).isUnderflow()) {
                Errors.fail("Check failed.");
                break;
            }
            // Only the bytes produced by this encode call are written, up to the buffer's
            // position.
            stream.write(byteBuffer.array(), 0, byteBuffer.position());
            if (charBuffer.position() != charBuffer.limit()) {
                // An unencoded char (half of a surrogate pair) is carried over to the next chunk.
                charBuffer.put(0, charBuffer.get());
            } else {
                offset = 0;
            }
            ((Buffer) charBuffer).clear();
            ((Buffer) byteBuffer).clear();
        }
    }

    public TextFiles(int flags) {
        super(0);
    }
}
