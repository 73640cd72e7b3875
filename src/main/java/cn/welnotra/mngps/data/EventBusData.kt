package cn.welnotra.mngps.data

/**
 * 事件传输
 **/
data class EventBusData(var data:Any,var postName:String,var promptly:Boolean = false,var sendName:String = "",
        var eventNumber: Int = 0)
