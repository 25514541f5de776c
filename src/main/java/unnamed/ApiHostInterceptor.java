package unnamed;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends each request of the main API client to the host that ApiHostResolver gives for the
 * request's DOMAIN header (API, CONFIG or MSG; none means the API domain).
 */
public final class ApiHostInterceptor implements Interceptor {
    public final ApiHostResolver hostResolver;

    public ApiHostInterceptor(ApiHostResolver hostResolver) {
        this.hostResolver = hostResolver;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String domain = request.header("DOMAIN");
        HttpUrl host = HttpUrl.get(this.hostResolver.resolveHost(domain));
        HttpUrl url = request.url().newBuilder()
                .scheme(host.scheme())
                .host(host.host())
                .port(host.port())
                .build();
        return chain.proceed(request.newBuilder().removeHeader("DOMAIN").url(url).build());
    }
}
