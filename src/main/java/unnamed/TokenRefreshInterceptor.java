/*
 * Wraps each OkHttp call so that a JSON error code in a response body is passed through, turned
 * into a logout, or answered by refreshing the access token and retrying. A 2xx body is read once
 * and decoded as ApiResponse. Codes logged as blacklist or billing status clear the stored auth
 * data through AuthStateHolder and post a blocked logout state. A 401 code starts a refresh under
 * the ReentrantLock, and calls that find the lock held wait for it and then replay with the tokens
 * the holder now stores.
 */
package unnamed;

import com.pk.data.network.request.RefreshTokenRequest;
import com.pk.data.network.response.AuthData;
import com.pk.data.network.response.base.ApiDataResponse;
import com.pk.data.network.response.base.ApiResponse;
import com.pk.model.LoggedOutReason;

import dagger.Lazy;

import java.io.IOException;

import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Pair;
import kotlinx.serialization.json.Json;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@SuppressWarnings("JavaDoc")
public final class TokenRefreshInterceptor implements Interceptor {
    /**
     * Only used on a 401, where get() is cast to SignInApi; Lazy defers building the service until
     * then.
     */
    public final Lazy serviceProvider;
    public final AuthStateHolder roomCoordinator;
    public final JsonHolder chatApi;
    /**
     * Shared by all calls through this instance, so only one refresh runs at a time.
     */
    public final ReentrantLock lock = new ReentrantLock();

    /**
     * @param serviceProvider provides the API service used to refresh the token
     * @param roomCoordinator holds the current auth data
     * @param chatApi provides the JSON format used to read error bodies
     */
    public TokenRefreshInterceptor(Lazy serviceProvider, AuthStateHolder roomCoordinator, JsonHolder chatApi) {
        this.serviceProvider = serviceProvider;
        this.roomCoordinator = roomCoordinator;
        this.chatApi = chatApi;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        // The request is sent as given before any check; no token header is added on this first
        // attempt.
        Response response = chain.proceed(request);
        int errorCode;

        // Only 2xx bodies are inspected; any other status sets errorCode to 0 and later leaves
        // through the errorCode != 401 return unchanged.
        if (response.isSuccessful()) {
            Pair<Integer, Response> pair;
            int code = response.code();
            if (!response.isSuccessful()) {
                pair = new Pair<>(code, response);
            } else {
                var body = response.body();
                var contentType = body.contentType();
                // string() consumes the body, so each path that returns this response first
                // rebuilds it from rawResponseBody with the same content type.
                String rawResponseBody = body.string();
                Object json = chatApi.json.get();
                ApiResponse errorBody;
                try {
                    errorBody = ((Json) json).decodeFromString(ApiResponse.Companion.serializer(), rawResponseBody);
                } catch (Exception e) {
                    errorBody = null;
                }
                if (errorBody == null) {
                    Response.Builder builder = response.newBuilder();
                    builder.body(ResponseBody.create(rawResponseBody, contentType));
                    builder.code(code);
                    pair = new Pair<>(code, builder.build());
                } else {
                    String errorMessage = errorBody.getMessage();
                    // A code in this list is returned with the body's message as the HTTP message;
                    // any other code, e.g. 500, throws ApiException carrying the request URL.
                    boolean pass = errorBody.getCode() == 0 ||
                        errorBody.getCode() == 401 ||
                        errorBody.getCode() == 100028 ||
                        errorBody.getCode() == 100038 ||
                        errorBody.getCode() == 201002 ||
                        errorBody.getCode() == 300201;

                    if (pass) {
                        Response.Builder builder = response.newBuilder();
                        builder.body(ResponseBody.create(rawResponseBody, contentType));
                        builder.code(code);
                        builder.message(errorMessage);
                        pair = new Pair<>(errorBody.getCode(), builder.build());
                    } else {
                        throw new ApiException(errorBody.getCode(), errorMessage, response.request().url().toString());
                    }
                }
            }
            // From here errorCode is the body's code, or the HTTP code when decoding failed; a
            // body code of 0 returns at once.
            errorCode = pair.getFirst();
            response = pair.getSecond();
            if (errorCode == 0) {
                return response;
            }
        } else {
            errorCode = 0;
        }

        // Logged as account in blacklist: auth data is cleared before the Blocked state is posted,
        // and the response is returned rather than retried.
        if (errorCode == 100028) {
            AuthData authData = roomCoordinator.currentAuthData();
            AppLogger.INSTANCE.warn("responseInterceptor ACCOUNT_IN_BLACKLIST, userId: %s",
                authData != null ? authData.getUserId() : null);

            roomCoordinator.clear();

            roomCoordinator.updateAuthState(new LoggedOutState(new LoggedOutReason.Blocked(response.message())));

            return response;
        }

        // Same handling as the branch above, for the code logged as an abnormal billing status.
        if (errorCode == 100038) {
            AuthData authData = roomCoordinator.currentAuthData();
            AppLogger.INSTANCE.warn("responseInterceptor ACCOUNT_BILLING_STATUS_ABNORMAL, userId: %s", authData != null ? authData.getUserId() : null);

            roomCoordinator.clear();

            roomCoordinator.updateAuthState(new LoggedOutState(new LoggedOutReason.Blocked(response.message())));

            return response;
        }

        // The remaining listed codes and undecoded HTTP codes return here; only 401 goes on to
        // refresh.
        if (errorCode != 401) return response;

        // tryLock does not wait: the thread that gets the lock performs the refresh, and the
        // unlock in finally releases threads waiting in the else branch.
        if (lock.tryLock()) {
            AppLogger.INSTANCE.info("responseInterceptor lock by token expired " + roomCoordinator.currentAuthData());

            try {
                AuthData authData = roomCoordinator.currentAuthData();
                String oldToken;
                if (authData == null || (oldToken = authData.getRefreshToken()) == null) {
                    // With no stored refresh token no request is made; the outer catch turns this
                    // into a 401 response.
                    throw new AuthException("refresh token empty", 7);
                }

                AuthData newAuthData = null;
                Throwable e = null;
                try {
                    RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest(oldToken);
                    SignInApi apiService = (SignInApi) serviceProvider.get();
                    // execute() is synchronous, so the refresh call runs on this thread while the
                    // lock is held.
                    ApiDataResponse result = (ApiDataResponse) apiService.refreshToken(refreshTokenRequest).execute().body();
                    AuthData data = result != null ? (AuthData) result.getData() : null;
                    // A missing body or missing data becomes a failure here instead of a
                    // NullPointerException outside the try.
                    newAuthData = Objects.requireNonNull(data);
                } catch (Throwable t) {
                    e = t;
                }
                // Any refresh failure, including a null body, logs the user out and rethrows the
                // original throwable; if it is an Exception the outer catch turns it into a 401
                // response.
                if (e != null) {
                    AppLogger.INSTANCE.warn("responseInterceptor refreshToken failed " + e);

                    roomCoordinator.clear();

                    roomCoordinator.updateAuthState(new LoggedOutState(LoggedOutReason.RefreshTokenFailed.INSTANCE));

                    throw sneakyThrow(e);
                }

                AppLogger.INSTANCE.info("responseInterceptor new authData " + newAuthData);

                // Saved before the retry so that threads waiting on the lock read the new tokens
                // once it is released.
                roomCoordinator.save(newAuthData);

                String newToken = newAuthData.getAccessToken();
                String newUserId = newAuthData.getUserId();

                Request.Builder headers = request.newBuilder();
                headers.header("USER-ID", newUserId);
                headers.header("USER-TOKEN", newToken);

                // The retry replaces USER-ID and USER-TOKEN on the original request, and its
                // response is returned without the body-code checks above.
                return chain.proceed(headers.build());
            } catch (Exception e) {
                AuthData authData = roomCoordinator.currentAuthData();
                String userId = authData != null ? authData.getUserId() : null;
                // The warning is logged only while a non-empty user id is still stored.
                if (userId == null || userId.length() == 0) {
                    // do nothing
                } else {
                    AppLogger.INSTANCE.warn("responseInterceptor exception " + roomCoordinator.currentAuthData() + ", exception " + e);
                }
                // Keeps the rebuilt body and headers of the first response but forces status 401,
                // so callers get an auth failure instead of an exception.
                Response.Builder builder = response.newBuilder();
                builder.code(401);
                return builder.build();
            } finally {
                AppLogger.INSTANCE.info("responseInterceptor refresh token finished. release lock");
                lock.unlock();
            }
        } else {
            AppLogger.INSTANCE.info("responseInterceptor block by lock");
            // lock() followed by unlock() only waits for the refreshing thread to finish.
            lock.lock();
            lock.unlock();
            AppLogger.INSTANCE.info("responseInterceptor unlock");

            AuthData authData = roomCoordinator.currentAuthData();
            String newToken = authData != null ? authData.getAccessToken() : null;
            AuthData newAuthData = roomCoordinator.currentAuthData();
            String newUserId = newAuthData != null ? newAuthData.getUserId() : null;
            // A missing or empty access token or user id clears the holder and throws
            // AuthException straight to the caller, since this branch has no catch.
            if (newToken == null || newToken.length() == 0 || newUserId == null || newUserId.length() == 0) {
                AppLogger.INSTANCE.warn("responseInterceptor newToken is null or empty " + roomCoordinator.currentAuthData());

                roomCoordinator.clear();

                throw new AuthException("access token empty", 7);
            } else {
                Request.Builder headers = request.newBuilder();
                headers.header("USER-ID", newUserId);
                headers.header("USER-TOKEN", newToken);

                return chain.proceed(headers.build());
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked throwable is rethrown unwrapped; the
        // RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
        // treats the path as ended.
        throw (T) thrown;
    }
}
