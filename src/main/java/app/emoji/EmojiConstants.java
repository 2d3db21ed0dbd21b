/*
 * Shared emoji settings: an image URL format with two placeholders, and two pixel sizes resolved
 * once from dimension resources.
 */
package app.emoji;

import com.calvitra.chatpanel.R;

import app.util3.StringUtils;

public interface EmojiConstants {
    String EMOJI_URL_TEMPLATE = "https://images.example/web/account/images/emoji/%s/%s";
    int EMOJI_SIZE_LARGE = StringUtils.getDimen(R.dimen.sf_px_88);
    int EMOJI_SIZE_SMALL = StringUtils.getDimen(R.dimen.sf_px_40);
}
