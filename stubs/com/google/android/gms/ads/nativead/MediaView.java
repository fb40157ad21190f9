/* Stand-in for the Google Mobile Ads SDK (not served to this build): there is no ad to be had, so every load ends in its failure callback. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The place of a native ad's image or video: a plain view. */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
