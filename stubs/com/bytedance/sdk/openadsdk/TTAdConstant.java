// Stand-in for the TT ad SDK (not the vendor's code): only the members this project calls.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {

    /** The value the callers compare getInteractionType() with (they also write it as the literal 4). */
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;

    private TTAdConstant() {
    }

    public enum RitScenes {
        HOME_OPEN_BONUS
    }
}
