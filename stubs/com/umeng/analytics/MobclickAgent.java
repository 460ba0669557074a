// Stand-in for the UMeng SDK (not the vendor's code): only the members this project calls.
package com.umeng.analytics;

public class MobclickAgent {
    private MobclickAgent() {
    }

    /**
     * Stub ignores the mode; UMeng applies it.
     */
    public static void setPageCollectionMode(PageMode mode) {
    }

    public enum PageMode {
        AUTO
    }
}
