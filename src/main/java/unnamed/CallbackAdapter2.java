/*
 * Routes one asynchronous result to a handler chosen by caseId, with target holding what that case
 * needs: a LayoutAnimationSpec, a registry key string, a p7c or a BundleWrapper.
 */
package unnamed;

import java.util.ArrayList;

public final class CallbackAdapter2 implements Consumer2 {
    public final Object target;
    public final int caseId;

    public CallbackAdapter2(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void accept(Object result) {
        switch (this.caseId) {
            case 0:
                StatusResult startResult = (StatusResult) result;
                // A null result becomes StatusResult(-3), so deliverResult always receives a
                // value.
                if (result == null) {
                    startResult = new StatusResult(-3);
                }

                LayoutAnimationSpec fx = (LayoutAnimationSpec)this.target;
                fx.deliverResult(startResult);
                return;
            case 1:
                StatusResult registeredKey = (StatusResult) result;
                Object locksLock = PendingRequestRegistry.lock;
                ArrayList pendingListeners;
                // Listeners for the key are taken and removed under the registry lock, then called
                // outside it; each gets the same result, and a missing key does nothing.
                synchronized (locksLock) {
                    pendingListeners = (ArrayList) PendingRequestRegistry.pendingListeners.get((String) this.target);
                    if (pendingListeners == null) {
                        return;
                    }
                    PendingRequestRegistry.pendingListeners.remove((String) this.target);
                }
                for (Object next : pendingListeners) {
                    ((Consumer2) next).accept(registeredKey);
                }
                return;
            case 2: {
                x51 response = (x51) result;
                ArrayList productList = new ArrayList();
                new ArrayList();
                // The p7c receives the raw response together with a hic built around a new empty
                // list.
                hic productDetailsResponse = new hic(productList);
                ((p7c) this.target).onProductDetailsResponse(response, productDetailsResponse);
                return;
            }
            // Any caseId other than 0, 1 and 2 lands here.
            default:
                x51 response = (x51) result;
                BundleWrapper bundleWrapper = (BundleWrapper) this.target;
                bundleWrapper.handleResult(response);
        }
    }
}
