/*
 * Binds basketball match rows that offer up to three odds groups (win/lose, handicap and total)
 * and tracks the user's picks across rows in selectMatch. Odds come either as comma-separated
 * strings or as games.index arrays; for arrays, getOddsList also seeds selectMatch from entries
 * marked choice "1". showView fills one group and restores its checks from selectMatch.
 * groupSelect then installs click handlers that check the odds, cap the picks at eight matches,
 * store the pick and clear the other two groups, so each match keeps at most one play checked.
 * convert sets index first, and the helpers copy it, so they must run inside that same convert
 * call.
 */
package com.bellatix.zdty.basketball.adapter.my

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools.getData
import com.bellatix.zdty.tools.json.JsonTools.getDataStr
import com.bellatix.zdty.tools.json.JsonTools.getDataString
import com.bellatix.zdty.tools.json.JsonTools.getList
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.time.DateTool.getStr

import java.util.Collections

/**
 * 篮球-过关投注-赔率
 * */
class BasketOddsAdapter(data: MutableList<JSONObject>) :BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_spf_match,data) {
    /**
     * Position of the row being bound. showView, groupSelect and getOddsList copy it, so each
     * click handler keeps the row it was made for.
     */
    private var index = 0
    /**
     * Maps adapter position to [type, tag]. Type is 1 win/lose, 2 handicap or 3 total; tag is 1
     * for guestCb and 2 for hostCb.
     */
    val selectMatch: MutableMap<Int, MutableList<Int>> = hashMapOf()

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        index=holder.absoluteAdapterPosition
        val mTime=getDataStr(item,"matchTime")
        // For a yyyy-MM-dd HH:mm… string, substring(5,16) keeps "MM-dd HH:mm". A value without a
        // dash goes through getStr instead.
        holder.setText(R.id.tv_time,if(mTime.contains("-")) mTime.substring(5,16) else getStr(mTime,"MM-dd HH:mm")) //开赛时间

        //讨论赔率比赛
        val homeFlag=holder.getView<ImageView>(R.id.iv_home_flag)
        val guestFlag=holder.getView<ImageView>(R.id.iv_guest_flag)
        // An empty homeName selects the other record layout, which uses the keys jcNo,
        // homeTeam/guestTeam and *TeamFlag in place of itemName, homeName/awayName and *Logo.
        val isDiscuss= getDataString(item,"homeName","") == ""
        holder.setText(R.id.tv_title,getDataStr(item,"leagueName")) //联赛名称
        holder.setText(R.id.tv_data,getDataStr(item,if(isDiscuss) "jcNo" else "itemName")) //比赛期数
        // The guest team goes into the views named home and the home team into those named guest,
        // matching the [客] and [主] tags set below.
        holder.setText(R.id.tv_home_team,getDataStr(item,if(isDiscuss) "guestTeam" else "awayName")) //客队名称
        holder.setText(R.id.tv_guest_team,getDataStr(item,if(isDiscuss) "homeTeam" else "homeName")) //主队名称

        GlideUtil.loadImage(getDataStr(item,if(isDiscuss) "guestTeamFlag" else "awayLogo"),homeFlag)/*客队图标*/
        GlideUtil.loadImage(getDataStr(item,if(isDiscuss) "homeTeamFlag" else "homeLogo"),guestFlag)/*主队图标*/
        holder.setText(R.id.tv_host_tag,"[客]") //客队标签
        holder.setText(R.id.tv_guest_tag,"[主]") //主队标签

        val one=holder.getView<View>(R.id.include_game_one)
        val two=holder.getView<View>(R.id.include_game_two)
        val three=holder.getView<View>(R.id.include_game_three)

        // Each included group has its own exponent_group. The three groups are passed crosswise,
        // so a tap in one clears the other two.
        val key=R.id.exponent_group
        val oneG=one.findViewById<RadioGroup>(key)
        val twoG=two.findViewById<RadioGroup>(key)
        val threeG=three.findViewById<RadioGroup>(key)

        if(getDataString(item,"games","")==""){//赔率为逗号分隔的字符串
            val oneList=getDataStr(item,"indexSF").split(",")
            val twoList=getDataStr(item,"indexRF").split(",")
            val threeList=getDataStr(item,"indexZF").split(",")

            showView(one,oneList,twoG,threeG,1)
            showView(two,twoList,oneG,threeG,2)
            showView(three,threeList,oneG,twoG,3)

        } else{ //赔率在games.index中
           val indexJson=getData(item,"games")
           val indexList=getData(indexJson,"index")
           val sfOdds=getList(indexList,"sf")
           val rfOdds=getList(indexList,"rf")
           val zfOdds=getList(indexList,"zf")

            // Passing index lets choice "1" entries be stored in selectMatch before showView
            // restores checks from it.
            val oneList= getOddsList(sfOdds,1,index)
            val twoList= getOddsList(rfOdds,2,index)
            val threeList= getOddsList(zfOdds,3,index)

           showView(one,oneList,twoG,threeG,1)
           showView(two,twoList,oneG,threeG,2)
           showView(three,threeList,oneG,twoG,3)

        }

    }
    @SuppressLint("SetTextI18n")
    private fun showView(v:View,list:List<String>,g1:RadioGroup,g2:RadioGroup,type:Int){

        // An empty field splits to [""], which has size 1, so a play with fewer than two values is
        // hidden.
        if(list.size<2){
            v.visibility=View.GONE
            return
        }else v.visibility=View.VISIBLE

        val currIndex = this.index // 记录索引
        val exponentInclude = v.findViewById<TextView>(R.id.tv_exponent)
        val exponentNum = v.findViewById<TextView>(R.id.tv_exponent_num)
        val hostTv = v.findViewById<TextView>(R.id.tv_home_win)
        val guestTv = v.findViewById<TextView>(R.id.tv_guest_win)
        val exponentG = v.findViewById<RadioGroup>(R.id.exponent_group)
        val hostCb= v.findViewById<RadioButton>(R.id.tv_home_num)
        val guestCb = v.findViewById<RadioButton>(R.id.tv_guest_num)
        val gameType = v.findViewById<TextView>(R.id.tv_game_type)

        gameType.visibility=View.VISIBLE

        hostTv.text= if(type==3)"大分" else "客胜"
        guestTv.text=if(type==3)"小分" else "主胜"
        exponentInclude.text=if(type==3)"总分" else "让分"

       // Win/lose has no line value, and its list[0] is an odds value, so the line label and
       // number are hidden.
       if(type==1){
           exponentInclude.visibility=View.GONE
           exponentNum.visibility=View.GONE
       }


        // Type 1 puts list[1] on hostCb and list[0] on guestCb. Types 2 and 3 show list[0] as the
        // line. For "-3.5,1.70,1.95" as handicap, the line is -3.5, hostCb shows 1.95 and guestCb
        // shows 1.70; for total, hostCb takes list[1] and guestCb takes list[2].
        gameType.text="竞篮-"+when(type){
            1->{//胜负
                hostCb.text=list[1]
                guestCb.text=list[0]
                "胜负"
            }
            2->{//让分
                exponentNum.text=list[0]//让分值
                hostCb.text=list[2]
                guestCb.text=list[1]
                "让分"
            }
            else->{//总分
                exponentNum.text=list[0]
                hostCb.text=list[1]
                guestCb.text=list[2]
                "总分"
            }
        }

        //根据selectMatch恢复当前组的选中状态
        if(selectMatch.containsKey(currIndex)){
            // A stored pick of this play checks the button its tag names. A pick in another play
            // clears this group, because reused row views can still carry checks from an earlier
            // bind.
            val gPairList=selectMatch[currIndex]
            gPairList?.let {list->
                when(list[0]){
                    type->{//与上次选择的type一致
                        if(list[1]==1) guestCb.isChecked=true
                         else hostCb.isChecked=true
                    }
                    else->exponentG.clearCheck()
                }
            }
        }else{
            exponentG.clearCheck() //此时该选项还没有被选中
        }

        //设置互斥勾选
        exponentG.isClickable=false
        // hostCb records tag 2 and guestCb records tag 1, the mapping the restore step above reads
        // back.
        groupSelect(hostCb, exponentG,g1,g2, type,2)
        groupSelect(guestCb, exponentG,g1,g2, type,1)

    }

    private fun groupSelect(r:RadioButton,g:RadioGroup,g1:RadioGroup,g2:RadioGroup,type:Int,tag:Int){
        val currIndex = this.index // 记录索引
        val warnChecked={
            r.isChecked=false
            // The match is dropped only when its pick was in this play, whose check the tap took
            // away; a pick in another play stays checked and stays chosen.
            if(selectMatch[currIndex]?.firstOrNull()==type) selectMatch.remove(currIndex)
            ToastTool.setCenterToast("选项需≥1.4")
        }
        // Setting the listener replaces the one from any earlier bind of this view, so only this
        // row's index and groups apply.
        r.setOnClickListener{

            if((r.text.toString().compareTo("1.4")<0))//赔率需不小于1.4
               warnChecked()
            else {
                if(!selectMatch.containsKey(currIndex)){
                    // A new match is refused once eight positions are stored, but a match already
                    // stored can still change its pick.
                    if(selectMatch.size==8){
                        r.isChecked=false
                        ToastTool.setCenterToast("最多串8场比赛")
                        return@setOnClickListener
                    }
                    selectMatch[currIndex]= mutableListOf()
                }
                val gPairList=selectMatch[currIndex] //判断当前选项在gPairList中是否已存储
                gPairList?.let {

                    // Tapping the button that is already chosen clears the group and drops the
                    // match. Otherwise the old pick is replaced; for example, [2,1] becomes [3,2]
                    // after tapping hostCb in the total group.
                    if(it.size>1&&it[0]==type&&it[1]==tag) {//选择的类型与之前相等，且当前选项已选中
                        g.clearCheck()
                        selectMatch.remove(currIndex)
                    }else{
                        it.clear() //删除之前选择的值
                        it.add(0,type);it.add(1,tag)
                    }
                }
                //下列2行每次只允许选择一个类型的赔率
                g1.clearCheck()
                g2.clearCheck()

            }
        }
    }

    //返回为list，存储遍历加载出来的赔率
    private fun getOddsList(array: JSONArray, type:Int, position:Int):List<String>{
        //每个比赛没有添加则新增该项
        if(!selectMatch.containsKey(position)) selectMatch[position]=mutableListOf()
        // The list is created up front so choice entries can be appended to it, and it is removed
        // at the end if nothing was recorded.
        val listPair= selectMatch[position]
        // Swaps entries 1 and 2 in a copy of the item's array; the tag mapping below relies on the
        // swapped order.
        val odds = if(type==3) JSONArray(array).also { Collections.swap(it,1,2) } else array
        val list = mutableListOf<String>()
        listPair?.let {pairList-> //存储一行的
        for(i in 0..<odds.size){
            val item = odds.getJSONObject(i)
            list.add(getDataStr(item,"odds"))
            if(getDataStr(item,"choice")=="1"){//选中对应的赔率
                pairList.add(type)
                // The tag follows the button showView puts the entry on. For type 1, entry 0 is
                // guestCb (tag 1) and entry 1 is hostCb (tag 2). For type 2, entry 1 is tag 1 and
                // entry 2 is tag 2. For type 3 after the swap, entry 1 is hostCb (tag 2) and entry
                // 2 is tag 1.
                pairList.add(when(type){1->i+1; 2->i;  else-> if(i==1) 2 else 1})
            }
        }}
        // Removing an empty entry keeps it out of the size count that the eight-match cap in
        // groupSelect reads.
        if(listPair?.isEmpty()==true) selectMatch.remove(position)
      return list
    }
}
