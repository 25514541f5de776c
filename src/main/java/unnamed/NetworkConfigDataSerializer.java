/*
 * kotlinx.serialization serializer for NetworkConfigData, with thirteen elements at fixed indices
 * 0–12. The static descriptor names the elements and childSerializers lists one serializer per
 * index. deserialize and serialize both address elements by those same indices, so all four must
 * change together when a field is added or moved. Decoding reads elements in whatever order the
 * decoder reports them, records which ones arrived in a bit mask, and passes the mask and the
 * values to the NetworkConfigData constructor. Encoding writes all thirteen elements in index
 * order, the nullable ones included.
 */
package unnamed;

import com.pk.data.serialize.NullableBooleanSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class NetworkConfigDataSerializer implements KSerializer {
   public static final NetworkConfigDataSerializer INSTANCE = new NetworkConfigDataSerializer();
   /**
    * Built once at class load; its element order defines the indices used in every method below.
    */
   private static final SerialDescriptor descriptor;

   static {
      // The count 13 must equal the number of addElement calls that follow.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkConfigData", INSTANCE, 13);
      // Passing false marks each element as not optional in the descriptor.
      generated.addElement("api_domain", false);
      generated.addElement("msg_domain", false);
      generated.addElement("web_domain", false);
      generated.addElement("app_version", false);
      generated.addElement("native_link", false);
      generated.addElement("block", false);
      generated.addElement("line", false);
      generated.addElement("post_limit", false);
      generated.addElement("voice_chat", false);
      generated.addElement("platform_setting", false);
      generated.addElement("android_audit_version", false);
      generated.addElement("official_account", false);
      generated.addElement("fast_introduction", false);
      descriptor = generated;
   }

   @Override
   public final KSerializer2[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer2 blockSerializer = BuiltinSerializers.nullable(NullableBooleanSerializer.INSTANCE);
      KSerializer2 lineSerializer = BuiltinSerializers.nullable(NetworkIapDiscountLinkSerializer.INSTANCE);
      KSerializer2 postLimitSerializer = BuiltinSerializers.nullable(NetworkFeedVideoUploadLimitSerializer.INSTANCE);
      KSerializer2 voiceChatSerializer = BuiltinSerializers.nullable(NetworkVoiceChatSerializer.INSTANCE);
      KSerializer2 platformSettingSerializer = BuiltinSerializers.nullable(NetworkPlatformSettingSerializer.INSTANCE);
      KSerializer2 auditVersionSerializer = BuiltinSerializers.nullable(stringSerializer);
      KSerializer2 officialAccountSerializer = BuiltinSerializers.nullable(stringSerializer);
      KSerializer2 introductionSerializer = BuiltinSerializers.nullable(NetworkQuickIntroSerializer.INSTANCE);
      return new KSerializer2[]{stringSerializer, stringSerializer, stringSerializer, NetworkAppVersionDataSerializer.INSTANCE, NetworkNativeLinkDataSerializer.INSTANCE, blockSerializer, lineSerializer, postLimitSerializer, voiceChatSerializer, platformSettingSerializer, auditVersionSerializer, officialAccountSerializer, introductionSerializer};
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      SerialDescriptor descriptor = NetworkConfigDataSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      String officialAccount = null;
      String androidAuditVersion = null;
      NetworkPlatformSetting platformSetting = null;
      NetworkQuickIntro fastIntroduction = null;
      NetworkVoiceChat voiceChat = null;
      // Bit i records that element i was read; for example, input with only api_domain and block
      // gives 1 | 32 = 33.
      int mask = 0;
      String apiDomain = null;
      String msgDomain = null;
      String webDomain = null;
      NetworkAppVersionData appVersion = null;
      NetworkNativeLinkData nativeLink = null;
      Boolean block = null;
      NetworkIapDiscountLink line = null;
      NetworkFeedVideoUploadLimit postLimit = null;
      boolean reading = true;

      while(reading) {
         int index = composite.decodeElementIndex(descriptor);
         switch(index) {
         // -1 is the decoder's end-of-structure signal and the only way the loop ends normally.
         case -1:
            reading = false;
            break;
         case 0:
            apiDomain = composite.decodeStringElement(descriptor, 0);
            mask |= 1;
            break;
         case 1:
            msgDomain = composite.decodeStringElement(descriptor, 1);
            mask |= 2;
            break;
         case 2:
            webDomain = composite.decodeStringElement(descriptor, 2);
            mask |= 4;
            break;
         case 3:
            // The value read so far is passed as the previous value, so if this key repeats, the
            // serializer receives the earlier result.
            appVersion = (NetworkAppVersionData)composite.decodeSerializableElement(descriptor, 3, NetworkAppVersionDataSerializer.INSTANCE, appVersion);
            mask |= 8;
            break;
         case 4:
            nativeLink = (NetworkNativeLinkData)composite.decodeSerializableElement(descriptor, 4, NetworkNativeLinkDataSerializer.INSTANCE, nativeLink);
            mask |= 16;
            break;
         case 5:
            // Nullable elements use decodeNullableSerializableElement, so an explicit null stays
            // null and its mask bit is still set.
            block = (Boolean)composite.decodeNullableSerializableElement(descriptor, 5, NullableBooleanSerializer.INSTANCE, block);
            mask |= 32;
            break;
         case 6:
            line = (NetworkIapDiscountLink)composite.decodeNullableSerializableElement(descriptor, 6, NetworkIapDiscountLinkSerializer.INSTANCE, line);
            mask |= 64;
            break;
         case 7:
            postLimit = (NetworkFeedVideoUploadLimit)composite.decodeNullableSerializableElement(descriptor, 7, NetworkFeedVideoUploadLimitSerializer.INSTANCE, postLimit);
            mask |= 128;
            break;
         case 8:
            voiceChat = (NetworkVoiceChat)composite.decodeNullableSerializableElement(descriptor, 8, NetworkVoiceChatSerializer.INSTANCE, voiceChat);
            mask |= 256;
            break;
         case 9:
            platformSetting = (NetworkPlatformSetting)composite.decodeNullableSerializableElement(descriptor, 9, NetworkPlatformSettingSerializer.INSTANCE, platformSetting);
            mask |= 512;
            break;
         case 10:
            androidAuditVersion = (String)composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, androidAuditVersion);
            mask |= 1024;
            break;
         case 11:
            officialAccount = (String)composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, officialAccount);
            mask |= 2048;
            break;
         case 12:
            fastIntroduction = (NetworkQuickIntro)composite.decodeNullableSerializableElement(descriptor, 12, NetworkQuickIntroSerializer.INSTANCE, fastIntroduction);
            mask |= 4096;
            break;
         default:
            // Any index other than -1 through 12 is handed to UnknownFieldException.raise, and no
            // NetworkConfigData is built.
            UnknownFieldException.raise(index);
            return null;
         }
      }

      // Runs only after the loop ends normally, closing the beginStructure call above.
      composite.endStructure(descriptor);
      // The mask comes first, so the constructor receives which elements were present. Fields that
      // never arrived keep null with their bit at 0.
      return new NetworkConfigData(mask, apiDomain, msgDomain, webDomain, appVersion, nativeLink, block, line, postLimit, voiceChat, platformSetting, androidAuditVersion, officialAccount, fastIntroduction);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      NetworkConfigData data = (NetworkConfigData)value;
      // getClass throws NullPointerException when value is null, before anything is written.
      data.getClass();
      SerialDescriptor descriptor = NetworkConfigDataSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // Every element is written in index order, with no check for default values.
      composite.encodeStringElement(descriptor, 0, data.apiDomain);
      composite.encodeStringElement(descriptor, 1, data.msgDomain);
      composite.encodeStringElement(descriptor, 2, data.webDomain);
      // appVersion and nativeLink use the non-nullable path, matching their plain serializers in
      // childSerializers.
      composite.encodeSerializableElement(descriptor, 3, NetworkAppVersionDataSerializer.INSTANCE, data.appVersion);
      composite.encodeSerializableElement(descriptor, 4, NetworkNativeLinkDataSerializer.INSTANCE, data.nativeLink);
      composite.encodeNullableSerializableElement(descriptor, 5, NullableBooleanSerializer.INSTANCE, data.block);
      composite.encodeNullableSerializableElement(descriptor, 6, NetworkIapDiscountLinkSerializer.INSTANCE, data.line);
      composite.encodeNullableSerializableElement(descriptor, 7, NetworkFeedVideoUploadLimitSerializer.INSTANCE, data.postLimit);
      composite.encodeNullableSerializableElement(descriptor, 8, NetworkVoiceChatSerializer.INSTANCE, data.voiceChat);
      composite.encodeNullableSerializableElement(descriptor, 9, NetworkPlatformSettingSerializer.INSTANCE, data.platformSetting);
      // One StringSerializer instance serves both nullable string elements, 10 and 11.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      composite.encodeNullableSerializableElement(descriptor, 10, stringSerializer, data.androidAuditVersion);
      composite.encodeNullableSerializableElement(descriptor, 11, stringSerializer, data.officialAccount);
      composite.encodeNullableSerializableElement(descriptor, 12, NetworkQuickIntroSerializer.INSTANCE, data.fastIntroduction);
      composite.endStructure(descriptor);
   }
}
