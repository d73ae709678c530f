/*
 * Single-method callback that takes an integer state and an integer progress on each call.
 */
package cn.hc.downloadmanger.manger

interface DownLoadApkListener {
    fun call(state: Int,progress:Int)
}
