/*
 * Binds to the store's billing service, asks whether in-app items are supported, reads the items
 * already owned, and runs the buy flow. init must come first, because the service field is set
 * only once the binding connects. Until then, a query fails with ERROR and launchPurchaseFlow
 * throws. A purchase spans two calls: launchPurchaseFlow stores the request code and listener, and
 * handleActivityResult, fed from the Activity's result, matches them and reports. Both paths keep
 * a purchase only when verify accepts its store signature. dispose unbinds and drops the service.
 */
package hqt.apps.pokekit.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Base64;

import com.android.vending.billing.IInAppBillingService;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.List;

/** In-app billing through the Play Store's billing service; every purchase is checked against the app's public key. */
public class BillingManager {
    /**
     * Codes from the billing API's responses, package-private so BillingOperationResult can test
     * against OK. The other two are also set locally when a bind fails or a call throws.
     */
    static final int BILLING_RESPONSE_RESULT_OK = 0;
    static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    static final int BILLING_RESPONSE_RESULT_ERROR = 6;
    /**
     * Every call to the service asks for version 3 of the API and for one-time in-app items only.
     */
    private static final int API_VERSION = 3;
    private static final String ITEM_TYPE_INAPP = "inapp";

    public interface OnBillingManagerSetupFinishedListener {
        void onFinished(BillingOperationResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(BillingOperationResult result, Inventory inv);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(BillingOperationResult result, Purchase purchase);
    }

    private final Context context;
    private final String base64PublicKey;
    private IInAppBillingService service;
    private ServiceConnection serviceConnection;
    /**
     * Request code and listener of the purchase in progress. A later launch overwrites them, and
     * handleActivityResult clears the listener once it reports.
     */
    private int purchaseRequestCode;
    private OnIabPurchaseFinishedListener purchaseListener;

    public BillingManager(Context context, String base64PublicKey) {
        // The application context is kept, so binding and unbinding don't hang on the lifetime of
        // the Activity that made the manager.
        this.context = context.getApplicationContext();
        this.base64PublicKey = base64PublicKey;
    }

    /**
     * Reports through the listener: with BILLING_UNAVAILABLE right away if the bind is refused,
     * otherwise from onServiceConnected each time the connection comes up.
     */
    public void init(final OnBillingManagerSetupFinishedListener listener) {
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
                // The connection object is kept, so dispose can still unbind after the service
                // drops.
                service = null;
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service = IInAppBillingService.Stub.asInterface(binder);
                // Starts as unavailable, so a null binder reports the same as a refused bind. A
                // call that throws reports ERROR.
                int response = BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE;
                try {
                    if (service != null) {
                        response = service.isBillingSupported(API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP);
                    }
                } catch (Exception e) {
                    response = BILLING_RESPONSE_RESULT_ERROR;
                }
                listener.onFinished(new BillingOperationResult(response));
            }
        };
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        // Pinning the intent to the store's package limits resolution to that package's billing
        // service.
        serviceIntent.setPackage("com.android.vending");
        if (!context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            listener.onFinished(new BillingOperationResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE));
        }
    }

    /** Unbinds from the billing service; the manager is not used after this. */
    public void dispose() {
        // The null check lets dispose run before init, or twice, without unbinding a connection
        // that is not held.
        if (serviceConnection != null) context.unbindService(serviceConnection);
        serviceConnection = null;
        service = null;
    }

    /** Reads the owned in-app purchases off the main thread and hands them back on it. */
    public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
        // The Handler is built on the main looper, so the listener runs on the main thread
        // whichever thread calls this.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread() {
            @Override
            public void run() {
                final Inventory inventory = new Inventory();
                int response;
                try {
                    // A null service or a missing list throws and is caught below, so the listener
                    // still gets a result, with ERROR.
                    Bundle owned = service.getPurchases(API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP, null);
                    response = owned.getInt("RESPONSE_CODE");
                    List<String> dataList = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    List<String> signatureList = owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    // The response is tested before the list, so a failed call that returns no
                    // lists never reads them. Data and signatures are paired by index, and entries
                    // whose signature fails are skipped rather than reported.
                    for (int i = 0; response == BILLING_RESPONSE_RESULT_OK && i < dataList.size(); i++) {
                        if (verify(dataList.get(i), signatureList.get(i))) {
                            inventory.addPurchase(new Purchase(dataList.get(i)));
                        }
                    }
                } catch (Exception e) {
                    // An exception partway through leaves earlier purchases in the inventory,
                    // which is still handed back, with ERROR.
                    response = BILLING_RESPONSE_RESULT_ERROR;
                }
                final BillingOperationResult result = new BillingOperationResult(response);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onQueryInventoryFinished(result, inventory);
                    }
                });
            }
        }.start();
    }

    /** Asks the store for a buy intent and starts it; the outcome comes back through handleActivityResult. */
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener, String payload) throws Exception {
        // A null service throws out to the caller. A non-OK store code goes to the listener at
        // once, and nothing is stored for handleActivityResult.
        Bundle buyIntentBundle = service.getBuyIntent(API_VERSION, context.getPackageName(), sku, ITEM_TYPE_INAPP, payload);
        int response = buyIntentBundle.getInt("RESPONSE_CODE");
        if (response != BILLING_RESPONSE_RESULT_OK) {
            listener.onIabPurchaseFinished(new BillingOperationResult(response), null);
            return;
        }
        // Stored only after the store agrees, so handleActivityResult reports only flows that were
        // started.
        purchaseRequestCode = requestCode;
        purchaseListener = listener;
        PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
        activity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
    }

    /**
     * Called from the Activity's result handling. It returns false for other request codes, or
     * when no purchase is waiting, so the caller can handle those itself.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != purchaseRequestCode || purchaseListener == null) return false;
        OnIabPurchaseFinishedListener listener = purchaseListener;
        // Cleared before reporting, so a repeated result with the same code is not delivered
        // twice.
        purchaseListener = null;
        // A missing Intent counts as an error, while a missing RESPONSE_CODE extra counts as OK.
        int response = data == null ? BILLING_RESPONSE_RESULT_ERROR
                : data.getIntExtra("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
        Purchase purchase = null;
        // Only a confirmed result with an OK code is parsed. A bad signature, bad JSON or a key
        // error all leave purchase null.
        if (resultCode == Activity.RESULT_OK && response == BILLING_RESPONSE_RESULT_OK) {
            String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
            try {
                if (verify(purchaseData, data.getStringExtra("INAPP_DATA_SIGNATURE"))) {
                    purchase = new Purchase(purchaseData);
                }
            } catch (Exception e) {
                purchase = null;
            }
        }
        // The reported code is OK only when a verified Purchase was built, otherwise ERROR,
        // whatever code the store sent. For example, a cancelled flow reports ERROR with a null
        // purchase.
        listener.onIabPurchaseFinished(new BillingOperationResult(purchase != null
                ? BILLING_RESPONSE_RESULT_OK : BILLING_RESPONSE_RESULT_ERROR), purchase);
        return true;
    }

    /** Whether the store signed the purchase data (SHA1withRSA) with the key that matches the app's public key. */
    private boolean verify(String purchaseData, String signature) throws Exception {
        // Missing data or signature returns false rather than throwing.
        if (purchaseData == null || signature == null) return false;
        // The key is decoded and parsed on every call. A malformed key throws, which callers turn
        // into ERROR or a dropped purchase.
        PublicKey publicKey = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
        Signature verifier = Signature.getInstance("SHA1withRSA");
        verifier.initVerify(publicKey);
        // The signed bytes are the UTF-8 form of the JSON text exactly as received, so the text
        // must not be reparsed or reformatted before this.
        verifier.update(purchaseData.getBytes("UTF-8"));
        try {
            // A signature that is not valid Base64, or cannot be checked, gives false instead of
            // an exception.
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }
}
