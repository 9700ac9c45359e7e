package com.ralroria.rebelsc.java;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.net.Uri;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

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
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(Stage.RESUMED, ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity));
		assertEquals(0, activity.getFilesDir().list().length);
	}

	@Test
	public void zipOpenedByIntentIsUnpackedInAppFolder() throws Exception {
		File bundle = zip("bundle.zip", "scenario/s.xml", "<scenario/>");
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(bundle));
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		File dir = activity.getFilesDir();
		assertArrayEquals(Files.readAllBytes(bundle.toPath()), Files.readAllBytes(new File(dir, "bundle.zip").toPath()));
		assertEquals("<scenario/>", new String(Files.readAllBytes(new File(dir, "scenario/s.xml").toPath()), StandardCharsets.UTF_8));
	}

	@Test
	public void unpackZipFailsOnBrokenArchive() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		byte[] whole = Files.readAllBytes(zip("whole.zip", "a.txt", "some text in the archive").toPath());
		File dir = activity.getFilesDir();
		Files.write(new File(dir, "cut.zip").toPath(), Arrays.copyOf(whole, 40));
		Method unpackZip = MainActivity.class.getDeclaredMethod("unpackZip", String.class, String.class);
		unpackZip.setAccessible(true);
		assertFalse((Boolean) unpackZip.invoke(activity, dir.getPath() + "/", "cut.zip"));
	}
}
