package image.vip;

import com.facebook.common.memory.PooledByteStreams;
import com.facebook.imagepipeline.memory.MemoryPooledByteBuffer;
import com.facebook.imagepipeline.memory.MemoryPooledByteBufferFactory;
import com.facebook.imagepipeline.memory.MemoryPooledByteBufferOutputStream;
import com.facebook.imagepipeline.memory.NativeMemoryChunkPool;

import java.io.IOException;
import java.io.InputStream;

public class VipPooledByteBufferFactory extends MemoryPooledByteBufferFactory {

    private final NativeMemoryChunkPool nativeChunkPool;
    private final PooledByteStreams pooledByteStreams;

    public VipPooledByteBufferFactory(NativeMemoryChunkPool pool, PooledByteStreams byteStreams) {
        super(pool, byteStreams);
        nativeChunkPool = pool;
        pooledByteStreams = byteStreams;
    }

    /**
     * Data is unmasked only when the streams object is a VipPooledByteStreams. Otherwise isVip is
     * ignored and the bytes are copied unchanged.
     */
    public MemoryPooledByteBuffer copyToBuffer(
            InputStream inputStream,
            MemoryPooledByteBufferOutputStream outputStream,
            boolean isVip) throws IOException {
        if (pooledByteStreams instanceof VipPooledByteStreams) {
            ((VipPooledByteStreams) pooledByteStreams).copyVipStream(inputStream, outputStream, isVip);
        } else {
            pooledByteStreams.copy(inputStream, outputStream);
        }
        return outputStream.toByteBuffer();
    }

    /**
     * Creates a new pooled byte buffer of the given size and populates it from the InputStream.
     *
     * @param inputStream the input stream
     * @param size        initial capacity of the buffer
     * @return  pooled byte buffer containing the bytes read from the input stream
     * @throws  IOException
     */
    public MemoryPooledByteBuffer newBufferWithCapacity(
            InputStream inputStream, int size, boolean isVip)
            throws IOException {
        MemoryPooledByteBufferOutputStream pooledOutputStream = null;
        try {
            pooledOutputStream = new MemoryPooledByteBufferOutputStream(nativeChunkPool, size);
            return copyToBuffer(inputStream, pooledOutputStream, isVip);
        } finally {
            if (pooledOutputStream != null) {
                pooledOutputStream.close();
            }
        }
    }

    /**
     * Creates a new pooled byte buffer and populates it from the InputStream.
     *
     * @param inputStream the input stream
     * @return pooled byte buffer containing the bytes read from the input stream
     * @throws IOException
     */
    public MemoryPooledByteBuffer newBuffer(InputStream inputStream, boolean isVip) throws IOException {
        MemoryPooledByteBufferOutputStream pooledOutputStream = null;
        try {
            pooledOutputStream = new MemoryPooledByteBufferOutputStream(nativeChunkPool);
            return copyToBuffer(inputStream, pooledOutputStream, isVip);
        } finally {
            if (pooledOutputStream != null) {
                pooledOutputStream.close();
            }
        }
    }

}
