/*
 * Pairs one HomeRequest and one HomeData around this view, each given the view so they reach each
 * other.
 */
package com.bellatix.zdty.viewmodel.home

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity

@SuppressLint("StaticFieldLeak")
/**
 * Main页面-赛程板块显示
 */
class HomeView(activity: FragmentActivity) {
    private val context = activity //上下文
    var request: HomeRequest = HomeRequest(activity, this)
    var homeData = HomeData(activity, this)

}
