/*
 * Shows a paged list of simulated play records for the hosting SimulateRecordActivity, fetched
 * over HTTP and filtered by the activity's play type and by a result type taken from the "flag"
 * argument. onResume runs init while isShowView is false, then calls playScreen, which reloads
 * page 1 whenever the activity's play type differs from the one cached here. getRecord fetches
 * pages on pull-to-refresh or when scrolling stops near the end of the list. onReceive handles
 * responses by tag: 1 fills or appends rows, and 2 removes deleted rows. In delete mode, switched
 * on and off by dataDetail, taps and the select-all box fill deleteMap, keyed by simulateId, and
 * deleteRecord sends those ids in one comma-joined request.
 */
package com.bellatix.zdty.fragment.data.simulate

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.data.simulate.SimulateDetailActivity
import com.bellatix.zdty.activity.data.simulate.SimulateRecordActivity
import com.bellatix.zdty.adapter.data.simulate.PlayRecordAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.databinding.FragmentRecordListBinding
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.my_interface.DataInterface
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.text.TextViewUtils

class PlayRecordFragment : BaseFragment<FragmentRecordListBinding>(), HttpListener, DataInterface{

    /**
     * The adapter's deleteMap holds the rows picked for deletion, keyed by simulateId, and setNum
     * shows how many there are.
     */
    val recordAdapter = PlayRecordAdapter(ArrayList())
    private var sActivity: SimulateRecordActivity? = null
    private var playType = ""
    private var resType = ""
    /**
     * This flag is true while a tag-1 page request is pending, so the scroll listener cannot start
     * a second load. Only onFailure and a tag-1 response clear it.
     */
    private var isLoading = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sActivity = requireActivity() as SimulateRecordActivity
        // A missing "type" argument becomes the text "null" through toString. playScreen
        // overwrites it whenever it differs from the activity's playType.
        playType = arguments?.getString("type").toString()
    }

    private fun init() {
        // This marks the view as shown, so onResume skips init afterwards and the listeners below
        // are not attached twice.
        setShowView(true)
        getViewBind()?.let { binding ->
            val type = arguments?.getInt("flag", 0) ?: 0
            RecyclerViewTool.setLinearLayoutManager(binding.recycleRecord,requireActivity(),10)
            setNum()
            // The flag argument maps to the resType query value: 0 sends an empty string, 1 sends
            // "1", and any other value, such as 2, sends "-1".
            resType = when(type){
                0 -> ""
                1 -> "1"
                else -> "-1"
            }
            binding.recycleRecord.adapter = recordAdapter
            // The cast relies on setLinearLayoutManager above having installed a
            // LinearLayoutManager.
            val manager = binding.recycleRecord.layoutManager as LinearLayoutManager
            binding.recycleRecord.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Pages load only after scrolling stops. Example: with 20 rows, last visible
                    // position 19 is greater than 18, so the next page is requested.
                    if(newState == RecyclerView.SCROLL_STATE_IDLE){
                        if (manager.findLastVisibleItemPosition() > recordAdapter.data.size - 2 && pageNo <= getPages() && !isLoading ){//当前滑动位置>List长度-2
                            getRecord()
                        }
                    }
                }
            })
            // In delete mode, a tap adds or removes the row in deleteMap and redraws only that
            // row. Otherwise the tap opens the detail screen for the row's simulateId.
            recordAdapter.setOnItemClickListener { _, _, position ->
                val simulateId = JsonTools.getDataStr(recordAdapter.data[position], "simulateId")
                if(recordAdapter.isDelete){
                    if(recordAdapter.deleteMap.containsKey(simulateId)){
                        recordAdapter.deleteMap.remove(simulateId)
                    }else{
                        recordAdapter.deleteMap[simulateId] = recordAdapter.data[position]
                    }
                    setNum()
                    recordAdapter.notifyItemChanged(position)
                }else{
                    SimulateDetailActivity.onNewIntent(requireActivity(), simulateId)
                }
            }
            //全选
            binding.deleteAllBt.setOnClickListener {
                // When checked, every loaded row is added to the selection, and rows that share a
                // simulateId fill one entry. When unchecked, the whole selection is cleared. A
                // full redraw then updates every row.
                val isChecked = binding.deleteAllBt.isChecked
                if(isChecked){
                    recordAdapter.data.forEach { data->
                        recordAdapter.deleteMap[ JsonTools.getDataStr(data,"simulateId")] = data
                    }
                }else{
                    recordAdapter.deleteMap.clear()
                }
                setNum()
                recordAdapter.notifyDataSetChanged()
            }
            //删除
            binding.recordDeleteBt.setOnClickListener {
                // An empty selection shows a toast instead of the dialog. deleteRecord relies on
                // this because it cuts the last character off the joined ids.
                if(recordAdapter.deleteMap.isEmpty()){
                    ToastTool.setCenterToast("至少选择一项")
                }else{
                    val bean = DialogBean(1, "提醒", "是否确认删除选中记录？","取消","确认",true)
                    PromptDialog().showDialog(requireActivity(),bean,object : DialogCallback{
                        override fun rightButton(tag: Int, code: String) {
                            // Only the confirm button on the right deletes; the left button does
                            // nothing.
                            deleteRecord()
                        }
                        override fun leftButton(tag: Int) {}
                    })
                }
            }
            firstRefresh(binding.swipeRecord)
            binding.swipeRecord.setOnRefreshListener {
                // With pageNo reset to 1, onReceive replaces the list instead of appending to it.
                // Load-more on the swipe layout is also turned off.
                pageNo = 1
                binding.swipeRecord.setEnableLoadMore(false)
                getRecord()
            }
            
        }
    }

    private fun setNum() {
        getViewBind()?.let { binding ->
            val size = recordAdapter.deleteMap.size.toString()
            // The span skips the 4-character prefix and covers the count, so a count of "12" is
            // coloured from index 4 to 6.
            binding.recordDeleteNum.text = TextViewUtils.setSpan("已选择：${size}条","#FFFB7B2D",4,4+size.length)
        }
    }

    fun getRecord(){
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["betType"] = playType
        map["resType"] = resType
        // isLoading is set before the request is sent, so a scroll event during the request cannot
        // start a duplicate load.
        isLoading = true
        getRequest().okhttpRequestGet(1, Url.playRecordList, map, this)
    }
    fun deleteRecord(){
        // The selected ids are joined with commas and the trailing comma is dropped: ids a and b
        // give "a,b,", which is sent as "a,b". This needs at least one selected id.
        val stringBuffer = StringBuffer()
        recordAdapter.deleteMap.forEach{
            stringBuffer.append(it.key).append(",")
        }
        val map = HashMap<String, Any>()
        map["simulateIds"] = stringBuffer.substring(0, stringBuffer.length - 1)
        getRequest().formRequestPost(2, Url.simulateDelete, map, this)
    }


    override fun onReceive(model: HttpModel) {
        // Only page responses clear isLoading; a delete response leaves it unchanged.
        if (model.tag == 1) isLoading = false
        val responseBody = JSONObject.parseObject(model.json)
        cancelRefresh(getViewBind()?.swipeRecord)
        // Any code other than 200 changes nothing except stopping the refresh indicator.
        when(DataRequest.getCode(responseBody)){
            200 -> {
                when(model.tag){
                    1 -> {
                        val list = JsonTools.toLists(DataRequest.getArray(responseBody))
                        var emptyImg = 0
                        // Play type "2" gets its own empty-state image; all other types pass 0.
                        if(playType == "2"){
                            emptyImg = R.mipmap.ic_basket_no_data
                        }
                        recordAdapter.setEmptyView(AppView.setEmptyViews(requireActivity(),"", emptyImg))
                        // Page 1 replaces the rows, while later pages are appended.
                        if(pageNo == 1 ){
                            recordAdapter.setList(list)
                        }else{
                            recordAdapter.addData(list)
                        }
                        getPageNo(responseBody, getViewBind()?.swipeRecord)
                    }
                    2 -> {
                        //删除
                        recordAdapter.deleteMap.forEach { (_, data) ->
                            recordAdapter.remove(data)
                        }
                        recordAdapter.deleteMap.clear()
                        setNum()
                        getViewBind()?.apply {
                            deleteAllBt.isChecked = false
                        }
                    }
                }
            }
        }
    }

    override fun onFailure(info: String) {
        isLoading = false
        cancelRefresh(getViewBind()?.swipeRecord)
    }

    override fun onResume() {
        super.onResume()
        // init attaches listeners, so it runs only while isShowView is false; playScreen runs on
        // every resume.
        if(!isShowView)init()
        playScreen()
    }

    fun playScreen(){
        // When the activity's play type has changed, the list starts again from page 1 and the
        // selection is cleared, because it belongs to the previous type.
        if(playType != sActivity?.playType){
            playType = sActivity?.playType.toString()
            pageNo=1
            getRecord()
            recordAdapter.deleteMap.clear()
            setNum()
            getViewBind()?.apply {
                swipeRecord?.setEnableLoadMore(false)
            }
        }
    }

    /**
     * True turns on delete mode, so rows show their selection state and the delete bar appears;
     * false hides both. deleteMap is kept as it is here.
     */
    override fun dataDetail(detail: Boolean) {
        recordAdapter.isDelete = detail
        recordAdapter.notifyDataSetChanged()
        getViewBind()?.apply {
            recordDeleteLayout.visibility = if(detail) View.VISIBLE else View.GONE
        }
    }
}
