package com.norrotia.goods.ui.base.fastscroll;

/**
 * The letters A to Z of the fast scroller, top to bottom; toString gives each label.
 */
public enum FastScrollableLetter {
    A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z;

    /**
     * Maps the first character of a name to its letter, ignoring case. A character that is no
     * ASCII letter, such as the '3' of "3M", gives A, where such names are sorted.
     */
    public static FastScrollableLetter from(char c) {
        if (c >= 'a' && c <= 'z') {
            return values()[c - 'a'];
        }
        if (c >= 'A' && c <= 'Z') {
            return values()[c - 'A'];
        }
        return A;
    }
}
