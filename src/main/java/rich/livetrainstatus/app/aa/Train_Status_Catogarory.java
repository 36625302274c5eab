/*
 * Shows eleven train-status category buttons along with a native ad card and an interstitial ad.
 * Buttons 10 and 11 write the static categoryId and categoryTitle and call openLinkScreen; buttons
 * 1 to 9 get their own listener classes, each given this activity. openLinkScreen starts
 * Open_Link_Activity and then shows the interstitial if one is ready. onCreate starts the native
 * ad load and wires the buttons, while onResume builds a new interstitial every time the screen
 * returns.
 */
package rich.livetrainstatus.app.aa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public class Train_Status_Catogarory extends AppCompatActivity {

    /**
     * Static, so the chosen category is held at class level; the Intent in openLinkScreen carries
     * no extras, so any reader must take it from here.
     */
    public static int categoryId;
    public static String categoryTitle;
    /**
     * Replaced on every onResume and set to null by its listener on failure or when a fires, so it
     * may be null at click time.
     */
    InterstitialAd interstitialAd;

    Button button1, button2, button3, button4, button5, button6, button7, button8, button9, button10, button11;

    /**
     * Builds a fresh interstitial with the ad unit id from resources, starts loading it and
     * attaches a listener; the previous object, if any, is simply replaced.
     */
    private void loadInterstitialAd(final Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getResources().getString(R.string.AdMob_Interstatial_ID));
        AdRequest adRequest = new AdRequest.Builder().a();
        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void c() {
                super.c();
                Log.i("dsityadmobintr", "onAdLeftApplication: ");
            }

            @Override
            public void d() {
                super.d();
            }

            @Override
            public void e() {
                super.e();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // Clearing the field makes showInterstitialIfLoaded skip this ad until the next
                // onResume loads another.
                interstitialAd = null;
                Log.i("dsityadmobintr", "onAdFailedToLoad: " + errorCode);
            }

            @Override
            public void a() {
                super.a();
                // Also cleared here, so an ad whose a callback has fired is not shown again by
                // this activity.
                interstitialAd = null;
            }
        });
    }


    /**
     * Fills a unified native ad view from the ad: picks media or image display, binds each asset
     * view, hides views whose asset is null, then registers the ad.
     */
    static void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Get the video controller for the ad.
        VideoController vc = nativeAd.j();

        // The callback only defers to the base class.
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void a() {
                super.a();
            }
        });
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImageView = adView.findViewById(R.id.ad_image);
        // When vc.a() is true the media view is used and the static image removed; otherwise the
        // image view shows the first image from f and the media view is removed.
        if (vc.a()) {
            adView.setMediaView(mediaView);
            // GONE, unlike the INVISIBLE used below, frees the space of the unused view.
            mainImageView.setVisibility(View.GONE);

        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            List<NativeAd.Image> images = nativeAd.f();

            mainImageView.setImageDrawable(images.get(0).a());


        }

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // Every asset view must be registered on adView before the getters below can return it.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_appicon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());

        ((TextView) adView.getBodyView()).setText(nativeAd.b());
        ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        // A missing icon collapses with GONE; price, store, stars and advertiser below use
        // INVISIBLE and keep their space, so the layout stays put.
        if (nativeAd.e() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.e().a());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.g() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.g());
        }
        if (nativeAd.i() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.i());
        }
        // For example a rating of 4.5 is set on the RatingBar and the view shown; a null rating
        // only hides it.
        if (nativeAd.h() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.h().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Called last, after all asset views are registered and filled.
        adView.setNativeAd(nativeAd);
    }


    /**
     * Calls c only when an ad object exists and b returns true; otherwise does nothing, so
     * navigation never waits on the ad.
     */
    private void showInterstitialIfLoaded() {

        if (interstitialAd != null && interstitialAd.b()) {
            interstitialAd.c();
        }
    }

    /**
     * Builds an ad loader for the native ad unit id whose loaded ad is inflated, filled and placed
     * into linearLayout, and whose listener shows or hides the surrounding card; the request
     * starts at the end.
     */
    public void loadNativeAd(final LinearLayout linearLayout) {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admob_publisher_nativead_id));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {

                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                populateNativeAdView(nativeAd, adView);
                // Clearing first keeps only the newest ad in the container.
                linearLayout.removeAllViews();
                linearLayout.addView(adView);
            }
        });
        VideoOptions videoOptions = new VideoOptions.Builder().a();
        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(videoOptions);
        NativeAdOptions adOptions = adOptionsBuilder.a();
        builder.withNativeAdOptions(adOptions);
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Hides the whole card rather than leaving an empty container. The error code is
                // only logged.
                CardView adcard = findViewById(R.id.native_ad_card_viewn);
                adcard.setVisibility(View.GONE);
                Log.i("dsityadmobnative", "onAdFailedToLoad: " + errorCode);
            }

            // The card is made visible only here, when d is called.
            @Override
            public void d() {
                super.d();

                CardView adcard = findViewById(R.id.native_ad_card_viewn);
                adcard.setVisibility(View.VISIBLE);
            }

        });
        // The loader is built only after the ad handler, options and listener are set on the
        // builder.
        AdLoader adLoader = builder.a();
        adLoader.loadAd(new AdRequest.Builder().a());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById below, including the container handed to
        // loadNativeAd.
        setContentView(R.layout.activity_train__status__catogarory);

        // The native ad load starts before the buttons are wired; its callbacks run later and
        // touch only the ad container and card.
        loadNativeAd(findViewById(R.id.native_ad));

        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        button3 = findViewById(R.id.button3);
        button4 = findViewById(R.id.button4);
        button5 = findViewById(R.id.button5);
        button6 = findViewById(R.id.button6);
        button7 = findViewById(R.id.button7);
        button8 = findViewById(R.id.button8);
        button9 = findViewById(R.id.button9);
        button10 = findViewById(R.id.button10);
        button11 = findViewById(R.id.button11);

        button1.setOnClickListener(new Category1ClickListener(this));
        button2.setOnClickListener(new Category2ClickListener(this));
        button3.setOnClickListener(new Category3ClickListener(this));
        button4.setOnClickListener(new Category4ClickListener(this));
        button5.setOnClickListener(new Category5ClickListener(this));
        button6.setOnClickListener(new Category6ClickListener(this));
        button7.setOnClickListener(new Category7ClickListener(this));
        button8.setOnClickListener(new Category8ClickListener(this));
        button9.setOnClickListener(new Category9ClickListener(this));
        // Buttons 10 and 11 set both static fields before openLinkScreen, so the link screen
        // starts with this category already recorded.
        button10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Train_Status_Catogarory.categoryId = 10;
                Train_Status_Catogarory.categoryTitle = "Trains Diverted";
                openLinkScreen();
            }
        });
        button11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Train_Status_Catogarory.categoryId = 11;
                Train_Status_Catogarory.categoryTitle = "Cancelled Trains";
                openLinkScreen();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate gives a new interstitial each time the user
        // returns, replacing one cleared after use or failure.
        loadInterstitialAd(this);
    }

    /**
     * Starts the link screen first, then tries the interstitial.
     */
    public void openLinkScreen() {
        startActivity(new Intent(this, Open_Link_Activity.class));
        showInterstitialIfLoaded();
    }
}
