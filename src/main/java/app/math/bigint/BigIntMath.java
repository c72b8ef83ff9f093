/*
 * Works on unsigned integers held in int arrays, with index 0 as the least significant word, and
 * returns new arrays or the shared EMPTY_WORDS. subtract trims both inputs, orders them with
 * compareMagnitude (which ignores high zero words through countLeadingZeroWords), subtracts with a
 * borrow, and trims again. shiftLeft and bitLength both rely on numberOfLeadingZeros of the top
 * word, and multiplyByWord trims its product with trimZeroWords.
 */
package app.math.bigint;

import base.ActionHolder;
import base.LoginStatsState;

import collections.ArrayUtils;

import androidx.datastore.preferences.protobuf.I_2;

import java.util.ArrayList;

import tuples.OrderedMagnitudes;

// Helpers for unsigned magnitudes stored as little-endian 32-bit words.
public abstract class BigIntMath {
    /**
     * Shared zero-length result; trimZeroWords and multiplyByWord may hand back this one instance.
     */
    public static final int[] EMPTY_WORDS = new int[0];

    public static int bitLength(int[] words) {
        if (words.length == 0) {
            return 0;
        }
        // Exact only when the top word is nonzero; for example [5, 1] gives (32 - 31) + 32 = 33.
        return (32 - numberOfLeadingZeros(words[words.length - 1])) + ((words.length - 1) * 32);
    }

    public static int compareMagnitude(int[] first, int[] second) {
        int firstLength = first.length - countLeadingZeroWords(first);
        int secondLength = second.length - countLeadingZeroWords(second);
        if (firstLength > secondLength) {
            return 1;
        }
        if (secondLength > firstLength) {
            return -1;
        }
        for (int i = firstLength - 1; i >= 0; i--) {
            // Flipping the sign bit makes the signed compare act as an unsigned one
            if (Integer.compare(first[i] ^ Integer.MIN_VALUE, second[i] ^ Integer.MIN_VALUE) > 0) {
                return 1;
            }
            if (Integer.compare(first[i] ^ Integer.MIN_VALUE, second[i] ^ Integer.MIN_VALUE) < 0) {
                return -1;
            }
        }
        return 0;
    }

    /**
     * Counts zero words from the top; arrays of length 0 or 1 yield 0. [7, 0, 0] stops at index 0
     * and yields 2, while [0, 0] steps past index 0 to -1 and also yields 2.
     */
    public static int countLeadingZeroWords(int[] words) {
        int lastIndex = words.length - 1;
        if (lastIndex <= 0) {
            return 0;
        }
        int i = lastIndex;
        while (words[i] == 0 && i > 0) {
            i--;
        }
        if (words[i] == 0) {
            i--;
        }
        return (words.length - i) - 1;
    }

    // Returns the difference of the larger and the smaller magnitude, without high-order zero words.
    public static int[] subtract(int[] first, int[] second) {
        int[] trimmedFirst = trimZeroWords(first);
        int[] trimmedSecond = trimZeroWords(second);
        // Equal magnitudes take the second branch, so the second input counts as the larger; the
        // difference is then all zeros and trims to an empty array.
        OrderedMagnitudes ordered = compareMagnitude(trimmedFirst, trimmedSecond) == 1 ? new OrderedMagnitudes(Integer.valueOf(trimmedFirst.length), Integer.valueOf(trimmedSecond.length), new LoginStatsState(trimmedFirst), new LoginStatsState(trimmedSecond)) : new OrderedMagnitudes(Integer.valueOf(trimmedSecond.length), Integer.valueOf(trimmedFirst.length), new LoginStatsState(trimmedSecond), new LoginStatsState(trimmedFirst));
        int largerLength = ((Number) ordered.first).intValue();
        int smallerLength = ((Number) ordered.second).intValue();
        int[] larger = ((LoginStatsState) ordered.third).words;
        int[] smaller = ((LoginStatsState) ordered.fourth).words;
        int[] result = new int[largerLength + 1];
        for (int i = 0; i < largerLength + 1; i++) {
            result[i] = 0;
        }
        long borrow = 0;
        int index = 0;
        while (index < smallerLength) {
            if (index >= larger.length) {
                System.out.println("Breakpoint");
            }
            if (index >= smaller.length) {
                System.out.println("Breakpoint");
            }
            // Masking with 4294967295L reads each word as unsigned, and a negative difference sets
            // bit 32 of the long, which becomes a borrow of 1. For example, 0 - 1 - 0 gives -1,
            // stored as 0xFFFFFFFF with borrow 1.
            long diff = ((larger[index] & 4294967295L) - (smaller[index] & 4294967295L)) - borrow;
            result[index] = (int) diff;
            borrow = (diff & 4294967296L) >>> 32;
            index++;
        }
        // The borrow runs up through the larger operand's remaining words; because larger is at
        // least smaller, it clears before reaching the larger length.
        while (borrow != 0) {
            long diff = (larger[index] & 4294967295L) - borrow;
            result[index] = (int) diff;
            borrow = (diff & 4294967296L) >>> 32;
            index++;
        }
        while (index < largerLength) {
            result[index] = larger[index];
            index++;
        }
        ArrayList zeroWords = new ArrayList();
        for (int i = 0; i < result.length; i++) {
            if (result[i] == 0) {
                zeroWords.add(new ActionHolder(result[i]));
            }
        }
        if (zeroWords.isEmpty()) {
            return EMPTY_WORDS;
        }
        // Finds the highest nonzero word; if there is none, lastIndex ends at -1 and the copy is
        // empty.
        int lastIndex = result.length;
        while (true) {
            lastIndex--;
            if (lastIndex < 0) {
                lastIndex = -1;
                break;
            } else if (result[lastIndex] != 0) {
                break;
            }
        }
        return ArrayUtils.copyOfRange(0, lastIndex + 1, result);
    }

    public static int numberOfLeadingZeros(int value) {
        // Binary search: each step keeps the upper half when it is nonzero and takes that half's
        // width off the count.
        int upper16 = value >>> 16;
        int count = 16;
        if (upper16 != 0) {
            value = upper16;
        } else {
            count = 32;
        }
        int upper8 = value >>> 8;
        if (upper8 != 0) {
            count -= 8;
            value = upper8;
        }
        int upper4 = value >>> 4;
        if (upper4 != 0) {
            count -= 4;
            value = upper4;
        }
        int upper2 = value >>> 2;
        if (upper2 != 0) {
            count -= 2;
            value = upper2;
        }
        int upper1 = value >>> 1;
        // When upper1 is zero, value is 0 or 1, so subtracting it covers both cases: 1 yields 31,
        // 0 yields 32, and 0x80000000 ends at 2 - 2 = 0.
        return upper1 != 0 ? count - 2 : count - value;
    }

    public static int[] trimZeroWords(int[] words) {
        int lastIndex = words.length;
        while (true) {
            lastIndex--;
            if (lastIndex >= 0) {
                if (words[lastIndex] != 0) {
                    break;
                }
            } else {
                break;
            }
        }
        // For example [3, 0, 0] becomes [3]; an empty or all-zero input gives EMPTY_WORDS.
        return (lastIndex + 1 == -1 || lastIndex + 1 == 0) ? EMPTY_WORDS : ArrayUtils.copyOfRange(0, lastIndex + 1, words);
    }

    public static int[] shiftLeft(int[] words, int bits) {
        // An empty input or a zero shift returns the same array, not a copy.
        if (words.length != 0 && bits != 0) {
            int length = words.length;
            int numberOfLeadingZeros = numberOfLeadingZeros(words[words.length - 1]);
            int wordShift = bits / 32;
            int bitShift = bits % 32;
            // One more word is needed when the top word overflows
            int extraWords = bitShift > numberOfLeadingZeros ? wordShift + 1 : wordShift;
            if (bitShift == 0) {
                int newLength = words.length + extraWords;
                int[] shifted = new int[newLength];
                for (int i = 0; i < newLength; i++) {
                    shifted[i] = (i < 0 || i >= wordShift) ? words[i - wordShift] : 0;
                }
                return shifted;
            }
            int newLength = words.length + extraWords;
            int[] shifted = new int[newLength];
            for (int i = 0; i < newLength; i++) {
                if (i < 0 || i >= wordShift) {
                    if (i == wordShift) {
                        shifted[i] = words[i - wordShift] << bitShift;
                    } else if (i < length + wordShift && wordShift + 1 <= i) {
                        int source = i - wordShift;
                        // Each middle word joins its own bits shifted up with the top bitShift
                        // bits of the word below it.
                        shifted[i] = (words[source] << bitShift) | (words[source - 1] >>> (32 - bitShift));
                    } else if (i == (length + extraWords) - 1) {
                        // Reached only when the top word overflowed; it holds the bits shifted out
                        // of the old top word.
                        shifted[i] = words[i - extraWords] >>> (32 - bitShift);
                    } else {
                        throw new RuntimeException(I_2.i(i, "Invalid case "));
                    }
                } else {
                    shifted[i] = 0;
                }
            }
            return shifted;
        }
        return words;
    }

    public static int[] multiplyByWord(int[] words, int factor) {
        int[] product = new int[words.length + 1];
        for (int i = 0; i < words.length; i++) {
            long partial = (words[i] & 4294967295L) * (factor & 4294967295L);
            long sum = ((int) (partial & 4294967295L) & 4294967295L) + (product[i] & 4294967295L);
            product[i] = (int) (sum & 4294967295L);
            // The high half of partial is at most 0xFFFFFFFE, so adding the carry of sum cannot
            // overflow; for example [0xFFFFFFFF] times 2 gives [0xFFFFFFFE, 1].
            product[i + 1] = (int) (partial >>> 32) + ((int) (sum >>> 32));
        }
        // A factor of 0 leaves all words zero, which trims to EMPTY_WORDS.
        return trimZeroWords(product);
    }
}
