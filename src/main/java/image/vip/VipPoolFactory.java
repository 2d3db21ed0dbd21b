/*
 * Pool factory that supplies VipPooledByteStreams and a VipPooledByteBufferFactory built on them.
 * Each is created on first request and reused afterwards.
 */
package image.vip;

import com.facebook.common.memory.PooledByteBufferFactory;
import com.facebook.common.memory.PooledByteStreams;
import com.facebook.imagepipeline.memory.PoolConfig;
import com.facebook.imagepipeline.memory.PoolFactory;

public class VipPoolFactory extends PoolFactory {

    private VipPooledByteBufferFactory vipByteBufferFactory;
    private VipPooledByteStreams vipByteStreams;

    public VipPoolFactory(PoolConfig poolConfig) {
        super(poolConfig);
    }

    @Override
    public PooledByteBufferFactory getPooledByteBufferFactory() {
        // Builds the factory on getPooledByteStreams, which is overridden below. Its copies
        // therefore run through VipPooledByteStreams and take the unmasking branch.
        if (vipByteBufferFactory == null) {
            vipByteBufferFactory =
                    new VipPooledByteBufferFactory(getNativeMemoryChunkPool(), getPooledByteStreams());
        }

        return vipByteBufferFactory;
    }


    // 返回能还原 VIP 数据的 VipPooledByteStreams
    @Override
    public PooledByteStreams getPooledByteStreams() {
        if (vipByteStreams == null) {
            vipByteStreams = new VipPooledByteStreams(getSmallByteArrayPool());
        }
        return vipByteStreams;
    }
}
