// Stand-in for the GDT ad SDK (not the vendor's code): only the members this project calls.
package com.qq.e.ads.cfg;

/** Video settings; the stand-in plays no video, so the values are not kept. */
public class VideoOption {
    private VideoOption() {
    }

    public static class Builder {
        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public Builder setDetailPageMuted(boolean muted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
