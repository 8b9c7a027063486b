/*
 * One HashMap from name to player serves every call. d_mute blocks starting, and d_silenced links
 * setMute to stopSound, so unmuting brings back only the music that muting interrupted. initialize
 * needs the assets reachable through t3.mainGame.
 */
package com.t3.t3opengl;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * The game's sounds: one prepared MediaPlayer for each file of an assets folder, named by the
 * file name without its extension. Music goes through playSound, stopSound and pauseSound, short
 * sounds through playSfx. One volume from 0 to 1 applies to every sound, and mute silences all of
 * them. A name that was not loaded (or null) is ignored by every call except get.
 */
public class GameAudio {

	static GameAudio singleton;

	public static GameAudio getInstance() {
		if (singleton == null)
			singleton = new GameAudio();
		return singleton;
	}

	private GameAudio() {
	}

	/**
	 * Loads every file directly inside the assets folder; a file that cannot be opened or
	 * prepared is logged and skipped.
	 */
	public void initialize(String folder) {
		try {
			// A failed listing lands in the outer catch and loads nothing.
			for (String file : t3.mainGame.getAssets().list(folder)) {
				MediaPlayer player = new MediaPlayer();
				try {
					AssetFileDescriptor fd = t3.mainGame.getAssets().openFd(folder + "/" + file);
					player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
					// The player already holds the data source, so the descriptor is closed here.
					fd.close();
					// Each player is prepared synchronously, so every loaded player can start at
					// once.
					player.prepare();
				} catch (IOException e) {
					log.e("GameAudio " + folder + "/" + file + ": " + e);
					player.release();
					continue;
				}
				// Matches the volume set earlier, for folders loaded after a volume change.
				player.setVolume(d_volume, d_volume);
				// "bgm.ogg" becomes "bgm"; a second file with the same base name replaces the
				// first in the map.
				d_players.put(file.substring(0, file.lastIndexOf('.')), player);
			}
		} catch (IOException e) {
			log.e("GameAudio " + folder + ": " + e);
		}
	}

	/**
	 * The player of that sound, or null if no such file was loaded.
	 */
	public MediaPlayer get(String name) {
		return d_players.get(name);
	}

	/**
	 * Starts the music, or resumes it where pauseSound left it; music already playing goes on
	 * undisturbed. Does nothing while muted.
	 */
	public void playSound(String name) {
		MediaPlayer player = d_players.get(name);
		// A player that is already playing is left alone, so repeated calls do not restart it.
		if (player != null && !d_mute && !player.isPlaying())
			player.start();
	}

	/**
	 * Stops the music and rewinds it, so the next playSound starts it from the beginning. While
	 * muted it also forgets that muting silenced it, so unmuting does not bring it back.
	 */
	public void stopSound(String name) {
		MediaPlayer player = d_players.get(name);
		if (player == null)
			return;
		d_silenced.remove(name);
		// Pausing and rewinding, rather than MediaPlayer.stop, avoids needing another prepare
		// before the next start.
		if (player.isPlaying())
			player.pause();
		player.seekTo(0);
	}

	/**
	 * Holds the music where it is, for playSound to resume. While muted nothing plays, so it
	 * changes nothing: music that muting silenced still comes back on unmute.
	 */
	public void pauseSound(String name) {
		MediaPlayer player = d_players.get(name);
		if (player != null && player.isPlaying())
			player.pause();
	}

	/**
	 * Plays a short sound from its beginning, cutting short its own earlier play. Does nothing
	 * while muted.
	 */
	public void playSfx(String name) {
		MediaPlayer player = d_players.get(name);
		if (player == null || d_mute)
			return;
		player.seekTo(0);
		player.start();
	}

	/**
	 * Muting stops every sound that plays and remembers the looping ones (the music); unmuting
	 * starts those again where they were and sets the volume back to 1, since a boss fade run
	 * while muted leaves it at 0. Setting the state it already has does nothing.
	 */
	public void setMute(boolean mute) {
		if (mute == d_mute)
			return;
		d_mute = mute;
		if (mute) {
			for (Map.Entry<String, MediaPlayer> entry : d_players.entrySet()) {
				MediaPlayer player = entry.getValue();
				if (!player.isPlaying())
					continue;
				player.pause();
				// Only looping players are remembered; the others are rewound, so their next play
				// starts fresh.
				if (player.isLooping())
					d_silenced.add(entry.getKey());
				else
					player.seekTo(0);
			}
		} else {
			setVolume(1.0f);
			// Only names of loaded players enter d_silenced, so get never returns null here.
			for (String name : d_silenced)
				d_players.get(name).start();
			d_silenced.clear();
		}
	}

	/**
	 * Sets the volume of every sound, clamped to 0..1.
	 */
	public void setVolume(float volume) {
		// 1.2 becomes 1 and -0.3 becomes 0 before reaching the players.
		d_volume = Math.max(0.0f, Math.min(1.0f, volume));
		for (MediaPlayer player : d_players.values())
			player.setVolume(d_volume, d_volume);
	}

	public float getVolume() {
		return d_volume;
	}

	/**
	 * Adds delta to the volume, clamped to 0..1, so a fade by -0.01 a frame ends at exactly 0.
	 */
	public void adjustVolume(float delta) {
		setVolume(d_volume + delta);
	}

	final HashMap<String, MediaPlayer> d_players = new HashMap<String, MediaPlayer>();
	/** Looping sounds that muting stopped, to start again on unmute. */
	final HashSet<String> d_silenced = new HashSet<String>();
	/**
	 * Starts at 1, full volume, which initialize gives to new players.
	 */
	float d_volume = 1.0f;
	boolean d_mute = false;
}
