/*
 * Loads the community categories from the server and builds a tab strip and ViewPager2 from them:
 * a leading hot page with cateId "0", one CommunityListFragment per server category, and a
 * trailing HomeVoiceFragment. onViewCreated starts the full-screen animation and sends the first
 * request after 500 ms, and pull-to-refresh sends it again. A 200 response goes to init, which
 * creates the pages, tabs, pager and post button. Tab clicks and page swipes both go through
 * switchTab, which keeps tabAdapter.index in step with the pager.
 */
package com.bellatix.zdty.fragment.community

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.community.ReleasePostActivity
import com.bellatix.zdty.activity.my.release.RealNameActivity
import com.bellatix.zdty.activity.voice.ReleaseVoiceActivity
import com.bellatix.zdty.adapter.SmileTabAdapter
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentCommunityBinding
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.fragment.competition.detail.voice.HomeVoiceFragment
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class CommunityFragment : BaseFragment<FragmentCommunityBinding>(), HttpListener {

    /**
     * Pages in tab order. It is cleared and refilled on each successful load, so its size matches
     * tabName.
     */
    private val mFragments = ArrayList<BaseFragment<*>>()
    private val tabAdapter = SmileTabAdapter(ArrayList())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBind?.apply {
            laCommunityFull.playAnimation()
            communitySwipe.apply {
                setOnRefreshListener {
                    requestData()
                    // This runs right after the request is sent, so the refresh spinner stops
                    // without waiting for the response.
                    finishRefresh()
                }
                postDelayed({
                    requestData()
                },500)
            }
        }
    }

    private fun init(tabList: JSONArray) {
        //热门
        tabList.add(0, JSONObject().apply {
            put("cateId", "0")
            put("isUp", "1")
            put("topicCateName", "热门")
        })

        val tabName = ArrayList<String>()
        if (mFragments.isNotEmpty()) {
            mFragments.clear()
        }
        // Example: 3 server categories give 4 entries after the insert, so pages 0 to 3 are lists,
        // page 4 is voice and tabName has 5 names.
        for (i in 0 until tabList.size) {
            val bundle = Bundle()
            bundle.putInt("fragment", i)
            bundle.putString("cateId", JsonTools.getDataStr(tabList.getJSONObject(i), "cateId"))
            val fragment = CommunityListFragment()
            fragment.arguments = bundle
            mFragments.add(fragment)
            tabName.add(JsonTools.getDataStr(tabList.getJSONObject(i), "topicCateName"))
        }
        tabName.add("语音")
        mFragments.add(HomeVoiceFragment())

        viewBind?.apply {
            // Pull-to-refresh is turned off once the tabs are built, so later refreshes cannot
            // rebuild them.
            communitySwipe.setEnableRefresh(false)
            recyclePost.run {
                visibility = View.VISIBLE
                RecyclerViewTool.setGridLayoutManager(
                    this,
                    requireActivity(),
                    10,
                    tabName.size
                )
                adapter = tabAdapter
            }
            viewPager2Name.apply {
                isSaveEnabled = false
                // Keeps every page other than the visible one alive. With 5 pages the limit is 4.
                offscreenPageLimit = mFragments.size - 1
                adapter = ViewPagerAdapter(childFragmentManager, lifecycle, mFragments)
            }
            tabAdapter.run {
                setList(tabName)
                setOnItemClickListener { _, _, position ->
                    if (position != index) {
                        switchTab(position)
                        viewPager2Name.setCurrentItem(index, false)
                    }
                }
            }
            viewPager2Name.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    switchTab(position)
                }
            })
            ivCommunityPosted.setOnClickListener {
                if (!isLogo()) {
                    // The voice tab is always last, so a selected index of itemCount - 1 opens
                    // voice release instead of a post.
                    if (tabAdapter.index == tabAdapter.itemCount - 1) {
                        ReleaseVoiceActivity.onNewIntent(requireActivity())
                    } else {
                        // Only reached for non-voice pages, and each of these has a matching
                        // tabList entry. A currentItem of 0 gives cateId "0".
                        inPost(tabList, viewPager2Name.currentItem)
                    }
                }
            }
        }
    }

    private fun switchTab(position: Int) {
        tabAdapter.apply {
            // The old index is saved first so that both the old and the new row are redrawn.
            val oldIndex = index
            index = position
            notifyItemChanged(oldIndex)
            notifyItemChanged(index)
            viewBind?.ivCommunityPosted?.setImageResource(
                if (position == itemCount - 1) R.mipmap.ic_voice_release
                else R.mipmap.ic_community_posted
            )
        }
    }

    private fun inPost(list: JSONArray, currentItem: Int) {
        // Phone binding is checked before real-name verification. Only a user who passes both
        // reaches the post screen.
        if (!AppData.getIsBind()) {
            ToastTool.setCenterToast("请先绑定手机号")
        } else if (!UserInfo.instance.isVerify) {
            val bean = DialogBean(
                1,
                "提醒",
                "发帖需要实名认证，请问是否实名？",
                "取消",
                "前往认证",
                true
            )
            val dialog = PromptDialog()
            dialog.showDialog(requireActivity(), bean, object : DialogCallback {
                // The right button opens real-name verification. The left button only closes the
                // dialog.
                override fun rightButton(tag: Int, code: String) {
                    val intent = Intent(activity as Context, RealNameActivity::class.java)
                    intent.putExtra("task", "1")
                    startActivity(intent)
                }

                override fun leftButton(tag: Int) {

                }
            })
        } else {
            val cateId = JsonTools.getDataStr(list.getJSONObject(currentItem), "cateId")
            ReleasePostActivity.newsIntent(requireActivity(), "0", cateId!!)
        }
    }

    private fun requestData() {
        setShowView(true)
        // Request tag 1 with no parameters. The reply arrives in onReceive or onFailure.
        request.okhttpRequestGet(1, Url.communityTab, HashMap(), this)
    }

    override fun onReceive(model: HttpModel) {
        val jsonAll = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("--CommunityFragment=SJ--$jsonAll")
        // A code other than 200 leaves any existing tabs unchanged, but the loading overlay is
        // still removed.
        if (DataRequest.getCode(jsonAll) == 200) init(DataRequest.getArray(jsonAll))
        hideLoading()
    }

    override fun onFailure(info: String?) {
        ToastTool.setCenterToast("加载失败")
        hideLoading()
    }

    private fun hideLoading() {
        viewBind?.apply {
            // The check makes sure the overlay and animation are stopped only once, on the first
            // response or failure.
            if (scrollCommunity.visibility == View.VISIBLE) {
                scrollCommunity.visibility = View.GONE
                laCommunityFull.cancelAnimation()
            }
        }
    }
}
