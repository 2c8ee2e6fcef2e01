package com.talteno.swing.ads2.codec;

/**
 * Stand-in for the decoder of the hidden literals in ads2/TextConstants: the real decoder is not
 * part of this project, so each literal is returned unchanged.
 */
public final class StringDecoder {

    public static String decode(String text) {
        return text;
    }
}
