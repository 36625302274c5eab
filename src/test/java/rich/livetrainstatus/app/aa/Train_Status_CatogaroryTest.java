/*
 * Checks the category screen. Each button tap stores its id and title in static fields and starts
 * Open_Link_Activity. The native ad card stays hidden on no fill and is filled from a served ad.
 * The interstitial is dropped when unfilled or closed, and loaded again on resume. Both ad sources
 * are static, so they are reset after each test, and open idles the main looper so their posted
 * answers arrive before assertions.
 */
package rich.livetrainstatus.app.aa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Train_Status_CatogaroryTest {

    /**
     * serve sets static state, so without this reset a served native ad or interstitial would
     * carry into later tests.
     */
    @After
    public void serveNothing() {
        AdLoader.serve(null);
        InterstitialAd.serve(false);
    }

    /**
     * Returns the controller rather than the activity, so a test can drive pause and resume
     * afterwards.
     */
    private static ActivityController<Train_Status_Catogarory> open() {
        ActivityController<Train_Status_Catogarory> controller =
                Robolectric.buildActivity(Train_Status_Catogarory.class).setup();
        // Load answers are posted rather than delivered inside loadAd. Without this idle,
        // interstitialAd and the ad card would still be in their starting state.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void eachButtonStoresItsCategoryAndOpensTheLinkScreen() {
        Train_Status_Catogarory activity = open().get();
        int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6,
                R.id.button7, R.id.button8, R.id.button9, R.id.button10, R.id.button11};
        // Buttons are tapped in order, so i=0 must give categoryId 1 and i=10 must give 11. The
        // stored title must equal the button's own text, for example "PNR Status" for button5.
        for (int i = 0; i < buttons.length; i++) {
            Button button = activity.findViewById(buttons[i]);
            button.performClick();
            assertEquals(i + 1, Train_Status_Catogarory.categoryId);
            assertEquals(button.getText().toString(), Train_Status_Catogarory.categoryTitle);
            // Each tap starts one activity, so the next started intent belongs to this button.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Open_Link_Activity.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void noNativeAdHidesTheCard() {
        Train_Status_Catogarory activity = open().get();
        assertEquals(View.GONE, activity.findViewById(R.id.native_ad_card_viewn).getVisibility());
        // An ad view is added only when an ad is served, so the container stays empty.
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.native_ad)).getChildCount());
    }

    /**
     * Serves the given ad, opens the screen and checks the parts every served ad fills: headline,
     * body and call to action. The caller then checks the optional parts.
     */
    private static UnifiedNativeAdView servedAdView(ServedAd ad) {
        AdLoader.serve(ad);
        Train_Status_Catogarory activity = open().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.native_ad_card_viewn).getVisibility());
        LinearLayout container = activity.findViewById(R.id.native_ad);
        assertEquals(1, container.getChildCount());
        UnifiedNativeAdView adView = (UnifiedNativeAdView) container.getChildAt(0);
        assertEquals("Headline", ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Body", ((TextView) adView.findViewById(R.id.ad_body)).getText().toString());
        assertEquals("Install", ((Button) adView.findViewById(R.id.ad_call_to_action)).getText().toString());
        return adView;
    }

    /**
     * ServedAd(false, false) has no video, icon, price, store, rating or advertiser. The media
     * view is expected gone and the first image shown, and the icon gone. The four optional views
     * are expected INVISIBLE rather than GONE, so they keep their space in the layout.
     */
    @Test
    public void servedImageAdWithoutOptionalAssetsFillsTheCard() {
        UnifiedNativeAdView adView = servedAdView(new ServedAd(false, false));
        assertEquals(View.GONE, adView.findViewById(R.id.ad_media).getVisibility());
        assertSame(ServedAd.IMAGE.a(), ((ImageView) adView.findViewById(R.id.ad_image)).getDrawable());
        assertEquals(View.GONE, adView.findViewById(R.id.ad_appicon).getVisibility());
        for (int id : new int[] {R.id.ad_price, R.id.ad_store, R.id.ad_stars, R.id.ad_advertiser}) {
            assertEquals(View.INVISIBLE, adView.findViewById(id).getVisibility());
        }
    }

    /**
     * With video content the media view shows and the image view is gone. Every optional asset of
     * ServedAd(true, true) appears, with the 4.5 rating read back as a float.
     */
    @Test
    public void servedVideoAdWithAllAssetsFillsTheCard() {
        UnifiedNativeAdView adView = servedAdView(new ServedAd(true, true));
        assertEquals(View.VISIBLE, adView.findViewById(R.id.ad_media).getVisibility());
        assertEquals(View.GONE, adView.findViewById(R.id.ad_image).getVisibility());
        assertSame(ServedAd.IMAGE.a(), ((ImageView) adView.findViewById(R.id.ad_appicon)).getDrawable());
        assertEquals("Free", ((TextView) adView.findViewById(R.id.ad_price)).getText().toString());
        assertEquals("Store", ((TextView) adView.findViewById(R.id.ad_store)).getText().toString());
        assertEquals(4.5f, ((RatingBar) adView.findViewById(R.id.ad_stars)).getRating(), 0f);
        assertEquals("Advertiser", ((TextView) adView.findViewById(R.id.ad_advertiser)).getText().toString());
    }

    @Test
    public void unfilledInterstitialIsDroppedAndATapShowsNothing() {
        Train_Status_Catogarory activity = open().get();
        // With no fill the interstitial is dropped after the load answer, yet a tap must still
        // open the link screen.
        assertNull(activity.interstitialAd);
        activity.findViewById(R.id.button1).performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void servedInterstitialIsShownOnATapThenDroppedAndReloadedOnResume() {
        InterstitialAd.serve(true);
        ActivityController<Train_Status_Catogarory> controller = open();
        Train_Status_Catogarory activity = controller.get();
        // b() reports true because the posted load answer ran during open's idle.
        assertTrue(activity.interstitialAd.b());
        activity.findViewById(R.id.button2).performClick();
        // The stand-in's show reports opened then closed, and closing drops the ad.
        assertNull(activity.interstitialAd);
        // Pausing and resuming makes the screen create a new interstitial. It is non-null right
        // after resume, before any load answer has been idled.
        controller.pause().resume();
        assertNotNull(activity.interstitialAd);
    }
}
