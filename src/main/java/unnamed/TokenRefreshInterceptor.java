package unnamed;

import com.pk.model.LoggedOutReason;

import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Pair;
import kotlin.Result;

@SuppressWarnings("JavaDoc")
public final class TokenRefreshInterceptor implements Interceptor {
    public final ServiceProvider serviceProvider;
    public final RoomCoordinator roomCoordinator;
    public final ChatApi chatApi;
    public final ReentrantLock lock = new ReentrantLock();

    /**
     * @param serviceProvider provides the API service used to refresh the token
     * @param roomCoordinator holds the current auth data
     * @param chatApi provides the JSON format used to read error bodies
     */
    public TokenRefreshInterceptor(ServiceProvider serviceProvider, RoomCoordinator roomCoordinator, ChatApi chatApi) {
        this.serviceProvider = serviceProvider;
        this.roomCoordinator = roomCoordinator;
        this.chatApi = chatApi;
    }

    @Override
    public ImageRequestHolder intercept(Chain chain) {

        Request request = chain.request;
        ImageRequestHolder response = chain.proceed(request);
        int errorCode;

        if (response.successful) {
            Pair<Integer, ImageRequestHolder> pair;
            int code = response.code;
            if (!response.successful) {
                pair = new Pair<>(code, response);
            } else {
                var body = response.body;
                var contentType = body.contentType();
                // Reading the body consumes it, so every path below that returns the response
                // rebuilds it from rawResponseBody with the same content type.
                String rawResponseBody = body.string();
                Object json = ((ServiceProvider) chatApi.jsonProvider).get();
                // A body that does not decode as ErrorBody yields null and the response is passed
                // through with its HTTP code.
                ErrorBody errorBody = (ErrorBody) JsonParsing.decodeOrNull((JsonFormat) json, ErrorBody.Companion.serializer(), rawResponseBody, null);
                if (errorBody == null) {
                    ImageRequestBuilder builder = response.toBuilder();
                    builder.body = BodyFactory.create(rawResponseBody, contentType);
                    builder.code = code;
                    pair = new Pair<>(code, builder.build());
                } else {
                    String errorMessage = errorBody.message;
                    // A decoded error code in this list is passed on as the effective code; any
                    // other decoded code throws ApiException. Code 0 means success and the
                    // response is returned unchanged.
                    boolean pass = errorBody.code == 0 ||
                        errorBody.code == 401 ||
                        errorBody.code == 100028 ||
                        errorBody.code == 100038 ||
                        errorBody.code == 201002 ||
                        errorBody.code == 300201;

                    if (pass) {
                        ImageRequestBuilder builder = response.toBuilder();
                        builder.body = BodyFactory.create(rawResponseBody, contentType);
                        builder.code = code;
                        builder.message = errorMessage;
                        pair = new Pair<>(errorBody.code, builder.build());
                    } else {
                        throw new ApiException(errorBody.code, errorMessage, response.request.url.value);
                    }
                }
            }
            errorCode = pair.getFirst();
            response = pair.getSecond();
            if (errorCode == 0) {
                return response;
            }
        } else {
            // A response that is not successful at the HTTP level gets code 0 here, so none of the
            // checks below match and it is returned as is.
            errorCode = 0;
        }

        // Clears the auth data and publishes a Blocked logout carrying the response message; the
        // response itself is still returned to the caller.
        if (errorCode == 100028) {
            AuthData authData = roomCoordinator.getAuthData();
            AppLog.log.warn("responseInterceptor ACCOUNT_IN_BLACKLIST, userId: %s",
                authData != null ? authData.userId : null);

            roomCoordinator.clearAuthData();

            roomCoordinator.loggedOutState.updateState(null, new LogoutEvent(new LoggedOutReason.Blocked(response.message)));

            return response;
        }

        if (errorCode == 100038) {
            AuthData authData = roomCoordinator.getAuthData();
            AppLog.log.warn("responseInterceptor ACCOUNT_BILLING_STATUS_ABNORMAL, userId: %s", authData != null ? authData.userId : null);

            roomCoordinator.clearAuthData();

            roomCoordinator.loggedOutState.updateState(null, new LogoutEvent(new LoggedOutReason.Blocked(response.message)));

            return response;
        }

        if (errorCode != 401) return response;

        // Only one thread refreshes the token at a time; other threads that also got a 401 take
        // the else branch and reuse the token it stores.
        if (lock.tryLock()) {
            AppLog.log.info("responseInterceptor lock by token expired " + roomCoordinator.getAuthData());

            try {
                AuthData authData = roomCoordinator.getAuthData();
                String oldToken;
                if (authData == null || (oldToken = authData.refreshToken) == null) {
                    throw new AuthException("refresh token empty", 7);
                }

                Object newAuthDataResult;
                try {
                    RefreshRequest refreshTokenRequest = new RefreshRequest(oldToken);
                    ApiService apiService = (ApiService) serviceProvider.get();
                    ApiResult result = (ApiResult) apiService.refreshToken(refreshTokenRequest).execute().body;
                    AuthData data = result != null ? (AuthData) result.data : null;
                    // A missing body or missing data becomes a failure Result here instead of a
                    // NullPointerException outside the try.
                    newAuthDataResult = Result.constructor_impl(Objects.requireNonNull(data));
                } catch (Throwable e) {
                    newAuthDataResult = Result.constructor_impl(new ResultFailure(e));
                }
                Throwable e = Result.exceptionOrNull_impl(newAuthDataResult);
                if (e != null) {
                    AppLog.log.warn("responseInterceptor refreshToken failed " + e);

                    // Clearing first means threads waiting at the lock then see no token and fail
                    // at the empty-token check.
                    roomCoordinator.clearAuthData();

                    roomCoordinator.loggedOutState.updateState(null, new LogoutEvent(LoggedOutReason.RefreshTokenFailed.INSTANCE));

                    // An Exception thrown here is caught below and turned into a 401 response;
                    // other Throwables propagate.
                    throw sneakyThrow(e);
                }

                // On success the Result holds the value itself, so it can be cast straight to
                // AuthData.
                AuthData newAuthData = (AuthData) newAuthDataResult;
                AppLog.log.info("responseInterceptor new authData " + newAuthData);

                // Stored before the lock is released so waiting threads read the new token.
                roomCoordinator.setAuthData(newAuthData);

                String newToken = newAuthData.accessToken;
                String newUserId = newAuthData.userId;

                HeadersBuilder headers = request.toBuilder();
                headers.set("USER-ID", newUserId);
                headers.set("USER-TOKEN", newToken);

                // Retries once with the new identity headers; the response of this retry is
                // returned even if it is another 401.
                return chain.proceed(new Request(headers));
            } catch (Exception e) {
                AuthData authData = roomCoordinator.getAuthData();
                String userId = authData != null ? authData.userId : null;
                if (userId == null || userId.length() == 0) {
                    // do nothing
                } else {
                    AppLog.log.warn("responseInterceptor exception " + roomCoordinator.getAuthData() + ", exception " + e);
                }
                ImageRequestBuilder builder = response.toBuilder();
                builder.code = 401;
                return builder.build();
            } finally {
                AppLog.log.info("responseInterceptor refresh token finished. release lock");
                // Runs on every path, including throws, so waiting threads are never left blocked.
                lock.unlock();
            }
        } else {
            AppLog.log.info("responseInterceptor block by lock");
            // Acquiring and releasing at once only waits for the thread that holds the refresh to
            // finish; the stored auth data is read afterwards.
            lock.lock();
            lock.unlock();
            AppLog.log.info("responseInterceptor unlock");

            AuthData authData = roomCoordinator.getAuthData();
            String newToken = authData != null ? authData.accessToken : null;
            AuthData newAuthData = roomCoordinator.getAuthData();
            String newUserId = newAuthData != null ? newAuthData.userId : null;
            // An empty token or user id after waiting means the refresh failed or the data was
            // cleared, so the request is not retried.
            if (newToken == null || newToken.length() == 0 || newUserId == null || newUserId.length() == 0) {
                AppLog.log.warn("responseInterceptor newToken is null or empty " + roomCoordinator.getAuthData());

                roomCoordinator.clearAuthData();

                throw new AuthException("access token empty", 7);
            } else {
                HeadersBuilder headers = request.toBuilder();
                headers.set("USER-ID", newUserId);
                headers.set("USER-TOKEN", newToken);

                return chain.proceed(new Request(headers));
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
