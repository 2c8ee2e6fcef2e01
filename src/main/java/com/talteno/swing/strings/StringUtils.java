package com.talteno.swing.strings;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class StringUtils {

	/**
	 * URL-encodes a whole query string once more, in QUERY_ENCODING.
	 */
	public static String encode(String query) {
		try {
			// Example: "a=1&b=2" becomes "a%3D1%26b%3D2".
			return URLEncoder.encode(query, StringConstants.QUERY_ENCODING);
		} catch (UnsupportedEncodingException e) {
			// The query goes through unencoded when the encoding is unsupported.
			return query;
		}
	}
}
