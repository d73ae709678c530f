/*
 * Shows a fixed FAQ screen. Seven category titles form the rows of a list, and each title maps to
 * a list of question/answer objects built in code when the screen starts. init fills the adapter's
 * map before giving it the titles. It then tracks one expanded row through the adapter's index and
 * redraws the old and new rows on each tap. addQuestion picks the entries for a title by exact
 * string match, and addAnswer wraps each pair in a JSONObject.
 */
package com.bellatix.zdty.activity.my.function

import android.content.Intent
import android.os.Bundle
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.my.settings.SwitchUrlActivity
import com.bellatix.zdty.adapter.my.QuestionAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityMyVideoBinding
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class MyQuestionActivity : BaseActivity<ActivityMyVideoBinding>() {
    /**
     * Starts empty; its rows are set only in init, after the map has been filled.
     */
    private var questionAdapter = QuestionAdapter(mutableListOf())
    /**
     * The order here is the row order on screen, and each string must equal a branch in
     * addQuestion exactly, or that category gets an empty list.
     */
    private val titleList = mutableListOf("账号问题", "充值问题", "代币问题", "参谋问题", "情报问题", "产品问题", "其他问题")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        // If the binding is null, nothing here runs and the screen stays blank.
        viewBind?.run {
            setTopBarHeight(tvTitle)
            ivBack.setOnClickListener { finish() }
            tvTitle.text = "常见问题"
            // Both pull gestures are turned off because the content is fixed and built once.
            swipeLoadRefresh.setEnableLoadMore(false)
            swipeLoadRefresh.setEnableRefresh(false)
            RecyclerViewTool.setLinearLayoutManager(recycleVideo, activity, 7)
            recycleVideo.adapter = questionAdapter
            // Map entries are created and filled before setList, so every row has its questions
            // ready when it is first bound.
            questionAdapter.run {
                for (i in titleList) {
                    map[i] = mutableListOf()
                    // Reads back the list just stored so that addQuestion appends into the same
                    // instance the map holds.
                    map[i]?.run {
                        addQuestion(i, this)
                    }
                }
                setList(titleList)
                // Only taps on the question_type view reach the listener below, not taps elsewhere
                // in the row.
                addChildClickViewIds(R.id.question_type)
                // Tapping the expanded item collapses it; otherwise the previous one collapses and the tapped one expands
                setOnItemChildClickListener { _, _, position ->
                    index = if (position == index) {
                        -1
                    } else {
                        // Redraws the previously expanded row when a different one is tapped. For
                        // example, with index 2 and a tap on row 5, row 2 is refreshed, index
                        // becomes 5, then row 5 is refreshed. With index -1 there is no old row to
                        // redraw.
                        if (index != -1) {
                            notifyItemChanged(index)
                        }
                        position
                    }
                    // Runs in both cases, so the tapped row redraws whether it just opened or
                    // closed.
                    notifyItemChanged(position)
                }
            }
            // A tap on the screen title opens SwitchUrlActivity.
            tvTitle.setOnClickListener { startActivity(Intent(activity, SwitchUrlActivity::class.java)) }
        }
    }

    /**
     * Appends to the given list rather than replacing it. A type with no matching branch leaves
     * the list unchanged, since the when has no else branch.
     */
    private fun addQuestion(type: String, list: MutableList<JSONObject>) {
        when (type) {
            "账号问题" -> {
                list.addAnswer("无法收到验证码？", "请先确认你的手机号是否填写正确，且手机号未处于欠费停机状态，然后检查你的手机是否开启了来电/信息屏蔽功能。此外，如果你当日获取验证码次数达到上限，也有可能无法收到验证码。")
                list.addAnswer("无法通过实名认证？", "如你无法通过蜥蜴星球的实名认证，请根据以下实际情况进行解决：\n\n情况一：系统提示实名认证申请未能通过审核。\n\n请确保你填写的内容与实名信息一致后重新提交。\n\n情况二：系统提示当前实名信息已关联至其他蜥蜴星球账号，无法再次实名认证。\n\n请使用你已实名认证的蜥蜴星球账号。")
                list.addAnswer("账号封禁申诉流程？", "账号封禁申诉操作指引如下：\n\n1、在蜥蜴星球APP【我的】页面找到【意见反馈】专区，点击进入后请针对封禁问题进行申诉。\n\n2、填写信息：在申诉页面详细填写您的账号信息、申诉理由及相关证据材料。\n\n3、提交反馈：确认所填信息无误后，点击【提交反馈】按钮，你的申请将即时发送至我们的客服团队。\n\n4、等待反馈：提交申诉后，请耐心等待我们的审核回复。我们的工作人员将尽快对你的申诉进行核查，并在规定时间内通过邮件、短信或站内消息告知你申诉结果及后续处理措施。\n\n5、最终处理：如申诉成功，我们将按照相关规定解除账号封禁；若申诉未通过，我们也会详细说明原因。")
            }
            "充值问题" -> {
                list.addAnswer("充值失败、充值未到账、到账金额不符等充值问题？", "请参考以下解决办法：\n1、因为网络问题，子弹币有时会延迟到账，请耐心等候10分钟；\n2、如10分钟后充值还未到账，请重启APP后再次查看是否到账；\n3、如以上两种方法无效，请联系在线客服处理。如遇客服休息时间，你也可以在蜥蜴星球APP【我的】页面找到【意见反馈】专区，点击进入后针对充值问题进行反馈，并留下联系方式，我们将尽快对你的反馈进行核查，并在规定时间内通过站内消息告知你反馈结果及后续处理措施。")
                list.addAnswer("蜥蜴星球中的子弹币、弹珠、经验值支持提现吗？", "蜥蜴星球中的子弹币在用于充值时会有提醒：子弹币仅可用于购买方案，不支持提现、购彩等操作。\n弹珠和经验值，同样仅限在平台内使用，无法提现。")
            }
            "代币问题" -> {
                list.addAnswer("子弹币的用途是什么？", "用户可以使用子弹币购买蜥蜴星球APP原创的情报内容、子弹特刊、海外情报、参谋方案等以子弹币计价的产品或服务。")
                list.addAnswer("如何获取子弹币？", "有三种方式：\n1、在个人中心充值页面获取。\n2、日常签到活动有机会获得少量子弹币。\n3、参加蜥蜴星球举办的专题活动，有机会获得子弹币。")
                list.addAnswer("弹珠的用途是什么？", "用户可以使用弹珠购买蜥蜴星球APP内的某些直播间礼物、头像挂件等以弹珠计价的产品或服务。")
                list.addAnswer("如何获取弹珠？", "用户可以通过完成每日签到和其他每日任务获得弹珠，也可以通过充值子弹币获赠弹珠。")
                list.addAnswer("经验值有何用途？", "经验值可用于用户等级提升，高等级用户有机会获得更多专属权益，如某些动态表情图和称号只有达到一定等级后才能使用。")
                list.addAnswer("如何获取经验值？", "完成每日签到和每日任务，可以获得经验值。")
            }
            "参谋问题" -> {
                list.addAnswer("如何查询已购买的推荐方案记录？", "登录账号后，你可以在蜥蜴星球APP【我的】页面找到【方案记录】专区，点击进入后即可查看历史购买记录。")
                list.addAnswer("如何举报有违规行为的参谋？", "登录账号后，你可以在蜥蜴星球APP【我的】页面找到【意见反馈】专区，点击进入后针对发现的违规行为进行举报，填写举报信息时请上传相关证据截图，方便运营人员快速判别，一旦确认参谋违规，将根据相关规定进行处理，情节严重者将进行封号处理。")
                list.addAnswer("购买了“不中退”方案为什么没有退？", "首先，请再次确认你所购买的方案是否属于不中退的范畴。\n其次，为保证赛果结算时不会出错，系统设定默认为比赛结束2小时后退回子弹币。")
                // AppData.service is read into the answer text once, when init runs, so a later
                // change to it does not show until the screen is created again.
                list.addAnswer("如何申请成为参谋？", "登录账号后，你可以在蜥蜴星球APP【我的】页面找到【申请参谋】专区，点击进入后按照步骤进行申请，我们将尽快对你的申请进行审核，并在规定时间内通过站内消息告知申请结果。\n如遇到困难，可咨询参谋入驻专属客服微信：${AppData.service}")

            }
            "情报问题" -> {
                list.addAnswer("如何按月/季/年订阅付费情报内容？", "登录账号后，你可以在蜥蜴星球APP【我的】页面找到【情报权益】专区，点击进入后即可按时间订阅付费情报内容。")
                list.addAnswer("如何给【子弹学院】栏目投稿？", "1、在【情报】-【子弹学院】页面，点击投稿按钮完成投稿。\n2、给官方征稿邮箱author@app.example投稿并留下联系方式，我们收到邮件后会尽快和你联系。\n3、一旦你的稿件被采纳且经检验为原创稿件，你将会获得相应稿酬。")
                list.addAnswer("海外情报专家是真实的吗？", "是的，蜥蜴星球与全球知名体育媒体的资深编辑、记者达成合作，且自建海外情报团队，敢承诺我们的海外情报专家都是真实可信的。")
            }
            "产品问题" -> {
                list.addAnswer("如何设置比赛提醒？", "有两种方式：\n1、首先点击蜥蜴星球底部【比赛】按钮，随后在顶部选择足球Tab，点击右上角的齿轮样式图标，，即可进入比赛提醒设置页面，根据个人喜好进行相应设置。\n2、在蜥蜴星球APP【我的】页面找到【设置】专区，然后选择【比赛设置】，即可进入比赛提醒设置页面，根据个人喜好进行相应设置。")
                list.addAnswer("如何下载最新版蜥蜴星球APP？", "蜥蜴星球APP下载渠道：\n1、安卓、iOS、鸿蒙应用商店；\n2、蜥蜴星球官网：www.app.example；\n3、蜥蜴星球官方公众号：蜥蜴星球；\n4、联系官方支持邮箱support@app.example或联系在线客服获取。")
                list.addAnswer("APP页面字体大小不合适怎么办？", "可以通过手机系统设置-显示-字体大小，根据个人喜好，将字体调大/调小一个字号。")
                list.addAnswer("发布的评论/帖子未显示？", "发布的评论/帖子都会经过审核，若审核不通过则不会显示在客户端。如有疑问，可在蜥蜴星球APP【我的】页面找到【意见反馈】专区，点击进入后针对该问题进行反馈，并留下联系方式，我们将尽快对你的反馈进行核查，并在规定时间内通过站内消息告知你反馈结果及后续处理措施。")
                list.addAnswer("遭遇bug、数据错误、闪退、卡顿等产品问题？", "请先刷新页面，如仍未解决，可在蜥蜴星球APP【我的】页面找到【意见反馈】专区，点击进入后针对该问题进行反馈，并留下你的联系方式，我们将尽快对你的反馈进行核查，并在规定时间内通过站内消息告知你反馈结果及后续处理措施。")
                list.addAnswer("无法收到推送怎么办？", "先检查下手机系统设置中蜥蜴星球的推送通知开关是否打开，开机自启、锁屏提示也需要同步打开；如果切换到后台无法收到推送，请检查手机电池管理蜥蜴星球是否有加入到白名单中，防止被系统误杀。")
            }
            "其他问题" -> {
                list.addAnswer("如何给蜥蜴星球提建议？", "可在蜥蜴星球APP【我的】页面找到【意见反馈】专区，写下你的建议，留下联系方式并提交。\n我们会认真考虑你提出的建议，如果建议被采纳，我们还会送你一份礼物表示感谢。")
                list.addAnswer("如何联系商务合作？", "商务合作请联系以下邮箱：market@app.example\n或联系专属商务客服微信：biz_service01")
            }
        }
    }

    /**
     * Each call appends one JSONObject holding only the question and answer keys, so the call
     * order sets the order in which questions appear within a category.
     */
    private fun MutableList<JSONObject>.addAnswer(title: String, answer: String) {
        add(JSONObject().apply {
            put("question", title)
            put("answer", answer)
        })
    }
}
