package cn.belvalin.daoban.clock;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;

/**
 * The device's media store for the tests: the "media" provider that RingtoneManager reads its
 * alarm tones from. Rows go in with insert and come back from query, a table per content uri,
 * filtered by the "column=1" flags of the selection (as RingtoneManager asks for IS_ALARM).
 */
public class MediaStoreDevice extends ContentProvider {

    /**
     * Only the column names of "name = 1" terms are kept; every other condition in the selection
     * is ignored, so "is_alarm=1 AND title='x'" yields the single flag "is_alarm".
     */
    private static final Pattern FLAG = Pattern.compile("(\\w+)\\s*=\\s*1");

    /**
     * Parallel to rows: entry i is the uri that row i was inserted under, and both lists only ever
     * grow.
     */
    private final List<Uri> tables = new ArrayList<>();
    private final List<ContentValues> rows = new ArrayList<>();

    /** Registers the provider and stores the given titles as alarm tones of the system. */
    public static void installAlarmTones(String... titles) {
        MediaStoreDevice store = Robolectric.setupContentProvider(MediaStoreDevice.class, MediaStore.AUTHORITY);
        for (String title : titles) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Audio.Media.TITLE, title);
            values.put(MediaStore.Audio.Media.TITLE_KEY, title);
            values.put(MediaStore.Audio.Media.DISPLAY_NAME, title + ".ogg");
            values.put(MediaStore.Audio.Media.IS_ALARM, 1);
            store.insert(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, values);
        }
    }

    @Override
    public boolean onCreate() {
        // There is nothing to open; all state lives in the two lists for the life of this
        // instance.
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The row is a copy, so the caller can reuse its values without changing what is stored.
        ContentValues row = new ContentValues(values);
        // Ids count across all tables and start at 1: a second insert gets id 2 whatever its uri.
        long id = rows.size() + 1;
        row.put(MediaStore.Audio.Media._ID, id);
        rows.add(row);
        tables.add(uri);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Uri table = uri;
        long id = -1;
        String last = uri.getLastPathSegment();
        // An all-digit last segment is a row id: ".../media/2" asks for row 2 of ".../media". The
        // table uri is rebuilt without it because Uri equality compares the whole uri.
        if (last != null && last.matches("\\d+")) {
            id = Long.parseLong(last);
            String path = uri.getPath();
            table = uri.buildUpon().path(path.substring(0, path.lastIndexOf('/'))).build();
        }
        List<String> flags = new ArrayList<>();
        if (selection != null) {
            Matcher m = FLAG.matcher(selection);
            while (m.find()) {
                flags.add(m.group(1));
            }
        }
        // Without a projection, only the id and the title are returned.
        String[] columns = projection != null ? projection : new String[]{MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.TITLE};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (int i = 0; i < rows.size(); i++) {
            ContentValues row = rows.get(i);
            if (!tables.get(i).equals(table) || (id >= 0 && row.getAsLong(MediaStore.Audio.Media._ID) != id)) {
                continue;
            }
            // No flags lets every row of the table through; otherwise any one flag equal to 1 is
            // enough, and a missing column counts as not set.
            boolean flagged = flags.isEmpty();
            for (String flag : flags) {
                Integer v = row.getAsInteger(flag);
                flagged |= v != null && v == 1;
            }
            if (!flagged) {
                continue;
            }
            Object[] values = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                String column = columns[c];
                // A quoted column is a literal, as RingtoneManager asks for the table's uri.
                values[c] = column.startsWith("\"") ? column.replace("\"", "") : row.get(column);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "audio/ogg";
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
