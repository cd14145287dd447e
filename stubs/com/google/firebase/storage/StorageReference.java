// Stand-in for Firebase Storage (not served here): StorageReference, a path in the local bucket folder.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileNotFoundException;

public final class StorageReference {
    /** Segments joined with '/', without a leading slash; empty for the root. */
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    /** A reference below this one; empty segments of the relative path are dropped. */
    public StorageReference child(String pathString) {
        StringBuilder joined = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                if (joined.length() > 0) {
                    joined.append('/');
                }
                joined.append(segment);
            }
        }
        return new StorageReference(joined.toString());
    }

    /** The path from the bucket root, e.g. "/img/1.jpg". */
    public String getPath() {
        return "/" + path;
    }

    /** The object's file as a Uri, or a FileNotFoundException when the object is missing. */
    public Task<Uri> getDownloadUrl() {
        TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
        FirebaseStorage.BACKGROUND.execute(() -> {
            File file = FirebaseStorage.fileOf(path);
            if (file.isFile()) {
                // Gives a file Uri here, whereas Firebase Storage gives an https download URL.
                source.setResult(Uri.fromFile(file));
            } else {
                // Firebase Storage fails instead with a StorageException whose code reports that
                // the object was not found.
                source.setException(new FileNotFoundException("No object at " + getPath()));
            }
        });
        return source.getTask();
    }

    public StreamDownloadTask getStream() {
        return new StreamDownloadTask(FirebaseStorage.fileOf(path));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StorageReference && path.equals(((StorageReference) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
