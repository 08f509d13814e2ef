/*
 * Connects to the Play billing service and keeps the product and purchase data loaded through it.
 * The constructor stores three lists of product IDs and calls startConnection, which builds the
 * BillingClient and binds the service; setupListener gets the setup outcome and purchaseListener
 * gets purchase updates. refresh then loads subscription details and launches coroutines that load
 * in-app data, and results reach the VipActionHandler objects in listeners. billingClient, the
 * details lists and both load states are shared with those coroutines and callbacks, so
 * startConnection must have run before any query reads billingClient.
 */
package app.billing2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.billing.DialogCallback;
import app.billing.MultiTaskHandler;
import app.billing.tracks.MultiTypeHolder;
import app.cache.TypedWrapper;
import app.vip.VipActionHandler;
import billingclient.BillingClient;
import billingclient.BillingEvents;
import billingclient.BillingResponses;
import billingclient.BillingResult;
import billingclient.BillingServiceConnection;
import billingclient.ProductTypeParams;
import billingclient.ProductWrapper;
import billingclient.PurchaseQueryParams;
import callbacks.QueryPurchasesCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import app.coroutine.start.CoroutineBuilders;
import app.coroutine.start.Dispatchers;
import app.listeners.DispatchingListener;
import picker.ImagePickerIntents;
import app.audio.AudioRepositoryHolder;

public final class BillingManager {
    public final Context context;
    /**
     * Product ID lists; the loops below read them as List<String>.
     */
    public final List subs;
    public final List inAppNonConsumes;
    public final List inAppConsumables;
    public BillingClient billingClient;
    /**
     * Set by the first startConnection call and never cleared in this class, so later calls return
     * at once, even after a failed setup.
     */
    public boolean initStarted;
    public ArrayList subsDetails;
    public ArrayList inAppDetails;
    public final ArrayList listeners;
    /**
     * Both start as LOADING; addListener posts stored data to a new listener only once a state
     * reads LOADED.
     */
    public PurchaseLoadState subsLoadState;
    public ProductLoadState inAppLoadState;
    public final DispatchingListener purchaseListener; // PurchasesUpdatedListener
    public final DialogCallback setupListener; // SetupListener

    /**
     * Both in-app parameters are typed EmptyList, so through this constructor only the
     * subscription list can hold IDs.
     */
    public BillingManager(Context context, List list, EmptyList productList, EmptyList productList2) {
        Intrinsics.checkNotNullParameter(list, "subs");
        Intrinsics.checkNotNullParameter(productList, "inAppNonConsumes");
        Intrinsics.checkNotNullParameter(productList2, "inAppsConsume");
        this.context = context;
        this.subs = list;
        this.inAppNonConsumes = productList;
        this.inAppConsumables = productList2;
        this.subsDetails = new ArrayList();
        this.inAppDetails = new ArrayList();
        this.listeners = new ArrayList();
        this.purchaseListener = new DispatchingListener(this, 19);
        this.setupListener = new DialogCallback(this, 27);
        this.subsLoadState = PurchaseLoadState.LOADING;
        this.inAppLoadState = ProductLoadState.LOADING;
        // Runs last because it passes purchaseListener and setupListener into the client; before
        // they were assigned, the listener null check would throw.
        startConnection();
    }

    /**
     * Builds one product entry per ID, all with type str, and asks the client for their details
     * asynchronously; the answer reaches productDetailsCallback through a DispatchingListener.
     * billingManager is not read. Example: IDs a and b with type subs give two entries and the
     * type set {subs}, which passes the one-type rule.
     */
    public static final void queryProductDetails(BillingManager billingManager, BillingClient billingClient, String str, List list, ProductDetailsCallback productDetailsCallback) {
        List newProductDetails;
        // An empty ID list answers at once with EmptyList and makes no client call, so the
        // non-empty check below never throws for it.
        if (list.isEmpty()) {
            productDetailsCallback.onProductDetails(EmptyList.INSTANCE);
            return;
        }
        ArrayList arrayList = new ArrayList();
        for (String productId : (List<String>) list) {
            MultiTypeHolder newBuilder = new MultiTypeHolder(2, false);
            newBuilder.first = productId;
            newBuilder.second = str;
            if ("first_party".equals(str)) {
                throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
            }
            if (((String) newBuilder.first) == null) {
                throw new IllegalArgumentException("Product id must be provided.");
            }
            if (((String) newBuilder.second) == null) {
                throw new IllegalArgumentException("Product type must be provided.");
            }
            arrayList.add(new ProductWrapper(newBuilder));
        }
        AudioRepositoryHolder newBuilder2 = new AudioRepositoryHolder(1, false);
        if (arrayList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        // Collects distinct types but skips play_pass_subs, so that type may mix with one other;
        // two other types throw.
        HashSet hashSet = new HashSet();
        newProductDetails = arrayList;
        Iterator it = newProductDetails.iterator();
        while (it.hasNext()) {
            ProductWrapper productWrapper = (ProductWrapper) it.next();
            if (!"play_pass_subs".equals(productWrapper.productType)) {
                hashSet.add(productWrapper.productType);
            }
        }
        if (hashSet.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        newBuilder2.content = zzai.zzj(newProductDetails);
        billingClient.queryProductDetailsAsync(new TypedWrapper(newBuilder2), new DispatchingListener(productDetailsCallback, 20));
    }

    /**
     * Asks for owned purchases of type str; QueryPurchasesCallback receives the manager, the
     * client and purchasesCallback and handles the asynchronous answer.
     */
    public static final void queryPurchases(BillingManager billingManager, BillingClient billingClient, String str, PurchasesCallback purchasesCallback) {
        ProductTypeParams builder = new ProductTypeParams(1);
        builder.productType = str;
        PurchaseQueryParams queryParams = new PurchaseQueryParams();
        queryParams.productType = builder.productType;
        billingClient.queryPurchasesAsync(queryParams, new QueryPurchasesCallback(billingManager, billingClient, purchasesCallback, 5));
    }

    /**
     * Registers the handler and posts already loaded data at once, so a late listener is not left
     * waiting: inAppDetails through postPurchases when subsLoadState is LOADED, subsDetails
     * through postProductDetails when inAppLoadState is LOADED. Duplicates are not filtered.
     */
    public final void addListener(VipActionHandler vipActionHandler) {
        this.listeners.add(vipActionHandler);
        if (this.subsLoadState == PurchaseLoadState.LOADED) {
            vipActionHandler.postPurchases(this.inAppDetails);
        }
        if (this.inAppLoadState == ProductLoadState.LOADED) {
            vipActionHandler.postProductDetails(this.subsDetails);
        }
    }

    /**
     * Launches PurchaseCoroutine on IO for the first consumable ID, in inAppConsumables order,
     * found among the purchase's products, then returns, so one purchase starts at most one
     * coroutine. Example: consumables [c1, c2] and products [x, c2] skip c1, match c2 and launch
     * once; a purchase with no consumable ID does nothing.
     */
    public final void handlePurchase(Purchase purchase) {
        Object obj;
        for (String str : (List<String>) this.inAppConsumables) {
            Iterator it = purchase.getProducts().iterator();
            while (true) {
                if (it.hasNext()) {
                    obj = it.next();
                    if (Intrinsics.areEqual((String) obj, str)) {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            if (((String) obj) != null) {
                CoroutineBuilders.launch$default(CoroutineBuilders.scope(Dispatchers.IO), null, new PurchaseCoroutine(purchase, this, null), 3);
                return;
            }
        }
    }

    /**
     * Loads products and purchases again: the subscriptions' details here, the in-app details and
     * the purchases on the IO dispatcher. Run once the client is set up, and on "try again".
     */
    public final void refresh() {
        // Needs startConnection to have set billingClient first.
        queryProductDetails(this, billingClient, "subs", subs, new MultiTaskHandler(0, this, new ArrayList()));
        // Both coroutines run on IO independently of each other and of the details query above, so
        // their results may arrive in any order.
        CoroutineBuilders.launch$default(CoroutineBuilders.scope(Dispatchers.IO), null, new QueryPurchasesCoroutine(this, null), 3);
        CoroutineBuilders.launch$default(CoroutineBuilders.scope(Dispatchers.IO), null, new InAppLoader(this, null), 3);
    }

    /**
     * Except after a successful bind, whose result comes through the service connection built with
     * setupListener, each path reports one BillingResult to setupListener before returning.
     */
    public final void startConnection() {
        if (this.initStarted) {
            return;
        }
        // Failure code logged at the end: 41 when nothing resolves, 40 for a wrong package or
        // missing class name, 39 when bindService returns false, and it stays 1 when the match has
        // no serviceInfo.
        int i = 1;
        this.initStarted = true;
        Context context = this.context;
        DispatchingListener purchasesUpdatedListener = this.purchaseListener;
        ImagePickerIntents billingParams = new ImagePickerIntents(6);
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (purchasesUpdatedListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }

        BillingClient billingClient = new BillingClient(billingParams, context, purchasesUpdatedListener);
        this.billingClient = billingClient;
        DialogCallback setupListener = this.setupListener;
        // A ready client gets OK at once with no new bind.
        if (billingClient.isReady()) {
            zzb.zzj("BillingClient", "Service connection is valid. No need to re-initialize.");
            billingClient.logSuccess(BillingEvents.success(6));
            setupListener.onBillingResult(BillingResponses.OK);
            return;
        }
        // State 1 is set below while a bind is pending; state 3 marks a closed client, which
        // cannot be reused.
        if (billingClient.state == 1) {
            zzb.zzk("BillingClient", "Client is already in the process of connecting to billing service.");
            BillingResult billingResult2 = BillingResponses.CONNECTING;
            billingClient.logError(BillingEvents.failure(37, 6, billingResult2));
            setupListener.onBillingResult(billingResult2);
            return;
        }
        if (billingClient.state == 3) {
            zzb.zzk("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            BillingResult billingResult3 = BillingResponses.CLOSED;
            billingClient.logError(BillingEvents.failure(38, 6, billingResult3));
            setupListener.onBillingResult(billingResult3);
            return;
        }
        // Marked as connecting before the bind so a repeated setup sees state 1 instead of binding
        // twice.
        billingClient.state = 1;
        zzb.zzj("BillingClient", "Starting in-app billing setup.");
        billingClient.serviceConnection = new BillingServiceConnection(billingClient, setupListener);
        // Binds only when the first service resolved for this intent belongs to
        // com.android.vending and has a class name.
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        List<ResolveInfo> queryIntentServices = billingClient.context.getPackageManager().queryIntentServices(intent, 0);
        if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
            ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
            if (serviceInfo != null) {
                String str = serviceInfo.packageName;
                String str2 = serviceInfo.name;
                if (!"com.android.vending".equals(str) || str2 == null) {
                    zzb.zzk("BillingClient", "The device doesn't have valid Play Store.");
                    i = 40;
                } else {
                    ComponentName componentName = new ComponentName(str, str2);
                    Intent intent2 = new Intent(intent);
                    intent2.setComponent(componentName);
                    intent2.putExtra("playBillingLibraryVersion", billingClient.clientVersion);
                    // Flag 1 is Context.BIND_AUTO_CREATE; on true the setup result arrives later
                    // through serviceConnection.
                    if (billingClient.context.bindService(intent2, billingClient.serviceConnection, 1)) {
                        zzb.zzj("BillingClient", "Service was bonded successfully.");
                        return;
                    }
                    zzb.zzk("BillingClient", "Connection to Billing service is blocked.");
                    i = 39;
                }
            }
        } else {
            i = 41;
        }
        // Back to state 0 so the client is not left marked as connecting; every failure path ends
        // here with SERVICE_UNAVAILABLE and the code in i.
        billingClient.state = 0;
        zzb.zzj("BillingClient", "Billing service unavailable on device.");
        BillingResult billingResult4 = BillingResponses.SERVICE_UNAVAILABLE;
        billingClient.logError(BillingEvents.failure(i, 6, billingResult4));
        setupListener.onBillingResult(billingResult4);
    }
}
