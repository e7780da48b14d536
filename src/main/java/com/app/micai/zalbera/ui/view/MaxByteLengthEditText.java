/*
 * Limits the text of this BiaoQinEditView by its encoded byte length, not its character count. A
 * single InputFilter, installed by both constructors, builds the text as it would look after each
 * edit. It measures that text in the chosen encoding and trims characters off the end of the
 * inserted text until the result fits within maxByteLength.
 */
package com.app.micai.zalbera.ui.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;

import java.io.UnsupportedEncodingException;

/**
 * 最大字节长度的EditText
 */
public class MaxByteLengthEditText extends BiaoQinEditView {

    // 最大字节长度
    private int maxByteLength = 10;

    // 编码
    private String encoding = "GBK";

    // 当前字节长度
    private int currentByteLen = 0;


    public MaxByteLengthEditText(Context context) {
        super(context);
        installFilter();
    }

    public MaxByteLengthEditText(Context context, AttributeSet attr) {
        super(context, attr);
        installFilter();
    }

    public int getCurrentByteLen() {
        return currentByteLen;
    }

    public String getEncoding() {
        return encoding;
    }

    public int getMaxByteLength() {
        return maxByteLength;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public void setMaxByteLength(int maxByteLength) {
        this.maxByteLength = maxByteLength;
    }

    private void installFilter() {
        // setFilters replaces the whole filter array, so any filters set before this, such as one
        // from layout attributes, are dropped.
        setFilters(new InputFilter[] { byteLengthFilter });
    }

    private InputFilter byteLengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // Each pass rebuilds the candidate text and drops one trailing inserted character
                // while it is too long. With max 10 in GBK and 8 bytes already typed, pasting
                // "abc" measures 11 bytes, then "ab" measures 10 bytes and is accepted.
                do {
                    SpannableStringBuilder ssb = new SpannableStringBuilder(dest);
                    ssb.replace(dstart, dend, source.subSequence(start, end));
                    currentByteLen = ssb.toString().getBytes(encoding).length;
                    boolean beyond = currentByteLen > maxByteLength;
                    if (beyond && end <= start) {
                        break;
                    }
                    if (beyond) {
                        end--;
                        source = source.subSequence(start, end);
                    }
                } while (currentByteLen > maxByteLength);

                return source;
            } catch (UnsupportedEncodingException e) {
                return "Exception";
            }
        }
    };

}
