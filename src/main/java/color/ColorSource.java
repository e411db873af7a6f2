package color;

import java.util.Random;

/**
 * Row background colours for MessageAdapter: light tints drawn at random, so dark text stays
 * readable on each of them.
 */
public class ColorSource {
    public static final ColorSource picker = new ColorSource();

    private static final int[] COLORS = {
            0xFFFFCDD2, 0xFFF8BBD0, 0xFFE1BEE7, 0xFFBBDEFB, 0xFFB2EBF2, 0xFFC8E6C9, 0xFFFFF9C4, 0xFFFFE0B2};

    private final Random random = new Random();

    public int nextColor() {
        return COLORS[random.nextInt(COLORS.length)];
    }
}
