/*
 * Maps each JournalTagAdapter.JournalTagType constant, indexed by its ordinal, to a fixed case
 * number from 1 to 8, so a switch can branch on small ints instead of on the enum itself.
 */
package jp.zennetor.app.ui.journaltag;

/**
 * Ordinal lookup table used when switching over {@link JournalTagAdapter.JournalTagType}.
 */
public final class JournalTagTypeMapping {
  /**
   * The array is sized to the enum's constant count, and any constant not assigned below keeps the
   * int default of 0.
   */
  public static final int[] $SwitchMap$jp$zennetor$app$ui$journaltag$JournalTagList$Type = new int[JournalTagAdapter.JournalTagType.values().length];

  static {
    // For example, the slot at FOLLOWING.ordinal() holds 1. Each slot is found from the live
    // ordinal, so reordering the enum moves the indexes but keeps these case numbers.
    $SwitchMap$jp$zennetor$app$ui$journaltag$JournalTagList$Type[JournalTagAdapter.JournalTagType.FOLLOWING.ordinal()] = 1;
    $SwitchMap$jp$zennetor$app$ui$journaltag$JournalTagList$Type[JournalTagAdapter.JournalTagType.GROUP.ordinal()] = 2;
    $SwitchMap$jp$zennetor$app$ui$journaltag$JournalTagList$Type[JournalTagAdapter.JournalTagType.TAG.ordinal()] = 3;
    $SwitchMap$jp$zennetor$app$ui$journaltag$JournalTagList$Type[JournalTagAdapter.JournalTagType.FIRST_POST.ordinal()] = 4;
    $SwitchMap$jp$zennetor$app$ui$journaltag$JournalTagList$Type[JournalTagAdapter.JournalTagType.NEIGHBOR.ordinal()] = 5;
    $SwitchMap$jp$zennetor$app$ui$journaltag$JournalTagList$Type[JournalTagAdapter.JournalTagType.NEWEST.ordinal()] = 6;
    $SwitchMap$jp$zennetor$app$ui$journaltag$JournalTagList$Type[JournalTagAdapter.JournalTagType.DETAIL.ordinal()] = 7;
    $SwitchMap$jp$zennetor$app$ui$journaltag$JournalTagList$Type[JournalTagAdapter.JournalTagType.EDIT.ordinal()] = 8;
  }
}
