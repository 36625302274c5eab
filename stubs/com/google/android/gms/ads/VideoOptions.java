// Stand-in for the Google Mobile Ads SDK, which no registry here serves: see README.md.
package com.google.android.gms.ads;

public class VideoOptions {

    public static class Builder {
        public VideoOptions a() {
            return new VideoOptions();
        }
    }
}
