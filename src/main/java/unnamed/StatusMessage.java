/*
 * Protocol-buffer lite message holding a title, a description and a detail, with presence tracked
 * in a bit field. Instances are built through newBuilder, and r answers the runtime's generated
 * operations.
 */
package unnamed;

public final class StatusMessage extends GeneratedMessageLite {
  private static volatile MessageParser defaultParser;
  private static final StatusMessage defaultInstance = new StatusMessage();
  /**
   * Bit 1 marks the title as set, bit 2 the detail and bit 4 the description.
   */
  private int bitField0;
  private StatusDetail detail;
  private String description = "";
  private String title = "";

  static {
    GeneratedMessageLite.n(StatusMessage.class, defaultInstance);
  }

  public static StatusMessageBuilder newBuilder() {
    return (StatusMessageBuilder) defaultInstance.i();
  }

  // Dispatches the generated message operations by index.
  @Override
  public final Object r(int methodToInvoke) {
    // The index is shifted by one: 1 gives the initialized flag, 3 the message info, 4 a new
    // instance, 5 a builder, 6 the default instance and 7 the parser.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new MessageInfoData(defaultInstance, "", new Object[]{"", "", "", ""});
      case 3:
        return new StatusMessage();
      case 4:
        return new StatusMessageBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        // The parser is created lazily once. The volatile field plus the second check inside the
        // lock keep concurrent callers from creating two.
        MessageParser parser = defaultParser;
        if (parser == null) {
          synchronized (StatusMessage.class) {
            parser = defaultParser;
            if (parser == null) {
              parser = new InstanceParser(defaultInstance);
              defaultParser = parser;
            }
          }
        }
        return parser;
      default:
        throw null;
    }
  }

  public String getTitle() {
    return this.title;
  }

  public void setTitle(String value) {
    // Dereferencing value throws NullPointerException for null before any field changes.
    value.getClass();
    this.bitField0 |= 1;
    this.title = value;
  }

  public void setDetail(StatusDetail status) {
    this.detail = status;
    this.bitField0 |= 2;
  }

  public void setDescription(String value) {
    value.getClass();
    this.bitField0 |= 4;
    this.description = value;
  }
}
