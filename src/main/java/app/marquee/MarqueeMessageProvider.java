package app.marquee;

/**
 * Supplies the text a marquee shows for an object.
 */
public interface MarqueeMessageProvider {
    CharSequence marqueeMessage();
}
