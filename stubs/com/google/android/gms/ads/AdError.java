// Stand-in for the Google Mobile Ads SDK (outside code no registry here serves): only the members
// this project calls. No ad service is rebuilt: every load answers "no fill", posted to the main looper.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    /**
     * Takes only a message here; the SDK's AdError constructor also takes a code and a domain.
     */
    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
