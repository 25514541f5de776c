package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The scope set is fixed when the client is built, and every instance shares one executor.
 */
public abstract class ScopedAccountClient extends BaseGmsClient {
    public static volatile ExecutorProvider sharedExecutor;

    public final Set scopes;

    public ScopedAccountClient(Context context, Looper looper, int serviceId, ClickLambda clientSettings, ConnectionCallbacks connectionCallbacks, ConnectionFailureListener connectionFailedListener) {
        super(context, looper, ClientKeys.getInstance(context), ApiSpec.INSTANCE, serviceId, new ConnectionCallbacksAdapter(22, connectionCallbacks), new LongListBuilder(23, connectionFailedListener), (String) clientSettings.clientName);
        Set allowedScopes = (Set) clientSettings.requiredScopes;
        CommonHelpers.checkNotNull(connectionCallbacks);
        CommonHelpers.checkNotNull(connectionFailedListener);
        for (Scope scope : (Set<Scope>) allowedScopes) {
            if (!allowedScopes.contains(scope)) {
                ExceptionThrower.illegalState("Expanding scopes is not permitted, use implied scopes instead");
                throw null;
            }
        }
        this.scopes = allowedScopes;
        // Double-checked locking. The field is volatile, so other threads see a fully built
        // executor. Only the first client's context creates it; later clients reuse it whatever
        // context they pass.
        if (sharedExecutor == null) {
            synchronized (ScopedAccountClient.class) {
                if (sharedExecutor == null) {
                    context.getPackageName();
                    sharedExecutor = ExecutorProvider.create(context);
                }
            }
        }
    }

    @Override
    public final Account getAccount() {
        // No account is attached to this client.
        return null;
    }

    @Override
    public final Executor g() {
        return sharedExecutor;
    }

    @Override
    public final Set getScopes() {
        return this.scopes;
    }
}
