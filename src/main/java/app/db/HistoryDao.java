/*
 * Room access to the history table: getAll returns rows newest clickTime first, insert replaces
 * any conflicting row, and delete removes by primary key.
 */
package app.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.app.micai.zalbera.entity.History;

import java.util.List;

@Dao
public interface HistoryDao {
    @Query("SELECT * FROM history ORDER BY clickTime DESC")
    List<History> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(History history);

    @Delete
    void delete(History history);
}
