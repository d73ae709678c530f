/*
 * Binds each JSON advice object into a card showing the author, up to four league matches in a
 * nested list, hit-rate badges, and the price and result seal. For each row, convert fills the
 * plain fields and then calls four helpers in turn: leagueData for the match list, hitRateData
 * (which calls statTagData) for the badges, moreOptionData for follow-up advices, and finally
 * stateShow for price and seal. The public fields isMoreOption, type, isPer and itemElevation are
 * read during binding. They take effect only on rows bound after they are set. The follow-up list
 * is another OptionAdapter, which copies isPer and uses zero elevation.
 */
package com.bellatix.zdty.adapter.competition.option

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.expert.ExpertHomePageActivity
import com.bellatix.zdty.activity.expert.OptionDetailActivity
import com.bellatix.zdty.adapter.expert.LeagueMatchAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.data.UserData
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.value.Arith

import de.hdodenhof.circleimageview.CircleImageView

class OptionAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(
    R.layout.item_option_detail_data, data
) {
    /**
     * Only the value 1 builds the nested follow-up list. Any other value hides the follow-up list
     * and its expand text.
     */
    var isMoreOption: Int = 0
    /**
     * Read only by comparing it with 3; that value hides the unsettled-count label.
     */
    var type: Int = 0
    /**
     * Taken from AppData.context once, at construction. This nullable activity is passed to nested
     * adapters and to every activity launch.
     */
    private var mActivity: FragmentActivity? = AppData.context
    /**
     * Mode switch: 2 reads the return-rate fields and uses threshold 99, 1 shows the expert badge,
     * and 3 hides the unsettled count.
     */
    var isPer: Int = 1
    var itemElevation: Float = 10f
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        holder.getView<ConstraintLayout>(R.id.cl_option_detail).setElevation(itemElevation)
        // Compares the binding position with itemCount. The last row hides its divider here, and
        // again at the end of convert after hidMore may have shown it.
        val isLast = holder.getBindingAdapterPosition() == itemCount - 1
        holder.setGone(R.id.iv_option_line, isLast)
        val isTop = JsonTools.getDataInt(item, "isTop")
        // When isTop is "1", ten spaces are prepended to the title and the iv_option_fine image is
        // shown. Otherwise the title is unpadded and the image is gone.
        val nbsp = if ((isTop == "1")) "          " else ""
        holder.setGone(R.id.iv_option_fine, isTop != "1")
        holder.setText(R.id.tv_nickname, JsonTools.getDataStr(item, "userName"))
        holder.setText(R.id.tv_option_content, nbsp + JsonTools.getDataStr(item, "adviceTitle"))
        holder.setText(R.id.tv_concede_ball, JsonTools.getDataStr(item, "gameName"))
        holder.setText(R.id.tv_concede_ball_time, JsonTools.getDataStr(item, "showTime"))
        GlideUtil.loadImage(
            JsonTools.getDataStr(item, "userLogo"),
            holder.getView<ImageView>(R.id.ci_option_avatar)
        )
        val adviceNum = JsonTools.getDataInt(item, "adviceNum")
        holder.setText(R.id.tv_unsettled_number, adviceNum)
        // parseInt throws if adviceNum is not numeric. The label shows only for counts of 2 or
        // more, e.g. "1" is hidden and "3" is shown, unless isPer or type is 3.
        holder.setGone(
            R.id.tv_unsettled_number,
            Integer.parseInt(adviceNum) < 2 || isPer == 3 || type == 3
        )
        GlideUtil.loadImage(
            JsonTools.getDataStr(item, "userTag"),
            holder.getView<ImageView>(R.id.iv_option_tag), R.color.transparent
        )

        UserData.showPlot(holder.getView<ImageView>(R.id.iv_plot), item)
        var matchList = JsonTools.getList(item, "matchList")
        // Keeps at most four matches by copying the first four into a new JSONArray.
        if (matchList.size > 4) {
            matchList = JSONArray(matchList.subList(0, 4))
        }
        leagueData(
            mActivity, holder.getView<RecyclerView>(R.id.recycler_league_match), matchList, item
        )
        hitRateData(isPer, holder, item)
        val tv_more_option = holder.getView<TextView>(R.id.tv_more_option)
        val recycler = holder.getView<RecyclerView>(R.id.recycler_more_option)
        val iv_option_line = holder.getView<ImageView>(R.id.iv_option_line)
        val moreOption = JsonTools.getList(item, "list")
        // With nested options enabled, the divider and "more" text are shown only if the item's
        // "list" is non-empty. Otherwise both are hidden.
        if (isMoreOption == 1) {
            moreOptionData(mActivity, recycler, moreOption, isPer)
            hidMore(if (moreOption.size > 0) 2 else 1, iv_option_line, tv_more_option)
        } else {
            hidMore(1, iv_option_line, tv_more_option)
        }
        if (isLast) iv_option_line.setVisibility(View.GONE)
        // Reset on every bind because holders are reused. Expanding a row therefore does not
        // survive it being rebound.
        recycler.setVisibility(View.GONE)
        // Tapping the text swaps itself for the nested list; nothing collapses it again.
        tv_more_option.setOnClickListener(View.OnClickListener { v: View? ->
            tv_more_option.setVisibility(View.GONE)
            recycler.setVisibility(View.VISIBLE)
        })

        // The same userId opens the expert home page from both the avatar and the nickname.
        val userId = JsonTools.getDataStr(item, "userId")
        holder.getView<CircleImageView>(R.id.ci_option_avatar)
            .setOnClickListener(View.OnClickListener { v: View? ->
                ExpertHomePageActivity.Companion.onNewIntent(
                    "", userId, mActivity
                )
            })

        holder.getView<LinearLayout>(R.id.layout_nickname)
            .setOnClickListener(View.OnClickListener { v: View? ->
                ExpertHomePageActivity.Companion.onNewIntent(
                    "", userId, mActivity
                )
            })
        stateShow(item, holder)
    }

    private fun stateShow(item: JSONObject, holder: BaseViewHolder) {
        // toInt throws on a non-numeric wonState. stateShow, couponPrice and salePrice are
        // converted the same way below.
        val wonState = JsonTools.getDataInt(item, "wonState").toInt()
        val salePrice = JsonTools.getDataInt(item, "salePrice")
        val stateShow = JsonTools.getDataInt(item, "stateShow")
        val couponPrice = JsonTools.getDataInt(item, "couponPrice")
        val disSalePrice = JsonTools.getDataInt(item, "disSalePrice")
        //总(累计)中奖数
        val wonNum = JsonTools.getDataString(item, "wonNum", "0")
        //总发布数
        val matchNum = JsonTools.getDataInt(item, "matchNum")

        val iv_first_refund = holder.getView<ImageView>(R.id.iv_first_refund)
        val tv_seal = holder.getView<TextView>(R.id.tv_seal)
        // Seal, refund icon, text and background are reset before applying this item's state, so a
        // recycled view keeps nothing from an earlier item.
        tv_seal.setVisibility(View.GONE)
        iv_first_refund.setVisibility(View.GONE)
        tv_seal.setText("")
        tv_seal.setBackgroundResource(R.mipmap.ic_signet)

        // A wonState of 1 or 2 gives a black seal, 3 a blue one, and 4 or 5 a red one. Any other
        // value keeps the default background and shows a won/published ratio, e.g. "3/5".
        when (wonState) {
            1, 2 -> tv_seal.setBackgroundResource(R.mipmap.ic_signet_black)
            3 -> tv_seal.setBackgroundResource(R.mipmap.ic_signet_blue)
            4, 5 -> tv_seal.setBackgroundResource(R.mipmap.ic_signet_red)
            else -> tv_seal.setText("$wonNum/$matchNum")
        }

        val tv_ammo_money = holder.getView<TextView>(R.id.tv_ammo_money)
        // A positive coupon price shows the discounted price instead of the sale price.
        tv_ammo_money.setText(if ((couponPrice.toInt() > 0)) disSalePrice else salePrice)

        var hidePrice = false
        // An unsettled item (wonState 0 or below) shows its price only for stateShow 4 to 6. For
        // example, wonState 0, stateShow 5 and salePrice 8 shows the price, while salePrice 0
        // hides it. Settled items always hide it.
        if (wonState <= 0) {
            hidePrice = !(stateShow.toInt() in 4..6)
        } else {
            hidePrice = true
        }

        var isShow = false
        if (salePrice.toInt() > 0) isShow = true
        tv_ammo_money.setVisibility(if (hidePrice) View.GONE else (if (isShow) View.VISIBLE else View.GONE))

        holder.setText(R.id.tv_sale_price, salePrice)
        // The original-price block appears only when a coupon price is nonzero.
        holder.setGone(R.id.rl_sale_price, couponPrice.toInt() == 0)
        val iv_free = holder.getView<ImageView>(R.id.iv_free)
        iv_free.setVisibility(View.GONE)
        // The seal is made visible only for "1". The values "2", "3", "4" and "7" pick a badge
        // image, "5" shows the refund icon, and other values add nothing.
        when (stateShow) {
            "1" -> tv_seal.setVisibility(View.VISIBLE)
            "2" -> {
                setFree(iv_free, R.mipmap.ic_purchased)
            }

            "3" -> {
                setFree(iv_free, R.mipmap.ic_free)
            }

            "4" -> {
                setFree(iv_free, R.mipmap.ic_no_red_refund)
            }

            "5" -> iv_first_refund.setVisibility(View.VISIBLE)
            "7" -> {
                setFree(iv_free, R.mipmap.ic_tonka_free)
            }
        }
    }

    /**
     * Shows the shared badge view with the given drawable.
     */
    private fun setFree(iv: ImageView, resId: Int) {
        iv.setVisibility(View.VISIBLE)
        iv.setImageResource(resId)
    }

    /**
     * Splits statTag on commas and fills up to three tags in order; pieces beyond the third are
     * ignored. All three tags are cleared first, so "a,b" leaves the third tag empty.
     */
    private fun statTagData(holder: BaseViewHolder, statTag: String) {
        val tv_win_tag = holder.getView<TextView>(R.id.tv_win_tag)
        val tv_lian_hong_tag = holder.getView<TextView>(R.id.tv_lian_hong_tag)
        val tv_earnings_tag = holder.getView<TextView>(R.id.tv_earnings_tag)
        val list: List<String> = statTag.split(Regex(","))
        AppView.isShowStr(tv_win_tag, "")
        AppView.isShowStr(tv_lian_hong_tag, "")
        AppView.isShowStr(tv_earnings_tag, "")
        for (i in list.indices) {
            when (i) {
                0 -> AppView.isShowStr(tv_win_tag, list.get(i))
                1 -> AppView.isShowStr(tv_lian_hong_tag, list.get(i))
                2 -> AppView.isShowStr(tv_earnings_tag, list.get(i))
            }
        }
    }

    private fun hitRateData(isPer: Int, holder: BaseViewHolder, item: JSONObject) {
        val wonTag = JsonTools.getDataStr(item, "wonTag")
        val lianHongNumber = JsonTools.getDataStr(item, "hitCombo")
        val statTag = JsonTools.getDataStr(item, "statTag")
        // In mode 2 the percent comes from retPer and the label from retPerTag. Otherwise hitPer
        // is used with a fixed hit-rate label.
        val hitPer = JsonTools.getDataStr(item, if (isPer == 2) "retPer" else "hitPer")
        val hitRate = if ((isPer == 2)) JsonTools.getDataStr(
            item, "retPerTag"
        ) else "命中率"

        statTagData(holder, statTag)
        // isShow requires Arith.CompareTheSize to return 1 for the percent against 99 in mode 2,
        // or against 59 otherwise. The hit, streak, expert and won-tag views all depend on it.
        var isShow = Arith.CompareTheSize(hitPer, if ((isPer == 2)) "99" else "59") == 1
        var isLianHong = false
        if (isShow) {
            // Checked only when isShow holds, so the streak is hidden whenever the percent fails
            // the threshold.
            isLianHong = AppView.isShow(lianHongNumber, 2)
        }
        val isHit = !(hitRate == "") && isShow && !(hitPer == "")
        val isExpert = isPer == 1 && isShow

        holder.setGone(R.id.iv_expert_hit, !isExpert)
        holder.setGone(R.id.layout_hits_percent, !isHit)
        holder.setGone(R.id.layout_lina_hong, !isLianHong)
        holder.setText(R.id.tv_lian_hong_number, lianHongNumber)
        holder.setText(R.id.tv_hits_percent, hitPer)
        val tv_summary = holder.getView<TextView>(R.id.tv_summary)
        tv_summary.setText(JsonTools.getDataStr(item, "summary"))
        // The left padding is 58dp. The right padding is 66dp when the hit block is shown and
        // otherwise 20 raw pixels, not dp.
        tv_summary.setPadding(SizeUtils.dp2px(58f), 0, if (isHit) SizeUtils.dp2px(66f) else 20, 0)
        // Tags and summary are exclusive: any non-empty statTag hides the summary.
        tv_summary.setVisibility(if (statTag.length > 0) View.GONE else View.VISIBLE)
        val tv_hit_rate = holder.getView<TextView>(R.id.tv_hit_rate)
        tv_hit_rate.setText(hitRate)
        // INVISIBLE rather than GONE, so the label keeps its space when hidden.
        tv_hit_rate.setVisibility(if (isShow && !hitRate.isEmpty() && isPer == 2) View.VISIBLE else View.INVISIBLE)
        val tv_hits_number = holder.getView<TextView>(R.id.tv_hits_number)
        tv_hits_number.setText(wonTag)
        tv_hits_number.setVisibility(if (!isShow || wonTag.isEmpty()) View.GONE else View.VISIBLE)
    }

    /**
     * Type 1 hides both views; any other value shows both.
     */
    private fun hidMore(type: Int, tv1: View, tv2: View) {
        tv1.setVisibility(if ((type == 1)) View.GONE else View.VISIBLE)
        tv2.setVisibility(if ((type == 1)) View.GONE else View.VISIBLE)
    }

    /**
     * A new LeagueMatchAdapter is created on every bind. Tapping any match opens the parent
     * advice's detail, using d's userId and adviceId, not anything from the match.
     */
    private fun leagueData(c: FragmentActivity?, r: RecyclerView, list: JSONArray?, d: JSONObject?) {
        val adapter = LeagueMatchAdapter(ArrayList<JSONObject>())
        r.setAdapter(adapter)
        RecyclerViewTool.setLinearLayoutManager(r, c, 3)
        adapter.setList(JsonTools.toList(list))
        adapter.setOnItemClickListener(OnItemClickListener { adapter1: BaseQuickAdapter<*, *>?, v: View?, position: Int ->
            val userId = JsonTools.getDataStr(d, "userId")
            val adviceId = JsonTools.getDataStr(d, "adviceId")

            OptionDetailActivity.Companion.onNewIntent(c, userId, adviceId)
        })
    }

    /**
     * Nested rows keep isMoreOption at 0, so nesting stops at one level. Clicks read the tapped
     * child's own ids, defaulting to empty strings.
     */
    private fun moreOptionData(c: FragmentActivity?, r: RecyclerView, list: JSONArray?, per: Int) {
        val adapter = OptionAdapter(ArrayList<JSONObject>())
        r.setAdapter(adapter)
        RecyclerViewTool.setLinearLayoutManager(r, c, 3)
        adapter.isPer = per
        adapter.itemElevation = 0f
        adapter.setList(JsonTools.toList(list))
        adapter.setOnItemClickListener(OnItemClickListener { adapter1: BaseQuickAdapter<*, *>?, v: View?, position: Int ->
            val userId = JsonTools.getDataString(adapter.data.get(position), "userId", "")
            val adviceId =
                JsonTools.getDataString(adapter.data.get(position), "adviceId", "")

            OptionDetailActivity.Companion.onNewIntent(c, userId, adviceId)
        })
    }
}
