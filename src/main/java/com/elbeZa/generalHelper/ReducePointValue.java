/*
 * Rounds to two decimals with "%.2f" in English locale, so "3.456" becomes "3.46" with a dot
 * separator.
 */
package com.elbeZa.generalHelper;

import java.util.Locale;

public class ReducePointValue {
    public static String pointValue(String value){
        return String.format(Locale.ENGLISH,"%.2f", Double.parseDouble(value));
    }
    public static double pointValue(double value){
        return  Double.parseDouble(String.format(Locale.ENGLISH,"%.2f",value));
    }
}
