/*
 * Glide target that takes a downloaded image file and shares it through the system chooser. When
 * the resource arrives, it dismisses the progress dialog and inserts a new entry in the external
 * image media store. It then copies the file's bytes into that entry and sends an ACTION_SEND
 * intent with the entry's uri as the stream. The activity's imageType picks the format: 1 shares
 * as JPEG and any other value as GIF. A failed load or copy goes to the activity's shareFailed,
 * with the inserted uri when one exists.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.studio.love.sweet.love.quotes.love.merrychristmas_and_happynewyear.PagerImageActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Only onResourceReady and onLoadFailed do anything. getSize never invokes its callback and getRequest always
 * returns null.
 */
public class ShareImageTarget implements Target {
    /**
     * Gives the callbacks access to the activity's dialog, content resolver, imageType and
     * shareFailed.
     */
    public final PagerImageActivity.ShareHandler holder;

    public ShareImageTarget(PagerImageActivity.ShareHandler holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void getSize(SizeReadyCallback cb) {

    }

    @Override
    public void removeCallback(SizeReadyCallback cb) {

    }

    @Override
    public void onLoadStarted(Drawable placeholder) {

    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // No media store entry exists yet, so null is passed as the uri.
        holder.activity.shareFailed(null);
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // Copy the downloaded file into the media store and share it
        File imageFile = (File) resource;
        holder.activity.progressDialog.dismiss();
        Intent share = null;
        // Only the value 1 selects JPEG; every other imageType, 0 included, takes the GIF branch.
        if (holder.activity.imageType == 1) {
            share = new Intent(Intent.ACTION_SEND);
            share.setType("image/jpeg");
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "Happy New Year");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

            // Creates the media store entry first so that the copy has a destination uri to open.
            Uri uri = holder.activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // Both streams close on every path; a failed copy removes the entry and is not shared.
            try (OutputStream outstream =
                        holder.activity.getContentResolver().openOutputStream(uri);
                 InputStream in = new FileInputStream(imageFile)) {

                // Copies in 8192-byte chunks. read returns -1 at end of file and otherwise the
                // count actually read, so a short final chunk is written with its true length.
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer,0,buffer.length)) != -1) {
                    outstream.write(buffer,0,len);
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                holder.activity.shareFailed(uri);
                return;
            } catch (IOException e) {
                e.printStackTrace();
                holder.activity.shareFailed(uri);
                return;
            }

            // Reached only after the whole file has been copied; the chooser lets the user pick
            // the receiving app.
            share.putExtra(Intent.EXTRA_STREAM, uri);
            holder.activity.startActivity(Intent.createChooser(share, "Share Image"));
        } else {
            holder.activity.progressDialog.dismiss();
            // Follows the same insert, copy and share steps as the JPEG branch, differing only in
            // MIME type and chooser title.
            share = new Intent(Intent.ACTION_SEND);
            share.setType("image/gif");
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "Happy New Year");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/gif");

            Uri uri = holder.activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // Both streams close on every path; a failed copy removes the entry and is not shared.
            try (OutputStream outstream =
                        holder.activity.getContentResolver().openOutputStream(uri);
                 InputStream in = new FileInputStream(imageFile)) {

                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer,0,buffer.length)) != -1) {
                    outstream.write(buffer,0,len);
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                holder.activity.shareFailed(uri);
                return;
            } catch (IOException e) {
                e.printStackTrace();
                holder.activity.shareFailed(uri);
                return;
            }

            share.putExtra(Intent.EXTRA_STREAM, uri);
            holder.activity.startActivity(Intent.createChooser(share, "Share Gif"));

        }

    }


    @Override
    public Request getRequest() {
        return null;
    }

    @Override
    public void setRequest(Request request) {

    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

}
