/*
 * Adapts a form-dismissed event into ConsentFlowCallback.onConsentGatheringComplete.
 * ConsentFlowCallback uses it with null to report that consent is done without a form.
 */
package ads;

import com.google.android.ump.FormError;

public final class ConsentFormDismissedListener {
    public final ConsentFlowCallback handler;

    public ConsentFormDismissedListener(ConsentFlowCallback handler) {
        this.handler = handler;
    }

    /**
     * Hands the result to handler.onConsentGatheringComplete unchanged, with no filtering or null check.
     */
    public final void onConsentFormDismissed(FormError result) {
        handler.onConsentGatheringComplete(result);
    }
}
