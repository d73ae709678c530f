/*
 * Player detail screen with a collapsing header and three tabbed fragments. onCreate reads the
 * player id, sets up the header in init, then posts a form request for the player's basic info. On
 * a code-200 response, onReceive passes the data to initData, which fills the names and photos and
 * builds the fragments and tabs. All three fragments share one Bundle carrying playerId and
 * teamId. The app-bar listener swaps the large photo for the small top title and image only when
 * the header is fully collapsed.
 */
package com.bellatix.zdty.activity.data.database

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.appbar.AppBarLayout
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.ActivityMatchDetailBinding
import com.bellatix.zdty.fragment.data.player.PlayerCountFragment
import com.bellatix.zdty.fragment.data.player.PlayerInfoFragment
import com.bellatix.zdty.fragment.data.player.PlayerMatchFragment
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.view.tab.TabLayoutView

/**
 * @Description: 球员详情
 */
class PlayerDetailActivity : BaseActivity<ActivityMatchDetailBinding>(), HttpListener {
    /**
     * Rebuilt on each initData call; its order must match the tab titles.
     */
    private val teamFragments: ArrayList<BaseFragment<*>> = ArrayList()
    private var playerId = ""

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before getData, which sends it.
        playerId = intent.getStringExtra("playerId").toString()
        init()
        getData()
    }

    private fun init() {
        val binding = viewBind ?: return
        binding.matchBack.setOnClickListener {
            finish()
        }
        binding.matchGroup.visibility = View.GONE
        binding.tabMatch.visibility = View.VISIBLE
        // Pushes the toolbar down by half the status bar height plus 20.
        AppView.setMargin(binding.toolbar2, 0, BarUtils.getStatusBarHeight() / 2 + 20, 0, 0)
        binding.matchDate.visibility = View.GONE
        binding.matchImage.visibility = View.GONE
        binding.playerImage.visibility = View.VISIBLE

        // verticalOffset is 0 when expanded and negative while collapsing, so the absolute value
        // equals totalScrollRange only when fully collapsed, e.g. range 300 and offset -300.
        binding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (Math.abs(verticalOffset) == appBarLayout.totalScrollRange) {
                binding.topTitle.visibility = View.VISIBLE
                binding.topImage.visibility = View.VISIBLE
                binding.playerImage.visibility = View.GONE
            } else {
                binding.topTitle.visibility = View.GONE
                binding.topImage.visibility = View.GONE
                binding.playerImage.visibility = View.VISIBLE
            }
        })
    }

    private fun initData(js: JSONObject) {
        // Clearing keeps a repeated response from appending a second set of fragments.
        if (this.teamFragments.size > 0) {
            this.teamFragments.clear()
        }

        // 添加到fragment
        val playerInfoFragment = PlayerInfoFragment()
        // One Bundle is shared by all three fragments; teamId is null if the extra was absent.
        val bundle = Bundle()
        bundle.putString("playerId", playerId)
        bundle.putString("teamId", intent.getStringExtra("teamId"))
        playerInfoFragment.arguments = bundle

        val playerCountFragment = PlayerCountFragment()
        playerCountFragment.arguments = bundle

        val playerMatchFragment = PlayerMatchFragment()
        playerMatchFragment.arguments = bundle

        // Order must match tabTitle: info, statistics, matches.
        this.teamFragments.add(playerInfoFragment)
        this.teamFragments.add(playerCountFragment)
        this.teamFragments.add(playerMatchFragment)

        viewBind?.apply {
            includeNoData.layoutNoData.visibility = View.GONE
            // The English name goes to hintName, the Chinese name to both titles.
            hintName.text = JsonTools.getDataString(js, "nameEn", "")
            val nameZh = JsonTools.getDataString(js, "nameZh", "")
            val imgUrl = JsonTools.getDataString(js, "photo", "")

            GlideUtil.loadImage(imgUrl, playerImage, R.color.transparent)
            matchTitle.text = nameZh
            topTitle.text = nameZh
            GlideUtil.loadImage(imgUrl, topImage, R.color.transparent)

            // ViewPager2 does not save its own state; a limit of 2 keeps all three pages alive
            // from any position.
            viewPager2Match.isSaveEnabled = false
            viewPager2Match.offscreenPageLimit = 2
            viewPager2Match.adapter =
                ViewPagerAdapter(
                    supportFragmentManager,
                    lifecycle,
                    this@PlayerDetailActivity.teamFragments
                )

            val tabTitle = mutableListOf("基本信息", "技术统计", "比赛")
            TabLayoutView().newInstance(
                tabTitle,
                this@PlayerDetailActivity.teamFragments,
                tabMatch,
                viewPager2Match,
                R.color.white,
                R.color.color_60FFFFFF,
                1
            )
        }
    }

    companion object {
        /**
         * 跳转到球员详情页面
         * @param playerId 球员id
         * @param teamId   球队id
         */
        fun playerIntent(context: FragmentActivity, playerId: String, teamId: String) {
            val intent = Intent(context, PlayerDetailActivity::class.java)
            intent.putExtra("playerId", playerId)
            intent.putExtra("teamId", teamId)
            context.startActivity(intent)
        }
    }

    /**
     * 基本信息
     */
    private fun getData() {
        val maps = mutableMapOf<String, Any>()
        maps["playerId"] = playerId
        // Form POST with request id 1; the result arrives in onReceive.
        getRequest().formRequestPost(1, Url.header, maps, this)
    }

    override fun onReceive(model: HttpModel?) {
        val obj = JSONObject.parseObject(model?.json)
        // Non-200 codes are ignored, so the header and tabs stay empty.
        if (DataRequest.getCode(obj) == 200) {
            val data = DataRequest.getData(obj)
            initData(data)
        }
    }

    override fun onFailure(info: String?) {}

}
