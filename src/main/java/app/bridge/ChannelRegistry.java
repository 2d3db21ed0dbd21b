package app.bridge;

import java.util.HashMap;
import java.util.Map;

import app.util3.StringUtils;

public class ChannelRegistry {

    private static ChannelRegistry instance = null;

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

    /**
     * Returns null for a type that was not registered.
     */
    public ChannelHandler getHandler(int type) {
        return handlers.get(type);
    }

    /**
     * 注册全部
     */
    public void registerAll() {
        // put replaces any handler already stored under a key, so calling this again swaps in the
        // results of new create calls.
        handlers.put(0, ChannelHandlerFactory.create(0));
        handlers.put(1, ChannelHandlerFactory.create(1));
        handlers.put(3, ChannelHandlerFactory.create(3));
        handlers.put(2, ChannelHandlerFactory.create(2));
        handlers.put(4, ChannelHandlerFactory.create(4));
        handlers.put(5, ChannelHandlerFactory.create(5));
        handlers.put(6, ChannelHandlerFactory.create(6));
    }

    /**
     * 处理
     */
    private void disposeHandlers() {
        for (Map.Entry<Integer, ChannelHandler> entry : handlers.entrySet()) {
            entry.getValue().unregisterHandler();
        }
    }

    /**
     * Unregistering runs later in a posted task; the map keeps its entries afterwards.
     */
    public void disposeOnMainThread() {
        if (handlers != null) {
            StringUtils.post(this::disposeHandlers);
        }
    }
}
