/*
 * Selects which relation list FetchUserCollectionUseCase requests from the repository.
 */
package jp.zennetor.app.relation.factory

enum class RelationType {
    FOLLOWER,
    FOLLOWING,
    BLOCK
}
