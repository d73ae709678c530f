/*
 * Task-centre screen that fetches the user's level, daily sign-in row and task lists, and lets the
 * user sign in, claim rewards or jump to the screen for each task. onCreate wires the views, then
 * getDaySign posts a request with tag 1. onReceive sends each successful response to a branch
 * chosen by that tag: tag 1 fills the screen through initLevel, initSign and the two adapters.
 * Tapping a sign tile stores point and signNum, then sends a tag-2 request; its response reads
 * them back to choose between a reward claim (tag 3) and a plain refresh. Tag 4 checks whether the
 * user has been verified.
 */
package com.bellatix.zdty.activity.my.function

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.my.release.RealNameActivity
import com.bellatix.zdty.activity.my.settings.EditInfoActivity
import com.bellatix.zdty.activity.webview.WebActivity
import com.bellatix.zdty.adapter.my.TaskAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.data.UserData
import com.bellatix.zdty.databinding.ActivityMyTaskBinding
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.dialog.my.TaskDialog
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool

/**
 * 功能：任务中心界面
 */
class MyTaskActivity:BaseActivity<ActivityMyTaskBinding>(), HttpListener {

    /**
     * Holds the dailyMenu tasks; newAdapter holds the newUserMenu tasks. Both start empty and are
     * refilled on every tag-1 response.
     */
    private val taskAdapter = TaskAdapter(arrayListOf())
    private val newAdapter = TaskAdapter(arrayListOf())

    /**
     * Set from the tapped sign tile just before a tag-2 request; read when that response arrives,
     * so they always reflect the last tile tapped.
     */
    private var point = "0"
    private var signNum = "0"

    companion object{
        /**
         * Starts this screen from the given activity without any extras.
         */
        fun onNewIntent(context: FragmentActivity){
            val intent = Intent(context, MyTaskActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        // Done after init so the adapters and click handlers exist before the first tag-1 response
        // fills them.
        getDaySign()
    }

    private fun init(){
        getViewBind()?.run {
            setTopBarHeight(rlTaskTitle)
            signRemind.isChecked = AppData.getSignSet()
            taskBack.setOnClickListener{ finish() }
            myPoints.setOnClickListener { startActivity(Intent(getActivity(), PointsDetailActivity::class.java)) }
            GlideUtil.loadImage(UserInfo.getInstance().userImage, myImage)
            taskList.layoutManager = LinearLayoutManager(getActivity())
            taskList.adapter = taskAdapter
            newList.layoutManager = LinearLayoutManager(getActivity())
            newList.adapter = newAdapter
            // The reminder switch is loaded from AppData above and writes every change straight
            // back to it.
            signRemind.setOnCheckedChangeListener { _, b -> AppData.setSign(b) }
            taskInfo.setOnClickListener { TaskDialog().hintDialog(getActivity()) }
            taskJump(taskAdapter)
            taskJump(newAdapter)
        }
    }

    /**
     * Receives the whole tag-1 response. The top-level object goes to setTaskNum; the inner
     * "level" object, which shadows the parameter, gives the numbers below.
     */
    private fun initLevel(`object`: JSONObject){
        getViewBind()?.run {
            UserInfo.getInstance().setTaskNum(`object`)
            val data = DataRequest.getData(`object`)
            val `object` = JsonTools.getData(data, "level")
            val signList = JsonTools.getList(data, "signMenu")
            val dailyList = JsonTools.getList(data, "dailyMenu")
            val newList = JsonTools.getList(data, "newUserMenu")
            LogTools.getInstance().debug("==========="+"新手任务"+ "================$newList")
            // toInt throws if any of these fields is not an integer string.
            val expLower = JsonTools.getDataStr(`object`, "expLower").toInt()
            val expUpper = JsonTools.getDataStr(`object`, "expUpper").toInt()
            val currentExp = JsonTools.getDataStr(`object`, "currentExp").toInt()
            val level = JsonTools.getDataString(`object`, "level", "")
            UserInfo.getInstance().level = level
            myLevel.text = "Lv $level"
            // The bar counts only the experience earned inside the current level, e.g. expLower
            // 100, expUpper 300, currentExp 150 gives max 200 and progress 50, labelled "150/300".
            myLevelSeekbar.max = expUpper - expLower
            myLevelSeekbar.progress = currentExp - expLower
            myLevelSeekbar.setEnabled(false)
            myLevelUp.text = "$currentExp/$expUpper"
            myPoints.text = JsonTools.getDataStr(`object`, "currentPoints")
            myLevel.text = level
            myName.text = UserInfo.getInstance().userName
            UserData.showGrade(myGrade, level.toInt())
            UserData.setGradeColor(myLevel, level.toInt())
            UserData.setGradeBg(myLevel, level.toInt())

            // The new-user section is only made visible here, when the list has entries; it is not
            // hidden again in this class.
            if (newList.size>0){
                newPersonLayout.visibility = View.VISIBLE
            }
            initSign(signList)
            // Each adapter's type is set before its list, so rows are bound with the right type.
            taskAdapter.type = 1
            taskAdapter.setList(JsonTools.toLists(dailyList))
            newAdapter.type = 2
            newAdapter.setList(JsonTools.toLists(newList))
        }
    }

    //任务跳转
    private fun taskJump(adapter: TaskAdapter) {
        // Only taps on the row's task_bt view reach the listener, not taps on the row itself.
        adapter.addChildClickViewIds(R.id.task_bt)
        adapter.setOnItemChildClickListener { _, _, position ->
            val `object` = adapter.data[position]
            val isFinish = JsonTools.getDataString(`object`, "isFinish", "0")
            // Finished tasks, and rows with no isFinish (treated as "0"), differ: only "0" acts.
            // taskType values not listed below do nothing.
            if (isFinish == "0") {
                val taskType = JsonTools.getDataString(`object`, "taskType", "0")
                if (taskType == "1" || taskType=="4") {
                    toTask(0, -1)
                }else if (taskType == "2" || taskType == "3"){
                    toTask(1, 0)
                }else if (taskType == "5"){
                    startActivity(Intent(getActivity(), MyWalletActivity::class.java))
                }else if (taskType == "7" || taskType == "9") {
                    toTask(3, 1)
                }else if (taskType == "6") {
                    toTask(3, 2)
                }else if (taskType == "8"){
                    WebActivity.webIntent(getActivity(), "")
                }else if (taskType == "12" || taskType == "13" || taskType == "14"){
                    startActivity(Intent(getActivity(), EditInfoActivity::class.java))
                }else if (taskType == "11"){
                    // Verification check: posts to Url.authentic with an empty signId, and the
                    // result is handled by the tag-4 branch of onReceive.
                    sign(4, "")
                }
            }
        }
    }

    /**
     * Stores the two tab indices in AppData, then closes this screen.
     */
    private fun toTask(mainIndex: Int, index: Int){
        AppData.tabIndex = mainIndex
        AppData.intelTabIndex = index
        finish()
    }

    private fun initSign(signList: JSONArray) {
        getViewBind()?.run {
            // Rows are rebuilt on every refresh, so old tiles are removed first. Both rows are
            // cleared only when row one already has children.
            if (signLayoutOne.childCount > 0) {
                signLayoutOne.removeAllViews()
                signLayoutTwo.removeAllViews()
            }
            for (i in 0 until signList.size) {
                val `object` = signList.getJSONObject(i)
                // The first four entries fill row one at a quarter width each. Later entries go to
                // row two, and the last entry gets type 2 (half width, end layout with coupon
                // hint).
                if (i < 4) {
                    addSign(1, signLayoutOne, `object`)
                } else {
                    var dayType = 1
                    if (i == signList.size - 1) dayType = 2
                    val type = dayType
                    addSign(type, signLayoutTwo, `object`)
                }
            }
        }
    }

    private fun addSign(type: Int, layout: LinearLayout, `object`: JSONObject){
        val v = LayoutInflater.from(getActivity()).inflate(R.layout.item_day_sign, null)
        // The width of row one sets the tile size, e.g. 1000 px gives 250 px for type 1 and 500 px
        // for type 2.
        val width = getViewBind()?.signLayoutOne?.width
        val w = if (type == 1){
            width?.div(4)
        }else{
            width?.div(2)
        }
        signData(type, v, `object`)
        layout.addView(v, w?.let { ViewGroup.LayoutParams(it, ViewGroup.LayoutParams.WRAP_CONTENT) })
    }

    private fun signData(type: Int, v: View, `object`: JSONObject){
        val flLayout = v.findViewById<FrameLayout>(R.id.fl_layout)
        val layoutDay = v.findViewById<LinearLayout>(R.id.layout_day)
        val layoutDayEnd = v.findViewById<RelativeLayout>(R.id.layout_day_end)
        val dayName = v.findViewById<TextView>(R.id.day_name)
        val dayImage = v.findViewById<ImageView>(R.id.day_image)
        val couponHint = v.findViewById<TextView>(R.id.sign_coupon_hint)
        val dayPoints = v.findViewById<TextView>(R.id.day_points)

        dayName.text = JsonTools.getDataString(`object`, "signName", "")
        dayPoints.text = JsonTools.getDataString(`object`, "signMsg", "")
        val isFinish = JsonTools.getDataString(`object`, "isFinish", "0")
        // Type 1 styles the normal day layout and type 2 the end layout, so the finished and
        // unfinished backgrounds land on the visible one.
        val layout = if (type == 1){
            layoutDay
        }else{
            layoutDayEnd
        }
        if (isFinish == "0"){
            layout.setBackgroundResource(R.drawable.bg_f4_radius_12)
            dayImage.setImageResource(R.mipmap.ic_points_sign)
        }else{
            dayImage.setImageResource(R.mipmap.ic_sign_finish)
            DrawableTool.strokeRound(layout, "#FFFFECEB", 12f)
        }
        couponHint.visibility = if (type == 1) View.GONE else View.VISIBLE
        couponHint.setOnClickListener {
            val bean = DialogBean(1, "额外奖励", "大额弹珠包/情报免单券/<br>方案满减券/通用抵扣券", "", "确定", true)
            // The dialog's leftButton callback closes this screen; rightButton does nothing.
            PromptDialog().showDialog(getActivity(), bean, object : DialogCallback{
                override fun leftButton(tag: Int) {
                    finish()
                }

                override fun rightButton(tag: Int, code: String) {

                }

            })
        }
        layoutDayEnd.visibility = if (type == 1) View.GONE else View.VISIBLE

        // Read once when the tile is built, so the click handler uses the value from the response
        // that drew this tile.
        val enable = `object`.getBoolean("enable")
        flLayout.setOnClickListener {
            if (enable){
                point = JsonTools.getDataStr(`object`, "points")
                signNum = JsonTools.getDataStr(`object`, "signNum")
                val signId = JsonTools.getDataStr(`object`, "id")
                sign(2, signId)
            }
        }
        // An enabled tile that is not finished signs in at once through its own click handler, so
        // opening or refreshing the screen sends the sign request without a tap.
        if (enable && JsonTools.getDataStr(`object`, "isFinish") != "1"){
            flLayout.performClick()
        }
    }

    private fun getDaySign(){
        // Tag 1 routes the response to initLevel in onReceive; it is called again after each
        // sign-in or reward claim to redraw the screen.
        DataRequest.getDaySign(1, getRequest(), this)
    }

    /**
     * The tag picks the URL and comes back as model.tag in onReceive: 2 signs in, 3 claims the
     * seven-day reward, 4 checks verification. Any other tag sends nothing.
     */
    private fun sign(tag: Int, signId: String) {
        val requestMap = HashMap<String, Any>()
        requestMap["signId"] = signId
        when(tag){
            2 ->{
                getRequest().formRequestPost(tag, Url.sign, requestMap, this)
            }
            3 ->{
                getRequest().formRequestPost(tag, Url.draw, requestMap, this)
            }
            4 ->{
                getRequest().formRequestPost(tag, Url.authentic, requestMap, this)
            }
        }

    }

    override fun onReceive(model: HttpModel) {
        val `object` = JSONObject.parseObject(model.json)
        // Responses whose code is not 200 reach no branch and show nothing.
        if (DataRequest.getCode(`object`) == 200) {
            LogTools.getInstance().debug("==========MyTaskActivity==" + `object` + "==============")
            when (model.tag) {
                1 -> {
                    initLevel(`object`)
                }
                2 -> {//签到
                    AppView.onEventObject(getActivity(), "task_sign", HashMap())
                    // When the tile tapped was the seventh day, the returned data is used as the
                    // id for the reward claim instead of showing the points dialog and refreshing.
                    if (signNum == "7") {
                        val signId = JsonTools.getDataStr(`object`, "data")
                        sign(3, signId) //领取7天奖励
                    } else {
                        TaskDialog().daySignDialog(getActivity(), "${point}弹珠已到账")
                        getDaySign()
                    }
                }
                3 -> {//领取连续7天奖励
                    val dataArray = DataRequest.getArray(`object`)
                    val giftMsg = StringBuilder()
                    // Gift names are joined with line breaks and no trailing break, e.g. ["A","B"]
                    // gives "A\nB".
                    for (i in dataArray.indices) {
                        val `obj` = dataArray.getJSONObject(i)
                        val giftName = JsonTools.getDataStr(`obj`, "giftName")
                        giftMsg.append(giftName)
                        if (i != dataArray.size - 1) {
                            giftMsg.append("\n")
                        }
                    }
                    TaskDialog().daySignDialog(getActivity(), giftMsg.toString())
                    getDaySign()
                }
                4 -> {
                    // A data value of "0" leads to the real-name screen, with extra task=1, only
                    // when a phone is bound; otherwise a toast asks the user to bind one. Any
                    // other value shows the server message.
                    if (JsonTools.getDataStr(`object`, "data") == "0"){
                        if (AppData.getIsBind()){
                            val intent = Intent(getActivity(), RealNameActivity::class.java)
                            intent.putExtra("task", "1")
                            startActivity(intent)
                        }else{
                            ToastTool.setCenterToast("请先绑定手机号")
                        }
                    }else{
                        ToastTool.setCenterToast(DataRequest.getMsg(`object`))
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause so each visit to this screen is recorded as one page
        // session under the class name.
        getClassName()?.let { AppView.onPageStart(it) }
    }

    override fun onPause() {
        super.onPause()
        getClassName()?.let { AppView.onPageEnd(it) }
    }

    override fun onFailure(info: String?) {

    }
}
