/*
 * Holds one play section's state together: its play type, flag, list view, rows, SimulateBean map,
 * index and callback.
 */
package com.bellatix.zdty.viewmodel.play

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.bean.SimulateBean
import com.bellatix.zdty.my_interface.PlayCallback

class SimulateView(
    var playType: Int,
    var playFlag: Int,
    var recycle: RecyclerView?,
    var list: MutableList<JSONObject>,
    var map: MutableMap<String, SimulateBean>,
    var index: Int,
    var callback: PlayCallback?
)
