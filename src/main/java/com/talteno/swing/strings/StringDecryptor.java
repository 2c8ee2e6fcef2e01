package com.talteno.swing.strings;

/**
 * Stand-in for the decoder of the hidden literals in strings/StringConstants: the real decoder is
 * not part of this project, so each literal is returned unchanged.
 */
public final class StringDecryptor {

	public static String decrypt(String text) {
		// Returns its argument as is; no decoding happens here.
		return text;
	}
}
