package com.pk.playone.wxapi

import common.core.data.repository.auth.AuthResult

/** The WeChat entry's state: the last sign-in result reported, none yet at first. */
data class WXEntryState(val authResult: AuthResult? = null)
