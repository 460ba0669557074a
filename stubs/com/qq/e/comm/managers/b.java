// Stand-in for the GDT ad SDK (not the vendor's code): only the members this project calls.
package com.qq.e.comm.managers;

/** b.b().d(): whether GDTAdSdk.init has run. */
public final class b {
    private static final b INSTANCE = new b();

    volatile boolean initialised;

    private b() {
    }

    public static b b() {
        return INSTANCE;
    }

    public boolean d() {
        return initialised;
    }
}
