/*
 * Binds each sale recommendation JSON object to an item_sale_option row. Titles and time go
 * straight to text views, stateShow sets the seal, prices and badge, and leagueMatch fills a
 * nested list of recent matches. oActivity is only handed to RecyclerViewTool when the nested list
 * gets its layout manager. The settlement state wonState and the display state stateShow together
 * decide whether prices appear.
 */
package com.bellatix.zdty.adapter.expert

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.json.JsonTools.getDataInt
import com.bellatix.zdty.tools.json.JsonTools.getDataStr
import com.bellatix.zdty.tools.json.JsonTools.getDataString
import com.bellatix.zdty.tools.json.JsonTools.getList
import com.bellatix.zdty.tools.slide.RecyclerViewTool

/**
 * 销售列表
 */
class OptionSaleAdapter(data: MutableList<JSONObject>):
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_sale_option,data){

         var oActivity: FragmentActivity?=null

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        // The last row hides its dotted separator; with 4 items, only position 3 does.
        val isGone=holder.bindingAdapterPosition==itemCount-1
        holder.setGone(R.id.iv_dotted_line,isGone)  //虚线
        val tvOption=holder.getView<TextView>(R.id.tv_option_content)  //推荐内容
        val tvBall=holder.getView<TextView>(R.id.tv_concede_ball) //盘口名称
        val tvBallTime=holder.getView<TextView>(R.id.tv_concede_ball_time)
        val adviceTitle=getDataStr(item,"adviceTitle") //推荐内容
        val gameName=getDataStr(item,"gameName") //盘口名称
        val showTime=getDataStr(item,"showTime")
        tvOption.text=adviceTitle
        tvBall.text=gameName
        tvBallTime.text=showTime
        stateShow(item,holder)
        val recyclerView=holder.getView<RecyclerView>(R.id.recycler_league_match)  //近期联赛
        leagueMatch(oActivity,recyclerView,getList(item,"matchList"))
    }

      //近期联赛
      private fun leagueMatch(c:FragmentActivity?,recyclerView:RecyclerView, list:JSONArray){
          // A new LeagueMatchAdapter and layout manager are created on every bind, so the nested
          // list never keeps a previous row's matches.
          val adapter= LeagueMatchAdapter(mutableListOf())
          recyclerView.adapter=adapter
          RecyclerViewTool.setLinearLayoutManager(recyclerView,c,3)//近期联赛
          adapter.setList(JsonTools.toList(list))
       }

      private fun stateShow(item:JSONObject,holder: BaseViewHolder){
            // A missing wonState defaults to "0", which counts as unsettled; it is parsed to an
            // int for the when and the range check below.
            val wonState =getDataString(item,"wonState","0") //结算状态
            val firWonState=Integer.parseInt(wonState)
            val money=getDataInt(item,"salePrice") //售价
            val stateShow=getDataInt(item,"stateShow")//前端显示状态
            val couponPrice=getDataInt(item,"couponPrice") //优惠券价格
            val disMoney=getDataInt(item,"disSalePrice") //优惠后售价
            val wonNum=getDataString(item,"wonNum","0") //赢盘场次
            val matchNum=getDataString(item,"matchNum","0") //总场次
            val ivFirstRefund=holder.getView<ImageView>(R.id.iv_first_refund) //首次退款
            val tvAmmoMoney=holder.getView<TextView>(R.id.tv_ammo_money)

            val inPrice=holder.getView<TextView>(R.id.tv_sale_price) //原价

            val inSeal=holder.getView<TextView>(R.id.tv_seal)//印章
            // The seal, refund icon and seal text are reset first because holders are reused and
            // only some states set them again below.
            inSeal.visibility=View.GONE
            ivFirstRefund.visibility=View.GONE
            inSeal.text=""
            //印章背景
            inSeal.setBackgroundResource(R.mipmap.ic_signet)
            //设置印章展示
            when(firWonState){
                1,2->inSeal.setBackgroundResource(R.mipmap.ic_signet_black)
                3->inSeal.setBackgroundResource(R.mipmap.ic_signet_blue)
                4,5->inSeal.setBackgroundResource(R.mipmap.ic_signet_red)
                else-> inSeal.text="$wonNum/$matchNum"
            }

            //未结算且显示状态为4到6时才展示价格
            val inHide=if (firWonState <=0){
                stateShow.toInt() !in 4..6
            }else{
                true
            }
            //出价
            val couponPriceNum=couponPrice.toInt()
            // With couponPrice 10, the main label shows disSalePrice and the original salePrice
            // appears struck through; with couponPrice 0 only salePrice shows, and a zero
            // salePrice hides it.
            tvAmmoMoney.text=if (couponPriceNum>0) disMoney else money
            val moneyVisible=if (money.toInt()>0) View.VISIBLE else View.GONE
            tvAmmoMoney.visibility=if (inHide) View.GONE else moneyVisible
            //出价 划线
            inPrice.text=money
            // Assigning flags replaces all paint flags, which clears anti-aliasing, so the next
            // line turns it back on.
            inPrice.paint.flags= Paint.STRIKE_THRU_TEXT_FLAG //加删除线
            inPrice.paint.isAntiAlias=true //去锯齿
            val priceVisible=if (couponPriceNum>0) View.VISIBLE else View.GONE
            inPrice.visibility=if (inHide) View.GONE else priceVisible

            holder.setText(R.id.tv_sale_price,money)
            // The whole original-price container disappears when no coupon applies.
            holder.setGone(R.id.rl_sale_price,couponPrice.toInt()==0)

            //隐藏免单等状态
            val inFree=holder.getView<ImageView>(R.id.iv_free)
            inFree.visibility=View.GONE
            // stateShow "6" and unknown values add no badge, leaving the views reset above hidden.
            when(stateShow){
                "1"->inSeal.visibility=View.VISIBLE
                "2"->{//已购买
                    setFree(inFree,R.mipmap.ic_purchased) //已购买
                }
                "3"->{//免费看
                    setFree(inFree,R.mipmap.ic_free)
                }
                "4"->{//不红退全款
                    setFree(inFree,R.mipmap.ic_no_red_refund)   //不红退全款
                }
                "5"->ivFirstRefund.visibility=View.VISIBLE //首次退款
                "7"->{//免单
                    setFree(inFree,R.mipmap.ic_tonka_free)   //免单
                }
            }
      }

    //徽章展示图
    private fun setFree(iv: ImageView,res:Int){
        iv.setImageResource(res)
        iv.visibility=View.VISIBLE
    }

}
