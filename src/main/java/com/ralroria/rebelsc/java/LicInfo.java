/*
 * Binds to the Play Store licensing service, asks it to check this app's license, and passes the
 * outcome to a LicInfoResult. requestSignature stores the listener and starts the bind.
 * onServiceConnected then calls checkLicense with an inner listener that forwards either the
 * signed response or a numeric failure code. Binding, security, decoding and remote-call failures
 * each report their own code, while a disconnect and the three server errors share 4626.
 */
package com.ralroria.rebelsc.java;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.vending.licensing.ILicenseResultListener;
import com.google.android.vending.licensing.ILicensingService;
import com.google.android.vending.licensing.util.Base64;
import com.google.android.vending.licensing.util.Base64DecoderException;

import java.security.SecureRandom;

public class LicInfo implements ServiceConnection {
	private static final SecureRandom RANDOM = new SecureRandom();
	private LicInfoResult mRespListener;
	private ILicensingService mService;
	private Context mContext;

	LicInfo(Context context) {
		mContext = context;
	}

	public void requestSignature(LicInfoResult msgReceiver) { 
		mRespListener = msgReceiver;
		// When a service is already bound, only the listener is replaced and no new check is
		// started here.
		if (mService == null) {
			try {
				Intent serviceIntent = new Intent(new String(Base64.decode("Y29tLmFuZHJvaWQudmVuZGluZy5saWNlbnNpbmcuSUxpY2Vuc2luZ1NlcnZpY2U=")));
				serviceIntent.setPackage("com.android.vending");
				boolean bindResult = mContext.bindService(serviceIntent, this, Context.BIND_AUTO_CREATE);
				// A false result means no connection callback will follow, so the failure is
				// reported at once.
				if (!bindResult) {
					if (null != mRespListener) {
						mRespListener.signatureFailedToReceive(4616);
					}
				}
			} catch (SecurityException e) {
				if (null != mRespListener) {
					mRespListener.signatureFailedToReceive(4617);
				}
			} catch (Base64DecoderException e) {
				if (null != mRespListener) {
					mRespListener.signatureFailedToReceive(4624);
				}
			}
		}
	}

	@Override
	public synchronized void onServiceConnected(ComponentName name, IBinder service) {
		mService = ILicensingService.Stub.asInterface(service);
		try {
			// Each check sends a fresh random nonce.
			mService.checkLicense(RANDOM.nextInt(), mContext.getPackageName(), new LicCheckResultListener());
		} catch (RemoteException e) {
			if (null != mRespListener) {
				mRespListener.signatureFailedToReceive(4625);
			}
		}
	}

	@Override
	public synchronized void onServiceDisconnected(ComponentName name) {
		mService = null;
		if (null != mRespListener) {
			mRespListener.signatureFailedToReceive(4626);
		}
	}

	private class LicCheckResultListener extends ILicenseResultListener.Stub {
		private static final int ERROR_CONTACTING_SERVER = 257;
		private static final int ERROR_INVALID_PACKAGE_NAME = 258;
		private static final int ERROR_NON_MATCHING_UID = 259;

		@Override
		public void verifyLicense(int responseCode, String signedData, String signature) {
			switch (responseCode) {
				case ERROR_CONTACTING_SERVER:
				case ERROR_INVALID_PACKAGE_NAME:
				case ERROR_NON_MATCHING_UID:
					if (null != mRespListener) {
						mRespListener.signatureFailedToReceive(4626);
					}
					break;
				// Every other response code, whether licensed or not, is passed on with its signed
				// data and signature for the receiver to judge.
				default:
					if (null != mRespListener) {
						mRespListener.signatureReceived(signedData, signature);
						break;
					}
			}
		}
	}
}
