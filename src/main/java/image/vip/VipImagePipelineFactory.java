/*
 * Builds the image pipeline lazily from an ImagePipelineConfig and uses a VipProducerFactory as
 * its producer factory. getImagePipeline pulls in the producer sequence factory. That pulls in the
 * producer factory, which in turn pulls in the decoder, the memory caches and both buffered disk
 * caches. Each getter creates its object on its first call and returns that same instance
 * afterwards. The single ThreadHandoffProducerQueue made in the constructor is handed to both the
 * sequence factory and the pipeline. Memory caches, file caches, the platform decoder and the
 * platform bitmap factory come from getters inherited from ImagePipelineFactory.
 */
package image.vip;

import android.os.Build;

import com.facebook.common.internal.Suppliers;
import com.facebook.imageformat.ImageFormatChecker;
import com.facebook.imagepipeline.animated.factory.AnimatedFactory;
import com.facebook.imagepipeline.animated.factory.AnimatedFactoryProvider;
import com.facebook.imagepipeline.cache.BufferedDiskCache;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.core.ProducerFactory;
import com.facebook.imagepipeline.core.ProducerSequenceFactory;
import com.facebook.imagepipeline.decoder.DefaultImageDecoder;
import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.imagepipeline.producers.ThreadHandoffProducerQueue;
import com.facebook.imagepipeline.transcoder.ImageTranscoderFactory;
import com.facebook.imagepipeline.transcoder.MultiImageTranscoderFactory;
import com.facebook.imagepipeline.transcoder.SimpleImageTranscoderFactory;

import javax.annotation.Nullable;

/**
 * ImagePipelineFactory : 工厂，创建和管理 ImagePipeline 实例
 * CloseableReferenceFactory : 管理 CloseableReference 对象
 * BufferedDiskCache : 管理缓存，主要实现异步缓存
 */
public class VipImagePipelineFactory extends ImagePipelineFactory {

    /**
     * Source of every setting the lazy getters below read; it is fixed for the factory's lifetime.
     */
    private final ImagePipelineConfig config;

    private AnimatedFactory animatedFactory;
    private ImageDecoder imageDecoder;

    /**
     * Null until the first getImagePipeline call; after that the one instance is returned to every
     * caller.
     */
    private @Nullable
    ImagePipeline imagePipeline;

    private @Nullable
    ProducerSequenceFactory producerSequenceFactory;
    private ProducerFactory producerFactory;

    /**
     * Created once, on the config's lightweight background executor, and passed to both the
     * producer sequence factory and the pipeline, so both work on the same queue.
     */
    private final ThreadHandoffProducerQueue producerQueue;
    private VipPlatformBitmapFactory platformBitmapFactory;
    private BufferedDiskCache mainDiskCache;
    private BufferedDiskCache smallImageDiskCache;
    private ImageTranscoderFactory imageTranscoderFactory;

    public VipImagePipelineFactory(ImagePipelineConfig config) {
        super(config);
        this.config = config;
        this.producerQueue =
                new ThreadHandoffProducerQueue(
                        config.getExecutorSupplier().forLightweightBackgroundTasks());
    }

    /**
     * May return null when AnimatedFactoryProvider supplies no animated factory. A null result is
     * not stored as built, so the provider is asked again on the next call. getImageDecoder then
     * builds its default decoder with null GIF and WebP decoders.
     */
    @Nullable
    private AnimatedFactory getAnimatedFactory() {
        if (animatedFactory == null) {
            animatedFactory =
                    AnimatedFactoryProvider.getAnimatedFactory(
                            getPlatformBitmapFactory(),
                            config.getExecutorSupplier(),
                            getBitmapCountingMemoryCache(),
                            config.getExperiments().shouldDownscaleFrameToDrawableDimensions()
                   );
        }
        return animatedFactory;
    }


    /**
     * A decoder set on the config is used as is. Otherwise a DefaultImageDecoder is assembled from
     * the animated GIF and WebP decoders, if any, and the inherited platform decoder.
     */
    private ImageDecoder getImageDecoder() {
        if (imageDecoder == null) {
            if (config.getImageDecoder() != null) {
                imageDecoder = config.getImageDecoder();
            } else {
                AnimatedFactory animatedFactory = getAnimatedFactory();

                ImageDecoder gifDecoder = null;
                ImageDecoder webPDecoder = null;

                if (animatedFactory != null) {
                    gifDecoder = animatedFactory.getGifDecoder(config.getBitmapConfig());
                    webPDecoder = animatedFactory.getWebPDecoder(config.getBitmapConfig());
                }

                if (config.getImageDecoderConfig() == null) {
                    // 没有自定义解码器配置时使用基本构造方法
                    imageDecoder =
                            new DefaultImageDecoder(gifDecoder, webPDecoder, getPlatformDecoder());
                } else {
                    imageDecoder =
                            new DefaultImageDecoder(
                                    gifDecoder,
                                    webPDecoder,
                                    getPlatformDecoder(),
                                    config.getImageDecoderConfig().getCustomImageDecoders());
                    // Registers the custom format checkers on the ImageFormatChecker singleton, so
                    // the change is global rather than local to this factory. It happens only
                    // once, when the decoder is first built.
                    ImageFormatChecker.getInstance()
                            .setCustomImageFormatCheckers(
                                    config.getImageDecoderConfig().getCustomImageFormats());
                }
            }
        }
        return imageDecoder;
    }

    private ImageTranscoderFactory getImageTranscoderFactory() {
        if (imageTranscoderFactory == null) {
            // SimpleImageTranscoderFactory is chosen only when the config names no transcoder
            // factory, names no transcoder type, and native code is disabled. If any one of these
            // fails, for example when native code is enabled, MultiImageTranscoderFactory receives
            // the config's factory and type, either of which may be null.
            if (config.getImageTranscoderFactory() == null
                    && config.getImageTranscoderType() == null
                    && config.getExperiments().isNativeCodeDisabled()) {
                imageTranscoderFactory =
                        new SimpleImageTranscoderFactory(config.getExperiments().getMaxBitmapSize());
            } else {
                imageTranscoderFactory =
                        new MultiImageTranscoderFactory(
                                config.getExperiments().getMaxBitmapSize(),
                                config.getExperiments().getUseDownsamplingRatioForResizing(),
                                config.getImageTranscoderFactory(),
                                config.getImageTranscoderType());
            }
        }
        return imageTranscoderFactory;
    }


    private ProducerFactory getProducerFactory() {
        if (producerFactory == null) {
            // The first call also creates the decoder and both buffered disk caches, because their
            // getters run while the constructor arguments are evaluated. Later calls return the
            // stored VipProducerFactory without touching them.
            producerFactory =
                    new VipProducerFactory(
                            config.getContext(),
                            config.getPoolFactory().getSmallByteArrayPool(),
                            getImageDecoder(),
                            config.getProgressiveJpegConfig(),
                            config.isDownsampleEnabled(),
                            config.isResizeAndRotateEnabledForNetwork(),
                            config.getExperiments().isDecodeCancellationEnabled(),
                            config.getExecutorSupplier(),
                            config.getPoolFactory().getPooledByteBufferFactory(),
                            getBitmapMemoryCache(),
                            getEncodedMemoryCache(),
                            getMainBufferedDiskCache(),
                            getSmallImageBufferedDiskCache(),
                            config.getCacheKeyFactory(),
                            getPlatformBitmapFactory(),
                            config.getExperiments().getBitmapPrepareToDrawMinSizeBytes(),
                            config.getExperiments().getBitmapPrepareToDrawMaxSizeBytes(),
                            config.getExperiments().getBitmapPrepareToDrawForPrefetch(),
                            config.getExperiments().getMaxBitmapSize(),
                            getCloseableReferenceFactory()
                    );
        }
        return producerFactory;
    }

    private ProducerSequenceFactory getProducerSequenceFactory() {
        // Worked out on every call but used only when the sequence factory is first built. It
        // needs Android N (API 24) or newer and the experiment flag, so on API 23 it is false
        // whatever the flag says.
        boolean useBitmapPrepareToDraw =
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        && config.getExperiments().getUseBitmapPrepareToDraw();
        if (producerSequenceFactory == null) {
            producerSequenceFactory =
                    new ProducerSequenceFactory(
                            config.getContext().getApplicationContext().getContentResolver(),
                            getProducerFactory(),
                            config.getNetworkFetcher(),
                            config.isResizeAndRotateEnabledForNetwork(),
                            config.getExperiments().isWebpSupportEnabled(),
                            producerQueue,
                            config.isDownsampleEnabled(),
                            useBitmapPrepareToDraw,
                            config.getExperiments().isPartialImageCachingEnabled(),
                            config.isDiskCacheEnabled(),
                            getImageTranscoderFactory());
        }
        return producerSequenceFactory;
    }


    /**
     * Unlike the main disk cache, this one takes the pool factory's no-argument byte buffer
     * factory, which a VipPoolFactory answers with a VipPooledByteBufferFactory.
     */
    private BufferedDiskCache getSmallImageBufferedDiskCache() {
        if (smallImageDiskCache == null) {
            smallImageDiskCache =
                    new BufferedDiskCache(
                            getSmallImageFileCache(),
                            config.getPoolFactory().getPooledByteBufferFactory(),
                            config.getPoolFactory().getPooledByteStreams(),
                            config.getExecutorSupplier().forLocalStorageRead(),
                            config.getExecutorSupplier().forLocalStorageWrite(),
                            config.getImageCacheStatsTracker());
        }
        return smallImageDiskCache;
    }

    /**
     * Overrides the base getter, so callers get a pipeline built on this class's producer sequence
     * factory, shared queue and disk caches.
     */
    @Override
    public ImagePipeline getImagePipeline() {
        if (imagePipeline == null) {
            // The supplier passed after producerQueue always yields false, so that setting cannot
            // be switched at runtime.
            imagePipeline =
                    new ImagePipeline(
                            getProducerSequenceFactory(),
                            config.getRequestListeners(),
                            config.getIsPrefetchEnabledSupplier(),
                            getBitmapMemoryCache(),
                            getEncodedMemoryCache(),
                            getMainBufferedDiskCache(),
                            getSmallImageBufferedDiskCache(),
                            config.getCacheKeyFactory(),
                            producerQueue,
                            Suppliers.<Boolean>of(false),
                            config.getExperiments().isLazyDataSource(),
                            config.getCallerContextVerifier());
        }
        return imagePipeline;
    }

    /**
     * @see #getSmallImageBufferedDiskCache()
     */
    @Override
    public BufferedDiskCache getMainBufferedDiskCache() {
        // Because this getter is overridden, the producer factory, the pipeline and any base-class
        // code calling getMainBufferedDiskCache all get this instance. Its byte buffer factory
        // comes from the memory-chunk-type overload, not from the no-argument one that the
        // small-image cache uses.
        if (mainDiskCache == null) {
            mainDiskCache =
                    new BufferedDiskCache(
                            getMainFileCache(),
                            config
                                    .getPoolFactory()
                                    .getPooledByteBufferFactory(config.getMemoryChunkType()),
                            config.getPoolFactory().getPooledByteStreams(),
                            config.getExecutorSupplier().forLocalStorageRead(),
                            config.getExecutorSupplier().forLocalStorageWrite(),
                            config.getImageCacheStatsTracker());
        }
        return mainDiskCache;
    }
}
