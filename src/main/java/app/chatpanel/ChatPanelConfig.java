/*
 * Holds fixed settings for a chat panel: a Glide RequestManager, a night-mode flag and one of
 * three integer modes. Instances come only from Builder.build(), because the constructor is
 * private. build() copies the builder's values and creates a ChatPanelViewModel from the mode and
 * the night flag, so the panel's styling is set once, at build time.
 */
package app.chatpanel;

import com.bumptech.glide.RequestManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 交流板配置项.包含动态布局和普通交流板布局的各个控件配置
 */
public class ChatPanelConfig {

    @PanelMode
    private int mode = PanelMode.MODE_0;
    private RequestManager payload;
    private boolean nightMode;
    private ChatPanelViewModel viewModel;
    private ChatPanelConfig() {
    }

    public RequestManager getPayload() {
        return payload;
    }

    public ChatPanelViewModel getViewModel() {
        return viewModel;
    }

    @PanelMode
    public int getMode() {
        return mode;
    }

    public boolean isNightMode() {
        return nightMode;
    }

    public static class Builder {
        private RequestManager payload;
        private boolean nightMode;
        @PanelMode
        private int mode = PanelMode.MODE_0;
        private ChatPanelViewModel viewModel;

        public Builder withPayload(RequestManager payload) {
            this.payload = payload;
            return this;
        }

        public Builder withNightMode(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }

        public Builder withMode(@PanelMode int mode) {
            this.mode = mode;
            return this;
        }

        public ChatPanelConfig build() {
            ChatPanelConfig config = new ChatPanelConfig();
            config.payload = payload;
            config.nightMode = nightMode;
            config.mode = mode;
            // Each build() call makes a new view model. The payload is not passed to it, and
            // builder changes made after build() don't reach a config that was already built.
            config.viewModel = new ChatPanelViewModel(config.mode, config.nightMode);
            return config;
        }
    }

    /**
     * SOURCE retention makes this only a compile-time check, so any int can still reach withMode.
     * Values other than these three take the view model's default branch.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PanelMode {
        int MODE_0 = 0;
        int MODE_1 = 1;
        int MODE_2 = 2;
    }
}
