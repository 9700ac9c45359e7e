/*
 * Receives a content URI from the launching intent, copies its bytes into app-private storage
 * under the URI's last path segment, then opens MainActivity and finishes itself. An IOException
 * during the copy is only logged, and MainActivity still starts.
 */
package com.ralroria.rebelsc.java;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import np.dcc.protect.EntryPoint;

public class ImportScenarioActivity extends Activity {
	private void importData(Uri xmlUri) {
		if (xmlUri == null) {
			return;
		}
		File file = new File(getFilesDir(), xmlUri.getLastPathSegment());
		try (InputStream in = getContentResolver().openInputStream(xmlUri)) {
			// Without REPLACE_EXISTING, Files.copy would throw if a file of that name already
			// exists.
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			Log.e("ImportScenarioActivity", "importData " + xmlUri, e);
		}
	}

	static {
		EntryPoint.stub(7);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		importData(getIntent().getData());
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}
}
