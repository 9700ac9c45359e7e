/*
 * Exercises the MainActivity methods that Unity calls, covering file picking, sharing, zip
 * unpacking, launching the game with a scenario, store links, and build and receipt queries. Each
 * test builds its own activity with Robolectric and reads back the intents it started, the files
 * in its folder and the lines logged under the Unity tag. FileProvider's static root cache is
 * emptied before each test because each test gets a fresh files folder.
 */
package com.ralroria.rebelsc.java;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Assigned by start or directly in a test; appFile and pick read it, so it must be set before
	 * either is called.
	 */
	private MainActivity activity;

	@Before
	public void forgetFileProviderRoots() throws Exception {
		// FileProvider keeps each authority's roots in a static cache; every test has a new files dir.
		Field cache = FileProvider.class.getDeclaredField("sCache");
		// setAccessible lifts the check that would stop reading a private field; the static field
		// is then read with a null receiver.
		cache.setAccessible(true);
		((Map<?, ?>) cache.get(null)).clear();
	}

	/**
	 * setup runs create, start, postCreate and resume, leaving the activity resumed; with no
	 * intent there is no data to import.
	 */
	private MainActivity start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		return activity;
	}

	/**
	 * Throws when nothing has been logged under the Unity tag, since the index is then -1.
	 */
	private String lastUnityLine() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Unity");
		return logs.get(logs.size() - 1).msg;
	}

	/**
	 * The file goes straight into the app's files folder, so a path handed to the share and launch
	 * methods lies under the FileProvider root.
	 */
	private File appFile(String name) throws Exception {
		File file = new File(activity.getFilesDir(), name);
		Files.write(file.toPath(), "text".getBytes(StandardCharsets.UTF_8));
		return file;
	}

	/**
	 * Writes a one-entry zip into the temporary folder, outside the app folder, so tests can see
	 * whether the app copies it in.
	 */
	private File zip(String name, String entry, String text) throws Exception {
		File file = tmp.newFile(name);
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
			out.putNextEntry(new ZipEntry(entry));
			out.write(text.getBytes(StandardCharsets.UTF_8));
		}
		return file;
	}

	@Test
	public void startsWithoutData() {
		start();
		assertEquals(Stage.RESUMED, ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity));
		assertEquals(0, activity.getFilesDir().list().length);
	}

	@Test
	public void zipOpenedByIntentIsUnpackedInAppFolder() throws Exception {
		File bundle = zip("bundle.zip", "scenario/s.xml", "<scenario/>");
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(bundle));
		activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		File dir = activity.getFilesDir();
		// The archive is expected both copied whole under its own name and unpacked, with the
		// entry's scenario folder created.
		assertArrayEquals(Files.readAllBytes(bundle.toPath()), Files.readAllBytes(new File(dir, "bundle.zip").toPath()));
		assertEquals("<scenario/>", new String(Files.readAllBytes(new File(dir, "scenario/s.xml").toPath()), StandardCharsets.UTF_8));
	}

	@Test
	public void unpackZipFailsOnBrokenArchive() throws Exception {
		start();
		byte[] whole = Files.readAllBytes(zip("whole.zip", "a.txt", "some text in the archive").toPath());
		File dir = activity.getFilesDir();
		// A local zip header is 30 bytes plus the name, 35 here, so keeping 40 bytes leaves only 5
		// bytes of the entry's compressed data and reading must fail part way.
		Files.write(new File(dir, "cut.zip").toPath(), Arrays.copyOf(whole, 40));
		// unpackZip is private, so it is reached by reflection; the test passes the folder path
		// with a trailing slash and the archive's name within it, and invoke's boxed Boolean is
		// unboxed.
		Method unpackZip = MainActivity.class.getDeclaredMethod("unpackZip", String.class, String.class);
		unpackZip.setAccessible(true);
		assertFalse((Boolean) unpackZip.invoke(activity, dir.getPath() + "/", "cut.zip"));
	}

	/**
	 * Takes the pending startActivityForResult, checks it is a content pick with the expected
	 * request code, feeds the given result back to the activity, and returns what the activity
	 * then sent to Unity.
	 */
	private String pick(int requestCode, int resultCode, Intent data) {
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
		assertEquals(requestCode, started.requestCode);
		shadowOf(activity).receiveResult(started.intent, resultCode, data);
		return lastUnityLine();
	}

	@Test
	public void pickedImageIsCopiedToImagesFolderAndSentToUnity() throws Exception {
		File picked = tmp.newFile("face.png");
		start().selectImage("image/*", "Editor", "OnImage");
		String path = new File(activity.getFilesDir(), "images/face.png").getAbsolutePath();
		// selectImage is expected to use request code 5; the picked file keeps its name under
		// images/, and its absolute path is the message.
		assertEquals("UnitySendMessage Editor.OnImage: " + path, pick(5, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked))));
		assertTrue(new File(path).exists());
	}

	@Test
	public void pickedTranslationFileIsCopiedToAppFolderAndSentToUnity() throws Exception {
		File picked = tmp.newFile("fr.txt");
		start().selectTranslationFile("text/*", "Lang", "OnFile");
		String path = new File(activity.getFilesDir(), "fr.txt").getAbsolutePath();
		// Translation files use request code 6 and land at the top of the app folder, not under
		// images/.
		assertEquals("UnitySendMessage Lang.OnFile: " + path, pick(6, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked))));
	}

	@Test
	public void cancelledPickSendsEmptyMessage() {
		start().selectImage("image/*", "Editor", "OnImage");
		// A cancelled pick with null data still answers Unity, with an empty message.
		assertEquals("UnitySendMessage Editor.OnImage: ", pick(5, Activity.RESULT_CANCELED, null));
	}

	/**
	 * Unwraps the chooser started by the share methods: its title is the given text, and the inner
	 * send intent must carry the MIME type and the read grant a receiver needs to open a content
	 * URI.
	 */
	private Intent shared(String type) {
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Send", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(type, send.getType());
		assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
		return send;
	}

	@Test
	public void shareScenarioSendsFileProviderUri() throws Exception {
		assertTrue(start().shareScenario(appFile("s.xml").getPath(), "Send"));
		Uri uri = shared("text/xml").getParcelableExtra(Intent.EXTRA_STREAM);
		// The authority and the files segment come from the app's FileProvider setup: s.xml in the
		// files folder maps to files/s.xml.
		assertEquals("content://com.ralroria.rebelsc.fileprovider/files/s.xml", uri.toString());
	}

	@Test
	public void shareTranslationFileSendsPlainText() throws Exception {
		assertTrue(start().shareTranslationFile(appFile("fr.txt").getPath(), "Send"));
		shared("text/plain");
	}

	@Test
	public void shareMissingFileStartsNothing() {
		// The file is never written, so the share must return false and start nothing.
		assertFalse(start().shareScenario(new File(activity.getFilesDir(), "none.xml").getPath(), "Send"));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void launchScenarioNeedsTheGame() throws Exception {
		String path = start().getFilesDir() + "/s.xml";
		// A missing scenario file is reported before the game's presence is checked; only the
		// start of each message is matched.
		assertTrue(activity.launchScenario(path, "sig").startsWith("Scenario file not found"));
		appFile("s.xml");
		assertTrue(activity.launchScenario(path, "sig").startsWith("Game not installed"));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void launchScenarioStartsTheGameWithUriAndSignature() throws Exception {
		ComponentName game = new ComponentName("com.miniclip.plagueinc", "com.miniclip.plagueinc.Game");
		ShadowPackageManager packages = shadowOf(start().getPackageManager());
		// Adding the activity with a launcher filter lets the package manager resolve the game's
		// launch intent; without the filter the second branch of the previous test would apply.
		packages.addActivityIfNotPresent(game);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		packages.addIntentFilterForActivity(game, launcher);
		// An empty string means success; the game gets the scenario as a content URI with a read
		// grant, plus the signature as an extra.
		assertEquals("", activity.launchScenario(appFile("s.xml").getPath(), "sig"));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(game, started.getComponent());
		assertEquals("content://com.ralroria.rebelsc.fileprovider/files/s.xml", started.getDataString());
		assertEquals("sig", started.getStringExtra("signature"));
		assertTrue((started.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
	}

	@Test
	public void downloadOpensStore() {
		start().downloadPlagueInc();
		assertEquals("market://details?id=com.miniclip.plagueinc", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void downloadFallsBackToStorePageWithoutMarketHandler() {
		String page = "https://play.google.com/store/apps/details?id=com.miniclip.plagueinc";
		// With checkActivities on, startActivity throws for any intent no activity resolves, so
		// the market link fails and only the registered https page can open.
		shadowOf(start().getApplication()).checkActivities(true);
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), new ResolveInfo());
		activity.downloadPlagueInc();
		assertEquals(page, shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void buildIsVersionCode() {
		start();
		assertEquals("39790616", MainActivity.GetBuild());
	}

	@Test
	public void requestReceiptFailsWithoutDecoder() {
		start().RequestReceipt();
		// Base64.decode always throws in this build, and RequestReceipt is expected to answer with
		// this failure code.
		assertEquals("UnitySendMessage AndroidReceipt.OnReceiptFailed: 4624", lastUnityLine());
	}
}
