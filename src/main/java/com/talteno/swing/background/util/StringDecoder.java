package com.talteno.swing.background.util;

/**
 * Stand-in for the decoder of the hidden literals in background/util/StringConstants: the real
 * decoder is not part of this project, so each literal is returned unchanged.
 */
public final class StringDecoder {

    public static String decode(String text) {
        return text;
    }
}
