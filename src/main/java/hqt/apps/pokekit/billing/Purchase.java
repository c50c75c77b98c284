package hqt.apps.pokekit.billing;

import org.json.JSONException;
import org.json.JSONObject;

/** A purchase as the store reports it: its JSON data, signed by the store. */
public class Purchase {
    private final String sku;

    Purchase(String purchaseData) throws JSONException {
        sku = new JSONObject(purchaseData).getString("productId");
    }

    public String getSku() {
        return sku;
    }
}
