package jp.zennetor.app.infra.api.model

import java.util.Locale
import jp.zennetor.app.user.Birthday

/**
 * A birthday as the API takes it: yyyy-MM-dd.
 */
class ParameterizedBirthday(birthday: Birthday) {
  val value: String = String.format(Locale.US, "%04d-%02d-%02d", birthday.year, birthday.month, birthday.date)
}
