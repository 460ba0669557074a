package ads.feed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The feed item's time text. */
public final class FeedTimeFormat {

    private FeedTimeFormat() {
    }

    /**
     * updateTime as the feed gives it ("yyyy-MM-dd HH:mm:ss") shown as "MM-dd HH:mm"; any other
     * text is shown as it is.
     */
    public static String format(String updateTime) {
        // Null gives an empty string, never null.
        if (updateTime == null) {
            return "";
        }
        try {
            // A new formatter on each call, with Locale.US for ASCII digits; parse reads from the
            // start and ignores trailing text.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(updateTime);
            if (date == null) {
                return updateTime;
            }
            return new SimpleDateFormat("MM-dd HH:mm", Locale.US).format(date);
        } catch (ParseException e) {
            return updateTime;
        }
    }
}
