/*
 * Checks on a background thread whether contacts can be read. doInBackground runs queryContacts,
 * which queries the contacts provider for ids and reports isAuthed "1" or "0" through the
 * callback.
 */
package app.hybrid;

import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import bridge.Callback;
import bridge.JsonResult;

public class ContactsAuthTask extends AsyncTask<Void, Void, Void> {
    public final WebBridge owner;
    public final Callback callback;

    public ContactsAuthTask(WebBridge owner, Callback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    // A null cursor means the contacts provider could not be read
    public Void queryContacts() {
        JsonResult result = new JsonResult();
        Cursor cursor = null;
        try {
            // Any exception from the query is swallowed and leaves cursor null, so a thrown error
            // and a null result are both reported as "0".
            cursor = WebBridge.getContext(this.owner).getContentResolver().query(Uri.parse("content://com.android.contacts/contacts"), new String[]{"_id"}, null, null, null);
        } catch (Exception e) {
        }
        if (cursor == null) {
            result.put("isAuthed", "0");
        } else {
            result.put("isAuthed", "1");
        }
        // The callback fires on the background thread before the cursor is closed, and errors from
        // close are ignored.
        this.callback.success(result);
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception e) {
            }
        }
        return null;
    }

    @Override
    public Void doInBackground(Void... params) {
        return queryContacts();
    }
}
