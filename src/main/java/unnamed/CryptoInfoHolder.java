/*
 * Pairs a new MediaCodec.CryptoInfo with a wrapper object chosen by the constructor argument.
 * Argument 1 wraps it in a ContentLoader. Any other value attaches an ErrorLogger holding a
 * zero-zero pattern on SDK 24 and above, and leaves the wrapper null below that.
 */
package unnamed;

import android.media.MediaCodec;

public final class CryptoInfoHolder {
    public byte[] iv;
    public byte[] key;
    public int mode;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public int numSubSamples;
    public int encryptedBlocks;
    public int clearBlocks;
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final Object wrapper;

    public CryptoInfoHolder(int i) {
        if (i == 1) {
            MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
            this.cryptoInfo = cryptoInfo;
            this.wrapper = new ContentLoader(cryptoInfo);
            return;
        }
        MediaCodec.CryptoInfo cryptoInfo2 = new MediaCodec.CryptoInfo();
        this.cryptoInfo = cryptoInfo2;
        ErrorLogger errorLogger;
        // Encryption patterns are only available from API 24
        if (RequestIds.SDK_INT >= 24) {
            errorLogger = new ErrorLogger();
            errorLogger.cryptoInfo = cryptoInfo2;
            errorLogger.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
        } else {
            // Callers using this path on older SDKs must expect a null wrapper.
            errorLogger = null;
        }
        this.wrapper = errorLogger;
    }
}
