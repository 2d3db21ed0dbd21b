/*
 * Keeps one ChannelHandler for each ChannelType key in a lazily created singleton. registerAll
 * asks ChannelHandlerFactory for seven handlers and stores them by type. The handlers shown here
 * build their channels in their constructors from the FlutterBoost engine, so registerAll needs
 * that engine to exist. disposeOnMainThread posts disposeHandlers, which calls unregisterHandler
 * on every stored handler.
 */
package app.bridge;

import java.util.HashMap;
import java.util.Map;

import app.bridge.ChannelHandlerFactory.ChannelType;
import app.util3.StringUtils;

public class ChannelRegistry {

    private static ChannelRegistry instance = null;

    /**
     * Keys are ChannelType constants; getHandler returns null for a type that was never
     * registered.
     */
    private Map<Integer, ChannelHandler> handlers = new HashMap<>();

    private ChannelRegistry() {
        // private constructor
    }

    public static ChannelRegistry getInstance() {
        if (instance == null) {
            synchronized (ChannelRegistry.class) {
                if (instance == null) {
                    instance = new ChannelRegistry();
                }
            }
        }
        return instance;
    }

    public ChannelHandler getHandler(int type) {
        return handlers.get(type);
    }

    /**
     * 注册全部
     */
    public void registerAll() {
        // put replaces any earlier handler of the same type, so the map holds at most one handler
        // per type.
        handlers.put(ChannelType.TYPE_LOG, ChannelHandlerFactory.create(ChannelType.TYPE_LOG));
        handlers.put(ChannelType.TYPE_CACHE, ChannelHandlerFactory.create(ChannelType.TYPE_CACHE));
        handlers.put(ChannelType.TYPE_SETTING, ChannelHandlerFactory.create(ChannelType.TYPE_SETTING));
        handlers.put(ChannelType.TYPE_NATIVE_UTILS, ChannelHandlerFactory.create(ChannelType.TYPE_NATIVE_UTILS));
        handlers.put(ChannelType.TYPE_BOOKCASE, ChannelHandlerFactory.create(ChannelType.TYPE_BOOKCASE));
        handlers.put(ChannelType.TYPE_TIMER, ChannelHandlerFactory.create(ChannelType.TYPE_TIMER));
        handlers.put(ChannelType.TYPE_ACCOUNT, ChannelHandlerFactory.create(ChannelType.TYPE_ACCOUNT));
    }

    /**
     * 处理
     */
    private void disposeHandlers() {
        // Handlers stay in the map after they are unregistered, so getHandler still returns them.
        for (Map.Entry<Integer, ChannelHandler> entry : handlers.entrySet()) {
            entry.getValue().unregisterHandler();
        }
    }

    public void disposeOnMainThread() {
        if (handlers != null) {
            // The loop runs later through StringUtils.post rather than on the calling thread.
            StringUtils.post(this::disposeHandlers);
        }
    }
}
