package hardware;

import java.util.Random;

/**
 * Gives ImageMessageAdapter the colour ("cores") of a letter avatar: a random one of a few opaque
 * shades on which a white letter stays readable.
 */
public enum Hardware {
    INSTANCE;

    private static final int[] COLORS = {0xFFE53935, 0xFF8E24AA, 0xFF3949AB, 0xFF00897B, 0xFF6D4C41, 0xFFF4511E};
    private final Random random = new Random();

    public int nextColor() {
        return COLORS[random.nextInt(COLORS.length)];
    }
}
