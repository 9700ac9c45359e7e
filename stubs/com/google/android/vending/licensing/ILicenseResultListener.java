package com.google.android.vending.licensing;

import android.os.Binder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the Google Play licensing library's reply interface: the licence service calls
 * verifyLicense once with its answer. Only the local binder is served; no parcels cross processes.
 */
public interface ILicenseResultListener extends IInterface {
	void verifyLicense(int responseCode, String signedData, String signature) throws RemoteException;

	abstract class Stub extends Binder implements ILicenseResultListener {
		public Stub() {
			attachInterface(this, "com.android.vending.licensing.ILicenseResultListener");
		}

		@Override
		public android.os.IBinder asBinder() {
			return this;
		}
	}
}
