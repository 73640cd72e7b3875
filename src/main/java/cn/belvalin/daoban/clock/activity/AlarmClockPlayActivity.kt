/*
 * Rings and vibrates for a firing alarm and shows the live time until the user dismisses it.
 * lunchActivity packs the title, ringtone position and vibrate choice into the intent, and
 * initView reads them back, starts the alarm sound and vibration, and schedules a clock refresh
 * every second. The cancel button and onDestroy both stop sound and vibration; onDestroy also
 * cancels the timer.
 */
package cn.belvalin.daoban.clock.activity

import android.content.Context
import android.content.Intent
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View

import cn.belvalin.daoban.databinding.ActivityAlarmClockPalyBinding

import com.blankj.utilcode.util.TimeUtils
import com.selnovel.common.base.app.viewbinding.BaseActivity

import java.util.Timer
import java.util.TimerTask

/**
 *闹钟播放页面
 */
class AlarmClockPlayActivity : BaseActivity<ActivityAlarmClockPalyBinding>() {

    var ringtone: Ringtone? = null
    private var vibrator: Vibrator? = null
    /**
     * Created on first use in initView and cancelled in onDestroy; its task runs on the timer's
     * own thread.
     */
    private val timer: Timer by lazy {
        Timer()
    }

    override fun initView(rootView: View) {
        val flag = intent.getStringExtra("title")
        val position = intent.getIntExtra("position",0)
        val isVibrator=intent.getBooleanExtra("isVibrator",true)
        val ringtoneManager = RingtoneManager(activity)
        ringtoneManager.setType(RingtoneManager.TYPE_ALARM)
        // The alarm-sound cursor is loaded before getRingtone so that position indexes that list;
        // a missing extra gives position 0, the first entry.
        ringtoneManager.cursor
        ringtone = ringtoneManager.getRingtone(position)
        // Looping needs Android P or later; on older versions the ringtone plays once.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
            ringtone?.isLooping=true
        }

        ringtone?.play()
        vibrator=getSystemService(VIBRATOR_SERVICE) as Vibrator
        if (isVibrator&&vibrator?.hasVibrator() == true) {
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
                // Pattern is 1000 ms off then 1000 ms on, repeated from index 0 until cancelled.
                vibrator?.vibrate(VibrationEffect.createWaveform(longArrayOf(1000,1000),0))
            }else{
                // Before O the device vibrates only once, for one second.
                vibrator?.vibrate(1000L)
            }
        }
        binding.btnCancel.setOnClickListener {
            ringtone?.stop()
            vibrator?.cancel()
            finish()
        }
        binding.tvFlag.text=flag
        timer.schedule(object : TimerTask() {
            override fun run() {
                // The TimerTask runs off the main thread, so the text update is posted to the UI
                // thread.
                runOnUiThread {
                    val time=TimeUtils.millis2String(System.currentTimeMillis(),"HH:mm:ss")
                    binding.tvTime.text=time
                }
            }

        },0,1000)
    }

    override fun initData(savedState: Bundle?) {

    }

    override fun initEvent(view: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
        ringtone?.stop()
        vibrator?.cancel()
        timer.cancel()
    }

    companion object{
        @JvmStatic
        fun lunchActivity(context: Context,id:Int, title: String, position: Int,isVibrator: Boolean) {
            val intent = Intent(context, AlarmClockPlayActivity::class.java)
            intent.putExtra("_ID",id)
            intent.putExtra("title",title)
            intent.putExtra("position",position)
            intent.putExtra("isVibrator",isVibrator)
            // Lets the activity start from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
