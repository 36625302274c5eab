// Stand-in for the Google Mobile Ads SDK, which no registry here serves: see README.md.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * There is no ad server: a load answers later on the main looper with no fill (error 3), unless a
 * test has handed an ad to serve().
 */
public class AdLoader {
    static final int ERROR_CODE_NO_FILL = 3;
    private static UnifiedNativeAd served;

    final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoadedListener;
    final AdListener adListener;

    AdLoader(Builder builder) {
        adLoadedListener = builder.adLoadedListener;
        adListener = builder.adListener;
    }

    /** The ad every later native load gives, or null for no fill. */
    public static void serve(UnifiedNativeAd ad) {
        served = ad;
    }

    static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public void loadAd(AdRequest request) {
        final UnifiedNativeAd ad = served;
        later(() -> {
            if (ad == null) {
                adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            } else {
                adLoadedListener.onUnifiedNativeAdLoaded(ad);
                adListener.d();
            }
        });
    }

    public static class Builder {
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoadedListener;
        AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            adLoadedListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader a() {
            return new AdLoader(this);
        }
    }
}
