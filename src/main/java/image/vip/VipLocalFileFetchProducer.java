/*
 * Local file fetch producer that reads a file into a pooled buffer. When the request is a VIP one
 * and the buffer factory is a VipPooledByteBufferFactory, that factory unmasks the bytes while
 * copying. getEncodedImage works out the VIP flag and the file length, readEncodedImage passes
 * them on, and createEncodedImage picks the buffer method.
 */
package image.vip;

import com.facebook.common.internal.Closeables;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferFactory;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.LocalFileFetchProducer;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

public class VipLocalFileFetchProducer extends LocalFileFetchProducer {

    /**
     * Checked by type in createEncodedImage; any factory other than VipPooledByteBufferFactory
     * gets no VIP flag at all.
     */
    private final PooledByteBufferFactory pooledByteBufferFactory;

    public VipLocalFileFetchProducer(
            Executor executor,
            PooledByteBufferFactory pooledByteBufferFactory) {
        super(executor, pooledByteBufferFactory);
        this.pooledByteBufferFactory = pooledByteBufferFactory;
    }

    public EncodedImage createEncodedImage(InputStream inputStream, int length, boolean isvip) throws IOException {
        // the VIP factory unmasks VIP data while copying it into the buffer
        CloseableReference<PooledByteBuffer> ref = null;
        try {
            if (pooledByteBufferFactory instanceof VipPooledByteBufferFactory) {
                // A length of 0 or less takes the growing buffer. Otherwise the length sizes the
                // buffer up front.
                ref = (length <= 0)
                        ? CloseableReference.of(((VipPooledByteBufferFactory) pooledByteBufferFactory).newBuffer(inputStream, isvip))
                        : CloseableReference.of(((VipPooledByteBufferFactory) pooledByteBufferFactory).newBufferWithCapacity(inputStream, length, isvip));
            } else {
                ref = (length <= 0)
                        ? CloseableReference.of(pooledByteBufferFactory.newByteBuffer(inputStream))
                        : CloseableReference.of(pooledByteBufferFactory.newByteBuffer(inputStream, length));
            }
            return new EncodedImage(ref);
        } finally {
            // Runs on success and on failure alike, so the input stream is closed here in every
            // case and this method's reference is released.
            Closeables.closeQuietly(inputStream);
            CloseableReference.closeSafely(ref);
        }
    }

    public EncodedImage readEncodedImage(InputStream inputStream, int length, boolean isvip) throws IOException {
        return createEncodedImage(inputStream, length, isvip);
    }

    @Override
    public EncodedImage getEncodedImage(ImageRequest imageRequest) throws IOException {
        // A plain ImageRequest counts as non-VIP. The length is File.length cast to int: an empty
        // file gives 0 and takes newBuffer, while a 2,097,152-byte file takes
        // newBufferWithCapacity with that size.
        final boolean vip = imageRequest instanceof VipImageRequest ? ((VipImageRequest) imageRequest).getVip() : false;
        return readEncodedImage(
                new FileInputStream(imageRequest.getSourceFile().toString()),
                (int) imageRequest.getSourceFile().length(),
                vip);
    }
}
