/*
 * Receives LicInfo's outcome, either a failure code or signed data with its signature.
 */
package com.ralroria.rebelsc.java;

public interface LicInfoResult {
	void signatureFailedToReceive(int errCode);

	void signatureReceived(String signedData, String signature);
}
