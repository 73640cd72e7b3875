/*
 * Plays an mp3 from the assets folder through MusicManager on a single background thread, either
 * at once or 500 ms later. Both public methods funnel into one private method. Names that are
 * null, empty or do not end in ".mp3" are dropped silently.
 */
package com.selnovel.common.utils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.selnovel.common.media.MusicManager;

import java.util.concurrent.TimeUnit;

/**
 * 播放assets目录下的mp3音效
 */
public class SoundUtils {
    public static void playSound(String name) {
        playSoundWithDelay(name, false);
    }

    public static void playSoundWithDelay(String name) {
        playSoundWithDelay(name, true);
    }

    private static void playSoundWithDelay(final String soundName, boolean isDelay) {
        long delay = 0;
        if (isDelay) {
            delay = 500;
        }
        // 需要延迟时延迟0.5秒播放
        ThreadUtils.executeBySingleWithDelay(new ThreadUtils.SimpleTask<Void>() {
            @Override
            public Void doInBackground() {
                // An empty name or a non-mp3 name leads to no playback and no error.
                if (ObjectUtils.isNotEmpty(soundName)) {
                    if (soundName.endsWith(".mp3")) {
                        // getAssetFileDescriptor returns null when the asset cannot be opened.
                        MusicManager.getInstance().play(UriUtils.getAssetFileDescriptor(soundName));
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Void aVoid) {

            }
        }, delay, TimeUnit.MILLISECONDS);
    }
}
