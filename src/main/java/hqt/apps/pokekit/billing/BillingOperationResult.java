package hqt.apps.pokekit.billing;

/** The store's response code for a billing operation. */
public class BillingOperationResult {
    private final int response;

    public BillingOperationResult(int response) {
        this.response = response;
    }

    public boolean isSuccess() {
        return response == BillingManager.BILLING_RESPONSE_RESULT_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }
}
