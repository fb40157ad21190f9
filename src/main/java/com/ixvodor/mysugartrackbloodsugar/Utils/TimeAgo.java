/*
 * Turns a timestamp into a short relative label measured from the current clock. Future,
 * non-positive or week-old times fall back to a formatted date instead.
 */
package com.ixvodor.mysugartrackbloodsugar.Utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeAgo {
    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;
    /**
     * One formatter shared by every call, using the device's default locale.
     */
    public static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd yyyy, h:mm aa", Locale.getDefault());

    public static String DateDifference(long timestamp) {
        String finalTime;
        // Values below 10^12 are taken as seconds; for example, 5,000,000 becomes 5,000,000,000
        // ms.
        if (timestamp < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            timestamp *= SECOND_MILLIS;
        }

        long now = System.currentTimeMillis();
        // Future or non-positive times skip the relative wording and print the date.
        if (now < timestamp || timestamp<=0) {
            return simpleDateFormat.format(timestamp) + "";
        }
        final long diff = now - timestamp;
        // Hours and minutes are remainders within the day and the hour: a diff of 12,000,000 ms
        // gives 3 hours and 20 minutes.
        int diffDays = (int) (diff / DAY_MILLIS);
        int diffHours = (int) (diff / HOUR_MILLIS % 24);
        int diffMinutes = (int) (diff / MINUTE_MILLIS % 60);

        // The bands are checked in order. 45 minutes reads "45 minutes ago", 55 minutes reads "an
        // hour ago", and 3h20m reads "3 hours ago".
        if (diff < MINUTE_MILLIS) {
            finalTime = "just now";
        } else if (diff < 2 * MINUTE_MILLIS) {
            finalTime = "a minute ago";
        } else if (diff < 50 * MINUTE_MILLIS) {
            finalTime = diffMinutes + " minutes ago";
        } else if (diff < 90 * MINUTE_MILLIS) {
            finalTime = "an hour ago";
        } else if (diff < 24 * HOUR_MILLIS) {
            finalTime = diffHours + " hours ago";
        } else if (diff < 48 * HOUR_MILLIS) {
            finalTime = "yesterday";
        } else {
            // From 48 hours on, diffDays is at least 2. Two to six days print as "days ago", and
            // seven or more print the date.
            if (diffDays< 7){
                finalTime = diffDays + " days ago";
            }else {
                finalTime = simpleDateFormat.format(timestamp)+"";
            }
        }
        return finalTime;
    }
}
