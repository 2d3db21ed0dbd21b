/*
 * Maps an integer channel type to a new handler for that channel. Each handler built here calls
 * init in its constructor, so creating one opens its channel at once and attaches its handler.
 * That requires FlutterBoostManager to already hold a plugin binding.
 */
package app.bridge;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ChannelHandlerFactory {

    /**
     * SOURCE retention means the annotation only helps tools check arguments at compile time; at
     * runtime the parameter is a plain int.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChannelType {
        int TYPE_LOG = 0;
        int TYPE_CACHE = 1;
        int TYPE_NATIVE_UTILS = 2;
        int TYPE_SETTING = 3;
        int TYPE_BOOKCASE = 4;
        int TYPE_TIMER = 5;
        int TYPE_ACCOUNT = 6;
    }

    /**
     * Any int outside the seven listed types matches no case, so the method returns null; callers
     * must check for it.
     */
    public static ChannelHandler create(@ChannelType int type) {
        ChannelHandler channelHandler = null;
        switch (type) {
            case ChannelType.TYPE_LOG:
                channelHandler = new LogChannelHandler();
                break;
            case ChannelType.TYPE_CACHE:
                channelHandler = new CacheChannelHandler();
                break;
            case ChannelType.TYPE_NATIVE_UTILS:
                channelHandler = new NativeUtilsChannel();
                break;
            case ChannelType.TYPE_SETTING:
                channelHandler = new SettingChannelHandler();
                break;
            case ChannelType.TYPE_BOOKCASE:
                channelHandler = new BookcaseChannelHandler();
                break;
            case ChannelType.TYPE_TIMER:
                channelHandler = new ReadingTimerChannelHandler();
                break;
            case ChannelType.TYPE_ACCOUNT:
                channelHandler = new AccountChannelHandler();
                break;
        }
        return channelHandler;
    }

}
