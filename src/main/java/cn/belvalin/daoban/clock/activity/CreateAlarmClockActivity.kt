/*
 * Lets the user pick an hour and minute, repeat days, a label, a ringtone and whether to vibrate,
 * then stores and schedules the alarm. initView embeds the time picker, whose callbacks keep the
 * field time in epoch millis. initEvent wires dialogs and LiveDataBus observers that fill
 * repeatList, the label, isVibrator, music and position. Saving calls returnData to capture the
 * wheel values, turns them into hour and minute, inserts a Reminder through DaoManager and passes
 * the new row id to AlarmManagerUtils.setAlarm before finishing.
 */
package cn.belvalin.daoban.clock.activity

import android.app.AlarmManager
import android.content.Intent
import android.graphics.Color
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import cn.belvalin.daoban.R
import cn.belvalin.daoban.clock.bean.Reminder
import cn.belvalin.daoban.clock.greendao.DaoManager
import cn.belvalin.daoban.clock.reminder.AlarmManagerUtils
import cn.belvalin.daoban.clock.utils.DialogHelper
import cn.belvalin.daoban.databinding.ActivityCreateAlarmclockBinding
import cn.belvalin.daoban.dialog.CommonListDialog

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.TimeUtils
import com.selnovel.common.base.app.viewbinding.BaseActivity
import com.selnovel.common.bus.LiveDataBus
import com.umeng.analytics.MobclickAgent

import java.util.Calendar
import java.util.Date

import per.goweii.anylayer.Layer

/**
 *创建闹钟页面
 */
class CreateAlarmClockActivity : BaseActivity<ActivityCreateAlarmclockBinding>() {
    private lateinit var timePickerView: TimePickerView
    private var music:Ringtone?=null
    /**
     * Index into the alarm ringtone list; stays 0 unless a selection arrives, and is saved as the
     * ringtone to play.
     */
    private var position:Int=0
    /**
     * Epoch millis of the picked time; only its hour and minute are used when saving.
     */
    private var time:Long=0
    var isVibrator=true
    /**
     * Null until the repeat dialog is confirmed; null or empty both mean a one-off alarm.
     */
    var repeatList:List<String>?=null
    var flag:String?=null
    override fun initView(rootView: View) {
        // Both the confirm callback and the wheel-change listener write time, so it follows the
        // wheels as they scroll.
        timePickerView = TimePickerBuilder(activity,object :OnTimeSelectListener{
            override fun onTimeSelect(date: Date, v: View?) {
                time=date.time
            }

        })
            .setTimeSelectChangeListener {date->
                time=date.time
            }
            .isDialog(false) //true为dialog模式，false则为嵌入式
            .setDecorView(binding.timeContainer as ViewGroup)
            .setItemVisibleCount(5)
            .isCenterLabel(false)
            .isCyclic(true)
            .setLabel("","","","","","")
            .setType(booleanArrayOf(false,false,false,true,true,false))
            .setTextColorCenter(-0x1)
            .setTextColorOut(Color.parseColor("#73787D"))
            .setOutSideColor(0)
            .setBgColor(0x00000000)
            .setOutSideCancelable(false)
            .setContentTextSize(24)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(false)
            .setLayoutRes(R.layout.custom_time_select_view){ _ ->
            }
            .build()
        timePickerView.setKeyBackCancelable(false)
        timePickerView.show(false)
        // Fires onTimeSelect once so time holds the initial wheel value even if the user never
        // scrolls.
        timePickerView.returnData()

    }

    override fun initData(bundle: Bundle?) {
    }

    override fun initEvent(view: View) {
        binding.tvSave.setOnClickListener {
            MobclickAgent.onEvent(this,"alarm")
            doSave()
        }
        binding.itemRepeat.setOnClickListener {
            if (isFastClick()) return@setOnClickListener
            DialogHelper.showRepeatDayDialog(activity,object :DialogHelper.OnDialogClickListener<List<String>>{
                override fun onConfirmClick(t: List<String>, anyLayer: Layer) {
                    repeatList=t
                    val sb = StringBuffer()
                    // Each chosen day is prefixed with 周 and separated by single spaces; an empty
                    // selection leaves the buffer blank, so the row shows 永不.
                    t.forEachIndexed { index, s ->
                        sb.append("周$s")
                        if (index!=t.size-1){
                            sb.append(" ")
                        }
                    }
                    if (sb.isBlank()) {
                        sb.append("永不")
                    }
                    binding.itemRepeat.setRightString(sb.toString())
                }

            })
        }
        binding.itemTag.setOnClickListener {
            if (isFastClick()) return@setOnClickListener
            DialogHelper.showFlagInputDialog(activity,object :DialogHelper.OnDialogClickListener<String>{
                override fun onConfirmClick(t: String, anyLayer: Layer) {
                    flag=t
                    binding.itemTag.setRightString(flag?:"")
                }
            })
        }
        binding.llRemindWay.setOnClickListener {
            val values = listOf("响铃","响铃及震动")
            val content = binding.tvRemindWay.text
            val dialog = CommonListDialog(this, "提醒方式", values,content.trim().toString())
            dialog.setOnItemChooseListener(object : CommonListDialog.OnItemChooseListener {
                override fun onChoose(position: Int, content: String) {
                    binding.tvRemindWay.text=content
                    // Only the exact 响铃及震动 entry enables vibration; any other choice turns it off.
                    if ("响铃及震动".equals(content)){
                        isVibrator=true
                    }else{
                        isVibrator=false
                    }
                    dialog.dismiss()
                }
            })
            dialog.show()
        }

        binding.itemMusic.setOnClickListener {
            if (isFastClick()) return@setOnClickListener
            startActivity(Intent(activity,SelectMusicActivity::class.java))

        }

        // Values posted on these keys while this page observes them set the shown ringtone title
        // and the position that gets saved.
        LiveDataBus.getInstance().with("music_select", Ringtone::class.java).observe(this, Observer {
            music=it
            binding.itemMusic.setRightString(it.getTitle(this))
        })

        LiveDataBus.getInstance().with("position_select", Int::class.java).observe(this, Observer {
            position=it
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with request code 17 carries a picked ringtone URI; its index in the alarm list
        // becomes the saved position.
        if (resultCode == RESULT_OK && requestCode==17 && data!=null) { // 目的是从response intent得到用户选择的uri
            val uri = data.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
            val manager = RingtoneManager(activity)
            manager.setType(RingtoneManager.TYPE_ALARM)
            position=manager.getRingtonePosition(uri)
            Log.d("Morgan","选择铃声 position：$position")
        }
    }
    private fun doSave() {

        // Refreshes time from the wheels before formatting; for 07:05 the format gives "07:05",
        // which splits into hour 7 and minute 5.
        timePickerView.returnData()
        val format: String = TimeUtils.millis2String(time,"HH:mm")
        val time = format.split(":")
        // The label is read from the tag row's displayed text, not from the flag field.
        val flag = binding.itemTag.getRightString()
        createAlarm(flag, time[0].toInt(), time[1].toInt(),position)
    }

    private fun createAlarm(flag: String, hour: Int, minutes: Int, position1: Int) {
        val repeat = repeatList?.map {
            return@map "周"+it
        }?: arrayListOf("永不")
        val alarm = Reminder()
        alarm.label = flag
        alarm.position = position1
        // The list's toString gives [周一, 周三]; replacing the comma and removing the brackets yields
        // 周一  周三 with two spaces, or 永不 when nothing repeats.
        alarm.repeat = repeat.toString().replace(",", " ").replace("[", "").replace("]", "")
        // The trigger time is the next occurrence of the chosen hour and minute, seconds zeroed:
        // today, or tomorrow when that time has already passed.
        val calendar: Calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minutes
        calendar[Calendar.SECOND] = 0
        if (calendar.timeInMillis <= System.currentTimeMillis()) calendar.add(Calendar.DAY_OF_MONTH, 1)
        alarm.millis = calendar.timeInMillis
        // isTop stores the vibrate choice for this alarm.
        alarm.isTop = isVibrator
        // No repeat days gives a one-shot alarm with interval 0; any selected day makes it repeat
        // every 24 hours, whichever days were chosen.
        alarm.interval= if (ObjectUtils.isEmpty(repeatList)) 0 else AlarmManager.INTERVAL_DAY
        alarm.isActive = true
        // The inserted row id is reused as the alarm id, narrowed to Int.
        val id: Long = DaoManager.getDefaultInstance().daoSession.insert(alarm)
        AlarmManagerUtils.setAlarm(
            activity, id.toInt(), alarm.label, alarm.position,
            alarm.millis,
            alarm.interval
        )
        finish()
    }
}
