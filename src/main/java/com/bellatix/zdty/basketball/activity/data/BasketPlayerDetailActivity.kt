/*
 * Shows a basketball player's detail page, with the player's photo and names in a collapsible
 * header above a single data page. onCreate reads the player and team ids, init hides the
 * league-only controls (tab bar, season button and league logo), and getData requests the header.
 * onReceive then passes the reply to initData. initData hands the whole response object to one
 * BasketPlayerFragment shown in the pager, and fills the header from its "player" object.
 */
package com.bellatix.zdty.basketball.activity.data

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.BarUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.fragment.data.BasketPlayerFragment
import com.bellatix.zdty.databinding.ActivityMatchDetailBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

import java.util.HashMap
import kotlin.math.abs

class BasketPlayerDetailActivity: BaseActivity<ActivityMatchDetailBinding>(), HttpListener {
    private val playerFragments = java.util.ArrayList<BaseFragment<*>>()
    private var playerId = ""
    /**
     * As with playerId, a missing extra ends up as the text "null".
     */
    private var teamId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playerId=intent.getStringExtra("playerId").toString()
        teamId=intent.getStringExtra("teamId").toString()
        init()
        getData()
    }

    private fun init(){
        viewBind?.apply {
            matchBack.setOnClickListener { finish() }
            matchGroup.visibility = View.GONE
            // Offsets the toolbar by half the status bar height plus 20 so it sits below the
            // status bar.
            AppView.setMargin(toolbar2,0,BarUtils.getStatusBarHeight()/2 +20,0,0)
            matchDate.visibility =View.GONE
            matchImage.visibility = View.GONE
            playerImage.visibility = View.VISIBLE
            includeNoData.ivEmpty.setImageResource(R.mipmap.ic_basket_no_data)
            // When the app bar is fully collapsed, the small title and photo replace the large
            // photo; at any other offset the large photo shows.
            appbarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
                    topTitle.visibility =View.VISIBLE
                    topImage.visibility = View.VISIBLE
                    playerImage.visibility = View.GONE
                } else {
                    topTitle.visibility =View.GONE
                    topImage.visibility = View.GONE
                    playerImage.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initData(js: JSONObject){
        // Cleared first so a repeated response does not stack a second page onto the adapter.
        if (playerFragments.size>0)playerFragments.clear()
        BasketPlayerFragment().run {
            val bundle = Bundle()
            // The fragment receives the full response data, not only the "player" object read
            // below.
            bundle.putString("data",js.toString())
            arguments = bundle
            playerFragments.add(this)
        }
        viewBind?.apply {
            includeNoData.layoutNoData.visibility = View.GONE
            val playerData = JsonTools.getData(js, "player")
            hintName.text = JsonTools.getDataStr(playerData,"nameEn")
            val nameZh = JsonTools.getDataStr(playerData,"nameZh")
            val head = JsonTools.getDataStr(playerData,"photo")
            // A transparent placeholder is used, so nothing shows until the photo loads or if it
            // fails.
            GlideUtil.loadImage(head,playerImage,R.color.transparent)
            GlideUtil.loadImage(head,topImage,R.color.transparent)
            matchTitle.text = nameZh
            topTitle.text = nameZh
            viewPager2Match.isSaveEnabled = false
            // With only one page, 1 is the smallest offscreen limit the pager accepts apart from
            // its default.
            viewPager2Match.offscreenPageLimit = 1
            val adapter = ViewPagerAdapter(supportFragmentManager, lifecycle,playerFragments)
            viewPager2Match.adapter = adapter
        }
    }


    private fun getData() {
        val param = HashMap<String, Any>()
        param["playerId"] = playerId
        param["teamId"] = teamId
        // Request code 1 with both player and team ids; the reply arrives in onReceive.
        request.okhttpRequestGet(1, Url.playerHeader, param, this)
    }

    override fun onReceive(model: HttpModel ?) {
        val json= JSONObject.parseObject(model?.json)
        // On code 200 the data is used even when empty, unlike the league page, which also checks
        // for a non-empty object.
        if (DataRequest.getCode(json) == 200) {
            val data = DataRequest.getData(json)
            initData(data)
        }
    }

    override fun onFailure(info: String) {

    }

    companion object{
        /**
         * Starts the player page, passing playerId and teamId under the extra keys that onCreate
         * reads.
         */
        fun playerIntent(context: FragmentActivity, playerId:String,teamId:String){
            val intent = Intent(context, BasketPlayerDetailActivity::class.java)
            intent.putExtra("playerId",playerId)
            intent.putExtra("teamId",teamId)
            context.startActivity(intent)
        }
    }
}
