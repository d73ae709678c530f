/*
 * Mutable data record of one file upload: paths, id, URL, success flag and awsTime, all with
 * defaults.
 */
package com.bellatix.zdty.tools.file

data class UpFileLoadEntity (
    var loadSuccess:Boolean = false,
    var path:String = "",
    var uploadPath:String = "",
    var id:Int = 0,
    var url:String = "",
    var awsTime:Long = 0,
)
