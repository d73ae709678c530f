/*
 * Runs the wallet top-up screen: it shows the cached balance, loads the list of recharge options,
 * and starts an order through PayRequest. The payMenu response (tag 1) fills walletAdapter and
 * appends an empty JSONObject as the last item, which stands for a custom amount. Choosing that
 * item opens an in-screen keypad that builds the amount in customNum. recharge() checks the
 * agreement box, the selection and the custom amount in that order, then calls getOrder with
 * bankId, the item id and customNum. Every onResume refreshes the balance through the acct request
 * (tag 0) when a token exists.
 */
package com.bellatix.zdty.activity.my.function

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.webview.WebActivity
import com.bellatix.zdty.adapter.my.KeyBoardAdapter
import com.bellatix.zdty.adapter.my.WalletAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityMyWalletBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.animation.AnimationUtil
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.viewmodel.pay.PayRequest

class MyWalletActivity : BaseActivity<ActivityMyWalletBinding>(), HttpListener {

    companion object {
        fun onNewIntent(context: FragmentActivity) {
            context.startActivity(Intent(context, MyWalletActivity::class.java))
        }
    }

    /**
     * Created in onCreate; the later calls use ?. so a null instance only skips the order.
     */
    private var payRequest: PayRequest? = null
    /**
     * Holds digits 1 to 9 only; zero has its own button (keyboardNumZero) so it can sit apart in
     * the keypad layout.
     */
    private val numList: MutableList<String> = mutableListOf("1", "2", "3", "4", "5", "6", "7", "8", "9")
    private val numAdapter = KeyBoardAdapter(numList)
    /**
     * Starts empty; onReceive fills it, and its last element is always the custom-amount
     * placeholder, so data.size - 1 marks that slot.
     */
    private var walletAdapter = WalletAdapter(ArrayList())

    /**
     * Taken from the chosen item's "id" in recharge(); for the custom slot it falls back to ""
     * because the placeholder has no id.
     */
    private var selectedId: String = ""
    /**
     * Only payGroup's listener changes it: "2" while walletAlipay is checked, otherwise "1"; it
     * stays "2" until the group changes.
     */
    private var bankId: String = "2"
    /**
     * Custom amount typed on the keypad, shared by setNum, the delete and confirm buttons, and
     * recharge(); setNum keeps it to 1 to 5 digits with no leading zero.
     */
    private val customNum = StringBuilder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        payRequest = PayRequest(getActivity())
        init()
        // Only the option list is requested here; the balance request runs from onResume, which
        // follows onCreate.
        getMenu()
    }

    //充值说明
    private fun walletHint(): String {
        // Rendered through TextViewUtils.setHtml in init(), so the font and br tags are read as
        // markup and not shown as text.
        return "1.示例平台<font color=#FB7B2E>非购彩平台</font>，示例币一经充值成功，只可用于购买方案，<font color=#FB7B2E>不支持提现、购彩等操作</font><br>" +
                "2.充值会有缓冲时间，可能会有延迟到账问题，请耐心等待<br>" +
                "3.金币充值和消费过程中遇到任何问题，请及时联系客服<br>" +
                "客服邮箱：support@wallet-app.example"
    }

    //初始化
    private fun init() {
        getViewBind()?.apply {
            setTopBarHeight(rlWalletTitle)
            walletAgreement.setOnClickListener {
                WebActivity.webIntent(getActivity(), "https://www.wallet-app.example/uproto/recharge_agreement.html")
            }
            DrawableTool.strokeRound(layoutEditNum, "#FFF7F7F7", 40f)

            // Shows the cached balance right away; the tag 0 response replaces it once getBalance
            // returns.
            walletBalance.text = TextViewUtils.removeZero(UserInfo.getInstance().balance)

            walletBack.setOnClickListener {
                finish()
            }

            // The listener ignores the checked id and reads walletAlipay directly, so any change
            // in the group recomputes bankId.
            payGroup.setOnCheckedChangeListener { _, _ ->
                bankId = if (walletAlipay.isChecked) {
                    "2"
                } else {
                    "1"
                }
            }
            walletDetail.setOnClickListener {
                if (!isLogo()) {
                    MyAccountActivity.onNewIntent(getActivity())
                }
            }

            walletAgreementButton.setOnClickListener {
                // The agreement link area toggles the check button by hand; recharge() reads its
                // isChecked state.
                walletAgreementButton.toggle()
            }

            RecyclerViewTool.setGridLayoutManager(walletPriceList, getActivity(), 6, 3)
            walletPriceList.adapter = walletAdapter
            walletAdapter.apply {
                setOnItemClickListener { _, _, position ->
                    val oldIndex = index
                    index = position
                    if (oldIndex != -1) notifyItemChanged(oldIndex)
                    notifyItemChanged(position)
                    // The last position is the custom placeholder: it shows ¥0 and opens the
                    // keypad (only when isLogo() is false) until the keypad confirm writes a real
                    // amount.
                    val money: String = if (position == data.size - 1) {
                        //自定义金额
                        if (!isLogo()) {
                            viewLine.visibility = View.VISIBLE
                            layoutNumberKeyboard.visibility = View.VISIBLE
                            layoutNumberKeyboard.startAnimation(AnimationUtil.inFromBottomAnimation())
                        }
                        "0"
                    } else {
                        // Preset options show their "money" field; for example money "30" gives
                        // the label ¥30.
                        JsonTools.getDataStr(data[position], "money")
                    }

                    tvRecharge.text = TextViewUtils.setSpanSize("¥${money}", 12, 0, 1, false)
                }
            }

            TextViewUtils.setHtml(walletHintText, walletHint())
            //确认支付
            payButton.setOnClickListener {
                if (!isLogo()) recharge()
            }

            initKeyBoard()
        }
    }

    private fun recharge() {
        getViewBind()?.apply {
            if (!walletAgreementButton.isChecked) {
                ToastTool.setCenterToast("请仔细阅读并同意充值协议")
                return
            }
            // walletAdapter.index still holds -1 when no option was tapped, which would make
            // data[index] below throw, so this check must come before it.
            if (walletAdapter.index == -1) {
                ToastTool.setCenterToast("请选择充值规格")
                return
            }
            if (walletAdapter.index == walletAdapter.data.size - 1 && customNum.isEmpty()) {
                ToastTool.setCenterToast("请输入自定义金额")
                return
            }
            val selectedItem = walletAdapter.data[walletAdapter.index]
            selectedId = JsonTools.getDataString(selectedItem, "id", "")
            // customNum is passed as it stands with every order, including when a preset option is
            // the selection.
            payRequest?.getOrder(bankId, selectedId, customNum.toString())

        }
    }

    //自定义金额弹框
    private fun initKeyBoard() {
        getViewBind()?.apply {
            //拦截布局点击事件
            layoutNumberKeyboard.setOnClickListener { }
            includeNumKeyboard.apply {
                RecyclerViewTool.setGridLayoutManager(keyboardNumList, getActivity(), 9, 3)
                keyboardNumList.adapter = numAdapter
                keyboardDelete.setOnClickListener {
                    if (customNum.isNotEmpty()) {
                        // Removes the last digit; once the amount is empty, the confirm button is
                        // dimmed and the hint replaces the amount text.
                        customNum.deleteCharAt(customNum.length - 1)
                        editNum.text = customNum
                        bulletCustomNum.text = customNum
                        if (customNum.isEmpty()) {
                            keyboardBt.alpha = 0.4f
                            bulletCustomHint.visibility = View.VISIBLE
                            bulletCustomNum.visibility = View.GONE
                        }
                    }
                }
                keyboardNumZero.setOnClickListener {
                    setNum("0")
                }
                //确认支付
                keyboardBt.setOnClickListener {
                    if (customNum.isNotEmpty()) {
                        viewLine.visibility = View.GONE
                        layoutNumberKeyboard.visibility = View.GONE
                        walletAdapter.apply {
                            val jsonObject = data[index]
                            jsonObject.put("goldCoin", customNum.toString())
                            jsonObject.put("money", customNum.toString())
                            notifyItemChanged(index)
                        }
                        recharge()
                        tvRecharge.text = TextViewUtils.setSpanSize("¥$customNum", 12, 0, 1, false)
                    }
                }

                numAdapter.apply {
                    addChildClickViewIds(R.id.keyboard_num)
                    // Only taps on the keyboard_num child view append a digit, taken from numList
                    // at that position.
                    setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                        setNum(numAdapter.data[position])
                    }
                }
            }
            // Tapping the dim line closes the keypad without applying anything; the typed
            // customNum is kept for the next time.
            viewLine.setOnClickListener {
                viewLine.visibility = View.GONE
                layoutNumberKeyboard.apply {
                    visibility = View.GONE
                    startAnimation(AnimationUtil.outToBottomAnimation(this))
                }
            }
        }
    }

    /**
     * Ignores a leading zero and anything past five digits: typing 0, 1, 0, 0 gives "100", and the
     * largest amount is 99999.
     */
    private fun setNum(msg: String) {
        if (customNum.isEmpty() && msg == "0") {
            return
        }
        if (customNum.length == 5) {
            return
        }
        customNum.append(msg)
        getViewBind()?.apply {
            includeNumKeyboard.keyboardBt.alpha = 1f
            bulletCustomHint.visibility = View.GONE
            bulletCustomNum.visibility = View.VISIBLE
            editNum.text = customNum
            bulletCustomNum.text = customNum
        }
    }

    private fun getMenu() {
        val maps: MutableMap<String, Any> = HashMap()
        // Tag 1 routes the reply to the option-list branch of onReceive.
        getRequest().formRequestPost(1, Url.payMenu, maps, this)
    }

    private fun getBalance() {
        val maps: MutableMap<String, Any> = HashMap()
        // Tag 0 routes the reply to the balance branch of onReceive.
        getRequest().jsonRequestPosts(0, Url.acct, maps, this)
    }

    override fun onReceive(model: HttpModel) {
        val jsonObject = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("============================" + model.json)
        // Only code 200 is handled; other codes, like onFailure, leave the screen unchanged.
        if (DataRequest.getCode(jsonObject) == 200) {
            when (model.tag) {
                0 -> {
                    getViewBind()?.apply {
                        val datas = DataRequest.getData(jsonObject)
                        val bean = JsonTools.getDataStr(datas, "balance")
                        walletBalance.text = TextViewUtils.removeZero(bean)
                        // Updates both the label and the shared UserInfo balance, so other screens
                        // read the new value.
                        UserInfo.getInstance().balance = bean
                    }
				}
				1 -> {
					walletAdapter.apply {
						val jsonArray = JsonTools.toList(JsonTools.getList(DataRequest.getData(jsonObject), "payList"))
						// The appended empty object becomes the custom-amount slot that the click
						// handler and recharge() locate with data.size - 1.
						jsonArray.add(JSONObject())
						setList(jsonArray)
					}
				}
			}
		}
	}

	override fun onResume() {
		super.onResume()
		// Clears payResult on each resume, and the balance is fetched again, so returning from a
		// payment shows the updated amount.
		AppData.payResult = false
		if (AppData.getToken() != "") {
			getBalance()
        }
        // onPageStart here pairs with onPageEnd in onPause for the same class name.
        getClassName()?.let { AppView.onPageStart(it) }
    }

	override fun onPause() {
		super.onPause()
        getClassName()?.let { AppView.onPageEnd(it) }
    }

	override fun onFailure(info: String) {}
}
