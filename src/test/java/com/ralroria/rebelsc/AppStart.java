/*
 * Boots the app's activities under Robolectric the way a launcher or a file manager would, then
 * prints the lifecycle stage of each, the files left in the app folder, the lines logged under the
 * Unity tag and the activity intents started. The system property open picks the route: a path
 * ending in .xml goes first to ImportScenarioActivity, whose forwarded intent then starts
 * MainActivity; any other non-empty path is sent straight to MainActivity as a zip; unset or empty
 * gives a plain launcher start.
 */
package com.ralroria.rebelsc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;

import com.ralroria.rebelsc.java.ImportScenarioActivity;
import com.ralroria.rebelsc.java.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app under Robolectric and prints what it did; asserts nothing. Not a test: run it with
 * mvn -B test -Dtest=AppStart [-Dopen=/path/to/scenario.zip|.xml]
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		// The empty default lets an unset property fall through both checks to the launcher intent
		// instead of failing on null.
		String open = System.getProperty("open", "");
		if (open.endsWith(".xml")) {
			Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(open)), "text/xml");
			report(Robolectric.buildActivity(ImportScenarioActivity.class, view).create().get());
			// Peeking reads the intent the importer started without taking it off the queue, so
			// the closing listing still shows it.
			launch = shadowOf(app).peekNextStartedActivity();
		} else if (!open.isEmpty()) {
			launch = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(open)), "application/zip");
		}
		report(Robolectric.buildActivity(MainActivity.class, launch).setup().get());
		System.out.println("App folder " + app.getFilesDir() + ":");
		try (Stream<Path> files = Files.walk(app.getFilesDir().toPath())) {
			// Files.walk yields the root folder itself first; skip(1) drops it so only its
			// contents print, each relative to that folder.
			files.skip(1).forEach(path -> System.out.println("  " + app.getFilesDir().toPath().relativize(path)));
		}
		System.out.println("Unity log:");
		ShadowLog.getLogsForTag("Unity").forEach(log -> System.out.println("  " + log.msg));
		System.out.println("Intents started:");
		// getNextStartedActivity removes each intent it returns, so the loop drains the queue and
		// ends at the first null.
		for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
			System.out.println("  " + intent);
		}
	}

	/**
	 * One line per activity: class name, lifecycle stage, and a note when finish has been called.
	 */
	private static void report(Activity activity) {
		System.out.println(activity.getClass().getSimpleName() + ": "
				+ ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity)
				+ (activity.isFinishing() ? ", finishing" : ""));
	}
}
