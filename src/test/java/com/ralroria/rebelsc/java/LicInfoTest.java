/*
 * Drives LicInfo's licence binding by hand: after requestSignature, each onServiceConnected call
 * gets a local ILicensingService whose checkLicense answers at once with a chosen code, and the
 * test reads back what LicInfo sent to Unity through the log. Codes 257, 258 and 259 and a
 * disconnect must all give the same OnReceiptFailed message, while code 0 must pass the signed
 * data and signature, joined by a newline, to OnReceiptReceived.
 */
package com.ralroria.rebelsc.java;

import static org.junit.Assert.assertEquals;

import android.os.RemoteException;

import com.google.android.vending.licensing.ILicenseResultListener;
import com.google.android.vending.licensing.ILicensingService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LicInfoTest {
	/** What reaches Unity when the licence service answers with this code. */
	private String reply(LicInfo licInfo, int responseCode) {
		// Clearing first means lastUnityLine can only see a line caused by this reply; if the
		// reply logs nothing, lastUnityLine throws on index -1.
		ShadowLog.clear();
		licInfo.onServiceConnected(null, new ILicensingService.Stub() {
			@Override
			public void checkLicense(long nonce, String packageName, ILicenseResultListener listener) throws RemoteException {
				listener.verifyLicense(responseCode, "data", "sig");
			}
		});
		return lastUnityLine();
	}

	private String lastUnityLine() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Unity");
		return logs.get(logs.size() - 1).msg;
	}

	@Test
	public void serviceRepliesReachUnity() {
		// A set-up MainActivity serves both as the context LicInfo is built with and as the
		// argument to requestSignature.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		LicInfo licInfo = new LicInfo(activity);
		licInfo.requestSignature(activity);
		for (int code : new int[] {257, 258, 259}) {
			assertEquals("UnitySendMessage AndroidReceipt.OnReceiptFailed: 4626", reply(licInfo, code));
		}
		assertEquals("UnitySendMessage AndroidReceipt.OnReceiptReceived: data\nsig", reply(licInfo, 0));
		licInfo.onServiceDisconnected(null);
		assertEquals("UnitySendMessage AndroidReceipt.OnReceiptFailed: 4626", lastUnityLine());
	}
}
