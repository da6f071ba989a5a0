package telvemex.methods.old.utils;

public class IntegerUtil {

    /**
     * check it the String can be made to int
     *
     * @param customname
     * @return can returns the amount of stacked mobs
     */
    public static int parseInt(String customname) {
        if (customname == null) {
            return 1;
        }
        int length = customname.length();
        int c;
        // A single character must be 1-9; "0" gives 1 like any non-digit.
        if (length == 1) {
            c = customname.charAt(0) - '0';
            return (c > 9 || c < 1) ? 1 : c;
        }
        int result = 0;
        for (byte i = 0; i < length; i++) {
            c = customname.charAt(i) - '0';
            if (c > 9 || c < 0) {
                return 1;
            }
            // Each digit is added, then the total is multiplied by ten, e.g. "25" gives 250,
            // divided back to 25.
            result += c;
            result *= 10;
        }
        return result / 10;
    }
}
