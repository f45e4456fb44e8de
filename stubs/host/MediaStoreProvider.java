// Stand-in for the device's media store (ContentProvider of authority "media"), which the host
// registers (tests, the README start). Rows live in memory; each row's bytes live in a real file,
// DATA = shared storage / RELATIVE_PATH / DISPLAY_NAME, so insert, openOutputStream, update,
// query, delete and utilcode's UriUtils.uri2File work.
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class MediaStoreProvider extends ContentProvider {
    private final Map<Long, ContentValues> rows = new TreeMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        long id = nextId++;
        row.put(MediaStore.MediaColumns._ID, id);
        if (!row.containsKey(MediaStore.MediaColumns.DATA)) {
            String dir = row.containsKey(MediaStore.MediaColumns.RELATIVE_PATH)
                    ? row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) : Environment.DIRECTORY_PICTURES;
            String name = row.containsKey(MediaStore.MediaColumns.DISPLAY_NAME)
                    ? row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) : String.valueOf(id);
            row.put(MediaStore.MediaColumns.DATA,
                    new File(new File(Environment.getExternalStorageDirectory(), dir), name).getAbsolutePath());
        }
        rows.put(id, row);
        return ContentUris.withAppendedId(uri, id);
    }

    /**
     * Unlike the platform's media store, selection, selectionArgs and sortOrder are ignored: every
     * row the uri names is returned, in id order, because the rows sit in a TreeMap.
     */
    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        String[] columns = projection != null ? projection
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME,
                        MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues row : rows.values()) {
            if (matches(uri, row)) {
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    values[i] = row.get(columns[i]);
                }
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    /**
     * The selection is ignored here too, so an update through a collection uri changes every row.
     */
    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = 0;
        for (ContentValues row : rows.values()) {
            if (matches(uri, row)) {
                row.putAll(values);
                count++;
            }
        }
        return count;
    }

    /**
     * The selection is ignored, so a delete through a collection uri empties the whole store.
     */
    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = 0;
        for (Iterator<ContentValues> it = rows.values().iterator(); it.hasNext(); ) {
            ContentValues row = it.next();
            if (matches(uri, row)) {
                new File(row.getAsString(MediaStore.MediaColumns.DATA)).delete();
                it.remove();
                count++;
            }
        }
        return count;
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        ContentValues row = rows.get(ContentUris.parseId(uri));
        if (row == null) {
            throw new FileNotFoundException("No media row " + uri);
        }
        File file = new File(row.getAsString(MediaStore.MediaColumns.DATA));
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public synchronized String getType(Uri uri) {
        ContentValues row = rows.get(ContentUris.parseId(uri));
        return row == null ? null : row.getAsString(MediaStore.MediaColumns.MIME_TYPE);
    }

    /** A uri ending in an id names that row; any other uri of the store names every row. */
    private static boolean matches(Uri uri, ContentValues row) {
        String last = uri.getLastPathSegment();
        // Only the last path segment is checked, so a uri for another kind of media, such as
        // video, still matches every row; the platform's store keeps those collections apart.
        return last == null || !last.matches("\\d+") || row.getAsLong(MediaStore.MediaColumns._ID) == Long.parseLong(last);
    }
}
