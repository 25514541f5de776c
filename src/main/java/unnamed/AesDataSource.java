/*
 * Decrypts an upstream ReadableSource with AES in CBC mode, using a key and IV set at
 * construction. open builds the cipher, wraps upstream in a SourceInputStream fed through a
 * CipherInputStream, and opens upstream at once. read then pulls plaintext from that stream, and
 * close drops it and closes upstream, so calls must go open, read, close. Headers, URI and
 * transfer listeners are passed straight to upstream.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesDataSource implements ReadableSource {
    /**
     * Non-null only between open and close; close treats it as the opened flag and read requires
     * it.
     */
    public CipherInputStream cipherStream;

    /**
     * Used as given; each open builds fresh key and IV specs from these arrays.
     */
    public final byte[] iv;

    public final byte[] key;

    public final ReadableSource upstream;

    public AesDataSource(ReadableSource upstream, byte[] key, byte[] iv) {
        this.upstream = upstream;
        this.key = key;
        this.iv = iv;
    }

    @Override
    public final void close() throws AssetSourceException, ContentSourceException, FileSourceException,
            CacheSourceException, HttpSourceException {
        // Guarding on cipherStream means a second close, or a close without open, leaves upstream
        // untouched.
        if (this.cipherStream != null) {
            this.cipherStream = null;
            this.upstream.close();
        }
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final void addTransferListener(MetricsManager listener) {
        // getClass acts as a null check, so a null listener throws before upstream is reached.
        listener.getClass();
        this.upstream.addTransferListener(listener);
    }

    @Override
    public final long open(SourceRequest request) throws UnsupportedEncodingException, SourceReadException, SourceFormatException {
        Cipher cipher;
        try {
            // With PKCS7 padding the cipher strips the final block's padding on decrypt; a
            // provider without this transformation sends the error to rethrow.
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            ErrorRethrower.rethrow(e);
            // Reached only if rethrow returns normally; 0 is then reported as the length.
            return 0L;
        }
        SecretKeySpec keySpec = new SecretKeySpec(this.key, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(this.iv);
        try {
            // A wrong key length or IV size fails here, before upstream is touched.
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
            ErrorRethrower.rethrow(e);
            return 0L;
        }
        SourceInputStream inputStream = new SourceInputStream(this.upstream, request);
        this.cipherStream = new CipherInputStream(inputStream, cipher);
        // Upstream is opened now rather than on first read, so open failures surface from this
        // call; opened records that this was done.
        if (!inputStream.opened) {
            inputStream.source.open(inputStream.request);
            inputStream.opened = true;
        }
        // Reports -1 instead of a byte count, since no decrypted length is derived here.
        return -1L;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        try {
            // Throws NullPointerException if open was never called or close already ran.
            this.cipherStream.getClass();
            int read = this.cipherStream.read(buffer, offset, length);
            // Any negative count from the cipher stream is reported as -1, end of input.
            if (read < 0) {
                return -1;
            }
            return read;
        } catch (Throwable throwable) {
            // Checked IOExceptions from the cipher stream leave undeclared through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
