/*
 * Declares an empty class with no members, state or behaviour.
 */
package jp.zennetor.app.ui.block

class BlockPlaceholder
