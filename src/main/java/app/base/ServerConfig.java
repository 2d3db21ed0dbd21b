package app.base;

/** The server addresses screens build links from; they follow AppConfig's flavor. */
public class ServerConfig {
    private static final ServerConfig INSTANCE = new ServerConfig();

    public static ServerConfig getInstance() {
        return INSTANCE;
    }

    public String getBaseUrl() {
        return AppConfig.getInstance().getBaseUrl();
    }

    public String getH5BaseUrl() {
        return AppConfig.getInstance().getH5BaseUrl();
    }
}
