/*
 * Converts a decimal digit string to an int without throwing, returning 1 for any non-digit
 * character or a leading zero.
 */
package telvemex.utils;

public class IntegerUtil
{
    // Parses a positive decimal number, falling back to 1 for null or non-numeric input
    public static int parseInt(String name)
    {
        if (name == null)
            return 1;

        int length = name.length();
        // A lone digit must be 1 to 9, so "0" returns 1.
        if (length == 1)
        {
            length = name.charAt(0) - '0';
            if (length > 9 || length < 1)
                return 1;

            return length;
        }

        int result = 0;
        for (int i = 0; i < length; ++i)
        {
            int value = name.charAt(i) - '0';
            if (value > 9 || value < 0 || (i == 0 && value == 0))
                return 1;

            // Add-then-multiply leaves one extra factor of ten: "42" goes 4, 40, 42, 420.
            result += value;
            result *= 10;
        }

        // Dividing removes that factor, giving 42; an empty string skips the loop and returns 0.
        return result / 10;
    }
}
