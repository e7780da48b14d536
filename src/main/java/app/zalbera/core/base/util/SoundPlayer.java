/*
 * Loads one asset sound into a single-stream SoundPool when constructed and replays it on demand.
 */
package app.zalbera.core.base.util;

import android.media.SoundPool;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;

public class SoundPlayer {

    private final SoundPool soundPool = new SoundPool.Builder().setMaxStreams(1).build();
    private int soundId;

    // assetPath is relative to the app's assets, e.g. "sound/takePhoto.mp3".
    public SoundPlayer(String assetPath) {
        try {
            // SoundPool loads asynchronously, so an early play() may be silent. If the asset
            // cannot be opened, soundId keeps its default of 0.
            soundId = soundPool.load(Utils.getApp().getAssets().openFd(assetPath), 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void play() {
        // Plays at full volume on both channels, with no loop and at normal rate.
        soundPool.play(soundId, 1, 1, 1, 0, 1);
    }
}
