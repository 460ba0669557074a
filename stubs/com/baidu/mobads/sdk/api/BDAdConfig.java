// Stand-in for the Baidu ad SDK (not the vendor's code): only the members this project calls.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    /** Set by init(); read by tests. */
    public static boolean initialized;
    /** Test hook: when true, every ad load reports failure. */
    public static boolean failLoads;

    private final BDAdInitListener initListener;

    private BDAdConfig(BDAdInitListener initListener) {
        this.initListener = initListener;
    }

    public void init() {
        initialized = true;
        if (initListener != null) {
            initListener.success();
        }
    }

    public interface BDAdInitListener {
        void success();

        void fail();
    }

    public static class Builder {
        private BDAdInitListener initListener;

        public Builder() {
        }

        public Builder setAppsid(String appsid) {
            return this;
        }

        public Builder setDialogParams(BDDialogParams params) {
            return this;
        }

        public Builder setHttps(boolean https) {
            return this;
        }

        public Builder setBDAdInitListener(BDAdInitListener listener) {
            this.initListener = listener;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(initListener);
        }
    }
}
