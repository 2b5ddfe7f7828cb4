/*
 * Declares a marker interface with no members and no behaviour.
 */
package jp.zennetor.app.repository

interface EmptyContract
