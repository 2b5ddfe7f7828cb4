/*
 * Carries a single read-only message string as a plain class value.
 */
package jp.zennetor.app.ui.journaldetail

class ErrorMessage(val message: String)
