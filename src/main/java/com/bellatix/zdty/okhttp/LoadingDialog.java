/*
 * Themed dialog whose content is the inflated loading layout; the content is set in the
 * constructor, so it is ready as soon as the dialog is built.
 */
package com.bellatix.zdty.okhttp;

import android.app.Dialog;
import android.content.Context;

import com.bellatix.zdty.databinding.LayoutLoadingDialogBinding;

/**
 * 网络请求时的加载框
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(LayoutLoadingDialogBinding.inflate(getLayoutInflater()).getRoot());
    }
}
