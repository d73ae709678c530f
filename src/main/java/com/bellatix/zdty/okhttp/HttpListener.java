/*
 * Receives either a parsed HttpModel on success or a failure string.
 */
package com.bellatix.zdty.okhttp;

public interface HttpListener {

    /**
     * success
     */
    void onReceive(HttpModel httpModel);

    /**
     * failed
     */
    void onFailure(String string);
}
