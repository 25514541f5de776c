/*
 * Protobuf-lite message with three audio fields: sample rate, channel count and bit depth, each
 * stored as a raw int code. The runtime creates, parses and builds it through dynamicMethod, and
 * all of these work from one registered default instance. Each getter turns its stored code into a
 * small value and falls back to 1, so callers never get 0.
 */
package unnamed;

/**
 * 音频格式设置
 */
public final class AudioFormatSettings extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    private static final AudioFormatSettings DEFAULT_INSTANCE = new AudioFormatSettings();
    private int bitDepthCode_;
    private int bitFlags;
    private int channelCountCode_;
    private int sampleRateCode_;

    static {
        GeneratedMessageLite.registerDefaultInstance(AudioFormatSettings.class, DEFAULT_INSTANCE);
    }

    /**
     * The switch works on i - 1. An i of 1 returns the byte 1, 3 builds the field table from the
     * default instance and the three field verifiers, 4 makes an empty message, 5 a builder, 6
     * returns the shared default and 7 the shared parser.
     */
    @Override
    public final Object dynamicMethod(int i) {
        Object newMessageInfo;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", "", FieldInfoTypes.SAMPLE_RATE_VERIFIER, "", FieldInfoTypes.CHANNEL_COUNT_VERIFIER, "", FieldInfoTypes.BIT_DEPTH_VERIFIER};
                AudioFormatSettings defaultInstance = DEFAULT_INSTANCE;
                newMessageInfo = new RawMessageInfo(defaultInstance, "", objArr);
                break;
            case 3:
                newMessageInfo = new AudioFormatSettings();
                break;
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile, so once one thread publishes the parser, others read it
                // without locking. The second null check under the class lock stops two racing
                // threads from each creating a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AudioFormatSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ReflectionParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        return newMessageInfo;
    }

    /**
     * 采样率
     */
    public final int getSampleRate() {
        // Returns whatever WorkStateCodec.decode yields for the stored code, except that a decoded
        // 0 becomes 1.
        int code = WorkStateCodec.decode(this.sampleRateCode_);
        return code == 0 ? 1 : code;
    }

    /**
     * 声道数
     */
    public final int getChannelCount() {
        // Code 0 maps to 1, 1 to 2 and 2 to 3. Any other code, e.g. 7, first yields 0 and then
        // falls back to 1.
        int i = this.channelCountCode_;
        int i2 = 1;
        if (i != 0) {
            if (i == 1) {
                i2 = 2;
            } else if (i != 2) {
                i2 = 0;
            } else {
                i2 = 3;
            }
        }
        return i2 == 0 ? 1 : i2;
    }

    /**
     * 每个采样的位深度
     */
    public final int getBitDepth() {
        // Uses the same mapping as getChannelCount: codes 0, 1 and 2 give 1, 2 and 3, and all
        // others give 1.
        int i = this.bitDepthCode_;
        int i2 = 1;
        if (i != 0) {
            if (i == 1) {
                i2 = 2;
            } else if (i != 2) {
                i2 = 0;
            } else {
                i2 = 3;
            }
        }
        return i2 == 0 ? 1 : i2;
    }
}
