package com.google.android.vending.licensing.util;

/**
 * Stand-in for the Google Play licensing library's exception for text that is not Base64.
 */
public class Base64DecoderException extends Exception {
	public Base64DecoderException(String message) {
		super(message);
	}
}
