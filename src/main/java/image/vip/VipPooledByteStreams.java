/*
 * Byte stream copier that can undo a single-byte XOR mask on the start of VIP data while copying.
 * copyVipStream, which VipPooledByteBufferFactory calls, and copyVipBytes each borrow one buffer
 * from the pool, loop read-then-write, and return the buffer in a finally block. The plain copy
 * overloads pass data through unchanged.
 */
package image.vip;

import com.facebook.common.internal.Preconditions;
import com.facebook.common.memory.ByteArrayPool;
import com.facebook.common.memory.PooledByteStreams;
import com.pridevik.L;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.util3.StringUtils;

public class VipPooledByteStreams extends PooledByteStreams {
    /**
     * Set to 0xff by both constructors. XOR with it flips all eight bits of a byte, and applying
     * it again restores the original.
     */
    private final int xorLimit;

    private final ByteArrayPool pool;
    private final int bufferSize;

    private static final int DEFAULT_BUFFER_SIZE = 16 * 1024;
    public VipPooledByteStreams(ByteArrayPool pool) {
        super(pool);
        xorLimit = 0xff;
        this.pool = pool;
        this.bufferSize = DEFAULT_BUFFER_SIZE;
    }

    // Copies at most bytesToCopy bytes; for VIP data the first bytes are XOR-unmasked.
    public long copyVipBytes(InputStream inputStream, OutputStream outputStream, long bytesToCopy, boolean isvip)
            throws IOException {
        // A zero or negative count throws IllegalStateException.
        Preconditions.checkState(bytesToCopy > 0);
        long copied = 0;
        int read;
        byte[] buf = pool.get(this.bufferSize);
        try {
            L.e("++++++++++copied < bytesToCopy++++++isvip=" + (isvip ? "1" : "0"));
            // Each read asks for at most the remaining count. For example, 20000 bytes with a
            // 16384-byte buffer reads up to 16384, then up to 3616.
            while (copied < bytesToCopy &&
                    (read = inputStream.read(buf, 0, (int) Math.min(this.bufferSize, bytesToCopy - copied))) != -1) {
                if (isvip) {
                    // Only stream offsets 0 through 1000 (1001 bytes) are flipped, because copied
                    // + i tracks the offset across reads; later bytes pass through. Unlike
                    // copyVipStream, this method flips without checking the first byte.
                    for (int i = 0; i < read && (copied + i) <= 1000; i++) {
                        buf[i] = (byte) (buf[i] ^ xorLimit);
                    }
                }
                outputStream.write(buf, 0, read);
                copied += read;
            }
        } finally {
            pool.release(buf);
        }
        return copied;
    }

    public long copyVipStream(InputStream inputStream, OutputStream outputStream, boolean isvip)
            throws IOException {
        long count = 0;
        int read;
        byte[] buf = pool.get(this.bufferSize);
        try {
            boolean encryptImage = true;
            L.e("++++++++++++++++isvip=" + (isvip ? "1" : "0"));
            while ((read = inputStream.read(buf, 0, bufferSize)) != -1) {
                if (count == 0) {
                    L.e("=========>>> first  byte is: [" + StringUtils.byteToString(buf[0]) + "][" + buf[0] + "]");
                }
                if (isvip) {
                    // The decision is made once, from the first byte of the stream, and holds for
                    // every later read.
                    if (count == 0) {
                        encryptImage = buf[0] != -1; // data starting with 0xff is taken as not masked
                    }
                    if (encryptImage) {
                        for (int i = 0; i < read && (count + i) <= 1000; i++) {
                            buf[i] = (byte) (buf[i] ^ xorLimit);
                        }
                    }
                }
                outputStream.write(buf, 0, read);
                count += read;
            }
        } finally {
            pool.release(buf);
        }
        return count;
    }

    /**
     * Both plain copy overloads defer to the base class, so data copied through them is never
     * unmasked.
     */
    @Override
    public long copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        return super.copy(inputStream, outputStream);
    }

    @Override
    public long copy(InputStream inputStream, OutputStream outputStream, long bytesToCopy) throws IOException {
        L.stack("++++++++++++++++isvip= " + "unknow");
        return super.copy(inputStream, outputStream, bytesToCopy);
    }

    /**
     * tempBufSize sizes both the base class buffer and the one that the VIP copy methods borrow.
     */
    public VipPooledByteStreams(ByteArrayPool pool, int tempBufSize) {
        super(pool, tempBufSize);
        xorLimit = 0xff;
        this.pool = pool;
        this.bufferSize = tempBufSize;
    }

}
