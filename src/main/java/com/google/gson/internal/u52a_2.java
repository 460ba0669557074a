package com.google.gson.internal;

/**
 * ԫ stands where the code hides a string: it returns its first argument unchanged (it decodes
 * nothing).
 */
public final class u52a_2 {

    private u52a_2() {
    }

    public static String ԫ(String a, String b) {
        // Returns a unchanged; b is never read.
        return a;
    }
}
