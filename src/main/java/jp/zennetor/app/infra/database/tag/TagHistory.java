package jp.zennetor.app.infra.database.tag;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One posted tag: its name (unique) and when it was last posted with, in epoch milliseconds.
 */
@Entity(tableName = "tag_history", indices = {@Index(value = {"name"}, unique = true)})
public class TagHistory {
  @PrimaryKey(autoGenerate = true)
  public int id;

  @NonNull
  public String name;

  @ColumnInfo(name = "last_posted_at")
  public long lastPostedAt;

  public TagHistory(@NonNull String name, long lastPostedAt) {
    this.name = name;
    this.lastPostedAt = lastPostedAt;
  }
}
