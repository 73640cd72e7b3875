/*
 * A named place with its city and coordinates; id defaults to creation millis.
 */
package cn.welnotra.mngps.data

import java.io.Serializable

data class TipsData(val cityName: String, val name: String, val latitude: Double, val longitude: Double,
    val id: Long = System.currentTimeMillis()) : Serializable
