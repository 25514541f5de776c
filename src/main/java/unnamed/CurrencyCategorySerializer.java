/*
 * Converts CurrencyCategory values to and from a bare int, described to kotlinx.serialization as
 * an enum kind named CurrencyCategory with no listed elements. Encoding writes the category's
 * value or null, and decoding reads an int and scans the entries for the first one whose value
 * matches.
 */
package unnamed;

import com.pk.data.serialize.CurrencyCategory;

import java.util.Iterator;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * 货币类别序列化器（映射到 Int 值）
 */
public final class CurrencyCategorySerializer implements KSerializer {

  public static final CurrencyCategorySerializer INSTANCE = new CurrencyCategorySerializer();
  public static final SerialDescriptor descriptor;


  static {
    // The builder lambda adds nothing, so the descriptor has no element names.
    descriptor = SerialDescriptorsKt.buildSerialDescriptor("CurrencyCategory", SerialKind.ENUM.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    // A false not-null mark means the encoded value is null, so null is returned without reading
    // an int.
    boolean notNull = decoder.decodeNotNullMark();
    Object match = null;

    if (!notNull) {

      return null;

    } else {

      int value = decoder.decodeInt();
      Iterator iterator = CurrencyCategory.getEntries().iterator();

      // Linear scan in entry order; an int that matches no category, say 99 when no entry has that
      // value, yields null rather than an error.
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

      encoder.encodeInt(category.getValue());
    }
  }
}
