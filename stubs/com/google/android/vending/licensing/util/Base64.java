package com.google.android.vending.licensing.util;

/**
 * Stand-in for the Google Play licensing library's Base64 decoder. It decodes nothing: the text
 * that the app hides stays hidden, so every call fails.
 */
public final class Base64 {
	private Base64() {
	}

	public static byte[] decode(String source) throws Base64DecoderException {
		throw new Base64DecoderException("no decoder in this stand-in");
	}
}
