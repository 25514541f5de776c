/*
 * Pairs a provider with a key.
 */
package unnamed;

public final class ProviderPair{
   public final VoiceRoomApi2 provider;
   public final ProviderKey key;

   public ProviderPair(VoiceRoomApi2 provider,ProviderKey key){
      // getClass fails fast with a NullPointerException when the provider is null.
      provider.getClass();
      this.provider=provider;
      this.key=key;
   }
}
