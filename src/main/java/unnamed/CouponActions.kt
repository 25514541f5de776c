package unnamed

/**
 * What the invitation centre does with an accepted inviter's code (InvitationCenterFragment
 * implements it; InviteInfoEvent.applyTo picks the call).
 */
interface CouponActions {
    fun onNoAction()

    fun openCoupon()
}
