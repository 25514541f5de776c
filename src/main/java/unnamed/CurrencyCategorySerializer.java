package unnamed;

import com.pk.data.serialize.CurrencyCategory;

import java.util.Iterator;

/**
 * 货币类别序列化器（映射到 Int 值）
 */
public final class CurrencyCategorySerializer implements KSerializer {

  public static final CurrencyCategorySerializer INSTANCE = new CurrencyCategorySerializer();
  public static final PrimitiveDescriptor descriptor;


  static {
    String serialName = "CurrencyCategory";

    SerialKind kind = SerialKind.ENUM;
    descriptor = DescriptorFactory.createNamedElement(serialName, kind);
  }

  @Override
  public final Object deserialize(ValueDecoder decoder) {
    boolean notNull = decoder.decodeNotNullMark();
    Object match = null;

    // A null mark decodes to null without reading an int.
    if (!notNull) {

      return null;

    } else {

      int value = decoder.decodeInt();
      Iterator iterator = CurrencyCategory.getEntries().iterator();

      // Linear scan by getValue where the first match wins. An unknown int yields null rather than
      // an error.
      do {
        if (!iterator.hasNext()) {

          return null;
        }

        Object entry = iterator.next();
        if ( ( (CurrencyCategory)entry ).getValue() == value) {
          match = entry;
          break;
        }
      } while (true);
    }

    return (CurrencyCategory)match;
  }

  @Override
  public final SerialDescriptor getDescriptor() {

    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    CurrencyCategory category = (CurrencyCategory) value;

    if (category == null) {
      encoder.encodeNull();

    } else {

      // Encoded as the category's value, not its ordinal, so reordering entries keeps the
      // encoding.
      encoder.encodeInt(category.getValue());
    }
  }
}
