/*
 * ImageRequest that carries a mutable VIP flag. It also offers a static check of an
 * ImageRequestBuilder's source URI that passes each problem to L.e as a BuilderException and
 * returns false instead of throwing.
 */
package image.vip;

import com.facebook.common.util.UriUtil;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.pridevik.L;

public class VipImageRequest extends ImageRequest {
    private boolean vip = false;

    public VipImageRequest(ImageRequestBuilder builder) {
        this(builder, false);
    }

    /**
     * Checks run in order. A source URI must exist. Local resource URIs must be absolute, and the
     * path text after its first character must parse as an int, so a path of /12345 passes and
     * /abc fails. Local asset URIs must be absolute. Any other scheme passes. Neither constructor
     * calls this method.
     */
    public static boolean validate(final ImageRequestBuilder builder) {
        if (builder.getSourceUri() == null) {
            L.e(new ImageRequestBuilder.BuilderException("Source must be set!"));
            return false;
        }
        if (UriUtil.isLocalResourceUri(builder.getSourceUri())) {
            if (!builder.getSourceUri().isAbsolute()) {
                L.e(new ImageRequestBuilder.BuilderException("Resource URI path must be absolute."));
                return false;
            }
            if (builder.getSourceUri().getPath().isEmpty()) {
                L.e(new ImageRequestBuilder.BuilderException("Resource URI must not be empty"));
                return false;
            }
            try {
                Integer.parseInt(builder.getSourceUri().getPath().substring(1));
            } catch (NumberFormatException e) {
                L.e(new ImageRequestBuilder.BuilderException("Resource URI path must be a resource id."));
                return false;
            }
        }
        if (UriUtil.isLocalAssetUri(builder.getSourceUri())) {
            if (!builder.getSourceUri().isAbsolute()) {
                L.e(new ImageRequestBuilder.BuilderException("Asset URI path must be absolute."));
                return false;
            }
        }
        return true;
    }

    public boolean getVip() {
        return vip;
    }


    /**
     * Lets the flag change after construction, before VipLocalFileFetchProducer reads it through
     * getVip.
     */
    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public VipImageRequest(ImageRequestBuilder builder, boolean vip) {
        super(builder);
        this.vip = vip;
    }
}
