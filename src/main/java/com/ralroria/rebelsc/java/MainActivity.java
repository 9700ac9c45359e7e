package com.ralroria.rebelsc.java;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import np.dcc.protect.EntryPoint;

/**
 * Also receives licence replies as a LicInfoResult; nearly all behaviour here is native.
 */
public class MainActivity extends UnityPlayerActivity implements LicInfoResult {
	File[] mImageFiles;
	String[] mImageFilenames;
	Intent mResultIntent;
	private File mImagesDir;
	private File mPrivateRootDir;
	/**
	 * Distinct request codes, 5 and 6, so the results of the two pickers can be told apart.
	 */
	final int PICK_IMAGE_REQUEST = 5;
	final int PICK_TRANSLATION_FILE_REQUEST = 6;
	/**
	 * All four start as null.
	 */
	String onSelectImageGameObject = null;
	String onSelectImageMethod = null;
	String onSelectTranslationFileGameObject = null;
	String onSelectTranslationFileMethod = null;

	private boolean unpackZip(String path, String zipname) {
		try (ZipInputStream zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(path + zipname)))) {
			byte[] buffer = new byte[8192];
			ZipEntry entry;
			while ((entry = zis.getNextEntry()) != null) {
				File file = new File(path + entry.getName());
				if (entry.isDirectory()) {
					file.mkdirs();
					continue;
				}
				file.getParentFile().mkdirs();
				try (FileOutputStream out = new FileOutputStream(file)) {
					int count;
					while ((count = zis.read(buffer)) != -1) {
						out.write(buffer, 0, count);
					}
				}
			}
			return true;
		} catch (IOException e) {
			Log.e("MainActivity", "unpackZip " + zipname, e);
			return false;
		}
	}

	static {
		// Runs at class initialization, before any native method of this class, static or not, can
		// execute.
		EntryPoint.stub(1);
	}

	private static native PackageInfo GetPackageInfo();

	public static native String GetBuild();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mPrivateRootDir = getFilesDir();
		mImagesDir = new File(mPrivateRootDir, "images");
		ProcessIntent(getIntent());
	}

	void ProcessIntent(Intent intent) {
		Uri data = intent.getData();
		if (data == null) {
			return;
		}
		String name = data.getLastPathSegment();
		try {
			copy(getContentResolver().openInputStream(data), new FileOutputStream(new File(mPrivateRootDir, name)));
		} catch (IOException e) {
			Log.e("MainActivity", "ProcessIntent " + data, e);
			return;
		}
		if (name.endsWith(".zip")) {
			unpackZip(mPrivateRootDir.getPath() + "/", name);
		}
	}

	public native void RequestReceipt();

	@Override
	public native void signatureFailedToReceive(int i);

	@Override
	public native void signatureReceived(String signedData, String signature);

	public native void downloadPlagueInc();

	public native String launchScenario(String filename, String signature);

	public native void selectImage(String filenameMask, String gameObject, String callBackMethod);

	public native void selectTranslationFile(String filenameMask, String gameObject, String callBackMethod);

	public void copy(InputStream input, OutputStream output) {
		try (InputStream in = input; OutputStream out = output) {
			byte[] buffer = new byte[8192];
			int count;
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
		} catch (IOException e) {
			Log.e("MainActivity", "copy", e);
		}
	}

	public native boolean shareScenario(String filename, String caption);

	public native boolean shareTranslationFile(String filename, String caption);

	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		ProcessIntent(intent);
	}
}
