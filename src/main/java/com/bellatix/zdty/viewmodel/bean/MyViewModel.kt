/*
 * Holds one lazily created LiveData of JSONObject that starts as an empty object; getLiveData must
 * run before addLiveData, which assumes the field exists.
 */
package com.bellatix.zdty.viewmodel.bean

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson2.JSONObject

class MyViewModel : ViewModel() {
    private var liveData: MutableLiveData<JSONObject>? = null

    fun getLiveData(): MutableLiveData<JSONObject> {
        if (liveData == null) {
            liveData = MutableLiveData()
            liveData!!.value = JSONObject()
        }
        return liveData!!
    }

    fun addLiveData(data: JSONObject) {
        liveData!!.value = data
    }
}
