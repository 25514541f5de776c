package unnamed;

import java.util.List;

// PurchaseUpdateListener — purchase update callback interface.
public interface PurchaseUpdateListener {
    /**
     * `purchases` accompanies the update result.
     */
    void onPurchasesUpdated(PurchaseResult result, List purchases);
}
