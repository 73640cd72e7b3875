/*
 * Plays one audio source at a time through a single static MediaPlayer that every method shares.
 * startPlay always disposes of the previous player first, so stopping means releasing, and a later
 * start begins again from the beginning.
 */
package cn.belvalin.daoban.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.blankj.utilcode.util.ToastUtils;

public class MediaPlayerUtil {

    public static MediaPlayer mediaPlayer;

    /**
     * 开始播放音频
     *
     * @param filePath 音频地址
     */
    public static void startPlay(final String filePath) {
        // Releases the old player, whether it is playing, paused or finished.
        release();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Preparation runs in the background and playback starts in onPrepared, so startPlay
            // returns before any sound plays.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {

                }
            });
            // On an error the failed player is released and playback is not restarted.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mp.release();
                    // Clears the shared field only if it still holds this player, so a newer
                    // player started meanwhile is kept.
                    if (mediaPlayer == mp) {
                        mediaPlayer = null;
                    }
                    // Returning true marks the error as handled, so the platform does not go on to
                    // call the completion listener.
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("播放失败");
        }


    }

    public static void replay(String filePath) {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // A player that is playing restarts from position 0 without being rebuilt; a paused,
            // finished or missing one is replaced via startPlay.
            mediaPlayer.seekTo(0);
        } else {
            startPlay(filePath);
        }

    }

    /**
     * 停止播放音频
     */
    public static void release() {
        // A playing player is stopped first; any existing player is released.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * 播放或者暂停
     *
     * @param filePath 音频地址
     * @return true：播放 false：暂停
     */
    public static boolean checkoutPlayOrStop(String filePath) {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // Stopping releases the player rather than pausing it, so the next call returns true
            // and plays from the start.
            release();
            return false;
        } else {
            startPlay(filePath);
            return true;
        }
    }
}
