package com.selnovel.common.media;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one short sound at a time (the assets' mp3 effects of SoundUtils); a new sound stops the
 * one playing.
 */
public class MusicManager {

    private static final class Holder {
        private static final MusicManager INSTANCE = new MusicManager();
    }

    public static MusicManager getInstance() {
        return Holder.INSTANCE;
    }

    private MediaPlayer mediaPlayer;

    private MusicManager() {
    }

    /**
     * A null descriptor (missing asset) plays nothing.
     */
    public synchronized void play(AssetFileDescriptor afd) {
        if (afd == null) return;
        // Frees the sound already playing, so at most one player exists.
        release();
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // Frees the player when its sound ends, so no finished player is kept.
            player.setOnCompletionListener(mp -> release());
            player.prepare();
            player.start();
            mediaPlayer = player;
        } catch (IOException | IllegalStateException e) {
            // On failure the new player is freed and none is kept; the sound is skipped.
            player.release();
        } finally {
            try {
                // Closed on every path. MediaPlayer no longer needs the descriptor once
                // setDataSource has returned.
                afd.close();
            } catch (IOException ignored) {
            }
        }
    }

    public synchronized void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
