package com.bellatix.zdty.bean

/**
 * 支付宝支付结果
 * resultStatus    结果码: 9000 成功, 6001 取消, 其他为失败
 */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
}
