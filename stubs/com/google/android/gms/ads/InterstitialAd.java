// Stand-in for the Google Mobile Ads SDK, which no registry here serves: see README.md.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A load answers later on the main looper: no fill, unless a test has called serve(true). c()
 * draws nothing and reports the ad opened, then closed.
 */
public class InterstitialAd {
    private static boolean served;

    AdListener adListener;
    boolean loaded;

    public InterstitialAd(Context context) {
    }

    public static void serve(boolean fill) {
        served = fill;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(AdRequest request) {
        final boolean fill = served;
        AdLoader.later(() -> {
            if (fill) {
                loaded = true;
                adListener.d();
            } else {
                adListener.onAdFailedToLoad(AdLoader.ERROR_CODE_NO_FILL);
            }
        });
    }

    /** Is loaded. */
    public boolean b() {
        return loaded;
    }

    /** Show. */
    public void c() {
        adListener.e();
        adListener.a();
    }
}
