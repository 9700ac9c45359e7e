/*
 * Unity host activity that copies incoming files into app storage, hands scenario files to the
 * game package, and shares files through a FileProvider. Onward view intents from onCreate and
 * onNewIntent go through ProcessIntent, which copies the URI into the files directory and unpacks
 * it in place when the name ends in .zip. The picker methods store a target object and method, and
 * onActivityResult later sends that target the copied file's path or an empty string.
 * RequestReceipt starts a LicInfo check whose result reaches Unity through the two callbacks.
 */
package com.ralroria.rebelsc.java;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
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
 * Also receives licence replies as a LicInfoResult.
 */
public class MainActivity extends UnityPlayerActivity implements LicInfoResult {
	File[] mImageFiles;
	String[] mImageFilenames;
	Intent mResultIntent;
	private File mImagesDir;
	private File mPrivateRootDir;
	/**
	 * Request codes that onActivityResult uses to choose both the destination folder and the Unity
	 * callback.
	 */
	final int PICK_IMAGE_REQUEST = 5;
	final int PICK_TRANSLATION_FILE_REQUEST = 6;
	/**
	 * These are set by the picker methods and read in onActivityResult, so a second pick made
	 * before the result arrives overwrites the first target.
	 */
	String onSelectImageGameObject = null;
	String onSelectImageMethod = null;
	String onSelectTranslationFileGameObject = null;
	String onSelectTranslationFileMethod = null;
	private static final String GAME_PACKAGE = "com.miniclip.plagueinc";
	private static final String FILE_PROVIDER = "com.ralroria.rebelsc.fileprovider";

	/**
	 * Writes each entry to path plus the entry name, creating parent folders first, so path must
	 * end with a separator, as ProcessIntent ensures with '/'. On any IOException it logs and
	 * returns false, and entries already written stay in place.
	 */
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
		EntryPoint.stub(1);
	}

	/**
	 * Uses UnityPlayer.currentActivity because the method is static; returns null after logging
	 * when the package lookup fails.
	 */
	private static PackageInfo GetPackageInfo() {
		Activity activity = UnityPlayer.currentActivity;
		try {
			return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("MainActivity", "GetPackageInfo", e);
			return null;
		}
	}

	/**
	 * For example, version code 42 becomes "42".
	 */
	public static String GetBuild() {
		return String.valueOf(GetPackageInfo().versionCode);
	}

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
		File file = copyIn(data, mPrivateRootDir);
		// A null file means the copy failed; only names ending in .zip are unpacked, into the same
		// files directory.
		if (file != null && file.getName().endsWith(".zip")) {
			unpackZip(mPrivateRootDir.getPath() + "/", file.getName());
		}
	}

	/**
	 * Creates folder if needed and returns the new file, or null after logging. copy logs its own
	 * read and write errors, so only failures that happen while opening the streams reach this
	 * catch and give null.
	 */
	private File copyIn(Uri uri, File folder) {
		File file = new File(folder, uri.getLastPathSegment());
		try {
			folder.mkdirs();
			copy(getContentResolver().openInputStream(uri), new FileOutputStream(file));
			return file;
		} catch (IOException e) {
			Log.e("MainActivity", "copyIn " + uri, e);
			return null;
		}
	}

	public void RequestReceipt() {
		new LicInfo(this).requestSignature(this);
	}

	@Override
	public void signatureFailedToReceive(int i) {
		UnityPlayer.UnitySendMessage("AndroidReceipt", "OnReceiptFailed", String.valueOf(i));
	}

	@Override
	public void signatureReceived(String signedData, String signature) {
		// Both values travel as one string split by a newline, for example "data\nsig".
		UnityPlayer.UnitySendMessage("AndroidReceipt", "OnReceiptReceived", signedData + "\n" + signature);
	}

	public void downloadPlagueInc() {
		try {
			// Falls back to the web store page when no app handles the market: scheme.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + GAME_PACKAGE)));
		} catch (ActivityNotFoundException e) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + GAME_PACKAGE)));
		}
	}

	/**
	 * Returns an empty string on success, or a message saying why the game could not be launched.
	 */
	public String launchScenario(String filename, String signature) {
		File file = new File(filename);
		if (!file.exists()) {
			return "Scenario file not found: " + filename;
		}
		Intent intent = getPackageManager().getLaunchIntentForPackage(GAME_PACKAGE);
		if (intent == null) {
			return "Game not installed: " + GAME_PACKAGE;
		}
		// The game gets a content URI with read permission granted, and the signature is sent as
		// an extra.
		intent.setData(FileProvider.getUriForFile(this, FILE_PROVIDER, file));
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		intent.putExtra("signature", signature);
		startActivity(intent);
		return "";
	}

	public void selectImage(String filenameMask, String gameObject, String callBackMethod) {
		onSelectImageGameObject = gameObject;
		onSelectImageMethod = callBackMethod;
		startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType(filenameMask), PICK_IMAGE_REQUEST);
	}

	public void selectTranslationFile(String filenameMask, String gameObject, String callBackMethod) {
		onSelectTranslationFileGameObject = gameObject;
		onSelectTranslationFileMethod = callBackMethod;
		startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType(filenameMask), PICK_TRANSLATION_FILE_REQUEST);
	}

	/**
	 * Closes both streams even after an error; IOExceptions are logged, not rethrown.
	 */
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

	public boolean shareScenario(String filename, String caption) {
		return share(filename, caption, "text/xml");
	}

	public boolean shareTranslationFile(String filename, String caption) {
		return share(filename, caption, "text/plain");
	}

	private boolean share(String filename, String caption, String type) {
		File file = new File(filename);
		if (!file.exists()) {
			return false;
		}
		Intent intent = new Intent(Intent.ACTION_SEND).setType(type);
		intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, FILE_PROVIDER, file));
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		startActivity(Intent.createChooser(intent, caption));
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Image picks go to the images folder; any other request code, including translation
		// files, copies into the files directory.
		File folder = requestCode == PICK_IMAGE_REQUEST ? mImagesDir : mPrivateRootDir;
		// A cancelled pick or a result with no data gives no file, so the Unity callback receives
		// an empty path.
		File file = resultCode == RESULT_OK && data != null && data.getData() != null ? copyIn(data.getData(), folder) : null;
		String path = file == null ? "" : file.getAbsolutePath();
		if (requestCode == PICK_IMAGE_REQUEST) {
			UnityPlayer.UnitySendMessage(onSelectImageGameObject, onSelectImageMethod, path);
		} else if (requestCode == PICK_TRANSLATION_FILE_REQUEST) {
			UnityPlayer.UnitySendMessage(onSelectTranslationFileGameObject, onSelectTranslationFileMethod, path);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		ProcessIntent(intent);
	}
}
