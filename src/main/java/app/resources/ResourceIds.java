/*
 * Holds thirty-two fixed tables of integer ids, each a static array followed by int constants that
 * name positions within it, so styleableFirst[styleableFirstIndex3] reads the id 2130968850. There
 * are no methods and no state besides these static fields, which are set once when the class
 * initializes. Every array is in strictly ascending order with no repeats. Many ids recur across
 * arrays at different positions, so a position constant is meaningful only with the array whose
 * name it carries. Some positions have no constant, and the constants after such a gap still equal
 * their real positions.
 */
package app.resources;

// Attribute id arrays, each followed by the positions of its attributes within it.
public final class ResourceIds {
	/**
	 * Eight ids at positions 0 to 7, each with a constant below. Inserting an id shifts every
	 * later entry by one, so each later index constant, and any code that used a literal position,
	 * must move with it. Adding it out of order would also break the ascending order that every
	 * array here keeps.
	 */
	public static final int[] styleableFirst = { 16842964, 16843919, 16844096, 2130968850, 2130968875, 2130969054, 2130969055, 2130969218 };
	/**
	 * Each constant equals the position it names, so styleableFirst[styleableFirstIndex0] is
	 * 16842964. These are constant variables, so their values are folded into the code that uses
	 * them, and that code must be rebuilt after a value changes.
	 */
	public static final int styleableFirstIndex0 = 0;
	public static final int styleableFirstIndex1 = 1;
	public static final int styleableFirstIndex2 = 2;
	public static final int styleableFirstIndex3 = 3;
	public static final int styleableFirstIndex4 = 4;
	public static final int styleableFirstIndex5 = 5;
	public static final int styleableFirstIndex6 = 6;
	public static final int styleableFirstIndex7 = 7;

	/**
	 * final fixes only the array reference, not its elements. A write into this or any other array
	 * here is seen by every reader, so callers should only read them.
	 */
	public static final int[] styleableSecond = { 2130969051, 2130969052 };
	public static final int styleableSecondIndex0 = 0;
	public static final int styleableSecondIndex1 = 1;

	/**
	 * Seven ids at positions 0 to 6, all named. For example, styleableThird[styleableThirdIndex4]
	 * is 2130969111.
	 */
	public static final int[] styleableThird = { 2130968631, 2130968641, 2130968643, 2130968933, 2130969111, 2130969125, 2130969339 };
	public static final int styleableThirdIndex0 = 0;
	public static final int styleableThirdIndex1 = 1;
	public static final int styleableThirdIndex2 = 2;
	public static final int styleableThirdIndex3 = 3;
	public static final int styleableThirdIndex4 = 4;
	public static final int styleableThirdIndex5 = 5;
	public static final int styleableThirdIndex6 = 6;

	/**
	 * Thirteen ids, so valid positions run from 0 to 12, but the constants stop at 11. The last
	 * entry, 2130969181, has no name and is reached only by position 12. 2130969178 sits at 11
	 * here but at 36 in styleableFifth.
	 */
	public static final int[] styleableFourth = { 16843840, 2130968639, 2130968649, 2130968650, 2130968651, 2130968652, 2130968653, 2130968655,
			2130968656, 2130968657, 2130968914, 2130969178, 2130969181 };
	public static final int styleableFourthIndex0 = 0;
	public static final int styleableFourthIndex1 = 1;
	public static final int styleableFourthIndex2 = 2;
	public static final int styleableFourthIndex3 = 3;
	public static final int styleableFourthIndex4 = 4;
	public static final int styleableFourthIndex5 = 5;
	public static final int styleableFourthIndex6 = 6;
	public static final int styleableFourthIndex7 = 7;
	public static final int styleableFourthIndex8 = 8;
	public static final int styleableFourthIndex9 = 9;
	public static final int styleableFourthIndex10 = 10;
	public static final int styleableFourthIndex11 = 11;

	/**
	 * Forty-one ids at positions 0 to 40. Six small ids come first, then the large ones, and the
	 * ascending order holds across that boundary.
	 */
	public static final int[] styleableFifth = { 16842804, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968709, 2130968710, 2130968711,
			2130968712, 2130968714, 2130968715, 2130968716, 2130968718, 2130968719, 2130968720, 2130968721,
			2130968722, 2130968723, 2130968724, 2130968729, 2130968730, 2130968731, 2130968733, 2130968735,
			2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741, 2130968864, 2130968924,
			2130968936, 2130968940, 2130969166, 2130969178, 2130969181, 2130969188, 2130969287, 2130969291 };
	/**
	 * Index0 to Index5 name the six small ids. Index6 onward name the ids from 2130968709 up.
	 */
	public static final int styleableFifthIndex0 = 0;
	public static final int styleableFifthIndex1 = 1;
	public static final int styleableFifthIndex2 = 2;
	public static final int styleableFifthIndex3 = 3;
	public static final int styleableFifthIndex4 = 4;
	public static final int styleableFifthIndex5 = 5;
	public static final int styleableFifthIndex6 = 6;
	public static final int styleableFifthIndex7 = 7;
	public static final int styleableFifthIndex8 = 8;
	public static final int styleableFifthIndex9 = 9;
	public static final int styleableFifthIndex10 = 10;
	public static final int styleableFifthIndex11 = 11;
	public static final int styleableFifthIndex12 = 12;
	public static final int styleableFifthIndex13 = 13;
	public static final int styleableFifthIndex14 = 14;
	public static final int styleableFifthIndex15 = 15;
	public static final int styleableFifthIndex16 = 16;
	public static final int styleableFifthIndex17 = 17;
	public static final int styleableFifthIndex18 = 18;
	public static final int styleableFifthIndex19 = 19;
	public static final int styleableFifthIndex20 = 20;
	public static final int styleableFifthIndex21 = 21;
	public static final int styleableFifthIndex22 = 22;
	public static final int styleableFifthIndex23 = 23;
	public static final int styleableFifthIndex24 = 24;
	public static final int styleableFifthIndex25 = 25;
	public static final int styleableFifthIndex26 = 26;
	public static final int styleableFifthIndex27 = 27;
	public static final int styleableFifthIndex28 = 28;
	public static final int styleableFifthIndex29 = 29;
	public static final int styleableFifthIndex30 = 30;
	public static final int styleableFifthIndex31 = 31;
	public static final int styleableFifthIndex32 = 32;
	public static final int styleableFifthIndex33 = 33;
	public static final int styleableFifthIndex34 = 34;
	public static final int styleableFifthIndex35 = 35;
	public static final int styleableFifthIndex36 = 36;
	/**
	 * Position 37, which holds 2130969181, has no constant. The constants after the gap still
	 * equal their positions, so styleableFifth[styleableFifthIndex38] is 2130969188, not the id
	 * after a thirty-eighth declared constant.
	 */
	public static final int styleableFifthIndex38 = 38;
	public static final int styleableFifthIndex39 = 39;
	public static final int styleableFifthIndex40 = 40;

	/**
	 * Seven ids, all named. 2130968708 lies just below the run that starts at 2130968709 in
	 * styleableFifth, but the two arrays share no id, so their positions are unrelated.
	 */
	public static final int[] styleableSixth = { 2130968708, 2130968725, 2130968726, 2130968727, 2130969177, 2130969193, 2130969194 };
	public static final int styleableSixthIndex0 = 0;
	public static final int styleableSixthIndex1 = 1;
	public static final int styleableSixthIndex2 = 2;
	public static final int styleableSixthIndex3 = 3;
	public static final int styleableSixthIndex4 = 4;
	public static final int styleableSixthIndex5 = 5;
	public static final int styleableSixthIndex6 = 6;

	/**
	 * Seventeen ids at positions 0 to 16, all named. Positions 3 to 9 hold the consecutive run
	 * 2130968876 to 2130968882, so position p there holds 2130968873 + p.
	 */
	public static final int[] styleableSeventh = { 2130968745, 2130968746, 2130968798, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880,
			2130968881, 2130968882, 2130969115, 2130969168, 2130969170, 2130969219, 2130969309, 2130969310,
			2130969320 };
	/**
	 * Worked case: styleableSeventh[styleableSeventhIndex10] is 2130969115, the first id after
	 * that run.
	 */
	public static final int styleableSeventhIndex0 = 0;
	public static final int styleableSeventhIndex1 = 1;
	public static final int styleableSeventhIndex2 = 2;
	public static final int styleableSeventhIndex3 = 3;
	public static final int styleableSeventhIndex4 = 4;
	public static final int styleableSeventhIndex5 = 5;
	public static final int styleableSeventhIndex6 = 6;
	public static final int styleableSeventhIndex7 = 7;
	public static final int styleableSeventhIndex8 = 8;
	public static final int styleableSeventhIndex9 = 9;
	public static final int styleableSeventhIndex10 = 10;
	public static final int styleableSeventhIndex11 = 11;
	public static final int styleableSeventhIndex12 = 12;
	public static final int styleableSeventhIndex13 = 13;
	public static final int styleableSeventhIndex14 = 14;
	public static final int styleableSeventhIndex15 = 15;
	public static final int styleableSeventhIndex16 = 16;

	/**
	 * A two-entry array, so 0 and 1 are its only valid positions. Any other index throws
	 * ArrayIndexOutOfBoundsException when used.
	 */
	public static final int[] styleableEighth = { 2130968988, 2130968989 };
	public static final int styleableEighthIndex0 = 0;
	public static final int styleableEighthIndex1 = 1;

	/**
	 * 2130968647 is also the whole of styleableEleventh and sits at position 0 in both arrays. The
	 * two index constants agree only for that id.
	 */
	public static final int[] styleableNinth = { 2130968647, 2130968648 };
	public static final int styleableNinthIndex0 = 0;
	public static final int styleableNinthIndex1 = 1;

	/**
	 * Seventeen ids at positions 0 to 16. It shares 2130968639 with styleableFourth, where it is
	 * also at position 1. 2130968850 is at 4 here but at 3 in styleableFirst.
	 */
	public static final int[] styleableTenth = { 16842766, 2130968639, 2130968640, 2130968666, 2130968850, 2130968864, 2130968890, 2130968891,
			2130968924, 2130968934, 2130969113, 2130969154, 2130969166, 2130969178, 2130969181, 2130969188,
			2130969336 };
	public static final int styleableTenthIndex0 = 0;
	public static final int styleableTenthIndex1 = 1;
	public static final int styleableTenthIndex2 = 2;
	public static final int styleableTenthIndex3 = 3;
	public static final int styleableTenthIndex4 = 4;
	public static final int styleableTenthIndex5 = 5;
	public static final int styleableTenthIndex6 = 6;
	public static final int styleableTenthIndex7 = 7;
	public static final int styleableTenthIndex8 = 8;
	public static final int styleableTenthIndex9 = 9;
	public static final int styleableTenthIndex10 = 10;
	public static final int styleableTenthIndex11 = 11;
	public static final int styleableTenthIndex12 = 12;
	/**
	 * Positions 13 and 14, holding 2130969178 and 2130969181, have no constant.
	 * styleableTenthIndex15 still means position 15, id 2130969188.
	 */
	public static final int styleableTenthIndex15 = 15;
	public static final int styleableTenthIndex16 = 16;

	/**
	 * A one-entry array: position 0 is the only valid index.
	 */
	public static final int[] styleableEleventh = { 2130968647 };
	public static final int styleableEleventhIndex0 = 0;

	public static final int[] styleableTwelfth = { 2130968969, 2130969057 };
	public static final int styleableTwelfthIndex0 = 0;
	public static final int styleableTwelfthIndex1 = 1;

	/**
	 * Three ids: two small ones at 0 and 1, then 2130968912 at 2.
	 */
	public static final int[] styleableThirteenth = { 16843017, 16843264, 2130968912 };
	public static final int styleableThirteenthIndex0 = 0;
	public static final int styleableThirteenthIndex1 = 1;
	public static final int styleableThirteenthIndex2 = 2;

	/**
	 * Four consecutive ids, 2130968632 to 2130968635, so position i holds 2130968632 + i. That sum
	 * holds only while the run stays unbroken.
	 */
	public static final int[] styleableFourteenth = { 2130968632, 2130968633, 2130968634, 2130968635 };
	public static final int styleableFourteenthIndex0 = 0;
	public static final int styleableFourteenthIndex1 = 1;
	public static final int styleableFourteenthIndex2 = 2;
	public static final int styleableFourteenthIndex3 = 3;

	/**
	 * A one-entry array, so styleableFifteenthIndex0 is its only valid position.
	 */
	public static final int[] styleableFifteenth = { 16843296 };
	public static final int styleableFifteenthIndex0 = 0;

	/**
	 * Twenty-one ids at positions 0 to 20. 16843191 to 16843194 sit at 1 to 4 here but at 0 to 3
	 * in styleableEighteenth, so this array's index constants cannot be used with that one.
	 */
	public static final int[] styleableSixteenth = { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968639, 2130968640, 2130968806,
			2130968850, 2130968935, 2130968937, 2130968938, 2130968939, 2130968941, 2130968942, 2130969166,
			2130969178, 2130969181, 2130969220, 2130969221 };
	public static final int styleableSixteenthIndex0 = 0;
	public static final int styleableSixteenthIndex1 = 1;
	public static final int styleableSixteenthIndex2 = 2;
	public static final int styleableSixteenthIndex3 = 3;
	public static final int styleableSixteenthIndex4 = 4;
	public static final int styleableSixteenthIndex5 = 5;
	public static final int styleableSixteenthIndex6 = 6;
	public static final int styleableSixteenthIndex7 = 7;
	public static final int styleableSixteenthIndex8 = 8;
	public static final int styleableSixteenthIndex9 = 9;
	public static final int styleableSixteenthIndex10 = 10;
	public static final int styleableSixteenthIndex11 = 11;
	public static final int styleableSixteenthIndex12 = 12;
	public static final int styleableSixteenthIndex13 = 13;
	public static final int styleableSixteenthIndex14 = 14;
	public static final int styleableSixteenthIndex15 = 15;
	public static final int styleableSixteenthIndex16 = 16;
	/**
	 * Positions 17 and 18, holding 2130969178 and 2130969181, have no constant.
	 * styleableSixteenthIndex19 is still position 19, id 2130969220.
	 */
	public static final int styleableSixteenthIndex19 = 19;
	public static final int styleableSixteenthIndex20 = 20;

	/**
	 * Nine ids at positions 0 to 8. The last three, 2130969352 to 2130969354, are consecutive.
	 */
	public static final int[] styleableSeventeenth = { 16843277, 2130968819, 2130968820, 2130968821, 2130968822, 2130969160, 2130969352, 2130969353,
			2130969354 };
	/**
	 * No constant is declared for position 0, which holds 16843277. The first name here is
	 * position 1, id 2130968819.
	 */
	public static final int styleableSeventeenthIndex1 = 1;
	public static final int styleableSeventeenthIndex2 = 2;
	public static final int styleableSeventeenthIndex3 = 3;
	public static final int styleableSeventeenthIndex4 = 4;
	public static final int styleableSeventeenthIndex5 = 5;
	public static final int styleableSeventeenthIndex6 = 6;
	public static final int styleableSeventeenthIndex7 = 7;
	public static final int styleableSeventeenthIndex8 = 8;

	/**
	 * Ten ids, with every position from 0 to 9 named. The first four, 16843191 to 16843194, are
	 * consecutive.
	 */
	public static final int[] styleableEighteenth = { 16843191, 16843192, 16843193, 16843194, 2130968953, 2130968962, 2130968963, 2130968970,
			2130968971, 2130968975 };
	public static final int styleableEighteenthIndex0 = 0;
	public static final int styleableEighteenthIndex1 = 1;
	public static final int styleableEighteenthIndex2 = 2;
	public static final int styleableEighteenthIndex3 = 3;
	public static final int styleableEighteenthIndex4 = 4;
	public static final int styleableEighteenthIndex5 = 5;
	public static final int styleableEighteenthIndex6 = 6;
	public static final int styleableEighteenthIndex7 = 7;
	public static final int styleableEighteenthIndex8 = 8;
	public static final int styleableEighteenthIndex9 = 9;

	/**
	 * Two ids. 2130969337 sits at 1 here but is alone at position 0 in styleableTwentySeventh.
	 */
	public static final int[] styleableNineteenth = { 2130968695, 2130969337 };
	public static final int styleableNineteenthIndex0 = 0;
	public static final int styleableNineteenthIndex1 = 1;

	/**
	 * Same two ids in the same order as styleableNineteenth, but each array initializer makes its
	 * own object. A == test between the two is false, and a write to one does not show in the
	 * other.
	 */
	public static final int[] styleableTwentieth = { 2130968695, 2130969337 };
	public static final int styleableTwentiethIndex0 = 0;
	public static final int styleableTwentiethIndex1 = 1;

	/**
	 * Only 2130969178 and 2130969181, at 0 and 1. The same pair lies at 11 and 12 in
	 * styleableFourth, 36 and 37 in styleableFifth, 13 and 14 in styleableTenth, 17 and 18 in
	 * styleableSixteenth and 52 and 53 in styleableThirtyFirst. These two constants therefore give
	 * positions only in this array.
	 */
	public static final int[] styleableTwentyFirst = { 2130969178, 2130969181 };
	public static final int styleableTwentyFirstIndex0 = 0;
	public static final int styleableTwentyFirstIndex1 = 1;

	/**
	 * styleableTwentyThird is this array with 16842804 in front, so each shared id sits one
	 * position later there. 2130969056 is at 1 here and at 2 there.
	 */
	public static final int[] styleableTwentySecond = { 16844159, 2130969056 };
	public static final int styleableTwentySecondIndex0 = 0;
	public static final int styleableTwentySecondIndex1 = 1;

	/**
	 * Three ids, all named. 16842804 is at 0, as in styleableFifth and styleableThirtySecond.
	 */
	public static final int[] styleableTwentyThird = { 16842804, 16844159, 2130969056 };
	public static final int styleableTwentyThirdIndex0 = 0;
	public static final int styleableTwentyThirdIndex1 = 1;
	public static final int styleableTwentyThirdIndex2 = 2;

	public static final int[] styleableTwentyFourth = { 2130968654 };
	public static final int styleableTwentyFourthIndex0 = 0;

	/**
	 * Ten ids from 2130968801 to 2130968811, with 2130968806 left out (that one is at position 8
	 * in styleableSixteenth). Positions 0 to 4 hold 2130968801 + position, and 5 to 9 hold
	 * 2130968802 + position, so position 5 is 2130968807.
	 */
	public static final int[] styleableTwentyFifth = { 2130968801, 2130968802, 2130968803, 2130968804, 2130968805, 2130968807, 2130968808, 2130968809,
			2130968810, 2130968811 };
	public static final int styleableTwentyFifthIndex0 = 0;
	public static final int styleableTwentyFifthIndex1 = 1;
	public static final int styleableTwentyFifthIndex2 = 2;
	public static final int styleableTwentyFifthIndex3 = 3;
	public static final int styleableTwentyFifthIndex4 = 4;
	public static final int styleableTwentyFifthIndex5 = 5;
	public static final int styleableTwentyFifthIndex6 = 6;
	public static final int styleableTwentyFifthIndex7 = 7;
	public static final int styleableTwentyFifthIndex8 = 8;
	public static final int styleableTwentyFifthIndex9 = 9;

	/**
	 * Eight ids, all named. 16843039 is first here but at 3 in styleableFifth, and 2130968850 is
	 * at 6 here but at 3 in styleableFirst.
	 */
	public static final int[] styleableTwentySixth = { 16843039, 2130968608, 2130968620, 2130968636, 2130968639, 2130968640, 2130968850, 2130969109 };
	public static final int styleableTwentySixthIndex0 = 0;
	public static final int styleableTwentySixthIndex1 = 1;
	public static final int styleableTwentySixthIndex2 = 2;
	public static final int styleableTwentySixthIndex3 = 3;
	public static final int styleableTwentySixthIndex4 = 4;
	public static final int styleableTwentySixthIndex5 = 5;
	public static final int styleableTwentySixthIndex6 = 6;
	public static final int styleableTwentySixthIndex7 = 7;

	/**
	 * 2130969337 alone at position 0, though it is at position 1 in styleableNineteenth and
	 * styleableTwentieth.
	 */
	public static final int[] styleableTwentySeventh = { 2130969337 };
	public static final int styleableTwentySeventhIndex0 = 0;

	/**
	 * Twenty-five ids in a run from 2130969236 to 2130969261 with 2130969258 left out. Positions 0
	 * to 21 hold 2130969236 + position, and 22 to 24 hold 2130969237 + position, so position 22 is
	 * 2130969259.
	 */
	public static final int[] styleableTwentyEighth = { 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243,
			2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251,
			2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969259, 2130969260,
			2130969261 };
	public static final int styleableTwentyEighthIndex0 = 0;
	public static final int styleableTwentyEighthIndex1 = 1;
	public static final int styleableTwentyEighthIndex2 = 2;
	public static final int styleableTwentyEighthIndex3 = 3;
	public static final int styleableTwentyEighthIndex4 = 4;
	public static final int styleableTwentyEighthIndex5 = 5;
	public static final int styleableTwentyEighthIndex6 = 6;
	public static final int styleableTwentyEighthIndex7 = 7;
	public static final int styleableTwentyEighthIndex8 = 8;
	public static final int styleableTwentyEighthIndex9 = 9;
	public static final int styleableTwentyEighthIndex10 = 10;
	public static final int styleableTwentyEighthIndex11 = 11;
	public static final int styleableTwentyEighthIndex12 = 12;
	public static final int styleableTwentyEighthIndex13 = 13;
	public static final int styleableTwentyEighthIndex14 = 14;
	public static final int styleableTwentyEighthIndex15 = 15;
	public static final int styleableTwentyEighthIndex16 = 16;
	public static final int styleableTwentyEighthIndex17 = 17;
	public static final int styleableTwentyEighthIndex18 = 18;
	public static final int styleableTwentyEighthIndex19 = 19;
	public static final int styleableTwentyEighthIndex20 = 20;
	public static final int styleableTwentyEighthIndex21 = 21;
	public static final int styleableTwentyEighthIndex22 = 22;
	public static final int styleableTwentyEighthIndex23 = 23;
	public static final int styleableTwentyEighthIndex24 = 24;

	/**
	 * Sixteen ids at positions 0 to 15: twelve small ids, then four large ones starting with
	 * 2130968902 at 12.
	 */
	public static final int[] styleableTwentyNinth = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
			16843108, 16843692, 16844165, 2130968902, 2130968910, 2130969262, 2130969290 };
	public static final int styleableTwentyNinthIndex0 = 0;
	public static final int styleableTwentyNinthIndex1 = 1;
	public static final int styleableTwentyNinthIndex2 = 2;
	public static final int styleableTwentyNinthIndex3 = 3;
	public static final int styleableTwentyNinthIndex4 = 4;
	public static final int styleableTwentyNinthIndex5 = 5;
	public static final int styleableTwentyNinthIndex6 = 6;
	public static final int styleableTwentyNinthIndex7 = 7;
	public static final int styleableTwentyNinthIndex8 = 8;
	public static final int styleableTwentyNinthIndex9 = 9;
	public static final int styleableTwentyNinthIndex10 = 10;
	/**
	 * Positions 11, 13 and 15, holding 16844165, 2130968910 and 2130969290, have no constant. The
	 * named positions here are 0 to 10, 12 and 14, each equal to its real position.
	 */
	public static final int styleableTwentyNinthIndex12 = 12;
	public static final int styleableTwentyNinthIndex14 = 14;

	/**
	 * A one-entry array holding 2130969288 at position 0.
	 */
	public static final int[] styleableThirtieth = { 2130969288 };
	public static final int styleableThirtiethIndex0 = 0;

	/**
	 * Sixty-two ids at positions 0 to 61, mostly in short runs of consecutive values. For example,
	 * 2130968672 to 2130968682 fill positions 3 to 13, so position p in that stretch holds
	 * 2130968669 + p. Inserting an id early shifts all later named positions.
	 */
	public static final int[] styleableThirtyFirst = { 16842766, 16842906, 16843088, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676,
			2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968812, 2130968813,
			2130968814, 2130968815, 2130968816, 2130968817, 2130968856, 2130968857, 2130968858, 2130968859,
			2130968860, 2130968861, 2130968865, 2130968866, 2130968867, 2130968868, 2130968869, 2130968870,
			2130968871, 2130968920, 2130968921, 2130968922, 2130968923, 2130968927, 2130968928, 2130968929,
			2130968930, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144,
			2130969145, 2130969150, 2130969151, 2130969152, 2130969178, 2130969181, 2130969206, 2130969207,
			2130969208, 2130969209, 2130969210, 2130969228, 2130969229, 2130969230 };
	/**
	 * Positions 0 to 2 hold the three small ids. 16842766 here is also at 0 in styleableTenth, and
	 * 16842906 is at 4 in styleableTwentyNinth.
	 */
	public static final int styleableThirtyFirstIndex0 = 0;
	public static final int styleableThirtyFirstIndex1 = 1;
	public static final int styleableThirtyFirstIndex2 = 2;
	public static final int styleableThirtyFirstIndex3 = 3;
	public static final int styleableThirtyFirstIndex4 = 4;
	public static final int styleableThirtyFirstIndex5 = 5;
	public static final int styleableThirtyFirstIndex6 = 6;
	public static final int styleableThirtyFirstIndex7 = 7;
	public static final int styleableThirtyFirstIndex8 = 8;
	public static final int styleableThirtyFirstIndex9 = 9;
	public static final int styleableThirtyFirstIndex10 = 10;
	public static final int styleableThirtyFirstIndex11 = 11;
	public static final int styleableThirtyFirstIndex12 = 12;
	public static final int styleableThirtyFirstIndex13 = 13;
	public static final int styleableThirtyFirstIndex14 = 14;
	public static final int styleableThirtyFirstIndex15 = 15;
	public static final int styleableThirtyFirstIndex16 = 16;
	public static final int styleableThirtyFirstIndex17 = 17;
	public static final int styleableThirtyFirstIndex18 = 18;
	public static final int styleableThirtyFirstIndex19 = 19;
	public static final int styleableThirtyFirstIndex20 = 20;
	public static final int styleableThirtyFirstIndex21 = 21;
	public static final int styleableThirtyFirstIndex22 = 22;
	public static final int styleableThirtyFirstIndex23 = 23;
	public static final int styleableThirtyFirstIndex24 = 24;
	public static final int styleableThirtyFirstIndex25 = 25;
	public static final int styleableThirtyFirstIndex26 = 26;
	public static final int styleableThirtyFirstIndex27 = 27;
	public static final int styleableThirtyFirstIndex28 = 28;
	public static final int styleableThirtyFirstIndex29 = 29;
	public static final int styleableThirtyFirstIndex30 = 30;
	public static final int styleableThirtyFirstIndex31 = 31;
	public static final int styleableThirtyFirstIndex32 = 32;
	public static final int styleableThirtyFirstIndex33 = 33;
	public static final int styleableThirtyFirstIndex34 = 34;
	public static final int styleableThirtyFirstIndex35 = 35;
	public static final int styleableThirtyFirstIndex36 = 36;
	public static final int styleableThirtyFirstIndex37 = 37;
	public static final int styleableThirtyFirstIndex38 = 38;
	public static final int styleableThirtyFirstIndex39 = 39;
	public static final int styleableThirtyFirstIndex40 = 40;
	public static final int styleableThirtyFirstIndex41 = 41;
	public static final int styleableThirtyFirstIndex42 = 42;
	public static final int styleableThirtyFirstIndex43 = 43;
	public static final int styleableThirtyFirstIndex44 = 44;
	public static final int styleableThirtyFirstIndex45 = 45;
	public static final int styleableThirtyFirstIndex46 = 46;
	public static final int styleableThirtyFirstIndex47 = 47;
	public static final int styleableThirtyFirstIndex48 = 48;
	public static final int styleableThirtyFirstIndex49 = 49;
	public static final int styleableThirtyFirstIndex50 = 50;
	public static final int styleableThirtyFirstIndex51 = 51;
	/**
	 * Positions 52 and 53, holding 2130969178 and 2130969181, have no constant.
	 * styleableThirtyFirstIndex54 is still position 54, id 2130969206.
	 */
	public static final int styleableThirtyFirstIndex54 = 54;
	public static final int styleableThirtyFirstIndex55 = 55;
	public static final int styleableThirtyFirstIndex56 = 56;
	public static final int styleableThirtyFirstIndex57 = 57;
	public static final int styleableThirtyFirstIndex58 = 58;
	public static final int styleableThirtyFirstIndex59 = 59;
	public static final int styleableThirtyFirstIndex60 = 60;
	public static final int styleableThirtyFirstIndex61 = 61;

	/**
	 * Three ids, all named, with 16842804 again at position 0. 2130968862 and 2130968863 fall
	 * between 2130968861 and 2130968865 in styleableThirtyFirst without appearing there.
	 */
	public static final int[] styleableThirtySecond = { 16842804, 2130968862, 2130968863 };
	public static final int styleableThirtySecondIndex0 = 0;
	public static final int styleableThirtySecondIndex1 = 1;
	public static final int styleableThirtySecondIndex2 = 2;
}
