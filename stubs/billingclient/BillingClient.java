// Stand-in for Play Billing internals: the billing client under the name BillingManager uses (see C2.b_2). Product
// and purchase queries are answered by the Play Billing stand-in (com.android.billingclient.api.BillingClient): the
// ids asked for with its placeholder price, and no purchases unless a test fills its ownedProductIdsForTests.
package billingclient;

import android.content.Context;

import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;

import billing.QueryProductsListener;
import billingapi.BillingClientImpl;
import billingapi.ProductDetails;
import C2.w_2;
import picker.ImagePickerIntents;

public class BillingClient extends BillingClientImpl {
    public final Context context;
    public final String clientVersion;
    public BillingServiceConnection serviceConnection;
    private final com.android.billingclient.api.BillingClient store;

    public BillingClient(ImagePickerIntents settings, Context context, QueryProductsListener purchasesListener) {
        super(context, purchasesListener);
        this.context = context;
        this.clientVersion = b;
        this.store = com.android.billingclient.api.BillingClient.newBuilder(context)
                .setListener((result, purchases) -> { }).enablePendingPurchases().build();
    }

    public final void logSuccess(w_2 event) {
        i(event);
    }

    public final void logError(w_2 event) {
        i(event);
    }

    /** params is the query the code built: its public value holds the products asked for (ProductWrapper). */
    public final void queryProductDetailsAsync(Object params, QueryProductsListener listener) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (Object asked : (List) field(params, "value")) {
            ProductWrapper product = (ProductWrapper) asked;
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(product.productId)
                    .setProductType(product.productType).build());
        }
        store.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (result, detailsList) -> {
                    ArrayList details = new ArrayList();
                    for (com.android.billingclient.api.ProductDetails one : detailsList) {
                        details.add(new ProductDetails(one, context.getPackageName()));
                    }
                    listener.onQueryProductsResult(new C2.f_2(result.getResponseCode(), result.getDebugMessage()), details);
                });
    }

    public final void queryPurchasesAsync(PurchaseQueryParams params, PurchasesResponseListener listener) {
        store.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(params.productType).build(), listener);
    }

    /** Consumes a purchase (answered by the Play Billing stand-in). */
    public final void consumeAsync(String purchaseToken, ConsumeResponseListener listener) {
        store.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build(), listener);
    }

    /** A public field of one of the code's own objects that this client is handed. */
    static Object field(Object owner, String name) {
        try {
            return owner.getClass().getField(name).get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
