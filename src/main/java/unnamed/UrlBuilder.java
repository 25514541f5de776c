/*
 * Each link method reads one link from the cached config, may append a query, fragment or path,
 * and passes the result through resolveUrl. A missing config or link ends as an empty string.
 * resolveUrl reloads the cached config itself, so one call reads it twice. termOfServiceUrl and
 * inviteUrl return the same link, as do privacyPolicyUrl and profileUrl.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import dagger.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Builds web URLs from the cached session configuration. When a URL points at
 * the web domain and has no locale segment yet, the current locale tag is
 * inserted right after the domain.
 */
public final class UrlBuilder {
   /**
    * Resolved on every currentSession call and cast to ConfigRepository.
    */
   public final Lazy sessionProvider;

   /**
    * Cast to ImageCacheManager; only its localeState is read, and only when a URL needs a locale
    * segment.
    */
   public final Lazy configProvider;

   public UrlBuilder(Lazy sessionProvider, Lazy configProvider) {
      this.sessionProvider = sessionProvider;
      this.configProvider = configProvider;
   }

   public final String giftUrl(long giftId) {
      ConfigData session = this.currentSession();
      String giftBase;
      String url;
      if (session != null && (giftBase = session.getNativeLinkData().getVoiceRoomCrownedGiftRank()) != null) {
         // For example, base B with giftId 42 gives "B?giftId=42"; the id is appended in decimal.
         url = giftBase + "?giftId=" + giftId;
      } else {
         url = null;
      }
      return this.resolveUrl(url);
   }

   public final String typeUrl(int type) {
      ConfigData session = this.currentSession();
      String typeBase;
      String url;
      if (session != null && (typeBase = session.getNativeLinkData().getPaymentRecordUrl()) != null) {
         url = typeBase + "?type=" + type;
      } else {
         url = null;
      }
      return this.resolveUrl(url);
   }

   public final String pathUrl(String path) {
      ConfigData session = this.currentSession();
      String pathBase;
      String url;
      if (session != null && (pathBase = session.getNativeLinkData().getUserPageUrl()) != null) {
         // The path is appended after a slash exactly as given, with no escaping.
         url = pathBase + "/" + path;
      } else {
         url = null;
      }
      return this.resolveUrl(url);
   }

   /**
    * Callers treat a null result as "no config" and fall back to an empty string through
    * resolveUrl.
    */
   public final ConfigData currentSession() {
      return ((ConfigRepository) this.sessionProvider.get()).loadCachedConfig();
   }

   public final String levelInstructionUrl() {
      ConfigData session = this.currentSession();
      return this.resolveUrl(session != null ? session.getNativeLinkData().getLevelInstruction() : null);
   }

   public final String dailyTaskUrl() {
      ConfigData session = this.currentSession();
      String dailyTaskBase;
      String url;
      if (session != null && (dailyTaskBase = session.getNativeLinkData().getMissionCenterUrl()) != null) {
         // Adds a fragment, so base B gives "B#daily-task".
         url = dailyTaskBase.concat("#daily-task");
      } else {
         url = null;
      }
      return this.resolveUrl(url);
   }

   public final String homeUrl() {
      ConfigData session = this.currentSession();
      return this.resolveUrl(session != null ? session.getNativeLinkData().getNobleRuleUrl() : null);
   }

   public final String settingsUrl() {
      ConfigData session = this.currentSession();
      return this.resolveUrl(session != null ? session.getNativeLinkData().getEula() : null);
   }

   public final String profileUrl() {
      ConfigData session = this.currentSession();
      return this.resolveUrl(session != null ? session.getNativeLinkData().getPrivacyPolicyUrl() : null);
   }

   public final String inviteUrl() {
      ConfigData session = this.currentSession();
      return this.resolveUrl(session != null ? session.getNativeLinkData().getTermOfServiceUrl() : null);
   }

   public final String supportUrl() {
      ConfigData session = this.currentSession();
      return this.resolveUrl(session != null ? session.getNativeLinkData().getCustomerServiceUrl() : null);
   }

   public final String termOfServiceUrl() {
      ConfigData session = this.currentSession();
      return this.resolveUrl(session != null ? session.getNativeLinkData().getTermOfServiceUrl() : null);
   }

   public final String privacyPolicyUrl() {
      ConfigData session = this.currentSession();
      return this.resolveUrl(session != null ? session.getNativeLinkData().getPrivacyPolicyUrl() : null);
   }

   public final String resolveUrl(String url) {
      // Null stands for a missing config or link, and it becomes the empty string.
      if (url == null) {
         return "";
      }
      ConfigData session = this.currentSession();
      String webDomain = session != null ? session.getWebDomain() : null;
      // Only URLs that begin with a non-empty web domain (case-sensitive) are rewritten; any other
      // URL is returned unchanged.
      if (webDomain != null && webDomain.length() != 0 && StringsKt.startsWith(url, webDomain, false)) {
         Iterable entries = AppLanguage.getEntries();
         // Collects the locale tag of every AppLanguage entry; the capacity comes from the entry
         // count, or 10 when the count is unknown.
         ArrayList localeTags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
         for (AppLanguage code : (Iterable<AppLanguage>) entries) {
            localeTags.add(AppLanguageKt.localeTagFor(code));
         }

         if (!localeTags.isEmpty()) {
            Iterator iterator = localeTags.iterator();
            while (iterator.hasNext()) {
               String localeTag = (String) iterator.next();
               // A case-insensitive "/tag/" anywhere in the URL counts as already localized. The
               // trailing slash is required, so "D/en" with nothing after the tag is not matched.
               if (StringsKt.contains(url, "/" + localeTag + "/", true)) {
                  return url;
               }
            }
         }

         AppLanguage code = ((ImageCacheManager) this.configProvider.get()).localeState.getValue();
         String lang = AppLanguageKt.localeTagFor(code);
         // Every occurrence of the domain gets the current tag appended. For example, domain D,
         // URL "D/page" and tag "en" give "D/en/page".
         return StringsKt.replace(url, webDomain, webDomain + "/" + lang, false);
      }
      return url;
   }

}
