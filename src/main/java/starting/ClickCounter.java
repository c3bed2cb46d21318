package starting;

import android.content.Context;
import android.content.SharedPreferences;

public class ClickCounter {
    /** Adds step to the count kept under key and returns the new count. */
    public static int count(Context context, int key, int step) {
        SharedPreferences prefs = context.getSharedPreferences("click_counter", Context.MODE_PRIVATE);
        // A key never counted starts at 0. A step of 0 only reads the count.
        int count = prefs.getInt("count_" + key, 0) + step;
        prefs.edit().putInt("count_" + key, count).apply();
        return count;
    }
}
