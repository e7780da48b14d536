/*
 * Turns emoticon codes such as "[mc_012]" in text into image spans, looking each code up in
 * emoticonMap to get a drawable id. buildEmoticonText compiles the pattern case-insensitively and
 * calls replaceEmoticons. That method spans one match, then recurses from the end of that match.
 * appendEmoticon adds one code with its image span to an EditText. A matched code missing from
 * emoticonMap unboxes null and throws NullPointerException. buildEmoticonText catches it, so spans
 * stop at that code.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

import com.app.micai.zalbera.entity.MyImageSpan;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmoticonHelper {
    public static Map<String, Integer> emoticonMap = new HashMap<>();
    /**
     * Matches "[mc_" followed by three digits starting with 0 or 1, which gives codes from
     * [mc_000] to [mc_199]. Every match is 8 characters, the same as emoticonLength.
     */
    public static String emoticonPattern = "\\[mc_0[0-9]{2}\\]|\\[mc_1[0-9]{2}\\]";
    public static int emoticonLength = 8;
    public static String emoticonPrefix = "[mc_";

    /**
     * 遍历输入的字符串是否是属于表情类字符并将之转化
     */
    public static void replaceEmoticons(Context context, SpannableString spannable, Pattern pattern, int start) throws SecurityException, NoSuchFieldException, NumberFormatException, IllegalArgumentException, IllegalAccessException {
        // Each call restarts matching from the beginning and skips matches before start. It spans
        // one match, recurses, then breaks, so the recursion depth grows with the number of
        // emoticons. Lookup uses the matched text as it is, so "[MC_012]" matches the
        // case-insensitive pattern but needs its own uppercase key in the map.
        Matcher matcher = pattern.matcher(spannable);
        while (matcher.find()) {
            String emoticonStr = matcher.group();
            if (matcher.start() < start) {
                continue;
            }
            int resId = emoticonMap.get(emoticonStr);
            // A zero id skips only this match, and the loop moves on to the next one.
            if (resId == 0) {
                continue;
            }

            MyImageSpan span = new MyImageSpan(context, resId);
            int end = matcher.start() + emoticonStr.length();
            spannable.setSpan(span, matcher.start(), end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            if (end < spannable.length()) {
                // 如果整个字符串还未验证完，则继续。。
                replaceEmoticons(context, spannable, pattern, end);
            }
            break;
        }
    }

    public static SpannableString buildEmoticonText(Context context, CharSequence text) {
        if (text == null) {
            text = "";
        }
        // A null input becomes an empty SpannableString, which is returned with no spans.
        SpannableString spannable = new SpannableString(text);
        // 表情的正则表达式
        Pattern emotionPattern = Pattern.compile(emoticonPattern, Pattern.CASE_INSENSITIVE);
        try {
            replaceEmoticons(context, spannable, emotionPattern, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return spannable;
    }


    public static void appendEmoticon(Context context, String emoticonString, int resId, EditText editText) {
        if (editText == null || TextUtils.isEmpty(emoticonString)) {
            return;
        }
        // 添加表情
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        MyImageSpan imageSpan = new MyImageSpan(context, bitmap);
        SpannableString spannable = new SpannableString(emoticonString);
        // The span always covers the first 8 characters, so emoticonString must be at least that
        // long, or setSpan throws IndexOutOfBoundsException.
        spannable.setSpan(imageSpan, 0, emoticonLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.append(spannable);
    }
}
