/*
 * Drives the link screen the way a user reaches it: the test opens the category screen, taps its
 * PNR Status button and builds Open_Link_Activity from the intent that tap started. Each test then
 * checks one part of the screen: title and loaded link, copy, back, or the native ad card. The
 * main looper is idled so that posted ad answers arrive before the assertions.
 */
package rich.livetrainstatus.app.aa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Open_Link_ActivityTest {

    /**
     * The served native ad is static state in AdLoader, so it is reset after each test. Otherwise
     * an ad served by one test would fill the card in the next.
     */
    @After
    public void serveNothing() {
        AdLoader.serve(null);
    }

    /** Chooses the PNR Status category on the category screen and opens what it started. */
    private static Open_Link_Activity openPnrStatus() {
        // The tap sets the static categoryId and categoryTitle, which Open_Link_Activity reads in
        // onCreate, so the click must happen before the second activity is built.
        Train_Status_Catogarory categories = Robolectric.buildActivity(Train_Status_Catogarory.class).setup().get();
        categories.findViewById(R.id.button5).performClick();
        Open_Link_Activity activity = Robolectric.buildActivity(Open_Link_Activity.class,
                shadowOf(categories).getNextStartedActivity()).setup().get();
        // AdLoader posts its answer to the main looper, so the ad card is only hidden or filled
        // after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsTheChosenCategoryAndLoadsItsLink() {
        Open_Link_Activity activity = openPnrStatus();
        assertEquals("PNR Status", activity.getSupportActionBar().getTitle().toString());
        // button5 sets category 5, so onCreate reads index 4 of category_links. The link itself is
        // the failure message, so a failing check shows what was loaded.
        assertTrue(Open_Link_Activity.link, Open_Link_Activity.link.contains("PnrEnquiry"));
        assertEquals(Open_Link_Activity.link,
                shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void copyLinkPutsTheLinkOnTheClipboardAndSaysSo() {
        Open_Link_Activity activity = openPnrStatus();
        activity.findViewById(R.id.copy_link_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(Open_Link_Activity.link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        TextView snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Link has Been Copied.", snackbar.getText().toString());
    }

    @Test
    public void backFinishesTheScreen() {
        Open_Link_Activity activity = openPnrStatus();
        activity.findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nativeAdCardIsHiddenOnNoFillAndFilledWhenServed() {
        // No ad is served yet, so the load answers with no fill and the card is expected to be
        // gone. The ad served next is complete and has no video.
        assertEquals(View.GONE, openPnrStatus().findViewById(R.id.native_ad_card_viewn).getVisibility());

        AdLoader.serve(new ServedAd(true, false));
        Open_Link_Activity activity = openPnrStatus();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.native_ad_card_viewn).getVisibility());
        UnifiedNativeAdView adView = (UnifiedNativeAdView) ((LinearLayout) activity.findViewById(R.id.native_ad)).getChildAt(0);
        assertEquals("Headline", ((TextView) adView.getHeadlineView()).getText().toString());
    }
}
