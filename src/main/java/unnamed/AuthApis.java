/*
 * Holds one shared ContentLoader named "Auth.GOOGLE_SIGN_IN_API", built once at class load from an
 * ApiClientBuilder(6) and a TopicPickerCompanion.
 */
package unnamed;

public abstract class AuthApis
{
    public static final ContentLoader GOOGLE_SIGN_IN_API;

    static
    {
        TopicPickerCompanion companion = new TopicPickerCompanion();
        ApiClientBuilder clientBuilder = new ApiClientBuilder(6);
        GOOGLE_SIGN_IN_API = new ContentLoader("Auth.GOOGLE_SIGN_IN_API", clientBuilder, companion);
    }
}
