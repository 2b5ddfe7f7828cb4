/*
 * Declares a type that fulfils EmptyContract and adds nothing of its own.
 */
package jp.zennetor.app.factory

import android.content.SharedPreferences
import jp.zennetor.app.repository.EmptyContract

class PreferenceStub(sharedPreferences: SharedPreferences) : EmptyContract
