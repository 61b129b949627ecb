package com.pe.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Objects;

/**
 * Static helpers that decode Base64 or content images, downsample them, undo the EXIF rotation and
 * encode bitmaps back to JPEG or Base64.
 */
public class ImageUtil {

    //region Public Methods

    /**
     * Takes a Base64-encoded image and returns it.
     *
     * @param base64 Image encoded in base64
     * @return Bitmap
     */
    public static Bitmap imageFromBase64String(String base64) {
        // No sampling is done here, so a large image is decoded at full size.
        byte[] decodedString = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }

    /**
     * Takes a Base64-encoded image and returns it.
     *
     * @param base64    Image encoded in base64.
     * @param maxWidth  Maximum width.
     * @param maxHeight Maximum height.
     * @return Bitmap.
     */
    public static Bitmap imageFromBase64String(String base64, int maxWidth, int maxHeight) {
        byte[] decodedString = Base64.decode(base64, Base64.DEFAULT);

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds pass only fills outWidth and outHeight and allocates no pixels, so the sample
        // size is known before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);

        // Calculate in sample size from the requested width and height.
        options.inSampleSize = getInSampleSize(options, maxWidth, maxHeight);
        // This has to be reset, or the second decode returns no bitmap and fills only the bounds
        // again.
        options.inJustDecodeBounds = false;
        Bitmap b = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);
        try {
            // EXIF is read from the original bytes, because the decoded bitmap carries no
            // orientation tag.
            InputStream input = new ByteArrayInputStream(decodedString);
            int orientation = (new ExifInterface(input))
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            // FLIP_VERTICAL is handled as a 180 degree turn. Other tags, including the remaining
            // mirrored ones, leave the bitmap unchanged.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_180:
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    b = rotateImage(b, 180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    b = rotateImage(b, 90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    b = rotateImage(b, 270);
                    break;
            }
            input.close();
        } catch (IOException ex) {
            // Do nothing
        }

        // If the EXIF read throws, the bitmap is returned unrotated.
        return b;
    }

    public static String generateImageName() {
        // The name uses the whole current time in milliseconds since the epoch, so names made at
        // different times differ.
        return "IMG" + new Date().getTime();
    }

    /**
     * Generate a Base64-encoded string for an image.
     *
     * @param bitmap  Bitmap
     * @param quality Quality of image, ranging from 0 to 100
     * @return Base64 String
     */
    public static String getBase64EncodedImage(Bitmap bitmap, int quality) {
        return Base64.encodeToString(getFileDataFromBitmap(bitmap, quality), Base64.DEFAULT);
    }

    /**
     * Compress a bitmap as a JPEG and return its bytes.
     *
     * @param bitmap  Bitmap.
     * @param quality Quality of image, ranging from 0 to 100.
     * @return the JPEG data.
     */
    public static byte[] getFileDataFromBitmap(Bitmap bitmap, int quality) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // JPEG has no alpha channel, so transparent pixels are not preserved.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        return bos.toByteArray();
    }

    /**
     * Calculate in sample size for compressing bitmap returned from camera.
     *
     * @param options   BitmapOptions.
     * @param reqWidth  Max width.
     * @param reqHeight Max height.
     * @return Desired size reduction factor.
     */
    private static int getInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            // Calculate ratios of height and width to requested height and
            // width
            final float heightRatio = (float) height / (float) reqHeight;
            final float widthRatio = (float) width / (float) reqWidth;

            // Choose the smallest ratio as inSampleSize value, this will guarantee
            // a final image with both dimensions larger than or equal to the
            // requested height and width.
            inSampleSize = Math.round(heightRatio) < Math.round(widthRatio) ? Math.round(heightRatio) : Math.round(widthRatio);

            // This offers some additional logic in case the image has a strange
            // aspect ratio. For example, a panorama may have a much larger
            // width than height. In these cases the total pixels might still
            // end up being too large to fit into memory. So we should be more
            // aggressive with sample down the image (=larger inSampleSize)

            final float totalPixels = width * height;

            // Anything more than 2x the requested pixels, we'll sample down further
            final float totalReqPixelsCap = reqWidth * reqHeight * 2;

            // This grows the factor one step at a time until the sampled pixel count is at most
            // twice the requested area.
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++;
            }
        }
        return inSampleSize;
    }

    /**
     * This returns 0, 90, 180 or 270. An unreadable file or any exception gives 0.
     */
    private static int getOrientation(Context context, Uri selectedImage, String filePath) {
        int orientation = 0;
        try {
            File imageFile = new File(filePath);

            ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
            int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (exifOrientation) {
                case ExifInterface.ORIENTATION_ROTATE_180:
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    orientation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                case ExifInterface.ORIENTATION_TRANSVERSE:
                    orientation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    orientation = 270;
                    break;
            }
        } catch (Exception e) {
            // Do nothing
        }
        return orientation;
    }

    /**
     * Get the image captured date.
     *
     * @param uri Image URI.
     * @return the image capture date if available. Otherwise returns the last modified date of the image file.
     */
    public static Date getPhotoTakenDate(Context context, Uri uri) {
        // The fallback is the file's last-modified date. It is used when there is no cursor, when
        // there is not exactly one row, when DATE_TAKEN does not parse (a null value also throws
        // NumberFormatException), and when DATE_TAKEN is not positive.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATE_TAKEN},
                null, null, null);
        if (cursor == null) {
            // fallback to file last modified date
            return FileUtil.getFileLastModifiedDate(context, uri);
        }
        if (cursor.getCount() != 1) {
            // fallback to file last modified date
            cursor.close();
            return FileUtil.getFileLastModifiedDate(context, uri);
        }
        cursor.moveToFirst();
        long timestamp = 0;
        try {
            timestamp = Long.parseLong(cursor.getString(0));
        } catch (NumberFormatException e) {
            // fallback to file last modified date
        }
        cursor.close();
        // DATE_TAKEN is in milliseconds since the epoch.
        return (timestamp > 0) ? DateTimeUtil.getUtcDateFromLong(timestamp) : FileUtil.getFileLastModifiedDate(context, uri);
    }

    /**
     * Rotate image if orientation is not 0.
     *
     * @param b             Image.
     * @param selectedImage Image URI.
     * @param imageName     Image file path.
     * @return Image with correct orientation.
     */
    private static Bitmap rotateIfRequired(Context context, Bitmap b, Uri selectedImage, String imageName) {
        int orientation = getOrientation(context, selectedImage, imageName);

        // For 0 the same bitmap instance is returned and nothing is recycled.
        if (orientation <= 0) {
            return b;
        } else {
            return rotateImage(b, orientation);
        }
    }

    /**
     * Rotate an image if required.
     *
     * @param img     Image.
     * @param degrees Image rotation, in degrees. Only supports 90, 180, and 270 currently.
     * @return Image with correct orientation.
     */
    private static Bitmap rotateImage(Bitmap img, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The filter argument is true, so the result is resampled with bilinear filtering.
        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        // The input bitmap is recycled, so callers must use only the returned bitmap afterwards.
        img.recycle();
        return rotatedImg;
    }

    /**
     * Sample and rotate bitmap to correct orientation.
     *
     * @param context   Application context.
     * @param imageUri  Image URI.
     * @param imageName Image file path.
     * @return Sampled and rotated bitmap.
     * @throws IOException Error converting to bitmap.
     */
    public static Bitmap sampleAndRotateBitmap(Context context, Uri imageUri, String imageName) throws IOException {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This is opened twice, because the bounds pass consumes the stream and content streams
        // cannot be rewound.
        InputStream imageStream = context.getContentResolver().openInputStream(imageUri);
        BitmapFactory.decodeStream(imageStream, null, options);
        // A null stream from the resolver ends here with a NullPointerException.
        Objects.requireNonNull(imageStream).close();

        // Calculate in sample size
        options.inSampleSize = getInSampleSize(options, 1024, 1024);

        // Decode the sampled bitmap and rotate if required
        options.inJustDecodeBounds = false;
        imageStream = context.getContentResolver().openInputStream(imageUri);
        Bitmap b = BitmapFactory.decodeStream(imageStream, null, options);
        Objects.requireNonNull(imageStream).close();
        return rotateIfRequired(context, b, imageUri, imageName);
    }

    //endregion Public Methods

}
