/*
 * Ringtone picker screen. System ringtones are loaded into a single-choice list, tapping a row
 * previews that ringtone, and the save button publishes the chosen Ringtone and its list position
 * on LiveDataBus before closing. The adapter owns playback and remembers the last previewed
 * ringtone, so a new tap, or destroying the activity, stops it first.
 */
package cn.belvalin.daoban.clock.activity

import android.media.Ringtone
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belvalin.daoban.R
import cn.belvalin.daoban.databinding.ActivitySelectMusicBinding
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selnovel.common.adapter.BaseQuickCheckAdapter
import com.selnovel.common.base.app.viewbinding.BaseActivity
import com.selnovel.common.bus.LiveDataBus
import com.selnovel.common.utils.MediaStoreManager
import com.rxjava.rxlife.ObservableLife
import com.rxjava.rxlife.RxLife
import com.minotia.utils.ApiHelper
import io.reactivex.Observable

class SelectMusicActivity : BaseActivity<ActivitySelectMusicBinding>() {
    private val adapter by lazy {
        MusicAdapter()
    }

    override fun initView(rootView: View) {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
    }

    override fun initEvent(view: View) {
        binding.tvSave.setOnClickListener {
            val checkedItemPosition = adapter.checkedItemPosition
            if (checkedItemPosition == -1) {
                //没有选择
                ToastUtils.showShort("请选择铃声")
                return@setOnClickListener
            }
            val ringtone = adapter.getItem(checkedItemPosition) as Ringtone
            // Listeners must subscribe with these same keys and types to receive the ringtone and
            // its position; both are set before finish() closes the screen.
            LiveDataBus.getInstance().with("music_select", Ringtone::class.java).value =
                ringtone
            LiveDataBus.getInstance().with("position_select", Int::class.java).value =
                checkedItemPosition
            finish()
        }
    }

    override fun initData(savedState: Bundle?) {
        // Wraps the getSystemRingTones call in an Observable that emits its single result and then
        // completes. It is passed through ApiHelper.io_main() and bound to this activity with
        // RxLife, and subscribe then replaces the adapter's data with the list.
        Observable.create<Any> { e ->
            e.onNext(MediaStoreManager.getSystemRingTones(activity))
            e.onComplete()
        }
            .compose<Any>(ApiHelper.io_main())
            .`as`<ObservableLife<Any>>(RxLife.`as`<Any>(this))
            .subscribe { list: Any ->
                adapter.setNewData(list as List<Ringtone>)
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a preview that is still playing; otherwise the Ringtone would keep sounding
        // independently of the activity.
        adapter.stopPlay()
    }

    private class MusicAdapter : BaseQuickCheckAdapter<Ringtone, BaseViewHolder>(R.layout.item_music_select) {
        init {
            choiceMode = BaseQuickCheckAdapter.CHOICE_MODE_SINGLE
            onItemClickListener =
                BaseQuickAdapter.OnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
                    val ringtone = adapter.getItem(position) as Ringtone
                    // Ringtone.setVolume exists only from API 28, so older devices skip setting
                    // the preview volume.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        ringtone.setVolume(1.0f)
                    }
                    // Stopping first keeps at most one preview audible. Re-tapping the same row
                    // stops it here, then the check below finds it idle and restarts it.
                    stopPlay()
                    if (!ringtone.isPlaying) {
                        ringtone.play()
                    }
                    this.lastRingtone = ringtone
                }
        }

        var lastRingtone: Ringtone? = null
        override fun convert(holder: BaseViewHolder, item: Ringtone) {
            holder.setText(R.id.tv_name, item.getTitle(mContext))
            // The check mark is visible only on the row whose position the adapter reports as
            // checked.
            holder.setVisible(R.id.iv_check, isItemChecked(holder.adapterPosition))
        }

        fun stopPlay() {
            // Before any preview, lastRingtone is null, the comparison is false, and nothing is
            // stopped.
            if (lastRingtone?.isPlaying == true) {
                lastRingtone?.stop()
            }
        }
    }
}
