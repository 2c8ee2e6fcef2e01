package com.talteno.swing.util;

/**
 * Stand-in for the decoder of the hidden literals in util/StringConstants: the real decoder is not
 * part of this project, so each literal is returned unchanged.
 */
public final class StringCipher {

	public static String decode(String text) {
		// Returns its argument as is; no decoding happens here.
		return text;
	}
}
