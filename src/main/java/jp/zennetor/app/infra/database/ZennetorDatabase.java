package jp.zennetor.app.infra.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import jp.zennetor.app.infra.database.tag.TagHistory;
import jp.zennetor.app.infra.database.tag.TagHistoryDao;

/**
 * The app's Room database: the tags the user has posted with (the editor's tag history).
 */
@Database(entities = {TagHistory.class}, version = 1, exportSchema = false)
public abstract class ZennetorDatabase extends RoomDatabase {
  public abstract TagHistoryDao tagHistoryDao();
}
