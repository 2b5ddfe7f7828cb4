/*
 * Bundles a list of magazines with a total count and a message.
 */
package jp.zennetor.app.magazine

data class MagazineCollection(
    val magazines: List<Magazine>,
    val total: Int,
    val message: String
)
