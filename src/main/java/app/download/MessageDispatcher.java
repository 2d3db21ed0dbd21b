/*
 * Routes each download message either straight to the current listener on the caller's thread, for
 * DirectSnapshot messages, or through a FlowPool of five workers. setListener builds a new pool
 * bound to the new listener. Passing null clears both, after which dispatch silently drops every
 * message.
 */
package app.download;

import com.liulishuo.filedownloader.message.MessageSnapshot;

/**
 * 分发所有task消息
 * 1. 直接消息交给监听器, 其余消息交给工作线程池
 */

public class MessageDispatcher {

    public static MessageDispatcher getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The nested holder creates the single instance when the class is first used.
     */
    public static final class SingletonHolder {
        private static final MessageDispatcher instance = new MessageDispatcher();

        public static MessageDispatcher getInstance() {
            return instance;
        }
    }

    private volatile FlowPool flowPool;

    public void dispatch(final MessageSnapshot messageSnapshot) {
        if (messageSnapshot instanceof DirectSnapshot) {
            // With no listener set, the message is discarded.
            if (listener == null) return;

            listener.onMessage(messageSnapshot);
        } else {
            if (flowPool == null)
                return;

            flowPool.dispatch(messageSnapshot);
        }
    }

    private volatile MessageListener listener;

    public void setListener(MessageListener listener) {
        this.listener = listener;
        if (listener == null)
            this.flowPool = null;
        else
            this.flowPool = new FlowPool(5, listener);
    }


    public interface MessageListener {
        void onMessage(final MessageSnapshot messageSnapshot);
    }
} // end of MessageDispatcher
