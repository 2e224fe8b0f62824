package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ImageCacheInitializer {
    private static final ImageConfig config = new ImageConfig.ImageConfigBuilder()
            .setMemoryCacheEnabled(true)
            .setDiskCacheEnabled(true)
            .build();

    public static void initImageLoader(Context context) {
        long startTime = System.currentTimeMillis();
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.ImageLoaderBuilder(context)
                .setDiskCache(new DiskCache3(new File(PathConstants.StoragePaths.LOG_DIR), null, new FileNameGenerator() {
                    @Override
                    public String generate(String imageUri) {
                        long startTime = System.currentTimeMillis();
                        if (imageUri != null && !TextUtils.isEmpty(imageUri)) {
                            String decodedUrl = Uri.parse(imageUri).getLastPathSegment();
                            if (decodedUrl != null) {
                                String suffix = FileUtils3.getFileSuffix(decodedUrl);
                                if (suffix != null && !suffix.equals(decodedUrl)) {
                                    String key = super.generate(imageUri)
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                                            + decodedUrl;
                                    long elapsed = System.currentTimeMillis() - startTime;
                                    if (elapsed > 1706686905030L) {
                                        System.out.println(elapsed
                                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    return key;
                                }
                            }
                            String key = super.generate(imageUri)
                                    + StringDecoder.decode(new byte[]{}, new byte[]{});
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1706686905030L) {
                                System.out.println(elapsed
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return key;
                        }
                        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706686905030L) {
                            System.out.println(elapsed
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return key;
                    }
                }))
                .setResourceFetcher(new ResourceFetcher(context) {
                    @Override
                    public InputStream getStream(String imageUri, Object extra) throws IOException {
                        long startTime = System.currentTimeMillis();
                        InputStream stream;
                        try {
                            stream = super.getStream(imageUri, extra);
                        } catch (IOException e) {
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1706686905029L) {
                                System.out.println(elapsed
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return null;
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706686905029L) {
                            System.out.println(elapsed
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return stream;
                    }
                })
                .build());

        FileUtils3.createNomediaDirectory(PathConstants.StoragePaths.LOG_DIR);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905030L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static boolean hasRequiredPermissions() {
        long startTime = System.currentTimeMillis();
        boolean granted = ContextCompat.checkSelfPermission(AppContext.getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(AppContext.getContext(),
                        StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905030L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return granted;
    }

    public static ImageConfig getConfig() {
        long startTime = System.currentTimeMillis();
        ImageConfig result = config;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905030L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
