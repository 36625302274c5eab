/*
 * Builds native ads for tests to serve, so screen code that fills an ad view can be checked
 * without a network. complete decides whether advertiser, app icon, price, rating and store are
 * present or null. video decides whether the VideoController reports video content.
 */
package rich.livetrainstatus.app.aa;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.Collections;
import java.util.List;

/**
 * A native ad that a test hands to the ads stand-in: with every asset, or with only headline,
 * body, call to action and image; with video content or without.
 */
class ServedAd extends UnifiedNativeAd {
    /**
     * One image shared by every instance, so tests can use assertSame on the drawable shown in the
     * image or app icon view.
     */
    static final NativeAd.Image IMAGE = new NativeAd.Image() {
        final Drawable drawable = new ColorDrawable(Color.BLUE);

        @Override
        public Drawable a() {
            return drawable;
        }
    };
    final boolean complete;
    final boolean video;

    ServedAd(boolean complete, boolean video) {
        this.complete = complete;
        this.video = video;
    }

    @Override public String a() { return complete ? "Advertiser" : null; }
    @Override public String b() { return "Body"; }
    @Override public String c() { return "Install"; }
    @Override public String d() { return "Headline"; }
    @Override public NativeAd.Image e() { return complete ? IMAGE : null; }
    /**
     * The image list is given even when complete is false, so an ad without video still has an
     * image to show.
     */
    @Override public List<NativeAd.Image> f() { return Collections.singletonList(IMAGE); }
    @Override public String g() { return complete ? "Free" : null; }
    @Override public Double h() { return complete ? 4.5 : null; }
    @Override public String i() { return complete ? "Store" : null; }
    /**
     * Each call returns a new controller holding the video flag.
     */
    @Override public VideoController j() { return new VideoController(video); }
}
