/*
 * Holds one Auth2 value in a read-only property set at construction.
 */
package jp.zennetor.app.ui.login

import jp.zennetor.app.model.account.Auth2

class AuthHolder(val auth: Auth2)
