package com.google.gson.internal;

import crash.CrashGuard;

/** The guard CashApp picks for SDK 28 and above; open (kotlin.text.u52a_2 extends it). */
public class u528_2 extends CrashGuard.Guard {

    public u528_2() {
    }
}
