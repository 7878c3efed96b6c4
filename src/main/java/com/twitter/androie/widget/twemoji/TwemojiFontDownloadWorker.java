/*
 * Runs as a WorkManager job that downloads the emoji font into the shared cache file and sends the
 * download-completed local broadcast on success. createWork delegates to FontDownloader, which
 * takes the URL from TwemojiSettings and the target file from TwemojiFontProvider.getCacheFile.
 * Any failure, including an empty URL, becomes Result.retry(), so WorkManager reschedules the job
 * under the backoff policy set when the job was enqueued.
 */
package com.twitter.androie.widget.twemoji;

import android.content.Context;

import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import com.twitter.util.StringChecks;

import io.reactivex.Single;

import java.io.File;

import unnamed.FileDownloadClient;
import unnamed.TwemojiSettings;

public class TwemojiFontDownloadWorker extends RxWorker {

    private final FontDownloader downloader;

    public TwemojiFontDownloadWorker(Context context, WorkerParameters params) {
        super(context, params);
        // A new downloader is built for each worker instance, so the font URL is read again on
        // every run.
        downloader = FontDownloader.create(context);
    }

    /**
     * Download errors never reach WorkManager as a failed stream; they are turned into Result.retry(),
     * while a downloaded file yields Result.success().
     */
    @Override
    public Single<Result> createWork() {
        return downloader
                .download()
                .map(file -> Result.success())
                .onErrorResumeNext(e -> Single.just(Result.retry()));
    }

    public static class FontDownloader {

        private final FileDownloadClient client;
        private final File file;
        private final DownloadCompletedSubject downloadSubject;
        private final String url;

        public FontDownloader(FileDownloadClient client, File file, DownloadCompletedSubject pipeline, String url) {
            this.client = client;
            this.downloadSubject = pipeline;
            this.url = url;
            this.file = file;
        }

        public static FontDownloader create(Context context) {
            return new FontDownloader(
                    new FileDownloadClient(),
                    TwemojiFontProvider.getCacheFile(context),
                    DownloadCompletedSubject.create(context),
                    TwemojiSettings.getFontUrl()
            );
        }

        public Single<File> download() {
            // When StringChecks.isEmpty reports the URL as empty, no request is made and the error
            // Single becomes a retry in createWork.
            if (!StringChecks.isEmpty(url)) {
                return client
                        .download(url, file)
                        .doOnSuccess(this::notifyCompleted);
            }
            return Single.error(new IllegalStateException("File url is null"));
        }

        private void notifyCompleted(File fileResult) throws Exception {
            downloadSubject.send();
        }
    }

}
