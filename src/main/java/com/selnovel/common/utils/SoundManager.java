/*
 * Wraps a SoundPool that plays at most one stream at a time on the music stream type. The
 * constructor runs init to build the pool, loadData queues sounds from asset descriptors or
 * resource ids, play starts a loaded sample by its id, and release frees the pool. The pool is
 * shared by every method, and release sets it to null, so init must run again before any later
 * load or play.
 */
package com.selnovel.common.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;

import com.blankj.utilcode.util.LogUtils;

import java.util.List;

/**
 * 使用SoundPool封装的音效播放
 */
public class SoundManager {
    /**
     * Log tag for the load-complete message.
     */
    private static final String TAG = "SoundManager";

    private SoundPool mSoundPool;
    /**
     * Stream id returned by the latest play call; release passes it to unload.
     */
    private int mSoundId;
    /**
     * Set true by the load listener once any sample finishes loading, whatever its status.
     */
    private boolean isLoaded;


    public SoundManager() {
        init();
    }


    public void loadData(List<AssetFileDescriptor> descriptors) {
        for (int i = 0; i < descriptors.size(); i++) {
            AssetFileDescriptor descriptor = descriptors.get(i);
            // Every sound is loaded at priority 1; the sample id that load returns is not kept
            // here.
            mSoundPool.load(descriptor, 1);
        }
    }

    public void loadData(Context context, List<Integer> datas) {
        for (int i = 0; i < datas.size(); i++) {
            mSoundPool.load(context, datas.get(i), 1);
        }
    }


    public int play(int soundId) {
        // Plays at full left and right volume, priority 1, no repeats (loop 0) and normal rate 1;
        // SoundPool returns 0 if the stream could not start.
        mSoundId = mSoundPool.play(soundId, 1, 1, 1, 0, 1);
        return mSoundId;
    }


    public void init() {
        //构建 SoundPool.Builder() 实例
        SoundPool.Builder builder = new SoundPool.Builder();
        //设置允许同时播放的流的最大值
        builder.setMaxStreams(1);
        //设置 AudioAttributes,用于设置音频流的属性和用法
        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        //设置 streamType 表示音频流的类型
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        AudioAttributes attr = attrBuilder.build();
        //将 attr 对象设置给构建器
        builder.setAudioAttributes(attr);
        //创建 SoundPool 对象
        mSoundPool = builder.build();
        // Load completion is reported asynchronously; a status of 0 means the sample loaded
        // successfully.
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                isLoaded = true;
                LogUtils.dTag(TAG, "onLoadComplete~~~~~ sampleId:" + sampleId + "  status:" + status);
            }
        });
    }


    public void release() {
        if (mSoundPool != null) {
            // Pauses every active stream before unloading and releasing the pool.
            mSoundPool.autoPause();
            mSoundPool.unload(mSoundId);
            mSoundPool.release();
            mSoundPool = null;
        }
    }


}
