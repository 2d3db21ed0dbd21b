/*
 * Supplies a fixed, insertion-ordered map of eight channel names. Each name maps to one option
 * with a blank name and no sub-options. The map is filled on the first getChannels call and kept
 * afterwards.
 */
package region;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChannelCatalog {
    private static final Map<String, Map<String, List<String>>> channels = new LinkedHashMap();

    public static Map<String, Map<String, List<String>>> getChannels() {
        loadChannels();
        // Copies only the outer map, so callers may add or remove channels. Every inner option map
        // and list is still the catalog's own instance.
        return new LinkedHashMap<>(channels);
    }

    private static void loadChannels() {
        if (!channels.isEmpty()) {
            return;
        }
        // Every channel shares the same single empty option
        Map<String, List<String>> defaultOptions = new HashMap<>();
        defaultOptions.put("", new ArrayList());
        channels.put("盛大游戏", defaultOptions);
        channels.put("巨人游戏", defaultOptions);
        channels.put("久游游戏", defaultOptions);
        channels.put("网易游戏", defaultOptions);
        channels.put("完美游戏", defaultOptions);
        channels.put("搜狐游戏", defaultOptions);
        channels.put("骏网一卡通", defaultOptions);
        channels.put("天宏一卡通", defaultOptions);
    }
}
