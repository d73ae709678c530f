/*
 * Declares callbacks for a keyed download's start, integer progress, failure message and finished
 * file path.
 */
package com.bellatix.zdty.tools.download

interface FileDownloadListener {

    fun onFileDownloadStart(key:String)

    fun onFileDownloading(key:String,progress:Int)

    fun onFileDownloadFail(key:String, err:String)

    fun onFileDownloadComplete(key:String, filePath:String)

}
