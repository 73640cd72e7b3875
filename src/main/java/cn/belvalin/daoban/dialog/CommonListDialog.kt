/*
 * Shows a centred, full-width dialog with a title and a single-choice list of strings, with the
 * row matching a given value marked as selected. The dialog builds its window and list in onCreate
 * and hands the rows to an inner adapter. The adapter moves the selection mark when a row is
 * tapped and reports the choice to the listener, which must be registered through
 * setOnItemChooseListener.
 */
package cn.belvalin.daoban.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.belvalin.daoban.R
import cn.belvalin.daoban.adapter.BindingViewHolder
import cn.belvalin.daoban.databinding.ItemDialogListBinding
import cn.belvalin.daoban.view.RecycleViewDivider
import android.widget.TextView

class CommonListDialog(
    val activity: Context,
    val title: String,
    val datas: List<String>,
    val check: String
) : Dialog(activity) {
    private lateinit var tvTitle: TextView
    private lateinit var recycler: RecyclerView
    private var onCloseListener: OnItemChooseListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_commom_list)
        // The attributes object is edited here and assigned back at the end of the window setup,
        // which pushes the width change to the window.
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(R.color.transparent)
        window?.setWindowAnimations(R.style.ActionSheetDialogStyle)
        window?.attributes = lp
        // The selection starts on the last index whose text equals check: ["a","b","a"] with "a"
        // gives 2, and an absent value gives 0.
        val curSelPos = datas.withIndex().findLast { it.value == check }?.index ?: 0
        tvTitle = findViewById<TextView>(R.id.tv_title)!!
        recycler = findViewById<RecyclerView>(R.id.recycler)!!
        tvTitle.text = title
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.addItemDecoration(RecycleViewDivider(activity, LinearLayoutManager.HORIZONTAL))
        recycler.adapter = DialogListAdapter(datas, curSelPos)
    }


    /**
     * The adapter holds the current selection, so the mark survives scrolling because every bind
     * re-reads curSelectPosition.
     */
    inner class DialogListAdapter(val items: List<String>, var curSelectPosition: Int) :
        RecyclerView.Adapter<BindingViewHolder>() {
        /**
         * This only holds the old selection for the moment needed to refresh that row.
         */
        var prePosition = 0
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder {
            val binding = ItemDialogListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BindingViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return this.items.size
        }

        override fun onBindViewHolder(
            holder: BindingViewHolder,
            position: Int
        ) {
            val binding = holder.binding as ItemDialogListBinding
            // The listener captures the position at bind time; this stays correct because both
            // affected rows are rebound through notifyItemChanged.
            binding.root.setOnClickListener {
                // Tapping the row that is already selected does nothing and sends no callback.
                if (position != curSelectPosition) {
                    prePosition = curSelectPosition
                    curSelectPosition = position
                    notifyItemChanged(prePosition)
                    notifyItemChanged(curSelectPosition)
                    // The callback fires after the rows are refreshed; the adapter itself never
                    // dismisses the dialog.
                    onCloseListener?.onChoose(position, items[position])
                }
            }
            binding.tvContent.text = items[position]
            // Only the selected row shows the check image; GONE also removes its space from the
            // other rows.
            binding.ivSelect.visibility = if (position == curSelectPosition) View.VISIBLE else View.GONE
        }
    }

    /**
     * This can be called before or after show, since the adapter reads the field at click time.
     */
    fun setOnItemChooseListener(listener: OnItemChooseListener) {
        onCloseListener = listener
    }

    interface OnItemChooseListener {
        fun onChoose(position: Int, content: String)
    }
}
