/*
 * Defines a fixed set of stamp categories, each enum constant carrying its own ordered list of
 * stamps and a string resource id for its label. A caller picks a constant, reads
 * getCategoryName() for the label and getStamps() for the stamps. Each stamp is a
 * MessageStampEvent built from an R.drawable id, and some entries also pass a value parsed by
 * parseDateTime as a second argument. Nothing is cached: every getStamps() call builds a fresh
 * list and parses the date strings again for dated entries. The order of the constants and the
 * order of stamps inside each list are set only by the order of the lines here.
 */
package jp.zennetor.app.ui.journaledit.view

import jp.zennetor.app.R
import jp.zennetor.app.util.parseDateTime

/**
 * Every constant has its own body that overrides both methods. Declaration order, with ASPHALT
 * first and FRAME last among 13 constants, sets each constant's ordinal and the order of values().
 * Inserting or moving a constant therefore shifts the ordinal of every constant after it, which
 * affects any code that stores or compares ordinals.
 */
enum class StampCategory2 {
    /**
     * Six undated stamps, listed as 1, 9, 2, 3, 6, 8 rather than in numeric order. The numbers in
     * the drawable names say nothing about list position, so to move a stamp you move its line.
     */
    ASPHALT{
        // Returns a new list from listOf on each call, typed as the read-only List interface, so
        // callers cannot add or remove stamps through it. Two calls return distinct list and
        // MessageStampEvent instances built from the same arguments.
        override fun getStamps(): List<MessageStampEvent> {
            return listOf(
                    MessageStampEvent(R.drawable.stamp_asphalt_1),
                    MessageStampEvent(R.drawable.stamp_asphalt_9),
                    MessageStampEvent(R.drawable.stamp_asphalt_2),
                    MessageStampEvent(R.drawable.stamp_asphalt_3),
                    MessageStampEvent(R.drawable.stamp_asphalt_6),
                    MessageStampEvent(R.drawable.stamp_asphalt_8)
            )
        }

        // Returns an R.string resource id, not text. The caller has to resolve it through Android
        // resources, for example with Context.getString, to get the label.
        override fun getCategoryName(): Int {
            return R.string.journaledit_stamp_category_name_asphalt
        }
    },
    /**
     * Nine undated stamps. neon_6 sits last, after neon_9, so list position follows line order and
     * not the suffix.
     */
    NEON{
        // Every entry uses the single-argument constructor, so no date parsing happens here and
        // this call cannot fail on a date string.
        override fun getStamps(): List<MessageStampEvent> {
            return listOf(
                    MessageStampEvent(R.drawable.stamp_neon_1),
                    MessageStampEvent(R.drawable.stamp_neon_2),
                    MessageStampEvent(R.drawable.stamp_neon_3),
                    MessageStampEvent(R.drawable.stamp_neon_4),
                    MessageStampEvent(R.drawable.stamp_neon_5),
                    MessageStampEvent(R.drawable.stamp_neon_7),
                    MessageStampEvent(R.drawable.stamp_neon_8),
                    MessageStampEvent(R.drawable.stamp_neon_9),
                    MessageStampEvent(R.drawable.stamp_neon_6)
            )
        }

        override fun getCategoryName(): Int {
            return R.string.journaledit_stamp_category_name_neon
        }
    },
    /**
     * Four undated stamps with suffixes 8, 2, 4 and 10. Gaps in the numbering do not matter,
     * because each entry names its drawable directly.
     */
    THREECOLOR{
        override fun getStamps(): List<MessageStampEvent> {
            return listOf(
                    MessageStampEvent(R.drawable.stamp_3color_8),
                    MessageStampEvent(R.drawable.stamp_3color_2),
                    MessageStampEvent(R.drawable.stamp_3color_4),
                    MessageStampEvent(R.drawable.stamp_3color_10)
            )
        }

        // This label id is chosen separately from the stamp list, so changing the stamps never
        // changes the label.
        override fun getCategoryName(): Int {
            return R.string.journaledit_stamp_category_name_threecolor
        }
    },
    /**
     * Five undated stamps, with bubble_1 placed last.
     */
    BUBBLE{
        override fun getStamps(): List<MessageStampEvent> {
            return listOf(
                    MessageStampEvent(R.drawable.stamp_bubble_2),
                    MessageStampEvent(R.drawable.stamp_bubble_3),
                    MessageStampEvent(R.drawable.stamp_bubble_4),
                    MessageStampEvent(R.drawable.stamp_bubble_5),
                    MessageStampEvent(R.drawable.stamp_bubble_1)
            )
        }

        override fun getCategoryName(): Int {
            return R.string.journaledit_stamp_category_name_bubble
        }
    },
    /**
     * The second-largest list here: 56 entries, 7 of which pass a parsed date as a second
     * constructor argument. The other 49 pass only the drawable id.
     */
    MESSAGE{
        // Each call parses the seven date strings again and applies !! to each result. If
        // parseDateTime returns null for any of them, a NullPointerException is thrown and no list
        // is returned, so one bad string fails the whole category rather than one stamp.
        override fun getStamps(): List<MessageStampEvent> {
            // Dated and undated entries are mixed in one list, in three separate runs of dated
            // stamps. Any date belongs to the individual MessageStampEvent, not to the category.
            return listOf(
                    MessageStampEvent(R.drawable.stamp_msg_24),
                    MessageStampEvent(R.drawable.stamp_msg_23),
                    MessageStampEvent(R.drawable.stamp_msg_26),
                    MessageStampEvent(R.drawable.stamp_msg_25),
                    MessageStampEvent(R.drawable.stamp_msg_89),
                    MessageStampEvent(R.drawable.stamp_msg_90),
                    MessageStampEvent(R.drawable.stamp_msg_91),
                    MessageStampEvent(R.drawable.stamp_msg_92),
                    MessageStampEvent(R.drawable.stamp_msg_93),
                    MessageStampEvent(R.drawable.stamp_msg_94),
                    MessageStampEvent(R.drawable.stamp_msg_73),
                    MessageStampEvent(R.drawable.stamp_msg_74),
                    MessageStampEvent(R.drawable.stamp_msg_81),
                    MessageStampEvent(R.drawable.stamp_msg_82),
                    MessageStampEvent(R.drawable.stamp_msg_77),
                    MessageStampEvent(R.drawable.stamp_msg_78),
                    MessageStampEvent(R.drawable.stamp_msg_79),
                    MessageStampEvent(R.drawable.stamp_msg_80),
                    MessageStampEvent(R.drawable.stamp_msg_2),
                    MessageStampEvent(R.drawable.stamp_msg_1),
                    MessageStampEvent(R.drawable.stamp_msg_85),
                    MessageStampEvent(R.drawable.stamp_msg_86),
                    MessageStampEvent(R.drawable.stamp_msg_87),
                    MessageStampEvent(R.drawable.stamp_msg_88),
                    MessageStampEvent(R.drawable.stamp_msg_8),
                    MessageStampEvent(R.drawable.stamp_msg_7),
                    MessageStampEvent(R.drawable.stamp_msg_28),
                    MessageStampEvent(R.drawable.stamp_msg_27),
                    MessageStampEvent(R.drawable.stamp_msg_22),
                    MessageStampEvent(R.drawable.stamp_msg_21),
                    MessageStampEvent(R.drawable.stamp_msg_95, "2021-03-30 00:00:00".parseDateTime()!!),
                    MessageStampEvent(R.drawable.stamp_msg_96, "2021-03-30 00:00:00".parseDateTime()!!),
                    MessageStampEvent(R.drawable.stamp_msg_102, "2021-05-25 00:00:00".parseDateTime()!!),
                    MessageStampEvent(R.drawable.stamp_msg_30),
                    MessageStampEvent(R.drawable.stamp_msg_29),
                    MessageStampEvent(R.drawable.stamp_msg_40),
                    MessageStampEvent(R.drawable.stamp_msg_39),
                    MessageStampEvent(R.drawable.stamp_msg_42),
                    MessageStampEvent(R.drawable.stamp_msg_41),
                    MessageStampEvent(R.drawable.stamp_msg_98, "2021-04-20 00:00:00".parseDateTime()!!),
                    MessageStampEvent(R.drawable.stamp_msg_99, "2021-04-20 00:00:00".parseDateTime()!!),
                    MessageStampEvent(R.drawable.stamp_msg_100, "2021-04-20 00:00:00".parseDateTime()!!),
                    MessageStampEvent(R.drawable.stamp_msg_101, "2021-04-20 00:00:00".parseDateTime()!!),
                    MessageStampEvent(R.drawable.stamp_msg_83),
                    MessageStampEvent(R.drawable.stamp_msg_84),
                    MessageStampEvent(R.drawable.stamp_msg_48),
                    MessageStampEvent(R.drawable.stamp_msg_47),
                    MessageStampEvent(R.drawable.stamp_msg_54),
                    MessageStampEvent(R.drawable.stamp_msg_53),
                    MessageStampEvent(R.drawable.stamp_msg_56),
                    MessageStampEvent(R.drawable.stamp_msg_55),
                    MessageStampEvent(R.drawable.stamp_msg_50),
                    MessageStampEvent(R.drawable.stamp_msg_49),
                    MessageStampEvent(R.drawable.stamp_msg_66),
                    MessageStampEvent(R.drawable.stamp_msg_70),
                    MessageStampEvent(R.drawable.stamp_msg_71)
            )
        }

        // As with every constant here, this override replaces the base getCategoryName(), so the
        // asphalt default at the bottom of the enum is not used for MESSAGE.
        override fun getCategoryName(): Int {
            return R.string.journaledit_stamp_category_name_message
        }
    },
    /**
     * The largest category: 61 entries, 6 of them dated. The dated entries form two runs, and each
     * run repeats one date string across its entries. The undated stamps 12, 17 and 9 separate the
     * two runs.
     */
    ILLUSTRATION{
        // Duplicates are not checked. listOf keeps every element exactly as given, so a drawable
        // listed twice would appear twice in the returned list.
        override fun getStamps(): List<MessageStampEvent> {
            return listOf(
                    MessageStampEvent(R.drawable.stamp_illustration_14),
                    MessageStampEvent(R.drawable.stamp_illustration_6),
                    MessageStampEvent(R.drawable.stamp_illustration_16),
                    MessageStampEvent(R.drawable.stamp_illustration_8),
                    MessageStampEvent(R.drawable.stamp_illustration_15),
                    MessageStampEvent(R.drawable.stamp_illustration_7),
                    MessageStampEvent(R.drawable.stamp_illustration_13),
                    MessageStampEvent(R.drawable.stamp_illustration_5),
                    MessageStampEvent(R.drawable.stamp_illustration_89),
                    MessageStampEvent(R.drawable.stamp_illustration_90),
                    MessageStampEvent(R.drawable.stamp_illustration_91),
                    MessageStampEvent(R.drawable.stamp_illustration_92),
                    MessageStampEvent(R.drawable.stamp_illustration_93),
                    MessageStampEvent(R.drawable.stamp_illustration_94),
                    MessageStampEvent(R.drawable.stamp_illustration_95),
                    MessageStampEvent(R.drawable.stamp_illustration_96),
                    MessageStampEvent(R.drawable.stamp_illustration_99, "2021-05-25 00:00:00".parseDateTime()!!),
                    MessageStampEvent(R.drawable.stamp_illustration_100, "2021-05-25 00:00:00".parseDateTime()!!),
                    MessageStampEvent(R.drawable.stamp_illustration_101, "2021-05-25 00:00:00".parseDateTime()!!),
                    MessageStampEvent(R.drawable.stamp_illustration_102, "2021-05-25 00:00:00".parseDateTime()!!),
                    MessageStampEvent(R.drawable.stamp_illustration_12),
                    MessageStampEvent(R.drawable.stamp_illustration_17),
                    MessageStampEvent(R.drawable.stamp_illustration_9),
                    MessageStampEvent(R.drawable.stamp_illustration_97, "2021-03-30 00:00:00".parseDateTime()!!),
                    MessageStampEvent(R.drawable.stamp_illustration_98, "2021-03-30 00:00:00".parseDateTime()!!),
                    MessageStampEvent(R.drawable.stamp_illustration_83),
                    MessageStampEvent(R.drawable.stamp_illustration_84),
                    MessageStampEvent(R.drawable.stamp_illustration_61),
                    MessageStampEvent(R.drawable.stamp_illustration_64),
                    MessageStampEvent(R.drawable.stamp_illustration_72),
                    MessageStampEvent(R.drawable.stamp_illustration_73),
                    MessageStampEvent(R.drawable.stamp_illustration_87),
                    MessageStampEvent(R.drawable.stamp_illustration_88),
                    MessageStampEvent(R.drawable.stamp_illustration_27),
                    MessageStampEvent(R.drawable.stamp_illustration_20),
                    MessageStampEvent(R.drawable.stamp_illustration_79),
                    MessageStampEvent(R.drawable.stamp_illustration_80),
                    MessageStampEvent(R.drawable.stamp_illustration_21),
                    MessageStampEvent(R.drawable.stamp_illustration_23),
                    MessageStampEvent(R.drawable.stamp_illustration_75),
                    MessageStampEvent(R.drawable.stamp_illustration_76),
                    MessageStampEvent(R.drawable.stamp_illustration_77),
                    MessageStampEvent(R.drawable.stamp_illustration_78),
                    MessageStampEvent(R.drawable.stamp_illustration_25),
                    MessageStampEvent(R.drawable.stamp_illustration_26),
                    MessageStampEvent(R.drawable.stamp_illustration_18),
                    MessageStampEvent(R.drawable.stamp_illustration_2),
                    MessageStampEvent(R.drawable.stamp_illustration_1),
                    MessageStampEvent(R.drawable.stamp_illustration_31),
                    MessageStampEvent(R.drawable.stamp_illustration_32),
                    MessageStampEvent(R.drawable.stamp_illustration_33),
                    MessageStampEvent(R.drawable.stamp_illustration_34),
                    MessageStampEvent(R.drawable.stamp_illustration_35),
                    MessageStampEvent(R.drawable.stamp_illustration_36),
                    MessageStampEvent(R.drawable.stamp_illustration_28),
                    MessageStampEvent(R.drawable.stamp_illustration_37),
                    MessageStampEvent(R.drawable.stamp_illustration_38),
                    MessageStampEvent(R.drawable.stamp_illustration_39),
                    MessageStampEvent(R.drawable.stamp_illustration_40),
                    MessageStampEvent(R.drawable.stamp_illustration_70),
                    MessageStampEvent(R.drawable.stamp_illustration_71)
            )
        }

        // Resolved independently of getStamps(), so this method never parses anything and cannot
        // throw because of a date string.
        override fun getCategoryName(): Int {
            return R.string.journaledit_stamp_category_name_illustration
        }
    },
    /**
     * Three undated stamps, with suffixes 1, 9 and 14.
     */
    HASHTAG{
        // The abstract contract asks only for a List. An empty listOf() here would compile and
        // return an empty list, so nothing in the enum guarantees a category has stamps.
        override fun getStamps(): List<MessageStampEvent> {
            return listOf(
                    MessageStampEvent(R.drawable.stamp_hashtag_1),
                    MessageStampEvent(R.drawable.stamp_hashtag_9),
                    MessageStampEvent(R.drawable.stamp_hashtag_14)
            )
        }

        override fun getCategoryName(): Int {
            return R.string.journaledit_stamp_category_name_hashtag
        }
    },
    /**
     * Eleven undated stamps. Some pairs are swapped relative to numeric order, such as 2 before 1
     * and 4 before 3, which again shows that order follows the lines.
     */
    ZENNETOR{
        // Fresh list on every call, and no parsing, because all entries use the single-argument
        // constructor.
        override fun getStamps(): List<MessageStampEvent> {
            return listOf(
                    MessageStampEvent(R.drawable.stamp_zennetor_2),
                    MessageStampEvent(R.drawable.stamp_zennetor_1),
                    MessageStampEvent(R.drawable.stamp_zennetor_4),
                    MessageStampEvent(R.drawable.stamp_zennetor_3),
                    MessageStampEvent(R.drawable.stamp_zennetor_10),
                    MessageStampEvent(R.drawable.stamp_zennetor_11),
                    MessageStampEvent(R.drawable.stamp_zennetor_9),
                    MessageStampEvent(R.drawable.stamp_zennetor_7),
                    MessageStampEvent(R.drawable.stamp_zennetor_8),
                    MessageStampEvent(R.drawable.stamp_zennetor_12),
                    MessageStampEvent(R.drawable.stamp_zennetor_13)
            )
        }

        override fun getCategoryName(): Int {
            return R.string.journaledit_stamp_category_name_zennetor
        }
    },
    /**
     * 46 undated stamps in an order unrelated to their suffixes, starting at 56 and ending at 23.
     */
    CHARACTER{
        // Each call allocates 46 new MessageStampEvent objects. The arguments are identical on
        // every call, so a caller that needs the list repeatedly can keep one result instead of
        // calling again.
        override fun getStamps(): List<MessageStampEvent> {
            return listOf(
                    MessageStampEvent(R.drawable.stamp_character_56),
                    MessageStampEvent(R.drawable.stamp_character_24),
                    MessageStampEvent(R.drawable.stamp_character_25),
                    MessageStampEvent(R.drawable.stamp_character_70),
                    MessageStampEvent(R.drawable.stamp_character_66),
                    MessageStampEvent(R.drawable.stamp_character_73),
                    MessageStampEvent(R.drawable.stamp_character_72),
                    MessageStampEvent(R.drawable.stamp_character_71),
                    MessageStampEvent(R.drawable.stamp_character_75),
                    MessageStampEvent(R.drawable.stamp_character_74),
                    MessageStampEvent(R.drawable.stamp_character_64),
                    MessageStampEvent(R.drawable.stamp_character_42),
                    MessageStampEvent(R.drawable.stamp_character_69),
                    MessageStampEvent(R.drawable.stamp_character_35),
                    MessageStampEvent(R.drawable.stamp_character_68),
                    MessageStampEvent(R.drawable.stamp_character_76),
                    MessageStampEvent(R.drawable.stamp_character_47),
                    MessageStampEvent(R.drawable.stamp_character_48),
                    MessageStampEvent(R.drawable.stamp_character_5),
                    MessageStampEvent(R.drawable.stamp_character_46),
                    MessageStampEvent(R.drawable.stamp_character_29),
                    MessageStampEvent(R.drawable.stamp_character_32),
                    MessageStampEvent(R.drawable.stamp_character_63),
                    MessageStampEvent(R.drawable.stamp_character_67),
                    MessageStampEvent(R.drawable.stamp_character_55),
                    MessageStampEvent(R.drawable.stamp_character_17),
                    MessageStampEvent(R.drawable.stamp_character_4),
                    MessageStampEvent(R.drawable.stamp_character_44),
                    MessageStampEvent(R.drawable.stamp_character_1),
                    MessageStampEvent(R.drawable.stamp_character_45),
                    MessageStampEvent(R.drawable.stamp_character_59),
                    MessageStampEvent(R.drawable.stamp_character_30),
                    MessageStampEvent(R.drawable.stamp_character_36),
                    MessageStampEvent(R.drawable.stamp_character_38),
                    MessageStampEvent(R.drawable.stamp_character_18),
                    MessageStampEvent(R.drawable.stamp_character_7),
                    MessageStampEvent(R.drawable.stamp_character_50),
                    MessageStampEvent(R.drawable.stamp_character_22),
                    MessageStampEvent(R.drawable.stamp_character_11),
                    MessageStampEvent(R.drawable.stamp_character_2),
                    MessageStampEvent(R.drawable.stamp_character_28),
                    MessageStampEvent(R.drawable.stamp_character_39),
                    MessageStampEvent(R.drawable.stamp_character_34),
                    MessageStampEvent(R.drawable.stamp_character_40),
                    MessageStampEvent(R.drawable.stamp_character_31),
                    MessageStampEvent(R.drawable.stamp_character_23)
            )
        }

        override fun getCategoryName(): Int {
            return R.string.journaledit_stamp_category_name_character
        }
    },
    /**
     * Sixteen stamps, every one dated, using two distinct date strings. Entries that share a
     * string are not all adjacent: the 56, 57, 60, 61 group shares its string with the first four
     * entries, not with the 52 to 55 group just before it.
     */
    SEASON{
        // Unlike the undated categories, every entry here goes through parseDateTime and !!. A
        // change to parseDateTime's accepted format or to its null behaviour therefore affects
        // every stamp in this category at once, and a null result makes the whole call throw.
        override fun getStamps(): List<MessageStampEvent> {
            // Sixteen parses run per call, one per entry, even where consecutive entries repeat
            // the same string.
            return listOf(
                    MessageStampEvent(R.drawable.stamp_season_167, "2021-06-15 00:00:00".parseDateTime()!!),
                    MessageStampEvent(R.drawable.stamp_season_168, "2021-06-15 00:00:00".parseDateTime()!!),
                    MessageStampEvent(R.drawable.stamp_season_169, "2021-06-15 00:00:00".parseDateTime()!!),
                    MessageStampEvent(R.drawable.stamp_season_170, "2021-06-15 00:00:00".parseDateTime()!!),
                    MessageStampEvent(R.drawable.stamp_season_52, "2021-05-25 00:00:00".parseDateTime()!!),
                    MessageStampEvent(R.drawable.stamp_season_53, "2021-05-25 00:00:00".parseDateTime()!!),
                    MessageStampEvent(R.drawable.stamp_season_54, "2021-05-25 00:00:00".parseDateTime()!!),
                    MessageStampEvent(R.drawable.stamp_season_55, "2021-05-25 00:00:00".parseDateTime()!!),
                    MessageStampEvent(R.drawable.stamp_season_56, "2021-06-15 00:00:00".parseDateTime()!!),
                    MessageStampEvent(R.drawable.stamp_season_57, "2021-06-15 00:00:00".parseDateTime()!!),
                    MessageStampEvent(R.drawable.stamp_season_60, "2021-06-15 00:00:00".parseDateTime()!!),
                    MessageStampEvent(R.drawable.stamp_season_61, "2021-06-15 00:00:00".parseDateTime()!!),
                    MessageStampEvent(R.drawable.stamp_season_171, "2021-06-15 00:00:00".parseDateTime()!!),
                    MessageStampEvent(R.drawable.stamp_season_172, "2021-06-15 00:00:00".parseDateTime()!!),
                    MessageStampEvent(R.drawable.stamp_season_173, "2021-06-15 00:00:00".parseDateTime()!!),
                    MessageStampEvent(R.drawable.stamp_season_174, "2021-06-15 00:00:00".parseDateTime()!!)
            )
        }

        // Label id only. This category's dates play no part in choosing it.
        override fun getCategoryName(): Int {
            return R.string.journaledit_stamp_category_name_season
        }
    },
    /**
     * Six undated stamps, suffixes 62 to 67 in ascending order.
     */
    CAMPAIGN{
        // Returns a new list per call with no parsing, so it cannot throw on a date string.
        override fun getStamps(): List<MessageStampEvent> {
            return listOf(
                    MessageStampEvent(R.drawable.stamp_campaign_62),
                    MessageStampEvent(R.drawable.stamp_campaign_63),
                    MessageStampEvent(R.drawable.stamp_campaign_64),
                    MessageStampEvent(R.drawable.stamp_campaign_65),
                    MessageStampEvent(R.drawable.stamp_campaign_66),
                    MessageStampEvent(R.drawable.stamp_campaign_67)
            )
        }

        override fun getCategoryName(): Int {
            return R.string.journaledit_stamp_category_name_campaign
        }
    },
    /**
     * 17 entries, 3 of them dated, at positions 2, 11 and 12 rather than grouped together.
     */
    RUNCREW{
        // The three dated entries each apply !!, so a null from parseDateTime for any of them
        // throws and fails the whole call.
        override fun getStamps(): List<MessageStampEvent> {
            return listOf(
                    MessageStampEvent(R.drawable.stamp_campaign_33),
                    MessageStampEvent(R.drawable.stamp_runcrew_32, "2021-04-20 00:00:00".parseDateTime()!!),
                    MessageStampEvent(R.drawable.stamp_runcrew_5),
                    MessageStampEvent(R.drawable.stamp_runcrew_6),
                    MessageStampEvent(R.drawable.stamp_runcrew_9),
                    MessageStampEvent(R.drawable.stamp_runcrew_1),
                    MessageStampEvent(R.drawable.stamp_runcrew_12),
                    MessageStampEvent(R.drawable.stamp_runcrew_16),
                    MessageStampEvent(R.drawable.stamp_runcrew_2),
                    MessageStampEvent(R.drawable.stamp_runcrew_4),
                    MessageStampEvent(R.drawable.stamp_runcrew_30, "2021-04-20 00:00:00".parseDateTime()!!),
                    MessageStampEvent(R.drawable.stamp_runcrew_31, "2021-04-20 00:00:00".parseDateTime()!!),
                    MessageStampEvent(R.drawable.stamp_runcrew_7),
                    MessageStampEvent(R.drawable.stamp_runcrew_8),
                    MessageStampEvent(R.drawable.stamp_runcrew_28),
                    MessageStampEvent(R.drawable.stamp_runcrew_29),
                    MessageStampEvent(R.drawable.stamp_runcrew_11)
            )
        }

        // Like the other constants, RUNCREW supplies its own id instead of relying on the base
        // default.
        override fun getCategoryName(): Int {
            return R.string.journaledit_stamp_category_name_runcrew
        }
    },
    /**
     * Two undated stamps. As the last constant, it ends with the semicolon Kotlin requires before
     * the enum's member declarations.
     */
    FRAME{
        // Smallest list here, with two single-argument entries.
        override fun getStamps(): List<MessageStampEvent> {
            return listOf(
                    MessageStampEvent(R.drawable.stamp_frame_1),
                    MessageStampEvent(R.drawable.stamp_frame_2)
            )
        }

        override fun getCategoryName(): Int {
            return R.string.journaledit_stamp_category_name_frame
        }
    };

    /**
     * Abstract, so the compiler requires every constant to supply its own list; a constant added
     * without a body that overrides this fails to compile.
     */
    abstract fun getStamps(): List<MessageStampEvent>

    /**
     * Unlike getStamps(), this is open and has a default. All 13 constants override it, so the
     * default applies only to a constant that declares no override, and that constant would then
     * report the asphalt category's name id.
     */
    open fun getCategoryName(): Int {
        return R.string.journaledit_stamp_category_name_asphalt
    }
}
