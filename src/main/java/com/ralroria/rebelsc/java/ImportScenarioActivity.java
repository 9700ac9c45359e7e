package com.ralroria.rebelsc.java;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import np.dcc.protect.EntryPoint;

/**
 * Runs its static block once at class initialization, before onCreate or importData can run.
 */
public class ImportScenarioActivity extends Activity {
	private native void importData(Uri xmlUri);

	static {
		EntryPoint.stub(7);
	}

	@Override
	protected native void onCreate(Bundle savedInstanceState);
}
