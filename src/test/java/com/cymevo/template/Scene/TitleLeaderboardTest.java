/*
 * Checks the title's leaderboard button over two presses. When not signed in, the first press
 * signs in and starts no activity. The second press, now signed in, starts the leaderboard intent
 * carrying the app's leaderboard id.
 */
package com.cymevo.template.Scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.gms.games.Games;
import com.quavitia.war.R;
import com.t3.t3window.Device;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class TitleLeaderboardTest {

	@Rule
	public TemporaryFolder data = new TemporaryFolder();

	@Test
	public void theLeaderboardButtonSignsInThenShowsTheLeaderboard() {
		Device device = new Device(data.getRoot(), null);
		// The intro's skip button (centred on 385, 40) leads to the title.
		device.tap(385, 40);
		// Not signed in, as after a failed sign-in.
		device.main.onSignInFailed();

		// btn_about1 (110x60) sits at the right edge, centred at y = 400.
		device.tap(428, 400);
		assertTrue(device.main.googleLoginSuccess);
		// The sign-in press itself must not start any activity.
		assertNull(Shadows.shadowOf(device.main).getNextStartedActivity());

		device.tap(428, 400);
		Intent shown = Shadows.shadowOf(device.main).getNextStartedActivity();
		// The id in the intent must equal the string resource, so changing one needs the other
		// changed too.
		assertEquals(device.main.getString(R.string.leaderboard_leaderboard),
				shown.getStringExtra(Games.Leaderboards.EXTRA_LEADERBOARD_ID));
	}
}
