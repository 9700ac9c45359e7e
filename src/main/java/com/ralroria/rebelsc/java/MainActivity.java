package com.ralroria.rebelsc.java;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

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

	private native boolean unpackZip(String path, String zipname);

	static {
		// Runs at class initialization, before any native method of this class, static or not, can
		// execute.
		EntryPoint.stub(1);
	}

	private static native PackageInfo GetPackageInfo();

	public static native String GetBuild();

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	native void ProcessIntent(Intent intent);

	public native void RequestReceipt();

	@Override
	public native void signatureFailedToReceive(int i);

	@Override
	public native void signatureReceived(String signedData, String signature);

	public native void downloadPlagueInc();

	public native String launchScenario(String filename, String signature);

	public native void selectImage(String filenameMask, String gameObject, String callBackMethod);

	public native void selectTranslationFile(String filenameMask, String gameObject, String callBackMethod);

	public native void copy(InputStream input, OutputStream output);

	public native boolean shareScenario(String filename, String caption);

	public native boolean shareTranslationFile(String filename, String caption);

	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);

	@Override
	protected native void onNewIntent(Intent intent);
}
