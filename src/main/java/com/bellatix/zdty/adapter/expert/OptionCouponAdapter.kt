/*
 * Binds coupon JSON objects to item_option_coupon rows. The index field picks the usable or
 * unusable background and select icons, and bgImage is loaded into coupon_image through GlideUtil.
 * couponType decides the condition text, the amount text and its size, and both branches of each
 * choice set the same views.
 */
package com.bellatix.zdty.adapter.expert

import android.widget.ImageView
import android.widget.TextView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools.getDataInt
import com.bellatix.zdty.tools.json.JsonTools.getDataStr

/**
 * 优惠券列表
 */
class OptionCouponAdapter(data: MutableList<JSONObject>):
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_option_coupon,data){

          var lastIndex=0
          var currentIndex=0
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val optionCoupon=holder.getView<ImageView>(R.id.iv_option_coupon) //优惠券背景
        val discountNumber=holder.getView<TextView>(R.id.tv_discount_number)
        //优惠券金额
        val fullDiscount=holder.getView<TextView>(R.id.tv_full_discount) //满多少减多少
        val name=holder.getView<TextView>(R.id.tv_name) //优惠券名字
        val endTime=holder.getView<TextView>(R.id.tv_end_time)//优惠券结束时间
        val selectCoupon=holder.getView<ImageView>(R.id.iv_select_coupon)//是否选中
        val couponImage = holder.getView<ImageView>(R.id.coupon_image)
        // index is read as a string, so the check below compares it against "1", not an int.
        val index=getDataInt(item,"index") //1可使用
        val imageUrl=getDataStr(item,"bgImage")//背景图
        GlideUtil.loadImage(imageUrl,couponImage,R.color.transparent)
        // Only the exact text "1" counts as usable; every other value gets the _no images.
        if (index=="1"){ //可以使用
              optionCoupon.setImageResource(R.mipmap.bg_coupon_yes)
              selectCoupon.setImageResource(R.mipmap.ic_coupon_yes)

        }else{ //不可使用
            optionCoupon.setImageResource(R.mipmap.bg_coupon_no)
            selectCoupon.setImageResource(R.mipmap.ic_coupon_no)
        }
        val limitPrice=getDataStr(item,"limitPrice")  //满的金额
        val couponPrice= getDataStr(item,"couponPrice") //优惠券金额
         val couponType=getDataInt(item,"couponType") //优惠券类型 1=满减,2=免单
        name.text=getDataStr(item,"couponName") //优惠券名字
        endTime.text=getDataStr(item,"endTimeStr") //优惠券结束时间
        //满减券显示满多少使用，其他显示优惠券类型名称
        val couponTypeName=getDataStr(item,"couponTypeName") //优惠券类型名称
        // Type "1" with limitPrice 100 gives 满100使用; any other type shows couponTypeName from the
        // item.
        val couponName=if (couponType=="1"){
            "满${limitPrice}使用"
        }else{
            couponTypeName
        }
        fullDiscount.text=couponName
        // Type "2" shows 免单 at 20f below, and every other type shows couponPrice at 26f, both in
        // the sp unit used by the textSize setter.
        val firSize=if (couponType=="2") {
            20f
        }
        else{
            26f
        }
        discountNumber.textSize=firSize
        val couponPriceN=if (couponType=="2"){//类型是免单
            "免单"
        }else{
            couponPrice;
        }
        discountNumber.text=couponPriceN
    }
}
