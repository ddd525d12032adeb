package com.selvetor.android.fawryplugin.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeUtils {

    /**
     * Epoch milliseconds as dd/MM/yyyy.
     */
    public static String convertTimeStampToFormattedDate(long timeStamp) {
        // Formats in the device's default time zone, so the same instant can give a different day
        // elsewhere.
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date(timeStamp));
    }
}
