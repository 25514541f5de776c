/*
 * A MemberPlanAction that carries only the plan id it acts on.
 */
package unnamed

data class DeleteMemberPlan(val planId:String): MemberPlanAction
