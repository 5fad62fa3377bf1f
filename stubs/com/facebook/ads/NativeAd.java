// Stand-in for the ad network SDK's NativeAd (not served here): loads through the main looper and
// carries a placeholder title and call to action.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public String getAdHeadline() {
        return "Sample ad (" + placementId + ")";
    }

    public String getAdCallToAction() {
        return "Open";
    }
}
