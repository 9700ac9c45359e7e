/*
 * Checks that ImportScenarioActivity, opened by a view intent, copies what the URI points at into
 * the app's files folder under the file's own name, and that it always starts MainActivity and
 * finishes itself, even when the intent carries no URI.
 */
package com.ralroria.rebelsc.java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImportScenarioActivityTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Only create is run, so the hand-off to MainActivity and the finish must both happen during
	 * onCreate for these checks to pass.
	 */
	private ImportScenarioActivity open(Intent intent) {
		ImportScenarioActivity activity = Robolectric.buildActivity(ImportScenarioActivity.class, intent).create().get();
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
		return activity;
	}

	@Test
	public void importsXmlThenStartsMainActivity() throws Exception {
		File xml = tmp.newFile("scenario.xml");
		Files.write(xml.toPath(), "<scenario/>".getBytes(StandardCharsets.UTF_8));
		ImportScenarioActivity activity = open(new Intent(Intent.ACTION_VIEW, Uri.fromFile(xml)));
		assertEquals("<scenario/>", new String(Files.readAllBytes(new File(activity.getFilesDir(), "scenario.xml").toPath()), StandardCharsets.UTF_8));
	}

	@Test
	public void nullUriImportsNothing() {
		ImportScenarioActivity activity = open(new Intent(Intent.ACTION_VIEW));
		// An empty files folder shows that nothing at all was written when the URI is missing.
		assertEquals(0, activity.getFilesDir().list().length);
	}
}
