/*
 * Text-direction heuristics that either fix a direction or scan for the first strong character,
 * falling back on a default. LTR and RTL ignore the text. The FIRST_STRONG variants use
 * FirstStrong.detect and apply their default only when no strong character is found. Every isRtl
 * call checks the range first.
 */
package app.support;

public final class TextDirection {
    public static final TextDirectionHeuristic LTR = new Fixed(null, false);
    public static final TextDirectionHeuristic RTL = new Fixed(null, true);
    public static final TextDirectionHeuristic FIRST_STRONG_LTR;
    public static final TextDirectionHeuristic FIRST_STRONG_RTL;

    static {
        // Both first-strong heuristics share the single stateless FirstStrong instance.
        FirstStrong firstStrong = FirstStrong.INSTANCE;
        FIRST_STRONG_LTR = new Fixed(firstStrong, false);
        FIRST_STRONG_RTL = new Fixed(firstStrong, true);
    }

    public interface Heuristic {
        int detect(CharSequence text, int start, int count);
    }

    public static class FirstStrong implements Heuristic {
        public static final FirstStrong INSTANCE = new FirstStrong();

        public FirstStrong() {
        }

        // 0 = RTL, 1 = LTR, 2 = no strong character found
        @Override
        public int detect(CharSequence text, int start, int count) {
            int end = start + count;
            int result = 2;
            // Stops at the first character that settles a direction. For "12 ab", the digits and
            // space keep 2, then 'a' gives 1.
            for (int index = start; index < end && result == 2; index++) {
                byte directionality = Character.getDirectionality(text.charAt(index));
                TextDirectionHeuristic textDirectionHeuristic = LTR;
                // Character.DIRECTIONALITY_LEFT_TO_RIGHT (0) falls through to result 1.
                if (directionality != (byte) 0) {
                    // Right-to-left and Arabic letters (1 and 2) give result 0.
                    if (directionality == (byte) 1 || directionality == (byte) 2) {
                        result = 0;
                        continue;
                    }
                    switch (directionality) {
                        // LRE and LRO embedding or override marks count as left-to-right, like a
                        // strong letter.
                        case (byte) 14:
                        case (byte) 15:
                            break;
                        // RLE and RLO marks count as right-to-left.
                        case (byte) 16:
                        case (byte) 17:
                            result = 0;
                            continue;
                        // Digits, spaces, punctuation and other weak or neutral classes leave the
                        // scan undecided.
                        default:
                            result = 2;
                            continue;
                    }
                }
                result = 1;
            }
            return result;
        }
    }

    public static abstract class Base implements TextDirectionHeuristic {
        /**
         * Null for the fixed LTR and RTL heuristics, which then never look at the text.
         */
        public final Heuristic algorithm;

        public abstract boolean defaultIsRTL();

        public Base(Heuristic textDirectionAlgorithm) {
            this.algorithm = textDirectionAlgorithm;
        }

        public boolean isRtl(CharSequence text, int start, int count) {
            // Rejects negative values and ranges past the end. For example, length 5 with start 3
            // and count 3 gives 5 - 3 = 2 < 3, which throws.
            if (start < 0 || count < 0 || text.length() - count < start) {
                throw new IllegalArgumentException();
            } else if (this.algorithm == null) {
                return defaultIsRTL();
            } else {
                int detect = this.algorithm.detect(text, start, count);
                // 0 gives RTL, 1 gives LTR, and 2 gives the default. For example, "123" under
                // FIRST_STRONG_RTL is RTL.
                return detect != 0 ? detect != 1 ? defaultIsRTL() : false : true;
            }
        }
    }

    public static class Fixed extends Base {
        public final boolean defaultIsRtl;

        public Fixed(Heuristic textDirectionAlgorithm, boolean defaultIsRtl) {
            super(textDirectionAlgorithm);
            this.defaultIsRtl = defaultIsRtl;
        }

        @Override
        public boolean defaultIsRTL() {
            return this.defaultIsRtl;
        }
    }
}
