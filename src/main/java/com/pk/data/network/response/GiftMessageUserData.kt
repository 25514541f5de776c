package com.pk.data.network.response

import w10.q_2
import w10.t_2

// 触发送礼消息需要用到的用户信息
@t_2(generateAdapter = true)
data class GiftMessageUserData(
  @q_2(name = "nickname")
  val nickname: String = "",
  @q_2(name = "user_id")
  val userId: String = "",
)
