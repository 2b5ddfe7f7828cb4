/*
 * Room access to the tag history. upsertTags stamps a batch of tags with one time, getAll reads
 * them newest first, and deleteAllButNewest trims the table by that same order.
 */
package jp.zennetor.app.infra.database.tag;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import java.util.Date;
import java.util.List;

/**
 * Tag history: newest first. Posting a tag again replaces its row, so it moves to the top.
 */
@Dao
public abstract class TagHistoryDao {
  /**
   * Tags from one batch share a timestamp, so id DESC puts the ones inserted later in the batch
   * first.
   */
  @Query("SELECT * FROM tag_history ORDER BY last_posted_at DESC, id DESC")
  public abstract List<TagHistory> getAll();

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract void insert(TagHistory tagHistory);

  @Transaction
  public void upsertTags(List<String> tags, Date lastPostedAt) {
    for (String tag : tags) {
      insert(new TagHistory(tag, lastPostedAt.getTime()));
    }
  }

  /**
   * This uses getAll's ordering, so the rows kept are exactly the ones getAll lists first. A count
   * of 0 empties the table, because LIMIT 0 selects no ids.
   */
  @Query("DELETE FROM tag_history WHERE id NOT IN"
      + " (SELECT id FROM tag_history ORDER BY last_posted_at DESC, id DESC LIMIT :count)")
  public abstract void deleteAllButNewest(int count);
}
