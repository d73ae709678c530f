/*
 * Shows one continent's countries beside their matches, taking the continent from the parent
 * DataFragment's array at the "index" argument. The country list and the match list get the same
 * list, so a row position means the same country in both. Tapping a country sets isStop,
 * highlights it and scrolls the match list to it. A free scroll instead moves the highlight to the
 * first visible match row. When scrolling settles, the other list is brought into line and isStop
 * is cleared.
 */
package com.bellatix.zdty.fragment.data.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.adapter.data.home.CountryAdapter
import com.bellatix.zdty.adapter.data.home.CountryMatchAdapter
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentDataCountryBinding
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

/**
 * 数据比赛列表
 */
class DataMatchFragment : BaseFragment<FragmentDataCountryBinding>() {

    /**
     * Set in onViewCreated by casting parentFragment, so it supplies both the data and the click
     * handling.
     */
    private var dataFragment:DataFragment? = null
    private val matchAdapter:CountryMatchAdapter = CountryMatchAdapter(arrayListOf())
    private var countryAdapter:CountryAdapter = CountryAdapter(arrayListOf())
    /**
     * True while a scroll started by a country tap is running; onScrolled then leaves the
     * highlight alone until the list goes idle.
     */
    private var isStop = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataFragment = (parentFragment as DataFragment)
        init()    
    }

    private fun init(){
        // With no argument the first continent, position 0, is used.
        val index = arguments?.getInt("index") ?: 0

        val continent = dataFragment?.array?.getJSONObject(index)
        val countries = JsonTools.getList(continent,"list")
        val list = JsonTools.toLists(countries)

        val activity = requireActivity()
        viewBind?.run {
            //国家信息
            recycleCountry.run {
                RecyclerViewTool.setLinearLayoutManager(this,activity,5)
                adapter = countryAdapter
                countryAdapter.run {
                    setList(list)
                    setOnItemClickListener { adapter, view, position ->
                         isStop = true
                         countrySelect(position)
                         recycleMatch.smoothScrollToPosition(position)
                    }
                }
            }

            //比赛信息
            recycleMatch.run {
                RecyclerViewTool.setLinearLayoutManager(this,activity,5)

                // This manager replaces the one set just above and is the one lm reads positions
                // from.
                layoutManager = LinearLayoutManager(activity)
                val lm = layoutManager as LinearLayoutManager

                adapter = matchAdapter
                matchAdapter.run {
                    setList(list)
                    mActivity = activity
                    listener = object : CountryMatchAdapter.HistoryListener{
                        override fun addHistory(js: JSONObject) {
                            // A match click is passed to the parent, which records it in history
                            // and then opens the match detail.
                            if(dataFragment != null){
                                dataFragment!!.historyLimit(js)
                                dataFragment!!.toMatchDetail(js)
                            }
                        }
                    }
                }
                addOnScrollListener(object : RecyclerView.OnScrollListener(){
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        if(!isStop){
                            val firstVisible = lm.findFirstVisibleItemPosition()
                            // For example, if row 3 becomes the first visible one while country 2
                            // is highlighted, country 3 is selected; if the row is unchanged,
                            // nothing is redrawn.
                            if(firstVisible != countryAdapter.index){
                                countrySelect(firstVisible)
                            }
                        }
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // After a tap-driven scroll stops, the selected country's matches are
                        // snapped to the top with no offset.
                        if(newState == RecyclerView.SCROLL_STATE_IDLE && isStop){
                            lm.scrollToPositionWithOffset(countryAdapter.index,0)
                        }
                        // After a scroll by the user, the country list scrolls to show the
                        // highlighted country.
                        if(newState == RecyclerView.SCROLL_STATE_IDLE && !isStop){
                            recycleCountry.smoothScrollToPosition(countryAdapter.index)
                        }
                        // Cleared last so that both checks above still see the flag that was set
                        // for this scroll.
                        if(newState == RecyclerView.SCROLL_STATE_IDLE){
                             isStop = false
                        }
                    }
                })
            }
        }
    }

   // 国家选择
   private fun countrySelect(position:Int){
        countryAdapter.run {
            // Both the old and the new rows are redrawn, so the previous highlight is cleared as
            // the new one is drawn.
            val oldIndex = index
            index = position
            notifyItemChanged(oldIndex)
            notifyItemChanged(index)
        }
   }

    override fun onResume() {
        super.onResume()
        // Marks the view as shown only when it is not already marked.
        if (!isShowView()){setShowView(true);}
    }
}
