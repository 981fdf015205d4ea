/*
 * Builds spannable text for views, either bold in the primary dark colour or unstyled.
 */
package com.elbeZa.generalHelper;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.elbeZa.R;

public class TextUtil {
    public static SpannableStringBuilder getBoldPrimaryText(Context context, String text){
        // text must not be null, and blank or whitespace-only text, for example three spaces, is
        // returned unstyled.
        if(text.trim().length()>0){
            SpannableStringBuilder sb = new SpannableStringBuilder(text);
            ForegroundColorSpan fcs = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimaryDark));
            StyleSpan bss = new StyleSpan(Typeface.BOLD); // Span to make text bold
            // Inclusive-inclusive spans also cover characters later inserted at either end of the
            // builder.
            sb.setSpan(fcs, 0, sb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            sb.setSpan(bss, 0, sb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            return sb;
        } else {
            return new SpannableStringBuilder(text);
        }
    }
    /**
     * Returns the text with no span and ignores the context, so no colour is applied.
     */
    public static SpannableStringBuilder getNormalGrayText(Context context, String text){
        return new SpannableStringBuilder(text);
    }
}
