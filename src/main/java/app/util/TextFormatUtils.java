/*
 * String helpers for reward text, truncation, level labels and plain decimal output.
 */
package app.util;

import android.widget.TextView;

import java.math.BigDecimal;

public class TextFormatUtils {
    /**
     * 格式化奖励文本
     */
    public static String formatReward(int goldNum, double money, int rewardType) {
        // rewardType 1 gives gold only, 2 gives money only, and any other value gives both. For
        // example, (50, 1.50, 3) yields "50金币 + 1.5元".
        if (rewardType == 1) {
            // 金币
            return String.format("%s金币", goldNum);
        } else if (rewardType == 2) {
            // 人民币
            return String.format("%s元", formatPlainDecimal(money));
        } else {
            return String.format("%s金币 + %s元", goldNum, formatPlainDecimal(money));
        }
    }

    /**
     * 截取字符串
     */
    public static String truncate(String text, int maxLength) {
        // Keeps the first maxLength characters and appends "...", so the result can be up to
        // maxLength + 3 long. Text no longer than maxLength is returned unchanged.
        return text.length() > maxLength ? text.substring(0, maxLength) + "..." : text;
    }

    /**
     * 设置等级文本（如：Lv.5）
     */
    public static void setLevelText(TextView tvView, int level) {
        tvView.setText(java.lang.String.format("Lv.%s", level));
    }

    /**
     * 用普通数字串
     */
    public static String formatPlainDecimal(double number) {
        // BigDecimal.valueOf uses the double's shortest decimal form. stripTrailingZeros plus
        // toPlainString drops zeros without scientific notation, so 2.0 gives "2" and 100.0 gives
        // "100", not "1E+2".
        BigDecimal bd = BigDecimal.valueOf(number);
        return bd.stripTrailingZeros().toPlainString();
    }
}
