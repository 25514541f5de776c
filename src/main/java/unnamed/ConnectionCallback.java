/*
 * Callback contract that lets a call be cancelled, finish, fail with an IOException, or supply its
 * ProxyRoute.
 */
package unnamed;

import java.io.IOException;

public interface ConnectionCallback {
    void cancel();

    void onComplete();

    void onFailure(Call call, IOException iOException);

    ProxyRoute request();
}
