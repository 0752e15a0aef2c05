/*
 * Static helpers for an Android game app. They turn second-based timestamps into text with five
 * date patterns and take the first element of a list or check it for emptiness. They also build
 * colored spans to highlight a keyword, mask phone numbers and emails, and round prices and
 * discounts. The rest wrap HTML for a WebView and map integer codes to fixed labels. The methods
 * share only the static formatters and a three-color palette, and need no call order.
 */
package com.quasanex.game.util;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zenrotor.sdkjar.util.AppContextHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class StringUtil {
    /**
     * One shared formatter per pattern, each used by the matching formatTime method; they use the
     * default time zone and locale.
     */
    private static SimpleDateFormat format = new SimpleDateFormat("MM/dd HH:mm");
    private static SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static SimpleDateFormat format3 = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat format4 = new SimpleDateFormat("MM月dd日 HH:mm");
    private static SimpleDateFormat format5 = new SimpleDateFormat("MM-dd HH:mm");
    /**
     * Palette that getTypesHtml cycles through by index.
     */
    private static String[] typeColors = new String[]{"#EB5147", "#4091ED", "#F5A623"};

    /**
     * True for null and for the literal text "null" in any letter case; every other string, blank
     * ones included, gives false.
     */
    public static boolean isEmpty(String str) {
        if (null == str) {
            return true;
        }
        if ("null".equalsIgnoreCase(str)) {
            return true;
        }
        return false;
    }

    /**
     * 返回列表的第一个元素，列表为空时返回空串
     */
    public static String getFirstPosition(List<String> list) {
        if (null != list && list.size() > 0) {
            return list.get(0);
        }
        return "";
    }

    /**
     * 有时显示的时间戳是秒，所以要*1000
     */
    public static String formatTime(long timestamp) {
        // Input is in seconds and is multiplied as a long to get milliseconds, so 1700000000
        // becomes 1700000000000 before formatting.
        return format.format(new Date(timestamp * 1000));
    }

    public static String formatTime2(long timestamp) {
        return format2.format(new Date(timestamp * 1000));
    }

    public static String formatTime3(long timestamp) {
        return format3.format(new Date(timestamp * 1000));
    }

    public static String formatTime4(long timestamp) {
        return format4.format(new Date(timestamp * 1000));
    }

    public static String formatTime5(long timestamp) {
        return format5.format(new Date(timestamp * 1000));
    }

    public static String formatTime5(String timestamp) {
        // A null argument throws here, and a non-numeric string throws NumberFormatException in
        // Long.valueOf below.
        if (timestamp.isEmpty()) {
            return "";
        }
        Long t = Long.valueOf(timestamp);
        return format5.format(new Date(t * 1000));
    }

    public static boolean isEmpty(List list) {
        return null == list || list.size() <= 0;
    }

    /**
     * 搜索关键字高亮显示
     *
     * @param key       关键字
     * @param textColor 普通文字的颜色资源
     * @param keyColor  关键字的颜色资源
     * @param text      文本
     */
    public static SpannableStringBuilder highLightKeyWord(String key, int textColor, int keyColor, String text) {
        SpannableStringBuilder style;
        // Early exit when there is nothing to highlight: empty text gives an empty builder,
        // otherwise the whole text gets only the normal color.
        if ((TextUtils.isEmpty(text)) || TextUtils.isEmpty(key) || (!text.contains(key))) {
            if (TextUtils.isEmpty(text)) {
                style = new SpannableStringBuilder("");
            } else {
                style = new SpannableStringBuilder(text);
                // 设置成非高亮
                style.setSpan(new ForegroundColorSpan(AppContextHelper.resources().getColor(textColor)), 0,
                        text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return style;
        }
        // The base color span covers the whole text first, so each keyword span added later lies
        // over it.
        style = new SpannableStringBuilder(text);
        //设置成非高亮
        style.setSpan(new ForegroundColorSpan(AppContextHelper.resources().getColor(textColor)), 0,
                text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int fIndex = text.indexOf(key);
        if (fIndex < 0) {
            return style;
        }
        int length = text.length();
        // Each match gets the key color and a normal style, then the search resumes after the
        // match's end, so matches never overlap: key "aa" in "aaaa" marks 0-2 and 2-4; indexOf
        // returns -1 after the last match and ends the loop.
        while (true) {
            // 超出文字范围，则退出
            if (fIndex >= length || fIndex < 0) {
                break;
            }
            //设置颜色
            style.setSpan(new ForegroundColorSpan(
                            AppContextHelper.resources().getColor(keyColor)), fIndex, (fIndex + key.length()),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置为常规字体
            style.setSpan(new StyleSpan(Typeface.NORMAL), fIndex, (fIndex + key.length()),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            fIndex = text.indexOf(key, (fIndex + key.length()));
        }
        return style;
    }

    /**
     * Same result as getFirstPosition: first element, or an empty string for a null or empty list.
     */
    public static String getShowType(List<String> list) {
        if (null != list && list.size() > 0) {
            return list.get(0);
        }
        return "";
    }

    /**
     * Same rule as getFirstPosition.
     */
    public static String getFirstImage(List<String> list) {
        if (null != list && list.size() > 0) {
            return list.get(0);
        }
        return "";
    }

    public static String formatPrice(float price) {
        // Rounds to three decimals: 12.34567 becomes 12345.67, rounds to 12346, then divides to
        // 12.346 and prints as a float.
        return "" + Math.round(price * 1000) / 1000F;
    }

    public static String getHideMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return null;
        }
        // Keeps the first three and last four digits of an 11-digit run, so 13812345678 becomes
        // 138****5678; text without such a run is returned unchanged, and null or empty input
        // gives null.
        return mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    public static String getHideEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return null;
        }
        return email.replaceAll("(\\w?)(\\w+)(\\w)(@\\w+\\.[a-z]+(\\.[a-z]+)?)", "$1****$3$4");
    }

    public static float getDiscount(float discount) {
        // Turns a fraction into a tenths figure: 0.85 becomes 85 after rounding, then 8.5.
        return Math.round(discount * 100) / 10F;
    }

    /**
     * 加载H5内容
     */
    public static void loadMobileHtmlContent(WebView webview, String content) {
        WebSettings webSet = webview.getSettings();
        webSet.setDefaultTextEncodingName("UTF-8");
        // The caller passes only body markup; the header and closing tag make a full document that
        // declares UTF-8.
        String header = "<!Doctype html>"
                + "<html xmlns=http://www.w3.org/1999/xhtml>" + "<head>"
                + "<meta http-equiv=Content-Type content=\"text/html;charset=utf-8\">" + "</head>";
        content = header + content + "</html>";
        // No base URL is given, so relative links in the content have nothing to resolve against.
        webview.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }

    public static String getTypesHtml(List<String> types) {
        StringBuilder stringBuilder = new StringBuilder();
        int len = types.size();
        // The color index wraps with the palette size, so the fourth type reuses the first color.
        for (int j = 0; j < len; j++) {
            String type = types.get(j);
            stringBuilder.append(
                    String.format("<font color='%s'>%s</font>&nbsp&nbsp",
                            typeColors[j % typeColors.length], type));
        }
        return stringBuilder.toString();
    }

    /**
     * The result depends only on sellUid: true when it is 5.
     */
    public static boolean editVisible(int uid, int sellUid) {
        return (5 == sellUid);
    }

    public static String getColumnHead(int column) {
        String title = "";
        // Column ids 1 to 4 and 14 to 17 have labels; any other id gives an empty string.
        switch (column) {
            case 1:
                title = "新游首发";
                break;
            case 2:
                title = "热门游戏";
                break;
            case 3:
                title = "热门推荐";
                break;
            case 4:
                title = "猜你喜欢";
                break;
            case 14:
                title = "公益游戏";
                break;
            case 15:
                title = "新游预约";
                break;
            case 16:
                title = "热门折扣";
                break;
            case 17:
                title = "火爆手游";
                break;
            default:
                break;
        }
        return title;
    }

    /**
     * 发货状态 1 未发货 2 已发货 3 发货失败 4 待领取
     */
    public static String getExchangeStatus(int status) {
        // Codes outside 1 to 4 give an empty string.
        String exchangeStatus = "";
        if (1 == status) {
            exchangeStatus = "未发货";
        } else if (2 == status) {
            exchangeStatus = "已发货";
        } else if (3 == status) {
            exchangeStatus = "发货失败";
        } else if (4 == status) {
            exchangeStatus = "待领取";
        }
        return exchangeStatus;
    }

    public static String getOrderStatus(int status) {
        // Unlike the other status methods, unknown codes get a fallback label instead of an empty
        // string.
        return (1 == status ? "待处理" : (2 == status ? "成功"
                : (3 == status ? "失败" : "未知")));
    }

    /**
     * 状态：1审核中，2已上架，3已下架，4已出售，5审核失败，6锁定中
     *
     * @param status 状态
     */
    public static String getStatus(int status) {
        // Codes outside 1 to 6 give an empty string.
        String statusText = "";
        if (1 == status) {
            statusText = "审核中";
        } else if (2 == status) {
            statusText = "已上架";
        } else if (3 == status) {
            statusText = "已下架";
        } else if (4 == status) {
            statusText = "已出售";
        } else if (5 == status) {
            statusText = "审核失败";
        } else if (6 == status) {
            statusText = "锁定中";
        }
        return statusText;
    }

    public static boolean soldOutVisible(int uid, int sellUid) {
        // True when sellUid is 1, 2 or 5; the uid argument is not read.
        return (1 == sellUid ||
                2 == sellUid ||
                5 == sellUid);
    }
}
