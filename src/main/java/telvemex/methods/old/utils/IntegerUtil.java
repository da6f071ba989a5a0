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
            c = customname.charAt(0) - 48;
            return (c > 9 || c < 1) ? 1 : c;
        }
        int c_ = 0;
        for (byte i = 0; i < length; i++) {
            c = customname.charAt(i) - 48;
            if (c > 9 || c < 0) {
                return 1;
            }
            // Each digit is added, then the total is multiplied by ten, e.g. "25" gives 250,
            // divided back to 25.
            c_ += c;
            c_ *= 10;
        }
        return c_ / 10;
    }
}
