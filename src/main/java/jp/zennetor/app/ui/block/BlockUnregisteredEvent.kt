package jp.zennetor.app.ui.block

/**
 * A user unblocked from the blocked-users list.
 */
class BlockUnregisteredEvent(val userId: Int)
