/*
 * Maps integer codes to sexes. For example, fromCode(5) has no entry and yields OTHER.
 */
package jp.zennetor.app.user

// エニムクラス
enum class Sex(val code: Int) {
    OTHER(0),
    MALE(1),
    FEMALE(2);

    companion object {
        private val byCode = values().associateBy { it.code }
        fun fromCode(code: Int) = byCode[code].orOther()

        // 拡張関数
        fun Sex?.orOther(): Sex = this ?: OTHER
    }
}
