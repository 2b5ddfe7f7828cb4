/*
 * Builds thumbnail URLs for journals and users, and reads or adds a signature query parameter.
 */
package jp.zennetor.app.util

import android.net.Uri

fun signatureOrDefault(url: String, defaultSignature: String): String {
    // getQueryParameter returns null when the parameter is absent, so the default is used.
    return Uri.parse(url).getQueryParameter("signature") ?: defaultSignature
}

fun appendSignature(url: String, signature: String): String {
    // Uses "?", so it assumes url has no query yet.
    return "$url?signature=$signature";
}

fun journalThumbnailUrl(journalId: Int): String {
    return "https://cdn.example/prod/thumb/journal_main/${journalId}/500_250"
}

fun userThumbnailUrl(userId: Int): String {
    return "https://cdn.example/prod/thumb/user_prf/${userId}/500_250"
}
