// Stand-in for the Android device that runs the game, with Robolectric as the host: it starts Main
// through the activity's own lifecycle, hands MainGame the GPU stand-in (onSurfaceCreated, then
// onSurfaceChanged at 480x800, then onDrawFrame for each frame) and plays the player's part with
// touches, the Back key and the dialog buttons. Like a device it keeps the app's saved preferences
// between starts, in the folder of the system property device.data (target/device-data unless set).
// It adds no game logic. Steps: frames N | tap X Y | drag X1 Y1 X2 Y2 | back | ok | cancel,
// taken from the arguments, or from stdin when there are none.
package com.t3.t3window;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.star.Legends.code.Main;
import com.t3.t3opengl.GpuStandIn;
import com.t3.t3opengl.t3;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Device {

	public static final int WIDTH = 480, HEIGHT = 800;

	public final GpuStandIn gpu = new GpuStandIn();
	public final Main main;
	final File data;
	final PrintStream out;
	List<String> scenesSeen = new ArrayList<String>();
	int toasts;

	/**
	 * Starts Main with the preferences saved in data, and runs frames until the first scene after
	 * loading, the intro, shows.
	 */
	public Device(File data, PrintStream out) {
		this.data = data;
		this.out = out;
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			// Every sound lasts 1000 ms. At its end a looping sound starts again, which queues its next
			// round, and Robolectric's shadow then queues it once more, so the queue would double each
			// round: the restart's own one is dropped.
			ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(1000, 0);
			ShadowMediaPlayer.MediaEvent end = info.events.remove(1000);
			info.scheduleEventAtOffset(1000, (player, shadow) -> {
				end.run(player, shadow);
				if (player.isLooping())
					shadow.getHandler().removeMessages(ShadowMediaPlayer.MEDIA_EVENT);
			});
			return info;
		});
		copy(new File(data, "shared_prefs"), prefs());
		main = Robolectric.buildActivity(Main.class).setup().get();
		// The surface callbacks are called straight on the test thread with a null EGLConfig,
		// where on a device GLSurfaceView calls them on its render thread with a real config.
		main.onSurfaceCreated(gpu.gl, null);
		main.onSurfaceChanged(gpu.gl, WIDTH, HEIGHT);
		for (int i = 0; i < 1000 && !scenes().contains("introduce"); i++)
			frames(1);
	}

	File prefs() {
		return new File(RuntimeEnvironment.getApplication().getDataDir(), "shared_prefs");
	}

	static void copy(File from, File to) {
		File[] files = from.listFiles();
		if (files == null)
			return;
		to.mkdirs();
		try {
			for (File f : files)
				Files.copy(f.toPath(), new File(to, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Keeps the app's preferences for the next start.
	 */
	public void save() {
		copy(prefs(), new File(data, "shared_prefs"));
	}

	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			long start = System.currentTimeMillis();
			main.onDrawFrame(gpu.gl);
			// The main looper is advanced only by the wall time onDrawFrame took, so delayed tasks
			// see far less time pass than between frames on a device.
			Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(System.currentTimeMillis() - start));
			List<String> now = scenes();
			if (out != null && !now.equals(scenesSeen))
				out.println("  scenes now: " + String.join(", ", now));
			scenesSeen = now;
		}
	}

	void touch(int action, float x, float y) {
		// The screen is as large as the game's buffer, so screen and buffer points are the same.
		MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
		// The touch has no view, down and event times of 0 and one pointer, where a device passes
		// the view and real times.
		main.onTouch(null, e);
		e.recycle();
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(1);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(2);
	}

	public void drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		frames(1);
		for (int i = 1; i <= 10; i++) {
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
			frames(1);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		frames(2);
	}

	public void back() {
		// Both key events have times of 0 and no repeat count, unlike a device's.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frames(1);
	}

	/**
	 * The dialog that shows, or null.
	 */
	public AlertDialog dialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		return d instanceof AlertDialog && d.isShowing() ? (AlertDialog) d : null;
	}

	/**
	 * Presses "ok" (the dialogs' neutral button) or "cancel" (the negative one).
	 */
	public void answer(boolean ok) {
		AlertDialog d = dialog();
		if (d != null)
			d.getButton(ok ? AlertDialog.BUTTON_NEUTRAL : AlertDialog.BUTTON_NEGATIVE).performClick();
		frames(1);
	}

	public List<String> scenes() {
		List<String> names = new ArrayList<String>();
		for (Window w : t3.sceneMgr.d_children) {
			if (w.d_show)
				names.add(((Scene) w).getName());
		}
		return names;
	}

	/**
	 * The sounds of the assets' audio folder that are playing.
	 */
	public List<String> playing() {
		List<String> names = new ArrayList<String>();
		try {
			for (String f : main.getAssets().list("audio")) {
				String name = f.substring(0, f.lastIndexOf('.'));
				if (t3.gameAudio.get(name).isPlaying())
					names.add(name);
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return names;
	}

	void report(String step) {
		out.println("> " + step);
		out.println("scenes: " + String.join(", ", scenes()));
		out.println("playing: " + String.join(", ", playing()));
		Map<String, Integer> drawn = new TreeMap<String, Integer>();
		for (String name : gpu.images())
			drawn.merge(name, 1, Integer::sum);
		StringBuilder b = new StringBuilder();
		for (Map.Entry<String, Integer> e : drawn.entrySet())
			b.append(b.length() == 0 ? "" : ", ").append(e.getKey()).append(e.getValue() > 1 ? " x" + e.getValue() : "");
		out.println("drew: " + b);
		AlertDialog d = dialog();
		if (d != null)
			out.println("dialog: " + Shadows.shadowOf(d).getTitle() + " / " + Shadows.shadowOf(d).getMessage());
		if (toasts < ShadowToast.shownToastCount())
			out.println("toast: " + ShadowToast.getTextOfLatestToast());
		toasts = ShadowToast.shownToastCount();
		Intent started = Shadows.shadowOf(main).getNextStartedActivity();
		if (started != null)
			out.println("started: " + started.getAction() + " " + started.getExtras());
		if (main.isFinishing())
			out.println("finished");
	}

	/**
	 * Runs one step, given as its words.
	 */
	void step(List<String> w) {
		switch (w.get(0)) {
		case "frames":
			frames(Integer.parseInt(w.get(1)));
			break;
		case "tap":
			tap(Float.parseFloat(w.get(1)), Float.parseFloat(w.get(2)));
			break;
		case "drag":
			drag(Float.parseFloat(w.get(1)), Float.parseFloat(w.get(2)), Float.parseFloat(w.get(3)),
					Float.parseFloat(w.get(4)));
			break;
		case "back":
			back();
			break;
		case "ok":
		case "cancel":
			answer(w.get(0).equals("ok"));
			break;
		default:
			out.println("unknown step: " + w);
			return;
		}
		report(String.join(" ", w));
	}

	static final List<String> WORDS = Arrays.asList("frames", "tap", "drag", "back", "ok", "cancel");

	@RunWith(RobolectricTestRunner.class)
	public static class Run {
		@Test
		public void run() throws IOException {
			Device device = new Device(new File(System.getProperty("device.data", "target/device-data")), System.out);
			device.report("start");
			String args = System.getProperty("device.steps", "");
			BufferedReader in = args.isEmpty() ? new BufferedReader(new InputStreamReader(System.in)) : null;
			List<String> words = new ArrayList<String>(Arrays.asList(args.trim().split("\\s+")));
			words.remove("");
			while (true) {
				if (words.isEmpty()) {
					String line = in == null ? null : in.readLine();
					if (line == null)
						break;
					words.addAll(Arrays.asList(line.trim().split("\\s+")));
					words.remove("");
					continue;
				}
				List<String> step = new ArrayList<String>();
				step.add(words.remove(0));
				while (!words.isEmpty() && !WORDS.contains(words.get(0)))
					step.add(words.remove(0));
				device.step(step);
				device.save();
			}
			device.save();
		}
	}

	public static void main(String[] args) {
		System.setProperty("device.steps", String.join(" ", args));
		Result result = JUnitCore.runClasses(Run.class);
		for (Failure f : result.getFailures())
			System.err.println(f.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}
}
