// Stand-in for the FreeReflection library (not the vendor's code): only the member this project calls.
package me.weishu.reflection;

import android.content.Context;

public class Reflection {
    private Reflection() {
    }

    /** Nothing to unseal on the host; always reports success (0). */
    public static int unseal(Context context) {
        return 0;
    }
}
