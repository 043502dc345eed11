/*
 * Keeps a JSON list of read records in default SharedPreferences under circle_read_record and
 * removes one post's record from it. removeRecord loads and parses the list with Gson, drops the
 * first record with the given post id, caps the list at 200 entries and writes the result back
 * synchronously.
 */
package app.readcache;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import app.snapshot.ElapsedRealtimeSource;

import com.google.gson.Gson;
import com.talbetix.caipiao.circle.model.ReadRecord;
import com.talbetix.caipiao.circle.model.ReadRecords;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReadRecordStore {
    // Holds the Context, or the cache when built with the no-argument constructor
    public final Object holder;

    public ReadRecordStore(Context context) {
        this.holder = context;
    }

    public void removeRecord(int postId) {
        ReadRecords records;
        // Needs a store built with the Context constructor, since holder is cast to Context here
        // and again when saving.
        String stored = PreferenceManager.getDefaultSharedPreferences((Context) holder).getString("circle_read_record", "");
        // An empty or missing stored string leaves records null, so a fresh empty ReadRecords is
        // written back instead.
        if (!TextUtils.isEmpty(stored)) {
            records = new Gson().fromJson(stored, ReadRecords.class);
            Iterator it = records.getRecords().iterator();
            while (true) {
                if (it.hasNext()) {
                    ReadRecord readRecord = (ReadRecord) it.next();
                    if (readRecord.getPostId() == postId) {
                        // Only the first match is removed; breaking right after keeps the iterator
                        // from advancing over a list that remove just changed.
                        records.getRecords().remove(readRecord);
                        break;
                    }
                } else {
                    break;
                }
            }
        } else {
            records = null;
        }
        if (records == null) {
            records = new ReadRecords();
        }
        if (records.getRecords() == null) {
            records.setRecords(new ArrayList());
        }
        List recordList = records.getRecords();
        // Keeps entries 0 to 199, e.g. a stored list of 250 records is saved with only its first
        // 200.
        if (recordList.size() > 200) {
            records.setRecords(recordList.subList(0, 200));
        }
        String json = new Gson().toJson(records);
        if (!TextUtils.isEmpty(json)) {
            ElapsedRealtimeSource.getInstance();
            String message = "after removed recordStr:" + json;
            TextUtils.isEmpty(message);
            PreferenceManager.getDefaultSharedPreferences((Context) this.holder).edit().putString("circle_read_record", json).commit();
        }
    }

    public ReadRecordStore() {
        // BitmapCache does not override sizeOf, so each entry counts as 1 and this caps the cache
        // at 2097152 entries.
        this.holder = new BitmapCache(2097152);
    }
}
