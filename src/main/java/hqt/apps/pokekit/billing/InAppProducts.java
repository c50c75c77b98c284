/*
 * Declares one public constant: the ID string of an in-app product.
 */
package hqt.apps.pokekit.billing;

public class InAppProducts {
    public static final String ADS_REMOVED_PRODUCT_ID = "hqt.apps.pokekit.ads.removed";
}
