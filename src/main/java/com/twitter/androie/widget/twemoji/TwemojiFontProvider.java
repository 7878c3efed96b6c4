/*
 * getFontFile checks whether the cache file exists on disk. When it is absent, prepareDownload
 * removes older font files, enqueues the unique download job and hands back the signal that
 * TwemojiFontDownloadWorker sends when it finishes. The cache name is a fixed base name plus a
 * suffix from settings, so a new suffix leaves the old file unmatched by isCached and it is then
 * removed by the prefix match.
 */
package com.twitter.androie.widget.twemoji;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.concurrent.TimeUnit;

import unnamed.AppServices;
import unnamed.FileHelper;
import unnamed.FunctionUtils;
import unnamed.LocalBroadcastSignal;
import unnamed.TwemojiFontSource;
import unnamed.TwemojiSettings;

/**
 * Provides the cached emoji font file.
 * If the cached file exists on the disk, it is provided right away.
 * Otherwise, old cached files are deleted and a background download job is scheduled;
 * the file is provided once the download completed signal arrives.
 */
public class TwemojiFontProvider implements TwemojiFontSource {

    private final File file;
    private final DownloadCompletedSubject downloadSubject;
    private final CacheCleaner cacheCleaner;

    TwemojiFontProvider(File file,
                        DownloadCompletedSubject downloadObserve,
                        CacheCleaner cacheCleaner) {
        this.file = file;
        this.downloadSubject = downloadObserve;
        this.cacheCleaner = cacheCleaner;
    }

    public static TwemojiFontProvider create(Context context) {
        File file = getCacheFile(context);
        return new TwemojiFontProvider(
                file,
                DownloadCompletedSubject.create(context),
                new CacheCleaner(file.getParentFile(), "CachedTwitterColorEmojiCompat.ttf")
        );
    }

    public static File getCacheFile(Context context) {
        // Example: a suffix of "_2" gives the file CachedTwitterColorEmojiCompat.ttf_2 in the app
        // cache directory.
        return new File(context.getCacheDir(), "CachedTwitterColorEmojiCompat.ttf" + TwemojiSettings.getFileNameSuffix());
    }

    @Override
    public Single<File> getFontFile() {
        if (!isCached()) {
            // fromCallable defers cleanup and scheduling until subscription, so calling
            // getFontFile without subscribing has no side effects.
            return Observable.fromCallable(this::prepareDownload)
                    .flatMap(LocalBroadcastSignal::observe)
                    .map(FunctionUtils.constant(file))
                    .singleOrError();
        }

        return Single.just(file);
    }

    private boolean isCached() {
        return file.exists();
    }

    private DownloadCompletedSubject prepareDownload() throws Exception {
        cacheCleaner.deleteStaleFiles();
        scheduleDownloadJob();
        return downloadSubject;
    }

    private static void scheduleDownloadJob() {
        AppServices.get()
                .getWorkManager()
                .enqueueUniqueWork(
                        "TwemojiFontDownloadJob",
                        ExistingWorkPolicy.REPLACE,
                        new OneTimeWorkRequest
                                .Builder(TwemojiFontDownloadWorker.class)
                                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10_000L, TimeUnit.MILLISECONDS)
                                .setConstraints(new Constraints.Builder()
                                        .setRequiredNetworkType(NetworkType.UNMETERED)
                                        .build())
                                .build()
                );
    }

    /**
     * Deletes the files in the directory whose names start with the given prefix.
     */
    private static class CacheCleaner {

        private final File directory;
        private final String prefix;

        private CacheCleaner(File directory, String prefix) {
            this.directory = directory;
            this.prefix = prefix;
        }

        public void deleteStaleFiles() {
            // listFiles returns null when the directory cannot be listed, which the check turns
            // into a no-op.
            File[] cachedFiles = directory.listFiles(this::matchesPrefix);
            if (cachedFiles != null) {
                for (File file : cachedFiles) {
                    FileHelper.delete(file);
                }
            }
        }

        /**
         * Match check for items inside the directory.
         */
        private boolean matchesPrefix(File file, String fileName) {
            // The directory argument is ignored, and only the file name prefix decides a match.
            return fileName.startsWith(prefix);
        }
    }
}
