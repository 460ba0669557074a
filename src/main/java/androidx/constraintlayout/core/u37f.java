package androidx.constraintlayout.core;

public final class u37f {

    private u37f() {
    }

    /** A new StringBuilder holding text. */
    public static StringBuilder Ԩ(String text) {
        return new StringBuilder(String.valueOf(text));
    }
}
