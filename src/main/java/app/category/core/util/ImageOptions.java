package app.category.core.util;

import com.bumptech.glide.request.RequestOptions;
import com.velridor.beautytips.R;

/**
 * The Glide request options every image load applies.
 */
public class ImageOptions {

    public static RequestOptions create() {
        return new RequestOptions()
                .placeholder(R.drawable.ic_icon)
                .error(R.drawable.ic_icon);
    }
}
