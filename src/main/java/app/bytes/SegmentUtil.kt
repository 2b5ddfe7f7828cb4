/*
 * Binary search over a sorted IntArray range, returning the hit index or -(insertion point + 1);
 * y.b runs it on L() for key dataIndex + 1.
 */
@file:JvmName("c_2")

package app.bytes

import i.y

fun IntArray.a(key: Int, fromIndex: Int, toIndex: Int): Int {
    var low = fromIndex
    var high = toIndex - 1

    while (low <= high) {
        val mid = low + high ushr 1
        val midVal = get(mid)

        when {
            midVal < key -> low = mid + 1
            midVal > key -> high = mid - 1
            else ->
                // key found
                return mid
        }
    }
    return -(low + 1) // key not found.
}

fun y.b(dataIndex: Int): Int {
    val result = L().a(dataIndex + 1, 0, M().size)
    // inv() turns a miss of -(p + 1) back into the insertion point p.
    return if (result >= 0) result else result.inv()
}
