/*
 * Shows one match's win/draw/loss odds summary and its list of bookmaker rows, using the JSON
 * object that the parent FootExponentFragment holds in standAll. init reads that object once into
 * allData, and everything else here reads from allData. roundData turns each outcome's up, flat
 * and down counts into labels and a ring chart. The list adapter's showType is switched by the
 * radio group. A bottom dialog lets the user mark companies, and its OK button replaces the list
 * with the rows of the companies left unmarked.
 */
package com.bellatix.zdty.fragment.competition.detail.exponent

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.liys.dialoglib.LDialog
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.activity.competition.CompetitionExponentActivity
import com.bellatix.zdty.adapter.competition.exponent.CompanyAdapter
import com.bellatix.zdty.adapter.competition.exponent.FootSpfAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentFootIndexCircleBinding
import com.bellatix.zdty.databinding.IncludeIndexCircleBinding
import com.bellatix.zdty.tools.animation.AnimationTool
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class FootSpfFragment : BaseFragment<FragmentFootIndexCircleBinding>() {

    // ---------- 对象定义 ----------
    private var mActivity: CompetitionDetailActivity? = null
    private var mFragment: FootExponentFragment? = null
    private val indexAdapter: FootSpfAdapter = FootSpfAdapter(ArrayList())

    // ---------- 参数定义 ----------
    private var allData = JSONObject()
    private var companyAdapter: CompanyAdapter = CompanyAdapter(ArrayList())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both casts throw ClassCastException unless the host activity is a
        // CompetitionDetailActivity and the parent fragment is a FootExponentFragment.
        mActivity = requireActivity() as CompetitionDetailActivity
        mFragment = parentFragment as FootExponentFragment
        init()
    }

    private fun init() {
        viewBind?.apply {
            // The parent's standAll must be non-null here, or !! throws. The object is read only
            // once, so if the parent later assigns a new standAll, this fragment keeps the old
            // one.
            allData = mFragment?.standAll!!
            RecyclerViewTool.setLinearLayoutManager(recyclerIndex, requireActivity(), 8)
            recyclerIndex.adapter = indexAdapter
            includeSpfTop.tvStartLabel.visibility = View.INVISIBLE
            includeHost.tvIndexName.text = "主胜"
            includeFlat.tvIndexName.text = "平局"
            includeGuest.tvIndexName.text = "客胜"

            // The codes 1, 2 and 3 select the "win", "draw" and "loss" key prefixes inside
            // roundData.
            roundData(includeHost, 1)
            roundData(includeFlat, 2)
            roundData(includeGuest, 3)

            // 指数列表数据
            var valueArray = JsonTools.getList(allData, "indexes")
            indexAdapter.setList(JsonTools.toLists(valueArray))
            indexAdapter.setEmptyView(AppView.setEmptyMatch(requireActivity(), true))
            indexAdapter.setOnItemClickListener { adapter, _, position ->
                if (position > 2) {
                    mActivity?.matchVsInfo?.let {
                        val valueObject: JSONObject =
                            indexAdapter.data[position] as JSONObject
                        // companyId is read as text and then parsed with toInt, so a value that is
                        // not a number throws here.
                        val company: Int = JsonTools.getDataInt(valueObject, "companyId").toInt()
                        CompetitionExponentActivity.indexIntent(requireActivity(), 2, company, it)
                    }
                }
            }

            //设置选项变化监听器
            indexGroup.setOnCheckedChangeListener { group1: RadioGroup?, id: Int ->
                var type: Int = 0
                if (id == R.id.radio_all) {
                    type = 0
                } else if (id == R.id.radio_start) {
                    type = 1
                } else {
                    type = 2
                }
                indexAdapter.showType = type
                // The whole list is redrawn because showType changes how every row is bound.
                indexAdapter.notifyDataSetChanged()
                val rb: View = indexGroup.findViewById(id)
                AnimationTool.performAnimation(rb)
            }

            layoutCompanyScreen.setOnClickListener {
                // The dialog list is read again from allData and not from the adapter, so it
                // always offers every company, even after an earlier filter.
                val array = JsonTools.getList(allData, "indexes")
                if (array.isNotEmpty()) {
                    companyScreen(array)
                }
            }
        }
    }

    /**
     * 加载数据
     */
    private fun roundData(v: IncludeIndexCircleBinding, type: Int) {
        // Type 3, or any other value, keeps the "loss" prefix. For example, type 1 reads winUpNum,
        // winFlatNum and winDownNum.
        var key = "loss"
        when (type) {
            1 -> key = "win"
            2 -> key = "draw"
        }
        var up = JsonTools.getDataInt(allData, key + "UpNum")
        var flat = JsonTools.getDataInt(allData, key + "FlatNum")
        var down = JsonTools.getDataInt(allData, key + "DownNum")
        v.tvUpNum.text = up.toString() + "家"
        v.tvFlatNum.text = flat.toString() + "家"
        v.tvDownNum.text = down.toString() + "家"

        val valueList = java.util.ArrayList<PieEntry>()
        // The counts are compared as strings. When all three are "0", three equal slices of 30 are
        // drawn so the ring still shows.
        if (up == "0" && flat == "0" && down == "0") {
            valueList.add(PieEntry(30f))
            valueList.add(PieEntry(30f))
            valueList.add(PieEntry(30f))
        } else {
            valueList.add(PieEntry(up.toFloat()))
            valueList.add(PieEntry(flat.toFloat()))
            valueList.add(PieEntry(down.toFloat()))
        }

        val dataSet = PieDataSet(valueList, "")
        // The colours are applied in entry order, so the first one goes to the up slice, then
        // flat, then down.
        dataSet.colors = listOf(
            Color.parseColor("#FFDE1919"),
            Color.parseColor("#FF6175CA"),
            Color.parseColor("#FF3EC5A7")
        )
        dataSet.sliceSpace = 2f
        dataSet.setDrawValues(false)

        v.circleIndex.apply {
            data = PieData(dataSet)
            this.holeRadius = 75f
            this.description.isEnabled = false
            this.legend.isEnabled = false
            this.invalidate()
        }
    }

    private fun companyScreen(array: JSONArray) {
        val dialog = LDialog.newInstance(requireActivity(), R.layout.dialog_select_issue)
        dialog.setWidthRatio(1.0)
        dialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setGravity(Gravity.BOTTOM)
        dialog.setAnimations("bottom")
        dialog.setOnTouchOutside(true)
        dialog.setCancelBtn(R.id.tv_cancel)
        dialog.show()

        val recyclerView = dialog.getView(R.id.recycler_issue) as RecyclerView
        dialog.setText(R.id.tv_please_select, "公司筛选")
        dialog.setVisible(R.id.layout_select_hint, true)
        RecyclerViewTool.setGridLayoutManager(recyclerView, requireActivity(), 10, 4)
        // companyAdapter is a field, so the same adapter and its selectMap are reused every time
        // the dialog opens.
        recyclerView.adapter = companyAdapter

        companyAdapter.setList(JsonTools.toLists(array))
        companyAdapter.setOnItemClickListener { adapter, _, position ->
            val item: JSONObject =
                companyAdapter.data[position] as JSONObject
            val key = JsonTools.getDataStr(item, "company")
            val map = companyAdapter.selectMap
            if (map.containsKey(key)) {
                companyAdapter.selectMap.remove(key)
            } else {
                // A company can be marked only while more than five companies stay unmarked. With
                // 10 companies and 4 marked, 10 − 4 = 6 > 5, so the mark is added. With 5 marked,
                // 10 − 5 = 5, so the tap is ignored.
                if (array.size - map.size > 5) {
                    // The shown code only checks whether the key is present, so the stored value
                    // is never read.
                    companyAdapter.selectMap[key] = "88"
                }
            }
            companyAdapter.notifyItemChanged(position)
        }

        val tvOk: TextView = dialog.getView(R.id.tv_ok)
        tvOk.setOnClickListener {
            val map = companyAdapter.selectMap
            // If no company is marked, the list is left as it is.
            if (map.isNotEmpty()) {
                val unmarked = ArrayList<Any>()
                for (i in array.indices) {
                    val valueObject: JSONObject = array[i] as JSONObject
                    val key = JsonTools.getDataStr(valueObject, "company")
                    if (!map.containsKey(key)) {
                        unmarked.add(valueObject)
                    }
                }
                // The list now holds only the rows whose company is not in selectMap, kept in
                // their original order.
                indexAdapter.setList(unmarked as MutableList<JSONObject>?)
            }
            dialog.dismiss()
        }
    }
}
