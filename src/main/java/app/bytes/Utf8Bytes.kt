/*
 * Decodes a byte array as UTF-8 to find where a given code point index starts in UTF-16 units, and
 * also holds small hex helpers. c walks the bytes once: it classifies each lead byte as starting a
 * 1-, 2-, 3- or 4-byte sequence, checks the continuation bytes, overlong forms, surrogates and
 * range, and adds each code point's UTF-16 length to charOffsetIndex until targetIndex reaches
 * charIndex. a is the public entry to c. b and f expose the private hex-digit parser e and the
 * lowercase digit table. d forwards a range of q() to buffer.p1.
 */
@file:JvmName("b_2")

package app.bytes

import i.f_2
import i.i_2
import kotlin.experimental.and

/**
 * 指定バイト列をutf-8として読み、指定したコードポイントのUTF-16での文字インデックスを検索します。
 * - 指定位置より前に改行以外の制御コードや不正なバイト列がある場合は-1を返します。
 * - コードポイント数が不足している場合はUTF-16での全体の文字数を返します。
 * @param bytes 変換元のバイト配列。
 * @param index 取得するコードポイントのインデックス。
 */
fun a(bytes: ByteArray, index: Int): Int {
    // Only delegates to c, which holds all the logic.
    return c(bytes, index)
}

/**
 * Lowercase hex digits in value order, so a[v] is the digit for 0 to 15; f() returns this same
 * array, so a write through it changes it for every caller.
 */
private val a = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

fun b(c: Char) = e(c)

/**
 * byteArrayをutf-8として読み、指定したコードポイントのUTF-16での文字インデックスを取得します。
 * 指定位置より前に改行以外の制御文字や不正なバイト列がある場合は-1を返します。
 * @param array バイト配列
 * @param charIndex 取得するコードポイントのインデックス
 * @return コードポイント数が不足している場合はUTF-16での全体の文字数を返します。
 */
private fun c(array: ByteArray, charIndex: Int): Int {
    val limit = array.size
    var byteIndex = 0 // バイトインデックス
    var targetIndex = 0 // コードポイントのインデックス
    // Counts the UTF-16 units used by all code points before the current one; this is the value
    // returned.
    var charOffsetIndex = 0 // charOffset

    byteLoop@ while (true) {


        // 1バイト目（0xxxxxxx、制御文字もここに含まれる）
        // -----------------------------------------------------

        if (byteIndex >= limit) break
        val b0 = array[byteIndex]

        if (b0 >= 0) { // (b0 and 0b10000000) == 0b00000000
            // The target is matched before its own character is checked, so only code points
            // before it can cause -1. A negative charIndex never matches, and the scan then runs
            // to the end.
            if (targetIndex++ == charIndex) {
                return charOffsetIndex
            }

            // 制御文字の確認。改行は許可。
            if (b0 != 0x0A.toByte() && b0 != 0x0D.toByte() && (b0 in 0..31 || b0 in 127..159)) {
                return -1
            }
            // 置換文字の確認。
            if (b0 == 0xFFFD.toByte()) {
                return -1
            }

            charOffsetIndex += when {
                b0 < 65536 -> 1 // コードポイントが16ビットで表される範囲内
                else -> 2 // コードポイントが16ビットで表せない範囲
            }
            byteIndex++

            // 続く1バイト文字（0xxxxxxx）をまとめて処理
            // -----------------------------------------------------
            while (byteIndex < limit && array[byteIndex] >= 0) { // (array[byteIndex] and 0b10000000) == 0
                if (targetIndex++ == charIndex) {
                    return charOffsetIndex
                }
                val byte = array[byteIndex]
                // 制御文字の確認。改行は許可。
                if (byte != 0x0A.toByte() && byte != 0x0D.toByte() && (byte in 0..31 || byte in 127..159)) {
                    return -1
                }
                // 置換文字の確認。
                if (byte == 0xFFFD.toByte()) {
                    return -1
                }
                charOffsetIndex += when {
                    byte < 65536 -> 1 // コードポイントが16ビットで表される範囲内
                    else -> 2 // コードポイントが16ビットで表せない範囲。
                }
                byteIndex++
            }
            // Re-enters the loop so that the next non-ASCII byte is read as a lead byte.
            continue@byteLoop
        }

        // 2バイトを参照
        // -----------------------------------------------------
        if (b0.toInt() shr 5 == -2) {
            // A lead byte without enough bytes after it is invalid, but it still counts as the
            // target if charIndex points at it.
            if (limit <= byteIndex + 1) {
                if (targetIndex++ == charIndex) {
                    return charOffsetIndex
                }
                return -1
            }

            val b1 = array[byteIndex + 1]
            // Every continuation byte must have the form 10xxxxxx.
            if (b1 and 0xC0.toByte() != 0x80.toByte()) {
                if (targetIndex++ == charIndex) {
                    return charOffsetIndex
                }
                return -1
            }
            // Worked example for C3 A9: -87 xor 0xF80 xor (-61 shl 6) = 0xE9, the code point é;
            // the xor clears the sign-extension and prefix bits.
            val cp = b1.toInt() xor 0xF80 xor (b0.toInt() shl 6) //utf-32

            // Two bytes must encode at least 0x80; e.g. C1 81 decodes to 0x41 and is rejected.
            if (cp < 0x80) { // 冗長な符号化は不正。
                if (targetIndex++ == charIndex) {
                    return charOffsetIndex
                }
                return -1
            }
            if (targetIndex++ == charIndex) {
                return charOffsetIndex
            }

            // 制御文字の確認。改行は許可。
            if (cp != 0x0A && cp != 0x0D && (cp in 0..31 || cp in 127..159)) {
                return -1
            }
            // 置換文字の確認。
            if (cp == 0xFFFD) {
                return -1
            }

            charOffsetIndex += when {
                cp < 65536 -> 1 // コードポイントが16ビットで表される範囲内
                else -> 2 // コードポイントが16ビットで表せない範囲。
            }
            byteIndex += 2
            continue
        }

        // 3バイトを参照
        // -----------------------------------------------------

        if (b0.toInt() shr 4 == -2) {
            if (limit <= byteIndex + 2) {
                if (targetIndex++ == charIndex) {
                    return charOffsetIndex
                }
                return -1
            }
            val b1 = array[byteIndex + 1]
            if (b1 and 0xC0.toByte() != 0x80.toByte()) {
                if (targetIndex++ == charIndex) {
                    return charOffsetIndex
                }
                return -1
            }
            val b2 = array[byteIndex + 2]
            if ((b2 and 0xC0.toByte() != 0x80.toByte())) {
                if (targetIndex++ == charIndex) {
                    return charOffsetIndex
                }
                return -1
            }
            val cp = (b2.toInt() xor 0xFFFE1F80.toInt() xor (b1.toInt() shl 6) xor (b0.toInt() shl 12)) //utf-32

            if (cp < 0x800) { // 冗長な符号化は不正。
                if (targetIndex++ == charIndex) {
                    return charOffsetIndex
                }
                return -1
            }
            if (cp in 0xD800..0xDFFF) { // サロゲートは不正。
                if (targetIndex++ == charIndex) {
                    return charOffsetIndex
                }
                return -1
            }
            if (targetIndex++ == charIndex) {
                return charOffsetIndex
            }
            // 制御文字の確認。改行は許可。
            if (cp != 0x0A && cp != 0x0D && (cp in 0..31 || cp in 127..159)) {
                return -1
            }
            // 置換文字の確認。
            if (cp == 0xFFFD) {
                return -1
            }
            charOffsetIndex += when {
                cp < 65536 -> 1 // コードポイントが16ビットで表される範囲内
                else -> 2 // コードポイントが16ビットで表せない範囲。
            }
            byteIndex += 3
            continue
        }

        // 4バイトを参照
        // -----------------------------------------------------
        if (b0.toInt() shr 3 == -2) {
            if (limit <= byteIndex + 3) {
                if (targetIndex++ == charIndex) {
                    return charOffsetIndex
                }
                return -1
            }
            val b1 = array[byteIndex + 1]
            if (b1 and 0xC0.toByte() != 0x80.toByte()) {
                if (targetIndex++ == charIndex) {
                    return charOffsetIndex
                }
                return -1
            }
            val b2 = array[byteIndex + 2]
            if ((b2 and 0xC0.toByte() != 0x80.toByte())) {
                if (targetIndex++ == charIndex) {
                    return charOffsetIndex
                }
                return -1
            }
            val b3 = array[byteIndex + 3]
            if ((b3 and 0xC0.toByte() != 0x80.toByte())) {
                if (targetIndex++ == charIndex) {
                    return charOffsetIndex
                }
                return -1
            }
            val cp = (b3.toInt() xor 0x381F80 xor (b2.toInt() shl 6) xor (b1.toInt() shl 12) xor (b0.toInt() shl 18)) //utf-32

            if (cp > 0x10FFFF) { // 範囲外のコードポイントは不正。
                if (targetIndex++ == charIndex) {
                    return charOffsetIndex
                }
                return -1
            }
            if (cp in 0xD800..0xDFFF) { // サロゲートは不正。
                if (targetIndex++ == charIndex) {
                    return charOffsetIndex
                }
                return -1
            }
            if (cp < 65536) { // 冗長な符号化は不正。
                if (targetIndex++ == charIndex) {
                    return charOffsetIndex
                }
                return -1
            }
            if (targetIndex++ == charIndex) {
                return charOffsetIndex
            }

            // 制御文字の確認。改行は許可。
            if (cp != 0x0A && cp != 0x0D && (cp in 0..31 || cp in 127..159)) {
                return -1
            }
            // 置換文字の確認。
            if (cp == 0xFFFD) {
                return -1
            }
            // After the checks above, cp is at least 0x10000 here, so this always adds 2 for the
            // surrogate pair. For "a", U+1F600 (F0 9F 98 80), "b" with charIndex 2, the offsets go
            // 0, 1, then 3, so the result is 3.
            charOffsetIndex += when {
                cp < 65536 -> 1 // コードポイントが16ビットで表される範囲内
                else -> 2 // コードポイントが16ビットで表せない範囲。
            }
            byteIndex += 4
            continue
        }

        // Any other lead byte is invalid, unless it is the target itself.
        if (targetIndex++ == charIndex) {
            return charOffsetIndex
        }
        return -1
    }
    // Reached only when the bytes run out before charIndex: an empty array gives 0, any other
    // input gives its full UTF-16 length.
    return charOffsetIndex
}

/**
 * Writes `byteCount` bytes of this byte string, starting at `offset`, to `buffer`.
 */
fun i_2.d(buffer: f_2, offset: Int, byteCount: Int) {
    buffer.p1(q(), offset, byteCount)
}

/**
 * @return the value of a 0-9, a-f, or A-F digit; throws [IllegalArgumentException] for any other `char`.
 */
private fun e(c: Char): Int {
    // Each digit maps by its offset from the start of its range, so 'B' gives 'B' - 'A' + 10 = 11.
    return when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> throw IllegalArgumentException("Unexpected hex digit: $c")
    }
}

fun f(): CharArray = a
