// Stand-in for Firebase Storage (not served here): FirebaseStorage, a bucket kept as a local folder named by the storage.bucket system property.
package com.google.firebase.storage;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FirebaseStorage {
    /** The system property naming the folder that holds the bucket's objects. */
    static final String BUCKET_PROPERTY = "storage.bucket";

    /** File checks and reads run here, off the main thread. */
    static final Executor BACKGROUND = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "storage-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }

    /**
     * The file of an object. The property is read on each call so tests can set it; without it the
     * folder is stubs/bucket under the working directory.
     */
    static File fileOf(String path) {
        // Objects come from a local folder here, whereas Firebase Storage reads them from a Cloud
        // Storage bucket over the network.
        return new File(System.getProperty(BUCKET_PROPERTY, "stubs/bucket"), path);
    }
}
