/*
 * Value holder for one milestone's display data, its status, and its score against a threshold.
 */
package unnamed

import com.pk.data.serialize.MilestoneStatus

data class MilestoneModel(
    val id:String,
    val name:String,
    val image:String,
    val coverImg:String,
    val missionDescription:String?,
    val status: MilestoneStatus?,
    val score:Int?,
    val threshold:Int?,
)
