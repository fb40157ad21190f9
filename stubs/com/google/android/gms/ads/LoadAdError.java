/* Stand-in for the Google Mobile Ads SDK (not served to this build): there is no ad to be had, so every load ends in its failure callback. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class LoadAdError extends AdError {
    /** The SDK's "no fill" code. */
    static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** Hands a no-fill error to the callback on the main thread, as the SDK answers loads later. */
    public static void failLater(Consumer<LoadAdError> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(new LoadAdError(ERROR_CODE_NO_FILL, "No ad available")));
    }
}
