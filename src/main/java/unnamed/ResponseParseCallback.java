/*
 * Handles a socket message by logging it, parsing its first argument as JSON with the given
 * serializer, mapping the parsed value through transform and sending the result to a channel.
 * Failures inside the try block, including a null parse or transform result, are logged and not
 * rethrown.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResponseParseCallback implements MessageCallback {
   public final String name;
   public final BaseSocketClient source;
   public final KSerializer serializer;
   public final ChannelHolder channel;
   public final Function1 transform;

   public ResponseParseCallback(String name, BaseSocketClient source, KSerializer serializer, ChannelHolder channel, Function1 transform) {
      this.name = name;
      this.source = source;
      this.serializer = serializer;
      this.channel = channel;
      this.transform = transform;
   }

   @Override
   public final void onMessage(Object[] args) {
      BaseSocketClient source = this.source;
      KSerializer serializer = this.serializer;
      ChannelHolder channel = this.channel;
      Function1 transform = this.transform;
      Logger3 logger = Logger5.INSTANCE;
      // Only args[0] is used. An empty args array throws here, before the try block, so this catch
      // does not handle it.
      Object message = args[0];
      StringBuilder builder = new StringBuilder();
      builder.append(this.name);
      builder.append(" : ");
      builder.append(message);
      logger.debug(builder.toString());

      try {
         // The JSON format is read from the source's listener holder at call time, and getClass()
         // rejects null.
         Object json = source.listener.get();
         json.getClass();
         Object parsed = AsyncKt.parse((JsonFormat)json, serializer, args[0].toString(), null);
         if (parsed != null) {
            Object result = transform.invoke(parsed);
            if (result != null) {
               channel.delegate.send(result);
               return;
            }
         }

         // A null from parse or from transform ends here, and the catch below logs it together
         // with the name.
         throw new IllegalStateException(("parsed null from " + this.name).toString());
      } catch (Exception e) {
         Logger3 errorLogger = Logger5.INSTANCE;
         errorLogger.error(e, StringConcat.concat("error parsing ", this.name, "'s response"));
      }
   }
}
