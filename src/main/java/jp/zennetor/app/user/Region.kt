/*
 * Groups every Prefecture entry into exactly one region, listed in ascending code order; KAIGAI
 * forms a region of its own.
 */
package jp.zennetor.app.user

enum class Region(
    val prefectures: Array<Prefecture>
) {
    /**
     * Holds codes 1 to 7: Prefecture.HOKKAIDO plus the six entries after it, so the region name
     * does not match its contents one to one.
     */
    HOKKAIDO(
        arrayOf(
            Prefecture.HOKKAIDO,
            Prefecture.AOMORI,
            Prefecture.IWATE,
            Prefecture.MIYAGI,
            Prefecture.AKITA,
            Prefecture.YAMAGATA,
            Prefecture.FUKUSHIMA,
        )
    ),
    /**
     * Codes 8 to 14, ending with TOKYO and KANAGAWA.
     */
    KANTO(
        arrayOf(
            Prefecture.IBARAKI,
            Prefecture.TOCHIGI,
            Prefecture.GUNMA,
            Prefecture.SAITAMA,
            Prefecture.CHIBA,
            Prefecture.TOKYO,
            Prefecture.KANAGAWA,
        )
    ),
    /**
     * Codes 15 to 24, from NIIGATA through MIE.
     */
    CHUBU(
        arrayOf(
            Prefecture.NIIGATA,
            Prefecture.TOYAMA,
            Prefecture.ISHIKAWA,
            Prefecture.FUKUI,
            Prefecture.YAMANASHI,
            Prefecture.NAGANO,
            Prefecture.GIFU,
            Prefecture.SHIZUOKA,
            Prefecture.AICHI,
            Prefecture.MIE,
        )
    ),
    /**
     * Codes 25 to 30, from SHIGA through WAKAYAMA.
     */
    KINKI(
        arrayOf(
            Prefecture.SHIGA,
            Prefecture.KYOTO,
            Prefecture.OSAKA,
            Prefecture.HYOGO,
            Prefecture.NARA,
            Prefecture.WAKAYAMA,
        )
    ),
    /**
     * Codes 31 to 35.
     */
    CHUGOKU(
        arrayOf(
            Prefecture.TOTTORI,
            Prefecture.SHIMANE,
            Prefecture.OKAYAMA,
            Prefecture.HIROSHIMA,
            Prefecture.YAMAGUCHI,
        )
    ),
    /**
     * Codes 36 to 39.
     */
    SHIKOKU(
        arrayOf(
            Prefecture.TOKUSHIMA,
            Prefecture.KAGAWA,
            Prefecture.EHIME,
            Prefecture.KOCHI,
        )
    ),
    /**
     * Codes 40 to 47, so OKINAWA belongs here.
     */
    KYUSHU(
        arrayOf(
            Prefecture.FUKUOKA,
            Prefecture.SAGA,
            Prefecture.NAGASAKI,
            Prefecture.KUMAMOTO,
            Prefecture.OITA,
            Prefecture.MIYAZAKI,
            Prefecture.KAGOSHIMA,
            Prefecture.OKINAWA
        )
    ),
    /**
     * Only region whose prefecture uses a fixed code (100) rather than its ordinal.
     */
    KAIGAI(
        arrayOf(
            Prefecture.KAIGAI
        )
    )
}
