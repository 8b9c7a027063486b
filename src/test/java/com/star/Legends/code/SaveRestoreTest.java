/*
 * Runs a scripted session in a separate JVM on a shared data folder and reads the store file that
 * session wrote. It then starts a Device in this process on the same folder and checks that tt's
 * fields match the saved values. A separate process is needed because Main's setup runs once a
 * process, so a restore only shows on a fresh start. playInOwnProcess hands the steps to Device's
 * main as arguments and fails with the session's output if it times out or exits non-zero.
 */
package com.star.Legends.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.t3.t3window.Device;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;

@RunWith(RobolectricTestRunner.class)
public class SaveRestoreTest {

	@Rule
	public TemporaryFolder data = new TemporaryFolder();

	/**
	 * Plays a session in a new process (Main's setup runs once a process), on the same data folder.
	 */
	void playInOwnProcess(String steps) throws Exception {
		// Under Maven's surefire the test class path is in surefire.test.class.path; otherwise the
		// JVM's own java.class.path is used.
		String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
		File log = new File(data.getRoot(), "session.log");
		// The child runs on the current Java install and gets the data folder through
		// -Ddevice.data, so both sessions share one store file.
		ProcessBuilder b = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-Drobolectric.usePreinstrumentedJars=false", "--add-opens", "java.base/java.io=ALL-UNNAMED",
				"-Ddevice.data=" + data.getRoot(), "-cp", classPath, "com.t3.t3window.Device");
		// The step string is split on single spaces, one argument per word, so steps must be
		// separated by exactly one space.
		b.command().addAll(Arrays.asList(steps.split(" ")));
		// Output and errors go to session.log in the data folder, and the log's text becomes the
		// failure message below.
		Process p = b.redirectErrorStream(true).redirectOutput(log).start();
		assertTrue("session timed out", p.waitFor(5, TimeUnit.MINUTES));
		assertEquals(new String(Files.readAllBytes(log.toPath())), 0, p.exitValue());
	}

	/**
	 * The values of the game's store, as the first session left them in the data folder.
	 */
	Map<String, String> saved() throws Exception {
		NodeList values = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new File(data.getRoot(), "shared_prefs/xingkong.xml")).getDocumentElement().getChildNodes();
		Map<String, String> map = new HashMap<String, String>();
		for (int i = 0; i < values.getLength(); i++) {
			// Only element children are kept, skipping the whitespace text between them. Each
			// value is kept as its attribute text, so ints read as digits and booleans as true or
			// false.
			if (values.item(i) instanceof Element) {
				Element e = (Element) values.item(i);
				map.put(e.getAttribute("name"), e.getAttribute("value"));
			}
		}
		return map;
	}

	@Test
	public void backSavesAndTheNextStartRestores() throws Exception {
		// A returning player who has cleared the first level.
		File prefs = data.newFolder("shared_prefs");
		Files.write(new File(prefs, "xingkong.xml").toPath(),
				"<map><boolean name=\"One_one\" value=\"true\" /></map>".getBytes());
		// The intro's skip button (385, 40) leads to the title, and the shop's and the plane shop's
		// start buttons (top-left at (248, 721)) start a first game, which clears
		// tt.firstTimeToGame; once its countdown (about 120 frames) is over, Back saves it and
		// opens the pause scene, whose main menu button (240, 399) leads back to the title. Then
		// the shop's first slot opens the daily draw, free once a day, whose prize is a bomb, a
		// shield, a life upgrade or coins (a game would spend the life upgrade, hence the order);
		// Back on the shop saves again.
		playInOwnProcess("tap 385 40 tap 240 760 tap 323 751 frames 60 tap 323 751 frames 300 back cancel tap 240 399"
				+ " frames 60 tap 240 760 tap 100 120 tap 240 472 frames 300 back");
		Map<String, String> saved = saved();

		// Constructing the Device on the same folder loads the stored values into tt.
		new Device(data.getRoot(), null);

		// Compared as strings, since "" + value gives the same text the XML holds for ints and
		// booleans.
		assertEquals(saved.get("coinNum"), "" + tt.coinNum);
		assertEquals(saved.get("numOfDaZhaoLeft"), "" + tt.numOfDaZhaoLeft);
		assertEquals(saved.get("numOfDaZhaoRight"), "" + tt.numOfDaZhaoRight);
		assertEquals(saved.get("lifeadd_k"), "" + tt.lifeadd_k);
		assertEquals(saved.get("firePowerLv"), "" + tt.firePowerLv);
		assertEquals(saved.get("dayCunChu"), "" + tt.dayCunChu);
		assertEquals(saved.get("firstTimeToGame"), "" + tt.firstTimeToGame);
		assertEquals(saved.get("firstTimeToUseDaZhaoRight"), "" + tt.firstTimeToUseDaZhaoRight);
		// Not the defaults: a game was started, and today's draw was taken and paid its prize.
		assertFalse(tt.firstTimeToGame);
		assertNotEquals(0, tt.dayCunChu);
		// At least one prize must show: coins, more than 2 of either bomb, or the life upgrade.
		assertTrue(tt.coinNum > 0 || tt.numOfDaZhaoLeft > 2 || tt.numOfDaZhaoRight > 2 || tt.lifeadd_k);
		// The cleared level, which only the intro page reads back, came through both starts.
		assertEquals("true", saved.get("One_one"));
		assertTrue(tt.One_one);
	}
}
