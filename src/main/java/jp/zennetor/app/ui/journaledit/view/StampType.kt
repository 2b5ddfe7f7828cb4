/*
 * Maps each stamp category of the image step one to one onto a StampCategory2, in the same order.
 */
package jp.zennetor.app.ui.journaledit.view

/**
 * The stamp categories of the image step, one for each of StampCategory2's.
 */
enum class StampType(private val stampCategory: StampCategory2) {
    CAMPAIGN(StampCategory2.CAMPAIGN),
    SEASON(StampCategory2.SEASON),
    MESSAGE(StampCategory2.MESSAGE),
    ILLUSTRATION(StampCategory2.ILLUSTRATION),
    CHARACTER(StampCategory2.CHARACTER),
    ZENNETOR(StampCategory2.ZENNETOR),
    HASHTAG(StampCategory2.HASHTAG),
    THREECOLOR(StampCategory2.THREECOLOR),
    ASPHALT(StampCategory2.ASPHALT),
    NEON(StampCategory2.NEON),
    BUBBLE(StampCategory2.BUBBLE),
    FRAME(StampCategory2.FRAME),
    RUNCREW(StampCategory2.RUNCREW);

    /**
     * Read from StampCategory2 on every access; nothing is cached here.
     */
    val stamps: List<MessageStampEvent>
        get() = stampCategory.getStamps()

    /**
     * A string resource id, which StampCategoryViewModel turns into the category's name.
     */
    val categoryName: Int
        get() = stampCategory.getCategoryName()
}
