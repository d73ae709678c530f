/*
 * Upload result callback: success passes a code and a non-null URL, failure passes nothing.
 */
package com.bellatix.zdty.my_interface;

import androidx.annotation.NonNull;

public interface OssInterface {
    /**
     * 上传成功
     *
     */
    void onOssSuccess(int code,@NonNull String url);

    /**
     * 上传失败
     */
    void onOssFailure();
}
