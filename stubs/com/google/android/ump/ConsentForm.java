/* Stand-in for Google's User Messaging Platform (consent SDK, not served to this build): the consent update succeeds, with no form available and consent not required. */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
