/*
 * Prefectures with numeric codes: each entry's code is its ordinal, except KAIGAI, which overrides
 * it to 100.
 */
package jp.zennetor.app.user

enum class Prefecture {
    // Overseas; uses a fixed code instead of its ordinal
    KAIGAI {
        override val code: Int = 100
    },
    HOKKAIDO,
    AOMORI,
    IWATE,
    MIYAGI,
    AKITA,
    YAMAGATA,
    FUKUSHIMA,
    IBARAKI,
    TOCHIGI,
    GUNMA,
    SAITAMA,
    CHIBA,
    TOKYO,
    KANAGAWA,
    NIIGATA,
    TOYAMA,
    ISHIKAWA,
    FUKUI,
    YAMANASHI,
    NAGANO,
    GIFU,
    SHIZUOKA,
    AICHI,
    MIE,
    SHIGA,
    KYOTO,
    OSAKA,
    HYOGO,
    NARA,
    WAKAYAMA,
    TOTTORI,
    SHIMANE,
    OKAYAMA,
    HIROSHIMA,
    YAMAGUCHI,
    TOKUSHIMA,
    KAGAWA,
    EHIME,
    KOCHI,
    FUKUOKA,
    SAGA,
    NAGASAKI,
    KUMAMOTO,
    OITA,
    MIYAZAKI,
    KAGOSHIMA,
    OKINAWA;

    /**
     * KAIGAI holds ordinal 0, so HOKKAIDO gets 1 and OKINAWA 47; inserting or reordering entries
     * changes every code.
     */
    open val code: Int
        get() {
            return this.ordinal
        }

    /** Place in the region list: by code, so KAIGAI (100) comes after OKINAWA. */
    fun sortOrder(): Int = code

    companion object {
        /**
         * Keyed by code, so fromCode(0) returns null, like any code outside 1 to 47 and 100.
         */
        private val byCode = values().associateBy { it.code }

        val defaultPrefecture = TOKYO

        fun fromCode(code: Int) = byCode[code]

        fun orDefault(prefecture: Prefecture?) = prefecture ?: TOKYO
    }
}
