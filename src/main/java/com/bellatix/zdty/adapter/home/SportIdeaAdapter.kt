/*
 * Binds AI answer items, each read from a JSONObject with a search query, a ponder status string,
 * a reason and a markdown content string. The ponder status decides whether the Lottie loading
 * view is stopped, and what status text is shown and in what style. The reason and content are
 * rendered as markdown with the shared Markwon instance from AppData.
 */
package com.bellatix.zdty.adapter.home

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools
import io.noties.markwon.Markwon

/**
 * @Description: AI专家推荐的适配器
 */
class SportIdeaAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_sport_idea,data){
    override fun convert(holder: BaseViewHolder, item: JSONObject){
        DrawableTool.strokeRound(holder.getView(R.id.tv_search_txt),"#FFEAF6EE",20f)
        holder.setText(R.id.tv_search_txt,JsonTools.getDataStr(item,"search"))
        val ponder = JsonTools.getDataStr(item,"ponder")
        val reason = JsonTools.getDataStr(item,"reason")
        val markdownTxt = JsonTools.getDataStr(item,"content")
        // The reasoning block is hidden while reason is empty.
        holder.setGone(R.id.rl_ponder_txt,reason == "")
        //标识变化
        if (ponder.contains("完成") || ponder.contains("error")) {
            holder.getView<LottieAnimationView>(R.id.la_ponder).apply {
                cancelAnimation()
                // The cast picks the setAnimation overload that takes a view Animation and clears
                // it with null.
                setAnimation(null as Animation?)
                visibility = View.GONE
            }
        }
        //根据状态变更字符串显示
        val error = ponder == "error"
        val ponderTxt = if (error) "服务器繁忙，请稍后重试" else ponder
        holder.getView<TextView>(R.id.tv_deep_network).apply {
            text = ponderTxt
            textSize = if (error) 14f else 12f
            setTextColor(Color.parseColor(if(error) "#FF181818" else "#FF5D5D5D"))
        }
        //本地渲染内容
        val markdown: Markwon = AppData.markdown
        markdown.setMarkdown(holder.getView<TextView>(R.id.tv_ponder_txt),reason)
        markdown.setMarkdown(holder.getView<TextView>(R.id.tv_answer_txt),markdownTxt)
    }
}
