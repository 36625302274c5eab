package rich.livetrainstatus.app.aa;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Page of the category chosen on Train_Status_Catogarory: its title, its link in a WebView, Back,
 * Copy Link and a native ad card.
 */
public class Open_Link_Activity extends AppCompatActivity {

    /**
     * The link of the chosen category, read by LinkCopyClickListener at tap time.
     */
    public static String link;

    /**
     * Fills the ad view as the category screen does, with this screen's video listener.
     */
    static void populateNativeAdView(Open_Link_Activity activity, UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        Train_Status_Catogarory.populateNativeAdView(nativeAd, adView);
        nativeAd.j().setVideoLifecycleCallbacks(new LinkNativeVideoListener(activity));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_open_link);
        setTitle(Train_Status_Catogarory.categoryTitle);
        link = getResources().getStringArray(R.array.category_links)[Train_Status_Catogarory.categoryId - 1];

        WebView webView = findViewById(R.id.webview);
        // Links the page follows stay inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(link);

        findViewById(R.id.back_button).setOnClickListener(new LinkBackClickListener(this));
        findViewById(R.id.copy_link_button).setOnClickListener(new LinkCopyClickListener(this,
                (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)));

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admob_publisher_nativead_id));
        builder.forUnifiedNativeAd(new LinkNativeAdLoadedListener(this, findViewById(R.id.native_ad)));
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().a()).a());
        builder.withAdListener(new LinkBannerAdListener(this));
        builder.a().loadAd(new AdRequest.Builder().a());
    }
}
