/*
 * Callbacks a match screen uses to report option choices, result counts, detail navigation, and
 * rule matching against a JSON site object.
 */
package com.bellatix.zdty.my_interface;

import com.alibaba.fastjson2.JSONObject;

public interface PlayCallback {

    //选择场次赔率后
    void optionRefresh();

    //选择场次赔率
    void playOption();

    //结果明细
    void setNum(int num);

    //点击某一场次
    void toDetail();

    //匹配玩法规则
    void matchScheme(String item, JSONObject site);

}
