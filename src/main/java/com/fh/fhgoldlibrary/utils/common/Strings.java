package com.fh.fhgoldlibrary.utils.common;

import android.content.Context;

import java.util.Locale;

/**
 * Text forms of coordinates.
 */
public class Strings {

    private Strings() {
    }

    /**
     * A coordinate in degrees, minutes and seconds, e.g. 120.5 -> "120°30'0.00\"" (a negative value
     * keeps its sign).
     */
    public static String getFormattedLongitude(Context context, double value) {
        String sign = value < 0 ? "-" : "";
        double abs = Math.abs(value);
        // Truncation splits off each part: 120.5 -> 120 degrees, 0.5 * 60 = 30 minutes, 0 seconds.
        int degrees = (int) abs;
        double minutesFull = (abs - degrees) * 60;
        int minutes = (int) minutesFull;
        double seconds = (minutesFull - minutes) * 60;
        // Locale.US keeps the decimal separator a dot.
        return String.format(Locale.US, "%s%d°%d'%.2f\"", sign, degrees, minutes, seconds);
    }
}
