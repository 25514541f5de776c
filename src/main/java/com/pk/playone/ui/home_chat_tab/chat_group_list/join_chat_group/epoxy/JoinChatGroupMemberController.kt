/*
 * Maps each paged group member entry to an Epoxy row: the owner row for the entry whose id equals
 * groupOwnerId and the member row for every other entry. Both row kinds send confirm and remove
 * clicks, tagged with that entry's id, to the callback passed in at construction. Changing
 * groupOwnerId requests a model rebuild so rows already shown can switch kind.
 */
package com.pk.playone.ui.home_chat_tab.chat_group_list.join_chat_group.epoxy

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import oq.GroupMemberData
import pq.JoinChatGroupMemberHolderCallback
import pq.JoinChatGroupMemberModel
import pq.JoinChatGroupOwnerModel
import xi.requestModelRebuild

class JoinChatGroupMemberController(
    private val joinChatGroupMemberHolderCallback: JoinChatGroupMemberHolderCallback
) : PagingDataEpoxyController<GroupMemberData>() {

  var groupOwnerId: String? = null
    set(value) {
      field = value
      requestModelRebuild()
    }

  init {
    setFilterDuplicates(true)
  }

  override fun buildItemModel(
    currentPosition: Int,
    memberData: GroupMemberData?
  ): EpoxyModel<*> {
    // While groupOwnerId is still null, an entry with a non-null id gets the member row.
    return if (memberData?.id == groupOwnerId) {
      JoinChatGroupOwnerModel().apply {
        id(memberData?.id)
        memberData(memberData!!)
        onConfirmClick { joinChatGroupMemberHolderCallback.onConfirm(memberData.id) }
        onRemoveClick { joinChatGroupMemberHolderCallback.onRemove(memberData.id) }
      }
    } else {
      JoinChatGroupMemberModel().apply {
        id(memberData?.id)
        memberData(memberData!!)
        onConfirmClick { joinChatGroupMemberHolderCallback.onConfirm(memberData.id) }
        onRemoveClick { joinChatGroupMemberHolderCallback.onRemove(memberData.id) }
      }
    }
  }
}
