/*
 * Checks helpers of the device package directly, with no engine running: what each one passes on
 * is caught by a counter, a list, or the lines logged under the Unity tag, which UnityPlayer's
 * pause, resume and UnitySendMessage write. The back-callback test reads the activity's dispatcher
 * by reflection to see registration and removal. Static state such as Logger.debugEnabled and
 * UnityPlayer.currentActivity is shared across tests, so a test that changes it must restore it.
 */
package com.unity3d.player.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.window.OnBackInvokedCallback;

import com.ralroria.rebelsc.java.MainActivity;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void backCallbackRunsOnTheCurrentActivityWhileEnabled() {
		// What android:enableOnBackInvokedCallback="true" sets; Debian's aapt predates that attribute.
		RuntimeEnvironment.getApplication().getApplicationInfo().setEnableOnBackInvokedCallback(true);
		// Building a MainActivity sets UnityPlayer.currentActivity, which is the activity whose
		// dispatcher is read next, since registerOnBackPressedCallback takes no activity.
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		AtomicInteger backs = new AtomicInteger();
		BackPressedHelper helper = new BackPressedHelper(backs::incrementAndGet);
		helper.registerOnBackPressedCallback();
		// The dispatcher keeps a private list of callback and priority pairs; reading it shows
		// exactly one registration and, later, its removal.
		List<Pair<OnBackInvokedCallback, Integer>> registered = ReflectionHelpers.getField(activity.getOnBackInvokedDispatcher(), "mCallbacks");
		assertEquals(1, registered.size());
		OnBackInvokedCallback callback = registered.get(0).first;
		assertSame(helper.backCallback, callback);
		// Only the first call counts: once enabled is cleared, BackPressedCallback skips the
		// action, so the count stays at 1.
		callback.onBackInvoked();
		helper.enabled = false;
		callback.onBackInvoked();
		assertEquals(1, backs.get());
		helper.unregisterOnBackPressedCallback();
		// registered is the dispatcher's live list, so the removal shows up without reading the
		// field again.
		assertTrue(registered.isEmpty());
	}

	@Test
	public void inputRowHoldsTextFieldAndOkButton() {
		EditText text = new EditText(context);
		E row = new E(context, text);
		assertSame(text, row.b);
		assertEquals("OK", row.a.getText().toString());
		RelativeLayout.LayoutParams button = (RelativeLayout.LayoutParams) row.a.getLayoutParams();
		assertEquals(RelativeLayout.TRUE, button.getRules()[RelativeLayout.ALIGN_PARENT_RIGHT]);
		RelativeLayout.LayoutParams field = (RelativeLayout.LayoutParams) text.getLayoutParams();
		assertEquals(row.a.getId(), field.getRules()[RelativeLayout.LEFT_OF]);
		assertEquals(16, row.getPaddingLeft());
		AtomicInteger clicks = new AtomicInteger();
		row.setOnClickListener(view -> clicks.incrementAndGet());
		row.a.performClick();
		assertEquals(1, clicks.get());
	}

	/**
	 * Collects only the message text of each Unity-tagged line, in logging order, so a whole
	 * sequence is compared in one assertion.
	 */
	private List<String> unityLog() {
		List<String> lines = new ArrayList<>();
		ShadowLog.getLogsForTag("Unity").forEach(log -> lines.add(log.msg));
		return lines;
	}

	@Test
	public void loggerShowsDebugOnlyWhileEnabled() {
		// The test expects debugEnabled off at first, so only the info line and the debug line
		// logged while it is set may appear; it is static, so it is switched back off before the
		// check.
		Logger.Log(Log.DEBUG, "hidden");
		Logger.Log(Log.INFO, "info");
		Logger.debugEnabled = true;
		Logger.Log(Log.DEBUG, "debug");
		Logger.debugEnabled = false;
		assertEquals(Arrays.asList("info", "debug"), unityLog());
	}

	@Test
	public void crashHandlerLogsThenHandsOn() {
		List<Object> handedOn = new ArrayList<>();
		Q handler = new Q();
		handler.b = "Crash";
		handler.a = (thread, throwable) -> Collections.addAll(handedOn, thread, throwable);
		RuntimeException crash = new RuntimeException("boom");
		handler.uncaughtException(Thread.currentThread(), crash);
		assertEquals(Arrays.asList(Thread.currentThread(), crash), handedOn);
		// get(0) takes the first Unity line, so this relies on nothing having been logged under
		// that tag earlier in the test.
		ShadowLog.LogItem logged = ShadowLog.getLogsForTag("Unity").get(0);
		assertEquals(Log.ERROR, logged.type);
		assertTrue(logged.msg.startsWith("Crash\njava.lang.RuntimeException: boom"));
	}

	@Test
	public void tapClicksAndEnterIsConsumed() {
		View view = new View(context);
		AtomicInteger clicks = new AtomicInteger();
		view.setOnClickListener(v -> clicks.incrementAndGet());
		// MotionEvent.obtain takes down time, event time, action, x, y and meta state; only the
		// action differs between the two events.
		assertTrue(new a().onTouch(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)));
		assertEquals(0, clicks.get());
		assertTrue(new a().onTouch(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0)));
		assertEquals(1, clicks.get());
		assertTrue(new b().onKey(view, KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
		assertTrue(new b().onKey(view, KeyEvent.KEYCODE_NUMPAD_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_NUMPAD_ENTER)));
		assertFalse(new b().onKey(view, KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
	}

	@Test
	public void runnablesPauseAndResumeThePlayer() {
		// UnityPlayer's constructor only needs an Activity to pass to FrameLayout and to store in
		// currentActivity, so a built but not created one is enough.
		P holder = new P(new UnityPlayer(Robolectric.buildActivity(Activity.class).get()));
		new N(holder).run();
		new O(holder).run();
		assertEquals(Arrays.asList("pause", "resume"), unityLog());
	}
}
