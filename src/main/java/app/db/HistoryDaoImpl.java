/*
 * Implements HistoryDao over a RoomDatabase with explicit SQL. The constructor builds one
 * insertion adapter and one deletion adapter, and each binds a History's fields to a prepared
 * statement. insert and delete run their adapter inside a transaction; the work commits only if
 * setTransactionSuccessful is reached before endTransaction in the finally block. getAll runs its
 * query on the calling thread and copies each cursor row into a new History. All three methods
 * first call assertNotSuspendingTransaction, so none may be called from inside a suspending
 * transaction.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.micai.zalbera.entity.History;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDaoImpl implements HistoryDao {
  // The single database shared by both adapters and by getAll.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<History> __insertionAdapterOfHistory;

  private final EntityDeletionOrUpdateAdapter<History> __deletionAdapterOfHistory;

  public HistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in the INSERT and the bind indexes 1 to 12 below must stay in the same
    // order. Adding a History field means changing the column list, the placeholder count and bind
    // together.
    this.__insertionAdapterOfHistory = new EntityInsertionAdapter<History>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `History` (`id`,`imgUrl`,`imgW`,`imgH`,`title`,`content`,`authorName`,`authorAvatar`,`curTimestamp`,`cateId`,`jumpH5Url`,`clickTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, History value) {
        // Bind indexes start at 1. The primitive fields id, imgW, imgH, cateId and clickTime are
        // bound directly. Each String is checked first, so a null field is stored as SQL NULL
        // instead of being passed to bindString.
        stmt.bindLong(1, value.id);
        if (value.imgUrl == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.imgUrl);
        }
        stmt.bindLong(3, value.imgW);
        stmt.bindLong(4, value.imgH);
        if (value.title == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.title);
        }
        if (value.content == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.content);
        }
        if (value.authorName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.authorName);
        }
        if (value.authorAvatar == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.authorAvatar);
        }
        if (value.curTimestamp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.curTimestamp);
        }
        stmt.bindLong(10, value.cateId);
        if (value.jumpH5Url == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.jumpH5Url);
        }
        // clickTime is the column getAll sorts on, newest first.
        stmt.bindLong(12, value.clickTime);
      }
    };
    // Deletion matches on id alone; the other fields of the passed History are ignored. An id that
    // is not in the table deletes nothing and raises no error.
    this.__deletionAdapterOfHistory = new EntityDeletionOrUpdateAdapter<History>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `History` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, History value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  @Override
  public void insert(History history) {
    // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction in the
    // finally block rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistory.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(History history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which is discarded here, so callers cannot tell
      // whether a row existed.
      __deletionAdapterOfHistory.handle(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<History> getAll() {
    // The table is named "history" here and `History` in the adapters. SQLite table names are
    // case-insensitive, so both refer to the same table.
    final String _sql = "SELECT * FROM history ORDER BY clickTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is looked up by name once, before the loop. A result missing any of the
      // 12 columns throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfImgW = CursorUtil.getColumnIndexOrThrow(_cursor, "imgW");
      final int _cursorIndexOfImgH = CursorUtil.getColumnIndexOrThrow(_cursor, "imgH");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfAuthorAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "authorAvatar");
      final int _cursorIndexOfCurTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "curTimestamp");
      final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cateId");
      final int _cursorIndexOfJumpH5Url = CursorUtil.getColumnIndexOrThrow(_cursor, "jumpH5Url");
      final int _cursorIndexOfClickTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clickTime");
      // The list is sized from the row count. An empty table gives an empty list, never null.
      final List<History> _result = new ArrayList<History>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final History _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpImgUrl;
        _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        final int _tmpImgW;
        _tmpImgW = _cursor.getInt(_cursorIndexOfImgW);
        final int _tmpImgH;
        _tmpImgH = _cursor.getInt(_cursorIndexOfImgH);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpAuthorName;
        _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        final String _tmpAuthorAvatar;
        _tmpAuthorAvatar = _cursor.getString(_cursorIndexOfAuthorAvatar);
        final String _tmpCurTimestamp;
        _tmpCurTimestamp = _cursor.getString(_cursorIndexOfCurTimestamp);
        final int _tmpCateId;
        _tmpCateId = _cursor.getInt(_cursorIndexOfCateId);
        final String _tmpJumpH5Url;
        _tmpJumpH5Url = _cursor.getString(_cursorIndexOfJumpH5Url);
        final long _tmpClickTime;
        _tmpClickTime = _cursor.getLong(_cursorIndexOfClickTime);
        // Arguments are positional and must match History's constructor order. For example,
        // swapping imgW and imgH would still compile, because both are int, but every image would
        // load with width and height exchanged.
        _item = new History(_tmpId,_tmpImgUrl,_tmpImgW,_tmpImgH,_tmpTitle,_tmpContent,_tmpAuthorName,_tmpAuthorAvatar,_tmpCurTimestamp,_tmpCateId,_tmpJumpH5Url,_tmpClickTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both calls sit in the finally block, so the cursor is closed and the pooled statement is
      // released even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
