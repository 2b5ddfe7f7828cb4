/*
 * Lists the two choices FOLLOW and FOLLOWER, with no further data or behavior.
 */
package jp.zennetor.app.ui.follow

enum class FollowTab {
    FOLLOW, FOLLOWER
}
