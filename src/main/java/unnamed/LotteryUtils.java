/*
 * Static helpers for a lottery Android client. They encode bet selections into compact strings: a
 * play code, '%', then option lists per entry, with '#' after any banker part. They also format
 * and sort drawn numbers, show alerts, prompts and spinners on LabelTable.mainActivity, download
 * files and bitmaps, encrypt cached values with AES, sign request parameters with MD5, and set up
 * the device id. buildBetContent sends each selection row to buildNumberBet, buildSelection or
 * buildAltSelection, choosing by play code and lottery type. The dialog methods share the static
 * alertDialog and progressDialog fields, so a new alert replaces the one currently stored.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import com.veldevan.main.R;

public class LotteryUtils {
    /**
     * Rebuilt from scratch by showDialog and showConfirmDialog on every call; it only holds the
     * builder of the most recent alert.
     */
    private static AlertDialog.Builder dialogBuilder;
    /**
     * The alert currently on screen; showDialog and showConfirmDialog dismiss it before storing
     * the new one, and dismissAlert clears it.
     */
    public static AlertDialog alertDialog;
    /**
     * Created once by showProgressDialog and reused until dismissProgress sets it back to null.
     */
    public static ProgressDialog progressDialog;
    /**
     * Index 0 is empty, so the 1-based animal numbers used by joinZodiacNames index the table
     * directly.
     */
    public final static String[] zodiacNames = {"", "鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};

    /**
     * Single-bit masks 1, 2, 4 and 8; the bet builders below shift bitOne directly rather than
     * using these fields.
     */
    public static int bitOne = 1;
    public static int bitTwo = bitOne << 1;
    public static int bitFour = bitOne << 2;
    public static int bitEight = bitOne << 3;

    /**
     * Lowercase digits used by bytesToHex, which md5Hex relies on; appendHexByte uses its own
     * uppercase table.
     */
    public final static char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Key under which signParams inserts the MD5 of the secret before sorting and joining the
     * parameters.
     */
    public static String secretParamName = "secret";

    /**
     * Decides the key order in signParams, so it changes the string that is hashed into the
     * signature.
     */
    private static Comparator keyComparator = new CaseInsensitiveComparator();

    /**
     * Four strings per row: a play code, a second code, a bracketed label and a trailing code that
     * equals the play code without its last two digits ("5001" gives "50", "104" gives "1").
     */
    public static final String[][] playConfigs = {
            {"5000", "1", "[混合]", "50"},
            {"5001", "1", "[单式]", "50"},
            {"5002", "1", "[复式]", "50"},
            {"5003", "1", "[胆拖]", "50"},
            {"100", "1", "[混合]", "1"},
            {"101", "1", "[单式]", "1"},
            {"102", "1", "[复式]", "1"},
            {"103", "1", "[胆拖]", "1"},
            {"104", "3", "[混合]", "1"},
            {"105", "3", "[混合]", "1"},
            {"106", "3", "[混合]", "1"},
            {"5400", "1", "东方6+1", "54"},
            {"5401", "1", "东方6+1", "54"},
            {"5402", "1", "东方6+1", "54"}
    };

    /**
     * Pairs each animal with a two-digit code; row 0 is blank so that code "01" sits at index 1.
     */
    public static final String[][] zodiacCodes = {
            {"  ", "  "},
            {"鼠", "01"},
            {"牛", "02"},
            {"虎", "03"},
            {"兔", "04"},
            {"龙", "05"},
            {"蛇", "06"},
            {"马", "07"},
            {"羊", "08"},
            {"猴", "09"},
            {"鸡", "10"},
            {"狗", "11"},
            {"猪", "12"}
    };

    /**
     * Display label to numeric code; formatNumbers and buildShareParams read
     * LabelTable.bigSmallOptions, not this table.
     */
    public static final String[][] sizeOptions = {
            {"大", "2"},
            {"小", "1"},
            {"单", "5"},
            {"双", "4"}
    };

    /**
     * Play code, the code without its last two digits ("802" gives "8", "1001" gives "10"), then a
     * label. buildBetContent treats 901/902 and 1001/1002 specially.
     */
    public static final String[][] sportConfigs = {
            {"700", "7", "[混合]"},
            {"701", "7", "[单式]"},
            {"702", "7", "[复式]"},
            {"800", "8", "[混合]"},
            {"801", "8", "[单式]"},
            {"802", "8", "[复式]"},
            {"803", "8", "[胆拖]"},
            {"901", "9", "[混合]"},
            {"902", "9", "[单式]"},
            {"903", "9", "[复式]"},
            {"1000", "10", "混合"},
            {"1001", "10", "单式"},
            {"1002", "10", "复式"}
    };


    /**
     * Lottery type codes with display names; buildBetContent uses buildAltSelection for types 70,
     * 71 and 73 and buildSelection for the rest.
     */
    public static final String playNames[][] = {
            {"70", "竞彩篮球胜负"},
            {"71", "竞彩篮球让分胜负"},
            {"72", "竞彩篮球胜分差"},
            {"73", "竞彩篮球大小分"},
            {"74", "竞彩篮球混合过关"},
            {"80", "竞彩足球让分胜平负"},
            {"81", "竞彩足球全场比分"},
            {"82", "竞彩足球进球数"},
            {"83", "竞彩足球半全场胜平负"},
            {"84", "竞彩足球混合过关"},
            {"85", "竞彩足球胜平负"},
            {"30", "单场胜平负"},
            {"31", "单场上下盘单双"},
            {"32", "单场总进球数"},
            {"33", "单场比分"},
            {"34", "单场半场胜平负"},
    };

    /**
     * Does nothing with its argument.
     */
    public static void ignore(String text) {
    }

    public static Map dataMapA = new HashMap();
    public static Map dataMapB = new HashMap();
    public static Map dataMapC = new HashMap();
    public static Map dataMapD = new HashMap();

    /**
     * True only when every bit of flag is set in bits; for the single-bit masks used here it is a
     * plain bit test, and a flag of 0 always passes.
     */
    public static boolean hasFlag(int bits, int flag) {
        return (bits & flag) == flag;
    }

    /**
     * Counts only bits 0 to 2, so 0b1101 gives 2 because bit 3 is ignored.
     */
    public static int countFlags(int bits) {
        int count = 0;
        for (int i = 0; i < 3; i++) {
            if (hasFlag(bits, bitOne << i))
                count++;
        }

        return count;
    }

    /**
     * The bounds are inclusive and may come in either order. nextInt can be negative, so the
     * remainder is made non-negative with Math.abs: for min 1, max 6 the remainder is in -5..5,
     * its absolute value in 0..5, and the result in 1..6. A new Random is built on every call.
     */
    public static final int randomInRange(int min, int max) {
        Random random = new Random();
        if (min <= max)
            return Math.abs(random.nextInt() % (max - min + 1)) + min;
        else
            return Math.abs(random.nextInt() % (min - max + 1)) + max;
    }

    /**
     * Builds the bet string for the two entries derived from the given number.
     *
     * @param type  0 uses the codes 3/1/0, any other value the codes 0/1/2/3
     * @param flags selected options, low four bits for the first entry, next four for the second
     */
    public static String buildNumberBet(int type, String value, int flags) {
        // Each value yields two entries numbered 2v-1 and 2v; value "3" gives entries 5 and 6.
        // parseInt throws NumberFormatException on a non-numeric value.
        StringBuffer buffer = new StringBuffer();
        // Type 0 maps bits 0, 1, 2 to codes 3, 1, 0 for the first entry and bits 4, 5, 6 for the
        // second. Value "3" with flags 0x13 (bits 0, 1, 4) gives "5(3;1),6(3)".
        if (type == 0) {
            buffer.append(Integer.parseInt(value) * 2 - 1);
            buffer.append("(");
            if (hasFlag(flags, bitOne))
                buffer.append("3");
            if (hasFlag(flags, bitOne << 1)) {
                buffer.append(";");
                buffer.append("1");
            }
            if (hasFlag(flags, bitOne << 2)) {
                buffer.append(";");
                buffer.append("0");
            }
            buffer.append("),");
            buffer.append(Integer.parseInt(value) * 2);
            buffer.append("(");
            if (hasFlag(flags, bitOne << 4))
                buffer.append("3");
            if (hasFlag(flags, bitOne << 5)) {
                buffer.append(";");
                buffer.append("1");
            }
            if (hasFlag(flags, bitOne << 6)) {
                buffer.append(";");
                buffer.append("0");
            }
            buffer.append(")");
        } else {
            // Any other type maps four bits per entry to codes 0 to 3: bits 0 to 3 for entry 2v-1
            // and bits 4 to 7 for entry 2v. Value "1" with flags 0x21 (bits 0 and 5) gives
            // "1(0),2(1)".
            buffer.append(Integer.parseInt(value) * 2 - 1);
            buffer.append("(");
            if (hasFlag(flags, bitOne))
                buffer.append("0");
            if (hasFlag(flags, bitOne << 1)) {
                buffer.append(";");
                buffer.append("1");
            }
            if (hasFlag(flags, bitOne << 2)) {
                buffer.append(";");
                buffer.append("2");
            }
            if (hasFlag(flags, bitOne << 3)) {
                buffer.append(";");
                buffer.append("3");
            }
            buffer.append("),");
            buffer.append(Integer.parseInt(value) * 2);
            buffer.append("(");
            if (hasFlag(flags, bitOne << 4))
                buffer.append("0");
            if (hasFlag(flags, bitOne << 5)) {
                buffer.append(";");
                buffer.append("1");
            }
            if (hasFlag(flags, bitOne << 6)) {
                buffer.append(";");
                buffer.append("2");
            }
            if (hasFlag(flags, bitOne << 7)) {
                buffer.append(";");
                buffer.append("3");
            }
            buffer.append(")");
        }

        return buffer.toString();
    }

    /**
     * 数字彩投注串：玩法代码、'%'、号码（code，各区以 '|'、胆拖以 '#' 分隔），有后区号码（detail）时再接 '-' 和后区。
     * 例如大乐透单式 "101%01 02 03 04 05-06 07"。与 buildBetContent 一样以玩法代码开头、'%' 分隔。
     */
    public static String buildNumberBet(String playCode, String code, String detail) {
        StringBuffer sb = new StringBuffer();
        sb.append(playCode);
        sb.append("%");
        sb.append(code);
        // A null or empty detail leaves just playCode%code; '-' appears only when there is a
        // second area.
        if (!TextUtils.isEmpty(detail)) {
            sb.append("-");
            sb.append(detail);
        }
        return sb.toString();
    }

    /**
     * Result layout is playCode[:pass]%bankers#others. Each row holds [0] the id or number, [1]
     * the option bits as a decimal string and [2] "1" for a banker. For playCode "85", type 85, a
     * null passType and rows {"001","3","1"},{"002","5","0"}, the result is
     * "85%001(3;1)#002(3;0)".
     */
    public static String buildBetContent(int lotteryType, String playCode, String passType, String[][] selections, boolean isKacha) {
        StringBuffer sb = new StringBuffer();
        sb.append(playCode);
        // A null passType omits the ':' section; otherwise spaces become commas, so "2x1 3x1" is
        // sent as "2x1,3x1".
        if (passType != null) {
            sb.append(":");
            sb.append(passType.replaceAll(" ", ","));
        }
        sb.append("%");
        StringBuffer bankerPart = new StringBuffer();
        StringBuffer otherPart = new StringBuffer();

        for (int i = 0; i < selections.length; i++) {
            // Column 2 must be non-null; only the exact string "1" puts a row in the banker part.
            if (selections[i][2].equals("1")) {
                if (bankerPart.length() > 0)
                    bankerPart.append(",");
                // Play codes are compared as strings: 901/902 use buildNumberBet type 1 and
                // 1001/1002 use type 0. Every other play code falls through to the match builders,
                // picked by lottery type.
                if (playCode.equals(String.valueOf(901)) || playCode.equals(String.valueOf(902)))
                    bankerPart.append(buildNumberBet(1, selections[i][0], Integer.parseInt(selections[i][1])));
                else if (playCode.equals(String.valueOf(1001)) || playCode.equals(String.valueOf(1002)))
                    bankerPart.append(buildNumberBet(0, selections[i][0], Integer.parseInt(selections[i][1])));
                else
                    if (lotteryType == 70 || lotteryType == 71 || lotteryType == 73)
                        bankerPart.append(buildAltSelection(selections[i][0], Integer.parseInt(selections[i][1]), isKacha));
                    else
                        bankerPart.append(buildSelection(selections[i][0], Integer.parseInt(selections[i][1]), isKacha));

            } else {
                // Same routing as the banker branch, with entries comma-joined in selection order.
                if (otherPart.length() > 0)
                    otherPart.append(",");

                if (playCode.equals(String.valueOf(901)) || playCode.equals(String.valueOf(902)))
                    otherPart.append(buildNumberBet(1, selections[i][0], Integer.parseInt(selections[i][1])));
                else if (playCode.equals(String.valueOf(1001)) || playCode.equals(String.valueOf(1002)))
                    otherPart.append(buildNumberBet(0, selections[i][0], Integer.parseInt(selections[i][1])));
                else
                    if (lotteryType == 70 || lotteryType == 71 || lotteryType == 73)
                        otherPart.append(buildAltSelection(selections[i][0], Integer.parseInt(selections[i][1]), isKacha));
                    else
                        otherPart.append(buildSelection(selections[i][0], Integer.parseInt(selections[i][1]), isKacha));
            }
        }

        // The '#' separator is written only when at least one banker exists, so a bet without
        // bankers reads playCode%others.
        if (bankerPart.length() > 0) {
            sb.append(bankerPart.toString());
            sb.append("#");
        }

        sb.append(otherPart.toString());

        return sb.toString();
    }

    /**
     * Subtracts a fixed millisecond offset: an input equal to that offset gives "0", and earlier
     * times give negative strings.
     */
    public static String toRelativeTime(long realTime) {
        return String.valueOf(realTime - 1379845206000L);
    }

    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel; 3 dp at density
     * 1.5 is 4.5 + 0.5 = 5. LabelTable.appContext must be set first.
     */
    public static int dpToPx(float dp) {
        return (int) (dp * LabelTable.appContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Returns null when the key is absent or anything in the lookup throws, including an app with
     * no meta-data bundle.
     */
    public static String getMetaData(Context context, String key) {
        String result = null;
        try {
            Object value = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.get(key);
            if (value != null)
                result = value.toString();
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Bit 0 gives "3" ("2" when isKacha), bit 1 gives "1" in both modes, and bit 2 gives "0" ("1"
     * when isKacha). Flags 7 on "001" give "001(3;1;0)", or "001(2;1;1)" with isKacha.
     */
    public static String buildSelection(String matchId, int flags, boolean isKacha) {
        StringBuffer sb = new StringBuffer();
        sb.append(matchId);
        sb.append("(");
        if (hasFlag(flags, bitOne)) {
            if (isKacha) {
                sb.append("2");
            } else {
                sb.append("3");
            }
        }

        if (hasFlag(flags, bitOne << 1)) {
            sb.append(";");
            sb.append("1");
        }

        if (hasFlag(flags, bitOne << 2)) {
            sb.append(";");
            if (isKacha) {
                sb.append("1");
            } else {
                sb.append("0");
            }
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Only bits 0 and 2 are read, so bit 1 has no effect. Bit 0 gives "0" ("2" when isKacha) and
     * bit 2 gives "3" ("1" when isKacha); flags 5 on "m" give "m(0;3)".
     */
    public static String buildAltSelection(String matchId, int flags, boolean isKacha) {
        StringBuffer sb = new StringBuffer();
        sb.append(matchId);
        sb.append("(");
        if (hasFlag(flags, bitOne)) {
            if (isKacha) {
                sb.append("2");
            } else {
                sb.append("0");
            }
        }

        if (hasFlag(flags, bitOne << 2)) {
            sb.append(";");
            if (isKacha) {
                sb.append("1");
            } else {
                sb.append("3");
            }
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Display labels in tag and result are first replaced by their codes, skipping zodiacAnimals
     * row 0. Then the text is joined as title%tag|result with spaces turned into commas, so where
     * no label occurs, "T", "01 02", "03" gives "T%01,02|03".
     */
    public static String buildShareParams(String title, String tag, String result) {
        for (int i = 1; i < LabelTable.zodiacAnimals.length; i++) {
            if (tag != null)
                tag = tag.replace(LabelTable.zodiacAnimals[i][0], LabelTable.zodiacAnimals[i][1]);
            if (result != null)
                result = result.replace(LabelTable.zodiacAnimals[i][0], LabelTable.zodiacAnimals[i][1]);
        }

        for (int i = 0; i < LabelTable.bigSmallOptions.length; i++) {
            if (tag != null)
                tag = tag.replace(LabelTable.bigSmallOptions[i][0], LabelTable.bigSmallOptions[i][1]);
            if (result != null)
                result = result.replace(LabelTable.bigSmallOptions[i][0], LabelTable.bigSmallOptions[i][1]);
        }
        StringBuffer sb = new StringBuffer();
        sb.append(title);
        sb.append("%");

        if (tag != null && !tag.equals(""))
            sb.append(tag.replace(" ", ","));
        // The '|' appears only with a non-empty result; an empty tag with a result gives
        // "title%|result".
        if (result != null && !result.equals("")) {
            sb.append("|");
            sb.append(result.replace(" ", ","));
        }

        return sb.toString();
    }

    /**
     * Null or empty input gives -1; otherwise the last character is parsed, so "1380000000123"
     * gives 3 and a non-digit ending throws NumberFormatException.
     */
    public static int lastDigit(String value) {
        return (value == null || value.length() <= 0) ? -1 : Integer.parseInt(String.valueOf(value.charAt(value.length() - 1)));
    }

    public static ArrayList itemList = new ArrayList();

    public static long timestamp = 0;
    public static int counter = 0;

    /**
     * Each index must be 0..12; names are space-separated, so {1,3} gives "鼠 虎", and index 0
     * contributes an empty name.
     */
    public static String joinZodiacNames(int[] indexes) {
        StringBuffer sb = new StringBuffer("");
        for (int i = 0; i < indexes.length; i++) {
            if (i != 0)
                sb.append(" ");
            sb.append(zodiacNames[indexes[i]]);
        }
        return sb.toString();
    }

    /**
     * With joinZero, values below 10 get one leading zero: {3,12} joined by "," gives "03,12".
     */
    public static String joinNumbers(int[] numbers, String join, boolean joinZero) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < numbers.length; i++) {
            if (i != 0)
                sb.append(join);
            if (joinZero)
                sb.append(numbers[i] < 10 ? "0" + numbers[i] : numbers[i]);
            else
                sb.append(numbers[i]);
        }

        return sb.toString();
    }

    /**
     * Normalises the inputs to integers, sorts them ascending and renders them back in their
     * original style. values aliases input, so label-to-code replacements overwrite the caller's
     * array in place.
     */
    public static final String formatNumbers(String[] input, boolean joinZero) {
        String stringResult = "";
        int stringType = 0;//0. original 1.zodiac 2.bigsmall 3.same number 4.three consecutive
        String[] values = input;

        // Only the first element decides: if it is all digits, every element is parsed as a plain
        // number and returned as type 0, so {"12","3","7"} with joinZero gives "03 07 12".
        if (!TextUtils.isDigitsOnly(values[0])) {
            stringType = 1;
            // Each element is compared with every big/small label; any match switches the type to
            // 2, and that element is replaced by its code.
            for (int i = 0; i < values.length; i++) {
                for (int j = 0; j < LabelTable.bigSmallOptions.length; j++) {
                    if (values[i].equals(LabelTable.bigSmallOptions[j][0])) {
                        values[i] = LabelTable.bigSmallOptions[j][1];
                        stringType = 2;
                    }
                }
            }

            // The same-number and three-consecutive labels collapse the input to one fixed value.
            // Being checked after the big/small pass, they override type 2.
            if (LabelTable.sameNumberOptions[0][0].equals(values[0])) {
                values = new String[]{"777"};
                stringType = 3;
            }
            if (LabelTable.threeConsecutiveOptions[0][0].equals(values[0])) {
                values = new String[]{"789"};
                stringType = 4;
            }

            // Zodiac labels are turned into codes only when no other type matched.
            if (stringType == 1) {
                for (int i = 0; i < values.length; i++) {
                    for (int j = 1; j < LabelTable.zodiacAnimals.length; j++) {
                        if (values[i].equals(LabelTable.zodiacAnimals[j][0])) {
                            values[i] = LabelTable.zodiacAnimals[j][1];
                        }
                    }
                }
            }
        }

        // Every value must be numeric by now, or parseInt throws NumberFormatException.
        int[] numbers = new int[values.length];
        for (int i = 0; i < numbers.length; i++) {
            numbers[i] = Integer.parseInt(values[i]);
        }
        LotteryUtils.sortInts(numbers);

        if (stringType == 0) {
            stringResult = LotteryUtils.joinNumbers(numbers, " ", joinZero);
        } else if (stringType == 1) {
            stringResult = "";
            for (int i = 0; i < numbers.length; i++) {
                for (int j = 1; j < LabelTable.zodiacAnimals.length; j++) {
                    if (numbers[i] == Integer.parseInt(LabelTable.zodiacAnimals[j][1])) {
                        stringResult += LabelTable.zodiacAnimals[j][0] + " ";
                    }
                }
            }
            stringResult = stringResult.trim();
        } else if (stringType == 2) {
            stringResult = "";
            for (int i = 0; i < numbers.length; i++) {
                for (int j = 0; j < LabelTable.bigSmallOptions.length; j++) {
                    if (numbers[i] == Integer.parseInt(LabelTable.bigSmallOptions[j][1])) {
                        stringResult += LabelTable.bigSmallOptions[j][0] + " ";
                    }
                }
            }
            stringResult = stringResult.trim();
        } else if (stringType == 3) {
            // Types 3 and 4 ignore the sort and return the single label they matched.
            stringResult = LabelTable.sameNumberOptions[0][0];
        } else if (stringType == 4) {
            stringResult = LabelTable.threeConsecutiveOptions[0][0];
        }
        return stringResult;
    }

    /**
     * The field is nulled even when no dialog was showing, so later calls never see a dismissed
     * dialog.
     */
    public static void dismissAlert() {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        alertDialog = null;
    }

    /**
     * Does nothing when result1 is empty. Codes 1, 50, 51 and 54 share a two-part text that
     * includes result2; every other code shares only result1.
     */
    public static void shareLottery(int lotteryCode, String title, String date, String result1, String result2) {
        String name = LotteryIconTable.getLotteryName(lotteryCode);
        if (!TextUtils.isEmpty(result1)) {
            String shareStr = null;
            switch (lotteryCode) {
                case 1:
                case 50:
                case 51:
                case 54:
                    shareStr = "#" + name + "# " + title + " "
                            + date + " 红球:" + result1
                            + "; 蓝球:"
                            + result2 + "; http://m.lotto.example（分享自  @示例彩票官方微博）";
                    break;
                default:
                    shareStr = "#" + name + "# " + title + " "
                            + date + " 开奖号码:" + result1
                            + "; http://m.lotto.example（分享自 @示例彩票官方微博）";
                    break;
            }
            // The shared social service is given the text, stripped of location, SMS and mail,
            // limited to the two listed platforms, and its share panel is opened on mainActivity.
            LabelTable.socialService.setShareContent(shareStr);
            SocializeConfig config = LabelTable.socialService.getConfig();
            config.setDefaultShareLocation(false);
            config.setShareSms(false);
            config.setShareMail(false);
            config.setPlatforms(SHARE_MEDIA.SINA,
                    SHARE_MEDIA.TENCENT);
            LabelTable.socialService.setConfig(config);
            LabelTable.socialService.openShare(LabelTable.mainActivity, false);
        }

    }

    /**
     * The view must be attached to a window, since its window token identifies the input to hide.
     */
    public static void hideKeyboard(View view) {
        InputMethodManager inputManager = (InputMethodManager) LabelTable.mainActivity.
                getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Writes SlidingDrawer's private mTopOffset field by reflection; if the field is missing or
     * inaccessible, the stack trace is printed and the drawer is unchanged.
     */
    public static void setDrawerTopOffset(SlidingDrawer slidingDrawer, int position) {
        try {
            Class<?> drawerClass = slidingDrawer.getClass();
            Field field = drawerClass.getDeclaredField("mTopOffset");
            field.setAccessible(true);
            field.set(slidingDrawer, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A loading dialog is a cancelable progress dialog that reports cancellation to the given
     * listener.
     */
    public static void showLoadingDialog(String message,
                                         DialogInterface.OnCancelListener cancelListener) {
        showProgressDialog(message, true, cancelListener);
    }

    /**
     * The message comes from the countdown task's sale info for this lottery, with a default text
     * when it is empty.
     */
    public static void showUnsaleAlert(String lotteryCode, DialogInterface.OnClickListener clickListener) {
        String reason = LotteryCountdownTask.getInstance().getOrCreateInfo(lotteryCode).getForsaleMsg();

        if (reason == null || reason.equals("")) {
            reason = "当前彩种不可售!";
        }

        showAlert(reason, "确定", clickListener);
    }

    /**
     * Same input dialog, with the password field hidden.
     */
    public static void showPromptDialog(String message, String text,
                                        PasswordCallback callback) {
        showInputDialog(message, text, false, callback);
    }

    /**
     * Fixed title and no negative button; the confirm dialog also wires clickListener to
     * cancellation.
     */
    public static void showAlert(String message, String buttonText,
                                 DialogInterface.OnClickListener clickListener) {
        showConfirmDialog("提示", message, buttonText, null,
                clickListener, null);
    }

    /**
     * Returns silently without mainActivity. The previous alert is dismissed and replaced, and
     * tapping outside cannot close the new one, though the back key still cancels it and calls
     * cancelListener.
     */
    public static void showDialog(String title, String message,
                                  String buttonText, DialogInterface.OnClickListener clickListener,
                                  DialogInterface.OnCancelListener cancelListener) {
        if (LabelTable.mainActivity == null)
            return;
        dialogBuilder = null;
        dialogBuilder = new AlertDialog.Builder(LabelTable.mainActivity);
        dialogBuilder.setMessage(message);
        dialogBuilder.setTitle(title);
        dialogBuilder.setPositiveButton(buttonText, clickListener);
        dialogBuilder.setNegativeButton(null, null);
        dialogBuilder.setOnCancelListener(cancelListener);
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        alertDialog = dialogBuilder.show();
        alertDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Displays a confirm dialog with two buttons on it.
     *
     * @param title             Dialog title to be displayed.
     * @param message           Message to be displayed on the dialog.
     * @param positiveButtonStr String to be displayed on the positive button.
     * @param negativeButtonStr String to be displayed on the negative button.
     * @param positiveListener  Also notified when the dialog is cancelled.
     * @param negativeListener
     */
    public static void showConfirmDialog(String title,
                                         String message, String positiveButtonStr, String negativeButtonStr,
                                         DialogInterface.OnClickListener positiveListener,
                                         DialogInterface.OnClickListener negativeListener) {
        // Without mainActivity nothing is shown. The previous alert is dismissed only while the
        // activity is not finishing.
        if (LabelTable.mainActivity == null)
            return;
        dialogBuilder = null;
        dialogBuilder = new AlertDialog.Builder(LabelTable.mainActivity);
        dialogBuilder.setMessage(message);
        dialogBuilder.setTitle(title);
        dialogBuilder.setPositiveButton(positiveButtonStr, positiveListener);
        dialogBuilder.setNegativeButton(negativeButtonStr, negativeListener);
        if (positiveListener != null) {
            dialogBuilder.setOnCancelListener(new CancelAsNegativeListener(positiveListener));
        }
        if (alertDialog != null && !LabelTable.mainActivity.isFinishing()) {
            alertDialog.dismiss();
        }
        alertDialog = dialogBuilder.show();
        alertDialog.setCanceledOnTouchOutside(false);
    }


    /**
     * Creates a password entering dialog.
     *
     * @param response      Text shown at the top of the dialog.
     * @param buttonText    Text to be shown on the right button.
     * @param passwordCheck Flag whether to show the password field
     * @param callback      Callback to be called after user presses either right
     *                      or left button.
     */
    public static void showInputDialog(String response, String buttonText,
                                       boolean passwordCheck, PasswordCallback callback) {
        // A null response is shown as empty text.
        if (response == null) {
            response = "";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(LabelTable.mainActivity);
        View view = LabelTable.layoutInflater.inflate(
                R.layout.password_input_layout, null);

        builder.setView(view);

        TextView amountView = (TextView) view
                .findViewById(R.id.password_input_cancel_ybcamount);
        amountView.setText(response);

        EditText passwordView = (EditText) view
                .findViewById(R.id.password_integrity_edtpassword);
        if (passwordCheck) {
            passwordView.setVisibility(View.VISIBLE);
        } else {
            passwordView.setVisibility(View.GONE);
        }
        TextView passwordError = (TextView) view
                .findViewById(R.id.password_integrity_txterrormsg);
        // The dialog is shown before the right button's text and the listeners are set up on the
        // inflated view.
        AlertDialog dialog = builder.show();
        Button rightButton = (Button) view
                .findViewById(R.id.password_input_btnright);
        rightButton.setText(buttonText);
        builder.setOnCancelListener(new CancelCallbackListener(callback));
        dialog.getWindow()
                .setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.setCanceledOnTouchOutside(false);

        // Back-key cancellation goes to the callback through CancelCallbackListenerAlt.
        dialog.setOnCancelListener(new CancelCallbackListenerAlt(callback));

        // Only when the password field is visible is the soft keyboard requested and toggled.
        if (passwordCheck) {
            InputMethodManager imm = (InputMethodManager) LabelTable.mainActivity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
            imm.toggleSoftInput(0,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }

        // The left button is given the view, the dialog and the callback. The right button also
        // gets the password field, its error text and the password flag.
        view.findViewById(R.id.password_input_btnleft).setOnClickListener(
                new DismissAndCallbackClickListener(view, dialog, callback));
        rightButton.setOnClickListener(new PasswordConfirmClickListener(
                passwordCheck, passwordView, passwordError, view, rightButton,
                dialog, callback));
    }

    /**
     * Without mainActivity nothing is shown. The single instance is reused, so a second call
     * updates the message and listeners of the dialog already on screen.
     */
    public static void showProgressDialog(String message, boolean cancelable,
                                          DialogInterface.OnCancelListener cancelListener) {
        if (LabelTable.mainActivity == null)
            return;

        if (progressDialog == null) {
            progressDialog = new ProgressDialog(LabelTable.mainActivity);
        }

        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(message);
        progressDialog.show();
        progressDialog.setCancelable(cancelable);
        progressDialog.setOnCancelListener(cancelListener);
        // Every call installs a new PassThroughKeyListener, replacing the one from the previous
        // call.
        progressDialog.setOnKeyListener(new PassThroughKeyListener());
    }

    public static void showProgress(String message) {
        showProgressDialog(message, true, null);
    }

    /**
     * Writes the high nibble first; masking with 0x0F after the shift drops sign bits, so byte -1
     * (0xFF) gives "FF".
     */
    private static void appendHexByte(StringBuffer buffer, byte value) {
        String hexDigits = "0123456789ABCDEF";

        char c = hexDigits.charAt((value >> 4) & 0x0F);
        buffer.append(c);
        c = hexDigits.charAt(value & 0x0F);
        buffer.append(c);
    }

    /**
     * Sorts in place, ascending; an empty or one-element array makes from < to false and leaves it
     * untouched.
     */
    public static final void sortFloats(float[] values) {
        sortFloatsRange(values, 0, values.length - 1);
    }

    // iterative quicksort, pending ranges are kept on an explicit stack
    public static final void sortFloatsRange(float[] values, int from,
                                             int to) {
        if (from < to) {
            int[] lowStack = new int[values.length];
            int[] highStack = new int[values.length];
            lowStack[0] = from;
            highStack[0] = to;
            int j = 0 + 1;
            while (j != 0) {
                j--;
                int low = lowStack[j];
                int high = highStack[j];
                // The pivot is the value at the middle index. k scans up past smaller values and i
                // scans down past larger ones; equal values are not swapped but both indices still
                // move.
                float pivot = values[((low + high) / 2)];
                int i = high;
                int k = low;
                while (k < i) {
                    while (values[k] < pivot)
                        ++k;
                    while (values[i] > pivot)
                        --i;
                    if (k <= i) {
                        if (values[k] != values[i])
                            swapFloats(values, k, i);
                        k += 1;
                        i -= 1;
                    }
                }
                // Only sub-ranges with at least two elements are pushed: [low, i] on the left and
                // [k, high] on the right.
                if (low < i) {
                    lowStack[j] = low;
                    highStack[j] = i;
                    ++j;
                }
                if (k < high) {
                    lowStack[j] = k;
                    highStack[j] = high;
                    ++j;
                }
            }
        }
    }

    private static final void swapFloats(float[] values, int first,
                                         int second) {
        float temp = values[first];
        values[first] = values[second];
        values[second] = temp;
    }

    public static final void sortInts(int[] values) {
        sortIntsRange(values, 0, values.length - 1);
    }

    // iterative quicksort, pending ranges are kept on an explicit stack
    public static final void sortIntsRange(int[] values, int from,
                                           int to) {
        // Trace for {3,1,2}: the pivot 1 swaps the first two values, giving {1,3,2}, and pushes
        // [1,2]; that range's pivot 3 swaps the last two, giving {1,2,3}, and nothing more is
        // pushed.
        if (from < to) {
            int[] lowStack = new int[values.length];
            int[] highStack = new int[values.length];
            lowStack[0] = from;
            highStack[0] = to;
            int j = 0 + 1;
            while (j != 0) {
                j--;
                int low = lowStack[j];
                int high = highStack[j];
                int pivot = values[((low + high) / 2)];
                int i = high;
                int k = low;
                while (k < i) {
                    while (values[k] < pivot) {
                        ++k;
                    }
                    while (values[i] > pivot) {
                        --i;
                    }
                    if (k <= i) {
                        if (values[k] != values[i]) {
                            swapInts(values, k, i);
                        }
                        k += 1;
                        i -= 1;
                    }
                }
                if (low < i) {
                    lowStack[j] = low;
                    highStack[j] = i;
                    ++j;
                }
                if (k < high) {
                    lowStack[j] = k;
                    highStack[j] = high;
                    ++j;
                }
            }
        }
    }

    private static final void swapInts(int[] values, int first, int second) {
        int temp = values[first];
        values[first] = values[second];
        values[second] = temp;
    }

    /**
     * True only when an active network exists and is connected; roaming makes no difference to the
     * result.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return false;
        } else if (info.isRoaming()) {
            return true;
        }
        return true;
    }

    /**
     * Returns false on a non-200 status, when an existing file cannot be deleted, when the parent
     * directory cannot be made, or when copying fails. Failing to open the output file is rethrown
     * unchecked through sneakyThrow.
     */
    public static boolean saveResponse(File file, HttpResponse response) {
        if (HttpStatus.SC_OK != response.getStatusLine().getStatusCode()) {
            //服务器响应不正常
            return false;
        }

        if (file.exists()) {
            //如果已存在，删除该文件
            boolean isDelete = file.delete();
            if (!isDelete) {
                return false;
            }
        }
        File parentFile = file.getParentFile();
        if (!parentFile.exists()) {
            boolean isMkdir = parentFile.mkdirs();
            if (!isMkdir) {
                return false;
            }
        }

        int len;
        BufferedInputStream inStream = null;
        byte[] buffer = new byte[8192];
        FileOutputStream outStream;
        try {
            outStream = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            // propagated unchecked, the method declares no exceptions
            throw LotteryUtils.<RuntimeException>sneakyThrow(e);
        }
        try {
            inStream = new BufferedInputStream(response
                    .getEntity().getContent(), 8192);
            // Copies in 8 KB chunks and stops when read returns 0 or -1.
            while ((len = inStream.read(buffer)) > 0) {
                outStream.write(buffer, 0, len);
            }
            outStream.flush();

        } catch (Exception e) {
            return false;
        } finally {
            // Both streams are closed whatever the outcome; an IOException while closing is
            // ignored and does not change the return value.
            try {
                if (outStream != null) {
                    outStream.close();
                }
                if (inStream != null) {
                    inStream.close();
                }
            } catch (IOException e) {
                //nothing just go outside.
            }
        }

        return true;
    }

    /**
     * T is inferred as RuntimeException at the call site, so the checked exception is thrown
     * without being declared. The RuntimeException return type lets callers write "throw".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The URL passes through encodeUrl first. Any exception gives false, and the client's
     * connection manager is shut down on every path.
     */
    public static boolean downloadFile(String url, File savePath) {

        DefaultHttpClient httpClient = new DefaultHttpClient();
        try {
            String encodedUrl = encodeUrl(url);
            HttpGet getRequest = new HttpGet(encodedUrl);
            HttpResponse resp = httpClient.execute(getRequest);
            return saveResponse(savePath, resp);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
    }

    /**
     * The regex is compiled on each call and must match the whole input, not just a part of it.
     */
    public static boolean matchesPattern(String regex, String input) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);

        return matcher.matches();
    }

    /**
     * "AES" without a mode uses the provider's default mode and padding; aesDecrypt must use the
     * same default to reverse it.
     */
    private static byte[] aesEncrypt(byte[] raw, byte[] clear) throws InvalidKeyException,
            NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] encrypted = cipher.doFinal(clear);
        return encrypted;
    }

    private static byte[] aesDecrypt(byte[] raw, byte[] encrypted) throws InvalidKeyException,
                                    NoSuchAlgorithmException,
                                    BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        byte[] decrypted = cipher.doFinal(encrypted);
        return decrypted;
    }

    /**
     * encryptToHex and decryptFromHex derive the key separately from the seed. They interoperate
     * only if the seeded SHA1PRNG makes the KeyGenerator produce the same 128-bit key each time.
     * On API 17 and later the "Crypto" provider is requested by name.
     */
    private static byte[] deriveAesKey(byte[] seed) throws NoSuchAlgorithmException,
            NoSuchProviderException {
        KeyGenerator kgen = KeyGenerator.getInstance("AES");
        SecureRandom sr;

        if (Build.VERSION.SDK_INT >= 17) {
            sr = SecureRandom.getInstance("SHA1PRNG", "Crypto");
        } else {
            sr = SecureRandom.getInstance("SHA1PRNG");
        }

        sr.setSeed(seed);
        kgen.init(128, sr);
        SecretKey skey = kgen.generateKey();
        byte[] raw = skey.getEncoded();
        return raw;
    }

    /**
     * Masking with 0xF0 before the unsigned shift avoids sign extension; {0x0A, (byte) 0xF0} gives
     * "0af0".
     */
    public static String bytesToHex(byte[] buf) {
        StringBuilder strBuf = new StringBuilder(buf.length * 2);
        int i;

        for (i = 0; i < buf.length; i++) {
            strBuf.append(hexDigits[(buf[i] & 0xF0) >>> 4]);
            strBuf.append(hexDigits[buf[i] & 0x0F]);
        }

        return strBuf.toString();
    }

    /**
     * Null input gives an empty string; each byte becomes two uppercase digits.
     */
    public static String bytesToHexUpper(byte[] data) {
        StringBuffer sb;
        int i;

        if (data == null) {
            return "";
        }
        sb = new StringBuffer(2 * data.length);
        for (i = 0; i < data.length; i++) {
            appendHexByte(sb, data[i]);
        }
        return sb.toString();
    }

    /**
     * Reads pairs of hex digits in either case, and an odd final character is ignored. "0AF0"
     * gives {10, -16}, because 240 narrows to -16 in byteValue.
     */
    public static byte[] hexToBytes(String hexString) {
        int sz = hexString.length();
        byte[] bytes = new byte[sz / 2];
        int i;

        for (i = 0; i < sz / 2; ++i) {
            String s = hexString.substring(i * 2, i * 2 + 2);
            bytes[i] = Integer.valueOf(s, 16).byteValue();
        }
        return bytes;
    }

    /**
     * Key and plaintext bytes use the platform default charset. A wrong key or corrupted data
     * surfaces as BadPaddingException or IllegalBlockSizeException.
     */
    public static String decryptFromHex(String secureKey, String data)
            throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException,
                BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] binaryKey = deriveAesKey(secureKey.getBytes());
        byte[] binaryEncryptedData = hexToBytes(data);
        byte[] decrypted = aesDecrypt(binaryKey, binaryEncryptedData);
        return new String(decrypted);
    }

    /**
     * Output is uppercase hex, which hexToBytes in decryptFromHex reads back because radix-16
     * parsing accepts both cases.
     */
    public static String encryptToHex(String secureKey, String data)
            throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] binaryKey = deriveAesKey(secureKey.getBytes());
        byte[] binaryData = data.getBytes();
        byte[] encrypted = aesEncrypt(binaryKey, binaryData);
        return bytesToHexUpper(encrypted);
    }

    /**
     * Returns 32 lowercase hex characters, or an empty string if hashing fails.
     */
    public static String md5Hex(byte[] data) {
        String hex;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(data);
            hex = bytesToHex(digest.digest());
            return hex;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Picks random, mutually different numbers from a range.
     *
     * @param requiredNumCount The required number of numbers.
     * @param baseNum          The lower bound; when it is 0 the numbers start at 0, otherwise at 1
     * @param availableNums    The upper bound of the range.
     * @return A set of mutually different numbers.
     */
    public static int[] pickRandomNumbers(int requiredNumCount, int baseNum, int availableNums) {
        // A negative count or a lower bound above the upper bound throws IllegalArgumentException.
        if ((requiredNumCount < 0) || (baseNum > availableNums)) {
            throw new IllegalArgumentException(" param  not correct when get random number  !!!!");
        }

        // base = 0,needs available number +1
        int[] useNums = null;
        // The pool holds 0..availableNums when baseNum is 0, otherwise 1..availableNums. For (3,
        // 1, 5) it is {1,2,3,4,5}, and a draw r picks index r-1.
        if (baseNum == 0) {
            useNums = new int[availableNums + 1];
        } else {
            useNums = new int[availableNums];
        }

        for (int i = 0; i < useNums.length; i++) {
            if (baseNum > 0) {
                useNums[i] = 1;
            }
            useNums[i] += i;
        }

        int[] randomNumbers = new int[requiredNumCount];
        for (int j = 0; j < requiredNumCount; j++) {
            int rand = randomInRange(baseNum, availableNums);
            if (baseNum != 0) {
                rand--;
            }
            // A used slot is marked -1 and redrawn, so the picks are distinct. requiredNumCount
            // must not exceed the pool size, or this loop never finds a free slot.
            while (useNums[rand] == -1) {
                rand = randomInRange(baseNum, availableNums);
                if (baseNum != 0) {
                    rand--;
                }
            }

            if (useNums[rand] != -1) {
                randomNumbers[j] = useNums[rand];
                useNums[rand] = -1;
            }
        }

        return randomNumbers;
    }

    public static String signParams(Map params, String secret)
            throws UnsupportedEncodingException {
        // A null secret, a null or empty map, or a timestamp that is missing or shorter than two
        // characters gives "" instead of a signature.
        if (secret == null) {
            return "";
        }
        if (params == null) {
            return "";
        }
        if (params.size() <= 0) {
            return "";
        }
        String sign = "";
        // Works on a copy, so adding the hashed secret leaves the caller's map unchanged.
        Map paramsCopy = new HashMap();
        paramsCopy.putAll(params);
        String timestamp = (String) paramsCopy.get(LotteryConfig.timestampParamName);
        if (timestamp == null) {
            return "";
        }
        if (timestamp == null || timestamp.length() <= 1) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        List keys = new ArrayList();
        // add the hashed secret
        paramsCopy.put(secretParamName, md5String(secret));

        Set<String> set = paramsCopy.keySet();
        for (String key : set) {
            keys.add(key);
        }
        Collections.sort(keys, keyComparator);

        // Pairs are joined as key*value with '?' between them. An extra '?' follows the key whose
        // index equals the timestamp's last digit, or the last key when that digit is at least the
        // last index. For sorted keys k0, k1, k2 and a digit of 1 this gives "k0*v0?k1?*v1?k2*v2".
        int dnum = lastDigit(timestamp);
        for (int i = 0; i < keys.size(); i++) {
            sb.append(keys.get(i));
            if ((dnum == i)
                    || (dnum >= keys.size() - 1 && i == keys.size() - 1)) {
                sb.append("?");
            }
            sb.append("*");
            sb.append(paramsCopy.get(keys.get(i)));
            if (i != keys.size() - 1) {
                sb.append("?");
            }
        }

        byte[] bytes = new byte[1];
        bytes[0] = 0;
        // create sign
        sign = sb.toString();
        // The UTF-8 bytes of the joined string are hashed with MD5 and uppercased.
        sign = md5Hex(sign.getBytes("UTF-8")).toUpperCase();

        return sign;
    }

    public static String md5String(String value)
            throws UnsupportedEncodingException {
        // Null or empty input gives "" rather than the MD5 of an empty string.
        if (value == null || value.equalsIgnoreCase("")) {
            return "";
        }
        byte[] bytes = value.getBytes("UTF-8");

        if (bytes == null || bytes.length <= 0) {
            return "";
        }

        return md5Hex(bytes);
    }

    /**
     * Uses the same eight-bit layout as buildNumberBet with a nonzero type: options in bits 0-3
     * times options in bits 4-7. 0x33 gives 2 * 2 = 4, and an empty half gives 0.
     */
    public static int countCrossBets(int bits) {
        int mainCount = 0;
        int bonusCount = 0;
        for (int i = 0; i < 4; i++) {
            if (hasFlag(bits, bitOne << i))
                mainCount++;
            if (hasFlag(bits, bitOne << (i + 4)))
                bonusCount++;
        }

        return mainCount * bonusCount;
    }

    /**
     * Counts bets as the product of the options set in the low three bits
     * and in the three bits starting at bit 4.
     */
    public static int countSpecialBets(int bits) {
        int mainCount = 0;
        int bonusCount = 0;
        // 0x15 (bits 0, 2, 4) gives 2 * 1 = 2; bits 3 and 7 are never read.
        for (int i = 0; i < 3; i++) {
            if (hasFlag(bits, bitOne << i))
                mainCount++;
            if (hasFlag(bits, bitOne << (i + 4)))
                bonusCount++;
        }

        return mainCount * bonusCount;
    }

    /**
     * Nulling the field makes the next showProgressDialog build a fresh dialog.
     */
    public static void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Reads the stored hex and decrypts it with the fixed seed; an empty stored value is returned
     * unchanged, and any failure gives null.
     */
    public static String getCachedLoginName() {
        String loginName = null;
        try {
            loginName = LocalCache.getInstance().getString(
                    "cache_auto_login_un_key_v311");
            if (!TextUtils.isEmpty(loginName)) {
                loginName = decryptFromHex("<aes-key-seed>", loginName);
            }
        } catch (Exception e) {
            e.printStackTrace();
            loginName = null;
        }

        return loginName;
    }

    /**
     * An empty name clears the cache entry; otherwise the encrypted hex replaces it. Errors are
     * printed, and the cache is left as it was.
     */
    public static void saveCachedLoginName(String loginName) {
        try {
            if (TextUtils.isEmpty(loginName)) {
                LocalCache.getInstance().clear("cache_auto_login_un_key_v311");
            } else {
                String encrypted = encryptToHex("<aes-key-seed>", loginName);
                LocalCache.getInstance().saveString("cache_auto_login_un_key_v311", encrypted);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only with mainActivity set and when the id test passes. An id already stored in the
     * "DeviceID" preferences wins over reading the hardware again.
     */
    public static void initDeviceId() {
        if (LabelTable.mainActivity != null && (LotteryConfig.clientDeviceId == null
                || LotteryConfig.clientDeviceId.equals("0") && LotteryConfig.clientDeviceId.length() < 5)) {
            SharedPreferences prefs = LabelTable.mainActivity.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            if (prefs != null && prefs.getAll().size() > 0) {
                LotteryConfig.clientDeviceId = prefs.getString("device_id", null);
                // A stored id with a ':' keeps only the text after the first ':' and is written
                // back, so the prefix is stripped once.
                if (LotteryConfig.clientDeviceId.contains(":")) {
                    LotteryConfig.clientDeviceId = LotteryConfig.clientDeviceId.substring(
                            LotteryConfig.clientDeviceId.indexOf(":") + 1, LotteryConfig.clientDeviceId.length());
                    SharedPreferences.Editor editor = LabelTable.mainActivity
                            .getSharedPreferences("DeviceID", Context.MODE_PRIVATE).edit();
                    editor.putString("device_id", LotteryConfig.clientDeviceId);
                    editor.commit();
                }
            } else {
                WifiManager wifiManager = (WifiManager) LabelTable.mainActivity.getSystemService(Context.WIFI_SERVICE);
                if (wifiManager != null) {
                    // Wi-Fi is switched on temporarily to read the MAC address
                    boolean enabledHere;
                    // Wi-Fi is turned off again at the end only if this method turned it on.
                    if (!wifiManager.isWifiEnabled()) {
                        wifiManager.setWifiEnabled(true);
                        enabledHere = true;
                    } else {
                        enabledHere = false;
                    }
                    WifiInfo info = wifiManager.getConnectionInfo();
                    if (info != null) {
                        String macAddress = info.getMacAddress();
                        int retries = 10;
                        // Polls up to ten times, 100 ms apart, for the MAC address while the
                        // adapter starts; an interrupt also uses up a retry.
                        while (retries > 0 && macAddress == null) {
                            try {
                                Thread.sleep(100L);
                                WifiInfo current = wifiManager.getConnectionInfo();
                                macAddress = current != null ? current.getMacAddress() : null;
                                retries--;
                            } catch (InterruptedException e) {
                                retries--;
                                e.printStackTrace();
                            }
                        }
                        // Only an address longer than five characters is used; its MD5 hex becomes
                        // the id and is stored for later launches.
                        if (macAddress != null && macAddress.length() > 5) {
                            LotteryConfig.clientDeviceId = md5Hex(macAddress.getBytes());
                            SharedPreferences.Editor editor = LabelTable.mainActivity
                                    .getSharedPreferences("DeviceID", Context.MODE_PRIVATE).edit();
                            editor.putString("device_id", LotteryConfig.clientDeviceId);
                            editor.commit();
                        }
                    }
                    if (enabledHere) {
                        wifiManager.setWifiEnabled(false);
                    }
                }
            }
        }
    }

    /**
     * Same message source and default as showUnsaleAlert, shown as a plain message with no
     * listener.
     */
    public static void showUnsaleMessage(String lotteryCode) {
        String reason = LotteryCountdownTask.getInstance()
                .getOrCreateInfo(lotteryCode).getForsaleMsg();

        if (reason == null || reason.equals("")) {
            reason = "当前彩种不可售!";
        }
        showMessage(reason);

    }

    /**
     * A single "确定" button with no listeners, shown through showConfirmDialog with the fixed
     * title.
     */
    public static void showMessage(String text) {
        showConfirmDialog("提示", text, "确定", null, null,
                null);
    }

    /**
     * Without mainActivity nothing is shown.
     */
    public static void showToast(String text) {
        if (LabelTable.mainActivity == null)
            return;
        android.widget.Toast.makeText(LabelTable.mainActivity, text, android.widget.Toast.LENGTH_SHORT).show();
    }

    /**
     * The directory is created if missing and the result of mkdirs is not checked. Only a File
     * handle is returned; the file itself is not created.
     */
    public static File getExternalImageFile(String name) {
        String path = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/lotto/.image";
        File dir = new File(path);
        if (!dir.exists())
            dir.mkdirs();
        File imgFile = new File(dir, name);
        return imgFile;
    }

    /**
     * md5Hex output is hex or empty and never contains '.', so the name is always the URL's hash
     * plus ".lotto".
     */
    public static File getCacheFile(String url) {
        String fileName = new String(md5Hex(url.getBytes()));
        int idx = fileName.lastIndexOf(".");
        if (idx < 0)
            fileName += ".lotto";
        else
            fileName = fileName.substring(0, idx) + ".lotto";
        return getExternalImageFile(fileName);
    }

    public static Bitmap loadRawBitmap(int resId) {
        if (LabelTable.mainActivity == null) {
            return null;
        }
        Bitmap bm = null;
        BitmapFactory.Options option = new BitmapFactory.Options();
        // RGB_565 uses 2 bytes per pixel instead of ARGB_8888's 4, and the purgeable and
        // input-shareable options ask for pixel memory the system may reclaim.
        option.inPreferredConfig = Bitmap.Config.RGB_565;
        option.inPurgeable = true;
        option.inInputShareable = true;
        InputStream is = LabelTable.mainActivity.getResources().openRawResource(
                resId);
        try {
            bm = BitmapFactory.decodeStream(is, null, option);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bm;
    }

    /**
     * Any Throwable, including running out of memory while decoding, gives null; the stream is
     * closed before the result is returned.
     */
    public static Bitmap downloadBitmap(String url) {
        Bitmap bm = null;
        try {
            URL aURL = new URL(url);
            InputStream is = aURL.openStream();
            try {
                bm = BitmapFactory.decodeStream(is);
            } finally {
                is.close();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return bm;
    }

    public static boolean isValidPhone(String phoneNo) {
        // Accepts 11 digits starting with 13x, 15x except 154, 18x or 147. The class [^4,\D]
        // excludes '4', ',' and any non-digit.
        String regExp = "^((13[0-9])|(15[^4,\\D])|(18[0-9])|(14[7]))\\d{8}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(phoneNo);
        return m.matches();
    }

    /**
     * Only space, '[', ']' and '|' are escaped, so "a b|c" becomes "a%20b%7Cc"; every other
     * character passes through.
     */
    public static String encodeUrl(String url) {
        return url.replace(" ", "%20").replace("[", "%5B")
                .replace("]", "%5D").replace("|", "%7C");
    }

    /**
     * Ids without a case return null, and 70/71/73 and 80/85 share one drawable each. mainActivity
     * must be set, or the lookup throws.
     */
    public static Drawable getLotteryIcon(int lotteryId) {
        Drawable d = null;
        switch (lotteryId) {
            case -1:
                d = LabelTable.mainActivity.getResources().getDrawable(2130837542);
                break;
            case 1:
                d = LabelTable.mainActivity.getResources().getDrawable(2130837781);
                break;
            case 2:
                d = LabelTable.mainActivity.getResources().getDrawable(2130837797);
                break;
            case 3:
                d = LabelTable.mainActivity.getResources().getDrawable(2130837794);
                break;
            case 4:
                d = LabelTable.mainActivity.getResources().getDrawable(2130837795);
                break;
            case 7:
                d = LabelTable.mainActivity.getResources().getDrawable(2130837770);
                break;
            case 8:
                d = LabelTable.mainActivity.getResources().getDrawable(2130837799);
                break;
            case 9:
                d = LabelTable.mainActivity.getResources().getDrawable(2130837774);
                break;
            case 10:
                d = LabelTable.mainActivity.getResources().getDrawable(2130837775);
                break;
            case 20:
                d = LabelTable.mainActivity.getResources().getDrawable(2130837789);
                break;
            case 22:
                d = LabelTable.mainActivity.getResources().getDrawable(2130837769);
                break;
            case 23:
                d = LabelTable.mainActivity.getResources().getDrawable(2130837804);
                break;
            case 30:
                d = LabelTable.mainActivity.getResources().getDrawable(2130837778);
                break;
            case 50:
                d = LabelTable.mainActivity.getResources().getDrawable(2130837803);
                break;
            case 51:
                d = LabelTable.mainActivity.getResources().getDrawable(2130837796);
                break;
            case 52:
                d = LabelTable.mainActivity.getResources().getDrawable(2130837773);
                break;
            case 54:
                d = LabelTable.mainActivity.getResources().getDrawable(2130837780);
                break;
            case 55:
                d = LabelTable.mainActivity.getResources().getDrawable(2130837771);
                break;
            case 70:
            case 71:
            case 73:
                d = LabelTable.mainActivity.getResources().getDrawable(2130837784);
                break;
            case 80:
            case 85:
                d = LabelTable.mainActivity.getResources().getDrawable(2130837785);
                break;
            case 200:
                d = LabelTable.mainActivity.getResources().getDrawable(2130837801);
                break;
            case 202:
                d = LabelTable.mainActivity.getResources().getDrawable(2130837805);
                break;
            case 544:
                d = LabelTable.mainActivity.getResources().getDrawable(2130837786);
                break;
            case 560:
                d = LabelTable.mainActivity.getResources().getDrawable(2130837788);
                break;
        }
        return d;
    }

}
