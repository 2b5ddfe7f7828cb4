/*
 * Sixteen runner types numbered from their ordinal; a null type falls back to TYPE4.
 */
package jp.zennetor.app.user

enum class RunnerType {
    TYPE1,
    TYPE2,
    TYPE3,
    TYPE4,
    TYPE5,
    TYPE6,
    TYPE7,
    TYPE8,
    TYPE9,
    TYPE10,
    TYPE11,
    TYPE12,
    TYPE13,
    TYPE14,
    TYPE15,
    TYPE16;

    /**
     * TYPE1 gives 1 and TYPE16 gives 16; reordering entries changes the numbers.
     */
    fun getNumber(): Int {
        return this.ordinal + 1
    }

    companion object {
        val defaultType = TYPE4

        fun orDefault(runnerType: RunnerType?): RunnerType {
            return runnerType ?: defaultType
        }
    }
}
